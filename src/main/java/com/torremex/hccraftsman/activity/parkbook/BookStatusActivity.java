package com.torremex.hccraftsman.activity.parkbook;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;

/**
 * Booking result: code "0" is success, any other code shows the server message as a failure.
 * Leaving sets RESULT_OK so the booking screen closes too.
 */
public class BookStatusActivity extends BaseActivity {

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_status);
        // The code is compared as the string "0". A missing extra reads as null and shows as a
        // failure.
        boolean ok = "0".equals(getIntent().getStringExtra("code"));
        ((TextView) findViewById(R.id.title_tv)).setText("预约结果");
        ((ImageView) findViewById(R.id.iv_status)).setImageResource(ok ? R.drawable.dialog_success_icon_green : R.drawable.ic_new_authen_failed);
        ((TextView) findViewById(R.id.tv_status)).setText(ok ? "预约成功" : "预约失败");
        ((TextView) findViewById(R.id.tv_msg)).setText(getIntent().getStringExtra("msg"));
        // Set on creation, so the caller sees RESULT_OK however this screen is left, back key
        // included, and for failures too.
        setResult(RESULT_OK);
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.btn_list)).setOnClickListener(v -> {
            // Finishing after the start leaves the list on top of the caller rather than on top of
            // this screen.
            BookListActivity.startActivity(this);
            finish();
        });
    }
}
