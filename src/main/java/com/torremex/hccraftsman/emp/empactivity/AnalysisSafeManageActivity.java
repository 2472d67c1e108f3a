/*
 * Shows quality, safety or civility monitoring statistics as a list, filtered by a project that
 * the user picks from a side drawer. Callers start it through startActivity, passing a source code
 * and two flags that are resent with every statistics request. onCreate first binds views and
 * builds the list, tree and search widgets in initView, then fires two independent requests.
 * doRequest fills the statistics list, and getTreeList loads the project hierarchy that feeds both
 * the drawer tree and the autocomplete search. Picking a project node or a search suggestion
 * stores projectId, closes the drawer and reruns doRequest. Pull-to-refresh and the empty-view tap
 * rerun it too.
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
import com.torremex.hccraftsman.emp.empadapter.AnalysisSafeManageListAdapter;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.AnalysisSafeManage;
import com.torremex.hccraftsman.emp.empmodel.AnalysisSafeManageListModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeListModel;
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

public class AnalysisSafeManageActivity extends BaseActivity {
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

    @BindView(R.id.safe_manage_recyclerview)
    XRecyclerView safeManageRecyclerview;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;// 搜索

    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    @BindView(R.id.project_tree)
    ListView projectTree;

    /**
     * Backing list handed to the list adapter; each successful response replaces its contents
     * instead of appending to them.
     */
    private List<AnalysisSafeManage> analysisSafeManageList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    private AnalysisSafeManageListAdapter analysisSafeManageListAdapter;// 质量中心列表适配器

    /**
     * Stays null until a project is chosen in the tree or the search box; every later doRequest
     * sends the latest choice.
     */
    private String projectId;
    /**
     * Also sent as the request's "type" parameter and passed to the list adapter, so one value
     * drives the title, the query and the row display.
     */
    private int source;// 用于标识是质量中心，安全中心，文明中心
    private String typeFlag;// 类型标识
    private String areaFlag;// 区域标识

    /**
     * Rebuilt from the tree response; the autocomplete handler maps a chosen name back to its id
     * through it.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();// 项目集合bean类
    private List<String> projectNameList = new ArrayList<>();// 项目集合

    private NodeTreeAdapter mAdapter;
    /**
     * The same list instance is given to the tree adapter, so clearing and refilling it followed
     * by notifyDataSetChanged redraws the drawer.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    /**
     * The extras written here are read back in onCreate under the same keys.
     */
    public static void startActivity(Context context, int source, String typeFlag, String areaFlag){
        Intent intent = new Intent(context, AnalysisSafeManageActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("typeFlag", typeFlag);
        intent.putExtra("areaFlag", areaFlag);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_analysis_safe_manage);
        ButterKnife.bind(this);

        // A missing extra gives 0, which matches no branch in initView, so the title is left as
        // the layout sets it.
        source = getIntent().getIntExtra("source", 0);
        typeFlag = getIntent().getStringExtra("typeFlag");
        areaFlag = getIntent().getStringExtra("areaFlag");

        // initView must run before the requests because their callbacks write to the adapters and
        // views it creates.
        initView();
        doRequest();
        getTreeList();
    }

    private void initView() {
        if(source == 1){
            titleTv.setText("质量监测");
        }else if(source == 2){
            titleTv.setText("安全监测");
        }else if(source == 3){
            titleTv.setText("文明监测");
        }

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empic_project_menu);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so its intrinsic
        // minimum size is applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        analysisSafeManageListAdapter = new AnalysisSafeManageListAdapter(this);
        analysisSafeManageListAdapter.setSource(source);
        safeManageRecyclerview.setAdapter(analysisSafeManageListAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
        safeManageRecyclerview.addItemDecoration(safeManageRecyclerview.new DividerItemDecoration(divider));
        safeManageRecyclerview.setLayoutManager(mLinearLayoutManager);
        // The whole result arrives in one response, so only pull-to-refresh is enabled and
        // onLoadMore is left empty.
        safeManageRecyclerview.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(safeManageRecyclerview);
        safeManageRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reissues the query with the current projectId and flags.
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() shows the pull-to-refresh header and reaches onRefresh, and so
                // doRequest.
                safeManageRecyclerview.refresh();
            }
        });

        // Starts in the empty state; doRequest's success handler switches to content once rows
        // arrive.
        loadingLayout.showEmpty();

        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                // pos indexes mLinkedList, the same list the tree adapter displays.
                Node node = mLinkedList.get(pos);
                // Branch nodes only expand or collapse; a leaf whose project flag is 2 selects
                // that project and reloads the statistics.
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(pos);
                } else if (node.get_projFlag() == 2) {
                    projectId = (String) node.get_id();
                    drawerlayout.closeDrawer(Gravity.LEFT);

                    doRequest();
                }
            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {

            @Override
            public void onPopupItemClick(CharSequence charSequence) {
                // The suggestion text is matched by exact name; if two projects share a name,
                // doRequest runs once for each and the last match's id stays in projectId.
                if(projectList != null){
                    if(projectList.size() > 0){
                        for(ProjectDetail bean: projectList){
                            if(charSequence.toString().equals(bean.name)){
                                KeyboardUtils.hideKeyboard(tvAutoCompl);
                                projectId = bean.id;
                                drawerlayout.closeDrawer(Gravity.LEFT);

                                doRequest();
                            }
                        }
                    }
                }
            }
        });
    }

    private void doRequest() {
        // Without a login no request is made, so the list keeps whatever it last showed.
        if(!Global.isLogin){
            return;
        }

        // Tagging with this activity groups the request under the activity for OkGo's tag-based
        // handling.
        GetRequest getRequest = OkGo.get(Api.GET_SAFE_MANAGE_COUNT_STATISTICS)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("projectId", projectId)
                .params("type", source)
                .params("areaFlag", areaFlag)
                .params("typeFlag", typeFlag);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT){
            @Override
            public void onSuccess(Response<String> response){
                // Called before parsing so the refresh header stops even when the body fails to
                // parse or reports an error.
                safeManageRecyclerview.refreshComplete();

                AnalysisSafeManageListModel model = null;
                try{
                    // A parse failure leaves model null, and the response is then ignored with no
                    // message.
                    model = FastJsonUtils.parseObject(response.body(), AnalysisSafeManageListModel.class);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                if(model != null){
                    if(model.code == 0){
                        if(model.data != null){
                            int len = model.data.size();

                            // Cleared before the new rows are added, so a refresh or project
                            // change replaces the list rather than growing it.
                            analysisSafeManageList.clear();
                            if(len == 0){
                                loadingLayout.showEmpty();
                            }else{
                                loadingLayout.showContent();
                            }

                            analysisSafeManageList.addAll(model.data);
                            // Marks the list complete, consistent with load-more being disabled.
                            safeManageRecyclerview.setNoMore(true);
                            analysisSafeManageListAdapter.setItems(analysisSafeManageList);
                        }
                    }else{
                        // A non-zero code shows the server message if it has one; the list and
                        // loading state stay as they were.
                        if(!Utils.isEmpty(model.msg)){
                            ToastUtil.show(AnalysisSafeManageActivity.this, model.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The parent callback runs first, then the refresh header is stopped so a failed
                // pull does not stay spinning.
                super.onError(response);
                safeManageRecyclerview.refreshComplete();

                LastHcgjApplication.showResultToast(AnalysisSafeManageActivity.this, response);
            }
        });
    }

    /**
     * Both title-bar containers route here; the view id picks the action.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:// 标题栏-返回按钮
                finish();
                break;

            case R.id.layout_right:// 项目筛选按钮
                toggleDrawer();
                break;

            default:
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
     * Loads the project hierarchy for the logged-in user, once from onCreate.
     */
    private void getTreeList(){
        if(!Global.isLogin){
            return;
        }
        GetRequest getRequest = OkGo.get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT){
            @Override
            public void onSuccess(Response<String> response){
                ProjectNodeListModel model = null;
                try{
                    model = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                if(model != null) {
                    if (model.code == 0) {
                        if (model.data != null) {
                            if(model.data.size() > 0){
                                // Both consumers get the same flat list; the tree is assembled
                                // from pId links and the search keeps only project entries.
                                setTreeData(model.data);// 设置树结构
                                setSearchData(model.data);// 设置搜索检索的数据
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AnalysisSafeManageActivity.this, model.code, model.msg);
                   }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                LastHcgjApplication.showResultToast(AnalysisSafeManageActivity.this, response);
            }
        });
    }

   /**
    * 设置树数据
    */
   private void setTreeData(List<ProjectNode> modelList){
       // The first node whose pId is "0" becomes the root; if none matches, the placeholder has no
       // id and the check below leaves the drawer unchanged.
       ProjectNode root = new ProjectNode();// 根节点
       for(ProjectNode bean: modelList){
           if("0".equals(bean.pId)){
               root = bean;
               break;
           }
       }

       if(!Utils.isEmpty(root.id)){
           ProjectNode node = generateRoot(root, modelList);// 根据id的父子关系，生成一个树结构
           LogUtil.e("jsonStr=" + FastJsonUtils.toJSONString(node));

           List<Node> _dateList = new ArrayList<>();
           _dateList.clear();
           // Flattens depth-first with each parent before its children: root A with children B and
           // C, where B has child D, gives A, B, D, C.
           addDeptData(_dateList, node);

           mLinkedList.clear();
           // The adapter's list is replaced in place, keeping the instance that was handed to it
           // in initView.
           mLinkedList.addAll(NodeHelper.sortNodes(_dateList));
           mAdapter.notifyDataSetChanged();
       }
    }


    /**
     * Copies the node's id, parent id, name and flags into a Dept, then recurses into each child
     * in order.
     */
    private void addDeptData(List<Node> list, ProjectNode node) {
        list.add(new Dept(node.id, node.pId, node.name, node.typeFlag, node.areaFlag, node.projFlag, node.buildFlag));
        if (node.childList != null && node.childList.size() > 0) {
            for (ProjectNode _node : node.childList) {
                addDeptData(list, _node);
            }
        }
    }

    // 生成树
    private ProjectNode generateRoot(ProjectNode root, List<ProjectNode> nodes)
    {
        // Emptied first so rebuilding the tree from a new response does not append duplicate
        // children.
        root.childList.clear();

        for(ProjectNode node : nodes)
        {
            try{
                // Any exception from this comparison is swallowed, and that node is skipped while
                // the loop continues.
                if(root.id.equals(node.pId))
                {
                    root.childList.add(node);
                    // Each matched node becomes the root of its own subtree; the scan restarts
                    // over the full list at every level, so with n nodes the work grows roughly
                    // with n times the number of nodes placed.
                    generateRoot(node, nodes);// 递归生成root的树结构
                }
            }catch (Exception ex){}
        }
        return root;
    }

    // 设置搜索检索的数据
    private void setSearchData(List<ProjectNode> modelList){
        // projectList is rebuilt on each call.
        projectList.clear();
        for(ProjectNode bean: modelList){
            // Only project nodes outside the pId "0" entries become searchable.
            if(!"0".equals(bean.pId) && bean.projFlag == 2){
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = bean.id;
                projectDetail.name = bean.name;

                projectList.add(projectDetail);
            }
        }

        if(projectList != null){
            for(ProjectDetail projectDetail: projectList){
                // Names are appended in projectList order, so a name's position matches its
                // ProjectDetail.
                projectNameList.add(projectDetail.name);
            }

            // The search box is shown only when at least one name is collected; otherwise it is
            // hidden but still takes up its space.
            if(projectNameList.size() > 0){
                tvAutoCompl.setVisibility(View.VISIBLE);
                // 设置自动补全文本
                tvAutoCompl.setDatas(projectNameList);
            }else{
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }




}
