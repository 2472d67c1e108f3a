/*
 * Shows the details of one contract order and lets either party act on it. The contract id arrives
 * as an intent extra, and both initView and every onResume fetch the details. A successful reply
 * goes to setData, which fills the views, keeps the phones, status and contract bean in fields,
 * and picks the visible buttons by status and by whether the logged-in user id matches
 * recruitUserId or userId. onViewClicked then routes each tap by that stored status, and sometimes
 * by button text, to cancelling, confirming, paying, attendance, viewing the contract or a star
 * rating. Cancel and rating replies with code 0 end in tipDialog, which posts an event and closes
 * the screen.
 */
package com.torremex.hccraftsman.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AttendanceCardActivity;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.ContractEditActivity;
import com.torremex.hccraftsman.activity.MutilSettlementActivity;
import com.torremex.hccraftsman.activity.MyContractConfirmActivity;
import com.torremex.hccraftsman.adapter.OrderClockAdapter;
import com.torremex.hccraftsman.dialog.CancelDialog;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.OrderCountModel;
import com.torremex.hccraftsman.model.OrderDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.BottomEvalutionPop;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 订单详情
 */
public class OrderDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_sarly)
    TextView tvOrderSarly;
    @BindView(R.id.tv_order_start_time)
    TextView tvOrderStartTime;
    @BindView(R.id.tv_order_sure_time)
    TextView tvOrderSureTime;
    @BindView(R.id.tv_order_look)
    TextView tv_order_look;
    @BindView(R.id.tv_order_edit)
    TextView tvOrderEdit;
    @BindView(R.id.tv_order_cancl)
    TextView tvOrderCancl;
    @BindView(R.id.tv_order_comfirm)
    TextView tv_order_comfirm;
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    @BindView(R.id.tv_paynum)
    TextView tv_paynum;
    @BindView(R.id.linear_paynum)
    LinearLayout linear_paynum;
    @BindView(R.id.linear_paytime)
    LinearLayout linear_paytime;
    @BindView(R.id.linear_worktime)
    LinearLayout linear_worktime;
    @BindView(R.id.tv_worktime)
    TextView tv_worktime;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;
    @BindView(R.id.recy_clock)
    RecyclerView recy_clock;
    @BindView(R.id.tv_noclock)
    TextView tv_noclock;
    @BindView(R.id.linear_moblie_clock)
    LinearLayout linear_moblie_clock;

    /**
     * Read from the "contractId" extra in initView and used by every request and every screen
     * opened from here. When it is empty, cancelOrder, evalution and the confirm route send
     * nothing.
     */
    private String contractId;
    /**
     * Status string from the last successful detail reply. setData recognises "0", "1", "2", "3"
     * and "10", and onViewClicked switches on it, so it stays null until a reply has arrived.
     */
    private String status;
    /**
     * Kept so that a cancel tap while this dialog is still showing does not open a second one.
     */
    private CancelDialog cancelDialog;
    /**
     * Relative path of the contract file. It is prefixed with Api.IMAGE_DOMAIN_URL when opened or
     * confirmed, and a non-empty path shows the view-contract button.
     */
    private String contractPath;

    /**
     * The extra key written here must match the one initView reads.
     */
    public static void startActivity(Context context, String contractId) {
        Intent it = new Intent(context, OrderDetailActivity.class);
        it.putExtra("contractId", contractId);
        context.startActivity(it);
    }

    //手机号
    private String phone;
    //工人是否评价（甲方）
    private String recruitEvaluate;
    //工人
    private String workerPhone;
    //评价弹窗
    private BasePopupView basePopupView;
    private String type;
    /**
     * Adapter for the attendance records list, filled by the detail callback when the reply holds
     * records.
     */
    private OrderClockAdapter adapter_clock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before initView, because initView uses the bound views straight away.
        ButterKnife.bind(this);
        // The contains check keeps this instance from being added to the shared activity list
        // twice.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
        initView();
        // Builds the rating popup up front, so the status "3" rating button can show it directly.
        startEvalution();
    }


    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimaryNew;
    }

    private void initView() {
        titleTv.setText("订单详情");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_new_dial);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(drawable, null, null, null);
        rightTv.setCompoundDrawablePadding(10);
        // Shows the contact button; setData sets its label later from the user's role.
        layoutRight.setVisibility(View.VISIBLE);

        contractId = getIntent().getStringExtra("contractId");
        // The request completes asynchronously, so the adapter created below is in place before
        // the callback fills it.
        getContractDetails(contractId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_clock.setLayoutManager(layoutManager);
        // The list does not take part in nested scrolling, so it does not scroll on its own inside
        // a scrolling parent.
        recy_clock.setNestedScrollingEnabled(false);
        adapter_clock = new OrderClockAdapter(OrderDetailActivity.this);
        recy_clock.setAdapter(adapter_clock);
    }

    /**
     * 根据ID获取合同信息
     */
    private void getContractDetails(String contractId) {
        OkGo.<String>get(Api.PRO_FIND_CONTRACT_BY_ID)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(OrderDetailActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderDetailModel results = null;
                        try {
                            // Parsing and reading the path share one try block. If parsing throws,
                            // results stays null and the screen is left unchanged. If only the
                            // path read throws, results is still set and the checks below run.
                            results = FastJsonUtils.parseObject(response.body(), OrderDetailModel.class);
                            contractPath = results.getData().getNetContract().getPath();
                            // A non-empty path shows the view-contract button. setData runs
                            // afterwards, and status "10" hides it again whatever the path.
                            if (!TextUtils.isEmpty(results.getData().getNetContract().getPath())) {
                                //签合同
                                tv_order_look.setVisibility(View.VISIBLE);
                            } else {
                                //未签合同
                                tv_order_look.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Code 0 means success; any other code shows the server message through
                        // showCodeToast.
                        if (results != null) {
                            if (results.getCode() == 0) {
                                if (results.getData() != null) {
                                    if (results.getData().getNetContract() != null) {
                                        setData(results.getData().getNetContract());
                                    }
                                    if (results.getData().getAttendResult() != null) {
                                        // A non-empty attendance list shows the list and hides the
                                        // empty notice, an empty one does the reverse, and a null
                                        // list changes neither.
                                        if (results.getData().getAttendResult().size() > 0) {
                                            linear_moblie_clock.setVisibility(View.VISIBLE);
                                            recy_clock.setVisibility(View.VISIBLE);
                                            adapter_clock.setItems(results.getData().getAttendResult());
                                            tv_noclock.setVisibility(View.GONE);
                                        } else {
                                            tv_noclock.setVisibility(View.VISIBLE);
                                            recy_clock.setVisibility(View.GONE);
                                        }
                                    }
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(OrderDetailActivity.this, results.getCode(), results.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback handles the failure first, then a toast is built from
                        // the response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(OrderDetailActivity.this, response);
                    }
                });
    }

    /**
     * Last bean passed to setData. The payment routes read the recruit id, work type name, salary
     * and contract id from it.
     */
    private OrderDetailModel.DataBean.NetContractBean netContractBean;

    /**
     * 设置信息
     *
     * @param bean
     */
    private void setData(OrderDetailModel.DataBean.NetContractBean bean) {
        // A null bean changes nothing. Each text below is set only when its value is present, so
        // otherwise the layout's text or an earlier reply's text stays.
        if (bean != null) {
            netContractBean = bean;
            this.phone = bean.getPhone();
            recruitEvaluate = bean.getRecruitEvaluate();
            workerPhone = bean.getWorkerPhone();
            //合同信息
            if (bean.getContractCode() != null) {
                tvOrderNumber.setText(bean.getContractCode());
            }
            // Salary is shown only when positive, with a per-day suffix: 300 becomes "300元/天".
            // Zero leaves the previous text.
            if (bean.getSalary() > 0) {
                tvOrderSarly.setText(bean.getSalary() + "元/天");
            }
            //开始时间
            if (bean.getStartDate() != null) {
                tvOrderStartTime.setText(bean.getStartDate());
            } else {
                tvOrderStartTime.setText("暂无开始时间");
            }
            //确认时间
            if (bean.getCreateDate() != null) {
                tvOrderSureTime.setText(bean.getCreateDate());
            } else {
                tvOrderSureTime.setText("暂无确认时间");
            }
            //工期
            if (bean.getDay() != null) {
                tv_worktime.setText(bean.getDay() + "天");
            }


            // The amount and date texts are set whenever present, but their rows become visible
            // only in status "3".
            if (bean.getPayAmount() != null) {
                tv_paynum.setText(bean.getPayAmount() + "元");
            }
            if (bean.getPayDate() != null) {
                tv_paytime.setText(bean.getPayDate());
            }

            status = bean.getStatus();
            //甲方
            if (Global.netUserData.netUser.id.equals(bean.getRecruitUserId())) {
                if (bean.getYfName() != null) {
                    tv_person.setText("乙方");
                    tvOrderName.setText(bean.getYfName());
                }
                rightTv.setText("联系工人");
            }
            //乙方
            if (Global.netUserData.netUser.id.equals(bean.getUserId())) {
                if (bean.getJfName() != null) {
                    tv_person.setText("甲方");
                    tvOrderName.setText(bean.getJfName());
                }
                rightTv.setText("联系发布人");
            }

            // Each case changes only the views it names, so other visibility stays as the layout
            // or an earlier reply left it. A status outside these cases changes no button.
            switch (status) {
                // For status "0", the recruiter side gets cancel and edit, and the userId side
                // gets confirm and cancel.
                case "0":
                    tvOrderStatus.setText("待确认");
                    //甲方
                    if (Global.netUserData.netUser.id.equals(bean.getRecruitUserId())) {
                        tv_order_comfirm.setVisibility(View.GONE);
                        tvOrderCancl.setVisibility(View.VISIBLE);
                        tvOrderEdit.setVisibility(View.VISIBLE);
                    }
                    // 乙方
                    if (Global.netUserData.netUser.id.equals(bean.getUserId())) {
                        tv_order_comfirm.setVisibility(View.VISIBLE);
                        tvOrderCancl.setVisibility(View.VISIBLE);
                        tvOrderEdit.setVisibility(View.GONE);
                    }
                    break;
                // For status "1", the recruiter's two buttons become single and batch payment. The
                // userId side keeps only the confirm button, relabelled for attendance check-in,
                // which onViewClicked recognises by that text.
                case "1":
                    tvOrderStatus.setText("待支付");
                    //甲方待支付
                    if (Global.netUserData.netUser.id.equals(bean.getRecruitUserId())) {
                        tv_order_comfirm.setVisibility(View.VISIBLE);
                        tvOrderCancl.setVisibility(View.VISIBLE);
                        tv_order_comfirm.setText("立即支付");
                        tvOrderCancl.setText("批量支付");
                        tvOrderEdit.setVisibility(View.GONE);
                    }
                    //乙方待支付
                    if (Global.netUserData.netUser.id.equals(bean.getUserId())) {
                        tv_order_comfirm.setVisibility(View.VISIBLE);
                        tvOrderEdit.setVisibility(View.GONE);
                        tvOrderCancl.setVisibility(View.GONE);
                        tv_order_comfirm.setText("考勤打卡");
                    }

                    break;
                // For status "2", the whole bottom bar is hidden, so no action is offered.
                case "2":
                    tvOrderStatus.setText("支付中");
                    linear_bottom.setVisibility(View.GONE);
                    tvOrderEdit.setVisibility(View.GONE);
                    break;
                // For status "3", the payment and duration rows appear and the confirm button
                // becomes the star rating button.
                case "3":
                    tvOrderEdit.setVisibility(View.GONE);
                    linear_paynum.setVisibility(View.VISIBLE);
                    linear_paytime.setVisibility(View.VISIBLE);
                    linear_worktime.setVisibility(View.VISIBLE);
                    tvOrderCancl.setVisibility(View.GONE);
                    tv_order_comfirm.setVisibility(View.VISIBLE);
                    tv_order_comfirm.setText("星级评价");
                    tvOrderStatus.setText("待评价");
                    //若是甲方都评价，已经评价
                    if (!TextUtils.isEmpty(recruitEvaluate)) {

                        tv_order_comfirm.setVisibility(View.GONE);
                        tv_order_comfirm.setText("星级评价");
                        tvOrderStatus.setText("已评价");
                    } else {
                        tv_order_comfirm.setVisibility(View.VISIBLE);
                        tv_order_comfirm.setText("星级评价");
                        tvOrderStatus.setText("待评价");
                    }
                    //乙方评价完成
                    if (bean.getUserId() != null && Global.netUserData.netUser.id.equals(bean.getUserId())) {
                        if (bean.getRecruitEvaluate() != null) {
                            tv_order_comfirm.setVisibility(View.GONE);
                            tvOrderStatus.setText("已完成");
                        }
                    }
                    //甲方评价完成
                    if (bean.getRecruitUserId() != null && Global.netUserData.netUser.id.equals(bean.getRecruitUserId())) {
                        if (bean.getUserEvaluate() != null) {
                            tv_order_comfirm.setVisibility(View.GONE);
                            tvOrderStatus.setText("已完成");
                        }
                    }
                    break;
                // For status "10", the status text turns grey, and the bottom bar, edit and
                // view-contract buttons are all hidden.
                case "10":
                    tvOrderStatus.setText("已取消");
                    tvOrderStatus.setTextColor(getResources().getColor(R.color.common_gray9));
                    linear_bottom.setVisibility(View.GONE);
                    tvOrderEdit.setVisibility(View.GONE);
                    tv_order_look.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void tipDialog(Context context, String content, String positive, int icon) {
        // Nothing is shown for a null context or a finishing activity. The cast assumes the
        // context is an Activity.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title("提示")
                .content(content)
                .iconRes(icon)
                .positiveText(positive)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The OK button dismisses the dialog, posts a MessageEvent with code "907"
                        // on the default EventBus, and closes this screen.
                        dialog.dismiss();
                        EventBus.getDefault().post(new MessageEvent("907"));
                        finish();

                    }
                })
                .show();
    }

    /**
     * 取消订单
     *
     * @param title
     * @param text
     * @param mFlag 1 继续 2 取消按钮
     */
    public void cancelDialog(String title, String text, final int mFlag) {
        // A new dialog is built only when none exists or the last one is no longer showing. mFlag
        // is fixed when the listener is created: 1 cancels the order, 2 only closes. The one
        // caller here passes 1.
        if (cancelDialog == null || !cancelDialog.isShowing()) {
            CancelDialog.Builder builder = new CancelDialog.Builder(OrderDetailActivity.this);
            builder.setOnButtonClickListener(new CancelDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String text, int position) {
                    if (mFlag == 1) {//继续
                        // cancelOrder only starts the request; the dialog closes immediately,
                        // without waiting for the reply.
                        cancelOrder();
                        cancelDialog.dismiss();
                    } else if (mFlag == 2) {//取消
                        cancelDialog.dismiss();
                    }
                }
            });
            cancelDialog = builder.create(title, text);
            cancelDialog.show();
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.tv_order_cancl, R.id.tv_order_look,
            R.id.tv_order_comfirm, R.id.tv_order_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                //联系
                if (rightTv.getText().toString().equals("联系工人")) {
                    if (workerPhone != null) {
                        getPhoneCallPermission(workerPhone);
                    }
                } else {
                    if (phone != null) {
                        getPhoneCallPermission(phone);
                    }
                }

                break;
            case R.id.tv_order_cancl:
                // The meaning of this button depends on status. In "0" it asks for confirmation
                // before cancelling. In "1" it is batch payment, which passes an empty last
                // argument where single payment passes the contract id. In other statuses it does
                // nothing.
                switch (status) {
                    case "0":
                        //取消
                        cancelDialog("确定取消订单？", "您可以重新编辑修改合同信息， 仍要取消订单？", 1);
                        break;
                    case "1":
                        //批量支付
                        MutilSettlementActivity.startActivity(OrderDetailActivity.this,
                                netContractBean.getRecruitId(),
                                netContractBean.getWorkTypeName(),
                                netContractBean.getSalary() + "",
                                "天",
                                "");
                        break;
                }

                break;
            case R.id.tv_order_comfirm:
                // This button confirms the contract in "0", does attendance or single payment in
                // "1", and opens the rating popup in "3".
                switch (status) {
                    case "0":
                        //确认
                        if (!TextUtils.isEmpty(contractId)) {
                            MyContractConfirmActivity.startActivity(OrderDetailActivity.this, Api.IMAGE_DOMAIN_URL + contractPath, contractId, 1);
                        }

                        break;
                    case "1":
                        // In status "1", the label alone tells the userId side's attendance button
                        // from the recruiter's payment button. The return skips the payment launch
                        // below.
                        if (tv_order_comfirm.getText().toString().equals("考勤打卡")) {
                            Intent i = new Intent(OrderDetailActivity.this, AttendanceCardActivity.class);
                            i.putExtra("contractId", contractId);
                            startActivity(i);
                            return;
                        }
                        //支付
                        MutilSettlementActivity.startActivity(OrderDetailActivity.this,
                                netContractBean.getRecruitId(),
                                netContractBean.getWorkTypeName(),
                                netContractBean.getSalary() + "",
                                "天",
                                netContractBean.getContractId());
                        break;
                    case "3":
                        //评价
                        basePopupView.show();
                        break;
                }
                break;
            case R.id.tv_order_look:
                // The contract file opens by its full URL only when a path came back.
                if (!Utils.isEmpty(contractPath)) {
                    FileDisplayActivity.show(OrderDetailActivity.this, Api.IMAGE_DOMAIN_URL + contractPath);
                }

                break;
            case R.id.tv_order_edit:
                // Edit receives the current id and path of the contract.
                ContractEditActivity.startActivity(OrderDetailActivity.this,contractId,contractPath);
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // No request is sent without an id. The success dialog appears only for code 0, while a
        // parse failure or any other code shows nothing.
        if (!TextUtils.isEmpty(contractId)) {
            OkGo.<String>post(Api.ORDER_CANCEL)
                    .params("contractId", contractId)
                    .tag(this)
                    .execute(new LoadingDialogCallback(OrderDetailActivity.this, Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                OrderCountModel results = FastJsonUtils.parseObject(response.body(), OrderCountModel.class);
                                if (results.getCode() == 0) {
                                    tipDialog(OrderDetailActivity.this, "取消成功", "确定", R.drawable.dialog_success_icon_green);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(OrderDetailActivity.this, response);
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This request repeats the one made in initView, so on first start the details are fetched
        // twice. Returning from any screen opened here refreshes the order.
        getContractDetails(contractId);
    }

    // 打开系统拨号界面
    private void getPhoneCallPermission(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in from the tel: URI; it does not
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    private void startEvalution() {
        //评价
        BottomEvalutionPop pop = new BottomEvalutionPop(OrderDetailActivity.this);
        pop.setListener(new BottomEvalutionPop.onStarSelect() {
            @Override
            public void selectStar(String star) {
                // The popup reports the chosen star count as a string. "0" means none was chosen
                // and only shows a toast.
                if (star.equals("0")) {
                    ToastUtil.show(OrderDetailActivity.this, "请选择星级");
                } else {
                    //评价
                    evalution(star);
                }

            }
        });
        // The popup is wrapped once and reused by every rating tap.
        basePopupView = new XPopup.Builder(OrderDetailActivity.this)
                .asCustom(pop);

    }

    private void evalution(String star) {
        if (!TextUtils.isEmpty(contractId)) {
            // The rating is sent as the contractJson form value. It is a JSON array with one
            // object holding contractId and score, for example contractId "12" with score "4".
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contractId", contractId);
            jsonObject.put("score", star);
            jsonArray.add(jsonObject);
            OkGo.<String>post(Api.EVALUTE_PATERNER)
                    .params("contractJson", jsonArray.toString())
                    .tag(this)
                    .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                OrderCountModel results = FastJsonUtils.parseObject(response.body(), OrderCountModel.class);
                                // The success dialog appears only for a non-null reply with code
                                // 0, and its OK button closes the screen.
                                if (results != null) {
                                    if (results.getCode() == 0) {
                                        tipDialog(OrderDetailActivity.this, "评价成功", "确定", R.drawable.dialog_success_icon_green);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(OrderDetailActivity.this, response);
                        }
                    });
        }
    }
}
