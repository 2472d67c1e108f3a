/*
 * Hosts three bottom-tab screens in one content container, plus a left drawer that holds a project
 * tree and a project-name search box. onCreate binds views, builds the tab bar and shows the first
 * tab, then fetches the project records. The response is linked into a tree by parent id and
 * flattened into mLinkedList for the drawer list, and its non-root records feed the autocomplete.
 * Tab clicks go through setChioceItem, which hides every fragment and then adds or shows the
 * chosen one in a single transaction. Picking a project leaf or a search suggestion stores
 * selectProjectId and selectProjectName and closes the drawer, and an EventBus message "303" opens
 * it.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeListModel;
import com.torremex.hccraftsman.emp.emptreeview.Dept;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.emptreeview.NodeHelper;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.fragment.PersonCertificationDetailFragment;
import com.torremex.hccraftsman.fragment.PlatformManageFragment;
import com.torremex.hccraftsman.fragment.ProjectManageFragment;
import com.torremex.hccraftsman.model.BottomTab;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目管理
 */
public class ProjectManageActivity extends BaseActivity {

    /**
     * These view fields are filled by ProjectManageActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and are null before that and after unbinding.
     */
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;

    private BottomTabGridAdapter bottomTabGridAdapter;
    private FragmentManager fragmentManager;
    private List<BottomTab> tabList = new ArrayList<>();
    /**
     * Each fragment field stays null until its tab is first chosen, unless initView recovers an
     * instance the FragmentManager already holds under the matching tag.
     */
    private ProjectManageFragment projectFragment;//项目管理
    private PlatformManageFragment platformFragment;//平台管理
    private PersonCertificationDetailFragment mechanicsFragment;//我的

    private NodeTreeAdapter mAdapter;
    /**
     * Flat, display-ordered nodes of the drawer tree. The same list is handed to mAdapter and is
     * indexed by row position in the item-click handler, so it is refilled in place rather than
     * replaced.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    /**
     * Index into tabList of the shown tab. It starts at 0, so the first entry is chosen when the
     * tab bar is built, and tab clicks set it from the tapped tab's position.
     */
    private int curTab = 0;
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Non-root project records as id and name pairs. The popup handler matches the chosen
     * suggestion text against these names to recover the id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    private String typeFlag;
    private String areaFlag;

    /**
     * Set either by a project leaf tap in the tree or by a popup pick in the search box.
     */
    private String selectProjectId;
    private String selectProjectName;//选中的项目名称

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_member);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy, so events reach this activity only while
        // it exists.
        EventBus.getDefault().register(this);//注册

        // initView must come first because it creates fragmentManager and mAdapter, which the tab
        // switching and the tree callback both use.
        initView();
        initData();
        initTab();
        // The tree request comes last, since its callback writes into mAdapter's list and the
        // autocomplete view, which must already be set up.
        getTreeList();
    }


    /**
     * Back finishes the activity, and the right header area opens or closes the project drawer.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:

                finish();
                break;
            case R.id.layout_right:
                toggleDrawer();
                break;
        }
    }

    private void toggleDrawer() {
        boolean drawerOpen = drawerlayout.isDrawerOpen(Gravity.LEFT);
        if (drawerOpen) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    private void initView() {
        // Fragments are looked up by the same tags setChioceItem uses when adding them. After the
        // activity is recreated, the existing instances are therefore shown instead of a second
        // copy being added.
        fragmentManager = getSupportFragmentManager();
        platformFragment = (PlatformManageFragment) fragmentManager.findFragmentByTag("platformFragment");
        projectFragment = (ProjectManageFragment) fragmentManager.findFragmentByTag("projectFragment");
        mechanicsFragment = (PersonCertificationDetailFragment) fragmentManager.findFragmentByTag("mechanicsFragment");
        titleTv.setText("项目管理");
        layoutRight.setVisibility(View.VISIBLE);
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node mNode = mLinkedList.get(position);
                // Tapping a branch expands or collapses it in place. A leaf counts as a project
                // only when its projFlag is 2, and other leaves do nothing.
                if (mNode != null && !mNode.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else if (mNode.get_projFlag() == 2) {

                    selectProjectId = (String) mNode.get_id();
                    selectProjectName = mNode.get_label();

                    drawerlayout.closeDrawer(Gravity.LEFT);
                }
            }
        });


        // The popup gives back only the suggestion text, so the id is recovered by exact name
        // match. Each matching record overwrites the selection, so with duplicate names the last
        // one in projectList wins.
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence text) {
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (text.toString().equals(projectDetail.name)) {

                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            selectProjectId = projectDetail.id;
                            selectProjectName = projectDetail.name;

                            drawerlayout.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches the current user's project records, tagged with this activity so OkGo can cancel
     * them by that tag. A body that fails to parse leaves model null, and nothing changes. Code 0
     * with a non-empty list rebuilds both the tree and the search data, while an empty list leaves
     * both as they were. Any other code shows the server's message.
     */
    private void getTreeList() {
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)//
                .tag(this)//
                .params("userId", Global.netUserData.netUser.id)//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            if (model.code == 0) {
                                if (model.data != null && model.data.size() > 0) {
                                    setTreeData(model.data);
                                    setSearchData(model.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectManageActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures only show a toast, and the drawer keeps
                        // whatever tree it already had.
                        LastHcgjApplication.showResultToast(ProjectManageActivity.this, response);
                    }
                });
    }


    /**
     * Only the first record whose pId is "0" is taken as the root, so records hanging under any
     * later such record are not shown. The tree is rebuilt only when the root's id passes the
     * Utils.isEmpty check.
     */
    private void setTreeData(List<ProjectNode> response) {


        ProjectNode rootNode = new ProjectNode();
        for (ProjectNode entity : response) {
            if ("0".equals(entity.pId)) {
                rootNode = entity;
                break;
            }
        }
        if (!Utils.isEmpty(rootNode.id)) {

            // The flat record list is linked into childList trees under the root before
            // flattening.
            rootNode = generateRoot(rootNode, response);


            String jsonStr = FastJsonUtils.toJSONString(rootNode);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> nodes = new ArrayList<>();
            nodes.clear();
            addDeptData(nodes, rootNode);
            // The list is refilled in place because mAdapter was built over this very list.
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(nodes));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pre-order walk that emits each node before its children. For root A with children B and C,
     * where B has child D, nodes receives A, B, D, C. Each Dept copies the id, pId, name and the
     * four flags.
     */
    private void addDeptData(List<Node> nodes, ProjectNode rootNode) {
        nodes.add(new Dept(rootNode.id, rootNode.pId, rootNode.name, rootNode.typeFlag, rootNode.areaFlag, rootNode.projFlag, rootNode.buildFlag));

        if (rootNode.childList != null && rootNode.childList.size() > 0) {
            for (ProjectNode jsonNode : rootNode.childList) {
                addDeptData(nodes, jsonNode);
            }
        }
    }

    /**
     * Rebuilds jsonNode's childList by matching each record's pId to jsonNode.id, recursing into
     * every child found. Clearing first keeps a repeat call from duplicating children. Records 1
     * (pId 0), 2 (pId 1), 3 (pId 2) and 4 (pId 1) give 1 with children [2, 4] and 2 with child
     * [3]. Every node found rescans the whole list, so the work is about tree size times list
     * size. An exception thrown while comparing or recursing is dropped, and the scan moves on to
     * the next record.
     */
    private ProjectNode generateRoot(ProjectNode jsonNode, List<ProjectNode> dataList) {
        jsonNode.childList.clear();
        for (ProjectNode node : dataList) {
            try {
                if (jsonNode.id.equals(node.pId)) {
                    jsonNode.childList.add(node);
                    generateRoot(node, dataList);
                }
            } catch (Exception e) {
            }
        }
        return jsonNode;
    }


    /**
     * Every record except those with pId "0" becomes a searchable ProjectDetail, and its name is
     * appended to projectNameList. The search box is shown when that list has names, and otherwise
     * made INVISIBLE, which keeps its layout space.
     */
    private void setSearchData(List<ProjectNode> response) {
        projectList.clear();
        for (ProjectNode entity : response) {
            if (!"0".equals(entity.pId)) {
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = entity.id;
                projectDetail.name = entity.name;
                projectList.add(projectDetail);
            }
        }

        if (projectList != null) {
            for (ProjectDetail projectDetail : projectList) {
                projectNameList.add(projectDetail.name);
            }
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }


    private void initData() {

        // The order of the tabs here is the order in the grid, and the first entry is the one
        // shown at start, since curTab begins at 0.
        tabList.add(new BottomTab(0, 1, R.drawable.img_pted, R.drawable.img_pt, "监管平台", true, 0));
        tabList.add(new BottomTab(1, 2, R.drawable.img_xmed, R.drawable.img_xm, "项目管理", false, 0));
        tabList.add(new BottomTab(2, 3, R.drawable.img_searched, R.drawable.img_search, "我的", false, 0));


        if (tabList != null && tabList.size() > 0) {
            initTab();
        }
    }

    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // The span count equals the tab count, so the three tabs share a single row of three
        // columns.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab tab) {
                if (tab != null) {

                    // Only the tapped tab stays checked and every other one is cleared. The list
                    // is then handed to the adapter again so it redraws.
                    for (BottomTab item : tabList) {
                        item.isChecked = false;
                        if (item.id == tab.id) {
                            item.isChecked = true;
                        }
                    }
                    bottomTabGridAdapter.setItems(tabList);
                    curTab = tab.position;
                    setChioceItem(tab.id);
                }
            }
        });

        bottomTabGridAdapter.setItems(tabList);
        // Shows the tab at curTab, so on the first build the first entry's id chooses the initial
        // fragment.
        setChioceItem(tabList.get(curTab).id);
    }

    /**
     * 设置选择项
     *
     * @param index
     */
    public void setChioceItem(int index) {
        //重置选项

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Everything is hidden first, so that after the switch only the chosen fragment is
        // visible. An id other than 1, 2 or 3 leaves all of them hidden.
        hideFragments(fragmentTransaction);
        switch (index) {

            case 1://平台管理
                ImmersionBar.with(this)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true)
                        .init();
                // The fragment is created on first use and added under the tag that initView
                // searches for. Later choices only show it.
                if (platformFragment == null) {
                    platformFragment = new PlatformManageFragment();
                    fragmentTransaction.add(R.id.content, platformFragment, "platformFragment");
                } else {
                    fragmentTransaction.show(platformFragment);
                }
                // The drawer button belongs to the project tab, so leaving that tab hides the
                // button and closes an open drawer.
                layoutRight.setVisibility(View.GONE);
                boolean drawerOpen = drawerlayout.isDrawerOpen(Gravity.LEFT);
                if (drawerOpen) {
                    drawerlayout.closeDrawer(Gravity.LEFT);
                }
                break;
            case 2://项目管理
                ImmersionBar.with(this)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true)
                        .init();
                if (projectFragment == null) {
                    projectFragment = new ProjectManageFragment();
                    fragmentTransaction.add(R.id.content, projectFragment, "projectFragment");
                } else {
                    fragmentTransaction.show(projectFragment);
                }
                layoutRight.setVisibility(View.VISIBLE);
                break;
            case 3://我的
                // This tab asks for light status-bar text, while the other two ask for dark.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(false)
                        .init();
                if (mechanicsFragment == null) {
                    mechanicsFragment = new PersonCertificationDetailFragment();
                    fragmentTransaction.add(R.id.content, mechanicsFragment, "mechanicsFragment");
                } else {
                    fragmentTransaction.show(mechanicsFragment);
                }
                layoutRight.setVisibility(View.GONE);
                drawerOpen = drawerlayout.isDrawerOpen(Gravity.LEFT);
                if (drawerOpen) {
                    drawerlayout.closeDrawer(Gravity.LEFT);
                }
                break;


        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved. The
        // cost is that the change may be missing when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * 点击其他tab时所有fragment全部隐藏
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {

        if (projectFragment != null) {
            fragmentTransaction.hide(projectFragment);
        }
        if (platformFragment != null) {
            fragmentTransaction.hide(platformFragment);
        }
        if (mechanicsFragment != null) {
            fragmentTransaction.hide(mechanicsFragment);
        }
    }

    /**
     * Starts the screen with no extras, since everything it shows is loaded from the network or
     * from its fragments.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ProjectManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 接收消息
     *
     * @param event
     */
    // This method will be called when a MessageEvent is posted
    //可以指定线程，接收主线程发过来的消息，不能为耗时的操作，有局限性
    //POSTING 是默认值  表示消息的处理在发送事件的线程中直接执行。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Message "303" opens the project drawer, or leaves it alone if it is already open. Every
        // other message is ignored.
        if ("303".equals(event.getMsg())) {
            boolean drawerOpen = drawerlayout.isDrawerOpen(Gravity.LEFT);
            if (!drawerOpen) {
                drawerlayout.openDrawer(Gravity.LEFT);
            }
        }
    }

}
