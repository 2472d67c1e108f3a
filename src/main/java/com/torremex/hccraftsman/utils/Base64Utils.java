package com.torremex.hccraftsman.utils;

import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

public class Base64Utils {
    /**
     * Base64 text of a file's bytes (no line breaks), or null when it cannot be read.
     */
    public static String imageToBase64(String path) {
        try {
            // Reads the whole file into memory. java.nio.file needs Android API 26 or later.
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
