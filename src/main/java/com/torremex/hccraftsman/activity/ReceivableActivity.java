/*
 * Shows the payment details of one contract, loaded by contractId, and in mode 1 lets the worker
 * confirm that the payment was received. onCreate reads the extras, sets the title and bottom bar
 * for the mode, then fetches the contract. setData copies its fields into the text views and keeps
 * the phone number for the complaint button. Confirming passes through a yes/no dialog and then a
 * POST. On success it posts an EventBus event and opens a second dialog, which offers a work
 * evaluation or closes the screen.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.ContractConfirmModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkerContractStatus;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class ReceivableActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tv_rb_type)
    TextView tvRbType;
    @BindView(R.id.tv_rb_money)
    TextView tvRbMoney;
    @BindView(R.id.tv_rb_number)
    TextView tvRbNumber;
    @BindView(R.id.tv_rb_start_date)
    TextView tvRbStartDate;
    @BindView(R.id.tv_rb_end_date)
    TextView tvRbEndDate;
    @BindView(R.id.tv_rb_contract_salary)
    TextView tvRbContractSalary;
    @BindView(R.id.tv_rb_worker_day)
    TextView tvRbWorkerDay;
    @BindView(R.id.tv_rb_pay_date)
    TextView tvRbPayDate;
    @BindView(R.id.tv_rb_complaint)
    TextView tvRbComplaint;
    @BindView(R.id.tv_rb_receviable)
    TextView tvRbReceviable;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Is -1 when the extra is missing; only 1 (confirmable, bottom bar shown) and 2 (read-only,
     * bottom bar hidden) change the layout.
     */
    private int mType;
    /**
     * phone and unit are set only by setData, so they stay null until the contract has loaded.
     */
    private String phone, contractId, unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivable);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mType = intent.getIntExtra("mType", -1);// 当前页面状态
        contractId = intent.getStringExtra("contractId");
        initView();
        getReceivableData();
    }

    private void initView() {
        // Any other mType leaves the title and the bottom bar as the layout defines them.
        if (mType == 1) {
            titleTv.setText("确认收款");
            layoutBottom.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            titleTv.setText("收款信息");
            layoutBottom.setVisibility(View.GONE);
        }
    }

    private void getReceivableData() {
        OkGo.<String>get(Api.PRO_FIND_CONTRACT_BY_ID)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ContractConfirmModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ContractConfirmModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A parse failure gives a null model and nothing is shown; a nonzero code
                        // is reported through the app's code toast.
                        if (model != null) {
                            if (model.code == 0) {
                                // Without data or netContract, every field keeps its layout text.
                                if (model.data != null && model.data.netContract != null) {
                                    WorkerContractStatus anUgetData = model.data.netContract;
                                    setData(anUgetData);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ReceivableActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ReceivableActivity.this, response);
                    }
                });
    }

    private void setData(WorkerContractStatus model) {
        phone = model.phone;
        // Each field is written only when it is non-empty, so a missing value keeps the layout
        // text instead of a label with nothing after it. For example, actualPay "500" shows as
        // "+500元".
        if (!TextUtils.isEmpty(model.actualPay)) {
            tvRbMoney.setText("+" + model.actualPay + "元");
        }
        if (!TextUtils.isEmpty(model.workTypeName)) {
            tvRbType.setText(model.workTypeName);
        }
        if (!TextUtils.isEmpty(model.contractCode)) {
            tvRbNumber.setText("合同编号：" + model.contractCode);
        }
        if (!TextUtils.isEmpty(model.startDate)) {
            tvRbStartDate.setText("开始时间：" + model.startDate);
        }
        if (!TextUtils.isEmpty(model.endDate)) {
            tvRbEndDate.setText("结束时间：" + model.endDate);
        }
        if (!TextUtils.isEmpty(model.contractSalary)) {
            // The settle type name becomes the unit after the slash; for example, salary "300"
            // with unit "天" reads "合同工资：300元/天".
            unit = model.settleTypeName;
            tvRbContractSalary.setText("合同工资：" + model.contractSalary + "元/" + unit);
        }
        if (!TextUtils.isEmpty(model.day)) {
            tvRbWorkerDay.setText("工作天数：" + model.day);
        }
        if (!TextUtils.isEmpty(model.payDate)) {
            tvRbPayDate.setText("支付时间：" + model.payDate);
        }

    }

    @OnClick({R.id.layout_back, R.id.tv_rb_complaint, R.id.tv_rb_receviable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_rb_complaint:
                // Opens the dialer on the phone number taken from the loaded contract.
                getCallPhonePermission(phone);
                break;
            case R.id.tv_rb_receviable:
                // Confirmation goes through a dialog before anything is sent.
                tipDialog(contractId);
                break;
        }
    }

    /**
     * Asks for confirmation. On the positive button it sends the receipt request for the given
     * contract id, then closes the dialog.
     */
    private void tipDialog(String str) {
        new MaterialDialog.Builder(this)
                .title("确认收款")
                .content("您确定已经收款了么")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        sureReceipt(str);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void sureReceipt(String str) {
        // Marks the contract as received for the signed-in user. Global.netUserData must already
        // hold that user, because its id is read directly.
        OkGo.<String>post(Api.PRO_RECEIVABLES_CONTRACT_BY_ID)
                .tag(this)
                .params("contractId", str)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleModel = null;
                        try {
                            simpleModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleModel != null) {
                            // On success, the toast, the EventBus event "106" for other
                            // subscribers and the evaluation dialog follow in that order. An error
                            // code only shows a toast and keeps this screen open.
                            if (simpleModel.code == 0) {
                                ToastUtil.show(ReceivableActivity.this, "确认成功！");
                                EventBus.getDefault().post(new MessageEvent("106"));
                                tipDialog();
                            } else {
                                LastHcgjApplication.showCodeToast(ReceivableActivity.this, simpleModel.code, simpleModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ReceivableActivity.this, response);
                    }
                });
    }

    private void getCallPhonePermission(String str) {
        // ACTION_DIAL only fills in the dialer, and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + str);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Shown after a confirmed receipt. The positive button opens the evaluation screen for this
     * contract and leaves this one open underneath, while the negative button also closes this
     * screen.
     */
    private void tipDialog() {
        new MaterialDialog.Builder(this)
                .title("立即评价")
                .content("收款成功，本次合同已完成，是否对本次工作进行评价！")
                .positiveText("立即评价")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        WorkEvaluationActivity.startActivity(ReceivableActivity.this, contractId);
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * nType picks the mode (1 to confirm, 2 to view only), and str is the contract id used both
     * for loading and for confirming.
     */
    public static void startActivity(Context mContext, int nType, String str) {
        Intent intent = new Intent(mContext, ReceivableActivity.class);
        intent.putExtra("mType", nType);// 当前页面状态
        intent.putExtra("contractId", str);
        mContext.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

}
