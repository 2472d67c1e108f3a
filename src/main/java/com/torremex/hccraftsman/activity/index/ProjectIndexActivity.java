/*
 * Hosts the worker home screen. A five-slot bottom tab bar switches among four fragments kept in
 * one container, and a sector menu offers card and post publishing. onCreate wires everything in a
 * fixed order: views are bound, fragments are recovered by tag, the tabs are built, and then the
 * profile, location, version, message-count and open-count requests start. The tab list is shared
 * state: clicks rewrite each entry's checked flag, and the message-count reply writes a tip onto
 * the third entry before the list goes back into the adapter. The profile reply copies worker data
 * into the global user, saves it, sets the push alias and decides whether to prompt for identity
 * verification or the vaccine question.
 */
package com.torremex.hccraftsman.activity.index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.torremex.hccraftsman.adapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.dialog.AuthenDialog;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.emp.emputils.PushNoticeUtil;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.fragment.ProjectManageFragment;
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
import com.baidu.location.BDLocation;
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

public class ProjectIndexActivity extends BaseActivity {

    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Bottom tab entries in display order. The click handler, initMessage and the adapter all read
     * and rewrite this same list, so index 2 must stay the "发布" slot that carries the message tip.
     */
    private List<BottomTab> tabList =new ArrayList<>();
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    private BottomTabGridAdapter bottomTabGridAdapter;
    /**
     * Set in initView before any transaction is begun; setChioceItem needs it non-null.
     */
    private FragmentManager fragmentManager;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    /**
     * The four fragment fields stay null until a tab first shows them or initView recovers a
     * restored instance. Every caller null-checks them before use.
     */
    private RecommendJobsFragment recommendJobsFragment;
    private WorkerContractFragment workerContractFragment;
    private WorkerSelfFragment workerSelfFragment;
    private ProjectManageFragment projectManageFragment;
    @BindView(R.id.top_sector_menu)
    SectorMenuButton top_sector_menu;
    /**
     * Vaccine question dialog, kept so that a second request while it is showing does not stack
     * another copy.
     */
    private TrainingDialog vDialog;
    /**
     * Dialog shown when a card already exists; reused the same way as vDialog.
     */
    private TrainingDialog publishDialog;
    private AuthenDialog authenDialog;
    /**
     * Device identifier for the push alias. It is filled only inside the profile reply, and on API
     * level Q and above only when a stored "imei" value is non-empty.
     */
    private String deviceId;
    /**
     * Location helper created in initLocation and released in onDestroy.
     */
    private BaiduLocationUtils baiduLocationUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_index);
        // Views must be bound before initTab and initFloatActionButton touch tabRecyclerView and
        // top_sector_menu.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onEventMainThread receives MessageEvents
        // only between the two.
        EventBus.getDefault().register(this);
        // initView must run before the tabs are built, because the initial setChioceItem calls use
        // the fragment manager and the recovered fragments.
        initView();
        initData();
        // initData has already built the tabs once. This call replaces the adapter and listener
        // with fresh ones and runs the same initial selection again.
        initTab();
        // Returns at once when not logged in. Otherwise the reply may open the verification or
        // vaccine dialog over the home screen.
        requestPersonInfo();
        getLocationPermission();
        AppVersionUtils.requestVersion(this, false);
        initMessage();
        initFloatActionButton();
        count();
    }

    /**
     * Posts a single "打开" button-name record each time the screen is created. A reply with code 0
     * does nothing, and any other code is shown as a toast.
     */
    private void count() {
        PostRequest<String> params = OkGo.<String>post(Api.WORKER_PHONE_SAVE)
                .tag(this)
                .params("buttonName", "打开");
        params.execute(new LoadingDialogCallback(ProjectIndexActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleInterface = null;
                try {
                    // A parse exception is swallowed and leaves the model null, which the check
                    // below turns into a silent no-op.
                    simpleInterface = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleInterface != null) {
                    if (simpleInterface.code == 0) {

                    } else {
                        LastHcgjApplication.showCodeToast(ProjectIndexActivity.this, simpleInterface.code, simpleInterface.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures go through the shared result toast after the base callback
                // has run; the other requests here handle errors the same way.
                LastHcgjApplication.showResultToast(ProjectIndexActivity.this, response);
            }
        });
    }

    /**
     * Looks fragments up by the same tags that setChioceItem uses in transaction.add. After the
     * activity is recreated, the restored instances are reused and shown instead of new copies
     * being added on top of them.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        recommendJobsFragment = (RecommendJobsFragment) fragmentManager.findFragmentByTag("recommendJobsFragment");
        workerContractFragment = (WorkerContractFragment) fragmentManager.findFragmentByTag("workerContractFragment");
        projectManageFragment = (ProjectManageFragment) fragmentManager.findFragmentByTag("projectManageFragment");
        workerSelfFragment = (WorkerSelfFragment) fragmentManager.findFragmentByTag("workerSelfFragment");
    }

    private void initData() {

        // Five entries. The middle "发布" slot uses a blank icon and is ignored by the click
        // handler. Only the "项目管理" entry starts checked, which matches the final setChioceItem(4)
        // in initTab.
        tabList.add(new BottomTab(0,1, R.drawable.worker_index_main_selected, R.drawable.worker_index_main_normal, "首页", false,0));
        tabList.add(new BottomTab(1,2, R.drawable.worker_index_contract_selected, R.drawable.worker_index_contract_normal, "订单", false,0));
        tabList.add(new BottomTab(2,3, R.drawable.indexblank, R.drawable.indexblank, "发布", false,0));
        tabList.add(new BottomTab(3,4, R.drawable.worker_index_project_selected, R.drawable.worker_index_project_normal, "项目管理", true,0));
        tabList.add(new BottomTab(4,5, R.drawable.worker_index_grzx_selected, R.drawable.worker_index_grzx_normal, "我的", false,0));
        // The list was just filled with five entries, so this condition always holds and initTab
        // runs here.
        if (tabList!=null&&tabList.size()>0){
            initTab();
        }
    }

    /**
     * Builds a fresh adapter on every call. The grid has one column per tab, so five entries give
     * five equal columns in a single row.
     */
    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab entity) {
                if (entity != null) {
                    // Clicking the "发布" slot changes nothing: there is no selection change, no
                    // fragment switch and no message reload.
                    if (entity.name.equals("发布")){

                    }else {
                        for (BottomTab tabEntity : tabList) {
                            // Each entry is checked only when its id equals the clicked entry's
                            // id, so with unique ids exactly one stays checked.
                            tabEntity.isChecked = tabEntity.id == entity.id;
                        }
                        bottomTabGridAdapter.setItems(tabList);
                        curTab = entity.position;
                        // The entry id picks the switch case in setChioceItem. The message count
                        // is then reloaded, so the tip is refreshed after every tab change.
                        setChioceItem(entity.id);
                        initMessage();
                    }

                }
            }
        });
        bottomTabGridAdapter.setItems(tabList);
        // Two selections in a row. The first creates and adds the recommend fragment. The second
        // hides it and adds the project-management fragment, so the screen opens on project
        // management while the recommend fragment already exists for the location callback to
        // feed.
        setChioceItem(1);
        setChioceItem(4);
    }

    /**
     * 当前选中的页面
     */
    private int curTab = 0;

    /**
     * 设置底部点击页面
     */
    public void setChioceItem(int index) {
        // Every call hides all created fragments first, then adds or shows only the chosen one in
        // the same transaction, so at most one fragment is visible afterwards.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //清空, 重置选项
        hideFragments(transaction);
        // Cases 1, 2 and 4 use dark status-bar text and case 5 uses light text, all on
        // colorPrimary. Case 3 and any other value only hide everything, which leaves the
        // container empty.
        switch (index) {
            case 1:
                ImmersionBar.with(this).
                        statusBarColor(R.color.colorPrimary).
                        statusBarDarkFont(true).
                        init();
                // The first visit creates the fragment and adds it under its tag. Later visits
                // only show the existing instance, so its state is kept.
                if (recommendJobsFragment == null) {
                    recommendJobsFragment = new RecommendJobsFragment();
                    transaction.add(R.id.content, recommendJobsFragment, "recommendJobsFragment");
                } else {
                    transaction.show(recommendJobsFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).
                        statusBarColor(R.color.colorPrimary).
                        statusBarDarkFont(true).
                        init();
                if (workerContractFragment == null) {
                    workerContractFragment = new WorkerContractFragment();
                    transaction.add(R.id.content, workerContractFragment, "workerContractFragment");
                } else {
                    transaction.show(workerContractFragment);
                }
                break;
            case 3:
                break;
            case 4:
                ImmersionBar.with(this).
                        statusBarColor(R.color.colorPrimary).
                        statusBarDarkFont(true).
                        init();
                if (projectManageFragment == null) {
                    projectManageFragment = new ProjectManageFragment();
                    transaction.add(R.id.content, projectManageFragment, "projectManageFragment");
                } else {
                    transaction.show(projectManageFragment);
                }
                break;
            case 5:
                ImmersionBar.with(this).
                        statusBarColor(R.color.colorPrimary).
                        statusBarDarkFont(false).
                        init();
                if (workerSelfFragment == null) {
                    workerSelfFragment = new WorkerSelfFragment();
                    transaction.add(R.id.content, workerSelfFragment, "workerSelfFragment");
                } else {
                    transaction.show(workerSelfFragment);
                }
                break;
        }

        // Commits even if the activity state has already been saved. In that case the change can
        // be lost on recreation rather than raising an exception.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment, 避免fragment显示错乱
     */
    private void hideFragments(FragmentTransaction ft) {
        // Only fragments already created are hidden; a null field means that tab was never opened.
        if (recommendJobsFragment != null) {
            ft.hide(recommendJobsFragment);
        }
        if (workerContractFragment != null) {
            ft.hide(workerContractFragment);
        }
        if (projectManageFragment != null) {
            ft.hide(projectManageFragment);
        }
        if (workerSelfFragment != null) {
            ft.hide(workerSelfFragment);
        }
    }

    public void initMessage() {
        // Skipped entirely when Global.netUserData is null. The method is public, and the tab
        // handler and the "503" event both call it to reload the count.
        if (Global.netUserData != null) {
            GetRequest<String> params = OkGo.<String>get(Api.FIND_MESSAGE_COUNT)
                    .params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .tag(this);
            params.execute(new LoadingDialogCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    MessageModel message = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                    if (message != null) {
                        int data = message.getData();
                        // The count becomes the tip of list index 2, the "发布" slot. For example, a
                        // count of 3 sets that entry's tip to 3, and the whole list is resubmitted
                        // to the adapter so it redraws.
                        if ( tabList != null && tabList.get(2) != null) {
                            tabList.get(2).setTip(data);
                            bottomTabGridAdapter.setItems(tabList);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(ProjectIndexActivity.this, response);
                }
            });
        }
    }

    private void getLocationPermission() {
        // Delegates straight to initLocation.
        initLocation();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Each location result is forwarded to the recommend fragment when it exists. Because
        // initTab has already created that fragment, results that arrive after start-up reach it
        // even while another tab is shown.
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnGetLocationListener() {
            @Override
            public void onGetLocation(double latitude, double longitude, BDLocation location) {
                if (recommendJobsFragment != null) {
                    recommendJobsFragment.requestData(location);
                }
            }
        });
    }

    public void initFloatActionButton(){
        List<ButtonData> buttonDatas = new ArrayList<>();
        // Four icons, used in array order; each button gets the text "sa" and a transparent
        // background.
        int[] drawable = {R.drawable.iv_add, R.drawable.iv_mp, R.drawable.iv_zc, R.drawable.iv_zl};

        // The bound 4 matches the length of the drawable array, so adding an icon means changing
        // both.
        for (int i = 0; i < 4; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(this, drawable[i], 0);
            buttonData.setText("sa");
            buttonData.setBackgroundColor(Color.TRANSPARENT);
            buttonDatas.add(buttonData);
        }
        top_sector_menu.setButtonDatas(buttonDatas);
        top_sector_menu.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {

                // Every button press first requires identity verification. Without it, only the
                // verification dialog appears, whatever the index.
                if (!AuthenUtil.checkAuthen()) {
                    authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！", R.drawable.ic_authentication,
                            1);
                } else {
                    // Index 1 checks the team card, index 2 the personal card, and index 3 opens
                    // the post editor. Index 0, the first icon, has no case here and does nothing.
                    switch (index) {
                        case 1:
                            getTeamCard();
                            break;
                        case 2:
                            getPersonCard();
                            break;
                        case 3:
                            PublishPostActivity.startActivity(ProjectIndexActivity.this,1,null);
                            break;
                    }
                }
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }
        });
    }
    private void requestPersonInfo() {
        Log.i("==code1","2"+Global.isLogin);
        // Requires Global.isLogin. The request below also reads Global.netUserData, so both must
        // be set together.
        if (!Global.isLogin) {
            return;
        }
        final GetRequest<String> params = OkGo.<String>get(Api.GET_PERSON_INFO_BY_USERID)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);
        params.execute(new LoadingDialogCallback(ProjectIndexActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                NetPersonModel netPersonModel = null;
                try {
                    netPersonModel = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                    // If parsing yields null, this log line throws and the catch leaves the model
                    // null, so nothing further happens.
                    Log.i("==code1",""+netPersonModel.code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (netPersonModel != null) {
                    Log.i("==code",""+netPersonModel.code);
                    // Code 0 continues below, 401 opens the login screen, and any other code is
                    // shown as a toast.
                    if (netPersonModel.code == 0) {
                        if (netPersonModel.data!=null){
                            if (netPersonModel.data.worker != null) {
                                NetPerson worker = netPersonModel.data.worker;
                                // The worker's user id is stored only when non-empty, so an empty
                                // value keeps any earlier stored id.
                                if (!TextUtils.isEmpty(worker.userId)) {
                                    SpUtils.put(ProjectIndexActivity.this, "NET_USER_ID", worker.userId);
                                }
                                // Identity, bank, photo and id-card validity fields overwrite the
                                // global user, and the save below then persists these updated
                                // values.
                                Global.netUserData.netUser.idcard = worker.idcard;
                                Global.netUserData.netUser.name = worker.name;
                                Global.netUserData.netUser.workerId = worker.id;
                                Global.netUserData.netUser.sex = worker.sex;
                                Global.netUserData.netUser.bankNo = worker.bankNo;
                                Global.netUserData.netUser.phone = worker.phone;
                                Global.netUserData.netUser.facePhoto = worker.facePhoto;
                                Global.netUserData.netUser.idcardPhoto = worker.idcardPhoto;
                                Global.netUserData.netUser.idcardBackPhoto = worker.idcardBackPhoto;
                                Global.netUserData.netUser.handPhoto = worker.handPhoto;
                                Global.netUserData.netUser.idcardStartDate = worker.idcardStartDate;
                                Global.netUserData.netUser.idcardEndDate = worker.idcardEndDate;
                                //存入user到本地
                                UserUtils.saveUserInfoAsAes(ProjectIndexActivity.this);

                                //Android 10 及以上从本地读取设备标识
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // Reads the stored "imei" value twice. When it is empty,
                                    // deviceId is left untouched, which on first use means it is
                                    // still null.
                                    if (!TextUtils.isEmpty((String) SpUtils.get(ProjectIndexActivity.this, "imei", ""))) {
                                        deviceId = (String) SpUtils.get(ProjectIndexActivity.this, "imei", "");
                                    }
                                } else {
                                    deviceId = DeviceUtil.getPhoneSign(ProjectIndexActivity.this);
                                }
                                //上传设备标识并设置推送别名
                                PushNoticeUtil.requestSetAliasname(deviceId);
                                // The alias is DeviceUtil.md5 of the user id concatenated with
                                // deviceId. With a null deviceId, Java string concatenation
                                // inserts the text "null".
                                PushNoticeUtil.setAlias(2, DeviceUtil.md5(Global.netUserData.netUser.id + deviceId));

                                if (Global.isLogin) {
                                    // An unverified worker gets the verification dialog when the
                                    // audit status is "0" or missing, and no dialog for any other
                                    // status. A verified worker instead gets the vaccine question
                                    // when vaccineStatus is false.
                                    if (!AuthenUtil.checkAuthen()) {
                                        if (netPersonModel.data.auditStatus!=null){
                                            if (netPersonModel.data.auditStatus.equals("0")){
                                                authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication,
                                                        1);
                                            }
                                        }else {
                                            authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication,
                                                    1);
                                        }
                                    } else {
                                        if (!worker.vaccineStatus) {
                                            initDialogv("疫情防控", "您是否已经接种过新冠疫苗？");
                                        }
                                        if (TextUtils.isEmpty(Global.netUserData.netUser.bankNo)) {//没有银行卡信息
                                        }
                                    }
                                }
                            } else {
                                // With no worker record, the dialog appears only for audit status
                                // "0". With no data at all (the else below), it always appears.
                                if (netPersonModel.data.auditStatus!=null&&netPersonModel.data.auditStatus.equals("0")){
                                    authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication,
                                            1);
                                }
                            }
                        }else {
                            authenDialog("实名认证", "根据网信办要求，您需要根据最新要求进行实名制认证，为您带来不便敬请谅解！", R.drawable.ic_authentication,
                                    1);
                        }
                    } else if (netPersonModel.code == 401) {
                        LoginActivity.startActivity(ProjectIndexActivity.this);
                    } else {
                        LastHcgjApplication.showCodeToast(ProjectIndexActivity.this, netPersonModel.code, netPersonModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ProjectIndexActivity.this, response);
            }
        });
    }

    private void initDialogv(String title, String content) {
        // Builds and shows a new dialog only when none is showing, so repeated profile replies do
        // not stack copies.
        if (vDialog == null || !vDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View v, String msg, int position) {
                    // Button position 0 sends "0" and position 1 sends "1" as the vaccine answer.
                    // Either way the dialog closes at once, before the request returns.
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
            // vDialog is assigned before show, so the listener above can dismiss it when a button
            // is pressed.
            vDialog = builder.create(title, content, true);
            vDialog.show();
        }
    }

    private void putResult( String result) {
        // Sends the answer with the user id only. A code 0 reply is accepted silently, and other
        // codes show a toast.
        PostRequest<String> params = OkGo.<String>post(Api.VACCINES)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("vaccine", result);
        params.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel simpleInterface = null;
                try {
                    simpleInterface = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleInterface != null) {
                    if (simpleInterface.getCode() == 0) {

                    } else {
                        LastHcgjApplication.showCodeToast(ProjectIndexActivity.this, simpleInterface.getCode(), simpleInterface.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ProjectIndexActivity.this, response);
            }
        });
    }

    @Override
    protected int setStatusBarColor() {
        // Supplies colorPrimary to BaseActivity, the same colour every tab sets through
        // ImmersionBar.
        return R.color.colorPrimary;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen by itself, since super is not called; it always asks
        // first through exitDialog.
        exitDialog();
    }
    private void exitDialog() {
        String title = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        new AlertDialog.Builder(this).setTitle("提示").setMessage(title)
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming hands off to the application's exit method;
                                // cancelling only closes the dialog.
                                LastHcgjApplication.getInstance().exit();
                            }
                        }).create().show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in onCreate; the location helper is released here as well.
        EventBus.getDefault().unregister(this);
        if (baiduLocationUtils != null) {
            baiduLocationUtils.destory();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Dispatches on the message string, and a fragment is refreshed only if it has been
        // created. Codes 2, 204, 13, 301 and 302 refresh the personal fragment, 102 the recommend
        // fragment, 106, 203 and 401 the contract list, and 503 reloads the message count. The
        // groups do not overlap, so one event triggers at most one action.
        if ("2".equals(event.getMsg()) || "204".equals(event.getMsg())
                || "13".equals(event.getMsg())) {
            if (workerSelfFragment != null) {
                workerSelfFragment.refreshData();
            }
        }
        if ("102".equals(event.getMsg())) {
            if (recommendJobsFragment != null) {
                recommendJobsFragment.refreshInfo();
            }
        }
        if ("106".equals(event.getMsg()) ||"203".equals(event.getMsg()) ||"401".equals(event.getMsg())){
            if (workerContractFragment != null) {//我的合同刷新
                workerContractFragment.refreshList();
            }
        }
        if ("301".equals(event.getMsg()) ||"302".equals(event.getMsg())){
            if (workerSelfFragment != null) {
                workerSelfFragment.refreshData();
            }
        }
        if ("503".equals(event.getMsg())){
            initMessage();
        }
    }



    public static void startActivity(Context context) {
        // No new-task flag is set, so callers should pass an Activity context.
        Intent intent = new Intent(context, ProjectIndexActivity.class);
        context.startActivity(intent);
    }
    /**
     * 获取个人名片是否发布
     */
    private void getPersonCard() {
        // Asks whether a personal card exists. Any data value other than 1 opens the card editor
        // with type 1; a value of 1 offers the edit dialog with flag 1.
        GetRequest<String> params = OkGo.<String>get(Api.IS_HAS_PERSONCARD)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
              ;
        params.execute(new LoadingDialogCallback(ProjectIndexActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel isRealseModel = null;
                try {
                    isRealseModel = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isRealseModel != null) {
                    if (isRealseModel.getCode() == 0) {
                        if (isRealseModel.getData() != 1) {
                            PublicCardActivity.startActivity(ProjectIndexActivity.this,1);
                        } else {
                            initDialog("无法发布", "您已发布个人名片，是否编辑名片继续发布？", 1);
                        }

                    } else {
                        LastHcgjApplication.showCodeToast(ProjectIndexActivity.this, isRealseModel.getCode(), isRealseModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ProjectIndexActivity.this, response);
            }
        });
    }

    /**
     * 获取班组名片是否发布
     */
    private void getTeamCard() {
        // Mirror of getPersonCard for the team card, using type 2 for the editor and flag 0 for
        // the dialog.
        GetRequest<String> params = OkGo.<String>get(Api.IS_HAS_TEAMCARD)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
               ;
        params.execute(new LoadingDialogCallback(ProjectIndexActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel isRealseModel = null;
                try {
                    isRealseModel = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isRealseModel != null) {
                    if (isRealseModel.getCode() == 0) {
                        if (isRealseModel.getData() != 1) {
                            PublicCardActivity.startActivity(ProjectIndexActivity.this,2);
                        } else {
                            initDialog("无法发布", "您已发布班组名片，是否编辑名片继续发布？", 0);
                        }

                    } else {
                        LastHcgjApplication.showCodeToast(ProjectIndexActivity.this, isRealseModel.getCode(), isRealseModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ProjectIndexActivity.this, response);
            }
        });
    }
    /**
     * 发布是否重复提示
     *
     * @param flag    0 班组名片 1 个人名片
     */
    private void initDialog(String title, String content, int flag) {
        // Like initDialogv, skips building while a dialog is already showing. Position 0 only
        // closes it. Position 1 opens the release screen with type 2 for flag 0 and type 1 for
        // flag 1, the same types the card editor gets in getTeamCard and getPersonCard.
        if (publishDialog == null || !publishDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View v, String msg, int position) {
                    switch (position) {
                        case 0:
                            publishDialog.dismiss();
                            break;
                        case 1:
                            // A flag other than 0 or 1 leaves the dialog open when position 1 is
                            // pressed.
                            if (flag == 0) {
                                WorkerReleaseActivity.startActivity(ProjectIndexActivity.this,2);
                                publishDialog.dismiss();
                            } else if (flag == 1) {
                                WorkerReleaseActivity.startActivity(ProjectIndexActivity.this,1);
                                publishDialog.dismiss();
                            }
                            break;
                    }
                }
            });
            publishDialog = builder.create(title, content, false);
            publishDialog.show();
        }
    }
}
