package com.torremex.hccraftsman.view.actionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One button of a SectorMenuButton: an icon with optional text and background colour.
 */
public class ButtonData {
    Drawable icon;
    /**
     * Padding in dp. It is applied only when the button shows the bare icon, not when it shows a
     * word.
     */
    float iconPaddingDp;
    /**
     * Used only as the content description of a bare-icon button.
     */
    String text;
    /**
     * Opaque blue, used unless a colour is set.
     */
    int backgroundColor = 0xff2680eb;

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        ButtonData data = new ButtonData();
        data.icon = ContextCompat.getDrawable(context, iconResId);
        data.iconPaddingDp = iconPaddingDp;
        return data;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setBackgroundColorId(Context context, int colorResId) {
        backgroundColor = ContextCompat.getColor(context, colorResId);
    }
}
