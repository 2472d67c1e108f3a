package com.torremex.hccraftsman.activity;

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
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;

/**
 * 合同申诉
 */
public class ContractComplaintActivity extends BaseActivity {

    /**
     * Id of the contract being appealed, passed in through startActivity and sent unchanged as the
     * "id" parameter.
     */
    private String contractId;
    private EditText etExplanation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_complaint);
        contractId = getIntent().getStringExtra("contractId");
        ((TextView) findViewById(R.id.tv_title)).setText("合同申诉");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        etExplanation = findViewById(R.id.et_explanation);
        ((TextView) findViewById(R.id.tv_submit)).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The text is trimmed, so input of only spaces counts as empty and is rejected before any
        // request is made.
        String explanation = etExplanation.getText().toString().trim();
        if (TextUtils.isEmpty(explanation)) {
            ToastUtil.show(this, "请输入申诉内容");
            return;
        }
        // Sends the token, contract id and appeal text as GET query parameters; tag(this) ties the
        // request to this activity.
        OkGo.<String>get(Api.CONTRACT_APPEAL).tag(this)
                .params("token", Global.netUserData.token)
                .params("id", contractId)
                .params("explanation", explanation)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is only logged and leaves model null, so
                        // neither toast appears and the screen stays open.
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Code 0 means success: a toast is shown and the screen closes. Any
                            // other code is passed to showCodeToast together with the server
                            // message.
                            if (model.code == 0) {
                                ToastUtil.show(ContractComplaintActivity.this, "申诉已提交");
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(ContractComplaintActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ContractComplaintActivity.this, response);
                    }
                });
    }

    /**
     * onCreate reads the contract id back from the "contractId" extra set here.
     */
    public static void startActivity(Context context, String contractId) {
        Intent intent = new Intent(context, ContractComplaintActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }
}
