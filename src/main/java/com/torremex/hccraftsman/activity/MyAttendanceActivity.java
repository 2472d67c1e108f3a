package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.MyAttendanceFragment;

/**
 * 我的考勤
 */
public class MyAttendanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attendance);
        ((TextView) findViewById(R.id.tv_title)).setText("我的考勤");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the earlier fragment itself. Adding it
        // again would stack a second copy in fl_content.
        if (savedInstanceState == null) {
            MyAttendanceFragment fragment = new MyAttendanceFragment(0);
            fragment.setTabPos(0);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyAttendanceActivity.class));
    }
}
