package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.ActivityCollector;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.SpUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.AppVersionUtils;
import com.torremex.hccraftsman.utils.DataCleanManager;
import com.torremex.hccraftsman.utils.GlideCacheUtil;

/**
 * 设置：修改密码、清除缓存、检查更新、退出登录
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.logout_btn)
    TextView logoutBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_setting);
        ButterKnife.bind(this);
        titleTv.setText("设置");
    }

    /**
     * One handler serves five views and picks its case by view id. A new row needs both its id
     * here and a case below.
     */
    @OnClick({R.id.layout_back, R.id.layout_modify_password, R.id.layout_clear_cache, R.id.layout_version, R.id.logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_modify_password:
                ModifyPasswordActivity.startActivity(this, 2);
                break;
            case R.id.layout_clear_cache:
                // Clears the image cache through Glide, then the app's other cache. The toast is
                // shown every time.
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                DataCleanManager.clearAllCache(this);
                ToastUtil.show(this, "缓存清除成功");
                break;
            case R.id.layout_version:
                AppVersionUtils.requestVersion(this, true);
                break;
            case R.id.logout_btn:
                // Logout runs only from the positive button. Cancelling keeps the session.
                new MaterialDialog.Builder(this).title("提示").content("您确定要退出登录吗？")
                        .positiveText("确定").negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                logout();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Clears the in-memory session and both stored login keys. Clearing only the globals would
     * leave the saved login on disk for the next start.
     */
    private void logout() {
        Global.netUserData = null;
        Global.isLogin = false;
        SpUtils.remove(this, "EMP_IS_AUTO_LOGIN");
        SpUtils.remove(this, "EMP_LOGIN_USER_DATA");
        // The tracked activities are closed before the identity screen is started.
        ActivityCollector.finishAll();
        IdentityActivity.startActivity(this);
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
