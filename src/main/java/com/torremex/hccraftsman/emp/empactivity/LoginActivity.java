/*
 * Runs the login screen with two modes, account plus password and phone plus SMS code, chosen by
 * loginWay and switched by the tab clicks through changeLoginWay. onCreate reads the user type
 * from the intent, prefills the last successful account and phone from preferences, and requests
 * location, storage and camera permissions. Each login request posts to the server and parses the
 * reply into NetUserModel. On success, setUserInfo fills Global, stores the auto-login flag and
 * user data, and then either opens MainActivity or forces a password change. Sending a code starts
 * a 60-second countdown whose ticks relabel the button and block resends through isSending.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.NetUserData;
import com.torremex.hccraftsman.emp.empmodel.NetUserModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.CountDownTimer;
import com.torremex.hccraftsman.emp.emputils.DeviceUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Md5Tool;
import com.torremex.hccraftsman.emp.emputils.SpUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.UserUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 用途：登录页面
 */
public class LoginActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be touched before that
     * call.
     */
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.login_top_iv)
    ImageView loginTopIv;
    @BindView(R.id.tab_password_tv)
    TextView tabPasswordTv;
    @BindView(R.id.line_password)
    View linePassword;
    @BindView(R.id.layout_tab_password)
    LinearLayout layoutTabPassword;
    @BindView(R.id.tab_verifycode_tv)
    TextView tabVerifycodeTv;
    @BindView(R.id.line_verifycode)
    View lineVerifycode;
    @BindView(R.id.layout_tab_verifycode)
    LinearLayout layoutTabVerifycode;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.layout_password_form)
    LinearLayout layoutPasswordForm;
    @BindView(R.id.p_account_et)
    EditText pAccountEt;
    @BindView(R.id.p_password_et)
    EditText pPasswordEt;
    @BindView(R.id.iv_eye_status)
    ImageView ivEyeStatus;
    @BindView(R.id.layout_verifycode_form)
    LinearLayout layoutVerifycodeForm;
    @BindView(R.id.v_phone_et)
    EditText vPhoneEt;
    @BindView(R.id.v_verifycode_et)
    EditText vVerifycodeEt;
    @BindView(R.id.verify_code_btn)
    TextView verifyCodeBtn;
    @BindView(R.id.layout_remember_password)
    LinearLayout layoutRememberPassword;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.remember_password_iv)
    ImageView rememberPasswordIv;//是否记住密码
    /**
     * The running resend countdown. It is replaced on each successful send and cancelled in
     * onDestroy.
     */
    private CountDown myCount;
    private int loginWay = 1;//1:密码登录，2：验证码登录
    private String userType;
    /**
     * Toggled by the remember row and saved under EMP_IS_AUTO_LOGIN only when a login succeeds, in
     * either mode.
     */
    private boolean autoLogin = true;//是否自动登录
    /**
     * Set true by the countdown's first tick and false when it finishes. It stays false while the
     * send request itself is in flight.
     */
    private boolean isSending = false;//是否在发送验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_login);
        ButterKnife.bind(this);

        // Sent with both login requests and decides in setUserInfo whether the initial-password
        // check applies. It is null when the activity is started without the extra.
        userType = getIntent().getStringExtra("userType");
        // Prefill runs before changeLoginWay, which applies the starting mode 1 so the password
        // form shows first.
        initView();
        changeLoginWay();
        //获取设备信息权限和位置权限
        getDevicePermission();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    //获取设备信息权限和位置权限
    private void getDevicePermission() {
        // One request covers coarse location, the storage group and camera. The granted branch
        // only reads and logs the device sign.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        String phoneSign = DeviceUtil.getPhoneSign(LoginActivity.this);
                        LogUtil.e("deviceId=" + phoneSign);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(LoginActivity.this, "获取设备信息权限被拒绝，请手动开启！");
                        // Only permanent denial opens the settings dialog. An ordinary denial just
                        // shows the toast, and the request can be made again.
                        if (XXPermissions.isPermanentDenied(LoginActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(LoginActivity.this, permissions);
                        }
                    }
                });
    }

    private void initView() {
        // SpUtils is given "" as the default and its result is cast to String. An empty value
        // leaves the field as the layout set it.
        String currentUserAccount = (String) SpUtils.get(LoginActivity.this, "EMP_CURRENT_USER_ACCOUNT", "");
        if (!TextUtils.isEmpty(currentUserAccount)) pAccountEt.setText(currentUserAccount);

        String currentUserPhone = (String) SpUtils.get(LoginActivity.this, "EMP_CURRENT_USER_PHONE", "");
        if (!TextUtils.isEmpty(currentUserPhone)) vPhoneEt.setText(currentUserPhone);


        vPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard as soon as the phone field reaches 11 characters. The
                // number's format is checked only later, on send or login.
                if (s.length() == 11) {
                    KeyboardUtils.hideKeyboard(vPhoneEt);
                }
            }
        });

        vVerifycodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same behaviour for the code field once it holds 6 characters.
                if (s.length() == 6) {
                    KeyboardUtils.hideKeyboard(vVerifycodeEt);
                }
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.layout_tab_password, R.id.layout_tab_verifycode, R.id.iv_eye_status, R.id.login_btn, R.id.verify_code_btn, R.id.layout_remember_password})
    public void onViewClicked(View view) {
        // Every click bound above arrives here and is routed by view id.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.layout_tab_password:
                loginWay = 1;
                changeLoginWay();
                break;
            case R.id.layout_tab_verifycode:
                loginWay = 2;
                changeLoginWay();
                break;
            case R.id.login_btn:
                // loginWay picks which form's fields are validated and which endpoint is called.
                if (loginWay == 1) {
                    checkLoginPasswordParam();
                } else {
                    checkLoginVerifyCodeParam();
                }
                break;
            case R.id.verify_code_btn:
                requestSendCode();
                break;
            case R.id.layout_remember_password:
                autoLogin = !autoLogin;
                // The check-box image mirrors autoLogin, so the two always change together.
                rememberPasswordIv.setImageResource(autoLogin ? R.drawable.empcheck_box_yx : R.drawable.empcheck_box_wx);
                break;
        }
    }

    /**
     * The underline of the inactive tab becomes INVISIBLE rather than GONE, so it keeps its space
     * and the tab row does not shift. The remember row is hidden the same way in code mode.
     */
    private void changeLoginWay() {
        if (loginWay == 1) {
            layoutPasswordForm.setVisibility(View.VISIBLE);
            layoutVerifycodeForm.setVisibility(View.GONE);

            tabPasswordTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            tabVerifycodeTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray8));

            linePassword.setVisibility(View.VISIBLE);
            lineVerifycode.setVisibility(View.INVISIBLE);

            layoutRememberPassword.setVisibility(View.VISIBLE);
        } else {
            layoutPasswordForm.setVisibility(View.GONE);
            layoutVerifycodeForm.setVisibility(View.VISIBLE);

            tabPasswordTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray8));
            tabVerifycodeTv.setTextColor(ContextCompat.getColor(this, R.color.blue));

            linePassword.setVisibility(View.INVISIBLE);
            lineVerifycode.setVisibility(View.VISIBLE);

            layoutRememberPassword.setVisibility(View.INVISIBLE);
        }
    }

    //验证码登录 校验参数
    private void checkLoginVerifyCodeParam() {
        String phone = vPhoneEt.getText().toString();
        String verifyCode = vVerifycodeEt.getText().toString();
        // Checks run in order: empty phone, empty code, then phone format. Only the first failure
        // shows a toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(LoginActivity.this, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(LoginActivity.this, "请输入验证码");
            return;
        }
        //校验手机号码输入是否正确
        if (!Utils.isMobileNumber(phone)) {
            ToastUtil.show(LoginActivity.this, "您输入的手机号码格式不正确");
            return;
        }
        loginByVerifyCode(phone, verifyCode);
    }

    //根据验证码登录
    private void loginByVerifyCode(final String phone, String verifyCode) {
        // The request is tagged with the activity so it can be cancelled by that tag.
        OkGo.<String>post(Api.DO_LOGIN_VERIFY_CODE)
                .tag(this)
                .params("phone", phone)
                .params("code", verifyCode)
                .params("userType", userType)
                .execute(new LoadingDialogCallback(this, Constants.LOGIN_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetUserModel netUserModel = null;
                        try {
                            netUserModel = FastJsonUtils.parseObject(response.body(), NetUserModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that fails to parse ends here with no message. The error toast
                        // below is shown only for a parsed nonzero code.
                        if (null == netUserModel) return;
                        if (netUserModel.code == 0) {//请求成功
                            // Code 0 without data or userInfo also returns silently, and the user
                            // stays on this screen.
                            if (netUserModel.data == null || netUserModel.data.userInfo == null) return;
                            // The phone is remembered only after a successful login, and initView
                            // prefills it next time.
                            SpUtils.put(LoginActivity.this, "EMP_CURRENT_USER_PHONE", phone);
                            setUserInfo(netUserModel.data);
                        } else {
                            LastHcgjApplication.showCodeToast(LoginActivity.this, netUserModel.code, netUserModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LoginActivity.this, response);
                    }
                });
    }

    //密码登录 校验参数
    private void checkLoginPasswordParam() {
        String accountStr = pAccountEt.getText().toString();
        String password = pPasswordEt.getText().toString();
        if (TextUtils.isEmpty(accountStr)) {
            ToastUtil.show(LoginActivity.this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(LoginActivity.this, "请输入密码");
            return;
        }
        loginByPassword(accountStr, password);
    }

    //根据账户和密码登录
    private void loginByPassword(final String accountStr, String password) {
        OkGo.<String>post(Api.DO_LOGIN_PASSWORD)
                .tag(this)
                .params("phone", accountStr)
                .params("password", Md5Tool.hashKey(password))
                .params("userType", userType)
                .execute(new LoadingDialogCallback(this, Constants.LOGIN_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetUserModel netUserModel = null;
                        try {
                            netUserModel = FastJsonUtils.parseObject(response.body(), NetUserModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == netUserModel) return;
                        if (netUserModel.code == 0) {//请求成功
                            if (netUserModel.data == null || netUserModel.data.userInfo == null) return;
                            // The account is remembered only on success, and initView prefills it
                            // next time.
                            SpUtils.put(LoginActivity.this, "EMP_CURRENT_USER_ACCOUNT", accountStr);
                            setUserInfo(netUserModel.data);
                        } else {
                            LastHcgjApplication.showCodeToast(LoginActivity.this, netUserModel.code, netUserModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LoginActivity.this, response);
                    }
                });
    }

    //设置用户信息
    private void setUserInfo(NetUserData netUserData) {
        ToastUtil.show(LoginActivity.this, "登录成功");
        // Global.netUserData and isLogin hold the logged-in state that later screens read. The
        // isInitial check below reads from it.
        Global.netUserData = netUserData;
        Global.isLogin = true;
        //是否进行自动登录
        SpUtils.put(LoginActivity.this, "EMP_IS_AUTO_LOGIN", autoLogin);
        //加密保存用户信息
        UserUtils.saveUserInfoAsAes(this);
        // User type "1" goes straight to MainActivity. For other types, isInitial "1" opens
        // MainActivity and "0" forces the password-change dialog. Any other isInitial value, null
        // included, leaves the user on the login screen after the success toast.
        if ("1".equals(userType)) {
            MainActivity.startActivity(LoginActivity.this);
        } else {
            //是否初始密码
            if ("1".equals(Global.netUserData.userInfo.isInitial)) {
                MainActivity.startActivity(LoginActivity.this);
            } else if ("0".equals(Global.netUserData.userInfo.isInitial)) {
                tipDialog();
            }
        }
    }

    private void requestSendCode() {
        // Once the countdown is ticking, further taps do nothing until onFinish clears the flag.
        if (isSending) return;
        final String phone = vPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(LoginActivity.this, "请输入您的手机号码");
            return;
        }
        //校验手机号码输入是否正确
        if (!Utils.isMobileNumber(phone)) {
            ToastUtil.show(LoginActivity.this, "您输入的手机号码格式不正确");
            return;
        }

        OkGo.<String>post(Api.SEND_PHONE_VERIFY_CODE)
                .tag(this)
                .params("phone", phone)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == simpleDataModel) return;
                        if (simpleDataModel.code == 0) {//请求成功
                            ToastUtil.show(LoginActivity.this, "短信验证码已发送，请注意查收");
                            // Clears any old code so the new one is typed fresh, and cancels a
                            // previous countdown before starting a new one so two timers never
                            // relabel the button.
                            vVerifycodeEt.setText("");
                            if (myCount != null) {
                                myCount.cancel();
                            }
                            // 60000 ms total with a 1000 ms interval. A tick reporting 59400 ms
                            // shows 59 seconds, because integer division truncates.
                            myCount = new CountDown(60000, 1000);
                            myCount.start();
                        } else {
                            LastHcgjApplication.showCodeToast(LoginActivity.this, simpleDataModel.code, simpleDataModel.msg);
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
     * An inner class, so it reaches the activity's button and isSending directly and holds the
     * activity while it runs.
     */
    public class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            verifyCodeBtn.setText("重发验证码");
            isSending = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick rewrites the label and re-sets isSending, keeping the resend guard active
            // until onFinish.
            verifyCodeBtn.setText("剩余 " + millisUntilFinished / 1000 + "秒");
            isSending = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer write to views of the destroyed activity.
        if (myCount != null) myCount.cancel();
    }

    //修改密码
    private void tipDialog() {
        // The dialog cannot be dismissed and has only the positive button, so the user must go to
        // the password change.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您使用的是初始密码，请您先修改密码！")
                .positiveText("前往修改")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Opens the password screen with argument 1 and then closes the login
                        // screen.
                        ModifyPasswordActivity.startActivity(LoginActivity.this, 1);
                        finish();
                    }
                }).show();
    }

    /**
     * The userType extra put here is the one onCreate reads.
     */
    public static void startActivity(Context context, String userType) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }
}
