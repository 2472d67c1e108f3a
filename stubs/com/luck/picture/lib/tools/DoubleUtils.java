// Stand-in for PictureSelector (com.luck.picture.lib): guards against a second click within 800 ms.
package com.luck.picture.lib.tools;

public class DoubleUtils {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 800) return true;
        lastClickTime = now;
        return false;
    }
}
