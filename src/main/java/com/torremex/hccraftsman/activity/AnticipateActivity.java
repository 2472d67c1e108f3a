package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/** 敬请期待: the page of the functions not open yet. */
public class AnticipateActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AnticipateActivity.class));
    }

    /**
     * A fixed text page. The back layout is its only action.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anticipate);
        ((TextView) findViewById(R.id.title_tv)).setText("敬请期待");
        ((TextView) findViewById(R.id.tv_content)).setText("该功能正在建设中，敬请期待");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }
}
