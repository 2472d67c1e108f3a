package com.torremex.hccraftsman.emp.emputils;

import com.google.gson.Gson;

public class GsonUtils {
    /**
     * One shared Gson. Gson is thread-safe, so reusing it avoids per-call setup.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
