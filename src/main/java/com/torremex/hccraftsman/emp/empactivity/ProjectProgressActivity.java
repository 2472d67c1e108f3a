/*
 * Shows a paged list of progress entries for one selected project and month, and lets the user
 * switch project through a side drawer that holds a project tree and a name search box. onCreate
 * binds the views, sets up the list, refresh layout and drawer in initView, then requests the
 * first page and the project tree. A tree leaf tap, a search pick or a month pick each reset
 * pageNum to 1 and call doRequest with refresh=true, which clears and refills the shared list;
 * load-more increments pageNum and appends instead. The tree response is linked into nested
 * ProjectNode objects by generateRoot, flattened into Node objects by addDeptData, and the same
 * raw list feeds the search names in setSearchData.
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
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empadapter.ProjectProgressDetailAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ProInfoProgressDetailModel;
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
 * 进度详情
 */
public class ProjectProgressActivity extends BaseActivity {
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
     * Receives the whole accumulated list on every successful response, not just the newest page.
     */
    private ProjectProgressDetailAdapter newProjectProgressListAdapter;
    /**
     * Next page to ask for: reset to 1 on every refresh path, incremented before a load-more, and
     * stepped back when that load-more fails so the same page is asked for again.
     */
    private int pageNum = 1;
    /**
     * Null when the screen is opened without the extra; it is sent as-is as the projectId
     * parameter.
     */
    private String selectProjectId; // 选中的项目
    /**
     * Rows from all pages loaded so far; cleared only when a refresh response arrives.
     */
    private List<ProInfoProgressDetailModel.DataBean> list = new ArrayList<>();

    /**
     * Names offered by the autocomplete, filled from projectList in the same order.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Id and name pairs used to turn a picked autocomplete name back into a project id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();

    /**
     * Shared by reference with mAdapter, so the tree is redrawn by replacing this list's contents
     * and notifying the adapter.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();      // 节点集合
    private NodeTreeAdapter mAdapter;           // 项目树状图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_new_project_progress);
        ButterKnife.bind(this);
        initView();
        // initView must run first, because doRequest reads selectProjectId and the month text that
        // initView sets.
        doRequest(pageNum, true, true);
        requestAllProjectList();
    }

    /**
     * Opens the screen with a project already chosen; the id is read back in initView.
     */
    public static void startActivity(Context content, String projectId) {
        Intent intent = new Intent(content, ProjectProgressActivity.class);
        intent.putExtra("projectId", projectId);
        content.startActivity(intent);
    }

    /**
     * Opens without a project id, so selectProjectId stays null until the user picks one.
     */
    public static void startActivity(Context content) {
        Intent intent = new Intent(content, ProjectProgressActivity.class);
        content.startActivity(intent);
    }

    private void initView() {
        selectProjectId = getIntent().getStringExtra("projectId");
        // setCompoundDrawables does not size the drawable itself, so its bounds are set to its
        // minimum size first.
        Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.empic_project_menu);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, topDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        Calendar calendar = Calendar.getInstance();
        long nowTime = calendar.getTimeInMillis();
        // The month text is the filter state: doRequest sends it as the month parameter and
        // chooseMonthDate parses it back, so it must stay in yyyy-MM form.
        String nowDate = DateUtil.formatDate(nowTime, "yyyy-MM");
        monthTv.setText(nowDate);

        titleTv.setText("进度详情");

        newProjectProgressListAdapter = new ProjectProgressDetailAdapter(this);
        progressRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        progressRecyclerview.setAdapter(newProjectProgressListAdapter);
        progressRecyclerview.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))   // 设置分割线线宽
                .setDividerColor(0xffF2F2F2)     // 设置分割线的颜色
        );
        progressRecyclerview.setItemAnimator(new DefaultItemAnimator());    // 设置 Item 默认动画

        // 设置样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.empiconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新加载
                pageNum = 1;
                // Tapping the empty view reloads page 1 for the current project and month.
                doRequest(pageNum, true, true);
            }
        });
        // The empty view stays up until a refresh response with at least one row calls
        // showContent.
        loadingLayout.showEmpty();  // 显示空布局

        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position is used directly as an index into mLinkedList, the same
                // list the tree adapter was built on.
                Node node = mLinkedList.get(position);
                // Inner nodes only expand or collapse; a leaf is selected only when its projFlag
                // is 2, and any other leaf tap does nothing.
                if (node != null && !node.isLeaf()) {
                    // 如果非叶子节点
                    mAdapter.expandOrCollapse(position);
                } else if (node.get_projFlag() == 2) {
                    // 选中的是叶子节点（项目）
                    selectProjectId = (String) node.get_id();
                    // A new project starts again at page 1 with refresh=true, so rows from the
                    // previous project are cleared.
                    pageNum = 1;
                    doRequest(pageNum, true, true);
                    drawerlayout.closeDrawer(Gravity.LEFT);
                }
            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence s) {
                // Names are matched by exact equality; every project with that name triggers a
                // request, so selectProjectId ends as the last match.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (s.toString().equals(projectDetail.name)) {
                            // 隐藏键盘
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            selectProjectId = projectDetail.id;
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
     * 请求我的项目进度详情数据
     */
    private void doRequest(int pageNo, boolean refresh, boolean showDialog) {
        // Without a login no request is sent and nothing on screen changes.
        if (!Global.isLogin) {
            return;
        }
        // pageSize 15 here must agree with the size check below that detects the last page.
        OkGo.<String>get(Api.PRO_PROJECT_PROGRESS_DETAIL)
                .tag(this)
                .params("projectId", selectProjectId)
                .params("month", monthTv.getText().toString())
                .params("pageNum", pageNo)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both the refresh and the load-more indicators are finished here.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Stays null if the body cannot be parsed, which the checks below treat
                        // like a failed page.
                        ProInfoProgressDetailModel proInfoProgressDetailModel = null;
                        try {
                            proInfoProgressDetailModel = FastJsonUtils.parseObject(response.body(), ProInfoProgressDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Undo the load-more increment when the page failed, but only if no later
                        // call has changed pageNum. Example: pageNum 2, page 2 returns a nonzero
                        // code, pageNum goes back to 1 and the next load-more asks for page 2
                        // again; if a refresh reset pageNum to 1 meanwhile, 1 != 2 and nothing
                        // changes.
                        if (!refresh && (proInfoProgressDetailModel == null || proInfoProgressDetailModel.getCode() != 0) && pageNum == pageNo) pageNum--;

                        if (proInfoProgressDetailModel != null) {
                            if (proInfoProgressDetailModel.getCode() == 0) {
                                if (proInfoProgressDetailModel.getData() == null) {
                                    return;
                                }
                                if (proInfoProgressDetailModel.getData() != null) {
                                    int size = proInfoProgressDetailModel.getData().size();
                                    // Only a refresh clears old rows and chooses between the empty
                                    // and content views; a load-more just appends.
                                    if (refresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(proInfoProgressDetailModel.getData());
                                    // 加载到没数据时,loadMoreEnabled=false
                                    if (size != 15) {
                                        // A page shorter than 15 rows, for example 7, is taken as
                                        // the last one; a full page of 15 leaves load-more on.
                                        refreshLayout.setNoMoreData(true);
                                    }
                                    newProjectProgressListAdapter.setItems(list);
                                }
                            } else {
                                // A nonzero code shows the server message and leaves the list as
                                // it was.
                                LastHcgjApplication.showCodeToast(ProjectProgressActivity.this,
                                        proInfoProgressDetailModel.getCode(), proInfoProgressDetailModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Same rollback as in onSuccess: a failed load-more gives its page number
                        // back unless pageNum moved on since.
                        if (!refresh && pageNum == pageNo) pageNum--;
                        LastHcgjApplication.showResultToast(ProjectProgressActivity.this, response);
                    }
                });
    }

    /**
     * 查询当前企业当前项目树形状图数据
     */
    private void requestAllProjectList() {
        if (!Global.isLogin) {
            return;
        }
        if (!Global.isLogin) {
            return;
        }
        // Needs Global.netUserData.userInfo to be filled in, since its id is read as soon as the
        // request is built.
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel information = null;
                        try {
                            information = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (information != null) {
                            if (information.code == 0) {
                                // Null or empty data leaves the current tree and search entries
                                // unchanged.
                                if (information.data != null && information.data.size() > 0) {
                                    // 树状结构
                                    setTreeData(information.data);
                                    // 搜索
                                    setSearchData(information.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectProgressActivity.this, information.code, information.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectProgressActivity.this, response);
                    }
                });
    }

    /**
     * 树状结构
     *
     * @param treeList
     */
    private void setTreeData(List<ProjectNode> treeList) {
        // Placeholder with no id: if no node has pId "0", the empty-id check below skips the whole
        // rebuild. Only the first node with pId "0" is used as root.
        ProjectNode pNode = new ProjectNode();
        for (ProjectNode node : treeList) {
            if ("0".equals(node.pId)) {
                pNode = node;
                break;
            }
        }
        // TextUtils.isEmpty is true for both null and empty ids.
        if (!TextUtils.isEmpty(pNode.id)) {
            // 获取项目树
            pNode = generateRoot(pNode, treeList);
            // The linked tree is serialized only to write it to the log.
            String jsonStr = FastJsonUtils.toJSONString(pNode);
            LogUtil.e("jsonStr=" + jsonStr);

            List<Node> mNodes = new ArrayList<>();
            mNodes.clear();
            // Flattening is depth-first, so each parent is added before its children.
            addDeptData(mNodes, pNode);
            // The shared list is replaced in place rather than reassigned, because mAdapter holds
            // this same list.
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(mNodes));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据某一个节点递归向下拼装数据
     *
     * @param pNode
     * @param mNodes
     */
    private void addDeptData(List<Node> mNodes, ProjectNode pNode) {
        // One Dept per node, carrying the flags the tree uses; projFlag 2 marks the projects the
        // click handler will select.
        mNodes.add(new Dept(pNode.id, pNode.pId, pNode.name, pNode.typeFlag, pNode.areaFlag, pNode.projFlag, pNode.buildFlag));
        if (pNode.childList != null && pNode.childList.size() > 0) {
            for (ProjectNode node : pNode.childList) {
                addDeptData(mNodes, node);
            }
        }
    }


    /**
     * 从pNode开始递归向下拼装节点数据
     *
     * @param pNode
     * @param treeList
     * @return
     */
    private ProjectNode generateRoot(ProjectNode pNode, List<ProjectNode> treeList) {
        // Each node's children are cleared and rebuilt from the flat list, so running this again
        // on the same objects does not add children twice. It needs childList to be non-null.
        pNode.childList.clear();
        for (ProjectNode node : treeList) {
            // Any node whose pId equals this node's id is attached and then expanded the same way,
            // so the whole list is scanned once for every attached node.
            if (pNode.id.equals(node.pId)) {
                pNode.childList.add(node);
                generateRoot(node, treeList);
            }
        }
        return pNode;
    }

    /**
     * 搜索
     *
     * @param treeList
     */
    private void setSearchData(List<ProjectNode> treeList) {
        // Rebuilt from the flat list on every call, so it holds only the current response's
        // projects.
        projectList.clear();
        for (ProjectNode node : treeList) {
            // Only project nodes other than the root are offered for search.
            if (!"0".equals(node.pId) && node.projFlag == 2) {
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = node.id;
                projectDetail.name = node.name;
                projectList.add(projectDetail);
            }
        }
        if (projectList != null) {
            for (ProjectDetail projectDetail : projectList) {
                // Names are appended in the same order as projectList.
                projectNameList.add(projectDetail.name);
            }

            // The search box is shown only when at least one project name is available.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The binding class attaches this handler to the back, month and right layouts.
     */
    @OnClick({R.id.layout_back, R.id.layout_month, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_month:
                chooseMonthDate();
                break;
            case R.id.layout_right:
                toggleDrawer();
                break;
        }
    }

    /**
     * 显示或隐藏侧滑
     */
    private void toggleDrawer() {
        // The drawer is the left one holding the project tree and search box.
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * 月时间选择器
     */
    private void chooseMonthDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            // "-01" is added so the year-month text parses as a full date; if parsing fails the
            // calendar keeps the current time.
            calendar.setTime(Utils.DATE_FORMATER.parse(monthTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH counts from 0, so +1 gives the 1 to 12 the picker expects; for example
        // MONTH 0 becomes 1.
        int selMonIndex = calendar.get(Calendar.MONTH) + 1;
        int selYearIndex = calendar.get(Calendar.YEAR);

        // 1: 年月模式
        DatePicker picker = new DatePicker(this, 1);
        picker.setRangeEnd(2050, 12);
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(selYearIndex, selMonIndex);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The new month becomes the filter text, and page 1 is reloaded for it with
                // refresh=true.
                monthTv.setText(year + "-" + month);
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        picker.show();
    }
}
