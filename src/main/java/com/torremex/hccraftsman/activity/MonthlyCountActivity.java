package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PersonalKaoqinKeyModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;

/**
 * 关键岗位月度考勤统计
 */
public class MonthlyCountActivity extends BaseActivity {

    /**
     * All three come from intent extras and are null if the caller left one out. month and
     * projectId go to the server unchanged; monthCh is only used in the title.
     */
    private String projectId, month, monthCh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_count);
        projectId = getIntent().getStringExtra("projectId");
        month = getIntent().getStringExtra("month");
        monthCh = getIntent().getStringExtra("monthCh");
        ((TextView) findViewById(R.id.tv_title)).setText(monthCh + "考勤统计");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ((LinearLayout) findViewById(R.id.linear_qk)).setOnClickListener(v -> MonthlyStatisticsListActivity.startActivity(this, "1", projectId, month, monthCh));
        ((LinearLayout) findViewById(R.id.linear_cd)).setOnClickListener(v -> MonthlyStatisticsListActivity.startActivity(this, "2", projectId, month, monthCh));
        ((LinearLayout) findViewById(R.id.linear_zt)).setOnClickListener(v -> MonthlyStatisticsListActivity.startActivity(this, "3", projectId, month, monthCh));
        ((LinearLayout) findViewById(R.id.linear_kg)).setOnClickListener(v -> MonthlyStatisticsListActivity.startActivity(this, "4", projectId, month, monthCh));
        ((LinearLayout) findViewById(R.id.linear_attend)).setOnClickListener(v -> MonthlyCountListActivity.startActivity(this, projectId, month));
        // The request is tagged with this activity so it can be cancelled by tag. The views are
        // looked up only when the reply arrives.
        OkGo.<String>get(Api.GET_KEY_MONTH_BY_MONTH).tag(this)
                .params("month", month)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null, and the screen keeps its
                        // layout defaults with no message.
                        PersonalKaoqinKeyModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PersonalKaoqinKeyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // A non-zero code is shown as a toast. Code 0 with null data leaves every
                        // count unchanged.
                        if (model.getCode() != 0) {
                            LastHcgjApplication.showCodeToast(MonthlyCountActivity.this, model.getCode(), model.getMsg());
                        } else if (model.getData() != null) {
                            ((TextView) findViewById(R.id.tv_qk)).setText(model.getData().getLackCard());
                            ((TextView) findViewById(R.id.tv_cd)).setText(model.getData().getBeLate());
                            ((TextView) findViewById(R.id.tv_zt)).setText(model.getData().getLeaveEarly());
                            ((TextView) findViewById(R.id.tv_kg)).setText(model.getData().getAbsenteeism());
                            ((TextView) findViewById(R.id.tv_value)).setText(model.getData().getAttendCount() + "/" + model.getData().getAllCount());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MonthlyCountActivity.this, response);
                    }
                });
    }

    /**
     * month is passed to the server as given and monthCh only labels the title, so both must
     * describe the same month.
     */
    public static void startActivity(Context context, String projectId, String month, String monthCh) {
        Intent intent = new Intent(context, MonthlyCountActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("month", month);
        intent.putExtra("monthCh", monthCh);
        context.startActivity(intent);
    }
}
