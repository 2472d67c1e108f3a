package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    //OCR拍照保存文件
    public static File getSaveFile(Context context) {
        // The same fixed name on every call, so each capture overwrites the last one.
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
