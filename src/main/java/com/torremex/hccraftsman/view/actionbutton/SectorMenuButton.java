package com.torremex.hccraftsman.view.actionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating menu: button 0 sits at the bottom centre; tapping it fans the other buttons out on an
 * upper half circle (or folds them back). Taps are reported to the ButtonEventListener. Its
 * minimum height leaves room for the fan. With android:entries in the layout, button i shows word
 * i on its icon (a plain colour) instead of the bare icon.
 */
public class SectorMenuButton extends FrameLayout {
    private static final int FAN_RADIUS_DP = 90;
    private final List<View> buttons = new ArrayList<>();
    private CharSequence[] words;
    private ButtonEventListener listener;
    private boolean expanded;

    public SectorMenuButton(Context context) {
        this(context, null);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Buttons are not clipped, so one moved or turned past its box still draws in full.
        setClipChildren(false);
        // Room for the fan: the 90 dp radius plus a 56 dp button, 146 dp in all.
        setMinimumHeight(dp(FAN_RADIUS_DP + 56));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        // Null when android:entries is absent. Every button then shows its bare icon.
        words = a.getTextArray(0);
        a.recycle();
    }

    private int dp(float v) {
        // Rounds to the nearest pixel. For example, 146 dp at density 2.625 gives 383.25 + 0.5,
        // which is 383.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setButtonDatas(List<ButtonData> datas) {
        removeAllViews();
        buttons.clear();
        // Added from last to first, so button 0 is added last and drawn on top of the stack.
        // add(0, …) keeps the list in index order.
        for (int i = datas.size() - 1; i >= 0; i--) {
            ButtonData data = datas.get(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(data.backgroundColor);
            View iv;
            int size = dp(48);
            // Word i goes to button i, and buttons past the end of the words show the bare icon.
            // Word buttons are 56 dp, icon buttons 48 dp.
            if (words != null && i < words.length) {
                TextView tv = new TextView(getContext());
                tv.setText(words[i]);
                tv.setTextSize(12);
                tv.setTextColor(Color.WHITE);
                tv.setGravity(Gravity.CENTER);
                tv.setSingleLine();
                // The word is drawn over the icon, and the icon over the oval. iconPaddingDp does
                // not apply here.
                tv.setBackground(new LayerDrawable(new Drawable[]{bg, data.icon}));
                iv = tv;
                size = dp(56);
            } else {
                ImageView image = new ImageView(getContext());
                image.setImageDrawable(data.icon);
                int pad = dp(data.iconPaddingDp);
                image.setPadding(pad, pad, pad, pad);
                image.setBackground(bg);
                if (data.text != null) image.setContentDescription(data.text);
                iv = image;
            }
            final int index = i;
            iv.setOnClickListener(v -> onButton(index));
            // Only button 0 shows at first. The others wait stacked under it.
            if (i > 0) iv.setVisibility(INVISIBLE);
            // All buttons share the bottom-centre spot. The fan is made with translations alone.
            addView(iv, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            buttons.add(0, iv);
        }
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        this.listener = listener;
    }

    /**
     * Every tap, also on a fanned button, reports its index and then toggles, so picking a button
     * folds the fan back.
     */
    private void onButton(int index) {
        if (listener != null) listener.onButtonClicked(index);
        toggle();
    }

    private void toggle() {
        expanded = !expanded;
        // n fanned buttons sit at angles π·i/(n+1), leaving the ends of the half circle free. With
        // n = 3 the angles are 45°, 90° and 135°: up-left, straight up and up-right.
        int n = buttons.size() - 1;
        float radius = dp(FAN_RADIUS_DP);
        for (int i = 1; i <= n; i++) {
            View iv = buttons.get(i);
            double angle = Math.PI * i / (n + 1);
            float x = expanded ? (float) (-radius * Math.cos(angle)) : 0;
            float y = expanded ? (float) (-radius * Math.sin(angle)) : 0;
            // Shown also while folding so the way back is seen. Buttons are hidden only when the
            // fold animation ends.
            iv.setVisibility(VISIBLE);
            iv.animate().translationX(x).translationY(y).setDuration(200)
                    .withEndAction(expanded ? null : () -> iv.setVisibility(INVISIBLE)).start();
        }
        // Only an icon turns 45° when open.
        if (buttons.get(0) instanceof ImageView) { // a word stays upright
            buttons.get(0).animate().rotation(expanded ? 45 : 0).setDuration(200).start();
        }
        if (listener != null) {
            if (expanded) listener.onExpand();
            else listener.onCollapse();
        }
    }
}
