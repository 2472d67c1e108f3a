package com.torremex.hccraftsman.emp.emputils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class Base64Utils {
    //将图片文件转为Base64字符串，失败返回null
    public static String imageToBase64(String path) {
        if (path == null || !new File(path).isFile()) return null;
        try (InputStream is = new FileInputStream(path)) {
            // For a local file stream, available() sizes the buffer to the whole file.
            byte[] data = new byte[is.available()];
            int n = 0;
            while (n < data.length) {
                int r = is.read(data, n, data.length - n);
                // Stops early at end of stream, and only the n bytes actually read are encoded.
                if (r < 0) break;
                n += r;
            }
            return Base64.encodeToString(data, 0, n, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
