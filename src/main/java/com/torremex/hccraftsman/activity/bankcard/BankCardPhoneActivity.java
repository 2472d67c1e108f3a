/*
 * Checks a phone number by SMS code as one step of binding a bank card. Bank number, type and city
 * arrive as intent extras and are forwarded unchanged once the code is accepted. Text watchers on
 * the phone and code fields switch button backgrounds when the input reaches 11 and 6 characters.
 * The send-code button posts the phone number, and a successful reply starts a 60-second CountDown
 * whose ticks set isSending to block further sends until onFinish clears it. The confirm button
 * posts phone and code, and code 0 opens BankCardTreatyActivity with the bank values and the
 * phone.
 */
package com.torremex.hccraftsman.activity.bankcard;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.CountDownTimer;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class BankCardPhoneActivity extends BaseActivity {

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
    @BindView(R.id.p_phone_et)
    EditText pPhoneEt;
    @BindView(R.id.iv_del_input)
    ImageView ivDelInput;
    @BindView(R.id.p_verifycode_et)
    EditText pVerifycodeEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    /**
     * Read from the intent extras in onCreate and passed on to BankCardTreatyActivity once the
     * code is accepted.
     */
    private String bankNo;
    private String bankType;
    private String bankCity;
    /**
     * The countdown currently running; each successful send cancels the old one before replacing
     * it.
     */
    private CountDown myCount;
    /**
     * True while the countdown is ticking; requestSendCode returns at once while it is set.
     */
    private boolean isSending = false;
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankNo = getIntent().getStringExtra("bankNo");
        bankType = getIntent().getStringExtra("bankType");
        bankCity = getIntent().getStringExtra("bankCity");
        setContentView(R.layout.activity_bank_card_phone);
        ButterKnife.bind(this);

        initView();

        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
    }

    private void initView() {
        tvTitle.setText("绑定银行卡");

        pPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 11 is validated: a valid number highlights the
                // send-code button and hides the keyboard, an invalid one shows a toast, and any
                // other length resets the button to its unchecked background.
                int strLength = s.length();
                if (strLength == 11) {
                    if (!Utils.isMobileNumber(pPhoneEt.getText().toString())) {
                        ToastUtil.show(BankCardPhoneActivity.this, "您输入的手机号码格式不正确");
                    } else if (strLength == 11) {
                        verifyCodeTv.setBackground(getResources().getDrawable(R.drawable.item_bank_check));
                        hideSoftKeyboard(pPhoneEt);
                    }
                } else {
                    verifyCodeTv.setBackground(getResources().getDrawable(R.drawable.item_bank_uncheck));
                }

                // The clear icon shows whenever the field holds any text.
                if (strLength > 0) {
                    ivDelInput.setVisibility(View.VISIBLE);
                } else {
                    ivDelInput.setVisibility(View.GONE);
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
                // The confirm button is highlighted only at exactly 6 characters; shorter or
                // longer input shows the unchecked background.
                if (s.length() == 6) {
                    loginBtn.setBackground(getResources().getDrawable(R.drawable.item_bank_check));
                } else {
                    loginBtn.setBackground(getResources().getDrawable(R.drawable.item_bank_uncheck));
                }

            }
        });
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard tied to the given view's window; flag 0 passes no extra options.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Validates the phone field, then asks the server to send a code to it.
     */
    private void requestSendCode() {

        // While the countdown runs, taps on the send button are ignored.
        if (isSending) {
            return;
        }

        // 判断手机号是否正确，为空是则不发送
        String phoneNumber = pPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(this, "请输入您的手机号码");
            return;
        } else if (!Utils.isMobileNumber(phoneNumber)) {
            // 判断手机号格式是否正确，不正确给提示
            ToastUtil.show(this, "您输入的手机号码格式不正确");
            return;
        }

        // Tagged with this activity so requests can be cancelled by tag together.
        PostRequest postRequest = OkGo.<String>post(Api.SEND_PHONE_VERIFY_CODE).tag(this);
        postRequest
                .params("phone", phoneNumber)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataModel != null) {
                            if (dataModel.code == 0) {
                                ToastUtil.show(BankCardPhoneActivity.this, "短信验证码已发送，请注意查收");
                                // The code field is cleared so a code from an earlier message is
                                // not left in place.
                                pVerifycodeEt.setText("");
                                // The old timer is cancelled first so two timers never update the
                                // label at once.
                                if (myCount != null) {
                                    myCount.cancel();
                                }
                                // 60000 ms total with ticks every 1000 ms.
                                myCount = new CountDown(60000, 1000);
                                myCount.start();
                            } else {
                                LastHcgjApplication.showCodeToast(BankCardPhoneActivity.this, dataModel.code, dataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BankCardPhoneActivity.this, response);
                    }
                });
    }

    /**
     * Only checks that both fields are non-empty; the phone format and the six-character code
     * length are not checked on this path.
     */
    private void checkPhoneCode() {
        if (TextUtils.isEmpty(pPhoneEt.getText().toString())) {
            ToastUtil.show(this, "请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pVerifycodeEt.getText().toString())) {
            ToastUtil.show(this, "请输入您的验证码");
            return;
        }

        PostRequest postRequest = OkGo.<String>post(Api.CHENCK_PHONE_CODE).tag(this);
        postRequest
                .params("phone", pPhoneEt.getText().toString())
                .params("code", pVerifycodeEt.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.LOGIN_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataModel != null) {
                            if (dataModel.code == 0) {
                                // The phone passed on is the field's text at the moment the
                                // response arrives.
                                BankCardTreatyActivity.startActivity(BankCardPhoneActivity.this, bankNo, bankType, bankCity, pPhoneEt.getText().toString());
                            } else {
                                LastHcgjApplication.showCodeToast(BankCardPhoneActivity.this, dataModel.code, dataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After the base handling, a toast built from the failed response is
                        // shown.
                        LastHcgjApplication.showResultToast(BankCardPhoneActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.verify_code_tv, R.id.login_btn, R.id.iv_del_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_del_input:
                // Clearing the text fires the watcher, which hides the clear icon and resets the
                // send button's background.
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

    /**
     * Starts this screen with the three bank values under the keys that onCreate reads back.
     */
    public static void startActivity(Context context, String bankNo, String bankType, String bankCity) {
        Intent intent = new Intent(context, BankCardPhoneActivity.class);
        intent.putExtra("bankNo", bankNo);
        intent.putExtra("bankType", bankType);
        intent.putExtra("bankCity", bankCity);
        context.startActivity(intent);
    }

    /**
     * Inner class, so it can update verifyCodeTv and isSending of the enclosing activity.
     */
    public class CountDown extends CountDownTimer {
        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            verifyCodeTv.setText("重发验证码");
            // Clearing the flag here is what allows a new code to be requested after the countdown
            // ends.
            isSending = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are whole-number division of the milliseconds left; for example, 42750 ms
            // left shows as 42.
            verifyCodeTv.setText("剩余 " + millisUntilFinished / 1000 + "秒");
            isSending = true;
        }
    }
}
