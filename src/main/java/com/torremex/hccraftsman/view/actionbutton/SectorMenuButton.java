package com.torremex.hccraftsman.view.actionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating menu: button 0 sits at the bottom centre; tapping it fans the other buttons out on an
 * upper half circle (or folds them back). Taps are reported to the ButtonEventListener. Its
 * minimum height leaves room for the fan.
 */
public class SectorMenuButton extends FrameLayout {
    private static final int FAN_RADIUS_DP = 90;
    private final List<ImageView> buttons = new ArrayList<>();
    private ButtonEventListener listener;
    private boolean expanded;

    public SectorMenuButton(Context context) {
        this(context, null);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setMinimumHeight(dp(FAN_RADIUS_DP + 56));
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setButtonDatas(List<ButtonData> datas) {
        removeAllViews();
        buttons.clear();
        for (int i = datas.size() - 1; i >= 0; i--) {
            ButtonData data = datas.get(i);
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(data.icon);
            int pad = dp(data.iconPaddingDp);
            iv.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(data.backgroundColor);
            iv.setBackground(bg);
            if (data.text != null) iv.setContentDescription(data.text);
            final int index = i;
            iv.setOnClickListener(v -> onButton(index));
            if (i > 0) iv.setVisibility(INVISIBLE);
            addView(iv, new LayoutParams(dp(48), dp(48), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            buttons.add(0, iv);
        }
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        this.listener = listener;
    }

    private void onButton(int index) {
        if (listener != null) listener.onButtonClicked(index);
        toggle();
    }

    private void toggle() {
        expanded = !expanded;
        int n = buttons.size() - 1;
        float radius = dp(FAN_RADIUS_DP);
        for (int i = 1; i <= n; i++) {
            ImageView iv = buttons.get(i);
            double angle = Math.PI * i / (n + 1);
            float x = expanded ? (float) (-radius * Math.cos(angle)) : 0;
            float y = expanded ? (float) (-radius * Math.sin(angle)) : 0;
            iv.setVisibility(VISIBLE);
            iv.animate().translationX(x).translationY(y).setDuration(200)
                    .withEndAction(expanded ? null : () -> iv.setVisibility(INVISIBLE)).start();
        }
        buttons.get(0).animate().rotation(expanded ? 45 : 0).setDuration(200).start();
        if (listener != null) {
            if (expanded) listener.onExpand();
            else listener.onCollapse();
        }
    }
}
