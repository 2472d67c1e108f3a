package com.torremex.hccraftsman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.TrainingCurrencyData;
import com.torremex.hccraftsman.model.TrainingList;
import com.torremex.hccraftsman.utils.Global;

/**
 * 结业证书: the worker's name and the completed courses chosen on the previous screen ("content").
 */
public class GraduationActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_courses)
    TextView tvCourses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graduation);
        ButterKnife.bind(this);
        titleTv.setText("结业证书");
        // The name comes from the logged-in user in Global, so netUserData must be set before this
        // screen opens.
        tvName.setText(Global.netUserData.netUser.name);
        // The caller must put a TrainingCurrencyData under "content". Each course title becomes
        // one line.
        TrainingCurrencyData data = getIntent().getParcelableExtra("content");
        StringBuilder sb = new StringBuilder();
        for (TrainingList t : data.list) {
            sb.append(t.title).append('\n');
        }
        // trim drops the newline after the last title; with no courses the text is empty.
        tvCourses.setText(sb.toString().trim());
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }
}
