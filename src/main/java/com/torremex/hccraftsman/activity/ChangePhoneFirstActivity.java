/*
 * Lets the signed-in user confirm their phone number by SMS before moving on to
 * ChangePhoneActivity. The number is prefilled from Global.netUserData. Tapping the verify-code
 * view calls requestSendCode, which validates and posts the number; on a zero result code it
 * starts a 180-second CountDown whose ticks relabel that view and set isSending, so further taps
 * are ignored. Tapping the login button calls checkPhoneCode, which posts the phone and code and,
 * on a zero code, opens ChangePhoneActivity with the phone and finishes. Both requests parse the
 * body into SimpleDataModel, send non-zero codes to showCodeToast and send request errors to
 * showResultToast.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.CountDownTimer;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ChangePhoneFirstActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are null before that call.
     */
    @BindView(R.id.p_phone_et)
    TextView pPhoneEt;
    @BindView(R.id.p_verifycode_et)
    EditText pVerifycodeEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.iv_del_input)
    ImageView ivDelInput;
    /**
     * True while the countdown runs: CountDown.onTick sets it, onFinish clears it, and
     * requestSendCode returns early while it is set.
     */
    private boolean isSending=false;
    /**
     * Only one countdown is kept. A later successful send cancels the previous one before
     * replacing it, and onDestroy cancels whatever is left.
     */
    private CountDown myCount;
    //高宽
    private int winHeight;
    private int winWidth;
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changefirst);
        // Binding must come before initView, which reads pPhoneEt and pVerifycodeEt.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Requires Global.netUserData and its netUser to be populated, or this line throws. An
        // empty or null phone leaves the field as the layout set it.
        String userPhone = Global.netUserData.netUser.phone;
        if (!TextUtils.isEmpty(userPhone)){
            pPhoneEt.setText(userPhone);
        }
        pVerifycodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
              // Six characters counts as a complete code, so the keyboard is dismissed as soon as
              // the sixth one is typed; any other length leaves it open.
              if (s.length()==6){
                  hideSoftKeyboard(pVerifycodeEt);
              }
            }
        });
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE));
        // Flag 0 hides the keyboard even if it was shown explicitly, not only when it was shown
        // implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    private void requestSendCode() {
        // Blocks a resend while the countdown is showing. The checks then run in order, empty
        // first and format second, and each one shows its own prompt and stops.
        if (isSending)
            return;
        String phoneStr = pPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phoneStr)){
            ToastUtil.show(this,"请输入您的手机号码");
            return;
        }
        boolean b = Utils.isMobileNumber(phoneStr);
        if (!b){
            ToastUtil.show(this,"您输入的手机号码格式不正确");
            return;
        }
        // Only the phone is posted, and the reply arrives through a LoadingDialogCallback built
        // with this activity and a loading text.
        OkGo.<String>post(Api.SEND_PHONE_VERIFY_CODE)
                .tag(this)
                .params("phone",phoneStr)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model=null;
                        // A body that fails to parse leaves model null, and the response is then
                        // ignored without any message.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            switch (model.code) {
                                case 0:
                                    ToastUtil.show(ChangePhoneFirstActivity.this,"短信验证码已发送，请注意查收");
                                    // Clears any earlier code so that the user enters the one from
                                    // the new SMS.
                                    pVerifycodeEt.setText("");
                                    if (myCount != null) {
                                        myCount.cancel();
                                    }
                                    // 3 * 60 * 1000 = 180000 ms, counted in 1000 ms steps.
                                    // Cancelling first stops an older timer from overwriting the
                                    // label or resetting isSending.
                                    myCount = new CountDown(3 * 60 * 1000, 1000);
                                    myCount.start();
                                    break;
                                default:
                                    LastHcgjApplication.showCodeToast(ChangePhoneFirstActivity.this, model.code, model.msg);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ChangePhoneFirstActivity.this,response);
                    }
                });
    }

    /**
     * Only emptiness is checked here, not the mobile-number format that requestSendCode enforces.
     */
    private void checkPhoneCode() {
        if (TextUtils.isEmpty(pPhoneEt.getText().toString())){
            ToastUtil.show(this,"请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pVerifycodeEt.getText().toString())){
            ToastUtil.show(this,"请输入您的验证码");
            return;
        }
        // Reads both fields again at send time, so the posted values are whatever the views hold
        // at this moment.
        OkGo.<String>post(Api.CHENCK_PHONE_CODE)
                .tag(this)
                .params("phone",pPhoneEt.getText().toString())
                .params("code",pVerifycodeEt.getText().toString())
                .execute(new LoadingDialogCallback(this,Constants.LOGIN_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model=null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            switch (model.code) {
                                case 0:
                                    // Passes the confirmed number on and finishes this screen, so
                                    // going back from the next screen skips it.
                                    ChangePhoneActivity.startActivity(ChangePhoneFirstActivity.this,pPhoneEt.getText().toString());
                                    finish();
                                    break;
                                default:
                                    LastHcgjApplication.showCodeToast(ChangePhoneFirstActivity.this, model.code, model.msg);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ChangePhoneFirstActivity.this,response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick updates verifyCodeTv after the activity is
        // destroyed.
        if (myCount!=null){
            myCount.cancel();
        }
    }

    /**
     * A single handler serves all four views and dispatches on the view id; the binding class
     * attaches it to each view.
     */
    @OnClick({R.id.back_icon, R.id.iv_del_input, R.id.verify_code_tv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.iv_del_input:
                // Clears only the phone; the code field and any running countdown stay as they
                // are.
                pPhoneEt.setText("");
                break;
            case R.id.verify_code_tv:
                requestSendCode();
                break;
            case R.id.login_btn:
                checkPhoneCode();
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Drives the resend label. onTick shows whole seconds left, so a millisUntilFinished of 179500
     * gives 179500 / 1000 = 179. onFinish restores the resend text and lets requestSendCode run
     * again.
     */
    public class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            verifyCodeTv.setText("重发验证码");
            isSending=false;
        }
        @Override
        public void onTick(long millisUntilFinished) {
            verifyCodeTv.setText("剩余 " + millisUntilFinished / 1000 + "秒");
            isSending=true;
        }
    }

    /**
     * Starts this screen with no extras, since the phone comes from Global and not from the
     * intent.
     */
    public static void startActivity(Context context){
        Intent intent=new Intent(context,ChangePhoneFirstActivity.class);
        context.startActivity(intent);
    }
}
