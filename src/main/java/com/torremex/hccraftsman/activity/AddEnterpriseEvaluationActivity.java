package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业评价工人
 */
public class AddEnterpriseEvaluationActivity extends BaseActivity {

    private EditText etDesc;
    private RadioGroup rgEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_enterprise_evaluation);
        ((TextView) findViewById(R.id.tv_title)).setText("评价");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        etDesc = findViewById(R.id.et_le_desc);
        rgEvaluate = findViewById(R.id.rg_evaluate);
        ((TextView) findViewById(R.id.sure_btn)).setOnClickListener(v -> submit());
    }

    /**
     * The content must not be empty. Global.netUserData is read without a check, so this is only
     * reachable while logged in.
     */
    private void submit() {
        if (TextUtils.isEmpty(etDesc.getText().toString())) {
            ToastUtil.show(this, "请输入评价内容");
            return;
        }
        // evaluate is "1" only when rb_bad is checked. Any other choice, or none, sends "0". The
        // contract id comes from the "id" extra.
        OkGo.<String>post(Api.CONTRACT_ADD_ECALUATION).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("contractId", getIntent().getStringExtra("id"))
                .params("recruitId", getIntent().getStringExtra("recruitId"))
                .params("settleType", getIntent().getStringExtra("settleType"))
                .params("evaluate", rgEvaluate.getCheckedRadioButtonId() == R.id.rb_bad ? "1" : "0")
                .params("reamker", etDesc.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the body is not valid JSON, model stays null and nothing is shown.
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                // The event is posted before finish, so subscribers hear of it
                                // while this screen closes.
                                EventBus.getDefault().post(new MessageEvent("202"));
                                ToastUtil.show(AddEnterpriseEvaluationActivity.this, "评价成功");
                                finish();
                            } else {
                                // Any non-zero code shows the server's message, or the code when
                                // there is no message.
                                LastHcgjApplication.showCodeToast(AddEnterpriseEvaluationActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AddEnterpriseEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * These extras are read back by submit. id is sent as contractId.
     */
    public static void startActivity(Context context, String id, String recruitId, String settleType) {
        Intent intent = new Intent(context, AddEnterpriseEvaluationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("recruitId", recruitId);
        intent.putExtra("settleType", settleType);
        context.startActivity(intent);
    }
}
