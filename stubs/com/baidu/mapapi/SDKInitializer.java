// Stand-in for the Baidu map SDK: initialisation only records that it ran.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed, initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        initialized = agreed;
    }
}
