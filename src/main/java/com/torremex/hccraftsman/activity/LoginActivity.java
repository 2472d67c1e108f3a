/*
 * Signs a user in by two routes: a one-key login through the JVerification SDK, and a phone-number
 * plus SMS-code form in this screen's own layout. On create it shows the SDK's login page and a
 * privacy consent dialog. Agreeing to the dialog fills the device id that the SMS login sends. On
 * the one-key route, a result code of 6000 passes the SDK token to toSuccess, which exchanges it
 * for a phone number and then calls login. On the SMS route, requestSendCode starts a 60-second
 * resend countdown, and checkRegisterParam validates the form before dologin posts it. Both login
 * success handlers put the returned user data in Global, persist token, phone and role-based page
 * flags through SpUtils, save the user info and hand off to OtherUtils.checkHomePageGo.
 */
package com.torremex.hccraftsman.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.dialog.PrivacyDialog;
import com.torremex.hccraftsman.model.NetUserModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.CountDownTimer;
import com.torremex.hccraftsman.emp.emputils.DeviceUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.UUID;

/**
 * The SDK callbacks and OkGo callbacks all run against this activity's fields, so they share
 * deviceId, isSending and the bound views.
 */
public class LoginActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {


    @BindView(R.id.ck_login)
    CheckBox ck_login;
    @BindView(R.id.p_phone_et)
    EditText pPhoneEt;
    @BindView(R.id.iv_del_input)
    ImageView ivDelInput;
    @BindView(R.id.p_verifycode_et)
    EditText pVerifycodeEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;

    @BindView(R.id.protocal_tv)
    TextView protocalTv;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    /**
     * Set only by getDevicePermission, which runs after the privacy dialog is accepted. dologin
     * sends whatever value it holds at that moment as the "hardware" parameter.
     */
    private String deviceId;
    /**
     * Holds the countdown currently running. It is cancelled and replaced on every successful code
     * send, and cancelled again in onDestroy.
     */
    private CountDown myCount;
    /**
     * Set to true on each countdown tick and cleared on finish. While it is true, requestSendCode
     * returns before any request, so at most one SMS request starts per countdown.
     */
    private boolean isSending = false;
    /**
     * winWidth and winHeight hold the shorter and the longer screen side. They are filled in
     * onCreate whatever the current orientation is.
     */
    private int winWidth;
    private int winHeight;


    private PrivacyDialog privacyDialog;

    /**
     * Read from the "source" intent extra. It is 0 when the extra is absent, as it is when the
     * activity is started through startActivity below.
     */
    private int source;



    /**
     * Drives the resend label on verifyCodeTv. It also keeps isSending up to date, and
     * requestSendCode checks that flag.
     */
    public class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend prompt and clears the flag, so the next tap on verifyCodeTv can
            // request a new code.
            verifyCodeTv.setText("重发验证码");
            isSending = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction. For example, 59,400 ms remaining shows 59
            // seconds and 999 ms shows 0.
            verifyCodeTv.setText("剩余 " + millisUntilFinished / 1000 + "秒");
            isSending = true;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The extra is read before binding; it has no effect on the views.
        source = getIntent().getIntExtra("source",0);
        // Must run before initView, because initView sets text and listeners on the bound fields;
        // without it those fields would be null.
        ButterKnife.bind(this);

        initView();


        Display display = getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        // Assigns the larger side to winHeight. A landscape size of 2340x1080 therefore gives
        // winWidth 1080 and winHeight 2340, the same as in portrait.
        if (outPoint.x > outPoint.y) {
            winHeight = outPoint.x;
            winWidth = outPoint.y;
        } else {
            winHeight = outPoint.y;
            winWidth = outPoint.x;
        }
        // Closes any SDK login page left open before popLogin opens a new one. The callback only
        // logs the result code and message.
        JVerificationInterface.dismissLoginAuthActivity(true, (i, s) -> Log.e("==一键登录","弹窗"+i+"   :"+s));


        // The SDK page is requested first and the privacy dialog is built right after it. Both are
        // started from onCreate.
        popLogin();
        initDialog();

    }

    /**
     * Installs the portrait full-screen and landscape dialog UI configs, then starts the SDK
     * login. The back icon calls this again, so the user can reopen the one-key page from the SMS
     * form.
     */
    private void popLogin() {
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(), getDialogLandscapeConfig());


        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(final int code, String token, String operator) {
                Log.e("==一键登录", "onResult: code=" + code + ",operator=" + operator + ":" + JVerificationInterface.isInitSuccess());
                // The result is moved onto the UI thread because toSuccess shows a loading dialog
                // and, on failure, toasts.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 6000 goes on to toSuccess with the token. Every other code is
                        // just logged, and the user stays on the SMS form.
                        if (code == 6000) {
                           toSuccess(token);
                        }

                    }
                });

            }
        });
    }

    /**
     * Sends the SDK token to GET_PHONE. A reply with code 0 carries the phone number as its data
     * string, and that number is passed to login.
     */
    private void toSuccess(String token) {
        OkGo.<String>get(Api.GET_PHONE).tag(this).params("token", token).execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                // If parsing throws, the model stays null and the response is dropped without any
                // toast.
                try {

                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {

                    // Code 0 means success. Any other code goes to showCodeToast together with the
                    // server's message.
                    if (simpleDataModel.code == 0) {

                        // A success reply with a null or empty phone number is treated as a failed
                        // login.
                        if (simpleDataModel.data != null && simpleDataModel.data.length() > 0) {
                           login(simpleDataModel.data);
                        } else {
                            ToastUtil.show(LoginActivity.this, "登陆失败，请重试");
                        }

                    } else {
                        LastHcgjApplication.showCodeToast(LoginActivity.this, simpleDataModel.code, simpleDataModel.msg);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(LoginActivity.this, response);

            }
        });
    }

    /**
     * Logs in with the phone number alone, with no SMS code and no hardware id, as dologin sends
     * them. Unlike dologin, it also persists ENT_ID and NET_USER_ID.
     */
    private void login(String phone) {
        OkGo.<String>post(Api.ONEKEY_LOGIN).tag(this)
                .params("phone", phone)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Resets the SMS login button to its enabled look, the same as dologin's
                        // handlers do.
                        loginBtn.setClickable(true);
                        loginBtn.setBackgroundResource(R.drawable.btn_bg_blue);
                        NetUserModel userModel = null;
                        try {

                            userModel = FastJsonUtils.parseObject(response.body(), NetUserModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (userModel != null) {

                            if (userModel.code == 0) {

                                if (userModel.data != null && userModel.data.netUser != null) {
                                    ToastUtil.show(LoginActivity.this, "登录成功");
                                    // The whole response data object becomes the process-wide
                                    // current user for other screens that read Global.
                                    Global.netUserData = userModel.data;
                                    Global.netUserData.netUser.id = userModel.data.netUser.id;
                                    Global.netUserData.token = userModel.data.token;
                                    // Each value is written to preferences only when it is
                                    // non-empty, so an empty field leaves the previously stored
                                    // value in place.
                                    if (!TextUtils.isEmpty(userModel.data.token)) {
                                        SpUtils.put(LoginActivity.this, "USER_TOKEN", userModel.data.token);
                                    }
                                    if (!TextUtils.isEmpty(userModel.data.entId)) {
                                        SpUtils.put(LoginActivity.this, "ENT_ID", userModel.data.entId);
                                    }
                                    if (!TextUtils.isEmpty(userModel.data.netUser.id)) {
                                        SpUtils.put(LoginActivity.this, "NET_USER_ID", userModel.data.netUser.id);
                                    }
                                    //存储企业信息id
                                    Global.netUserData.entId = userModel.data.entId;
                                    LastHcgjApplication.setHeader(userModel.data.token);
                                    Global.isLogin = true;
                                    // The phone saved here is read back by initView to prefill the
                                    // phone field on the next visit.
                                    SpUtils.put(LoginActivity.this, "HCGJ_IS_AUTO_LOGIN", true);
                                    SpUtils.put(LoginActivity.this, "HCGJ_CURRENT_USER_PHONE", phone);

                                    // Role "2" selects page 2 with management hidden; role "1"
                                    // selects page 1 and role "3" page 3, both with management
                                    // shown. Any other role string leaves both stored values as
                                    // they were.
                                    if (userModel.data.netUser.role.equals("2")) {
                                        SpUtils.put(LoginActivity.this, "HCGJ_LAST_CHOOSED_PAGE", 2);
                                        SpUtils.put(LoginActivity.this, "ISSHOW_MANAGE", false);

                                    } else if (userModel.data.netUser.role.equals("1")) {
                                        SpUtils.put(LoginActivity.this, "ISSHOW_MANAGE", true);
                                        SpUtils.put(LoginActivity.this, "HCGJ_LAST_CHOOSED_PAGE", 1);
                                    } else if (userModel.data.netUser.role.equals("3")) {
                                        SpUtils.put(LoginActivity.this, "ISSHOW_MANAGE", true);
                                        SpUtils.put(LoginActivity.this, "HCGJ_LAST_CHOOSED_PAGE", 3);
                                    }

                                    // The user info is saved before checkHomePageGo runs, so the
                                    // saved data is already written when the hand-off happens.
                                    UserUtils.saveUserInfoAsAes(LoginActivity.this);
                                    OtherUtils.checkHomePageGo(LoginActivity.this);
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(LoginActivity.this, userModel.code, userModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LoginActivity.this, response);

                    }


                });
    }

    /**
     * Builds the SDK login page for landscape as a dialog rather than a full screen. Its size
     * comes from the fixed 480 and from winWidth passed through dip2px minus 100.
     */
    private JVerifyUIConfig getDialogLandscapeConfig() {
        int dialogWidth = ScreenUtils.dip2px(this, winWidth);
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setDialogTheme(480, dialogWidth - 100, 0,0, false);
        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(104);
        builder.setNumberColor(0xFF000000);
        builder.setNumberSize(22);
        builder.setSloganOffsetY(135);
        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setLogBtnOffsetY(161);
        builder.setPrivacyOffsetY(15);
        builder.setNumberColor(0xFF222328);
        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setPrivacyState(true);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyCheckboxInCenter(true);
        builder.setPrivacyCheckboxSize(35);
        // The privacy sentence is built from the four strings passed here: an opening part, two
        // middle values and a closing part.
        builder.setPrivacyText("登录即同意《", "sa", "ds", "》并授权汇成工匠获取本机号码");
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(10);
        LinearLayout relativeLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin of 415 - 400 = 15 dp is converted to pixels, with a 20 dp left margin.
        layoutParams.setMargins(ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 415 - 400), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        relativeLayout.setLayoutParams(layoutParams);


        return builder.build();
    }

    /**
     * Builds the portrait full-screen SDK page. Its privacy checkbox starts unchecked
     * (setPrivacyState(false)), and the page adds a text button that leads to the SMS form.
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setLogoOffsetY(103);
        builder.setNumFieldOffsetY(190);
        builder.setPrivacyState(false);
        builder.setLogoImgPath("ic_icon");
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("btn_back");
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        builder.setPrivacyCheckboxSize(15);
        builder.setNumberColor(0xFF222328);
        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnTextColor(0xFFFFFFFF);
        builder.setLogBtnText("一键登录");
        // 按钮距离顶部的y偏移量
        builder.setLogBtnOffsetY(255);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(45);

        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        builder.setPrivacyText("勾选并同意《", "", "", "》并授权汇成工匠获取本机号码");
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);


        // 设置自定义按钮
        RelativeLayout.LayoutParams customButtonParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is 530 - 170 = 360 dp, converted to pixels and centered horizontally.
        // That places the text button below the login button, which sits at a y offset of 255.
        customButtonParam.setMargins(0, ScreenUtils.dip2px(this, 530 - 170), 0, 0);
        customButtonParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        customButtonParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView customButton = new TextView(this);
        customButton.setText("手机号码登录");
        customButton.setLayoutParams(customButtonParam);

        // Clicking the text button closes the SDK page, which uncovers this activity's own phone
        // and code form.
        builder.addCustomView(customButton, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });


        LinearLayout relativeLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is 680 - 230 = 450 dp, converted to pixels and centered horizontally.
        layoutParams.setMargins(0, ScreenUtils.dip2px(this, 680 - 230), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        relativeLayout.setLayoutParams(layoutParams);

        builder.addCustomView(relativeLayout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {


            }
        });
        return builder.build();
    }


    /**
     * Fills deviceId. On Android 10 (Q) and later, reading phone identifiers is restricted for
     * ordinary apps, so a random id is used instead. Below Q, the phone-state permission is
     * requested and DeviceUtil.getPhoneSign is called whatever the outcome.
     */
    private void getDevicePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A new UUID is generated on every call, but the value stored under "imei" replaces it
            // when present. Only the first run persists the new one, so the id stays the same
            // across launches.
            deviceId = "_AndroidQ_" + UUID.randomUUID().toString();
            if (!TextUtils.isEmpty((String) SpUtils.get(this, "imei", ""))) {
                deviceId = (String) SpUtils.get(this, "imei", "");
            } else {
                SpUtils.put(this, "imei", deviceId);
            }
        } else {
            // The permission result arrives asynchronously, so deviceId stays unset until one of
            // the callbacks runs.
            XXPermissions.with(LoginActivity.this)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            deviceId = DeviceUtil.getPhoneSign(LoginActivity.this);

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On denial the id is still read, and a toast shows it. If the denial
                            // is permanent, a dialog that leads to system settings is shown as
                            // well.
                            deviceId = DeviceUtil.getPhoneSign(LoginActivity.this);
                            ToastUtil.show(LoginActivity.this, "获取设备信息权限被拒绝，请手动开启！" + deviceId);
                            if (XXPermissions.isPermanentDenied(LoginActivity.this, permissions)) {
                                PermissionTool.showSettingDialog(LoginActivity.this, permissions);
                            }
                        }
                    });
        }

    }

    private void initDialog() {

        // Builds a new dialog only when none exists or the existing one is hidden, so a visible
        // consent dialog is never stacked.
        if (privacyDialog == null || !privacyDialog.isShowing()) {
            PrivacyDialog.Builder builder = new PrivacyDialog.Builder(LoginActivity.this);
            builder.setOnButtonClickListener(new PrivacyDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, int type) {
                    switch (type) {
                        case 0://不同意
                            // privacyDialog is assigned by create() before show(), so it is
                            // non-null by the time any button can be clicked.
                            privacyDialog.dismiss();

                            // Declining closes the whole login screen.
                            finish();
                            break;
                        case 1://同意
                            privacyDialog.dismiss();


                            // Device id collection starts only after consent.
                            getDevicePermission();

                            break;
                    }
                }
            });
            privacyDialog = builder.create();
            privacyDialog.show();
        }
    }


    /**
     * Sets up the agreement link, prefills the last phone number, and adds the input watchers that
     * hide the keyboard.
     */
    private void initView() {

        //协议
        SpannableStringBuilder userProtocal = new SpannableStringBuilder();
        userProtocal.append("请勾选同意并阅读《汇成工匠用户协议》");
        userProtocal.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens ProtocalActivity with the agreement page address and a title.
                ProtocalActivity.startActivity(LoginActivity.this, "http://www.agreement-host.example/agreement.html", "汇成工匠用户协议");
            }
        }, 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocalTv.setText(userProtocal);

        userProtocal.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps on the ClickableSpan to its onClick.
        protocalTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocalTv.setText(userProtocal);


        // Reads the phone number that the last successful login saved, so a returning user does
        // not retype it.
        String userPhone = (String) SpUtils.get(this, "HCGJ_CURRENT_USER_PHONE", "");
        if (!TextUtils.isEmpty(userPhone)) {
            pPhoneEt.setText(userPhone);
        }


        pPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown only while the field has text. Reaching exactly 11
                // characters also hides the keyboard.
                int textlen = s.length();
                if (textlen > 0) {
                    ivDelInput.setVisibility(View.VISIBLE);
                } else {
                    ivDelInput.setVisibility(View.GONE);
                }

                if (textlen == 11) {
                    hideSoftKeyboard(pPhoneEt);

                }
            }
        });


        pVerifycodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                int textlen = s.length();


                // The keyboard is dismissed once the code reaches exactly 6 characters; shorter or
                // longer input leaves it open.
                if (textlen == 6) {
                    hideSoftKeyboard(pVerifycodeEt);
                }
            }
        });

    }

    //隐藏软键盘
    public void hideSoftKeyboard(View v) {
        // Uses the window token of the given view to close the soft keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Rejects the request while a countdown runs, when the phone field is empty, or when
     * Utils.isMobileNumber fails; each rejection after the first shows a toast. If the request
     * succeeds, the resend countdown starts.
     */
    private void requestSendCode() {
        if (isSending) {
            return;
        }
        String phoneNumber = pPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(LoginActivity.this, "请输入您的手机号码");
            return;
        }

        if (!Utils.isMobileNumber(phoneNumber)) {
            ToastUtil.show(LoginActivity.this, "您输入的手机号码格式不正确");
            return;
        }

        OkGo.<String>post(Api.SEND_PHONE_VERIFY_CODE).tag(this)
                .params("phone", phoneNumber)
                .execute(new LoadingDialogCallback(LoginActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {

                            // A reply that fails to parse is ignored, and no countdown starts.
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleDataModel != null) {

                            if (simpleDataModel.code == 0) {
                                ToastUtil.show(LoginActivity.this, "短信验证码已发送，请注意查收");
                                // Clears any earlier code so a stale one cannot be submitted with
                                // the new request.
                                pVerifycodeEt.setText("");
                                // Stops the previous timer first; otherwise two timers would both
                                // update the label and the flag.
                                if (myCount != null) {
                                    myCount.cancel();
                                }
                                // Runs for 60 seconds and ticks once a second.
                                myCount = new CountDown(60000, 1000);
                                myCount.start();
                            } else {
                                LastHcgjApplication.showCodeToast(LoginActivity.this, simpleDataModel.code, simpleDataModel.msg);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LoginActivity.this, response);
                    }
                });

    }


    /**
     * Checks, in this order, for an empty phone, an empty code, the phone format and the agreement
     * checkbox. The first check that fails shows its toast and stops, so dologin runs only when
     * all of them pass.
     */
    private void checkRegisterParam() {
        String phoneNumber = pPhoneEt.getText().toString();
        String verifyNumber = pVerifycodeEt.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(LoginActivity.this, "请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(verifyNumber)) {
            ToastUtil.show(LoginActivity.this, "请输入验证码");
            return;
        }

        if (!Utils.isMobileNumber(phoneNumber)) {
            ToastUtil.show(LoginActivity.this, "您输入的手机号码格式不正确");
            return;
        }

        if (!ck_login.isChecked()) {
            ToastUtil.show(LoginActivity.this, "请勾选同意并阅读《汇成工匠用户协议》");
            return;

        }
        dologin(phoneNumber, verifyNumber);

    }

    /**
     * 登录
     *
     * @param phoneNumber
     * @param verifyNumber
     */
    private void dologin(String phoneNumber, String verifyNumber) {
        // Disables the button for the duration of the request to block repeat submissions. Both
        // onSuccess and onError restore it.
        loginBtn.setClickable(false);
        loginBtn.setBackgroundResource(R.drawable.btn_bg_gray_unclick);


        // Sends the phone, the code, deviceId as "hardware" and a fixed "android" source to the
        // combined login-or-register endpoint.
        OkGo.<String>post(Api.DO_LOGIN_REGISTER).tag(this)
                .params("phone", phoneNumber)
                .params("code", verifyNumber)
                .params("hardware", deviceId)
                .params("regRource", "android")
                .execute(new LoadingDialogCallback(this, Constants.LOGIN_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The button is restored before parsing, so it becomes usable again even
                        // if the reply cannot be parsed.
                        loginBtn.setClickable(true);
                        loginBtn.setBackgroundResource(R.drawable.btn_bg_blue);
                        NetUserModel userModel = null;
                        try {

                            userModel = FastJsonUtils.parseObject(response.body(), NetUserModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (userModel != null) {

                            if (userModel.code == 0) {

                                if (userModel.data != null && userModel.data.netUser != null) {
                                    ToastUtil.show(LoginActivity.this, "登录成功");
                                    // The same Global and preferences updates as in login, except
                                    // that ENT_ID and NET_USER_ID are not written to preferences
                                    // here.
                                    Global.netUserData = userModel.data;
                                    if (!TextUtils.isEmpty(userModel.data.token)) {
                                        SpUtils.put(LoginActivity.this, "USER_TOKEN", userModel.data.token);
                                    }
                                    Global.netUserData.token = userModel.data.token;
                                    //存储企业信息id
                                    Global.netUserData.entId = userModel.data.entId;
                                    LastHcgjApplication.setHeader(userModel.data.token);
                                    Global.isLogin = true;
                                    SpUtils.put(LoginActivity.this, "HCGJ_IS_AUTO_LOGIN", true);
                                    SpUtils.put(LoginActivity.this, "HCGJ_CURRENT_USER_PHONE", phoneNumber);

                                    // Uses the same role-to-page mapping as login: "2" gives page
                                    // 2 without management, and "1" or "3" gives the matching page
                                    // with management.
                                    if (userModel.data.netUser.role.equals("2")) {
                                        SpUtils.put(LoginActivity.this, "HCGJ_LAST_CHOOSED_PAGE", 2);
                                        SpUtils.put(LoginActivity.this, "ISSHOW_MANAGE", false);

                                    } else if (userModel.data.netUser.role.equals("1")) {
                                        SpUtils.put(LoginActivity.this, "ISSHOW_MANAGE", true);
                                        SpUtils.put(LoginActivity.this, "HCGJ_LAST_CHOOSED_PAGE", 1);
                                    } else if (userModel.data.netUser.role.equals("3")) {
                                        SpUtils.put(LoginActivity.this, "ISSHOW_MANAGE", true);
                                        SpUtils.put(LoginActivity.this, "HCGJ_LAST_CHOOSED_PAGE", 3);
                                    }

                                    UserUtils.saveUserInfoAsAes(LoginActivity.this);
                                    OtherUtils.checkHomePageGo(LoginActivity.this);
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(LoginActivity.this, userModel.code, userModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loginBtn.setClickable(true);
                        loginBtn.setBackgroundResource(R.drawable.btn_bg_blue);
                        LastHcgjApplication.showResultToast(LoginActivity.this, response);

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its ticks do not keep updating views of a destroyed activity.
        if (myCount != null) {
            myCount.cancel();
        }
    }

    /**
     * One handler covers all four bound click targets; it switches on the view id.
     */
    @OnClick({R.id.back_icon, R.id.iv_del_input, R.id.verify_code_tv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
               // The back icon reopens the one-key login page instead of leaving this screen.
               popLogin();
                break;
            case R.id.iv_del_input:
                // Clearing the text triggers afterTextChanged, which hides the delete icon again.
                pPhoneEt.setText("");
                break;
            case R.id.verify_code_tv:

                requestSendCode();
                break;
            case R.id.login_btn:
                checkRegisterParam();
                break;
        }
    }


    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Starts the activity without a "source" extra, so source reads as 0.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
