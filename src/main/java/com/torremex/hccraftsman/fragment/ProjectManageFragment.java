/*
 * Shows a grid of ten project tools and a left drawer that holds a region and project tree with a
 * name search; a tool opens only after a project has been picked. onCreateView binds the views,
 * wires the grid, tree and search listeners, requests the user's project tree and fills the grid,
 * in that order. The server reply becomes one flat list with an added root, one node per region
 * and one per project. That list feeds both the tree (nested, flattened and sorted) and the search
 * names. Picking a leaf project in the tree, or a search suggestion, sets projectId and
 * projectName, which the tool launches then read.
 */
package com.torremex.hccraftsman.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.PersonalKaoqinKeyActivity;
import com.torremex.hccraftsman.activity.device.ElevatorMonitorActivity;
import com.torremex.hccraftsman.activity.device.ProjectWagesActivity;
import com.torremex.hccraftsman.activity.device.TowerMonitorActivity;
import com.torremex.hccraftsman.activity.device.UnloadingActivity;
import com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity;
import com.torremex.hccraftsman.activity.index.ProjectIndexActivity;
import com.torremex.hccraftsman.adapter.IconNameGridListAdapter;
import com.torremex.hccraftsman.emp.empactivity.AnalysisMemberActivity;
import com.torremex.hccraftsman.emp.empactivity.DustMonitorListsActivity;
import com.torremex.hccraftsman.emp.empactivity.MonitorDeviceListActivity;
import com.torremex.hccraftsman.emp.empactivity.RainSprayActivity;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeModel;
import com.torremex.hccraftsman.emp.emptreeview.Dept;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.emptreeview.NodeHelper;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *项目管理
 */

public class ProjectManageFragment extends BaseFragment {
    @BindView(R.id.rl_device)
    RecyclerView rlDevice;
    /**
     * Empty until a project is chosen in the tree or the search box; the grid click handler
     * refuses to open any tool while it is empty.
     */
    private String projectId;
    private String projectName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.ll_project_name)
    LinearLayout llProjectName;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    private IconNameGridListAdapter inglDeviceAdapter;
    /**
     * The same list instance is handed to NodeTreeAdapter in initView, so setTreeData refills it
     * in place and tree clicks index it by row position.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter mAdapter;
    /**
     * Suggestion strings for tvAutoCompl, appended in setSearchData from projectList.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Selectable projects (projFlag 2) with id and name; the search handler looks up the chosen
     * suggestion here by exact name.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * 设备菜单list
     */
    private List<IconName> menuDeviceList = new ArrayList<>();

    /**
     * 设备菜单名称
     */
    private String[] nameDeviceArr = new String[]{"实名制统计", "扬尘监测", "喷淋管理", "视频监控", "塔吊监测", "人货电梯", "劳务工资", "实名制采集", "关键岗位考勤","卸料检测"};

    /**
     * 设备菜单图标
     */
    private int[] drawableDeviceArr = new int[]{R.drawable.ic_new_project_real_name, R.drawable.ic_new_project_dust,
            R.drawable.ic_new_project_spray, R.drawable.ic_new_project_monitor, R.drawable.ic_new_project_tower_crane
            , R.drawable.ic_new_project_elevator, R.drawable.layor_salary_manage, R.drawable.icon_caiji, R.drawable.icon_key,
            R.drawable.icon_xl};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_project_manage, container, false);
        ButterKnife.bind(this, view);
        // initView must run before getTreeList and initData: it creates inglDeviceAdapter, which
        // initData fills, and mAdapter, which the tree response refreshes.
        initView();
        getTreeList();
        initData();
        return view;
    }

    private void initView() {
        //设备
        inglDeviceAdapter = new IconNameGridListAdapter(getActivity());
        // This linear manager is replaced by the grid manager set a few lines down, so the menu
        // shows four icons per row.
        rlDevice.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlDevice.setItemAnimator(new DefaultItemAnimator());
        int spanCount = 4;
        rlDevice.setLayoutManager(new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false));
        rlDevice.setAdapter(inglDeviceAdapter);
        inglDeviceAdapter.setOnItemClickListener(new IconNameGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName name) {
                // Every tool needs a project, so a click shows a toast and stops here until
                // projectId is set.
                if(TextUtils.isEmpty(projectId)){
                    ToastUtil.show(getActivity(),"请先选择项目");
                    return;
                }
                if (name != null) {
                    // Ids come from initData, which numbers the menu entries from 1 in array
                    // order; for example the eighth entry, 实名制采集, gets id 8 and goes through the
                    // camera permission check instead of opening a screen directly.
                    if (name.id == 1) {
                        AnalysisMemberActivity.startActivity(getActivity(), "", "", projectId, projectName);
                    } else if (name.id == 2) {
                        DustMonitorListsActivity.startActivity(getActivity(), projectName, projectId);
                    } else if (name.id == 3) {
                        RainSprayActivity.startActivity(getActivity(), projectId);
                    } else if (name.id == 4) {
                        MonitorDeviceListActivity.startActivity(getActivity(), projectId);
                    } else if (name.id == 5) {
                        TowerMonitorActivity.startActivity(getActivity(), projectId);
                    } else if (name.id == 6) {
                        ElevatorMonitorActivity.startActivity(getActivity(), projectId);
                    } else if (name.id == 7) {
                        ProjectWagesActivity.startActivity(getActivity(), projectId);
                    } else if (name.id == 8) {
                        checkPermission();
                    } else if (name.id == 9) {
                        PersonalKaoqinKeyActivity.startActivity(getActivity(), projectName, projectId);
                    } else if (name.id == 10) {
                        //卸料检测
                        UnloadingActivity.startActivity(getActivity(),projectId);
                    }
                }
            }
        });
        mAdapter = new NodeTreeAdapter(getActivity(), mLinkedList);
        projectTree.setAdapter(mAdapter);
        //树形点击事件
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match mLinkedList because the adapter displays that same list.
                Node node = mLinkedList.get(position);
                // Nodes with children toggle open or closed; only a leaf with projFlag 2 (a
                // project, as built in getTreeList) selects anything, so a region without projects
                // does nothing.
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    if (node.get_projFlag() == 2) {
                        //项目名称
                        projectId = (String) node.get_id();
                        projectName = node.get_label();
                        drawerlayout.closeDrawer(Gravity.LEFT);
                        tvProjectName.setText(projectName);
                    }
                }
            }
        });
        //搜索点击事件
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence text) {
                // Matches the picked suggestion against projectList by exact name; the loop does
                // not stop at a match, so if two projects share a name the later one ends up
                // selected.
                if (null != projectList && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (text.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            projectId = projectDetail.id;
                            projectName = projectDetail.name;
                            drawerlayout.closeDrawer(Gravity.LEFT);
                            tvProjectName.setText(projectName);
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for camera and storage together; onGranted also gets partial grants, so the face screen
     * starts only when the camera is among the granted permissions.
     */
    public void checkPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!permissions.contains(Manifest.permission.CAMERA)) return;
                        // The face screen also needs the baiduFace flag in SpUtils to be true,
                        // read with false as the default when it is absent; otherwise only a toast
                        // is shown.
                        if ((Boolean) SpUtils.get(getActivity(), "baiduFace", false)) {
                            Intent intent = new Intent(getActivity(), FaceLivenessExpActivity.class);
                            intent.putExtra("projectId", projectId);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(getActivity(), "人脸初始化失败,请重试");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "拍照权限被拒绝，请手动开启！");
                        // The toast appears on any denial; the settings dialog is added only when
                        // XXPermissions reports the permissions as permanently denied.
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    private void initData() {
        // Builds ten IconName entries, pairing each name with the icon at the same index and
        // giving it id i + 1; the two arrays must keep the same length and order, because the
        // click handler relies on these ids.
        for (int i = 0; i < nameDeviceArr.length; i++) {
            IconName iconName = new IconName(i + 1, drawableDeviceArr[i], nameDeviceArr[i]);
            menuDeviceList.add(iconName);
        }
        inglDeviceAdapter.setItems(menuDeviceList);
    }

    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    private void getTreeList() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_PERSON_PROJECT_TREE_BY_MOBILE).tag(this);
        // Only logs the stored last chosen page, or -1 if none is stored.
        LogUtil.e("TAG当前值：" + (int) SpUtils.get(getActivity(), "HCGJ_LAST_CHOOSED_PAGE", -1));
        // Needs Global.netUserData.netUser to be loaded, since its id is sent as userId.
        getRequest.params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeModel model = null;
                        try {
                            // A body that fails to parse leaves model null, and the callback then
                            // ends without any message.
                            model = FastJsonUtils.parseObject(response.body(), ProjectNodeModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            // Code 0 means success; any other code is shown through showCodeToast
                            // with the server message. An empty data list leaves the tree and the
                            // search unchanged.
                            if (model.getCode() == 0) {
                                if (null != model.getData() && model.getData().size() > 0) {
                                    List<ProjectNode> projectNodeList = new ArrayList<>();
//                          模拟上级节点
                                    ProjectNode node = new ProjectNode();
                                    node.id = "xm";
                                    node.projFlag = 1;
                                    node.name = "项目";
                                    node.pId = "0";
                                    projectNodeList.add(node);
                                    for (int i = 0; i < model.getData().size(); i++) {
//                                模拟区域数据
                                        ProjectNode districtNode = new ProjectNode();
                                        districtNode.id = "zxm" + i;
                                        districtNode.projFlag = 1;
                                        districtNode.name = model.getData().get(i).getName();
                                        districtNode.pId = "xm";
                                        projectNodeList.add(districtNode);
//                                项目数据
                                        for (int j = 0; j < model.getData().get(i).getProjects().size(); j++) {
                                            ProjectNode projectNode = new ProjectNode();
                                            projectNode.id = model.getData().get(i).getProjects().get(j).getId();
                                            projectNode.projFlag = 2;
                                            projectNode.name = model.getData().get(i).getProjects().get(j).getName();
                                            projectNode.pId = "zxm" + i;
                                            projectNode.buildFlag = model.getData().get(i).getProjects().get(j).getBuildFlag();
                                            projectNodeList.add(projectNode);
                                        }
                                    }
                                    // Both consumers read the same flat list: setTreeData nests it
                                    // and setSearchData filters the projects out of it.
                                    setTreeData(projectNodeList);
                                    setSearchData(projectNodeList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void setTreeData(List<ProjectNode> projectNodeList) {
        //获取根节点
        ProjectNode rootSuggestNode = new ProjectNode();
        // Takes the first node whose pId is "0", which here is the added "xm" root; if none is
        // found, the new placeholder node stays and the rebuild below runs only when Utils.isEmpty
        // finds a non-empty id.
        for (ProjectNode model : projectNodeList) {
            if ("0".equals(model.pId)) {
                rootSuggestNode = model;
                break;
            }
        }
        if (!Utils.isEmpty(rootSuggestNode.id)) {
            //获取树形结构根节点
            ProjectNode suggestNodeRoot = generateRoot(rootSuggestNode, projectNodeList);
            com.torremex.hccraftsman.emp.emputils.LogUtil.e("jsonStr=" + FastJsonUtils.toJSONString(suggestNodeRoot));
            List<Node> nodeListFinal = new ArrayList<>();
            nodeListFinal.clear();
            // Flattens the nested tree depth-first, each parent before its children, into Dept
            // nodes; NodeHelper.sortNodes then produces the order that is displayed.
            addDeptData(nodeListFinal, suggestNodeRoot);
            // Cleared and refilled in place rather than replaced, because the adapter holds this
            // list.
            mLinkedList.clear();
            //树形菜单排序
            mLinkedList.addAll(NodeHelper.sortNodes(nodeListFinal));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addDeptData(List<Node> deptModelList, ProjectNode nodeTree) {
        // Copies id, pId, name and the type, area, project and build flags into a Dept; the
        // recursion follows childList as linked by generateRoot.
        deptModelList.add(new Dept(nodeTree.id, nodeTree.pId, nodeTree.name, nodeTree.typeFlag, nodeTree.areaFlag, nodeTree.projFlag, nodeTree.buildFlag));
        if (null != nodeTree.childList && nodeTree.childList.size() > 0) {
            for (ProjectNode childNode : nodeTree.childList) {
                addDeptData(deptModelList, childNode);
            }
        }
    }

    /**
     * 递归：获取根节点和子节点
     *
     * @param root               父节点
     * @param nodesPartListFinal 所有节点列表
     */
    private ProjectNode generateRoot(ProjectNode root, List<ProjectNode> nodesPartListFinal) {
        //获取子节点先清空
        root.childList.clear();
        // For each node reached, scans the whole list and links every node whose pId equals
        // root.id, then recurses into it, so building the tree takes one full pass per node.
        // Because childList is emptied first, a repeated call does not duplicate children. An
        // exception in one step, such as a null root.id, is swallowed and that node is skipped.
        for (ProjectNode node : nodesPartListFinal) {
            try {
                if (root.id.equals(node.pId)) {
                    root.childList.add(node);
                    generateRoot(node, nodesPartListFinal);
                }
            } catch (Exception e) {
            }
        }
        return root;
    }

    private void setSearchData(List<ProjectNode> projectNodeList) {
        projectList.clear();
        for (ProjectNode nodeTree : projectNodeList) {
            //排除根节点
            if (!"0".equals(nodeTree.pId) && nodeTree.projFlag == 2) {
                ProjectDetail detail = new ProjectDetail();
                detail.id = nodeTree.id;
                detail.name = nodeTree.name;
                projectList.add(detail);
            }
        }
        if (null != projectList) {
            for (ProjectDetail detail : projectList) {
                projectNameList.add(detail.name);
            }
            // With no project names the box is hidden with INVISIBLE, which keeps its layout
            // space.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.ll_project_name)
    public void onViewClicked(View view) {
        // ll_project_name is the only bound click target; tapping the project name row opens or
        // closes the left drawer.
        switch (view.getId()) {
            case R.id.ll_project_name:
                toggleDrawer();
                break;
        }
    }

    /**
     * Opens ProjectIndexActivity, which always opens on its 项目管理 tab, this fragment.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ProjectIndexActivity.class));
    }

}
