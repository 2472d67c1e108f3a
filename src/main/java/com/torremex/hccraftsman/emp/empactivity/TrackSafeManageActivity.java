/*
 * Shows tracking statistics for a project in a pull-to-refresh list, with a left drawer for
 * choosing which project the statistics cover. onCreate reads the source, typeFlag and areaFlag
 * extras, builds the views, then starts two independent GET requests. getDefault loads the
 * statistics rows into tsmList and the list adapter, and getTreeList loads the project hierarchy.
 * That hierarchy is linked into a tree, flattened into mLinkedList for the drawer's expandable
 * ListView, and its projFlag 2 entries feed the autocomplete search. Picking a project in the tree
 * or in the search sets projectId, closes the drawer and calls getDefault again, so projectId is
 * the shared state that scopes every later statistics request.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empadapter.TractSafeManageAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeListModel;
import com.torremex.hccraftsman.emp.empmodel.TractSafeManage;
import com.torremex.hccraftsman.emp.empmodel.TractSafeManageModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emptreeview.Dept;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.emptreeview.NodeHelper;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Fields annotated with BindView are filled by ButterKnife.bind in onCreate and must not be used
 * before it runs.
 */
public class TrackSafeManageActivity extends BaseActivity {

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
    @BindView(R.id.xl_tsm)
    XRecyclerView xlTsm;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private int source; // 类型：4，检测跟踪 5，审计跟踪 6，重点中心跟踪 7，综合跟踪
    /**
     * Taken unchanged from the launching Intent and sent with every statistics request as the
     * typeFlag parameter.
     */
    private String typeFlag;
    /**
     * Taken unchanged from the launching Intent and sent with every statistics request as the
     * areaFlag parameter.
     */
    private String areaFlag;
    private List<ProjectDetail> projectList = new ArrayList<>(); // 搜索数据
    /**
     * Names of the searchable projects, given to the autocomplete view by setSearchData.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Null until a project is picked in the drawer tree or the search box; getDefault sends it as
     * the projectId parameter.
     */
    private String projectId; // 项目id
    /**
     * Backing list for tsmAdapter; it is cleared and refilled when a successful response carries
     * data.
     */
    private List<TractSafeManage> tsmList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;

    private NodeTreeAdapter mAdapter;
    /**
     * Given to NodeTreeAdapter at creation; item clicks index it by list position, and setTreeData
     * refills it in place before notifying the adapter.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private TractSafeManageAdapter tsmAdapter;

    /**
     * The three extras put here are the keys onCreate reads back, so the names must stay in step.
     */
    public static void startActivity(Context context, int source, String typeFlag, String areaFlag) {
        Intent intent = new Intent(context, TrackSafeManageActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("typeFlag", typeFlag);
        intent.putExtra("areaFlag", areaFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_track_safe_manage);
        ButterKnife.bind(this);

        // If the extra is missing, source is 0, no title branch in initView matches, and 0 is sent
        // as the type parameter.
        source = getIntent().getIntExtra("source", 0); // 类型：4，检测跟踪 5，审计跟踪 6，重点中心跟踪 7，综合跟踪
        typeFlag = getIntent().getStringExtra("typeFlag");
        areaFlag = getIntent().getStringExtra("areaFlag");

        // initView must run before the requests, because their callbacks use tsmAdapter, xlTsm,
        // loadingLayout and mAdapter.
        initView();
        LogUtil.e("统计-source", source + "");
        // Both requests start together with no order between them, and the first statistics call
        // goes out with projectId still null.
        getDefault();
        getTreeList();
    }

    private void initView() {
        if (source == 4) {
            titleTv.setText("检测跟踪");
        } else if (source == 5) {
            titleTv.setText("审计跟踪");
        } else if (source == 6) {
            titleTv.setText("重点中心跟踪");
        } else if (source == 7) {
            titleTv.setText("综合跟踪");
        }

        Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.empic_project_menu);
        // setCompoundDrawables draws only drawables whose bounds are set, so the menu icon gets
        // its intrinsic size here.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        tsmAdapter = new TractSafeManageAdapter(this);
        tsmAdapter.setSource(source);
        xlTsm.setAdapter(tsmAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
        xlTsm.addItemDecoration(xlTsm.new DividerItemDecoration(mDivider));//添加divider
        xlTsm.setLayoutManager(mLinearLayoutManager);
        // Only pull-to-refresh is used: getDefault fetches all rows in one call with no paging
        // parameters, so onLoadMore stays empty.
        xlTsm.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(xlTsm);
        xlTsm.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getDefault();
            }

            @Override
            public void onLoadMore() {
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's refresh, which ends in onRefresh and
                // therefore getDefault.
                xlTsm.refresh();
            }
        });
        // The screen stays in the empty state until a successful response with rows switches it to
        // content.
        loadingLayout.showEmpty();

        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Node node = mLinkedList.get(position);
                // Branch nodes only expand or collapse; a leaf selects a project only when its
                // projFlag is 2, and other leaves do nothing.
                if (node != null && (!node.isLeaf())) {
                    mAdapter.expandOrCollapse(position);
                } else if (node.get_projFlag() == 2) {
                    // get_id returns an Object, so it is cast to String to fit projectId.
                    projectId = (String) node.get_id();
                    drawerlayout.closeDrawer(Gravity.LEFT);
                    getDefault();
                }
            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence name) {
                // The loop does not stop at the first match: with duplicate names, every match
                // runs the block, and the last matching id remains in projectId.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (name.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            projectId = projectDetail.id;
                            drawerlayout.closeDrawer(Gravity.LEFT);
                            getDefault();
                        }
                    }
                }
            }
        });
    }

    private void getDefault() {
        // Returns without a request when not logged in; entId below is read from the logged-in
        // user data.
        if (!Global.isLogin) {
            return;
        }
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_SAFE_MANAGE_COUNT_STATISTICS)
                .tag(this);
        getRequest.params("entId", Global.netUserData.entId);
        getRequest.params("projectId", projectId);
        getRequest.params("type", source);
        getRequest.params("areaFlag", areaFlag);
        getRequest.params("typeFlag", typeFlag);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh indicator is stopped first, whatever the body turns out to hold.
                xlTsm.refreshComplete();

                TractSafeManageModel model = null;
                // A body that fails to parse leaves model null, and the response is then ignored
                // apart from the stopped refresh.
                try {
                    model = FastJsonUtils.parseObject(response.body(), TractSafeManageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (model != null) {
                    if (model.code == 0) {
                        if (model.data != null) {
                            // tsmList is cleared only when data is present, so a code 0 response
                            // with null data keeps the previous rows and view state.
                            int count = model.data.size();
                            tsmList.clear();
                            if (count == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            tsmList.addAll(model.data);
                            // All rows arrive at once, so the list footer is marked as having
                            // nothing more to load.
                            xlTsm.setNoMore(true);
                            tsmAdapter.setItems(tsmList);
                        }
                    } else {
                        // A non-zero code only shows the server message, if any, and leaves the
                        // current rows on screen.
                        if (!Utils.isEmpty(model.msg)) {
                            ToastUtil.show(TrackSafeManageActivity.this, model.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The refresh indicator must be stopped on failure too, or the header stays in its
                // refreshing state.
                xlTsm.refreshComplete();
                LastHcgjApplication.showResultToast(TrackSafeManageActivity.this, response);
            }
        });
    }

    /**
     * Both header areas route here; the right one, which carries the menu icon, opens or closes
     * the project drawer.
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

    /**
     * Uses the left edge, matching the closeDrawer calls in both selection listeners.
     */
    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);

        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    private void getTreeList() {
        if (!Global.isLogin) {
            return;
        }
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this);
        // The tree is scoped by the logged-in user's id, not by entId as the statistics request
        // is.
        getRequest.params("userId", Global.netUserData.userInfo.id);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {

                ProjectNodeListModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (model != null) {
                    if (model.code == 0) {
                        // Null or empty data leaves the tree and the search unchanged, and shows
                        // no message.
                        if (model.data != null && model.data.size() > 0) {
                            // Both calls read the same flat list; setTreeData links the nodes
                            // through childList but does not reorder or shrink the list.
                            setTreeData(model.data);
                            setSearchData(model.data);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(TrackSafeManageActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(TrackSafeManageActivity.this, response);
            }
        });
    }

    private void setTreeData(List<ProjectNode> data) {
        // Starts as a fresh node so that, when no entry has pId "0", project.id stays unset and
        // nothing is built.
        ProjectNode project = new ProjectNode();
        for (ProjectNode projectNode : data) {
            // Only the first node whose pId is "0" becomes the root; any other top-level node is
            // left out of the tree.
            if ("0".equals(projectNode.pId)) {
                project = projectNode;
                break;
            }
        }
        if (!Utils.isEmpty(project.id)) {
            // Example: nodes A (pId "0"), B (pId A) and C (pId B) give A.childList = [B] and
            // B.childList = [C].
            ProjectNode rootNode = generateRoot(project, data);
            String jsonStr = FastJsonUtils.toJSONString(rootNode);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> list = new ArrayList<>();
            list.clear();
            // Walks depth-first, parent before children, so the list is in tree preorder before
            // NodeHelper.sortNodes receives it.
            addDeptData(list, rootNode);
            mLinkedList.clear();

            mLinkedList.addAll(NodeHelper.sortNodes(list));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addDeptData(List<Node> list, ProjectNode dept) {
        // Each ProjectNode becomes one Dept carrying its id, parent id, name and flags; the
        // projFlag copied here is what tree clicks later test for 2.
        list.add(new Dept(dept.id, dept.pId, dept.name, dept.typeFlag, dept.areaFlag, dept.projFlag, dept.buildFlag));
        if (dept.childList != null && dept.childList.size() > 0) {
            for (ProjectNode childDept : dept.childList) {
                addDeptData(list, childDept);
            }
        }
    }

    private ProjectNode generateRoot(ProjectNode rootNode, List<ProjectNode> deptList) {
        // The child list is cleared before refilling, so calling this again on the same node does
        // not add children twice.
        rootNode.childList.clear();
        // The whole list is scanned for every node reached, so the cost grows with the square of
        // the node count.
        for (ProjectNode dept : deptList) {
            // An exception, such as from a null id on the current node, is caught and that entry
            // is skipped.
            try {
                if (rootNode.id.equals(dept.pId)) {
                    rootNode.childList.add(dept);
                    generateRoot(dept, deptList);
                }
            } catch (Exception e) {
            }
        }
        return rootNode;
    }

    private void setSearchData(List<ProjectNode> data) {
        projectList.clear();
        for (ProjectNode projectNode : data) {
            // Only non-root nodes with projFlag 2, the same test the tree click uses, become
            // searchable.
            if (!"0".equals(projectNode.pId) && projectNode.projFlag == 2) {
                ProjectDetail detail = new ProjectDetail();
                detail.id = projectNode.id;
                detail.name = projectNode.name;
                projectList.add(detail);
            }
        }

        if (projectList != null) {
            for (ProjectDetail projectDetail : projectList) {
                projectNameList.add(projectDetail.name);
            }
            // INVISIBLE rather than GONE, so the search box keeps its space in the drawer.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }
}
