package com.torremex.hccraftsman.utils;

import com.google.gson.Gson;

public class GsonUtils {
    /**
     * One Gson instance is reused for every call, since it keeps no per-call state.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
