package com.torremex.hccraftsman.activity;

import android.content.Context;

// 编辑求职名片: the card is edited on JobIntentionActivity.
public class CardEditActivity {
    /**
     * There is no screen of its own here; the card is edited on JobIntentionActivity.
     */
    public static void startActivity(Context context) {
        JobIntentionActivity.startActivity(context);
    }
}
