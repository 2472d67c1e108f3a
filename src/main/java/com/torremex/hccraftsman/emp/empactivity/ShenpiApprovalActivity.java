package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 工程进度审批：同意(1) / 驳回(2)，驳回须填写意见
 */
public class ShenpiApprovalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_shenpi_approval);
        // A missing "result" extra defaults to 1 (approve). Any value other than 1 gets the reject
        // title, but only 2 triggers the remark check below.
        int result = getIntent().getIntExtra("result", 1);
        ((TextView) findViewById(R.id.title_tv)).setText(result == 1 ? "同意" : "驳回");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        findViewById(R.id.submit_btn).setOnClickListener(v -> {
            // The remark is trimmed, so text made only of spaces counts as empty for the reject
            // check and is sent as "".
            String remark = ((EditText) findViewById(R.id.et_remark)).getText().toString().trim();
            // Only a rejection (2) must carry a remark. An approval may be submitted with empty
            // text.
            if (result == 2 && TextUtils.isEmpty(remark)) {
                ToastUtil.show(this, "请填写驳回意见");
                return;
            }
            // The submit button is not disabled here. Whether a second tap during a pending
            // request is blocked depends on the loading dialog.
            submit(result, remark);
        });
    }

    /**
     * Posts the decision. apprStatus is the result (1 or 2), and type falls back to 1 if the
     * launcher omitted it.
     */
    private void submit(int result, String remark) {
        OkGo.<String>post(Api.DO_SHENPI_APPROVAL_GCJD)
                .tag(this)
                .params("workBaseId", getIntent().getStringExtra("workBaseId"))
                .params("type", getIntent().getIntExtra("type", 1))
                .params("apprStatus", result)
                .params("apprDesc", remark)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        // If the body cannot be parsed into a model, nothing is shown and the
                        // screen stays open.
                        if (model == null) return;
                        if (model.code == 0) {
                            // Subscribers get event "14" before this screen closes, so listening
                            // lists can refresh.
                            EventBus.getDefault().post(new MessageEvent("14"));
                            ToastUtil.show(ShenpiApprovalActivity.this, "提交成功");
                            finish();
                        } else {
                            LastHcgjApplication.showCodeToast(ShenpiApprovalActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ShenpiApprovalActivity.this, response);
                    }
                });
    }

    /**
     * The extra keys written here must match the ones read in onCreate and submit.
     */
    public static void startActivity(Context context, int type, String workBaseId, int result) {
        Intent intent = new Intent(context, ShenpiApprovalActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("workBaseId", workBaseId);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }
}
