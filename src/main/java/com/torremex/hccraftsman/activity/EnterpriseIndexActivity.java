/*
 * Hosts the enterprise home screen: a bottom tab bar drawn as a RecyclerView grid, and a content
 * frame that shows one of four fragments at a time. onCreate binds the views, registers with
 * EventBus and builds and selects the tabs. It then starts the address-list, user-detail,
 * enterprise-status, app-version and unread-count requests, and asks for coarse location
 * permission. Tab clicks and EventBus messages feed back into the same fragments and into the
 * badge on the third tab. The person and enterprise-status responses write into the shared
 * Global.netUserData user object and save it through UserUtils.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.torremex.hccraftsman.activity.training.TrainingOnlineFragment;
import com.torremex.hccraftsman.adapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.fragment.EnterpriseContractFragment;
import com.torremex.hccraftsman.fragment.EnterpriseSelfFragment;
import com.torremex.hccraftsman.fragment.RecommendWorkersFragment;
import com.torremex.hccraftsman.model.BottomTab;
import com.torremex.hccraftsman.model.MessageModel;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.AddressApi;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AppVersionUtils;
import com.torremex.hccraftsman.utils.BaiduLocationUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.baidu.location.BDLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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
 * 这段代码定义了一个名为EnterpriseIndexActivity的Activity类，继承了BaseActivity类（自定义的Activity基类）。它的作用是展示企业首页的内容，并在底部导航栏中提供企业相关的功能入口。
 * <p>
 * 主要变量：
 * tabLayout: 底部导航栏的布局。
 * content: 中心内容的容器布局。
 * tabList: 底部导航栏的数据列表。
 * bottomTabGridAdapter: 底部导航栏的网格适配器，用于显示和处理底部导航栏的点击事件。
 * recommendWorkersFragment: 推荐工人的Fragment。
 * enterpriseContractFragment: 企业合同Fragment。
 * enterpriseMessageFragment: 消息中心Fragment。
 * enterpriseSelfFragment: 企业个人Fragment。
 * baiduLocationUtils: 百度定位工具类。
 * fragmentManager: Fragment管理器。
 * 主要方法：
 * onCreate: 在Activity创建时执行，调用一系列的初始化方法。
 * initView: 获取Fragment管理器。
 * requestQyStatus: 请求企业状态信息。
 * requestPersonInfo: 请求个人信息。
 * getLocationPermission: 获取定位权限。
 * initLocation: 初始化百度定位。
 * initData: 初始化底部导航栏的数据列表。
 * initTab: 初始化底部导航栏。
 * setChioceItem: 设置底部导航栏选中的项，切换中心内容的Fragment。
 * hideFragments: 隐藏所有Fragment。
 * exitDialog: 显示退出确认对话框。
 * onDestroy: 在Activity销毁时执行，注销EventBus和销毁百度定位服务。
 * onEventMainThread: 在主线程处理接收到的消息事件。
 * initMessage: 初始化消息数量信息。
 * 这个类主要用于展示企业首页的不同内容，并在底部导航栏中提供不同的功能入口。通过切换底部导航栏的项，可以在中心内容区域展示不同的Fragment。同时，根据不同的消息事件和定位信息，更新不同的内容和状态信息。
 */
public class EnterpriseIndexActivity extends BaseActivity {

    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Created only after location permission is granted, so it may stay null; onDestroy checks for
     * that.
     */
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Shared by the click handler, initMessage and the adapter; after any entry changes, the whole
     * list is pushed to the adapter again through setItems.
     */
    private List<BottomTab> tabList = new ArrayList<>();
    private BottomTabGridAdapter bottomTabGridAdapter;

    /**
     * Holds an index into tabList, not a tab id; it picks the tab selected when initTab runs and
     * is updated on every tab click.
     */
    private int curTab = 0;                //当前选中
    /**
     * Each fragment field stays null until its tab is first chosen or until initView finds a
     * restored instance by tag; null means it has not been added to the content frame.
     */
    private RecommendWorkersFragment recommendWorkersFragment;
    private EnterpriseContractFragment enterpriseContractFragment;
    private TrainingOnlineFragment enterpriseMessageFragment;
    private EnterpriseSelfFragment enterpriseSelfFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_index);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onEventMainThread is the subscriber method that
        // receives the messages.
        EventBus.getDefault().register(this);
        // initView must run before initTab, because initTab selects a tab, and setChioceItem needs
        // fragmentManager and any restored fragments already looked up.
        initView();
        initData();
        initTab();
        // The address list is requested only when the cached list exists but is empty; a null list
        // skips the request.
        if (AddressApi.getAllAddressList() != null) {
            if (AddressApi.getAllAddressList().size() == 0) {
                AddressApi.requestAddressList(this);
            }
        }
        getLocationPermission();
        // Both of these requests return at once when no user is logged in.
        requestPersonInfo();
        requestQyStatus();

        //获取版本信息
        AppVersionUtils.requestVersion(this, false);

        //获取消息提示信息
        initMessage();
    }

    private void initView() {
        // The lookups use the same tags that setChioceItem adds fragments with. A recreated
        // activity therefore reuses the fragments the FragmentManager restored instead of adding
        // second copies to the content frame.
        fragmentManager = getSupportFragmentManager();
        recommendWorkersFragment = (RecommendWorkersFragment) fragmentManager.findFragmentByTag("recommendWorkersFragment");
        enterpriseContractFragment = (EnterpriseContractFragment) fragmentManager.findFragmentByTag("enterpriseContractFragment");
        enterpriseMessageFragment = (TrainingOnlineFragment) fragmentManager.findFragmentByTag("enterpriseMessageFragment");
        enterpriseSelfFragment = (EnterpriseSelfFragment) fragmentManager.findFragmentByTag("enterpriseSelfFragment");
    }

    /**
     * 获取企业是否注册的接口
     */
    private void requestQyStatus() {
        if (!Global.isLogin) {
            return;
        }

        // Tagged with this activity so the request can be cancelled by that tag.
        PostRequest<String> request = OkGo.<String>post(Api.GET_ENTERPRISE_JUDGE)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure is only logged; responseBean stays null and the callback returns
                // without a toast.
                SimpleDataModel responseBean = null;
                try {
                    responseBean = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (responseBean == null) {
                    return;
                }
                if (responseBean.code == 0) {
                    // TextUtils.isEmpty already covers null, so a missing or empty data string
                    // leaves entId unchanged; a non-empty one is stored and the user info is saved
                    // again.
                    if (responseBean.data != null && !TextUtils.isEmpty(responseBean.data)) {
                        Global.netUserData.netUser.entId = responseBean.data;
                        UserUtils.saveUserInfoAsAes(EnterpriseIndexActivity.this);
                    }
                } else {
                    // Any non-zero code shows the server's code and message.
                    LastHcgjApplication.showCodeToast(EnterpriseIndexActivity.this, responseBean.code, responseBean.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failures run the base callback's onError first, then show a
                // toast built from the response.
                super.onError(response);
                LastHcgjApplication.showResultToast(EnterpriseIndexActivity.this, response);
            }
        });
    }

    /**
     * 获取信息
     */
    private void requestPersonInfo() {
        if (!Global.isLogin) {
            return;
        }
        GetRequest<String> request = OkGo.<String>get(Api.GET_PERSON_INFO_BY_USERID)
                .tag(this);
        request.params("token", Global.netUserData.token);
        if (Global.netUserData.netUser.id != null) {
            request.params("userId", Global.netUserData.netUser.id);
        } else {
            request.params("userId", Global.netUserData.netUser.id);
        }
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                NetPersonModel responseBean = null;
                try {
                    responseBean = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (responseBean == null) {
                    return;
                }
                // Only a code of 0 with a non-null data and worker copies the person's id, ID
                // card, name, sex, bank number and face photo into the global user and saves it. A
                // missing data or worker is ignored without any message.
                if(responseBean.code == 0){
                    if (responseBean.data != null) {
                        if(responseBean.data.worker != null){
                            NetPerson person = responseBean.data.worker;
                            Global.netUserData.netUser.personId = person.id;
                            Global.netUserData.netUser.idcard = person.idcard;
                            Global.netUserData.netUser.name = person.name;
                            Global.netUserData.netUser.sex = person.sex;
                            Global.netUserData.netUser.bankNo = person.bankNo;
                            Global.netUserData.netUser.facePhoto = person.facePhoto;
                            // A null updateFace is stored as the string "0", so this path never
                            // leaves netUser.updateFace null.
                            if(person.updateFace == null){
                                Global.netUserData.netUser.updateFace = "0";
                            }else{
                                Global.netUserData.netUser.updateFace = person.updateFace;
                            }
                            UserUtils.saveUserInfoAsAes(EnterpriseIndexActivity.this);
                        }
                    }
                }else {
                    LastHcgjApplication.showCodeToast(EnterpriseIndexActivity.this, responseBean.code, responseBean.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(EnterpriseIndexActivity.this, response);
            }
        });
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Location starts only from onGranted. On denial a toast is shown, and
        // PermissionTool.showSettingDialog is called only when XXPermissions reports the denial as
        // permanent.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(EnterpriseIndexActivity.this, "定位权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(EnterpriseIndexActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(EnterpriseIndexActivity.this, permissions);
                        }
                    }
                });

    }

    /**
     * 获取定位
     */
    private void initLocation() {
        // Each located position goes to the recommended-workers fragment; if that fragment is
        // still null, the location is dropped.
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                if (recommendWorkersFragment != null) {
                    recommendWorkersFragment.requestData(location);
                }
            }
        });
    }

    private void initData() {
        // Four tabs in fixed order. setChioceItem's switch handles ids 1 to 4, and initMessage
        // writes to index 2, so reordering or removing tabs changes which fragment and which badge
        // each tab drives.
        BottomTab tab0 = new BottomTab(0, 1, R.drawable.worker_index_main_selected, R.drawable.worker_index_main_normal, "首页", true, 0);
        BottomTab tab1 = new BottomTab(1, 2, R.drawable.img_ordered, R.drawable.img_order, "订单", false, 0);
        BottomTab tab2 = new BottomTab(2, 3, R.drawable.worker_index_message_selected, R.drawable.worker_index_message_normal, "消息", false, 0);
        BottomTab tab3 = new BottomTab(3, 4, R.drawable.worker_index_grzx_selected, R.drawable.worker_index_grzx_normal, "我的", false, 0);
        tabList.add(tab0);
        tabList.add(tab1);
        tabList.add(tab2);
        tabList.add(tab3);
        if (tabList != null && tabList.size() > 0) {
            initTab();
        }
    }

    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // One grid column per tab puts every tab in a single row, here four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, tabList.size());
        tabRecyclerView.setLayoutManager(gridLayoutManager);
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab tab) {
                if (tab != null) {
                    // Every flag is cleared and only tabs whose id matches the clicked one are set
                    // again, so the match works by id even if the clicked object is not the same
                    // list instance.
                    for (BottomTab bottomTab : tabList) {
                        bottomTab.isChecked = false;
                        if (bottomTab.id == tab.id) {
                            bottomTab.isChecked = true;
                        }
                    }
                    bottomTabGridAdapter.setItems(tabList);

                    // position updates curTab while id picks the fragment; both come from the
                    // clicked tab.
                    curTab = tab.position;
                    setChioceItem(tab.id);
                    //获取消息提示信息
                    initMessage();
                }
            }
        });
        bottomTabGridAdapter.setItems(tabList);
        // The first selection uses curTab as a list index, 0 on a fresh start, and passes that
        // tab's id to setChioceItem.
        setChioceItem(tabList.get(curTab).id);
    }

    /**
     * 点击不同Fragment页面
     */
    public void setChioceItem(int index) {
        // All existing fragments are hidden first, then one is added or shown in the same
        // transaction, which leaves only the chosen fragment visible. An id outside 1 to 4 leaves
        // them all hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                // Each case sets a blue status bar; only case 4 turns dark status-bar icons off.
                ImmersionBar.with(this).statusBarColor(R.color.blue).statusBarDarkFont(true).init();
                // The first selection adds the fragment with its tag so initView can find it after
                // recreation; later selections only show it, which keeps its state.
                if (recommendWorkersFragment == null) {
                    recommendWorkersFragment = new RecommendWorkersFragment();
                    transaction.add(R.id.content, recommendWorkersFragment, "recommendWorkersFragment");
                } else {
                    transaction.show(recommendWorkersFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).statusBarColor(R.color.blue).statusBarDarkFont(true).init();
                if (enterpriseContractFragment == null) {
                    enterpriseContractFragment = new EnterpriseContractFragment();
                    transaction.add(R.id.content, enterpriseContractFragment, "enterpriseContractFragment");
                } else {
                    transaction.show(enterpriseContractFragment);
                }
                break;
            case 3:
                ImmersionBar.with(this).statusBarColor(R.color.blue).statusBarDarkFont(true).init();
                if (enterpriseMessageFragment == null) {
                    enterpriseMessageFragment = new TrainingOnlineFragment();
                    transaction.add(R.id.content, enterpriseMessageFragment, "enterpriseMessageFragment");
                } else {
                    transaction.show(enterpriseMessageFragment);
                }
                break;
            case 4:
                ImmersionBar.with(this).statusBarColor(R.color.blue).statusBarDarkFont(false).init();
                if (enterpriseSelfFragment == null) {
                    enterpriseSelfFragment = new EnterpriseSelfFragment();
                    transaction.add(R.id.content, enterpriseSelfFragment, "enterpriseSelfFragment");
                } else {
                    transaction.show(enterpriseSelfFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw when called after the activity state was saved,
        // but this change may then be missing when that state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (recommendWorkersFragment != null) {
            transaction.hide(recommendWorkersFragment);
        }

        if (enterpriseContractFragment != null) {
            transaction.hide(enterpriseContractFragment);
        }

        if (enterpriseMessageFragment != null) {
            transaction.hide(enterpriseMessageFragment);
        }

        if (enterpriseSelfFragment != null) {
            transaction.hide(enterpriseSelfFragment);
        }
    }


    @Override
    public void onBackPressed() {
        exitDialog();
    }

    private void exitDialog() {
        String exitMsg = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(exitMsg)
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming calls the application's exit rather than finish,
                                // while cancel only dismisses the dialog.
                                LastHcgjApplication.getInstance().exit();
                            }
                        }).create().show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The location utilities exist only if permission was granted, hence the null check before
        // releasing them.
        if (baiduLocationUtils != null) {
            baiduLocationUtils.destory();
        }
    }

    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, and messages are matched as strings.
        // "4" reloads the recommended job list, "301" and "302" refresh the self page, and "504"
        // reloads the message count. A refresh is skipped when its fragment has not been created.
        if ("2".equals(event.getMsg()) || "204".equals(event.getMsg())) {
        } else if ("4".equals(event.getMsg())) {
            if (recommendWorkersFragment != null) {
                recommendWorkersFragment.refreshJobList();
            }
        } else if ("103".equals(event.getMsg()) || "105".equals(event.getMsg())) {
        } else if ("301".equals(event.getMsg()) || "302".equals(event.getMsg())) {
            if (enterpriseSelfFragment != null) {
                enterpriseSelfFragment.refreshData();
            }
        } else if ("504".equals(event.getMsg())) {
            initMessage();
        }
    }

    /**
     * Runs at start, after every tab click and on event "504", and sends the stored token and user
     * id.
     */
    public void initMessage() {
        GetRequest<String> request = OkGo.<String>get(Api.FIND_MESSAGE_COUNT)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .tag(this);
        request.execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                MessageModel responseBean = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                if (responseBean != null) {
                    // The count in data becomes the tip of tabList index 2, the third tab (消息),
                    // and setItems redraws the bar; for example, data 5 sets that tab's tip to 5.
                    int count = responseBean.getData();
                    if (tabList != null) {
                        if (tabList.get(2) != null) {
                            tabList.get(2).setTip(count);
                            bottomTabGridAdapter.setItems(tabList);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(EnterpriseIndexActivity.this, response);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts the home screen with a plain intent that carries no extras or flags.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EnterpriseIndexActivity.class);
        context.startActivity(intent);
    }
}
