/*
 * Shows the signed-in user's personal page: a header with name, phone and round avatar, and rows
 * that open other screens. onCreateView inflates the layout, binds the views, then fills the
 * header from the shared Global login state. Each click is routed by view id, and several actions
 * run only when Global reports a login with loaded user info. The scan row asks for camera and
 * storage permissions and opens the capture screen with request code 4. onActivityResult reads the
 * "result" extra for that code and passes it to analysisQrCode, which opens a web address in the
 * in-app browser or shows plain text in a dialog.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AddFeedbackActivity;
import com.torremex.hccraftsman.emp.empactivity.AppBrowserActivity;
import com.torremex.hccraftsman.emp.empactivity.HealthRegisterActivity;
import com.torremex.hccraftsman.emp.empactivity.KaoqinDakaMapActivity;
import com.torremex.hccraftsman.emp.empactivity.MipcaActivityCapture;
import com.torremex.hccraftsman.emp.empactivity.PersonalKaoqinActivity;
import com.torremex.hccraftsman.emp.empactivity.SelfInformationActivity;
import com.torremex.hccraftsman.emp.empactivity.SelfQrcodeActivity;
import com.torremex.hccraftsman.emp.empactivity.SettingActivity;
import com.torremex.hccraftsman.emp.empactivity.ShareActivity;
import com.torremex.hccraftsman.emp.empimageloader.ImageLoader;
import com.torremex.hccraftsman.emp.empmodel.NetUser;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.AppUtil;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 我的主界面(个人中心)
 */
public class IndexMineFragment extends BaseFragment {


    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they are null until that
     * call returns.
     */
    @BindView(R.id.userhead_iv)
    ImageView userheadIv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.userphone_tv)
    TextView userphoneTv;
    @BindView(R.id.layout_user_info)
    LinearLayout layoutUserInfo;
    @BindView(R.id.layout_scan)
    LinearLayout layoutScan;
    @BindView(R.id.layout_qrcode)
    LinearLayout layoutQrcode;
    @BindView(R.id.layout_ryjk)
    LinearLayout layoutRyjk;
    @BindView(R.id.layout_kqdk)
    LinearLayout layoutKqdk;
    @BindView(R.id.layout_kqjl)
    LinearLayout layoutKqjl;
    @BindView(R.id.layout_fzdk)
    LinearLayout layoutFzdk;
    @BindView(R.id.layout_hyjl)
    LinearLayout layoutHyjl;
    @BindView(R.id.layout_wtfk)
    LinearLayout layoutWtfk;
    @BindView(R.id.layout_setting)
    LinearLayout layoutSetting;
    @BindView(R.id.layout_zggl)
    LinearLayout layoutZggl;
    @BindView(R.id.salary_tv)
    TextView salaryTv;
    @BindView(R.id.layout_salary)
    LinearLayout layoutSalary;
    @BindView(R.id.exam_score_tv)
    TextView examScoreTv;
    @BindView(R.id.layout_exam_score)
    LinearLayout layoutExamScore;
    @BindView(R.id.credit_score_tv)
    TextView creditScoreTv;
    @BindView(R.id.layout_credit_score)
    LinearLayout layoutCreditScore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.empfragment_index_mine, container, false);
        // Binding must come before refreshUserInfo, because that method writes to the bound views.
        ButterKnife.bind(this, view);
        initView();
        refreshUserInfo();

        return view;
    }


    // 界面数据刷新
    public void refreshUserInfo() {

        // Does nothing unless the user is logged in and user info has loaded. Only non-empty
        // values overwrite the views, so an empty name or phone leaves the text the view already
        // had. Being public, it can be called again after the global user data changes.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
            NetUser netUser = Global.netUserData.userInfo;
            if (!TextUtils.isEmpty(netUser.username)) {
                //界面用户名
                usernameTv.setText(netUser.username);
            }

            //界面用户手机号
            if (!TextUtils.isEmpty(netUser.phone)) {
                userphoneTv.setText(netUser.phone);
            }

            // 用户头像
            if (!TextUtils.isEmpty(netUser.portrait)) {
                // A portrait containing a scheme is loaded as is. Any other value is treated as a
                // relative path and prefixed with Api.IMAGE_DOMAIN_URL, so "img/a.png" becomes
                // that domain followed by "img/a.png". The same drawable is passed for both
                // fallback arguments.
                if (netUser.portrait.contains("http://") || netUser.portrait.contains("https://")) {
                    ImageLoader.getInstance().loadCircleImage(getActivity(), netUser.portrait, userheadIv, R.drawable.empavatar_normal,
                            R.drawable.empavatar_normal);
                } else {
                    ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + netUser.portrait, userheadIv,
                            R.drawable.empavatar_normal, R.drawable.empavatar_normal);
                }
            }
        }
    }

    private void initView() {


    }


    /**
     * Butter Knife routes clicks on every listed id to this method. The switch then picks the
     * action from the clicked view's id.
     */
    @OnClick({R.id.layout_user_info, R.id.layout_scan, R.id.layout_qrcode, R.id.layout_ryjk,
            R.id.layout_kqjl, R.id.layout_kqdk, R.id.layout_fzdk, R.id.layout_wtfk,
            R.id.layout_share, R.id.layout_setting, R.id.layout_zggl, R.id.userhead_iv,
            R.id.layout_hyjl, R.id.layout_salary, R.id.layout_exam_score, R.id.layout_credit_score})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // 1、用户信息
            case R.id.layout_user_info:
            // Tapping the avatar and tapping the info row do the same thing.
            case R.id.userhead_iv:

                SelfInformationActivity.startActivity(getActivity());
                break;
            // 2、二维码扫一扫
            case R.id.layout_scan:
                // The scanner is opened only through the permission request, never directly from
                // this click.
                checkScanPermission();
                break;
            // 3、我的二维码
            case R.id.layout_qrcode:
                SelfQrcodeActivity.startActivity(getActivity());
                break;
            // 4、入职健康登记
            case R.id.layout_ryjk:
                HealthRegisterActivity.startActivity(getActivity());
                break;
            // 5、考勤打卡
            case R.id.layout_kqdk:

                // Unlike the layout_fzdk case, this does not require a non-empty worker id; it only
                // needs login and loaded user info.
                if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
                    KaoqinDakaMapActivity.startActivity(getActivity(), Global.netUserData.userInfo.id, 1);
                }
                break;
            // 6、考勤打卡记录
            case R.id.layout_kqjl:
                if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
                    // Opens the attendance record for the current user id, with two empty strings
                    // for the remaining arguments.
                    PersonalKaoqinActivity.startActivity(getActivity(), Global.netUserData.userInfo.id, "", "");
                }
                break;
            // 7、帮班组打卡
            case R.id.layout_fzdk:
                // Passes mode 2 to the same map activity that layout_kqdk opens with mode 1. When
                // the id check fails, a warning dialog explains the problem and nothing is opened.
                if (Global.isLogin && Global.netUserData.userInfo != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
                    KaoqinDakaMapActivity.startActivity(getActivity(), Global.netUserData.userInfo.id, 2);
                } else {
                    tipNoWorkerDialog("您还没录入入职信息哦！不能代人打卡！");
                }
                break;
            case R.id.layout_wtfk:
                AddFeedbackActivity.startActivity(getActivity());
                break;

            // 9、分享汇城工匠
            case R.id.layout_share:
                ShareActivity.startActivity(getActivity());
                break;
            // 10、设置
            case R.id.layout_setting:
                SettingActivity.startActivity(getActivity());
                break;
            // 11、汇城工匠
            case R.id.layout_zggl:
                // If the package is installed it is launched directly. Otherwise a dialog offers a
                // download page instead.
                if (AppUtil.checkPackInfo(getActivity(), "com.torremex.hccraftsman")) {
                    AppUtil.openPackage(getActivity(), "com.torremex.hccraftsman");
                } else {
                    //未安装汇城工匠app
                    showDownloadDialog();
                }
                break;
        }
    }

    //检查相机、相册权限是否允许
    private void checkScanPermission() {

        // Asks for the camera permission and the storage group together. The outcome comes back
        // through the callback below, not as a return value.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        Intent intent = new Intent();
                        // The actionType extra "5" and request code 4 tag this launch.
                        // onActivityResult checks for code 4 to find the scan result, so the two
                        // values must stay in step.
                        intent.putExtra("actionType", "5");
                        intent.setClass(getActivity(), MipcaActivityCapture.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, 4);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The toast appears on every denial. The settings dialog is shown only
                        // when the denial is permanent, because a normal prompt can no longer be
                        // shown then.
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            // 如果权限被永久拒绝就去提示用户开启
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    /**
     * 扫描结果解析：2种类型：1、文本    2、网页地址
     *
     * @param result
     */
    private void analysisQrCode(String result) {

        if (!Utils.isEmpty(result)) {
            if (result.contains("http://") || result.contains("https://")) {// 网址
                AppBrowserActivity.startActivity(getActivity(), result, "");
            } else {
                showScanMessage(result);
            }
        }
    }

    //扫码结果文本显示
    private void showScanMessage(String message) {
        new MaterialDialog.Builder(getActivity())
                .title("扫描结果")
                .content(message)
                .positiveText("我知道了")
                .show();
    }

    // 下载汇城工匠Apk
    private void showDownloadDialog() {

        // The positive button opens a fixed download page through ACTION_VIEW, which leaves the
        // app for the handling browser. The negative button only closes the dialog.
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content("您还没有安装汇成工匠app哦！是否下载？")
                .positiveText("下载")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://www.download.example/upload/apk_download.html"));
                        startActivity(intent);
                    }
                })
                .negativeText("取消")
                .show();
    }


    //用户无关联工人信息弹窗
    public void tipNoWorkerDialog(String message) {
        // Shows a warning icon with a single button that dismisses the dialog. The caller supplies
        // the message.
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content(message)
                .iconRes(R.drawable.empdialog_warn_icon_warn)
                .positiveText("我知道了")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果（在界面上显示）
        Log.i("==内容", "result1" + resultCode + "requestCode: " + requestCode);

        // A cancelled scan, or a result from any other request, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            Log.i("==内容", "result1");
            // Code 4 matches the scanner launched in checkScanPermission. The decoded text is read
            // from the "result" extra of the returned bundle.
            if (requestCode == 4) {
                Bundle bundle = data.getExtras();
                Log.i("==内容", "result");
                String result = bundle.getString("result");//扫描之后的结果
                LogUtil.e(result);
                analysisQrCode(result);
            }

        }
    }
}
