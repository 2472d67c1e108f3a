/*
 * Hosts the signed-in main screen. It has a bottom tab bar whose tabs depend on which of entId and
 * projectId the global user data holds, and each tab shows one of four fragments in the content
 * frame by hiding the others. A left drawer holds a project tree and an autocomplete search, and
 * picking a project in either stores it in the four select* fields and hands it to the project and
 * workbench fragments. On creation it reads push extras, binds views, registers with EventBus,
 * builds the tabs and requests user info, which then chains to a worker-info request. When the
 * stored typeShow is "2", it also requests the project tree, which sets a default selection. The
 * EventBus registration made in onCreate is released in onDestroy.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empfragment.IndexManagementFragment;
import com.torremex.hccraftsman.emp.empfragment.IndexMineFragment;
import com.torremex.hccraftsman.emp.empfragment.IndexProjectFragment;
import com.torremex.hccraftsman.emp.empfragment.IndexWorkbenchFragment;
import com.torremex.hccraftsman.emp.empmodel.BottomTab;
import com.torremex.hccraftsman.emp.empmodel.NetPerson;
import com.torremex.hccraftsman.emp.empmodel.NetPersonModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeListModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleUserInfo;
import com.torremex.hccraftsman.emp.empmodel.SimpleUserInfoModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emptreeview.Dept;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.emptreeview.NodeHelper;
import com.torremex.hccraftsman.utils.AppVersionUtils;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.CustomUUID;
import com.torremex.hccraftsman.emp.emputils.DeviceUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.PushNoticeUtil;
import com.torremex.hccraftsman.emp.emputils.SpUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.UserUtils;
import com.torremex.hccraftsman.utils.Api;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;

    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;

    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;

    @BindView(R.id.content)
    FrameLayout content;

    private FragmentManager fragmentManager;

    private BottomTabGridAdapter bottomTabGridAdapter;

    private IndexManagementFragment indexManagementFragment;
    private IndexWorkbenchFragment indexWorkbenchFragment;
    private IndexProjectFragment indexProjectFragment;
    private IndexMineFragment indexMineFragment;
    private NodeTreeAdapter mAdapter;

    /**
     * Tabs in display order. A tab's list index (curTab) and its id (curTabId) are separate
     * values: the id picks the fragment in setChioceItem (1 management, 2 project, 3 workbench, 4
     * mine).
     */
    private List<BottomTab> tabList = new ArrayList<>();
    /**
     * Index into tabList. It starts at 0, so initTab first shows whichever tab initData put first.
     */
    private int curTab = 0;
    /**
     * Id of the tab now shown, set by setChioceItem. The drawer listener reads it to restyle the
     * status bar only while the project tab (id 2) is visible.
     */
    private int curTabId = 1;

    /**
     * Names given to the autocomplete view, in the same order as projectList.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Selectable projects for search. A picked popup string is matched back to an entry here by
     * name.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * The tree adapter was built around this exact list instance, so it is cleared and refilled in
     * place and never reassigned.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    /**
     * Current project selection. It is null until the tree request or a user pick fills it, and
     * setProjectName does nothing while the id or name is empty.
     */
    private String selectProjectId;
    private String selectProjectName;
    private String selectAreaFlag;
    private String selectTypeFlag;
    private String typeShow;
    /**
     * Push routing data, taken from the launch intent in onCreate or from a later intent in
     * onNewIntent.
     */
    private String push_type;
    private String push_id;
    private boolean is_from_push;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The push extras are read first so that checkPushPage, called at the end of onCreate,
        // sees them.
        push_type = getIntent().getStringExtra("push_type");
        push_id = getIntent().getStringExtra("push_id");
        is_from_push = getIntent().getBooleanExtra("is_from_push", false);

        // Binding has to come before initView, because initView uses the bound views right away.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // initView recovers any fragments restored by tag before initData/initTab calls
        // setChioceItem, so fragments that already exist are shown rather than added a second
        // time.
        initView();
        initData();
        requestUserInfo();

        // Only the value "2" starts the project tree request and the initial-password check. "1"
        // and any other value skip both.
        typeShow = String.valueOf(SpUtils.get(this, "typeShow", ""));
        if (!"1".equals(typeShow)) {
            if ("2".equals(typeShow)) {
                requestUserProjectList();

                if (Global.netUserData != null) {
                    if (Global.netUserData.userInfo != null) {
                        // An empty isInitial or "0" shows the non-cancelable dialog that sends the
                        // user to change the password.
                        if (TextUtils.isEmpty(Global.netUserData.userInfo.isInitial) || "0".equals(Global.netUserData.userInfo.isInitial)) {
                            tipDialog();
                        }
                    }
                } else {
                    // With no user data, it shows a toast and opens IdentityActivity. This
                    // activity is not finished here.
                    ToastUtil.show(this, "登录已失效，请重新登录");
                    IdentityActivity.startActivity(this);
                }
            }
        }

        AppVersionUtils.requestVersion(this, false);

        LogUtil.e("is_from_push=" + is_from_push);
        // The push redirect runs after the main screen is set up, so the detail screen opens on
        // top of it.
        if (is_from_push) {
            checkPushPage();
        }
    }

    /**
     * The extras of a newly delivered intent overwrite the push fields. getIntent() is not updated
     * here, and a missing is_from_push reads as false.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                push_type = (String) bundle.get("push_type");
                push_id = (String) bundle.get("push_id");
                is_from_push = bundle.getBoolean("is_from_push");
                LogUtil.e("is_from_push=" + is_from_push);
                if (is_from_push) {
                    checkPushPage();
                }
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Every handled push_type ("6" through "11") opens SafeManageDetailActivity with push_id
     * passed as "safeManageId". Any other value, including null, opens nothing.
     */
    private void checkPushPage() {
        LogUtil.e("push_type=" + push_type);
        LogUtil.e("push_id=" + push_id);
        if ("6".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        } else if ("7".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        } else if ("8".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        } else if ("9".equals(push_type) || "10".equals(push_type) || "11".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        }
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // After a configuration change or restore, the FragmentManager re-creates fragments under
        // their tags. Looking them up here lets them be reused, so the tags must match those used
        // in setChioceItem.
        indexManagementFragment = (IndexManagementFragment) fragmentManager.findFragmentByTag("indexManagementFragment");
        indexProjectFragment = (IndexProjectFragment) fragmentManager.findFragmentByTag("indexProjectFragment");
        indexWorkbenchFragment = (IndexWorkbenchFragment) fragmentManager.findFragmentByTag("indexWorkbenchFragment");
        indexMineFragment = (IndexMineFragment) fragmentManager.findFragmentByTag("indexMineFragment");

        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);

        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 展开或关闭树节点
                Node node = mLinkedList.get(position);
                // A branch node toggles open or closed. A leaf becomes the selection only when its
                // projFlag is 2; other leaves are ignored.
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                }else {
                    if (node.get_projFlag() == 2) {
                        selectProjectId = (String) node.get_id();
                        selectProjectName = node.get_label();
                        selectAreaFlag = node.get_p_area();
                        selectTypeFlag = node.get_p_type();

                        // Both targets are updated, so whichever of the workbench (1) and project
                        // (2) fragments exists gets the new selection, whatever tab is showing.
                        setProjectName(1);
                        setProjectName(2);

                        drawerlayout.closeDrawer(Gravity.LEFT);
                    }
                }
            }
        });

        // On the project tab the status bar is transparent and does not fit system windows (see
        // setChioceItem case 2). While the drawer is open it switches to the colored style, and it
        // goes back on close.
        drawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (curTabId == 2) {
                    ImmersionBar.with(MainActivity.this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).init();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (curTabId == 2) {
                    ImmersionBar.with(MainActivity.this).fitsSystemWindows(false).transparentStatusBar().init();
                }
            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence string) {
                // Each projectList entry whose name equals the picked string is applied in turn,
                // so if two projects share a name the last one wins.
                if(projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (string.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);

                            selectProjectId = projectDetail.id;
                            selectProjectName = projectDetail.name;
                            selectAreaFlag = projectDetail.areaFlag;
                            selectTypeFlag = projectDetail.typeFlag;

                            setProjectName(1);
                            setProjectName(2);

                            drawerlayout.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });
    }

    /**
     * The tab set depends on which ids are non-empty. For example, with only projectId set, the
     * tabs are ids 2, 3, 4 at positions 0, 1, 2, and the project tab starts checked. Each tab
     * carries its list index and the fragment id that setChioceItem switches on.
     */
    private void initData() {
        if (Global.netUserData != null) {
            if (!TextUtils.isEmpty(Global.netUserData.entId) && !TextUtils.isEmpty(Global.netUserData.projectId)) {
                tabList.add(new BottomTab(0, 1, R.drawable.empindex_tab_pt_blue, R.drawable.empindex_tab_pt_gray, "平台", true));
                tabList.add(new BottomTab(1, 2, R.drawable.empindex_tab_xm_blue, R.drawable.empindex_tab_xm_gray, "项目", false));
                tabList.add(new BottomTab(2, 3, R.drawable.empindex_tab_gzt_blue, R.drawable.empindex_tab_gzt_gray, "工作台", false));
                tabList.add(new BottomTab(3, 4, R.drawable.empindex_tab_wd_blue, R.drawable.empindex_tab_wd_gray, "我的", false));
            } else if (!TextUtils.isEmpty(Global.netUserData.entId)) {
                tabList.add(new BottomTab(0, 1, R.drawable.empindex_tab_pt_blue, R.drawable.empindex_tab_pt_gray, "平台", true));
                tabList.add(new BottomTab(1, 4, R.drawable.empindex_tab_wd_blue, R.drawable.empindex_tab_wd_gray, "我的", false));
            } else if (!TextUtils.isEmpty(Global.netUserData.projectId)) {
                tabList.add(new BottomTab(0, 2, R.drawable.empindex_tab_xm_blue, R.drawable.empindex_tab_xm_gray, "项目", true));
                tabList.add(new BottomTab(1, 3, R.drawable.empindex_tab_gzt_blue, R.drawable.empindex_tab_gzt_gray, "工作台", false));
                tabList.add(new BottomTab(2, 4, R.drawable.empindex_tab_wd_blue, R.drawable.empindex_tab_wd_gray, "我的", false));
            } else {
                // With neither id set, only the id-4 tab exists.
                tabList.add(new BottomTab(0, 4, R.drawable.empindex_tab_wd_blue, R.drawable.empindex_tab_wd_gray, "我的", true));
            }
        }

        // If Global.netUserData is null, tabList stays empty and no tab or fragment is set up at
        // all.
        if(tabList != null && tabList.size() > 0) {
            initTab();
        }
    }

    /**
     * This is only called at the end of requestUserInfo's success path, so its workerType replaces
     * the one that request just stored.
     */
    private void requestWorkerInfo() {
        if (!Global.isLogin) {
            return;
        }

        OkGo.<String>get(Api.GET_WORKER_INFO_BY_USERID)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetPersonModel tmpData = null;
                        try {
                            // A parse failure leaves tmpData null, so the response is dropped
                            // without a toast.
                            tmpData = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tmpData != null) {
                            if (tmpData.code == 0) {
                                if (tmpData.data != null) {
                                    NetPerson workerDetail = tmpData.data;

                                    Global.netUserData.userInfo.workerId = workerDetail.id;
                                    Global.netUserData.userInfo.workerName = workerDetail.name;
                                    Global.netUserData.userInfo.workerType = workerDetail.workerType;
                                    // The phone is only replaced when the server sends a non-empty
                                    // one, so an existing number is kept otherwise.
                                    if (!TextUtils.isEmpty(workerDetail.phone)) {
                                        Global.netUserData.userInfo.phone = workerDetail.phone;
                                    }

                                    // The updated global user info is saved again so the worker
                                    // fields persist.
                                    UserUtils.saveUserInfoAsAes(MainActivity.this);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MainActivity.this, tmpData.code, tmpData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MainActivity.this, response);
                    }
                });
    }

    /**
     * On code 0 it copies workerType, facePhoto, portrait and idCard into the global user info,
     * saves it, and refreshes the workbench fragment if that fragment has been created.
     */
    private void requestUserInfo() {
        if (!Global.isLogin) {
            return;
        }

        OkGo.<String>get(Api.GET_USER_INFO_BY_USERID)
                .tag(this)
                .params("selectUserId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleUserInfoModel tmpData = null;
                        try {
                            tmpData = FastJsonUtils.parseObject(response.body(), SimpleUserInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tmpData != null) {
                            if (tmpData.code == 0) {
                                if (tmpData.data != null) {
                                    SimpleUserInfo simpleUserInfo = tmpData.data;
                                    Global.netUserData.userInfo.workerType = simpleUserInfo.workerType;
                                    Global.netUserData.userInfo.facePhoto = simpleUserInfo.facePhoto;
                                    Global.netUserData.userInfo.portrait = simpleUserInfo.portrait;
                                    Global.netUserData.userInfo.idCard = simpleUserInfo.idCard;
                                    UserUtils.saveUserInfoAsAes(MainActivity.this);

                                    if (indexWorkbenchFragment != null){
                                        indexWorkbenchFragment.refreshXnfxView();
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MainActivity.this, tmpData.code, tmpData.msg);
                            }
                        }

                        // Push alias registration runs after every response that reaches
                        // onSuccess, including non-zero codes and parse failures, but not after
                        // onError. The alias is the short UUID of the user id joined with the
                        // device code.
                        String deviceCode = DeviceUtil.getPhoneSign(MainActivity.this);
                        PushNoticeUtil.requestSetAliasname(deviceCode);
                        PushNoticeUtil.setAlias(2, CustomUUID.generateShortUuid(Global.netUserData.userInfo.id) + deviceCode);

                        // The worker-info request is chained here, so it only starts after a
                        // user-info response has been received.
                        requestWorkerInfo();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MainActivity.this, response);
                    }
                });
    }

    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // The span count equals the number of tabs, so all tabs sit in one row of equal-width
        // cells.
        GridLayoutManager manager = new GridLayoutManager(this, tabList.size());
        tabRecyclerView.setLayoutManager(manager);
        tabRecyclerView.setAdapter(bottomTabGridAdapter);

        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab bottomTab) {
                if (bottomTab != null) {
                    // Only the tab with the clicked id stays checked, and the list is handed back
                    // to the adapter so the highlights redraw.
                    for (BottomTab tab : tabList) {
                        tab.isChecked = false;
                        if (tab.id == bottomTab.id) {
                            tab.isChecked = true;
                        }
                    }

                    bottomTabGridAdapter.setItems(tabList);

                    curTab = bottomTab.position;
                    setChioceItem(bottomTab.id);
                }
            }
        });

        bottomTabGridAdapter.setItems(tabList);
        // The first display is the tab at curTab, which is index 0 on a fresh start.
        setChioceItem(tabList.get(curTab).id);
    }

    /**
     * Shows the fragment for a tab id. A fragment is added with its lookup tag the first time and
     * shown afterwards. An id outside 1–4 hides every fragment but still updates curTabId.
     */
    public void setChioceItem(int tab) {
        curTabId = tab;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (tab) {
            case 1:
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).init();
                if (indexManagementFragment == null) {
                    indexManagementFragment = new IndexManagementFragment();
                    transaction.add(R.id.content, indexManagementFragment, "indexManagementFragment");
                } else {
                    transaction.show(indexManagementFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init();
                if (indexProjectFragment == null) {
                    indexProjectFragment = new IndexProjectFragment();
                    transaction.add(R.id.content, indexProjectFragment, "indexProjectFragment");
                } else {
                    transaction.show(indexProjectFragment);
                }
                // The current selection is pushed each time the project tab is shown. Case 3 does
                // the same for the workbench.
                setProjectName(2);
                break;
            case 3:
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).init();
                if (indexWorkbenchFragment == null) {
                    indexWorkbenchFragment = new IndexWorkbenchFragment();
                    transaction.add(R.id.content, indexWorkbenchFragment, "indexWorkbenchFragment");
                } else {
                    transaction.show(indexWorkbenchFragment);
                }
                setProjectName(1);
                break;
            case 4:
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).init();
                if (indexMineFragment == null) {
                    indexMineFragment = new IndexMineFragment();
                    transaction.add(R.id.content, indexMineFragment, "indexMineFragment");
                } else {
                    transaction.show(indexMineFragment);
                }
                break;
        }

        // commitAllowingStateLoss does not throw when called after the state is saved, though such
        // a change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that have already been created are hidden. Unopened tabs have null fields.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (indexManagementFragment != null) {
            transaction.hide(indexManagementFragment);
        }

        if (indexWorkbenchFragment != null) {
            transaction.hide(indexWorkbenchFragment);
        }

        if (indexProjectFragment != null) {
            transaction.hide(indexProjectFragment);
        }

        if (indexMineFragment != null) {
            transaction.hide(indexMineFragment);
        }
    }

    @Override
    public void onBackPressed() {
        exitDialog();
    }

    private void exitDialog() {
        final String msg = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
                .setNegativeButton("取消", (di, i) -> di.dismiss())
                .setPositiveButton("确定", (di, i) -> LastHcgjApplication.getInstance().exit()).create().show();
    }

    /**
     * The parameter hides the curTabId field. Here 1 means the workbench fragment and 2 means the
     * project fragment, and the shown tab is irrelevant. Nothing is sent until both the id and the
     * name are set.
     */
    private void setProjectName(int curTabId) {
        if (TextUtils.isEmpty(selectProjectId) || TextUtils.isEmpty(selectProjectName)) {
            return;
        }

        if (curTabId == 1) {
            if (indexWorkbenchFragment != null) {
                indexWorkbenchFragment.setSelectProject(selectProjectId, selectProjectName, selectAreaFlag, selectTypeFlag);
            }
        }

        if (curTabId == 2) {
            if (indexProjectFragment != null) {
                indexProjectFragment.setSelectProject(selectProjectId, selectProjectName, selectAreaFlag, selectTypeFlag);
            }
        }
    }

    /**
     * These return the current selection, or null before any project is chosen.
     */
    public String getSelectProjectId() {
        return selectProjectId;
    }

    public String getSelectProjectName() {
        return selectProjectName;
    }

    public String getSelectAreaFlag() {
        return selectAreaFlag;
    }

    public String getSelectTypeFlag() {
        return selectTypeFlag;
    }

    /**
     * This toggles the drawer, while showProjectDialog only opens it.
     */
    public void tipProjectDialog() {
        toggleDrawer();
    }

    public void showProjectDialog() {
        drawerlayout.openDrawer(Gravity.LEFT);
    }

    private void toggleDrawer() {
        if(drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * It receives the project tree as a flat list of nodes linked by pId, sets the default
     * selection, then builds the drawer tree and the search list from it. A successful but empty
     * list changes nothing.
     */
    private void requestUserProjectList() {
        if (!Global.isLogin) {
            return;
        }

        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel tmpData = null;
                        try {
                            tmpData = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tmpData != null) {
                            if (tmpData.code == 0) {
                                if (tmpData.data != null && tmpData.data.size() > 0) {
                                    for (int i = 0; i < tmpData.data.size(); i++) {
                                        // Every node whose buildFlag is "03" or "01" overwrites
                                        // the selection, so the last such node in the list becomes
                                        // the default. For example, with A(01), B(02), C(03), C is
                                        // chosen. The id and flags change only when the id is
                                        // non-empty, and the name only when the name is non-empty.
                                        if ("03".equals(tmpData.data.get(i).buildFlag) || "01".equals(tmpData.data.get(i).buildFlag)) {
                                            if (!TextUtils.isEmpty(tmpData.data.get(i).id)) {
                                                selectProjectId = tmpData.data.get(i).id;
                                                selectAreaFlag = tmpData.data.get(i).areaFlag;
                                                selectTypeFlag = tmpData.data.get(i).typeFlag;
                                            }
                                            if (!TextUtils.isEmpty(tmpData.data.get(i).name)) {
                                                selectProjectName = tmpData.data.get(i).name;
                                            }
                                        }
                                    }

                                    // The default is pushed to both fragments before the drawer
                                    // data is built.
                                    setProjectName(1);
                                    setProjectName(2);

                                    setTreeData(tmpData.data);
                                    setSearchData(tmpData.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MainActivity.this, tmpData.code, tmpData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MainActivity.this, response);
                    }
                });
    }

    /**
     * The root is the first node with pId "0". If there is none, tmpNode stays the new
     * ProjectNode, and the tree is built only when its id is non-empty.
     */
    private void setTreeData(List<ProjectNode> list) {
        ProjectNode tmpNode = new ProjectNode();
        for (ProjectNode node : list) {
            if ("0".equals(node.pId)) {
                tmpNode = node;
                break;
            }
        }

        if (!TextUtils.isEmpty(tmpNode.id)) {
            ProjectNode root = generateRoot(tmpNode, list);
            String jsonStr = FastJsonUtils.toJSONString(root);
            LogUtil.e("jsonStr=" + jsonStr);

            List<Node> tmpList = new ArrayList<>();
            tmpList.clear();

            // The linked tree is flattened depth-first, with each parent before its children, and
            // then ordered by NodeHelper.sortNodes.
            addDeptData(tmpList, root);

            // The contents are replaced in place, so the adapter, which holds this same list, sees
            // the change on notify.
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(tmpList));

            mAdapter.notifyDataSetChanged();
        }
    }

    private void addDeptData(List<Node> nodeList, ProjectNode projectNode) {
        // Each node becomes a Dept carrying the id, parent id, name, both flags, projFlag and
        // buildFlag that the tree click later reads back.
        nodeList.add(new Dept(projectNode.id, projectNode.pId, projectNode.name, projectNode.typeFlag, projectNode.areaFlag, projectNode.projFlag, projectNode.buildFlag));

        if (projectNode.childList != null && projectNode.childList.size() > 0) {
            for (ProjectNode project : projectNode.childList) {
                addDeptData(nodeList, project);
            }
        }
    }

    /**
     * It links children into childList by matching pId to the parent's id, recursing for each
     * child. It clears childList first because it edits the ProjectNode objects in the list, so
     * building twice from the same list does not duplicate children. For example, R(id a), X(pId
     * a), Y(pId x) gives R.childList=[X] and X.childList=[Y].
     */
    private ProjectNode generateRoot(ProjectNode root, List<ProjectNode> list) {
        root.childList.clear();

        for (ProjectNode projectNode : list) {
            try {
                // Any exception while checking one node is swallowed, and the scan goes on with
                // the next node.
                if (root.id.equals(projectNode.pId)) {
                    root.childList.add(projectNode);
                    generateRoot(projectNode, list);
                }
            } catch (Exception e) {
            }
        }
        return root;
    }

    /**
     * Only nodes that are not the root are searchable, and each entry carries an id, a name,
     * areaFlag and typeFlag, so a project picked from search keeps its flags.
     */
    private void setSearchData(List<ProjectNode> list) {
        projectList.clear();

        for (ProjectNode node : list) {
            // projFlag 2 is the same rule the tree click uses for selectable leaves.
            if (!"0".equals(node.pId) && node.projFlag == 2) {
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = node.id;
                projectDetail.name = node.name;
                projectDetail.areaFlag = node.areaFlag;
                projectDetail.typeFlag = node.typeFlag;

                projectList.add(projectDetail);
            }
        }

        if (projectList != null) {
            for (ProjectDetail projectDetail : projectList) {
                // Names are appended in projectList order. INVISIBLE hides the search box but
                // keeps its space in the layout.
                projectNameList.add(projectDetail.name);
            }
            if(projectNameList.size() > 0)
            {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            }
            else
            {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (!TextUtils.isEmpty(messageEvent.getMsg())) {
            if ("1".equals(messageEvent.getMsg())) {
                //刷新工作台数量
                if (indexWorkbenchFragment != null) {
                    indexWorkbenchFragment.refreshLzxnCount();
                }
            }

            if ("13".equals(messageEvent.getMsg())) {
                //刷新用户信息
                if (indexMineFragment != null) {
                    indexMineFragment.refreshUserInfo();
                }
            }

            if ("15".equals(messageEvent.getMsg())) {
                //刷新工作台未读消息数量
                if (indexWorkbenchFragment != null) {
                    indexWorkbenchFragment.refreshMessageCount();
                }

                //刷新管理页未读消息数量
                if (indexManagementFragment != null) {
                    indexManagementFragment.refreshMessageCount();
                }
            }
        }
    }

    private void tipDialog() {
        // The dialog cannot be cancelled, so its only exit is the button. The button opens
        // ModifyPasswordActivity with 1 and finishes this screen.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您使用的是初始密码，请您先修改密码！")
                .positiveText("前往修改")
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    ModifyPasswordActivity.startActivity(this, 1);
                    finish();
                }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the register call in onCreate. Without it, EventBus would keep a reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context) {
        // No extras are passed, so onCreate reads null push fields and is_from_push as false.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
