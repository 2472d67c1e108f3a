/*
 * Shows one contract's details to a worker and lets them open the job card, file a complaint,
 * settle wages or confirm that payment arrived. onCreate reads the recruit and contract ids from
 * the intent. getContractDetails then fetches the contract, fills the salary text and hands the
 * first contract entry to setDetailList. setDetailList fills the detail rows and stores salaryId
 * and payStatus, which onViewClicked later reads to choose the settlement mode and to send the
 * receipt confirmation. Confirming receipt goes through tipDialog and then sureReceipt, which on
 * success posts an event and closes the screen.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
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
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkerContractStatusDatailList;
import com.torremex.hccraftsman.model.WorkerContractStatusDatailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class WorkerContractStatusActivity extends BaseActivity {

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
    @BindView(R.id.tv_wcs_desc)
    TextView tvWcsDesc;
    @BindView(R.id.tv_wcs_salary)
    TextView tvWcsSalary;
    @BindView(R.id.ll_wcs_info)
    LinearLayout llWcsInfo;
    @BindView(R.id.tv_wcs_number)
    TextView tvWcsNumber;
    @BindView(R.id.tv_wcs_take_date)
    TextView tvWcsTakeDate;
    @BindView(R.id.tv_wcs_worker_date)
    TextView tvWcsWorkerDate;
    @BindView(R.id.tv_wcs_worker_time)
    TextView tvWcsWorkerTime;
    @BindView(R.id.tv_wcs_worker_salary)
    TextView tvWcsWorkerSalary;
    @BindView(R.id.ll_wcs_terminate_date)
    LinearLayout llWcsTerminateDate;
    @BindView(R.id.tv_wcs_terminate_date)
    TextView tvWcsTerminateDate;
    @BindView(R.id.tv_wcs_grant_type)
    TextView tvWcsGrantType;
    @BindView(R.id.tv_wcs_grant_amount)
    TextView tvWcsGrantAmount;
    @BindView(R.id.tv_wcs_grant_date)
    TextView tvWcsGrantDate;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.ll_wcs_appeal)
    LinearLayout llWcsAppeal;
    @BindView(R.id.tv_settlement_wage)
    TextView tvSettlementWage;
    @BindView(R.id.tv_sure_receipt)
    TextView tvSureReceipt;
    /**
     * recruitId, contractId and type come from the intent, and the rest come from the detail
     * response. salaryId, payStatus, unit and payAmount stay null until that response has been
     * applied, and the click handlers read them afterwards.
     */
    private String recruitId;
    private String contractId;
    private int type;
    private String salaryId;
    private String payStatus;
    private String unit;
    private String payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_contract_status);
        // Binding must come before initView, because initView sets tvTitle and starts the request
        // whose callback writes to the bound views.
        ButterKnife.bind(this);
        recruitId = getIntent().getStringExtra("recruitId");
        contractId = getIntent().getStringExtra("contractId");
        // type is -1 when the caller passed no such extra.
        type = getIntent().getIntExtra("type", -1);
        initView();
    }

    private void initView() {
        tvTitle.setText("合同详情");
        getContractDetails();
    }


    /**
     * One handler serves all five clickable views, and the binding class routes each of their
     * clicks here.
     */
    @OnClick({R.id.ll_back, R.id.ll_wcs_info, R.id.ll_wcs_appeal, R.id.tv_settlement_wage, R.id.tv_sure_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_wcs_info:
                JobCardActivity.startActivity(this, recruitId, "1");
                break;
            case R.id.ll_wcs_appeal:
                ContractComplaintActivity.startActivity(this, contractId);
                break;
            case R.id.tv_settlement_wage:
                // Until the detail response is applied, payStatus is null, so a click takes this
                // branch with mode "0" and a null salaryId. An empty status opens settlement in
                // mode "0", a status of "0" opens it in mode "1", and any other status does
                // nothing.
                if (TextUtils.isEmpty(payStatus)) {
                    SettlementWageActivity.startActivity(this, "0", salaryId, unit, payAmount);
                } else {
                    if (payStatus.equals("0")) {
                        SettlementWageActivity.startActivity(this, "1", salaryId, unit, payAmount);
                    }
                }
                break;
            case R.id.tv_sure_receipt:
                // The receipt request is sent only from the dialog's positive button, not directly
                // from this click.
                tipDialog(salaryId, contractId);
                break;

        }
    }

    /**
     * 合同详情
     */
    private void getContractDetails() {
        OkGo.<String>get(Api.PRO_FIND_CONTRACT_BY_ID).tag(this)
                .params("token", Global.netUserData.token)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the body fails to parse, data stays null and the callback does
                        // nothing, with no message shown.
                        WorkerContractStatusDatailModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), WorkerContractStatusDatailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            // Only code 0 is handled as success. Any other code goes to the
                            // application-wide code toast along with the server's message.
                            if (data.code == 0) {
                                if (data.data != null) {
                                    if (!TextUtils.isEmpty(data.data.getDescrip)) {
                                        tvWcsDesc.setText(data.data.getDescrip);
                                    }
                                    // unit and payAmount are kept for the settlement screen. The
                                    // text changes only for a known settle type: salary "80" with
                                    // type "3" makes both salary views read "80/月", while an
                                    // unknown type stores the values but leaves the text as it
                                    // was.
                                    if (!TextUtils.isEmpty(data.data.getSalary)) {
                                        payAmount = data.data.getSalary;
                                        unit = data.data.getSettleType;
                                        if ("1".equals(unit)) {
                                            tvWcsSalary.setText(payAmount + "/天");
                                            tvWcsWorkerSalary.setText(payAmount + "/天");
                                        } else if ("3".equals(unit)) {
                                            tvWcsSalary.setText(payAmount + "/月");
                                            tvWcsWorkerSalary.setText(payAmount + "/月");
                                        } else if ("10".equals(unit)) {
                                            tvWcsSalary.setText(payAmount + "/小时");
                                            tvWcsWorkerSalary.setText(payAmount + "/小时");
                                        }

                                    }
                                    // Only the first contract entry is shown. A null or empty list
                                    // leaves every detail row and every action view as the layout
                                    // set them.
                                    if (data.data.getContractList != null) {
                                        if (data.data.getContractList.size() > 0) {
                                            setDetailList(data.data.getContractList.get(0));
                                        }

                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(WorkerContractStatusActivity.this, data.code, data.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkerContractStatusActivity.this, response);
                    }
                });
    }

    /**
     * Visibility is set in two passes: payStatus first, then accountFlag. The accountFlag pass
     * runs second and overrides the first whenever the flag is "1" or "2". For example, payStatus
     * "0" with accountFlag "1" first shows the settlement button, then hides it again and shows
     * llShow and the appeal area.
     */
    public void setDetailList(WorkerContractStatusDatailList data) {
        salaryId = data.salaryId;
        payStatus = data.payStatus;
        // 按付款状态和到账标记切换各区块的显示
        if (!TextUtils.isEmpty(data.payStatus)) {
            if ("0".equals(data.payStatus)) {
                llWcsAppeal.setVisibility(View.GONE);
                tvSettlementWage.setVisibility(View.VISIBLE);
                tvSureReceipt.setVisibility(View.GONE);
                llWcsTerminateDate.setVisibility(View.GONE);
                llShow.setVisibility(View.GONE);
            } else if ("1".equals(data.payStatus)) {
                // With payStatus "1" and an accountFlag other than "0", this pass changes nothing.
                // The result then comes from the accountFlag pass below or from the layout.
                if ("0".equals(data.accountFlag)) {
                    llWcsAppeal.setVisibility(View.GONE);
                    tvSettlementWage.setVisibility(View.GONE);
                    tvSureReceipt.setVisibility(View.VISIBLE);
                    llWcsTerminateDate.setVisibility(View.GONE);
                    llShow.setVisibility(View.VISIBLE);
                }
            } else if ("2".equals(data.payStatus)) {
                llWcsAppeal.setVisibility(View.VISIBLE);
                tvSettlementWage.setVisibility(View.GONE);
                tvSureReceipt.setVisibility(View.GONE);
                llWcsTerminateDate.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.GONE);
            }
        } else {
            // An empty payStatus gets the same visibility as "0": the settlement button is the
            // only action view shown.
            llWcsAppeal.setVisibility(View.GONE);
            tvSettlementWage.setVisibility(View.VISIBLE);
            tvSureReceipt.setVisibility(View.GONE);
            llWcsTerminateDate.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
        }


        // Runs after the payStatus pass, so where it matches, it takes precedence.
        if ("1".equals(data.accountFlag)) {
            llWcsAppeal.setVisibility(View.VISIBLE);
            tvSettlementWage.setVisibility(View.GONE);
            tvSureReceipt.setVisibility(View.GONE);
            llWcsTerminateDate.setVisibility(View.GONE);
            llShow.setVisibility(View.VISIBLE);
        } else if ("2".equals(data.accountFlag)) {
            llWcsAppeal.setVisibility(View.VISIBLE);
            tvSettlementWage.setVisibility(View.GONE);
            tvSureReceipt.setVisibility(View.GONE);
            llWcsTerminateDate.setVisibility(View.VISIBLE);
            llShow.setVisibility(View.GONE);
        }


        // Each row is overwritten only when its field is non-empty, so a missing field keeps the
        // layout's text.
        if (!TextUtils.isEmpty(data.contractId)) {
            tvWcsNumber.setText(data.contractId);
        }
        if (!TextUtils.isEmpty(data.startDate)) {
            tvWcsTakeDate.setText(data.startDate);
        }
        if (!TextUtils.isEmpty(data.workTime)) {
            tvWcsWorkerDate.setText(data.workTime);
        }
        if (!TextUtils.isEmpty(data.day)) {
            // Uses the same settle type codes as the salary text: day "5" with type "1" reads
            // "5天", and an unknown type leaves the row unchanged.
            if ("1".equals(data.settleType)) {
                tvWcsWorkerTime.setText(data.day + "天");
            } else if ("3".equals(data.settleType)) {
                tvWcsWorkerTime.setText(data.day + "月");
            } else if ("10".equals(data.settleType)) {
                tvWcsWorkerTime.setText(data.day + "小时");
            }
        }
        if (!TextUtils.isEmpty(data.salaryType)) {
            if (data.salaryType.equals("0")) {
                tvWcsGrantType.setText("线下支付");
            } else if (data.salaryType.equals("1")) {
                tvWcsGrantType.setText("线上支付");
            }
        }
        // The amount gets a "/元" suffix, so "300" is shown as "300/元".
        if (!TextUtils.isEmpty(data.actualPay)) {
            tvWcsGrantAmount.setText(data.actualPay + "/元");
        }
        if (!TextUtils.isEmpty(data.payDate)) {
            tvWcsGrantDate.setText(data.payDate);
        }

        if (!TextUtils.isEmpty(data.endDate)) {
            tvWcsTerminateDate.setText(data.endDate);
        }
    }

    /**
     * The ids passed in are captured by the dialog callback, so the request sends the values held
     * when the dialog was opened.
     */
    private void tipDialog(String id, String contractId) {
        new MaterialDialog.Builder(this).title("确认收款")
                .content("您确定已经收款了么")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        sureReceipt(id, contractId);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Posts the receipt confirmation for the salary entry id within the contract. On code 0 it
     * posts a MessageEvent carrying "106" on the default EventBus, shows a toast and finishes.
     * Other codes show the server's message and leave the screen open, and a body that fails to
     * parse does nothing.
     */
    private void sureReceipt(String id, String contractId) {
        OkGo.<String>post(Api.SURE_RECEIPT).tag(this)
                .params("token", Global.netUserData.token)
                .params("id", id)
                .params("contractId", contractId)
                .params("openId", "dahua")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            if (data.code == 0) {
                                EventBus.getDefault().post(new MessageEvent("106"));
                                ToastUtil.show(WorkerContractStatusActivity.this, "确认成功！");
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(WorkerContractStatusActivity.this, data.code, data.msg);
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkerContractStatusActivity.this, response);
                    }
                });
    }


    /**
     * Other screens start this one through this method, so the extra keys written here must match
     * the keys read in onCreate.
     */
    public static void startActivity(Context context, String recruitId, int type, String contractId) {
        Intent intent = new Intent(context, WorkerContractStatusActivity.class);
        intent.putExtra("recruitId", recruitId);
        intent.putExtra("type", type);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

}
