package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialogs that authorise a car for a post (a found car, or a new one with its driver).
 */
public class AuthoricationDialog extends Dialog {
    /**
     * Only passes the theme through; this class sets no layout and no buttons of its own.
     */
    public AuthoricationDialog(Context context, int theme) {
        super(context, theme);
    }
}
