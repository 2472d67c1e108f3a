/*
 * Lets a logged-in user change their password. checkParams validates the three fields, passes both
 * passwords through Md5Tool.hashKey and hands them to requestModify, which posts them. A reply
 * code of 0 opens a dialog that clears the login state and sends the user to IdentityActivity. The
 * integer extra "mType", set by the static startActivity helper, decides whether the back arrow
 * shows and what the back key does. Global.isLogin and Global.netUserData are shared state: they
 * are read before sending and cleared after a successful change.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Md5Tool;
import com.torremex.hccraftsman.emp.emputils.SpUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ModifyPasswordActivity extends BaseActivity {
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
    @BindView(R.id.old_password_et)
    EditText oldPasswordEt;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.repeat_password_et)
    EditText repeatPasswordEt;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    /**
     * Launch mode from the "mType" extra: 1 hides the back arrow and makes the back key exit the
     * app, 2 shows it and only finishes. A missing extra gives -1, which matches neither branch,
     * so the layout's default visibility stays.
     */
    private int mType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_modify_password);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("mType", -1);
        initView();
    }

    private void initView() {
        titleTv.setText("修改密码");
        if (mType == 1) {
            layoutBack.setVisibility(View.GONE);
        } else if (mType == 2) {
            layoutBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns without sending when no user is logged in; otherwise reads the user id from
     * Global.netUserData, which has to be non-null while Global.isLogin is true. The request is
     * tagged with this activity instance.
     */
    private void requestModify(String oldPwd, String newPwd) {
        if (!Global.isLogin) {
            return;
        }
        PostRequest<String> post = OkGo.<String>post(Api.MODIFY_PASSWORD)
                .tag(this)
                .params("userId",Global.netUserData.userInfo.id)
                .params("oldPwd", oldPwd)
                .params("newPwd", newPwd);

        post.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                // If the body fails to parse, netData stays null, the exception is printed and the
                // user sees no message. Code 0 means success; any other code goes to showCodeToast
                // with the server's msg.
                SimpleDataModel netData = null;
                try {
                    netData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (netData != null) {
                    if (netData.code == 0) {
                        tipDialog();
                        return;
                    }
                    LastHcgjApplication.showCodeToast(ModifyPasswordActivity.this, netData.code, netData.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The parent LoadingDialogCallback does its own error handling first, then the
                // failed response is shown as a toast.
                super.onError(response);
                LastHcgjApplication.showResultToast(ModifyPasswordActivity.this, response);
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave through its button. The button
     * clears the cached user and the login flag, removes the "EMP_IS_AUTO_LOGIN" preference, opens
     * IdentityActivity and closes this screen.
     */
    private void tipDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("密码修改成功，您需要重新登录哦")
                .positiveText("确定")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Global.netUserData = null;
                        Global.isLogin = false;
                        SpUtils.remove(ModifyPasswordActivity.this, "EMP_IS_AUTO_LOGIN");
                        IdentityActivity.startActivity(ModifyPasswordActivity.this);
                        finish();
                    }
                })
                .show();
    }

    /**
     * layout_right is bound to this method but falls into the default branch, so tapping it does
     * nothing here.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                checkParams();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: login, three non-empty
     * trimmed fields, new equal to repeat, length of at least 6, and not the literal "123456",
     * which the toast calls the initial password. Example: "abc12" typed twice passes the equality
     * check but stops at the length check, since 5 < 6.
     */
    private void checkParams() {
        // Without a login there is no user id to send, so the user goes to IdentityActivity
        // instead.
        if (!Global.isLogin) {
            IdentityActivity.startActivity(ModifyPasswordActivity.this);
            return;
        }
        String oldPassword = oldPasswordEt.getText().toString().trim();
        String newPassword = newPasswordEt.getText().toString().trim();
        String repeatPassword = repeatPasswordEt.getText().toString().trim();
        if (Utils.isEmpty(oldPassword)) {
            ToastUtil.show(this, "亲，请输入原始密码哦");
            return;
        }
        if (Utils.isEmpty(newPassword)) {
            ToastUtil.show(this, "亲，请输入新的密码哦");
            return;
        }
        if (Utils.isEmpty(repeatPassword)) {
            ToastUtil.show(this, "亲，请再次输入密码哦");
            return;
        }
        if (!newPassword.equals(repeatPassword)) {
            ToastUtil.show(this, "亲，两次输入的新密码不一样哦");
            return;
        }
        if (newPassword.length() < 6) {
            ToastUtil.show(this, "亲，新密码长度至少6位哦");
            return;
        }
        // repeatPassword equals newPassword by this point, so this tests the new password.
        if ("123456".equals(repeatPassword)) {
            ToastUtil.show(this, "亲，新密码不能设置为初始密码哦");
            return;
        }
        // If hashing throws, the exception is printed, no request goes out and nothing is shown to
        // the user.
        try {
            requestModify(Md5Tool.hashKey(oldPassword), Md5Tool.hashKey(newPassword));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the parent's back handling, mType 1 exits the app through LastHcgjApplication and
     * mType 2 calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mType == 1) {
            LastHcgjApplication.getInstance().exit();
        } else if (mType == 2) {
            finish();
        }
    }

    /**
     * Callers pass 1 or 2 to choose the back behaviour described at mType.
     */
    public static void startActivity(Context context, int mType) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
