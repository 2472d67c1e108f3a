/*
 * Hosts a three-tab home screen where a bottom tab grid swaps three fragments in one content
 * frame, hiding the others and creating each one only when its tab is first chosen. On creation it
 * also starts three server calls: a usage record, a version check and a profile fetch. The profile
 * reply is copied into the shared Global.netUserData.netUser and saved. It is used to register a
 * push alias, and then decides whether to prompt for identity verification or ask a vaccination
 * question whose answer is posted back. EventBus messages refresh the profile fragment, and the
 * back key asks for confirmation before the app exits.
 */
package com.torremex.hccraftsman.activity.index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.LoginActivity;
import com.torremex.hccraftsman.adapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.dialog.AuthenDialog;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.emp.emputils.PushNoticeUtil;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.fragment.PlatformManageFragment;
import com.torremex.hccraftsman.fragment.ProjectManageFragment;
import com.torremex.hccraftsman.fragment.WorkerSelfFragment;
import com.torremex.hccraftsman.model.BottomTab;
import com.torremex.hccraftsman.model.IsRealseModel;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AppVersionUtils;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.emp.emputils.DeviceUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GovermentIndexActivity extends BaseActivity {


    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;

    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;

    @BindView(R.id.content)
    FrameLayout content;

    private BottomTabGridAdapter bottomTabGridAdapter;
    /**
     * Tab models in display order; a tab's position must equal its index here, because curTab is
     * used to index this list.
     */
    private List<BottomTab> tabList = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Index into tabList of the selected tab; the starting value 0 makes the first entry the tab
     * shown when the screen opens.
     */
    private int curTab = 0;

    //碎片
    private PlatformManageFragment platformManageFragment;
    /**
     * Each fragment field stays null until its tab is first chosen or the fragment is recovered by
     * tag in initView; hideFragments and setChioceItem treat null as "not added yet".
     */
    private ProjectManageFragment  projectManageFragment;
    private WorkerSelfFragment workerSelfFragment;
    /**
     * Kept as a field so a new prompt is not stacked over one that is still showing.
     */
    private AuthenDialog authenDialog;
    private TrainingDialog vDialog;
    /**
     * Push device identifier, set only inside the profile callback; on Android 10 and later it
     * stays null unless an "imei" preference was saved earlier.
     */
    private String deviceId;

    /**
     * Plain launcher with no extras or flags; a caller without an Activity context would need to
     * add FLAG_ACTIVITY_NEW_TASK for Android to start it.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GovermentIndexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goverment_index);
        // Must come after setContentView so the bound views exist, and before any tab setup, which
        // uses tabRecyclerView.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it onEventMainThread would never
        // receive messages.
        EventBus.getDefault().register(this);
        // Looks up fragments the FragmentManager restored, so the tab switching below reuses them
        // instead of adding duplicates.
        initView();
        // Fills tabList before the tab grid is built, because the grid's column count and the
        // first selection both come from this list.
        initData();
        initTab();
        //请求后台，获取用户信息
        requestPersonInfo();
        //请求版本信息
        AppVersionUtils.requestVersion(this,false);
        //行为统计
        count();
    }

    /**
     * 行为统计
     */
    private void count() {
        // Records an open action on the server; only a non-zero code or a network error is shown,
        // and the reply carries nothing else this screen uses.
        OkGo.<String>post(Api.WORKER_PHONE_SAVE)
                .tag(this)
                .params("buttonName","打开")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null model means the body failed to parse; that case is dropped
                        // without any message.
                        if (model == null) return;
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(GovermentIndexActivity.this, model.code,model.msg);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(GovermentIndexActivity.this, response);
                    }
                });

    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // These tags must match the ones passed to transaction.add in setChioceItem. After the
        // activity is recreated, added fragments come back under these tags, and finding them here
        // keeps a second copy from being added on top.
        platformManageFragment = (PlatformManageFragment) fragmentManager.findFragmentByTag("platformManageFragment");
        projectManageFragment = (ProjectManageFragment) fragmentManager.findFragmentByTag("projectManageFragment");
        workerSelfFragment = (WorkerSelfFragment) fragmentManager.findFragmentByTag("workerSelfFragment");
    }

    private void initData() {

        // setChioceItem only handles tab ids 1, 2 and 3, so the ids given here must stay in that
        // set; only the first entry starts checked, matching curTab = 0.
        tabList.add(new BottomTab(0, 1, R.drawable.worker_index_government_selected, R.drawable.worker_index_government_normal, "监管平台", true, 0));
        tabList.add(new BottomTab(1, 2, R.drawable.worker_index_project_selected, R.drawable.worker_index_project_normal, "项目管理", false, 0));
        tabList.add(new BottomTab(2, 3, R.drawable.worker_index_grzx_selected, R.drawable.worker_index_grzx_normal, "我的", false, 0));

        if (tabList != null && tabList.size() > 0) {
            initTab();
        }

    }

    private void initTab() {
        //底部菜单---------start---------
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // One grid column per tab, so the tabs split the bar width evenly (three columns for three
        // tabs).
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab data) {
                if (data != null) {
                    // Clears every check and then marks the tab whose id matches, so exactly one
                    // tab ends up checked as long as ids are unique.
                    for (BottomTab item : tabList) {
                        item.isChecked = false;
                        if (item.id == data.id) {
                            item.isChecked = true;
                        }
                    }
                    // Hands the updated checked flags back to the adapter so the bar reflects the
                    // new selection.
                    bottomTabGridAdapter.setItems(tabList);
                    // position is later used as an index into tabList, while id is what drives the
                    // fragment switch.
                    curTab = data.position;
                    setChioceItem(data.id);
                }
            }
        });
        bottomTabGridAdapter.setItems(tabList);
        // Opens the fragment belonging to the tab at curTab, which is the first tab on a fresh
        // start.
        setChioceItem(tabList.get(curTab).id);
        //底部菜单---------end---------
    }

    /**
     * Despite the parameter name, this takes a tab id (1, 2 or 3), not a list position. It hides
     * every created fragment in the same transaction, then either adds the chosen one under its
     * tag on first use or shows the existing one, so fragments keep their state between switches.
     * Any other id leaves every fragment hidden and still commits.
     */
    public void setChioceItem(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //清空碎片占用的布局
        hideFragments(transaction);


        switch (position) {
            case 1:
                //监管平台
                ImmersionBar.with(this)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true)
                        .init();
                if (platformManageFragment == null) {
                    platformManageFragment = new PlatformManageFragment();
                    transaction.add(R.id.content, platformManageFragment, "platformManageFragment");
                } else {
                    transaction.show(platformManageFragment);
                }
                break;
            case 2:
                //项目管理
                ImmersionBar.with(this)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true)
                        .init();
                if (projectManageFragment == null) {
                    projectManageFragment = new ProjectManageFragment();
                    transaction.add(R.id.content, projectManageFragment, "projectManageFragment");
                } else {
                    transaction.show(projectManageFragment);
                }
                break;
            // Unlike the other two tabs, this tab asks for light status bar text and icons.
            case 3:
                //我的
                ImmersionBar.with(this)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(false)
                        .init();
                if (workerSelfFragment == null) {
                    workerSelfFragment = new WorkerSelfFragment();
                    transaction.add(R.id.content, workerSelfFragment, "workerSelfFragment");
                } else {
                    transaction.show(workerSelfFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // switch may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment,避免fragment混乱
     *
     * @param fragmentTransaction
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {

        // Only fragments that were already created are hidden; those still null have never been
        // added to the manager.
        if (platformManageFragment != null) {
            fragmentTransaction.hide(platformManageFragment);
        }

        if (projectManageFragment != null) {
            fragmentTransaction.hide(projectManageFragment);
        }

        if (workerSelfFragment != null) {
            fragmentTransaction.hide(workerSelfFragment);
        }
    }



    /**
     * 请求员工信息
     */
    private void requestPersonInfo() {
        if (!Global.isLogin) return;

        // A logged-in flag without session data sends the user to log in, since there is no token
        // to send.
        if (Global.netUserData ==null) {
            LoginActivity.startActivity(this);
            return;
        }

        //获取个人信息
        OkGo.<String>get(Api.GET_PERSON_INFO_BY_USERID)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    // Outcomes: a body that fails to parse is ignored; code 401 opens login; any
                    // other non-zero code shows a toast; code 0 with no data prompts verification;
                    // data without a worker prompts only if data.auditStatus is "0"; a worker
                    // record updates and saves the stored user and may then prompt.
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetPersonModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) return;
                        if (model.code != 0) {
                            if (model.code == 401) {
                                LoginActivity.startActivity(GovermentIndexActivity.this);
                            } else {
                                LastHcgjApplication.showCodeToast(GovermentIndexActivity.this, model.code, model.msg);
                            }
                        } else {
                            if (model.data != null) {
                                if (model.data.worker != null) {
                                    NetPerson netPerson = model.data.worker;
                                    //存储id
                                    Global.netUserData.netUser.workerId = netPerson.id;
                                    // Replaces the user id that was sent with the worker's userId;
                                    // putResult and the push alias below read this new value.
                                    Global.netUserData.netUser.id = netPerson.userId;
                                    // Written to preferences only when non-empty, so a blank
                                    // userId never replaces a stored one.
                                    if (!TextUtils.isEmpty(netPerson.userId))
                                        SpUtils.put(GovermentIndexActivity.this,"NET_USER_ID", netPerson.userId);
                                    Global.netUserData.netUser.idcard = netPerson.idcard;
                                    Global.netUserData.netUser.name = netPerson.name;
                                    Global.netUserData.netUser.sex = netPerson.sex;
                                    Global.netUserData.netUser.bankNo = netPerson.bankNo;
                                    Global.netUserData.netUser.phone = netPerson.phone;
                                    Global.netUserData.netUser.facePhoto = netPerson.facePhoto;
                                    Global.netUserData.netUser.idcardPhoto = netPerson.idcardPhoto;
                                    Global.netUserData.netUser.idcardBackPhoto = netPerson.idcardBackPhoto;
                                    Global.netUserData.netUser.handPhoto = netPerson.handPhoto;
                                    Global.netUserData.netUser.idcardStartDate = netPerson.idcardStartDate;
                                    Global.netUserData.netUser.idcardEndDate = netPerson.idcardEndDate;
                                    //保存用户信息
                                    UserUtils.saveUserInfoAsAes(GovermentIndexActivity.this);
                                    // 获取当前登录手机 IMEI eId
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        // On Android 10 (API 29) and later the id comes only from
                                        // the saved "imei" preference; if that is empty, deviceId
                                        // keeps its previous value, null on the first reply. Since
                                        // the alias below joins the user id and deviceId with +, a
                                        // null deviceId becomes the text "null" in the hashed
                                        // value.
                                        if (!TextUtils.isEmpty((String) SpUtils.get(GovermentIndexActivity.this, "imei", ""))) {
                                            deviceId = (String) SpUtils.get(GovermentIndexActivity.this, "imei", "");
                                        }
                                    } else {
                                        // Below Android 10 the identifier is read from the device
                                        // through DeviceUtil.
                                        deviceId = DeviceUtil.getPhoneSign(GovermentIndexActivity.this);
                                    }
                                    // 设置别名id
                                    PushNoticeUtil.requestSetAliasname(deviceId);
                                    // 推送别名为用户id与设备id拼接后的md5
                                    PushNoticeUtil.setAlias(2, DeviceUtil.md5(Global.netUserData.netUser.id + deviceId));
                                    // The login flag is read again here because this callback runs
                                    // after the request, and the flag may have changed meanwhile.
                                    if (Global.isLogin) {
                                        // Not yet verified: prompt when auditStatus is "0" or
                                        // missing, and stay silent for any other status. Verified
                                        // users instead get the vaccination question when
                                        // vaccineStatus is false.
                                        if (!AuthenUtil.checkAuthen()) {
                                            //提示实名认证
                                            if(netPerson.auditStatus != null){
                                                if(netPerson.auditStatus.equals("0")) {
                                                    authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication, 1);
                                                }
                                            }else{
                                                authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication, 1);
                                            }
                                        } else {
                                            if (!netPerson.vaccineStatus) {
                                                //没有打疫苗，弹疫情防控对话框
                                                initDialog("疫情防控", "您是否已经接种过新冠疫苗？");
                                            }
                                            if (TextUtils.isEmpty(Global.netUserData.netUser.bankNo)) {
                                            }
                                        }

                                    }
                                }else{
                                    // With no worker record, only an explicit "0" status prompts;
                                    // a null status shows nothing, unlike the worker branch above.
                                    if(model.data.auditStatus != null && model.data.auditStatus.equals("0")) {
                                        authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication, 1);
                                    }
                                }
                            } else {
                                // A successful reply with no data at all is treated as unverified.
                                authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication, 1);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(GovermentIndexActivity.this, response);
                    }
                });

    }

    /**
     * 疫情防控提示框
     *
     * @param title
     * @param content
     */
    private void initDialog(String title, String content) {
        // Skips creating a new dialog while the previous one is still showing, so repeated profile
        // replies do not stack dialogs.
        if (vDialog == null || !vDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String str, int index) {
                    // Button index 0 posts "0" and index 1 posts "1", and both close the dialog;
                    // any other index sends nothing and leaves it open.
                    switch (index) {
                        case 0:
                            putResult("0");
                            vDialog.dismiss();
                            break;
                        case 1:
                            putResult("1");
                            vDialog.dismiss();
                            break;
                    }
                }
            });
            vDialog = builder.create(title, content, true);
            vDialog.show();
        }
    }

    /**
     * 向服务器发送请求
     */
    private void putResult(String vaccine) {
        // Only called from the dialog built after a successful profile reply, so
        // Global.netUserData is set and its id is the one copied from that reply; only a non-zero
        // code or a network error is reported.
        OkGo.<String>post(Api.VACCINES)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("vaccine", vaccine)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IsRealseModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) return;
                        if (model.getCode() != 0) {
                            LastHcgjApplication.showCodeToast(GovermentIndexActivity.this, model.getCode(),model.getMsg());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(GovermentIndexActivity.this, response);
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // super is not called, so the back key never closes this screen directly; the user has to
        // confirm in exitDialog.
        exitDialog();
    }

    /**
     * 退出APP的对话框
     */
    private void exitDialog() {
        String msg = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Confirming hands the exit to the application object's exit() rather than calling
                // finish() on this activity.
                LastHcgjApplication.getInstance().exit();
            }
        }).create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so EventBus drops its reference to this activity and
        // stops delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 接受消息的方法，收到对应消息时刷新"我的"页面数据
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN. Codes "2", "204", "13", "301"
        // and "302" all cause the same refresh, and it happens only if the profile tab was already
        // opened, since that fragment is created lazily.
        if ("2".equals(event.getMsg()) || "204".equals(event.getMsg()) || "13".equals(event.getMsg())) {
            //用户信息变更,刷新用户数据
            if (workerSelfFragment != null) {
                workerSelfFragment.refreshData();
            }
        }
        if("301".equals(event.getMsg()) || "302".equals(event.getMsg())) {
            //刷新用户数据
            if (workerSelfFragment != null) {
                workerSelfFragment.refreshData();
            }
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Shows a verification prompt unless one is already visible. The outer status is passed to
     * create, while the listener's own status parameter, which hides it, is the button result: 0
     * and 1 only close the dialog, and 2 also records verification as "1" through
     * UserUtils.setAuthen before closing.
     */
    public void authenDialog(final String title, String content, int imgId, final int status) {
        if (authenDialog == null || !authenDialog.isShowing()) {
            AuthenDialog.Builder builder = new AuthenDialog.Builder(this);
            authenDialog = builder.setOnButtonCheckedListener(new AuthenDialog.OnButtonCheckedListener() {
                @Override
                public void onItemClick(View v, int status, String tip) {
                    switch (status) {
                        case 0:
                            authenDialog.dismiss();
                            break;
                        case 1:
                            //继续提示
                            authenDialog.dismiss();
                            break;
                        case 2:
                            UserUtils.setAuthen("1");
                            authenDialog.dismiss();
                            break;
                    }
                }
            }).create(title, content, status, imgId, true);

            authenDialog.show();
        }
    }
}
