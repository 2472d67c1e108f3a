/*
 * Only inflates the activity_special_statistics layout on creation; it binds no views, loads no
 * data and handles no input.
 */
package com.torremex.hccraftsman.activity.statistics;

import android.os.Bundle;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;

/**
 * 专项统计
 */
public class SpecialStatisticsActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_statistics);
    }
}
