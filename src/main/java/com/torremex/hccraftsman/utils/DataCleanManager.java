package com.torremex.hccraftsman.utils;

import android.content.Context;

import java.io.File;

public class DataCleanManager {
    /** Empties the internal and external cache folders. */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // The external cache may be null, and listFiles returns null for a non-directory.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Emptied first, since File.delete fails on a non-empty directory. Delete failures are
            // ignored.
            if (f.isDirectory()) deleteDir(f);
            f.delete();
        }
    }
}
