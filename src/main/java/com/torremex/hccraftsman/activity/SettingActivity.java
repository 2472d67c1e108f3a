/*
 * Settings screen that shows the app version, stores two on/off preferences through SpUtils
 * whenever their switches change, and sends taps on each row to a confirmation dialog or another
 * screen. onCreate binds the views and then calls initView, which reads the stored switch values
 * before attaching the listeners. Clearing the cache and logging out both go through a
 * MaterialDialog first, and only its positive button calls clearCache or requestLogout. Logging
 * out resets the shared Global login fields and several stored keys, calls clearActivities on the
 * application, and then opens LoginActivity.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.utils.AppVersionUtils;
import com.torremex.hccraftsman.utils.DataCleanManager;
import com.torremex.hccraftsman.utils.GlideCacheUtil;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {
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
    @BindView(R.id.logout_btn)
    TextView logoutBtn;
    @BindView(R.id.layout_clear_cache)
    LinearLayout layoutClearCache;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.layout_version)
    LinearLayout layoutVersion;
    @BindView(R.id.setting_recommend_switch)
    SwitchCompat recommendSwitch;
    @BindView(R.id.setting_push_switch)
    SwitchCompat pushSwitch;
    @BindView(R.id.setting_layout_protocol)
    View protocol;
    @BindView(R.id.setting_layout_user_protocol)
    View userProtocol;
    @BindView(R.id.setting_layout_logout_account)
    View logoutAccount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come after setContentView, because the views are searched in the content
        // just set, and initView must come after binding because it uses these fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        titleTv.setText("设置");
        versionTv.setText("V" + Utils.getVersionName(this));
        // Both preferences default to true when they have never been saved, so a fresh install
        // shows both switches on; the casts expect SpUtils to return Boolean values for these
        // keys.
        boolean isRecommend = (boolean) SpUtils.get(this, "SETTING_RECOMMEND_KEY", true);
        boolean isPush = (boolean) SpUtils.get(this, "SETTING_PUSH_KEY", true);
        // The checked state is restored before any listener is attached, so these two calls do not
        // write the preferences back.
        recommendSwitch.setChecked(isRecommend);
        pushSwitch.setChecked(isPush);

        // Each change of the switch, whether by a tap or by code, writes the new state at once
        // under the same key that is read above.
        recommendSwitch.setOnCheckedChangeListener((compoundButton, ischeckout) -> {
            //保存智能推荐是否开启
            SpUtils.put(this, "SETTING_RECOMMEND_KEY", ischeckout);
        });
        pushSwitch.setOnCheckedChangeListener((compoundButton, ischeckout) -> {
            //保存消息推送是否开启
            SpUtils.put(this, "SETTING_PUSH_KEY", ischeckout);
        });
    }

    /**
     * 是否清空缓存
     */
    private void isClearCache() {
        // Only the positive button clears the cache; the negative button is grey and has no
        // callback, so cancelling just closes the dialog.
        new MaterialDialog.Builder(SettingActivity.this)
                .title("提示").content("您确定要清空缓存吗？").positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        clearCache();
                    }
                }).negativeText("取消").negativeColor(0xFF999999).show();
    }

    /**
     * 确认后退出登录的对话框
     * @param title 提示内容
     */
    private void showLogoutDialog(String title) {
        // Both the logout button and the account-cancellation row use this dialog; only the
        // content text differs, and confirming either one runs the same requestLogout.
        new MaterialDialog.Builder(SettingActivity.this)
                .title("提示").content(title).positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        requestLogout();
                    }
                }).negativeText("取消").negativeColor(0xFF999999).show();
    }


    /**
     * 退出登录
     */
    private void requestLogout() {
        // Nothing happens when Global.isLogin is already false, so confirming in that state leaves
        // this screen open.
        if (Global.isLogin) {
            Global.netUserData = null;
            Global.isLogin = false;
            //清除是否自动登录信息
            SpUtils.put(this, "HCGJ_IS_AUTO_LOGIN", false);
            SpUtils.remove(this, "HCGJ_CURRENT_USER_PHONE");
            SpUtils.remove(this,"HCGJ_LAST_CHOOSED_PAGE");
            // Other activities are cleared before LoginActivity is started, and this screen
            // finishes last so that it does not stay behind the login screen.
            LastHcgjApplication.getInstance().clearActivities();

            LoginActivity.startActivity(this);
            finish();
        }
    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        // Cache clearing also resets HAS_NO_RED_PACKET to false, then empties the Glide image
        // cache and the data cache; the toast is shown once both calls have returned.
        SpUtils.put(this, "HAS_NO_RED_PACKET", false);
        //清除Glide图片缓存
        GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
        //清除数据缓存
        DataCleanManager.clearAllCache(SettingActivity.this);
        ToastUtil.show(this, "缓存清除成功");
    }

    /**
     * Static launcher; this screen reads no extras, so a bare Intent is enough.
     */
    public static void startActivity(Context ctx) {
        Intent i = new Intent(ctx, SettingActivity.class);
        ctx.startActivity(i);
    }

    /**
     * One handler serves every listed id by switching on the view id; layout_right is bound but
     * has no case, so tapping it does nothing, and layout_share has a click binding but no field.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_clear_cache, R.id.layout_share, R.id.layout_version, R.id.logout_btn, R.id.setting_layout_protocol, R.id.setting_layout_user_protocol, R.id.setting_layout_logout_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_layout_user_protocol:
                // Both document rows open ProtocalActivity with a page address and the title to
                // show.
                ProtocalActivity.startActivity(SettingActivity.this, "https://www.portal.example/yhxy.html", "用户协议");
                break;
            case R.id.setting_layout_protocol:
                ProtocalActivity.startActivity(SettingActivity.this, "https://www.portal.example/yszc.html", "隐私政策");
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_clear_cache:
                isClearCache();
                break;
            case R.id.layout_share:
                //跳转分享界面
                ShareActivity.startActivity(SettingActivity.this, "appshare", null, null, null, null);
                break;
            case R.id.layout_version:
                AppVersionUtils.requestVersion(SettingActivity.this, true);
                break;
            case R.id.logout_btn:
                showLogoutDialog("您确定要退出登录吗？");
                break;
            case R.id.setting_layout_logout_account:
                showLogoutDialog("您确定要注销账户吗？");
                break;

        }
    }

    /**
     * Status bar colour supplied to BaseActivity.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }


}
