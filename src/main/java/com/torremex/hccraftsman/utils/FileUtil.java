package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {
    /** Writes the bitmap as a JPEG (quality 100). */
    public static void saveBitmapToDisk(File file, Bitmap bitmap) {
        // The stream is closed even when compress throws. Any failure is only printed, so the
        // caller cannot tell that the file may be missing or partial.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The external cache folder, or the internal one when there is no external storage. */
    public static String getDiskCacheDirPath(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    /** The file the bank-card camera writes its picture to. */
    public static File getSaveFile(Context context) {
        // This is a fixed name in the internal files folder, so each new picture overwrites the
        // last one.
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
