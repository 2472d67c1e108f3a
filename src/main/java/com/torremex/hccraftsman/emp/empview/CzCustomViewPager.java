package com.torremex.hccraftsman.emp.empview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

//项目页的 ViewPager
public class CzCustomViewPager extends ViewPager {
    public CzCustomViewPager(Context context) {
        super(context);
    }

    public CzCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
