package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkerContractStatus;
import com.torremex.hccraftsman.model.WorkerContractStatusModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：立即评价Activity
 */
public class AddEvaluationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_le_type)
    TextView tvLeType;
    @BindView(R.id.tv_le_title)
    TextView tvLeTitle;
    @BindView(R.id.tv_le_unit)
    TextView tvLeUnit;
    @BindView(R.id.tv_le_status)
    TextView tvLeStatus;
    @BindView(R.id.tv_le_money)
    TextView tvLeMoney;
    @BindView(R.id.tv_le_date)
    TextView tvLeDate;
    @BindView(R.id.et_le_desc)
    EditText etLeDesc;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.iv_le_dz)
    ImageView ivLeDz;
    @BindView(R.id.iv_le_cz)
    ImageView ivLeCz;

    private String contractId;//合同id
    private String beEvaluatedUser;
    /**
     * Rating sent to the server as a string: "0" is a good rating, "1" a bad one. Only the two
     * rating icons change it, and it starts at "0" to match the good-rating default.
     */
    private String evaluate = "0";//0：好评；1：差评

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_evaluation);
        ButterKnife.bind(this);
        // The static startActivity below always puts this extra. If the screen is opened any other
        // way, contractId is null and is sent as-is in both requests.
        contractId = getIntent().getStringExtra("contractId");
        initView();
    }

    private void initView() {
        tvTitle.setText("立即评价");

        getDefault();
    }


    /**
     * Loads the contract's evaluation details. It needs Global.netUserData and its netUser to be
     * non-null, because they are read while the request is being built.
     */
    private void getDefault() {
        OkGo.<String>get(Api.PRO_STAY_ECALUATION)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(AddEvaluationActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkerContractStatusModel resultModel = null;
                        // If parsing fails, resultModel stays null, no toast is shown, and the
                        // failure appears only in the log.
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(), WorkerContractStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A code of 0 means success and shows the first contract of the list.
                        // Any other code is shown to the user along with the server's message.
                        if (resultModel != null && resultModel.code != 0) {
                            LastHcgjApplication.showCodeToast
                                    (AddEvaluationActivity.this, resultModel.code, resultModel
                                            .msg);
                        } else if (resultModel != null && resultModel.data != null && resultModel.data.size() > 0) {
                            setDefault(resultModel.data.get(0));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Calling super first lets the loading-dialog callback do its own error
                        // handling before the toast is shown.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AddEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * Fills the contract card as LookEvaluationActivity fills the same views.
     */
    private void setDefault(WorkerContractStatus workerContractStatus) {
        tvLeType.setText(!TextUtils.isEmpty(workerContractStatus.workTypeName) ? workerContractStatus.workTypeName : "未知");
        tvLeTitle.setText(!TextUtils.isEmpty(workerContractStatus.recruitName) ? workerContractStatus.recruitName : "");
        tvLeUnit.setText(!TextUtils.isEmpty(workerContractStatus.salary) ? workerContractStatus.salary + "/" + OtherUtils.filterUnitName2(workerContractStatus.settleTypeName) : "");
        if (!TextUtils.isEmpty(workerContractStatus.actualPay)) {
            tvLeMoney.setText("发放金额：" + workerContractStatus.actualPay);
            tvLeDate.setText("发放时间：" + workerContractStatus.payDate);
            tvLeStatus.setVisibility(View.GONE);
            tvLeMoney.setVisibility(View.VISIBLE);
        } else {
            tvLeStatus.setVisibility(View.VISIBLE);
            tvLeMoney.setVisibility(View.GONE);
            tvLeStatus.setText("已解除");
            tvLeDate.setText("解除时间：" + workerContractStatus.endDate);
        }
    }

    @OnClick({R.id.ll_back, R.id.sure_btn,R.id.iv_le_dz,R.id.iv_le_cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.sure_btn:
                // Only a completely empty field is rejected. Text made only of spaces still gets
                // through and is submitted.
                if (TextUtils.isEmpty(etLeDesc.getText().toString())) {
                    ToastUtil.show(AddEvaluationActivity.this, "请输入评价类容！");
                    return;
                }
                addEva();
                break;
            case R.id.iv_le_dz:
                // The icon images and the evaluate field must change together, so the highlighted
                // icon always matches the value that will be sent.
                ivLeDz.setImageResource(R.drawable.ic_dz_check);
                ivLeCz.setImageResource(R.drawable.ic_cz_uncheck);
                evaluate = "0";
                break;
            case R.id.iv_le_cz:
                ivLeDz.setImageResource(R.drawable.ic_dz_uncheck);
                ivLeCz.setImageResource(R.drawable.ic_cz_check);
                evaluate = "1";
                break;
        }
    }

    private void addEva() {
        // If the user is not logged in, the method returns without a message. The check also keeps
        // the reads of Global.netUserData below from running.
        if (!Global.isLogin) {
            return;
        }
        // Tagging the request with this activity lets OkGo find or cancel it by that tag.
        OkGo.<String>post(Api.ADD_ECALUATION)
                .tag(this)

                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("contractId", contractId)
                .params("evaluate", evaluate)
                .params("beEvaluatedUser", beEvaluatedUser)
                .params("reamker", etLeDesc.getText().toString())
                .params("openId", "dahua")

                .execute(new LoadingDialogCallback(AddEvaluationActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel resultModel = null;
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultModel != null) {
                            if (resultModel.code == 0) {
                                ToastUtil.show(AddEvaluationActivity.this, "评价成功");
                                // Both events are posted before finish(), so listeners for either
                                // event are told about the new evaluation while this screen is
                                // closing.
                                EventBus.getDefault().post(new MessageEvent("203"));
                                EventBus.getDefault().post(new MessageEvent("204"));
                                finish();
                            } else {
                                // Non-zero codes leave the screen open, so the user can submit
                                // again.
                                LastHcgjApplication.showCodeToast
                                        (AddEvaluationActivity.this, resultModel.code, resultModel
                                                .msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AddEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * Use this to open the screen. It is what passes the contract id in the "contractId" extra
     * read in onCreate.
     */
    public static void startActivity(Context context, String contractId) {
        Intent intent = new Intent(context, AddEvaluationActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }
}
