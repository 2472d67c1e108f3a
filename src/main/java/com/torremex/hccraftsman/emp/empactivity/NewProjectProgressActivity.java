/*
 * Shows a paged list of project progress rows for one month, optionally narrowed to one project
 * picked from a drawer tree or an autocomplete search box. onCreate binds the views, builds the
 * list, refresh and drawer handlers in initView, then requests page 1 and the project tree.
 * Refresh, load-more, the empty view, the month picker, tree picks and search picks all go through
 * doRequest. That method reads pageNum, selectProjectId and the month text as its shared query
 * state. The project tree response is linked into a nested tree by generateRoot and flattened for
 * the drawer adapter, and its project nodes also fill the search names.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.NewProjectProgressListAdapter;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.NewProjectProgress;
import com.torremex.hccraftsman.emp.empmodel.NewProjectProgressListPageModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emptreeview.Dept;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.emptreeview.NodeHelper;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * 项目进度
 */

public class NewProjectProgressActivity extends BaseActivity {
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
    @BindView(R.id.progress_recyclerview)
    RecyclerView progressRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.layout_month)
    LinearLayout layoutMonth;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    /**
     * One-based page last requested. Refresh paths set it to 1, and load-more raises it before the
     * request. doRequest lowers it again when that page fails, so the next load-more asks for the
     * same page.
     */
    private int pageNum = 1;
    /**
     * Rows gathered across pages. A successful refresh response clears it, and each successful
     * page is appended.
     */
    private List<NewProjectProgress> list = new ArrayList<>();
    private NewProjectProgressListAdapter newProjectProgressListAdapter;

    /**
     * Names shown by the autocomplete, taken from projectList in setSearchData.
     */
    private List<String> projectNameList = new ArrayList<>(); //所有项目名字
    private List<ProjectDetail> projectList = new ArrayList<>(); //项目列表
    private NodeTreeAdapter mAdapter;
    /**
     * Flat node list shown by mAdapter. The tree click handler reads it by position, and
     * setTreeData refills this same instance rather than assigning a new one.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    /**
     * Stays empty until a project is chosen in the tree or search. While empty, requests carry no
     * projectId, and the shown code never clears it once set.
     */
    private String selectProjectId; //选择某一个项目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound fields. initView must
        // run before doRequest, which reads monthTv.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_new_project_progress);
        ButterKnife.bind(this);

        initView();
        doRequest(pageNum, true, true);
        requestAllProjectList();
    }

    private void initView() {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // intrinsic minimum size first.
        Drawable projectImg = ContextCompat.getDrawable(this, R.drawable.empic_project_menu);
        projectImg.setBounds(0, 0,
                projectImg.getMinimumWidth(), projectImg.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, projectImg, null);
        layoutRight.setVisibility(View.VISIBLE);

        //月份
        String currentMonth = DateUtil.formatDate(Calendar.getInstance().getTimeInMillis(), "yyyy-MM");
        // This text is the month query parameter, a four-digit year, a dash and a two-digit month.
        // The month picker rewrites it later.
        monthTv.setText(currentMonth);

        titleTv.setText("项目进度");
        newProjectProgressListAdapter = new NewProjectProgressListAdapter(this);
        progressRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        progressRecyclerview.setAdapter(newProjectProgressListAdapter);
        // Divider is 5dp, converted to pixels for this screen.
        progressRecyclerview.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(0xfff2f2f2));
        progressRecyclerview.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.empiconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and replaces the list.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more appends. If this page fails, the callbacks step pageNum back to the
                // previous page.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view retries the first page.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });

        //列表点击事件
        newProjectProgressListAdapter.setOnItemClickListener(new NewProjectProgressListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, NewProjectProgress newProjectProgress) {
                ProjectProgressActivity.startActivity(NewProjectProgressActivity.this, newProjectProgress.projectId);
            }
        });

        // The empty view shows until the first page's response swaps in the content.
        loadingLayout.showEmpty();
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Branch nodes expand or collapse. Leaves with projFlag 2 select that project and
                // reload from page 1. Other leaves do nothing.
                Node model = mLinkedList.get(position);
                if (model != null && !model.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else if (model.get_projFlag() == 2) {
                    selectProjectId = (String) model.get_id();
                    pageNum = 1;
                    doRequest(pageNum, true, true);

                    // The drawer closes only after a project has been picked.
                    drawerlayout.closeDrawer(Gravity.LEFT);
                }
            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence name) {
                // The popup returns only a name, so the project id is found by exact name match in
                // projectList.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail project : projectList) {
                        if (name.toString().equals(project.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            selectProjectId = project.id;
                            pageNum = 1;
                            doRequest(pageNum, true, true);

                            drawerlayout.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });
    }

    /**
     * 刷新列表
     */
    private void doRequest(int page, boolean isRefresh, boolean showLoading) {
        // Not logged in means no request and no callback, so the indicators are left as they are.
        if (!Global.isLogin) return;

        // pageSize 15 must match the 15 used below to detect the last page.
        GetRequest getRequest = OkGo.get(Api.GET_NEW_PROJECT_PROGRESS_LIST).tag(this)
                .params("month", monthTv.getText().toString())
                .params("entId", Global.netUserData.entId)
                .params("pageNum", page)
                .params("pageSize", 15);

        // projectId is sent only once a project has been chosen, so the default query covers the
        // whole enterprise.
        if(!TextUtils.isEmpty(selectProjectId)){
            getRequest.params("projectId",selectProjectId);
        }

        getRequest
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh and load-more indicators are stopped before parsing, so they
                        // also stop when the body cannot be parsed. If parsing fails, model stays
                        // null and nothing else happens.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        NewProjectProgressListPageModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NewProjectProgressListPageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Example of a rollback: after page 2, load-more sets pageNum to 3 and
                        // requests page 3. A bad or nonzero response resets pageNum to 2, so the
                        // next load-more asks for page 3 again. The pageNum == page check skips
                        // the rollback if a newer refresh already set pageNum to 1.
                        if (!isRefresh && (model == null || model.code != 0) && pageNum == page) pageNum--;
                        if(model != null){
                            if(model.code == 0){
                                // A successful response with no data or list changes nothing on
                                // screen.
                                if (model.data != null && model.data.list != null) {
                                    int size = model.data.list.size();
                                    // Only a refresh clears old rows and reopens load-more. The
                                    // empty or content view is chosen by this page's size.
                                    if (isRefresh) {
                                        list.clear();
                                        refreshLayout.setNoMoreData(false);
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.data.list);
                                    // With 15 rows, load-more stays open; with 7 it ends. A last
                                    // page of exactly 15 therefore needs one more request that
                                    // comes back short.
                                    if (size != 15) { //不足一页即没有更多
                                        refreshLayout.setNoMoreData(true);
                                    }
                                    // The adapter gets the whole gathered list each time, not just
                                    // the new page.
                                    newProjectProgressListAdapter.setItems(list);
                                }
                            }else{
                                // A nonzero code shows that code and the server's message.
                                LastHcgjApplication.showCodeToast(NewProjectProgressActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The indicators are also stopped on a transport failure, so the spinner
                        // does not hang.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Same page rollback as on a bad response.
                        if (!isRefresh && pageNum == page) pageNum--;
                        LastHcgjApplication.showResultToast(NewProjectProgressActivity.this, response);
                    }
                });

    }

    /**
     * 请求所有项目列表
     */
    private void requestAllProjectList() {
        if (!Global.isLogin) return;
        if (!Global.isLogin) return;

        // Loads the project hierarchy for the logged-in user as one flat list of nodes. Each node
        // holds id, pId and flags.
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE).tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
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
                                // An empty list leaves both the tree and the search box as they
                                // were.
                                if (model.data != null && model.data.size() > 0) {
                                    setTreeData(model.data);
                                    setSearchData(model.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(NewProjectProgressActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(NewProjectProgressActivity.this, response);
                    }
                });
    }

    /**
     * 填充树结构数据
     *
     * @param data 项目列表数据
     */
    private void setTreeData(List<ProjectNode> data) {
        // Only the first node whose pId is "0" becomes the root, and the loop stops there.
        ProjectNode currentNode = new ProjectNode();
        for (ProjectNode projectNode : data) {
            if ("0".equals(projectNode.pId)) {
                currentNode = projectNode;
                break;
            }
        }

        // The tree is built only when the root has a non-empty id.
        if (!TextUtils.isEmpty(currentNode.id)) {
            // generateRoot links the parsed nodes in place through their childList fields.
            ProjectNode root = generateRoot(currentNode, data);
            String jsonString = FastJsonUtils.toJSONString(root);
            LogUtil.e("jsonStr=" + jsonString);

            List<Node> deptData = new ArrayList<>();
            deptData.clear();
            // Flattens the tree depth-first, each parent added before its children in childList
            // order.
            addDeptData(deptData, root);
            mLinkedList.clear();
            // The sorted result replaces the drawer's contents, and the adapter is told to redraw.
            mLinkedList.addAll(NodeHelper.sortNodes(deptData));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 递归数据到list
     */
    private void addDeptData(List<Node> deptData, ProjectNode root) {
        // Copies id, pId, name and all four flags into a Dept for the tree adapter. Recursion goes
        // as deep as the tree.
        deptData.add(new Dept(root.id, root.pId, root.name, root.typeFlag, root.areaFlag, root.projFlag, root.buildFlag));
        if (root.childList != null && root.childList.size() > 0) {
            for (ProjectNode projectNode : root.childList) {
                addDeptData(deptData, projectNode);
            }
        }
    }

    /**
     * 获取数的根节点
     *
     * @param currentNode 当前节点
     * @param data        所有节点数据源
     */
    private ProjectNode generateRoot(ProjectNode currentNode, List<ProjectNode> data) {
        // Each node's childList is cleared and rebuilt, so it must be non-null. Example: A(id 1,
        // pId 0), B(id 2, pId 1), C(id 3, pId 2) give A, then B under A, then C under B. Every
        // call scans all of data, so n nodes cost about n times n comparisons.
        currentNode.childList.clear();
        for (ProjectNode node : data) {
            if (currentNode.id.equals(node.pId)) {
                currentNode.childList.add(node);
                generateRoot(node, data);
            }
        }
        return currentNode;
    }

    /**
     * 设置搜索数据
     *
     * @param data 项目列表数据
     */
    private void setSearchData(List<ProjectNode> data) {
        projectList.clear();
        for (ProjectNode projectNode : data) {
            // The root node, with pId "0", is left out of the search list. Only project nodes
            // become searchable.
            if (!"0".equals(projectNode.pId) && projectNode.projFlag == 2) {
                ProjectDetail project = new ProjectDetail();
                project.id = projectNode.id;
                project.name = projectNode.name;

                projectList.add(project);
            }
        }

        if (projectList != null) {
            for (ProjectDetail project : projectList) {
                // Names are added in projectList order, which is the server order.
                projectNameList.add(project.name);
            }

            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                // INVISIBLE hides the search box but keeps its space in the layout.
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void startActivity(Context context) {
        // Opens the screen with no extras, so it starts unfiltered on the current month.
        Intent intent = new Intent(context, NewProjectProgressActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_month})
    public void onViewClicked(View view) {
        // One ButterKnife handler serves the back, drawer and month layouts, told apart by view
        // id.
        switch (view.getId()) {
            case R.id.layout_back:
                this.finish();
                break;
            case R.id.layout_right:
                toggleDrawer();
                break;
            case R.id.layout_month:
                chooseMonthDate();
                break;
        }
    }

    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * 选择月份
     */
    private void chooseMonthDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            // "-01" is appended so the month text parses as a full date. If parsing fails, the
            // calendar keeps the current time.
            calendar.setTime(Utils.DATE_FORMATER.parse(monthTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH counts from zero, while the picker counts from one.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        // The picker allows months from January 2010 to December 2050 and opens on the month
        // currently shown.
        picker.setRangeEnd(2050, 12);
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(year, month);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and month are joined with "-" to rebuild the query month, then
                // the list reloads from page 1.
                monthTv.setText(year + "-" + month);

                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        picker.show();
    }
}
