package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /** Clears Glide's memory cache and, off the main thread, its disk cache. */
    public void clearImageAllCache(Context context) {
        Glide glide = Glide.get(context);
        // Glide needs clearMemory on the main thread and clearDiskCache off it. When called from a
        // background thread, only the disk cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
            new Thread(glide::clearDiskCache).start();
        } else {
            glide.clearDiskCache();
        }
    }
}
