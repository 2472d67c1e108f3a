package com.torremex.hccraftsman.emp.empview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

//水平进度条(0-100)
public class CustomProgressBar extends ProgressBar {
    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        // Passes the horizontal style as defStyleAttr, so a bar built in code looks the same as
        // one declared in XML.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }
}
