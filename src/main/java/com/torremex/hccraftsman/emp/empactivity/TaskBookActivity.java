/*
 * Shows a paged, searchable list of task books that can be narrowed to one project, picked either
 * from a tree in a side drawer or from an autocomplete box. onCreate binds the views and wires the
 * listeners, then starts the first page request and the project-tree request. Every reload goes
 * through refresh, which resets pageNum to 1 and calls getTbList with the current search text and
 * the selected projectId; load-more advances pageNum and appends rows. The tree response is
 * flattened twice: into mLinkedList for the drawer ListView by setTreeData, and into projectList
 * and projectNameList for the autocomplete by setSearchData. Picking a project either way goes
 * through chooseProject, which stores projectId and reloads.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.torremex.hccraftsman.emp.empadapter.TaskBookAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeListModel;
import com.torremex.hccraftsman.emp.empmodel.TaskBook;
import com.torremex.hccraftsman.emp.empmodel.TaskBookModel;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 任务书 列表
 */
public class TaskBookActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.et_las_search)
    EditText etLasSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_task_book)
    XRecyclerView xlTaskBook;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.project_tree)
    ListView projectTree;
    //加载更多页面
    public int pageNum = 1;

    /**
     * Rows gathered across all loaded pages; only a refresh response clears it, and the whole list
     * goes to the adapter after each page.
     */
    private List<TaskBook> list = new ArrayList<>();

    private TaskBookAdapter tbAdapter;

    /**
     * Project entries from the tree (projFlag 2, not the root), kept so an autocomplete name can
     * be mapped back to its id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Names given to the autocomplete, filled from projectList in the same order.
     */
    private List<String> projectNameList = new ArrayList<>();

    // 项目树
    private NodeTreeAdapter mAdapter;

    /**
     * Flattened, sorted tree nodes backing the drawer ListView; a ListView position indexes
     * straight into this list because the adapter was built on it.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    /**
     * Null until chooseProject sets it; every list request sends its current value.
     */
    private String projectId;// 所选项目编号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, since refresh reads etLasSearch and the response
        // handler writes into the adapter and loading layout that initView sets up.
        setContentView(R.layout.empactivity_task_book);
        ButterKnife.bind(this);
        initView();
        initData();
        getTreeList();
    }

    private void initView() {
        Drawable icon = ContextCompat.getDrawable(TaskBookActivity.this,
                R.drawable.empic_project_menu);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, icon, null);
        layoutRight.setVisibility(View.VISIBLE);
        etLasSearch.setHint("输入任务书编号/工程名称");
        //edittext点击搜索
        etLasSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // Only the key-up of Enter searches, so one press does not run refresh
                        // twice for down and up.
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(TaskBookActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            // Both branches reload: with empty text the toast is shown and the
                            // list is fetched with an empty search string.
                            if (!TextUtils.isEmpty(etLasSearch.getText().toString())) {
                                refresh();
                            } else {
                                ToastUtil.show(TaskBookActivity.this, "请输入要搜索的内容");
                                refresh();
                            }
                        }
                        break;
                }
                // Returning false leaves the key event to the EditText's default handling.
                return false;
            }
        });

        //任务书
        tbAdapter = new TaskBookAdapter(TaskBookActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlTaskBook.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlTaskBook);
        Drawable problemDivider = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
        xlTaskBook.addItemDecoration(xlTaskBook.new DividerItemDecoration(problemDivider));
        xlTaskBook.setAdapter(tbAdapter);
        // Pull-to-refresh restarts from page 1; load-more asks for the next page using the current
        // search text.
        xlTaskBook.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and rolled back on error, so a failed page
                // is asked for again on the next load-more.
                pageNum++;
                getTbList(pageNum, etLasSearch.getText().toString(), false, true);
            }
        });
        tbAdapter.setOnItemClickListener(new TaskBookAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TaskBook data) {
                if (data != null) {
                    TaskBookDetailsActivity.startActivity(TaskBookActivity.this,data.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the XRecyclerView's own refresh, which comes back
                // through onRefresh to refresh().
                xlTaskBook.refresh();
            }
        });
        // The list starts in the empty state until the first page response picks empty or content.
        loadingLayout.showEmpty();

        // 项目树
        mAdapter = new NodeTreeAdapter(TaskBookActivity.this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node node = mLinkedList.get(position);
                // Inner nodes toggle open or closed; a leaf loads tasks only when its projFlag is
                // 2, and other leaves do nothing.
                if (node != null && !node.isLeaf()) {
                    //展开
                    mAdapter.expandOrCollapse(position);
                } else {
                    //点击最底下的进行查询等操作
                    if (node.get_projFlag() == 2) {
                        chooseProject((String) node.get_id(), node.get_label());
                    }
                }
            }
        });

        // 搜索项目名称
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence text) {
                // The popup hands back only the chosen text, so the id is found by matching it
                // against names in projectList; if several projects share that name, chooseProject
                // runs once for each match.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail pm : projectList) {
                        if (text.toString().equals(pm.name)) {
                            // 隐藏键盘
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            // 选择项目
                            chooseProject(pm.id, "");
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        refresh();
    }

    /**
     * 获取任务书列表
     *
     * @param pageNo
     * @param matchStr
     * @param isRefresh
     * @param isLoading
     */
    private void getTbList(int pageNo, String matchStr, final boolean isRefresh, final boolean isLoading) {
        // Requests need the logged-in user's entId, so nothing is sent while logged out.
        if (!Global.isLogin) {
            return;
        }
        // Asks for one page of 15 filtered by search text, enterprise and selected project;
        // tag(this) groups the request under this activity.
        OkGo.<String>get(Api.FIND_TASK_BOOK_LIST)
                .tag(this)
                .params("bookName", matchStr)
                .params("entId", Global.netUserData.entId)
                .params("projectId", projectId)
                .params("pageNum", pageNo)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The pull or load-more indicator is stopped first, whatever the body
                        // holds.
                        if (isRefresh) {
                            xlTaskBook.refreshComplete();
                        } else {
                            xlTaskBook.loadMoreComplete();
                        }
                        TaskBookModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), TaskBookModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load-more whose body failed to parse or carried a non-zero code rolls
                        // pageNum back, but only if no newer page was asked for since; e.g. page 3
                        // failing while pageNum is still 3 sets it to 2.
                        if (!isRefresh && (dataModel == null || dataModel.code != 0) && pageNum == pageNo) pageNum--;
                        if (dataModel != null) {
                            // code=0 请求成功
                            if (dataModel.code == 0) {
                                if (dataModel.data != null) {
                                    if (dataModel.data != null) {
                                        int size = dataModel.data.list.size();
                                        // Only a refresh clears old rows and chooses between the
                                        // empty and content views; a load-more leaves the view
                                        // state as it is.
                                        if (isRefresh) {
                                            list.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(dataModel.data.list);

                                        // A page shorter than 15 rows is taken as the last, e.g. 7
                                        // rows stops further load-more; a full page of exactly 15
                                        // keeps load-more on even if nothing follows.
                                        if (size != 15) {
                                            xlTaskBook.setNoMore(true);
                                        }
                                        // The whole gathered list is passed each time, not only
                                        // the new page.
                                        tbAdapter.setItems(list);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TaskBookActivity.this, dataModel.code, dataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed refresh keeps the old rows; a failed load-more rolls pageNum
                        // back under the same rule used for a bad body.
                        if (isRefresh) {
                            xlTaskBook.refreshComplete();
                        } else {
                            xlTaskBook.loadMoreComplete();
                            if (pageNum == pageNo) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(TaskBookActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                //打开左侧侧边栏
                toggleDrawer();
                break;
        }
    }

    //刷新
    private void refresh() {
        // Resetting paging before the request means the next load-more asks for page 2.
        pageNum = 1;
        getTbList(1, etLasSearch.getText().toString(), true, true);
    }

    //************************************左侧功能按钮************************************

    /**
     * 切换抽屉
     */
    private void toggleDrawer() {
        // The same edge, Gravity.LEFT, is used for both the check and the action, so the drawer
        // must sit at the left edge in the layout.
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * 选择项目
     *
     * @param projectId
     * @param projectName
     */
    private void chooseProject(String projectId, String projectName) {
        // The choice stays in projectId for all later refreshes and load-mores; reloading from
        // page 1 applies it at once.
        this.projectId = projectId;
        drawerlayout.closeDrawer(Gravity.LEFT);

        refresh();
    }

    //************************************ 左侧树 ************************************

    /**
     * 获取项目树
     */
    private void getTreeList() {
        if (!Global.isLogin) {
            return;
        }
        // Fetches the whole project tree for the current user, once, at creation.
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataModel != null) {
                            // code=0 请求成功
                            if (dataModel.code == 0) {
                                // A missing or empty data list leaves both the drawer tree and the
                                // autocomplete unchanged.
                                if (dataModel.data != null && dataModel.data.size() > 0) {
                                    setTreeData(dataModel.data);
                                    setSearchData(dataModel.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TaskBookActivity.this, dataModel.code, dataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TaskBookActivity.this, response);
                    }
                });
    }

    private void setTreeData(List<ProjectNode> projectList) {
        // 根节点
        ProjectNode currNode = new ProjectNode();
        // If no entry has pId "0", this new node keeps its default id and the check below skips
        // building.
        for (ProjectNode pn : projectList) {
            if ("0".equals(pn.pId)) {
                // 找到根节点
                currNode = pn;
                break;
            }
        }
        if (!Utils.isEmpty(currNode.id)) {
            List<Node> dataList = new ArrayList<>();
            // generateRoot links children into each node's childList from the flat list, then
            // addDeptData walks that tree into dataList, each parent before its children.
            currNode = generateRoot(currNode, projectList);
            LogUtil.e("jsonStr=" + FastJsonUtils.toJSONString(currNode));
            dataList.clear();
            addDeptData(dataList, currNode);
            mLinkedList.clear();
            // NodeHelper.sortNodes puts the flat nodes in display order; mLinkedList is cleared
            // and refilled in place because the adapter holds this same list.
            mLinkedList.addAll(NodeHelper.sortNodes(dataList));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addDeptData(List<Node> list, ProjectNode projectNode) {
        // Pre-order recursion: a node is added before its children, e.g. root R with child A,
        // whose child is B, gives R, A, B.
        list.add(new Dept(projectNode.id, projectNode.pId, projectNode.name, projectNode.typeFlag, projectNode.areaFlag, projectNode.projFlag, projectNode.buildFlag));
        if (projectNode.childList != null && projectNode.childList.size() > 0) {
            for (ProjectNode pn : projectNode.childList) {
                addDeptData(list, pn);
            }
        }
    }

    /**
     * 生成树
     */
    private ProjectNode generateRoot(ProjectNode currTreeDto, List<ProjectNode> treeDtos) {
        // childList is cleared first so a repeated load does not add children twice; each entry
        // whose pId equals this node's id is attached and then built the same way. An exception,
        // such as from a null id, is caught for that entry and the loop goes on.
        currTreeDto.childList.clear();
        for (ProjectNode tree : treeDtos) {
            try {
                if (currTreeDto.id.equals(tree.pId)) {
                    currTreeDto.childList.add(tree);
                    generateRoot(tree, treeDtos);
                }
            } catch (Exception e) {
            }
        }
        return currTreeDto;
    }

    /**
     * 保存搜索项目名称
     *
     * @param projectList
     */
    private void setSearchData(List<ProjectNode> projectList) {
        // projectList is rebuilt from the new tree on every call.
        this.projectList.clear();
        ProjectDetail pm;
        for (ProjectNode pn : projectList) {
            // The root node and non-project nodes are left out of the autocomplete names.
            if ("0".equals(pn.pId) || pn.projFlag != 2) {
                continue;
            }
            pm = new ProjectDetail();
            pm.id = pn.id;
            pm.name = pn.name;
            this.projectList.add(pm);
        }
        // 下拉列表名称
        if (this.projectList != null) {
            for (ProjectDetail pm2 : this.projectList) {
                projectNameList.add(pm2.name);
            }
            // 搜索下拉列表
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Opens the list with no extras; the project filter and search text start empty.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, TaskBookActivity.class);
        context.startActivity(starter);
    }

}
