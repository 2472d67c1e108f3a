package com.torremex.hccraftsman.emp.empzxing.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {
    //截取上半部分
    public static Bitmap cropBitmap(Bitmap bitmap) {
        // Uses floor of half the height. The 1-pixel minimum covers a 1-pixel-high bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), Math.max(1, bitmap.getHeight() / 2));
    }

    //截取下半部分
    public static Bitmap cropDownBitmap(Bitmap bitmap) {
        // The bottom half gets the odd row: height 101 gives a top of 50 and a bottom of 51.
        int top = bitmap.getHeight() / 2;
        return Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), Math.max(1, bitmap.getHeight() - top));
    }

    //保存为JPEG
    public static void saveJPGE_After(Bitmap bitmap, String path, int quality) {
        saveJPGE_After_File(bitmap, path, quality);
    }

    public static File saveJPGE_After_File(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        // Creates missing parent folders before writing.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The File is returned even if writing failed, so it may be missing or incomplete.
        return file;
    }
}
