/*
 * Hosts the worker home screen: a five-entry bottom tab grid switches between fragments held in
 * one container, and a sector menu button starts card and post publishing. onCreate binds views,
 * registers for EventBus, restores tagged fragments and builds the tabs, which shows the first
 * tab's fragment. It then fetches the person profile, starts location, checks the app version,
 * loads the message count, sets up the menu and posts a usage record. OkGo callbacks parse JSON
 * replies into models, write into Global.netUserData and may open real-name, vaccine or publish
 * dialogs. EventBus messages and location fixes feed back into whichever fragments already exist,
 * while tabList and curTab hold the shared tab state.
 */
package com.torremex.hccraftsman.activity.index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.torremex.hccraftsman.activity.WorkerReleaseActivity;
import com.torremex.hccraftsman.activity.card.PublicCardActivity;
import com.torremex.hccraftsman.activity.card.PublishPostActivity;
import com.torremex.hccraftsman.activity.training.TrainingOnlineFragment;
import com.torremex.hccraftsman.adapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.dialog.AuthenDialog;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.emp.emputils.PushNoticeUtil;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.fragment.RecommendJobsFragment;
import com.torremex.hccraftsman.fragment.WorkerContractFragment;
import com.torremex.hccraftsman.fragment.WorkerSelfFragment;
import com.torremex.hccraftsman.model.BottomTab;
import com.torremex.hccraftsman.model.IsRealseModel;
import com.torremex.hccraftsman.model.MessageModel;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AppVersionUtils;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.BaiduLocationUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.emp.emputils.DeviceUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.view.actionbutton.ButtonData;
import com.torremex.hccraftsman.view.actionbutton.ButtonEventListener;
import com.torremex.hccraftsman.view.actionbutton.SectorMenuButton;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工人端首页
 */

public class WorkerIndexActivity extends BaseActivity {
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.top_sector_menu)
    SectorMenuButton top_sector_menu;

    /**
     * Bottom tab entries in display order. A list index is what curTab stores, while each entry's
     * id picks the fragment in setChioceItem; the entry at index 2 also carries the message count
     * tip.
     */
    private List<BottomTab> tabList = new ArrayList<>();
    private BottomTabGridAdapter bottomTabGridAdapter;
    /**
     * List index of the last selected tab, starting at the first entry. It changes only for tabs
     * whose id is not 3, so after the sector menu expands the screen returns to this tab's
     * fragment.
     */
    private int curTab = 0;
    private AuthenDialog authenDialog;
    /**
     * Kept so initDialog and initvDialog can skip building a second dialog while one is still
     * showing, and so their click handlers can dismiss it.
     */
    private TrainingDialog publishDialog;
    private TrainingDialog vDialog;
    /**
     * Held so onDestroy can release the location client.
     */
    private BaiduLocationUtils baiduLocationUtils;

    /**
     * Each fragment below starts null and is created the first time its tab is selected; initView
     * fills any that the fragment manager restored under its tag.
     */
    private FragmentManager fragmentManager;
    private RecommendJobsFragment recommendJobsFragment;
    private WorkerContractFragment workerContractFragment;
    private TrainingOnlineFragment workerMessageFragment;
    private WorkerSelfFragment workerSelfFragment;
    /**
     * Push alias source. On Android 10 and later it is read from the stored imei preference and
     * stays unset when that value is empty.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_index);
        // Views must be bound before initData, because initTab uses tabRecyclerView.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; messages arrive in onEventMainThread.
        EventBus.getDefault().register(this);
        // Runs before the tabs are built, so setChioceItem reuses restored fragments instead of
        // adding a second copy under the same tag.
        initView();
        // Fills tabList and builds the tab grid, which also creates the home
        // RecommendJobsFragment. The location callback set up later forwards fixes only if that
        // fragment exists.
        initData();
        // Builds the grid again with a fresh adapter and click listener, and re-applies the
        // selection at curTab.
        initTab();
        requestPersonInfo();
        //定位成功后-->请求推荐岗位
        getLocationPermission();
        AppVersionUtils.requestVersion(this, false);
        initMessage();
        initFloatActionButton();
        count();
    }

    /**
     * Posts one record to WORKER_PHONE_SAVE with buttonName set to the word for "open" each time
     * this screen is created. The reply is used only to toast a non-zero code; a body that fails
     * to parse leaves the model null and shows nothing.
     */
    private void count() {
        PostRequest postRequest = OkGo.<String>post(Api.WORKER_PHONE_SAVE).tag(this);
        postRequest.params("buttonName", "打开");
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel resultModel = null;
                try {
                    resultModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultModel != null) {
                    if (resultModel.code != 0) {
                        LastHcgjApplication.showCodeToast(WorkerIndexActivity.this, resultModel.code, resultModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(WorkerIndexActivity.this, response);
            }
        });
    }


    /**
     * Looks up fragments by the same tags setChioceItem uses when it adds them; on a fresh start
     * all four stay null.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        recommendJobsFragment = (RecommendJobsFragment) fragmentManager.findFragmentByTag("recommendJobsFragment");
        workerContractFragment = (WorkerContractFragment) fragmentManager.findFragmentByTag("workerContractFragment");
        workerMessageFragment = (TrainingOnlineFragment) fragmentManager.findFragmentByTag("workerMessageFragment");
        workerSelfFragment = (WorkerSelfFragment) fragmentManager.findFragmentByTag("workerSelfFragment");
    }

    /**
     * Runs only when logged in with user data present. It first registers push aliases from a
     * device id and an md5 of the user id. It then fetches the worker profile and copies it into
     * Global.netUserData.netUser before deciding which prompt to show.
     */
    private void requestPersonInfo() {
        if (Global.isLogin) {
            if (Global.netUserData != null) {
                if (Global.netUserData.netUser != null) {
                    if (!TextUtils.isEmpty(Global.netUserData.netUser.id)) {
                        // From Android 10 the device id comes from the stored imei preference;
                        // older versions compute it with DeviceUtil.getPhoneSign.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!TextUtils.isEmpty((String) SpUtils.get(this, "imei", ""))) {
                                deviceId = (String) SpUtils.get(this, "imei", "");
                            }
                        } else {
                            deviceId = DeviceUtil.getPhoneSign(this);
                        }
                        PushNoticeUtil.requestSetAliasname(deviceId);
                        PushNoticeUtil.setAlias(2, DeviceUtil.md5(Global.netUserData.netUser.id));
                    }
                }
                // The profile request takes its token and user id from Global.netUserData and,
                // like every request here, is tagged with this activity.
                GetRequest getPersonInfoByUserIdRequest = OkGo.<String>get(Api.GET_PERSON_INFO_BY_USERID).tag(this);
                getPersonInfoByUserIdRequest.params("token", Global.netUserData.token);
                getPersonInfoByUserIdRequest.params("userId", Global.netUserData.netUser.id);
                getPersonInfoByUserIdRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        NetPersonModel netPersonModel = null;
                        try {
                            netPersonModel = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (netPersonModel != null) {
                            // Outcome by reply. Code 0 with a worker copies the profile and may
                            // prompt. Code 0 without a worker prompts real-name only when
                            // auditStatus is "0". Code 0 with no data always prompts real-name.
                            // Code 401 opens login, and any other code shows a toast.
                            if (netPersonModel.code == 0) {
                                if (netPersonModel.data != null) {
                                    if (netPersonModel.data.worker != null) {
                                        NetPerson worker = netPersonModel.data.worker;
                                        // Copies each profile field onto the shared user object,
                                        // so later reads of Global.netUserData see the refreshed
                                        // values, then persists it with saveUserInfoAsAes.
                                        Global.netUserData.netUser.workerId = worker.id;
                                        // The user id is stored only when it is non-empty;
                                        // otherwise any earlier stored value is kept.
                                        if (!TextUtils.isEmpty(worker.userId))
                                            SpUtils.put(WorkerIndexActivity.this, "NET_USER_ID", worker.userId);
                                        Global.netUserData.netUser.idcard = worker.idcard;
                                        Global.netUserData.netUser.name = worker.name;
                                        Global.netUserData.netUser.sex = worker.sex;
                                        Global.netUserData.netUser.bankNo = worker.bankNo;
                                        Global.netUserData.netUser.phone = worker.phone;
                                        Global.netUserData.netUser.facePhoto = worker.facePhoto;
                                        Global.netUserData.netUser.idcardPhoto = worker.idcardPhoto;
                                        Global.netUserData.netUser.idcardBackPhoto = worker.idcardBackPhoto;
                                        Global.netUserData.netUser.handPhoto = worker.handPhoto;
                                        Global.netUserData.netUser.idcardStartDate = worker.idcardStartDate;
                                        Global.netUserData.netUser.idcardEndDate = worker.idcardEndDate;
                                        UserUtils.saveUserInfoAsAes(WorkerIndexActivity.this);
                                        // Not yet verified: a null auditStatus or "0" shows the
                                        // real-name prompt, and any other status, such as "1",
                                        // shows nothing. Verified: the vaccine question appears
                                        // only when vaccineStatus is false.
                                        if (Global.isLogin) {
                                            if (!AuthenUtil.checkAuthen()) {
                                                if (netPersonModel.data.auditStatus != null) {
                                                    if (netPersonModel.data.auditStatus.equals("0")) {
                                                        String authen = "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！";
                                                        authenDialog("实名认证", authen, R.drawable.ic_authentication, 1);
                                                    }
                                                } else {
                                                    String authen = "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！";
                                                    authenDialog("实名认证", authen, R.drawable.ic_authentication, 1);
                                                }
                                            } else {
                                                if (!worker.vaccineStatus) {
                                                    initvDialog("疫情防控", "您是否已经接种过新冠疫苗？");
                                                }
                                            }
                                        }
                                    } else {
                                        if (netPersonModel.data.auditStatus != null) {
                                            if (netPersonModel.data.auditStatus.equals("0")) {
                                                String authen = "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！";
                                                authenDialog("实名认证", authen, R.drawable.ic_authentication, 1);
                                            }
                                        }
                                    }
                                } else {
                                    String authen = "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！";
                                    authenDialog("实名认证", authen, R.drawable.ic_authentication, 1);
                                }
                            } else if (netPersonModel.code == 401) {
                                // A 401 reply opens the login screen.
                                LoginActivity.startActivity(WorkerIndexActivity.this);
                            } else {
                                LastHcgjApplication.showCodeToast(WorkerIndexActivity.this, netPersonModel.code, netPersonModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkerIndexActivity.this, response);
                    }
                });
            }
        }
    }

    /**
     * Only delegates to initLocation; this method makes no permission request of its own.
     */
    private void getLocationPermission() {
        initLocation();
    }

    private void initLocation() {
        // The callback forwards the received fix to the home fragment and drops it when that
        // fragment has not been created yet.
        baiduLocationUtils = new BaiduLocationUtils(this, (latitude, longitude, bdLocation) -> {
            //获取到定位数据接口回调
            if (recommendJobsFragment != null)
                recommendJobsFragment.requestData(bdLocation);
        });
    }

    /**
     * 初始化悬浮按钮
     */
    public void initFloatActionButton() {
        // Builds four transparent icon buttons in the order of the drawable array; the index
        // passed to onButtonClicked follows the same order.
        List<ButtonData> buttonDatas = new ArrayList<>();
        int[] drawable = {R.drawable.indexcha, R.drawable.iv_mp, R.drawable.iv_zc, R.drawable.iv_zl};
        for (int i = 0; i < 4; i++) {
            ButtonData buildIconButton = ButtonData.buildIconButton(this, drawable[i], 0);
            buildIconButton.setBackgroundColor(Color.TRANSPARENT);
            buttonDatas.add(buildIconButton);
        }
        top_sector_menu.setButtonDatas(buttonDatas);
        top_sector_menu.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                // Every button first requires real-name verification; without it the prompt
                // appears and nothing else runs.
                if (!AuthenUtil.checkAuthen()) {
                    String authen = "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！";
                    authenDialog("实名认证", authen, R.drawable.ic_authentication, 1);
                    return;
                }
                // Index 0 has no case, so once the check passes it does nothing here. Index 1
                // checks for a team card, 2 for a job-seeking card, and 3 opens the post editor.
                switch (index) {
                    case 1:
                        getTeamCard();
                        break;
                    case 2:
                        getPersonCard();
                        break;
                    case 3:
                        PublishPostActivity.startActivity(WorkerIndexActivity.this, 1, null);
                        break;
                }
            }

            @Override
            public void onExpand() {
                // Expanding marks only the entry whose id is 3 as checked. It then re-shows the
                // fragment of the tab at curTab, since setChioceItem hides every fragment for id
                // 3.
                for (BottomTab tab : tabList) {
                    tab.isChecked = false;
                    if (tab.id == 3) {
                        tab.isChecked = true;
                    }
                }
                bottomTabGridAdapter.setItems(tabList);
                setChioceItem(tabList.get(curTab).id);
            }

            @Override
            public void onCollapse() {

            }
        });
    }


    /**
     * Defines the five tabs. The third entry, named for publishing, uses blank icons, is ignored
     * on tap in initTab and holds the message count.
     */
    private void initData() {
        tabList.add(new BottomTab(0, 1, R.drawable.worker_index_main_selected, R.drawable.worker_index_main_normal, "首页", true, 0));
        tabList.add(new BottomTab(1, 2, R.drawable.worker_index_contract_selected, R.drawable.worker_index_contract_normal, "订单", false, 0));
        tabList.add(new BottomTab(2, 3, R.drawable.indexblank, R.drawable.indexblank, "发布", false, 0));
        tabList.add(new BottomTab(3, 4, R.drawable.ic_new_train_selected, R.drawable.ic_new_train_normal, "培训", false, 0));
        tabList.add(new BottomTab(4, 5, R.drawable.worker_index_grzx_selected, R.drawable.worker_index_grzx_normal, "我的", false, 0));
        // The list was just filled, so this check always passes and the grid is built here.
        if (tabList != null && tabList.size() > 0) {
            initTab();
        }
    }

    /**
     * Builds the grid with one column per tab, so the five entries share one row, then shows the
     * tab at curTab. A tap marks the tapped tab checked and switches fragments, except on the
     * publishing entry, which is rejected by its name.
     */
    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab tab) {
                if (tab != null) {
                    // Matching is by the display name, so renaming that entry changes which tap
                    // returns early.
                    if (tab.name.equals("发布")) {
                        return;
                    }
                    for (BottomTab bottomTab : tabList) {
                        bottomTab.isChecked = false;
                        if (bottomTab.id == tab.id) {
                            bottomTab.isChecked = true;
                        }
                    }
                    // For id 3 only the checked flags change: the adapter is not refreshed and
                    // curTab stays as it was.
                    if (tab.id != 3) {
                        bottomTabGridAdapter.setItems(tabList);
                        curTab = tab.position;
                        setChioceItem(tab.id);
                    }
                    // Every accepted tap also fetches the unread count again.
                    initMessage();
                }
            }
        });
        bottomTabGridAdapter.setItems(tabList);
        setChioceItem(tabList.get(curTab).id);
    }

    /**
     * Fetches the message count, writes it as the tip of the entry at index 2 and refreshes the
     * grid. It runs at start, after each accepted tab tap and on EventBus message "503", and is
     * skipped when no user data is loaded.
     */
    public void initMessage() {
        if (Global.netUserData != null) {
            GetRequest messageCountRequest = OkGo.<String>get(Api.FIND_MESSAGE_COUNT);
            messageCountRequest.params("token", Global.netUserData.token);
            messageCountRequest.params("userId", Global.netUserData.netUser.id);
            messageCountRequest.tag(this);
            messageCountRequest.execute(new LoadingDialogCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    MessageModel messageModel = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                    // Only a parsed model updates the tip; a null model leaves the previous count
                    // shown.
                    if (messageModel != null) {
                        int messageCount = messageModel.getData();
                        if (tabList != null && tabList.get(2) != null) {
                            tabList.get(2).setTip(messageCount);
                            bottomTabGridAdapter.setItems(tabList);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(WorkerIndexActivity.this, response);
                }
            });
        }
    }

    /**
     * Switches the visible fragment by tab id. Every existing fragment is hidden first, then the
     * one for the id is shown or, on first use, added to the container under its tag. Ids 1, 2 and
     * 4 set dark status bar text and 5 sets light; 3 and unknown ids leave every fragment hidden.
     */
    public void setChioceItem(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //隐藏所有碎片
        hideFragments(fragmentTransaction);
        switch (index) {
            case 1:
                ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).init();
                if (recommendJobsFragment == null) {
                    recommendJobsFragment = new RecommendJobsFragment();
                    fragmentTransaction.add(R.id.content, recommendJobsFragment, "recommendJobsFragment");
                } else {
                    fragmentTransaction.show(recommendJobsFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).init();
                if (workerContractFragment == null) {
                    workerContractFragment = new WorkerContractFragment();
                    fragmentTransaction.add(R.id.content, workerContractFragment, "workerContractFragment");
                } else {
                    fragmentTransaction.show(workerContractFragment);
                }
                break;
            case 3:
                break;
            case 4:
                ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).init();
                if (workerMessageFragment == null) {
                    workerMessageFragment = new TrainingOnlineFragment();
                    fragmentTransaction.add(R.id.content, workerMessageFragment, "workerMessageFragment");
                } else {
                    fragmentTransaction.show(workerMessageFragment);
                }
                break;
            case 5:
                ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).init();
                if (workerSelfFragment == null) {
                    workerSelfFragment = new WorkerSelfFragment();
                    fragmentTransaction.add(R.id.content, workerSelfFragment, "workerSelfFragment");
                } else {
                    fragmentTransaction.show(workerSelfFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through after the activity state is saved,
        // where commit would throw; such a change can be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides only fragments already created; a null one has never been added to the container.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (recommendJobsFragment != null) {
            fragmentTransaction.hide(recommendJobsFragment);
        }
        if (workerContractFragment != null) {
            fragmentTransaction.hide(workerContractFragment);
        }
        if (workerMessageFragment != null) {
            fragmentTransaction.hide(workerMessageFragment);
        }
        if (workerSelfFragment != null) {
            fragmentTransaction.hide(workerSelfFragment);
        }
    }

    @Override
    public void onBackPressed() {
        exitDialog();
    }

    private void exitDialog() {
        String message = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        new AlertDialog.Builder(this).setTitle("提示").setMessage(message).
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LastHcgjApplication.getInstance().exit();
                    }
                }).create().show();
    }

    @Override
    protected void onDestroy() {
        // The unregister matches the register in onCreate, so the bus stops delivering to a
        // destroyed activity; the location client is released only if one was made.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (baiduLocationUtils != null)
            baiduLocationUtils.destory();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Runs on the main thread because it touches fragments. Messages "2", "204", "13", "301" and
     * "302" refresh the profile fragment, "102" refreshes the home fragment, "106", "203" and
     * "401" refresh the order list, and "503" reloads the message count. Fragments not yet created
     * are skipped, and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("2".equals(messageEvent.getMsg()) || "204".equals(messageEvent.getMsg()) || "13".equals(messageEvent.getMsg())) {
            if (workerSelfFragment != null) {
                workerSelfFragment.refreshData();
            }
        }
        if ("102".equals(messageEvent.getMsg())) {
            if (recommendJobsFragment != null) {
                recommendJobsFragment.refreshInfo();
            }
        }
        if ("106".equals(messageEvent.getMsg()) || "203".equals(messageEvent.getMsg()) || "401".equals(messageEvent.getMsg())) {
            //更新订单合同列表
            if (workerContractFragment != null) {
                workerContractFragment.refreshList();
            }
        }
        if ("301".equals(messageEvent.getMsg()) || "302".equals(messageEvent.getMsg())) {
            if (workerSelfFragment != null) {
                workerSelfFragment.refreshData();
            }
        }
        if ("503".equals(messageEvent.getMsg())) {
            //更新消息
            initMessage();
        }
    }

    /**
     * Starts this screen with a plain intent and no flags.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WorkerIndexActivity.class));
    }

    /**
     * Asks whether the user already has a team card. Data other than 1 opens the card editor in
     * mode 2, while 1 offers to edit the existing card through initDialog with flags 0.
     */
    private void getTeamCard() {
        GetRequest postRequest = OkGo.<String>get(Api.IS_HAS_TEAMCARD).tag(this);
        postRequest.params("userId", Global.netUserData.netUser.id);
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == 0) {
                        if (model.getData() != 1) {
                            PublicCardActivity.startActivity(WorkerIndexActivity.this, 2);
                        } else {
                            initDialog("无法发布", "您已发布班组名片，是否编辑名片继续发布？", 0);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(WorkerIndexActivity.this, model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(WorkerIndexActivity.this, response);
            }
        });
    }

    /**
     * Same flow as getTeamCard for the job-seeking card: mode 1 opens a new card, and an existing
     * one leads to initDialog with flags 1.
     */
    private void getPersonCard() {
        GetRequest postRequest = OkGo.<String>get(Api.IS_HAS_PERSONCARD).tag(this);
        postRequest.params("userId", Global.netUserData.netUser.id);
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == 0) {
                        if (model.getData() != 1) {
                            PublicCardActivity.startActivity(WorkerIndexActivity.this, 1);
                        } else {
                            initDialog("无法发布", "您已发布求职名片，是否编辑名片继续发布？", 1);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(WorkerIndexActivity.this, model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(WorkerIndexActivity.this, response);
            }
        });
    }

    /**
     * Builds a two-button dialog unless one is already showing. Button 0 only dismisses it. Button
     * 1 opens WorkerReleaseActivity with 2 when flags is 0 and with 1 when flags is 1, matching
     * the mode each card type passes to PublicCardActivity; any other flags value leaves the
     * dialog open.
     */
    private void initDialog(String title, String msg, final int flags) {
        if (publishDialog == null || !publishDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String tagObject, int position) {
                    switch (position) {
                        case 0:
                            publishDialog.dismiss();
                            break;
                        case 1:
                            if (flags == 0) {
                                WorkerReleaseActivity.startActivity(WorkerIndexActivity.this, 2);
                                publishDialog.dismiss();
                            } else if (flags == 1) {
                                WorkerReleaseActivity.startActivity(WorkerIndexActivity.this, 1);
                                publishDialog.dismiss();
                            }
                            break;
                    }
                }
            });
            publishDialog = builder.create(title, msg, false);
            publishDialog.show();
        }
    }

    /**
     * Builds the vaccine question unless one is already showing. Button 0 sends "0" and button 1
     * sends "1" through putResult, and both close the dialog.
     */
    private void initvDialog(String title, String msg) {
        if (vDialog == null || !vDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String tagObject, int position) {
                    switch (position) {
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
            vDialog = builder.create(title, msg, true);
            vDialog.show();
        }
    }

    /**
     * Posts the answer with the user id to the vaccine endpoint. A reply with code 0 is silent,
     * any other code is toasted, and a network error shows the result toast.
     */
    private void putResult(String result) {
        PostRequest postRequest = OkGo.<String>post(Api.VACCINES).tag(this);
        postRequest.params("userId", Global.netUserData.netUser.id);
        postRequest.params("vaccine", result);
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() != 0) {
                        LastHcgjApplication.showCodeToast(WorkerIndexActivity.this, model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(WorkerIndexActivity.this, response);
            }
        });
    }

}
