package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {
    /** Offers the text to the apps that take plain text, under the chooser title. */
    public static void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser always shows, even when the user has set a default app for text.
        context.startActivity(Intent.createChooser(intent, title));
    }
}
