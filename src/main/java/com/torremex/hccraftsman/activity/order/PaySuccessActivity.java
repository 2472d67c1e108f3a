package com.torremex.hccraftsman.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.MutilEvaluationActivity;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;

/**
 * 支付成功: 本次支付的订单, 去评价工人
 */
public class PaySuccessActivity extends BaseActivity {

    /**
     * Set only from the order list response. It stays null until a row with a recruitId arrives,
     * and while null the evaluate button is hidden.
     */
    private String recruitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ((TextView) findViewById(R.id.tv_title)).setText("支付成功");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_pay_way)).setText("true".equals(getIntent().getStringExtra("isOnline")) ? "线上支付" : "线下支付");
        ((TextView) findViewById(R.id.tv_evaluate)).setOnClickListener(v -> {
            // Finishes after launching, so backing out of the evaluation does not return to this
            // result screen.
            MutilEvaluationActivity.startActivity(this, recruitId);
            finish();
        });
        // The "id" extra is sent as tradeNo. The returned rows are the workers paid in that trade.
        OkGo.<String>get(Api.FIND_ORDER_SUCCESS_LIST).tag(this)
                .params("token", Global.netUserData.token)
                .params("tradeNo", getIntent().getStringExtra("id"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is logged and dropped, with no toast shown.
                        JSONObject model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), JSONObject.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.getIntValue("code") != 0) {
                            LastHcgjApplication.showCodeToast(PaySuccessActivity.this, model.getIntValue("code"), model.getString("msg"));
                            return;
                        }
                        JSONArray data = model.getJSONArray("data");
                        StringBuilder sb = new StringBuilder();
                        // Each row overwrites recruitId, so the evaluate screen opens for the last
                        // row's recruit. Rows read "name  salary元", one per line, and trim drops
                        // the final newline.
                        for (int i = 0; data != null && i < data.size(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            recruitId = item.getString("recruitId");
                            sb.append(item.getString("userName")).append("  ").append(item.getString("salary")).append("元\n");
                        }
                        ((TextView) findViewById(R.id.tv_pay_list)).setText(sb.toString().trim());
                        // Hidden when data is absent or empty, or when no row carried a recruitId.
                        findViewById(R.id.tv_evaluate).setVisibility(recruitId == null ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PaySuccessActivity.this, response);
                    }
                });
    }
}
