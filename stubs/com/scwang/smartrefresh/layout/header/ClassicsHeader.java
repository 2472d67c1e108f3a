// Working replacement for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the header shown
// while refreshing (an arrow and a text).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    private final ImageView arrow;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        addView(arrow = new ImageView(context));
        TextView text = new TextView(context);
        // The text stays fixed in this stub; SmartRefreshLayout's ClassicsHeader changes it as the
        // pull goes on.
        text.setText("正在刷新...");
        text.setPadding(pad, 0, 0, 0);
        addView(text);
    }

    public ClassicsHeader setArrowResource(int resId) {
        arrow.setImageResource(resId);
        return this;
    }
}
