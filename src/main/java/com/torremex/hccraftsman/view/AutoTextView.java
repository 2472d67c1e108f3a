package com.torremex.hccraftsman.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line ticker: each new text slides in from below.
 */
public class AutoTextView extends AppCompatTextView {
    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only a real change animates, so setting the same text again does not restart the slide.
        boolean changed = !TextUtils.equals(text, getText());
        super.setText(text, type);
        // Before layout the height is 0, so the first text simply appears.
        if (changed && getHeight() > 0) {
            setTranslationY(getHeight());
            setAlpha(0f);
            animate().translationY(0).alpha(1f).setDuration(300).start();
        }
    }
}
