// Stand-in for the JiGuang SDK privacy switches: kept, nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth, autoWakeup = true;

    public static void setAuth(Context context, boolean on) {
        auth = on;
    }

    public static void enableAutoWakeup(Context context, boolean on) {
        autoWakeup = on;
    }
}
