/*
 * Runs the online payment screen for a batch wage settlement. It reads the worker list and the
 * total from the launching Intent, lets the user pick WeChat or Alipay, and then posts the checked
 * contracts to the server to create an order. For WeChat, the data string the server returns is
 * passed into a mini program launch, and each later onResume looks the order up by key and then by
 * trade number. For Alipay, the returned pay request goes to the unified pay plugin while a Timer
 * asks for the order status every second. When the status is TRADE_SUCCESS the success screen
 * opens, either at once if the screen is resumed or on the next onResume through the paySuccess
 * flag.
 */
package com.torremex.hccraftsman.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.MutilEvaluationActivity;
import com.torremex.hccraftsman.emp.empmodel.ServerDateModel;
import com.torremex.hccraftsman.model.PayModel;
import com.torremex.hccraftsman.model.PayWxModel;
import com.torremex.hccraftsman.model.SettlementMutilModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.GsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.alibaba.fastjson.JSONArray;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 线上支付界面
 */

public class PayOnlineActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.linear_wx)
    LinearLayout linear_wx;
    @BindView(R.id.linear_zfb)
    LinearLayout linear_zfb;
    @BindView(R.id.iv_zfb)
    ImageView iv_zfb;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    /**
     * Copied from the launching Intent in initView under the same key names that the static
     * startActivity writes.
     */
    private String worktypeName;
    private String salary;
    private String salaryType;
    private String allSalary;
    //0是银联，1是微信，2是支付宝
    private int typetag = 0;
    /**
     * Settlement list whose checked entries become the contractJson array sent to the server; the
     * headline text is set only when it is non-null.
     */
    private SettlementMutilModel bean;
    private String recruitId;
    /**
     * Polling timer created lazily by starTask and set back to null by cancelTime, so the next
     * starTask builds a fresh one.
     */
    private Timer timer;
    /**
     * Order identifier from the last successful order call: the response data string on the WeChat
     * path, the trade number on the Alipay path; onResume reads it.
     */
    private String tradeNo;
    private String id;
    /**
     * Current polling task; starTask cancels it before scheduling a replacement.
     */
    private TimerTask task;
    /**
     * Set when a TRADE_SUCCESS arrives for Alipay, so onResume can open the success screen if it
     * could not be opened right away; cleared just before navigating.
     */
    private boolean paySuccess = false;
    /**
     * True between onResume and onPause; IsSuccess checks it to decide whether to navigate now or
     * leave it to onResume.
     */
    private boolean resumed = false;
    /**
     * Main-looper handler used to post navigation and SDK calls onto the UI thread, whichever
     * thread the callback ran on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Order matters: the layout must be set before ButterKnife binds the views, and initView
     * writes to those bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_online);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the extras, fills in the title, headline and total, and registers this screen once in
     * CacheUtils.activityList so that CacheUtils.finishActivity can close it after payment.
     */
    private void initView() {
        tvTitle.setText("线上支付");
        worktypeName = getIntent().getStringExtra("worktypeName");
        salary = getIntent().getStringExtra("salary");
        salaryType = getIntent().getStringExtra("salaryType");
        bean = getIntent().getParcelableExtra("data");
        allSalary = getIntent().getStringExtra("allSalary");
        recruitId=getIntent().getStringExtra("recruitId");
        id=getIntent().getStringExtra("id");
        if (bean != null) {
            // The count is the size of the whole list, not just the checked entries; for example,
            // worktypeName "X" with 3 entries gives "本次支付X3人，共计费用(元)".
            tv_tag.setText("本次支付" + worktypeName + bean.getData().size() + "人，共计费用(元)");
        }
        tv_money.setText(allSalary);
        if(!CacheUtils.activityList.contains(this)){
            CacheUtils.addActivity(this);
        }
    }


    /**
     * The two method rows only record typetag and swap the checkbox images; the pay button then
     * dispatches on typetag.
     */
    @OnClick({R.id.ll_back, R.id.tv_ps_pay, R.id.linear_wx, R.id.linear_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.linear_wx:
                typetag = 1;
                iv_wx.setBackgroundResource(R.drawable.check_box_yx);
                iv_zfb.setBackgroundResource(R.drawable.check_box_wx);
                break;
            case R.id.linear_zfb:
                typetag = 2;
                iv_wx.setBackgroundResource(R.drawable.check_box_wx);
                iv_zfb.setBackgroundResource(R.drawable.check_box_yx);
                break;

            // typetag 0 means nothing was picked yet, so only a toast is shown; each app-based
            // choice first checks that the matching app is installed.
            case R.id.tv_ps_pay:
                switch (typetag) {
                    case 0:
                        ToastUtil.show(this, "请选择支付方式");
                        break;
                    case 1:
                        if (Utils.isWeixinAvilible(this)) {
                            unlinePayWx(true);
                        } else {
                            ToastUtil.show(this, "未安装微信，请先安装应用");
                        }
                        break;
                    case 2:
                        if (Utils.isAliPayInstalled(this)) {
                            unlinePay(true, "2");
                        } else {
                            ToastUtil.show(this, "未安装支付宝，请先安装应用");
                        }
                        break;
                    case 3:
                        break;
                }
                break;

        }
    }

    /**
     * Wraps the server's pay data in a UnifyPayRequest on channel "01" and sends it through the
     * plugin singleton.
     */
    private void payWX(String tradeNo, String payData) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";
        payRequest.payData = payData;
        UnifyPayPlugin unifyPayPlugin;
        unifyPayPlugin = UnifyPayPlugin.getInstance(this);
        unifyPayPlugin.sendPayRequest(payRequest);
        unifyPayPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
            }
        });
    }

    /**
     * Same plugin flow as payWX, but on channel "02"; the listener logs the result code and info
     * that the plugin reports.
     */
    private void payAliPay(String tradeNo, String payData) {
        Log.i("==支付parms", payData);
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";
        payRequest.payData = payData;
        UnifyPayPlugin unifyPayPlugin;
        unifyPayPlugin = UnifyPayPlugin.getInstance(this);
        unifyPayPlugin.sendPayRequest(payRequest);
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
        unifyPayPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                Log.i("==支付结果resultCode", resultCode+"resultInfo"+resultInfo);
                resultCode.equals("0000");
            }
        });
    }

    /**
     * Sends the pay data on channel "03" without a listener; unlinePay reaches it only when
     * typetag is 0.
     */
    private void payUMSPay(String tradeNo, String payData) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "03";
        payRequest.payData = payData;
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
    }

    /**
     * Pulls the "tn" field out of the pay data JSON and starts the UPPayAssistEx payment with it;
     * the outcome comes back through onActivityResult.
     */
    private void payCloudQuickPay(String tradeNo, String payData) {
        // If the JSON cannot be parsed or has no "tn", this default is what gets passed to
        // startPay.
        String tn = "空";
        try {
            JSONObject jsonObject = new JSONObject(payData);
            //获取tn号
            tn = jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String serverMode = "00";
        UPPayAssistEx.startPay(this, null, null, tn, serverMode);
        Log.d("test", "云闪付支付 tn = " + tn);
    }


    /**
     * 线上支付
     */
    private void unlinePayWx(final boolean isRefresh) {
        if (!Global.isLogin) {
            return;
        }
        // The loading text is shown only when isRefresh is true, and both callers pass true.
        final String msg = isRefresh ? Constants.NET_REQUEST_TXT : "";
        List<SettlementMutilModel.DataBean> data = bean.getData();
        JSONArray jsonArray = new JSONArray();
        for (SettlementMutilModel.DataBean dataBean : data) {
            if (dataBean.isCheck()) {
                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                // The amount is salary times day, turned into a string by concatenation; for
                // example, salary 200.0 and day "3" give "600.0". A day string that is not a
                // number throws before any request is made.
                object.put("payAmount", dataBean.getSalary() * Double.parseDouble(dataBean.getDay()) + "");
                object.put("contractId", dataBean.getContractId());
                object.put("day", dataBean.getDay());
                jsonArray.add(object);
            }
        }
        Log.i("==结算", jsonArray.toJSONString());
        PostRequest<String> request = OkGo.<String>post(Api.PAY_ONLINE_WX)
                .tag(this)
                .params("contractJson", jsonArray.toJSONString());
        request.execute(new LoadingDialogCallback(this, msg) {
            @Override
            public void onSuccess(Response<String> response) {
                // Any exception while handling the response is only printed, so a malformed body
                // gives no toast.
                try {
                    PayWxModel simpleDataModel = FastJsonUtils.parseObject(response.body(), PayWxModel.class);
                    if (null != simpleDataModel) {
                        Log.i("==下单失败1", simpleDataModel.getCode() + simpleDataModel.getMsg());
                        // Code 0 means the order was created; any other code shows the server's
                        // code and message, and a body that parses to null shows code 500.
                        if (simpleDataModel.getCode() == 0) {
                            if (!TextUtils.isEmpty(simpleDataModel.getData())) {
                                // Kept so that onResume can call IsWxSuccess with it after the
                                // user comes back from WeChat.
                                tradeNo = simpleDataModel.getData();
                            }
                            // The mini program launch goes through the main-thread handler and
                            // carries the same data string as its contractJson query value.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    IWXAPI api = WXAPIFactory.createWXAPI(PayOnlineActivity.this, "YOUR_WX_APP_ID");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINI_PROGRAM_ID";
                                    req.path = "pages/login/login?contractJson=" + simpleDataModel.getData();
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                                    api.sendReq(req);
                                }
                            });
                        } else {
                            Log.i("==下单失败", simpleDataModel.getCode() + simpleDataModel.getMsg());
                            LastHcgjApplication.showCodeToast(PayOnlineActivity.this, simpleDataModel.getCode(), simpleDataModel.getMsg());
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(PayOnlineActivity.this, 500, "微信支付异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PayOnlineActivity.this, response);
            }

        });

    }

    /**
     * 线上支付
     */
    private void unlinePay(final boolean isRefresh, final String payType) {
        if (!Global.isLogin) {
            return;
        }
        final String msg = isRefresh ? Constants.NET_REQUEST_TXT : "";
        List<SettlementMutilModel.DataBean> data = bean.getData();
        JSONArray jsonArray = new JSONArray();
        for (SettlementMutilModel.DataBean dataBean : data) {
            if (dataBean.isCheck()) {
                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                object.put("payAmount", dataBean.getSalary() * Double.parseDouble(dataBean.getDay()) + "");
                object.put("contractId", dataBean.getContractId());
                object.put("day", dataBean.getDay());
                jsonArray.add(object);
            }
        }
        PostRequest<String> request = OkGo.<String>post(Api.PAY_LINE)
                .tag(this)
                .params("payType", payType)
                .params("contractJson", jsonArray.toJSONString())
                .params("settleType", "0");
        request.execute(new LoadingDialogCallback(this, msg) {
            @Override
            public void onSuccess(Response<String> response) {
                // Parsing is guarded separately, so a bad body leaves the model null and falls
                // through to the code-500 toast.
                PayModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), PayModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != simpleDataModel) {
                    Log.i("==下单失败1", simpleDataModel.getCode() + simpleDataModel.getMsg());
                    if (simpleDataModel.getCode() == 0) {
                        // Polling starts before the payment app opens, so status checks already
                        // run while the user is in the external app.
                        starTask(simpleDataModel.getData().getTradeNo());
                        tradeNo = simpleDataModel.getData().getTradeNo();
                        // Each branch passes the app pay request, serialized to JSON with Gson, to
                        // the matching channel method.
                        if (typetag == 0) {
                            payUMSPay(simpleDataModel.getData().getTradeNo(), GsonUtils.toJson(simpleDataModel.getData().getAppPayRequest()));
                        } else if (typetag == 1) {
                            payWX(simpleDataModel.getData().getTradeNo(), GsonUtils.toJson(simpleDataModel.getData().getAppPayRequest()));
                        } else if (typetag == 2) {
                            payAliPay(simpleDataModel.getData().getTradeNo(), GsonUtils.toJson(simpleDataModel.getData().getAppPayRequest()));
                        } else if (typetag == 3) {
                            payCloudQuickPay(simpleDataModel.getData().getTradeNo(), GsonUtils.toJson(simpleDataModel.getData().getAppPayRequest()));
                        }
                    } else {
                        Log.i("==下单失败", simpleDataModel.getCode() + simpleDataModel.getMsg());
                        LastHcgjApplication.showCodeToast(PayOnlineActivity.this, simpleDataModel.getCode(), simpleDataModel.getMsg());
                    }
                } else {
                    LastHcgjApplication.showCodeToast(PayOnlineActivity.this, 500, "支付失败,请联系客服13000000000");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PayOnlineActivity.this, response);
            }

        });

    }

    /**
     * Only handles RESULT_OK with non-null data. It maps the "pay_result" extra, compared without
     * regard to case, to a message; any other value shows an empty toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            String msg = "";
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                msg = "云闪付支付成功";
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "云闪付支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了云闪付支付";
            }
            Log.i("==支付中心", str + "");
            ToastUtil.show(this, msg);
        }
    }

    /**
     * Looks the order up by key; when the code is 0 and data is non-null, that data is treated as
     * the trade number and passed to IsSuccess for the final status check.
     */
    private void IsWxSuccess(String out_trade_no) {
        GetRequest<String> request = OkGo.<String>get(Api.PAY_WECHAT_ISSUCCESS)
                .tag(this)
                .params("key", out_trade_no);
        request.execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                ServerDateModel simpleDataModel = FastJsonUtils.parseObject(response.body(), ServerDateModel.class);
                if (simpleDataModel.code == 0 && simpleDataModel.data != null) {
                    //成功
                    IsSuccess(simpleDataModel.data);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PayOnlineActivity.this, response);
            }

            ;
        });
    }

    /**
     * 查询订单支付是否成功
     */
    private void IsSuccess(String outTradeNo) {
        GetRequest<String> request = OkGo.<String>get(Api.FIND_ORDER_SUCCESS)
                .tag(this)
                .params("tradeNo", outTradeNo);
        request.execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                ServerDateModel simpleDataModel = FastJsonUtils.parseObject(response.body(), ServerDateModel.class);
                if (simpleDataModel.code == 0) {
                    if (simpleDataModel.data.equals("TRADE_SUCCESS")) {
                        //成功
                        if (typetag==1) {
                            // Opens PaySuccessActivity with the trade number when it is non-empty,
                            // stops polling, and calls CacheUtils.finishActivity, the list this
                            // screen joined in initView.
                            handler.post(new Runnable() {//跳转成功页面
                                @Override
                                public void run() {
                                    paySuccess = false;
                                    if (!TextUtils.isEmpty(outTradeNo)) {
                                        Intent intent = new Intent(PayOnlineActivity.this, PaySuccessActivity.class);
                                        intent.putExtra("id", outTradeNo);
                                        intent.putExtra("isOnline", "true");
                                        startActivity(intent);
                                    }
                                    cancelTime();
                                    CacheUtils.finishActivity();
                                }
                            });

                        } else if (typetag == 2) {//跳转
                            // The flag is set before the resumed check, so a success that arrives
                            // while the screen is paused is replayed by onResume instead of being
                            // lost.
                            paySuccess = true;
                            cancelTime();
                            if (resumed) {
                                handler.post(new Runnable() {//跳转成功页面
                                    @Override
                                    public void run() {
                                        paySuccess = false;
                                        if (!TextUtils.isEmpty(outTradeNo)) {
                                            Intent intent = new Intent(PayOnlineActivity.this, PaySuccessActivity.class);
                                            intent.putExtra("id", outTradeNo);
                                            intent.putExtra("isOnline", "true");
                                            startActivity(intent);
                                        }
                                        cancelTime();
                                        CacheUtils.finishActivity();
                                    }
                                });
                            }
                        }
                    } else if (simpleDataModel.data.equals("TRADE_CLOSED")) {
                        // A closed trade only stops polling and shows nothing to the user.
                        cancelTime();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PayOnlineActivity.this, response);
            }
            ;
        });
    }

    /**
     * resumed is set before the checks so that later IsSuccess callbacks can navigate directly.
     * With typetag 1, every resume sends a fresh lookup; with typetag 2, it replays a success
     * recorded while paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (typetag == 1) {
            IsWxSuccess(tradeNo);
        } else if (typetag == 2 ) {
            if(paySuccess){
                handler.post(new Runnable() {//跳转成功页面
                    @Override
                    public void run() {
                        paySuccess = false;
                        if (!TextUtils.isEmpty(tradeNo)) {
                            Intent intent = new Intent(PayOnlineActivity.this, PaySuccessActivity.class);
                            intent.putExtra("id", tradeNo);
                            intent.putExtra("isOnline", "true");
                            startActivity(intent);
                        }
                        cancelTime();
                        CacheUtils.finishActivity();
                    }
                });
            }
        }
    }

    /**
     * Clearing resumed makes IsSuccess record a success in paySuccess instead of navigating while
     * the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * 弹出对话框，提示是否评价
     */
    private void tipDialog(final String id) {
        new MaterialDialog.Builder(PayOnlineActivity.this)
                .title("支付成功")
                .content("支付成功，支付人员合同已结束，是否对工人进行评价?")
                .positiveText("立即评价")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog1, DialogAction which) {
                        MutilEvaluationActivity.startActivity(PayOnlineActivity.this,id);
                        dialog1.dismiss();
                        finish();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }

    /**
     * 每秒轮询一次订单支付状态
     */
    public void starTask(String out_trade_no) {
        if (timer == null) {
            timer = new Timer();
        }
        // Cancelling the previous task keeps one poll loop per order when a new order replaces an
        // old one.
        if (timer != null && task != null) {
            task.cancel();
        }
        task = new TimerTask() {
            public void run() {
                IsSuccess(out_trade_no);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so the field is set to null. When the
     * timer is already null nothing happens, so repeated calls from IsSuccess, onResume and
     * onDestroy are no-ops after the first.
     */
    public void cancelTime() {
        if (timer != null) {
            task.cancel();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Static launcher; the extra keys must match the ones initView reads, and bean travels as a
     * Parcelable read back with getParcelableExtra.
     */
    public static void startActivity(Context context, String name, String salary, String salaryType,
                                     SettlementMutilModel bean, String allSalary,String recruitId,String id) {
        Intent intent = new Intent(context, PayOnlineActivity.class);
        intent.putExtra("worktypeName", name);
        intent.putExtra("salary", salary);
        intent.putExtra("salaryType", salaryType);
        intent.putExtra("data", bean);
        intent.putExtra("allSalary", allSalary);
        intent.putExtra("recruitId",recruitId);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Stops the polling Timer so that its thread does not keep sending status requests after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTime();
    }
}
