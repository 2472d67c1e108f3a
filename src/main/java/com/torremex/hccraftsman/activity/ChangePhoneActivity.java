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
/**
 * Second step of changing the phone number: the new number is confirmed by SMS code and saved
 * with UPDATE_PHONE; the logged-in user then carries the new number.
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.p_phone_et)
    EditText pPhoneEt;
    @BindView(R.id.p_verifycode_et)
    EditText pVerifycodeEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.iv_del_input)
    ImageView ivDelInput;
    /**
     * True while the resend countdown is running. It is set on every tick and cleared on finish,
     * and it blocks new code requests.
     */
    private boolean isSending=false;
    /**
     * Holds the only active countdown. It is replaced after each successful send.
     */
    private CountDown myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        pVerifycodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
              // Once six characters are entered, the keyboard is hidden. No other length is
              // checked.
              if (s.length()==6){
                  hideSoftKeyboard(pVerifycodeEt);
              }
            }
        });
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    private void requestSendCode() {
        // Taps during the countdown do nothing.
        if (isSending)
            return;
        String phoneStr = pPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phoneStr)){
            ToastUtil.show(this,"请输入新的手机号码");
            return;
        }
        // The format is checked locally, so no request is sent for a malformed number.
        boolean b = Utils.isMobileNumber(phoneStr);
        if (!b){
            ToastUtil.show(this,"您输入的手机号码格式不正确");
            return;
        }
        OkGo.<String>post(Api.SEND_PHONE_VERIFY_CODE)
                .tag(this)
                .params("phone",phoneStr)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is only logged, leaving model null, and
                        // nothing is shown.
                        SimpleDataModel model=null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            switch (model.code) {
                                case 0:
                                    ToastUtil.show(ChangePhoneActivity.this,"短信验证码已发送，请注意查收");
                                    // Clears any earlier code so it is not submitted with the new
                                    // number.
                                    pVerifycodeEt.setText("");
                                    // The old timer is cancelled first so two timers never write
                                    // the label at once.
                                    if (myCount != null) {
                                        myCount.cancel();
                                    }
                                    // 3 * 60 * 1000 = 180000 ms with a 1000 ms tick, so the label
                                    // counts down from about 180 seconds.
                                    myCount = new CountDown(3 * 60 * 1000, 1000);
                                    myCount.start();
                                    break;
                                default:
                                    // Any non-zero code is shown together with the server's
                                    // message.
                                    LastHcgjApplication.showCodeToast(ChangePhoneActivity.this, model.code, model.msg);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ChangePhoneActivity.this,response);
                    }
                });
    }
    /**
     * Only emptiness is checked here, not the number format or the code length.
     */
    private void checkPhoneCode() {
        if (TextUtils.isEmpty(pPhoneEt.getText().toString())){
            ToastUtil.show(this,"请输入新的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pVerifycodeEt.getText().toString())){
            ToastUtil.show(this,"请输入您的验证码");
            return;
        }
        // Requires a logged-in user in Global.netUserData. oldPhone comes from the "phone" extra
        // and is null if the activity was started without it.
        OkGo.<String>post(Api.UPDATE_PHONE)
                .tag(this)
                .params("id",Global.netUserData.netUser.id)
                .params("oldPhone",getIntent().getStringExtra("phone"))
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
                                    // The local user takes the new number only after code 0, using
                                    // the field's current text.
                                    Global.netUserData.netUser.phone = pPhoneEt.getText().toString();
                                    ToastUtil.show(ChangePhoneActivity.this,"手机号修改成功");
                                    finish();
                                    break;
                                default:
                                    LastHcgjApplication.showCodeToast(ChangePhoneActivity.this, model.code, model.msg);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ChangePhoneActivity.this,response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its callbacks do not touch views after destroy.
        if (myCount!=null){
            myCount.cancel();
        }
    }

    @OnClick({R.id.back_icon, R.id.iv_del_input, R.id.verify_code_tv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.iv_del_input:
                // Clears only the new-number field; the code field is kept.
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
     * This is a non-static inner class so it can update the activity's label and isSending.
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
            // Integer division, so 179500 ms shows as 179.
            verifyCodeTv.setText("剩余 " + millisUntilFinished / 1000 + "秒");
            isSending=true;
        }
    }

    /**
     * phone is the current number; it is sent as oldPhone with UPDATE_PHONE.
     */
    public static void startActivity(Context context,String phone){
        Intent intent=new Intent(context,ChangePhoneActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }
}
