/*
 * Shows an offline settlement for the workers passed in through startActivity and submits it.
 * onCreate copies the intent extras into fields, and initView renders them. The pay button asks
 * for confirmation in a dialog. unlinePay then posts each checked worker's contract, day count and
 * computed amount, and on success offers an evaluation dialog keyed by the id extra. A second
 * chain runs from a face-recognition prompt through camera and storage permissions,
 * TakePictureActivity (request code 31), Luban compression and picture upload; the returned URL
 * lands in headUrl, and checkValue then requires checkedUserId before paying. checkedUserId and
 * headUrl are the state shared between the fetch, upload and payment steps.
 */
package com.torremex.hccraftsman.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.torremex.hccraftsman.activity.TakePictureActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.PayOfflineBean;
import com.torremex.hccraftsman.model.PayStatus;
import com.torremex.hccraftsman.model.PayStatusDetail;
import com.torremex.hccraftsman.model.PayStatusModel;
import com.torremex.hccraftsman.model.SettlementMutilModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 线下支付界面
 */
public class PayofflineActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout llBack;
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView tvRight;
    @BindView(R.id.layout_right)
    LinearLayout llRight;
    @BindView(R.id.ll_ps_choose_personal)
    LinearLayout llPsChoosePersonal;
    @BindView(R.id.tv_ps_personals)
    TextView tvPsPersonals;
    @BindView(R.id.tv_ps_title)
    TextView tvPsTitle;
    @BindView(R.id.tv_ps_type)
    TextView tvPsType;
    @BindView(R.id.tv_ps_unit)
    TextView tvPsUnit;
    @BindView(R.id.tv_ps_amount)
    TextView tvPsAmount;
    @BindView(R.id.tv_pay_tip)
    TextView tvPsTip;
    @BindView(R.id.tv_ps_pay)
    TextView tvPsPay;
    /**
     * Total amount string passed in by the caller; initView shows it with a 元 suffix, and
     * setPayInfo may later replace that text with the server's actualPay.
     */
    private String allSalary;
    private String recruitId;
    /**
     * Intent extra handed to tipDialog after a successful offline payment and used as the id for
     * MutilEvaluationActivity.
     */
    private String id;
    private String salary;
    private String salaryType;
    /**
     * Query parameter for finfSettlementOfficer; it stays null until initView sets it to "0".
     */
    private String settleType;
    /**
     * Parcelable worker list; both the header text in initView and the contract JSON in unlinePay
     * read its data, filtering on isCheck.
     */
    private SettlementMutilModel bean;
    private String worktypeName;

    /**
     * Created in the upload's onStart and replaced only when none is showing; the null checks
     * guard progress and dismiss calls that may run before it exists.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Saved image URL returned by the picture upload; goPay sends it as imgUrl.
     */
    private String headUrl;
    /**
     * User ids to settle; setPayInfo fills it from the server, or the request-code-1 result does,
     * and checkValue requires it before paying.
     */
    private String checkedUserId;

    /**
     * Packs the arguments into extras under the keys onCreate reads back: preAmount becomes
     * "salary" and jieSuanMode becomes "salaryType". bean travels as a Parcelable because onCreate
     * reads it with getParcelableExtra.
     */
    public static void startActivity(Context context, String typeName,String preAmount,String jieSuanMode,SettlementMutilModel bean,String allSalary,String recruitId,String id) {
        Intent intent = new Intent(context, PayofflineActivity.class);
        intent.putExtra("worktypeName", typeName);
        intent.putExtra("salary", preAmount);
        intent.putExtra("salaryType", jieSuanMode);
        intent.putExtra("data", bean);
        intent.putExtra("allSalary", allSalary);
        intent.putExtra("recruitId", recruitId);
        intent.putExtra("id", id);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_offline);
        ButterKnife.bind(this);
        worktypeName = getIntent().getStringExtra("worktypeName");
        salary = getIntent().getStringExtra("salary");
        salaryType = getIntent().getStringExtra("salaryType");
        bean = getIntent().getParcelableExtra("data");
        allSalary = getIntent().getStringExtra("allSalary");
        recruitId = getIntent().getStringExtra("recruitId");
        id = getIntent().getStringExtra("id");

        // Must run after the extras are read, since initView formats worktypeName, salary,
        // salaryType, bean and allSalary.
        initView();
    }

    private void initView() {
        tvTitle.setText("线下支付");
        settleType = "0"; //结算类型默认是0
        tvPsTip.setText("请务必保证工资发放到工人手中");
        tvPsPay.setText("完成支付");
        tvPsType.setText(worktypeName);
        // Unit price as salary/salaryType, e.g. 200 and 日 give 200/日.
        tvPsUnit.setText(salary + "/" + salaryType);
        // When the data list is null, the personnel text keeps its layout value and only the
        // amount is set.
        if(bean.getData()!=null){
            List<SettlementMutilModel.DataBean> data = bean.getData();
            //2 个以上的。。显示人数
            StringBuilder sb = new StringBuilder();
            // size counts only checked entries, while the names come from the first two entries in
            // list order; three entries of which two are checked give "A,B等2人".
            int size = 0;
            for (SettlementMutilModel.DataBean datum : data) {
                if(datum.isCheck()){
                    size = size+1;
                }
            }
            if(data.size()>=2){
                sb.append(data.get(0).getYfName()+",").append(data.get(1).getYfName());
                tvPsPersonals.setText(sb.toString()+"等"+size+"人");
            }else if(data!=null&&data.size()>0){
                //一个的时候直接显示姓名
                sb.append(data.get(0).getYfName());
                tvPsPersonals.setText(sb.toString());
            }
        }
        tvPsAmount.setText(allSalary+"元");
    }

    /**
     * 获取结算详情
     */
    private void finfSettlementOfficer() {
        // The GET is tagged with this activity, so cancelTag on the activity also cancels it.
        GetRequest request = OkGo.get(Api.FIND_PAYSTATUS_DETAIL).tag(this);

        // Uses the settleType field, so this must be called after initView has set it.
        request.params("token", Global.netUserData.token)
                .params("settleType", settleType);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                PayStatusModel model = null;
                // A body that fails to parse leaves model null, and the response is then dropped
                // without a toast.
                try {
                    model = FastJsonUtils.parseObject(response.body(), PayStatusModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // Only code 0 updates the views; netRecruit and payDetail are each applied
                    // independently when present.
                    if (model.code == 0) {
                        if (model.data != null) {
                            if (model.data.netRecruit != null) {
                                setInfo(model.data.netRecruit);
                            }
                            if (model.data.payDetail != null) {
                                setPayInfo(model.data.payDetail);
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(PayofflineActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PayofflineActivity.this, response);
            }
        });
    }

    private void setInfo(PayStatus netRecruit) {
        if (!TextUtils.isEmpty(netRecruit.workTypeName)) {
            tvPsType.setText(netRecruit.workTypeName);
        }
        if (!TextUtils.isEmpty(netRecruit.title)) {
            tvPsTitle.setText(netRecruit.title);
        }
        // Both salary and settleTypeName must be non-empty; otherwise the unit falls back to 0/日,
        // overwriting the value built from the intent.
        if (!TextUtils.isEmpty(netRecruit.salary) && !TextUtils.isEmpty(netRecruit.settleTypeName)) {
            tvPsUnit.setText(netRecruit.salary + "/" + netRecruit.settleTypeName);
        } else {
            tvPsUnit.setText("0/日");
        }
    }

    private void setPayInfo(PayStatusDetail payDetail) {
        if (payDetail != null) {
            if (!TextUtils.isEmpty(payDetail.userId)) {//用户id
                // An empty userId keeps whatever id was already stored.
                checkedUserId = payDetail.userId;
            }
            if (!TextUtils.isEmpty(payDetail.userName)) {//用户姓名以及人数
                String name = payDetail.userName;
                // Names longer than seven characters are cut, so "ABCDEFGHIJ" with userCount 3
                // shows "ABCDEFG... 等3人".
                if (payDetail.userName.length() > 7) {//名字过长，只取前七位
                    name = payDetail.userName.substring(0, 7) + "...";
                }
                tvPsPersonals.setText(name + " 等" + payDetail.userCount + "人");
            }
            if (!TextUtils.isEmpty(payDetail.actualPay)) {//結算金額
                tvPsAmount.setText(payDetail.actualPay + "元");
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.ll_ps_choose_personal, R.id.tv_ps_pay})
    public void onViewClicked(View view) {
        // Back and the personnel row both just finish the activity; the pay button confirms first,
        // then calls unlinePay.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_ps_choose_personal:
                finish();
                break;
            case R.id.tv_ps_pay:
                // 完成支付
                tipDialogUnLinePay();
                break;
        }
    }

    /**
     * Face-recognition prompt; confirming starts the permission request that leads to the camera,
     * and cancelling does nothing.
     */
    private void tipDialog() {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("需先进行人脸识别！")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        applyPermission();

                    }
                })
                .show();
    }

    private void tipDialogUnLinePay() {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("是否立即支付？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Passing true shows the loading text while the request runs.
                        unlinePay(true);

                    }
                })
                .show();
    }

    /**
     * Requests camera and storage together. Only the granted callback opens TakePictureActivity
     * with the front camera, and its result returns to onActivityResult under request code 31.
     */
    private void applyPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(PayofflineActivity.this, TakePictureActivity.class);
                        intent.putExtra("isFrontCamera", true);
                        startActivityForResult(intent, 31);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Any denial shows a toast; when the library reports the denial as
                        // permanent, the settings dialog is offered because the system will not
                        // prompt again.
                        ToastUtil.show(PayofflineActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(PayofflineActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(PayofflineActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * A path whose file does not exist does nothing. Compression runs asynchronously, only an
     * existing output file is uploaded, and compression errors are dropped.
     */
    private void compressImage(String path) {
        File file = new File(path);
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File outfile) {
                            if (outfile != null && outfile.exists()) {
                                requestUpload(outfile);// 直接上传
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }




    private void requestUpload(File outfile) {
        // Returns silently unless logged in with a user object, because the parameters below
        // dereference the token and netUser.id.
        if (!Global.isLogin || Global.netUserData == null) {
            return;
        }
        if (Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }

        PostRequest request = OkGo.post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null&&!TextUtils.isEmpty(Global.netUserData.token)) {
            // The token goes out both as this header and as a form parameter below.
            request.headers("token", Global.netUserData.token);
        }
        // A missing file is left out of the form, but the request is still sent.
        if (outfile.exists()) {
            request.params("file", outfile);
        }

        request.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "102");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // Avoids a second dialog when one is already showing or the activity is finishing.
                if (!isFinishing() && (uploadingDialog == null || !uploadingDialog.isShowing())) {
                    uploadingDialog = UploadingDialog.createDialog(PayofflineActivity.this);
                    uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // Cancelling the dialog cancels every request tagged with this
                            // activity, not only the upload.
                            OkGo.getInstance().cancelTag(PayofflineActivity.this);
                        }
                    });
                    uploadingDialog.setMessage("正在上传图片：0%");
                    uploadingDialog.setCanceledOnTouchOutside(false);
                    uploadingDialog.setCancelable(true);
                    uploadingDialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                if(uploadingDialog!=null){
                    // fraction runs from 0 to 1, so 0.37 shows as 37.
                    uploadingDialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if(uploadingDialog!=null){
                    uploadingDialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadPictureModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        // Only a non-empty saveUrls continues to checkValue; a success code
                        // without it stops silently.
                        if (model.data != null && !TextUtils.isEmpty(model.data.saveUrls)) {
                            LogUtil.e("图片全部上传完毕");
                            headUrl = model.data.saveUrls;
                            checkValue();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(PayofflineActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if(uploadingDialog!=null){
                    uploadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Gate after the upload: without a selected user id it toasts and stops, otherwise it runs the
     * offline payment.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(checkedUserId)) {
            ToastUtil.show(this, "请先选择结算人员");
            return;
        }
        unlinePay(true);
    }


    /**
     * 申请结算
     *
     * @param isPayMethod 是否显示加载提示
     */
    private void goPay(boolean isPayMethod) {
        if (!Global.isLogin) {
            return;
        }
        // false passes empty loading text to LoadingDialogCallback.
        String loadingTxt = isPayMethod ? Constants.NET_REQUEST_TXT : "";
        PostRequest request = OkGo.post(Api.PAY_NET_SALARY).tag(this);

        // Reads netUser.id without a null check, so callers need a logged-in user with netUser
        // set.
        request.params("token", Global.netUserData.token)
                .params("payUser", Global.netUserData.netUser.id)
                .params("userIds", checkedUserId)
                .params("imgUrl", headUrl);

        request.execute(new LoadingDialogCallback(this, loadingTxt) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        ToastUtil.show(PayofflineActivity.this, "申请成功，实际到账时间以银行通知消息为准！");
                        // Notifies EventBus subscribers with the "105" message before closing.
                        EventBus.getDefault().post(new MessageEvent("105"));
                        finish();
                    } else {
                        LastHcgjApplication.showCodeToast(PayofflineActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PayofflineActivity.this, response);
            }
        });


    }

        /**
         * 线下结算
         * @param b 是否显示加载提示
         */
        private void unlinePay(boolean b) {
        if (!Global.isLogin) {
            return ;
        };
        String loadingTxt = b ? Constants.NET_REQUEST_TXT : "";
        PostRequest request = OkGo.post(Api.PAY_LINE).tag(this);
        // bean's data list must be non-null here; an empty list, or one with nothing checked,
        // sends an empty JSON array.
        List<SettlementMutilModel.DataBean> data = bean.getData();
        JSONArray arr = new JSONArray();
        for (SettlementMutilModel.DataBean datum : data) {
            if(datum.isCheck()){
                JSONObject obj = new JSONObject();
                // payAmount is salary times the parsed day count, as a string: salary 200 and day
                // "2.5" give "500.0". A day that is not a number throws NumberFormatException
                // before any request is sent.
                obj.put("payAmount",""+datum.getSalary()*Double.parseDouble(datum.getDay()));
                obj.put("contractId",datum.getContractId());
                obj.put("day",datum.getDay());
                arr.add(obj);
            }
        }
        Log.i("==结算",arr.toJSONString());
        // settleType here is the literal "1", independent of the settleType field, and payType is
        // sent empty.
        request.params("payType","")
                .params("contractJson",arr.toJSONString())
                .params("settleType","1");
        request.execute(new LoadingDialogCallback(this,loadingTxt) {
            @Override
            public void onSuccess(Response<String> response) {
                PayOfflineBean model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), PayOfflineBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode()==0) {
                        // The cache helper's finishActivity runs first; the evaluation prompt is
                        // then shown with the id extra.
                        CacheUtils.finishActivity();
                        tipDialog(id);
                    } else {
                        LastHcgjApplication.showCodeToast(PayofflineActivity.this, model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PayofflineActivity.this, response);
            }

        });
    }

    /**
     * 线下结算成功后提示评价
     * @param recruitId 评价所用的id
     */
    private void tipDialog(String recruitId) {
        // The recruitId parameter shadows the field of the same name; the caller passes the id
        // extra.
        new MaterialDialog.Builder(this)
                .title("支付成功")
                .content("支付成功，是否立即对工人进行评价?")
                .positiveText("立即评价")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // A null id skips the evaluation screen, but the activity still closes.
                        if(recruitId!=null){
                            MutilEvaluationActivity.startActivity(PayofflineActivity.this,recruitId);
                        }
                        dialog.dismiss();
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Cancel only dismisses the dialog and leaves this activity open.
                        dialog.dismiss();
                    }
                })
                .show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results, such as a cancelled camera, are ignored.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 31:
                    // TakePictureActivity returns the photo path under paizhao_pic_path, which
                    // feeds the compress, upload and payment chain.
                    String path = data.getExtras().getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + path);
                    compressImage(path);
                    break;
                // A code-1 result supplies the chosen ids, display names and total money,
                // replacing checkedUserId and both labels.
                case 1:
                    Bundle bundle = data.getExtras();
                    String idStr = bundle.getString("idStr");
                    String nameStr = bundle.getString("nameStr");
                    String money = bundle.getString("money");
                    checkedUserId = idStr;
                    tvPsPersonals.setText(nameStr);
                    tvPsAmount.setText(money + "元");
            }
        }
    }

    @Override
    protected int setStatusBarColor() {
        // Returns a colour resource id, not a resolved colour value.
        return R.color.colorPrimary;
    }
}
