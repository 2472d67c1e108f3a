/*
 * Displays the feedback screen's layout on creation, adding nothing beyond what BaseActivity
 * provides.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.os.Bundle;

import com.torremex.hccraftsman.R;

/**
 * 意见反馈页
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_feedback);
    }
}
