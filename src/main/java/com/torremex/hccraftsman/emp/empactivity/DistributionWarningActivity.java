/*
 * Shows construction projects on a Baidu map with four filterable status categories, a count strip
 * and a searchable project tree in a side drawer. The int extra "mType" picks one of four tabs (1
 * project distribution, 2 environment warning, 3 machine warning, 4 personnel distribution); the
 * tabs can be switched later by tapping. Each tab fills the count strip from its own request and
 * reloads the GPS list, which setData turns into markers and per-status option lists that
 * showTypeMapMarker uses to filter. The map exists only after location permission is granted and a
 * location fix arrives, so markers are drawn only once mBaiduMap is set. The tree and the search
 * box both come from one project-tree request and both recenter the map through moveMapView, which
 * reads mapInfoList.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.empmodel.HjjxCountModel;
import com.torremex.hccraftsman.emp.empmodel.MapCount;
import com.torremex.hccraftsman.emp.empmodel.MapCountModel;
import com.torremex.hccraftsman.emp.empmodel.MapInfo;
import com.torremex.hccraftsman.emp.empmodel.MapInfoModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeListModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emptreeview.Dept;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.emptreeview.NodeHelper;
import com.torremex.hccraftsman.emp.emputils.BaiduLocationUtils;
import com.torremex.hccraftsman.emp.emputils.BaiduMapUtils;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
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
 * The field mType drives almost every branch: 1 to 4 select the tab, and any other value (the
 * intent default is -1) matches no branch in showView, setData or the marker click handler.
 */
public class DistributionWarningActivity extends BaseActivity {

    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    /**
     * Each of the four count cells pairs a label view (tv_*_value), a count view (tv_*) and a
     * clickable container (ll_*) that filters markers by category.
     */
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    /**
     * The four tab buttons; the selected one is coloured blue by showView and tapping one switches
     * mType.
     */
    @BindView(R.id.tv_one_view)
    TextView tvOneView;
    @BindView(R.id.ll_one_view)
    LinearLayout llOneView;
    @BindView(R.id.tv_two_view)
    TextView tvTwoView;
    @BindView(R.id.ll_two_view)
    LinearLayout llTwoView;
    @BindView(R.id.tv_three_view)
    TextView tvThreeView;
    @BindView(R.id.ll_three_view)
    LinearLayout llThreeView;
    @BindView(R.id.tv_four_view)
    TextView tvFourView;
    @BindView(R.id.ll_four_view)
    LinearLayout llFourView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Search box whose suggestions are the project names collected by setSearchData.
     */
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    /**
     * Drawer list showing the flattened project tree held in mLinkedList.
     */
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_four_line_view)
    TextView tvFourLineView;
    @BindView(R.id.tv_two_line_view)
    TextView tvTwoLineView;
    @BindView(R.id.tv_three_line_view)
    TextView tvThreeLineView;

    /**
     * Initial map status, centred on the device location at zoom 12; it is rebuilt on each
     * initMapView call.
     */
    private MapStatus ms;
    /**
     * Stays null until a location fix arrives, and every map-drawing path checks it first.
     */
    private BaiduMap mBaiduMap;
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Projects with a non-empty gpsPoint from the latest non-empty GPS response; moveMapView, the
     * marker click handler and setData all read it.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();

    private List<MapCount> mapCountList = new ArrayList<>();
    /**
     * Markers currently on the map, so setData can remove them before drawing a new set.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Latest count texts; each stays at its last assigned value until a later response overwrites
     * it, so a tab can show values left by another tab.
     */
    private String oneCount, twoCount, threeCount, fourCount;
    private int mType;
    /**
     * Names fed to the search box; setSearchData appends to it without clearing it.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Search entries (id and name) for every tree node except the root, matched by name when a
     * suggestion is picked.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Backing list of the tree adapter; click positions index straight into it, so it must stay in
     * step with what the adapter shows.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter mAdapter;
    /**
     * Marker options grouped by status code: buildList "03" (plus every "002" entry), planList
     * "01", finishList "04", stopList "02".
     */
    private ArrayList<OverlayOptions> buildList = new ArrayList<>();
    private ArrayList<OverlayOptions> planList = new ArrayList<>();
    private ArrayList<OverlayOptions> finishList = new ArrayList<>();
    private ArrayList<OverlayOptions> stopList = new ArrayList<>();
    /**
     * Every marker option from the last setData, including statuses outside the four codes; used
     * to restore the unfiltered view.
     */
    private ArrayList<OverlayOptions> allMapList = new ArrayList<>();
    /**
     * One toggle per category cell; true means the map currently shows only that category after
     * the cell's last tap.
     */
    private boolean isClickOne = false, isClickTwo = false, isClickThree = false, isClickFour = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_distribution_warning);
        ButterKnife.bind(this);
        // -1 when the extra is absent, which leaves the count strip as laid out and no tab
        // selected.
        mType = getIntent().getIntExtra("mType", -1);
        // initView runs first because showView inside it starts the count request for the chosen
        // tab.
        initView();
        // The map is only created after permission and a location fix, so getGPS, and the markers,
        // are reached from here.
        getLocationPermission();
        // Runs in parallel with the location flow; it only fills the drawer tree and the search
        // box.
        requestAllProjectList();
    }

    private void initView() {
        titleTv.setText("分布预警");
        tvOneView.setText("项目分布");
        tvTwoView.setText("环境预警");
        tvThreeView.setText("机械预警");
        tvFourView.setText("人员分布");

        // Puts the menu icon to the right of rightTv; setBounds is needed because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empic_project_menu);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        // Sets labels and colours for the intent's mType and starts the matching count request.
        showView();

        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node node = mLinkedList.get(position);
                // Branch nodes only expand or collapse; only leaves reach the map logic below.
                if (null != node && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    // Only leaves whose projFlag is 2 recenter the map, using the node id as the
                    // key into mapInfoList.
                    if (node.get_projFlag() == 2) {
                        String id_tree = (String) node.get_id();
                        moveMapView(id_tree);
                        drawerlayout.closeDrawer(Gravity.LEFT);
                    }
                }

            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence itemTitle) {
                if (projectList != null && projectList.size() > 0) {
                    // The loop does not stop at the first match, so every project with the picked
                    // name triggers moveMapView in turn and the last one wins the animation.
                    for (ProjectDetail info : projectList) {
                        if (itemTitle.toString().equals(info.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            String projectCodeId = info.id;
                            moveMapView(projectCodeId);
                            drawerlayout.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });
    }


    /**
     * Recentres the map at zoom 20 on the project whose id matches, using the stored gpsPoint.
     * Nothing happens if the map is not ready, the id is absent, or the point does not split into
     * exactly two parts.
     */
    private void moveMapView(String id) {
        if (mapInfoList != null) {
            for (MapInfo info : mapInfoList) {
                if (info.id.equals(id)) {
                    if (mBaiduMap != null) {
                        String gpsPoint = info.gpsPoint;
                        if (!TextUtils.isEmpty(gpsPoint)) {
                            // gpsPoint is "longitude,latitude": for "113.5,22.3" the target is
                            // LatLng(22.3, 113.5), since LatLng takes latitude first.
                            String[] split = gpsPoint.split(",");
                            if (split.length == 2) {
                                String jc = split[1];
                                String wc = split[0];
                                LatLng target = new LatLng(Utils.toDouble(jc), Utils.toDouble(wc));
                                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(target, 20f);
                                mBaiduMap.animateMapStatus(msu);
                                break;
                            }
                        }

                    }
                    // Stops after the first project with this id whether or not the map could be
                    // moved; the inner break above leaves only the position check loop.
                    break;
                }
            }
        }
    }

    /**
     * Requests coarse location and storage together; only full or partial grant continues to
     * initLocation, so a denial leaves the activity without a map.
     */
    private void getLocationPermission() {
        //检查定位和存储权限
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(DistributionWarningActivity.this, "权限被拒绝，请手动开启！");
                        // A permanent denial can only be undone in system settings, so the dialog
                        // is shown only in that case.
                        if (XXPermissions.isPermanentDenied(DistributionWarningActivity.this, permissions)) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionTool.showSettingDialog(DistributionWarningActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * The listener only builds the map once it gets a non-null BDLocation; a null result leaves
     * mBaiduMap unset and no markers are drawn.
     */
    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double lat, double lon, BDLocation location) {
                if (location != null) {
                    initMapView(lat, lon);
                }
            }
        });
    }

    /**
     * Creates the map controller, centres it on the device position and then loads the markers for
     * the current tab, so getGPS here is the first request that can draw them.
     */
    private void initMapView(double lat, double lon) {
        //获取地图控制器
        ms = new MapStatus.Builder().target(new LatLng(lat, lon)).zoom(12).build();
        mBaiduMap = mMapView.getMap();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        // Marker taps are resolved back to a project by comparing exact coordinates, because
        // marker options carry no project id.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                for (MapInfo info : mapInfoList) {
                    // An entry whose gpsPoint has no position is skipped.
                    if (info.getPosition() != null && info.getPosition().latitude == marker.getPosition().latitude
                            && info.getPosition().longitude == marker.getPosition().longitude) {
                        // The current tab decides where a tap leads: details (1), dust monitors
                        // (2), machine notices (3) or comprehensive info (4).
                        if (mType == 1) {
                            ProjectInformationActivity.startActivity(DistributionWarningActivity.this,info.id);
                        } else if (mType == 2) {
                            DustMonitorListActivity.startActivity(DistributionWarningActivity.this,"扬尘监测列表", info.id);
                        } else if (mType == 3) {
                            MachineNoticeActivity.startActivity(DistributionWarningActivity.this, info.id,info.projectName);
                        } else if (mType == 4) {
                            ComprehensiveInfoActivity.startActivity(DistributionWarningActivity.this, info.id,info.projectName,"");
                        }
                        break;
                    }
                }
                // Returning true consumes the tap for every marker, even one with no matching
                // project.
                return true;
            }
        });

        getGPS(mType);

    }

    /**
     * Sets labels, visible cells and the highlighted tab for mType, then starts that tab's count
     * request. Types 2 and 3 share labels and one endpoint, differing only in the status
     * parameter.
     */
    private void showView() {
        if (mType == 1) {
            tvOneValue.setText("在建");
            tvTwoValue.setText("拟建");
            tvThreeValue.setText("竣工");
            tvFourValue.setText("停工");
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);
            tvOneView.setTextColor(getResources().getColor(R.color.blue));
            tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvFourView.setTextColor(getResources().getColor(R.color.common_gray3));
            // For mType 1 the count cells follow status codes "03", "01", "04", "02", the same
            // codes setData uses for buildList, planList, finishList and stopList.
            xmfbCount();
        } else if (mType == 2) {
            tvOneValue.setText("总数");
            tvTwoValue.setText("正常");
            tvThreeValue.setText("离线");
            tvFourValue.setText("预警");

            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);

            tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvTwoView.setTextColor(getResources().getColor(R.color.blue));
            tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvFourView.setTextColor(getResources().getColor(R.color.common_gray3));

            // Environment warning asks the shared device-count endpoint with status 1; machine
            // warning below uses 0.
            zhyjCount(1);
        } else if (mType == 3) {
            tvOneValue.setText("总数");
            tvTwoValue.setText("正常");
            tvThreeValue.setText("离线");
            tvFourValue.setText("预警");

            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);

            tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvThreeView.setTextColor(getResources().getColor(R.color.blue));
            tvFourView.setTextColor(getResources().getColor(R.color.common_gray3));
            zhyjCount(0);
        } else if (mType == 4) {
            tvOneValue.setText("总人数");

            // Personnel distribution has a single total, so the other three cells are hidden and
            // only tvOne is filled.
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);

            tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvFourView.setTextColor(getResources().getColor(R.color.blue));
            ryfbCount();
        }
    }

    /**
     * Loads the organisation tree for the logged-in user and feeds both the drawer and the search
     * box; nothing is requested when not logged in.
     */
    private void requestAllProjectList() {
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel mResult = null;
                        try {
                            mResult = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that does not parse leaves mResult null and is silently dropped;
                        // a non-zero code shows the server message instead.
                        if (mResult != null) {
                            if (mResult.code == 0) {
                                // An empty tree leaves the drawer and search box as they were.
                                if (mResult.data != null && mResult.data.size() > 0) {
                                    setTreeData(mResult.data);
                                    setSearchData(mResult.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DistributionWarningActivity.this, mResult.code, mResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DistributionWarningActivity.this, response);
                    }
                });
    }

    /**
     * Builds the drawer list from a flat list of nodes linked by pId: it finds the root, nests
     * children under it, flattens depth-first and lets NodeHelper sort the result.
     */
    private void setTreeData(List<ProjectNode> mData) {
        //遍历集合获取根节点
        ProjectNode params = new ProjectNode();
        // The root is the first entry whose pId is "0"; later roots are ignored.
        for (ProjectNode t : mData) {
            if ("0".equals(t.pId)) {
                params = t;
                break;
            }
        }
        // If no root was found, params is still the fresh ProjectNode, and its empty id stops the
        // build.
        if (TextUtils.isEmpty(params.id)) {
            return;
        }
        params = generateRoot(params, mData);//递归获取节点树
        String jsonStr = FastJsonUtils.toJSONString(params);
        LogUtil.e("jsonStr=" + jsonStr);
        List<Node> mDeptDatas = new ArrayList<>();
        mDeptDatas.clear();
        // Flattens the nested tree into mDeptDatas in pre-order: parent first, then each child's
        // subtree.
        addDeptData(mDeptDatas, params);

        mLinkedList.clear();
        // The adapter holds mLinkedList itself, so the list is refilled in place and then notified
        // instead of being replaced.
        mLinkedList.addAll(NodeHelper.sortNodes(mDeptDatas));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 添加节点到mDeptDatas
     */
    private void addDeptData(List<Node> mNodes, ProjectNode t) {
        // Each node becomes a Dept carrying its flags, including the projFlag the tree click
        // checks for value 2.
        mNodes.add(new Dept(t.id, t.pId, t.name, t.typeFlag, t.areaFlag, t.projFlag, t.buildFlag));
        if (t.childList == null || t.childList.size() <= 0) {
            return;
        }
        for (ProjectNode child : t.childList) {
            addDeptData(mNodes, child);
        }
    }

    /**
     * 递归获取节点
     */
    private ProjectNode generateRoot(ProjectNode params, List<ProjectNode> mData) {
        // Recursively attaches to params every entry whose pId equals params.id, rebuilding
        // childList from scratch so repeated calls do not duplicate children. For root "A" with
        // entries B(pId A) and C(pId B), A gets B and B gets C. Each level rescans the whole list,
        // and an entry that throws during the check is skipped.
        params.childList.clear();
        for (ProjectNode t : mData) {
            try {
                if (params.id.equals(t.pId)) {
                    params.childList.add(t);
                    generateRoot(t, mData);
                }
            } catch (Exception e) {
                continue;
            }
        }
        return params;
    }

    /**
     * Every node except the root becomes a searchable name; if the list of names is empty the
     * search box is made invisible.
     */
    private void setSearchData(List<ProjectNode> mData) {
        projectList.clear();
        for (ProjectNode t : mData) {
            if (!"0".equals(t.pId)) {
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = t.id;
                projectDetail.name = t.name;
                projectList.add(projectDetail);
            }
        }
        if (projectList != null) {
            for (ProjectDetail detail : projectList) {
                projectNameList.add(detail.name);
            }
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The four ll_* cells toggle category filters, the four ll_*_view tabs switch mType and reload
     * both counts and markers, and layout_right opens or closes the drawer.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.ll_one_view, R.id.ll_two_view, R.id.ll_three_view, R.id.ll_four_view, R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                // Each cell keeps its own toggle: the first tap shows only that category, the next
                // tap shows all markers again. Trace: tap ll_one shows buildList (isClickOne
                // true); tap ll_two shows planList (isClickTwo true); tap ll_one again shows
                // allMapList.
                if (isClickOne) {
                    showTypeMapMarker(buildList, true);
                    isClickOne = false;
                } else {
                    showTypeMapMarker(buildList, false);
                    isClickOne = true;
                }
                break;
            case R.id.ll_two:
                if (isClickTwo) {
                    showTypeMapMarker(planList, true);
                    isClickTwo = false;
                } else {
                    showTypeMapMarker(planList, false);
                    isClickTwo = true;
                }
                break;
            case R.id.ll_three:
                if (isClickThree) {
                    showTypeMapMarker(finishList, true);
                    isClickThree = false;
                } else {
                    showTypeMapMarker(finishList, false);
                    isClickThree = true;
                }
                break;
            case R.id.ll_four:
                if (isClickFour) {
                    showTypeMapMarker(stopList, true);
                    isClickFour = false;
                } else {
                    showTypeMapMarker(stopList, false);
                    isClickFour = true;
                }
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                toggleDrawer();
                break;
            // Tab switches call showView before getGPS, so the count request and the marker
            // request run side by side; the toggles are not reset.
            case R.id.ll_one_view:
                mType = 1;
                showView();
                getGPS(mType);
                break;
            case R.id.ll_two_view:
                mType = 2;
                showView();
                getGPS(mType);
                break;
            case R.id.ll_three_view:
                mType = 3;
                showView();
                getGPS(mType);
                break;
            case R.id.ll_four_view:
                mType = 4;
                showView();
                getGPS(mType);
                break;
        }
    }

    /**
     * Toggles the left drawer holding the search box and the project tree.
     */
    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * 获取项目坐标并在地图上标注
     */
    private void getGPS(int mType) {
        // The parameter shadows the field, so the marker type is fixed when the request starts;
        // the response is laid out for the tab that asked for it.
        OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapInfoModel mResult = null;
                        try {
                            mResult = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mResult != null) {
                            if (mResult.code == 0) {
                                if (mResult.data != null && mResult.data.size() > 0) {
                                    // The previous list is cleared only when the new response has
                                    // data, so an empty answer leaves the old projects and markers
                                    // in place.
                                    mapInfoList.clear();
                                    for (MapInfo info : mResult.data) {
                                        // Projects without a gpsPoint are left out entirely, so
                                        // they cannot be found by moveMapView or by a marker tap.
                                        if (!TextUtils.isEmpty(info.gpsPoint)) {
                                            String longitude = "";
                                            String latitude = "";
                                            if (!TextUtils.isEmpty(info.gpsPoint)) {
                                                String[] str = info.gpsPoint.split(",");
                                                // A point that does not split into exactly two parts
                                                // keeps its entry but gets no mPosition, so the
                                                // marker click handler skips it.
                                                if (str.length == 2) {
                                                    longitude = str[0];
                                                    latitude = str[1];
                                                }
                                            }

                                            MapInfo projGPS = new MapInfo();
                                            projGPS.id = info.id;
                                            projGPS.status = info.status;
                                            projGPS.projectName = info.projectName;
                                            projGPS.gpsPoint = info.gpsPoint;
                                            // typeValue "002" marks the personnel tab; setData
                                            // gives such entries the person icon and puts them all
                                            // in buildList.
                                            if (mType == 4) {
                                                projGPS.typeValue = "002";
                                            } else {
                                                projGPS.typeValue = "001";
                                            }
                                            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                                                projGPS.mPosition = new LatLng(Utils.toDouble(latitude), Utils.toDouble(longitude));
                                            }
                                            mapInfoList.add(projGPS);
                                        }
                                    }

                                    // Without a map the list is still stored but no markers are
                                    // drawn; they appear only when a later getGPS runs after the
                                    // map exists.
                                    if (mapInfoList != null && mapInfoList.size() > 0 && mBaiduMap != null) {
                                        setData(mType);
                                    }

                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DistributionWarningActivity.this, mResult.code, mResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DistributionWarningActivity.this, response);
                    }
                });
    }

    /**
     * 项目分布统计
     */
    private void xmfbCount() {
        // The response lists counts per status code; each code is written into its own field and
        // then into the count views.
        OkGo.<String>get(Api.PRO_PROJECT_COUNT)
                .params("entId", "d1c2426deb4443ddbc2e67f313ae42ca")
                .params("entId", Global.netUserData.entId)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapCountModel mResult = null;
                        try {
                            mResult = FastJsonUtils.parseObject(response.body(), MapCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mResult != null) {
                            if (mResult.code == 0) {
                                mapCountList.clear();
                                if (mResult.data != null && mResult.data.size() > 0) {
                                    mapCountList.addAll(mResult.data);
                                    // The four text views are rewritten on every pass, so after
                                    // the loop they hold the last value seen for each code; a code
                                    // absent from the response keeps whatever the field held
                                    // before, or null if never set.
                                    for (int i = 0; i < mapCountList.size(); i++) {
                                        if (mapCountList.get(i).status.equals("03")) {
                                            oneCount = mapCountList.get(i).cnt;
                                        }

                                        if (mapCountList.get(i).status.equals("01")) {
                                            twoCount = mapCountList.get(i).cnt;
                                        }

                                        if (mapCountList.get(i).status.equals("04")) {
                                            threeCount = mapCountList.get(i).cnt;
                                        }

                                        if (mapCountList.get(i).status.equals("02")) {
                                            fourCount = mapCountList.get(i).cnt;
                                        }

                                        tvOne.setText(oneCount);
                                        tvTwo.setText(twoCount);
                                        tvThree.setText(threeCount);
                                        tvFour.setText(fourCount);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DistributionWarningActivity.this, mResult.code, mResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DistributionWarningActivity.this, response);
                    }
                });
    }


    /**
     * （2）（3）设备统计
     */
    private void zhyjCount(int status) {
        // Shared by the environment (status 1) and machine (status 0) tabs; the response carries
        // both dust and tower blocks.
        OkGo.<String>get(Api.PRO_ELEVATOR_TOWER_COUNT)
                .params("entId", Global.netUserData.entId)
                .params("status", status)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HjjxCountModel mResult = null;
                        try {
                            mResult = FastJsonUtils.parseObject(response.body(), HjjxCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mResult != null) {
                            if (mResult.getCode() == 0) {
                                if (mResult.getData() != null) {
                                    // The block is picked by the field mType when the response
                                    // arrives, so switching tabs mid-request routes it to the new
                                    // tab's block.
                                    if (mType == 2) {
                                        if (mResult.getData().getDust() != null) {
                                            setHjyj(mResult.getData().getDust());
                                        }
                                    } else if (mType == 3) {
                                        if (mResult.getData().getTower() != null) {
                                            setJxyj(mResult.getData().getTower());
                                        }
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DistributionWarningActivity.this, mResult.getCode(), mResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DistributionWarningActivity.this, response);
                    }
                });
    }

    /**
     * 环境预警统计
     */
    private void setHjyj(HjjxCountModel.DataBean.Dust dust) {
        // The total in tvOne is built from the on, off and warning counts, which then fill the
        // other three cells in order.
        oneCount = String.valueOf(dust.getOnCnt() + dust.getOffCnt() + dust.getWarnCnt());
        tvOne.setText(oneCount + "");
        tvTwo.setText(dust.getOnCnt() + "");
        tvThree.setText(dust.getOffCnt() + "");
        tvFour.setText(dust.getWarnCnt() + "");
    }

    /**
     * 塔机预警统计
     */
    private void setJxyj(HjjxCountModel.DataBean.TowerBean dust) {
        // Same layout as setHjyj, fed from the tower block of the response.
        oneCount = String.valueOf(dust.getOnCnt() + dust.getOffCnt() + dust.getWarnCnt());
        tvOne.setText(oneCount + "");
        tvTwo.setText(dust.getOnCnt() + "");
        tvThree.setText(dust.getOffCnt() + "");
        tvFour.setText(dust.getWarnCnt() + "");
    }

    /**
     * （4）人员分布统计
     */
    private void ryfbCount() {
        // The personnel total is requested with the session token header rather than an enterprise
        // id.
        GetRequest<String> request = OkGo.<String>get(Api.PRO_PRESONAL_COUNT)
                .tag(this);
        request.headers("token", Global.netUserData.token);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel mResult = null;
                try {
                    mResult = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mResult != null) {
                    if (mResult.code == 0) {
                        if (mResult.data != null) {
                            // The server's data string is shown as is; a null data keeps the
                            // previous tvOne text.
                            oneCount = mResult.data;
                            tvOne.setText(oneCount);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(DistributionWarningActivity.this, mResult.code, mResult.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(DistributionWarningActivity.this, response);
            }
        });
    }


    /**
     * Redraws all project markers for the given tab: removes the old ones, rebuilds the per-status
     * option lists and adds a marker for each mapInfoList entry. The icon depends on both the tab
     * and the status code, and the option lists are kept for the category filters.
     */
    private void setData(int mType) {
        // Removing markers one by one keeps other overlays, unlike the clear() used by
        // showTypeMapMarker.
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        buildList.clear();
        planList.clear();
        finishList.clear();
        stopList.clear();
        allMapList.clear();
        // A layout is inflated for every project and turned into a bitmap, so the marker icon is
        // that rendered view.
        for (MapInfo info : mapInfoList) {
            View mapMarker = View.inflate(this, R.layout.empmap_dingwei_point, null);
            TextView nameTv = (TextView) mapMarker.findViewById(R.id.content_tv);
            ImageView contentIv = (ImageView) mapMarker.findViewById(R.id.status_iv);
            TextView statusTv = (TextView) mapMarker.findViewById(R.id.name_tv);

            // Tab 1 shows per-status building icons, tabs 2 and 3 use green, yellow and red
            // variants ("03" and "01" both green, "04" yellow, "02" red), and tab 4 uses the
            // person icon. A status outside the four codes gets no icon set here.
            if (mType == 1) {
                if ("001".equals(info.typeValue)) {
                    if ("03".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empic_build);
                    } else if ("01".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empic_plan);
                    } else if ("04".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empic_finish);
                    } else if ("02".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empic_stop);
                    }
                } else if ("002".equals(info.typeValue)) {
                    contentIv.setImageResource(R.drawable.empmap_person);
                }
            } else if (mType == 2) {
                if ("001".equals(info.typeValue)) {
                    if ("03".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_hj_green);
                    } else if ("01".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_hj_green);
                    } else if ("04".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_hj_yellow);
                    } else if ("02".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_hj_red);
                    }
                } else if ("002".equals(info.typeValue)) {
                    contentIv.setImageResource(R.drawable.empmap_hj_green);
                }
            } else if (mType == 3) {
                if ("001".equals(info.typeValue)) {
                    if ("03".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_jx_green);
                    } else if ("01".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_jx_green);
                    } else if ("04".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_jx_yellow);
                    } else if ("02".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_jx_red);
                    }
                } else if ("002".equals(info.typeValue)) {
                    contentIv.setImageResource(R.drawable.empmap_jx_green);
                }
            } else if (mType == 4) {
                if ("001".equals(info.typeValue)) {
                    if ("03".equals(info.status)) {
                    } else if ("01".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_person);
                    } else if ("04".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_person);
                    } else if ("02".equals(info.status)) {
                        contentIv.setImageResource(R.drawable.empmap_person);
                    }
                } else if ("002".equals(info.typeValue)) {
                    contentIv.setImageResource(R.drawable.empmap_person);
                }
            }

            String latitude = "";
            String longitude = "";
            // As in getGPS, the first part of gpsPoint is the longitude and the second the
            // latitude.
            if (info.gpsPoint.split(",").length == 2) {
                latitude = info.gpsPoint.split(",")[1];
                longitude = info.gpsPoint.split(",")[0];
            }
            LogUtil.e("TAG", latitude + longitude);
            LatLng ll = new LatLng(Utils.toDouble(latitude), Utils.toDouble(longitude));
            // The inflated view becomes the marker image via BaiduMapUtils; this must happen after
            // the icon is chosen above.
            Bitmap bit = BaiduMapUtils.getViewBitmap(mapMarker);
            BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bit);  //设置图片
            OverlayOptions option = new MarkerOptions().position(ll).icon(bd);  //设置定位点
            // Only "001" entries are split by status; a status outside the four codes lands only
            // in allMapList, so it shows only in the unfiltered view.
            if ("001".equals(info.typeValue)) {
                if ("03".equals(info.status)) {
                    buildList.add(option);
                } else if ("01".equals(info.status)) {
                    planList.add(option);
                } else if ("04".equals(info.status)) {
                    finishList.add(option);
                } else if ("02".equals(info.status)) {
                    stopList.add(option);
                }
            } else if ("002".equals(info.typeValue)) {
                // Under the personnel tab every entry is "002", so the first category cell filters
                // to all of them.
                buildList.add(option);
            }
            allMapList.add(option);

            // The option is both stored and drawn immediately, so the map starts unfiltered after
            // each reload.
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            markerList.add(marker);
        }
    }

    /**
     * Redraws the map from stored marker options: every option when isAll is true, otherwise only
     * the given category. It does nothing before the map exists.
     */
    private void showTypeMapMarker(ArrayList<OverlayOptions> mapList, boolean isAll) {
        if (mBaiduMap == null) {
            return;
        }
        // clear() removes every overlay on the map, so markerList is emptied and refilled with the
        // markers added here.
        mBaiduMap.clear();
        markerList.clear();
        if (isAll) {
            for (OverlayOptions options : allMapList) {
                markerList.add((Marker) mBaiduMap.addOverlay(options));
            }
        } else {
            for (OverlayOptions options : mapList) {
                markerList.add((Marker) mBaiduMap.addOverlay(options));
            }
        }
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause(),实现地图生命周期管理
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView. onResume(),实现地图生命周期管理
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy(),实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Launch point for the four tabs; type should be 1 to 4, and other values open the map with no
     * tab selected.
     */
    public static void startActivity(Context mContext, int type) {
        Intent mIntent = new Intent(mContext, DistributionWarningActivity.class);
        mIntent.putExtra("mType", type);
        mContext.startActivity(mIntent);
    }
}
