// Stand-in for the Baidu face SDK UI: holds the captured picture (base64) between screens.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getBitmap() {
        return bitmap;
    }
}
