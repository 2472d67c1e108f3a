/*
 * Shows a map of markers in one of four modes held in mType: projects by build status, environment
 * devices, machine devices, or personnel. A drawer holds a project tree and a search box, and both
 * pan the map to a chosen project. onCreate asks for location permission, sets up the views and
 * loads the project tree. When a location fix arrives, initMapView centres the map, registers the
 * marker click handler and calls initData, which picks the request for the current mode. Each
 * marker request rebuilds the shared mapInfoList, and setMapMarker then draws one marker per entry
 * and records them in markerList.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.NodeTreeAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.empmodel.MapCount;
import com.torremex.hccraftsman.emp.empmodel.MapCountModel;
import com.torremex.hccraftsman.emp.empmodel.MapDeviceModel;
import com.torremex.hccraftsman.emp.empmodel.MapInfo;
import com.torremex.hccraftsman.emp.empmodel.MapInfoModel;
import com.torremex.hccraftsman.emp.empmodel.MapMechanicsModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;
import com.torremex.hccraftsman.emp.empmodel.ProjectNodeModel;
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
import com.torremex.hccraftsman.utils.Global;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads the int extra mType, which startActivity sets. Values 1 to 4 select a mode; any other
 * value leaves the bottom labels unset and loads no markers.
 */
public class MapStateActivity extends BaseActivity {
  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.right_tv)
  TextView rightTv;
  @BindView(R.id.layout_right)
  LinearLayout layoutRight;
  @BindView(R.id.layout_back)
  LinearLayout layoutBack;
  @BindView(R.id.drawerlayout)
  DrawerLayout drawerlayout;
  @BindView(R.id.project_tree)
  ListView projectTree;
  @BindView(R.id.tvAutoCompl)
  KMPAutoComplTextView tvAutoCompl;
  @BindView(R.id.map_view)
  MapView mapView;
  @BindView(R.id.tv_one)
  TextView tvOne;
  @BindView(R.id.tv_one_value)
  TextView tvOneValue;
  @BindView(R.id.ll_one)
  LinearLayout llOne;
  @BindView(R.id.tv_two)
  TextView tvTwo;
  @BindView(R.id.tv_two_value)
  TextView tvTwoValue;
  @BindView(R.id.tv_two_line)
  TextView tvTwoLine;
  @BindView(R.id.ll_two)
  LinearLayout llTwo;
  @BindView(R.id.tv_three)
  TextView tvThree;
  @BindView(R.id.tv_three_value)
  TextView tvThreeValue;
  @BindView(R.id.tv_three_line)
  TextView tvThreeLine;
  @BindView(R.id.ll_three)
  LinearLayout llThree;
  @BindView(R.id.tv_four)
  TextView tvFour;
  @BindView(R.id.tv_four_value)
  TextView tvFourValue;
  @BindView(R.id.tv_four_line)
  TextView tvFourLine;
  @BindView(R.id.ll_four)
  LinearLayout llFour;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;

  @BindView(R.id.ll_one_view)
  LinearLayout llOneView;
  @BindView(R.id.tv_one_view)
  TextView tvOneView;
  @BindView(R.id.ll_two_view)
  LinearLayout llTwoView;
  @BindView(R.id.tv_two_view)
  TextView tvTwoView;
  @BindView(R.id.tv_two_line_view)
  TextView tvTwoLineView;
  @BindView(R.id.ll_three_view)
  LinearLayout llThreeView;
  @BindView(R.id.tv_three_view)
  TextView tvThreeView;
  @BindView(R.id.tv_three_line_view)
  TextView tvThreeLineView;
  @BindView(R.id.ll_four_view)
  LinearLayout llFourView;
  @BindView(R.id.tv_four_view)
  TextView tvFourView;
  @BindView(R.id.tv_four_line_view)
  TextView tvFourLineView;

  /**
   * Fetched in initView so the map is usable before the location fix, then fetched again in
   * initMapView.
   */
  private BaiduMap mBaiduMap;
  /**
   * Flat, sorted node list backing the drawer adapter. Click positions from the ListView index
   * straight into it, so it must stay the adapter's own list.
   */
  private LinkedList<Node> mLinkedList = new LinkedList<>();
  private NodeTreeAdapter mAdapter;
  private BaiduLocationUtils baiduLocationUtils;
  private MapStatus ms;
  /**
   * Entries for the current mode, rebuilt by each marker request and holding only items with a
   * non-empty gpsPoint. Marker clicks and moveMapView search it, so they only find items of the
   * mode shown now.
   */
  private List<MapInfo> mapInfoList = new ArrayList<>();
  private List<MapCount> mapCountList = new ArrayList<>();
  /**
   * Markers currently drawn by this class. setMapMarker removes them before drawing a new set, and
   * showTypeMapMarker replaces them after clearing the map.
   */
  private List<Marker> markerList = new ArrayList<>();
  /**
   * Names handed to the autocomplete box. setSearchData appends to this list without clearing it
   * first.
   */
  private List<String> projectNameList = new ArrayList<>();
  private List<ProjectDetail> projectList = new ArrayList<>();
  /**
   * Count strings for the four project statuses, filled by xmfbCount from status codes "03", "01",
   * "04" and "02" in that order.
   */
  private String zjCount;
  private String ljCount;
  private String jgCount;
  private String tgCount;
  private String ryslCount;
  /**
   * Current mode, from 1 to 4. It selects labels in showView, requests in initData, tab behaviour
   * in onViewClicked and the detail screen in the marker click handler.
   */
  private int mType;

  /**
   * allList collects every marker option drawn. The next four lists split the mode 1 options by
   * status "03", "01", "04" and "02" so the bottom cells can show one status without a new
   * request.
   */
  private ArrayList<OverlayOptions> allList = new ArrayList<>();
  private ArrayList<OverlayOptions> zjList = new ArrayList<>();
  private ArrayList<OverlayOptions> ljList = new ArrayList<>();
  private ArrayList<OverlayOptions> jgList = new ArrayList<>();
  private ArrayList<OverlayOptions> tgList = new ArrayList<>();
  private ArrayList<OverlayOptions> makerList = new ArrayList<>();

  private boolean isClickOne = false;
  private boolean isClickTwo = false;
  private boolean isClickThree = false;
  private boolean isClickFour = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.empactivity_map_state);
    ButterKnife.bind(this);

    // Defaults to -1 when the extra is missing, which matches no mode.
    mType = getIntent().getIntExtra("mType", -1);

    // Markers are first requested once a location fix arrives, in initMapView. If permission is
    // denied, no markers load until a mode tab is tapped.
    getLocationPermission();
    initView();
    // Starts independently of the location fix; it returns at once when no user is logged in.
    getProjectTree();
  }

  private void initView() {
    mBaiduMap = mapView.getMap();
    titleTv.setText("分布预警");
    tvOneView.setText("项目分布");
    tvTwoView.setText("环境预警");
    tvThreeView.setText("机械预警");
    tvFourView.setText("人员分布");

    // setCompoundDrawables draws a drawable within its bounds, so the bounds are set to the
    // drawable's minimum size first. Without this the icon would have zero size.
    Drawable drawable = ContextCompat.getDrawable(MapStateActivity.this, R.drawable.empic_project_menu);//获取drawable
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    rightTv.setCompoundDrawables(null, null, drawable, null);

    layoutRight.setVisibility(View.VISIBLE);

    // Labels and tab colours are set here, but the counts stay empty until the mode's requests run
    // from initData.
    showView();
    showTree();
  }

  /**
   * Runs after the location fix, or straight away when a mode tab is tapped. Modes 1 and 4 both
   * use the project GPS list: flag 1 gives status icons and flag 2 gives the person icon. Each
   * mode also loads its own counts. Modes 2 and 3 start with status "0", the same request the
   * first bottom cell sends.
   */
  private void initData() {
    if (mType == 1) {
      getOneMapMarker(1);
      xmfbCount();
    } else if (mType == 2) {
      getTwoMapMarker("0");
    } else if (mType == 3) {
      getThreeMapMarker("0");
    } else if (mType == 4) {
      getOneMapMarker(2);
      ryslCount();
    }
  }

  /**
   * Sets the four cell labels and highlights the active mode tab in blue. Mode 4 has a single
   * total, so cells two to four are hidden; the other modes show them again in case mode 4 hid
   * them.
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
    } else if (mType == 4) {
      tvOneValue.setText("总人数");
      llTwo.setVisibility(View.GONE);
      llThree.setVisibility(View.GONE);
      llFour.setVisibility(View.GONE);

      tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
      tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
      tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
      tvFourView.setTextColor(getResources().getColor(R.color.blue));
    }
  }

  private void showTree() {
    // The adapter wraps mLinkedList itself, so setTreeData only needs to refill that list and
    // notify.
    mAdapter = new NodeTreeAdapter(this, mLinkedList);
    projectTree.setAdapter(mAdapter);

    projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Node node = mLinkedList.get(position);
        // Non-leaf nodes toggle open or closed. Leaves act only when projFlag is 2, which
        // getProjectTree gives to project nodes alone; a group with no projects is a leaf with
        // flag 1 and does nothing.
        if (node != null && !node.isLeaf()) {
          mAdapter.expandOrCollapse(position);
        } else {
          if (node.get_projFlag() == 2) {
            // The id is cast to String because addDeptData builds each Dept from the String id of
            // a ProjectNode.
            String projectId = (String) node.get_id();
            moveMapView(projectId);

            drawerlayout.closeDrawer(Gravity.LEFT);
          }
        }
      }
    });

    tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
      @Override
      public void onPopupItemClick(CharSequence chooseData) {
        // Matches the chosen text against every entry by name, with no break. Two projects with
        // the same name would each trigger a pan. projectList also holds group nodes, whose ids
        // such as "zxm0" never match a mapInfoList id, so picking a group name moves nothing.
        if (projectList != null && projectList.size() > 0) {
          for (ProjectDetail projectDetail : projectList) {
            if (chooseData.toString().equals(projectDetail.name)) {
              KeyboardUtils.hideKeyboard(tvAutoCompl);

              String projectId = projectDetail.id;
              moveMapView(projectId);

              drawerlayout.closeDrawer(Gravity.LEFT);
            }
          }
        }
      }
    });
  }

  /**
   * Pans only when the current mode loaded an entry with this id, and stops at the first id match
   * even if its point is unusable. With gpsPoint "116.40,39.91" the map animates to LatLng(39.91,
   * 116.40) at zoom 20: the second part is the latitude and the first the longitude.
   */
  private void moveMapView(String projectId) {
    if (mapInfoList != null) {
      for (MapInfo state : mapInfoList) {
        if (state.id.equals(projectId)) {
          if (mBaiduMap != null) {
            String point = state.gpsPoint;
            if (!TextUtils.isEmpty(point)) {
              String[] split = point.split(",");
              if (split.length == 2) {
                LatLng latLng = new LatLng(Utils.toDouble(split[1]), Utils.toDouble(split[0]));
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 20));
              }
            }
          }

          break;
        }
      }
    }
  }

  /**
   * On grant, initLocation starts the locating flow. On denial the user gets a toast, and a
   * permanent denial also opens a dialog pointing to the settings screen.
   */
  private void getLocationPermission() {
    XXPermissions.with(this)
        .permission("android.permission.ACCESS_COARSE_LOCATION")
        .request(new OnPermissionCallback() {
          @Override
          public void onGranted(List<String> permissions, boolean all) {
            // 初始化定位工具
            initLocation();
          }

          @Override
          public void onDenied(List<String> permissions, boolean never) {
            ToastUtil.show(MapStateActivity.this, "权限被拒绝，请手动开启！");
            if (XXPermissions.isPermanentDenied(MapStateActivity.this, permissions)) {
              PermissionTool.showSettingDialog(MapStateActivity.this, permissions);
            }
          }
        });
  }

  private void initLocation() {
    // Each callback with a non-null location goes to initMapView, which re-centres the map and
    // issues the mode's requests again.
    baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
      @Override
      public void onLocateCompleted(double jingdu, double weidu, BDLocation location) {
        if (location != null) {
          initMapView(jingdu, weidu);
        }
      }
    });
  }

  private void initMapView(double jingdu, double weidu) {
    // The two callback values are passed to LatLng in the order they arrive, and the map starts at
    // zoom 12.
    ms = new MapStatus.Builder().target(new LatLng(jingdu, weidu)).zoom(12).build();
    mBaiduMap = mapView.getMap();
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        for (MapInfo info : mapInfoList) {
          if (info.getPosition() != null) {
            if (info.getPosition().latitude == marker.getPosition().latitude &&
                info.getPosition().longitude == marker.getPosition().longitude) {
              // 项目详情
              if (mType == 1) {
                ProjectInformationActivity.startActivity(MapStateActivity.this, info.id);
              } else if (mType == 2) { // 环境预警
                DustMonitorListActivity.startActivity(MapStateActivity.this, info.name, info.id);
              } else if (mType == 3) { // 机械预警
                MachineNoticeActivity.startActivity(MapStateActivity.this, info.id, info.name);
              } else if (mType == 4) { // 人员地图
                // Mode 4 entries come from getOneMapMarker, which copies projectName but not name,
                // so projectName is passed here.
                ComprehensiveInfoActivity.startActivity(MapStateActivity.this, info.id, info.projectName, "");
              }
              break;
            }
          }
        }
        // Returning true marks the click as handled by this listener.
        return true;
      }
    });

    // Runs after the click listener is set, so markers drawn by the first load can already be
    // tapped.
    initData();
  }

  /**
   * 获取项目树形菜单
   */
  private void getProjectTree() {
    // Without a login the drawer tree and search box stay empty.
    if (!Global.isLogin) {
      return;
    }

    // Tagging with the activity groups its requests under one tag.
    GetRequest request = OkGo.get(Api.GET_PERSON_PROJECT_TREE_BY_MOBILE).tag(this);
    request.params("userId", Global.netUserData.entId);
    request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        ProjectNodeModel model = null;
        try {
          // A body that fails to parse leaves model null, and then nothing is shown, not even an
          // error toast.
          model = FastJsonUtils.parseObject(response.body(), ProjectNodeModel.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (model != null) {
          if (model.getCode() == 0) {
            if (model.getData() != null && model.getData().size() > 0) {
              List<ProjectNode> projectNodeList = new ArrayList<>();

              // Builds a flat list linked by pId. One root "xm" sits under "0", one group "zxm"
              // plus index sits under "xm" for each data item, and each project sits under its
              // group with projFlag 2. Two groups with 3 and 1 projects give 1 + 2 + 4 = 7 nodes,
              // with groups zxm0 and zxm1.
              ProjectNode rootNode = new ProjectNode();
              rootNode.id = "xm";
              rootNode.projFlag = 1;
              rootNode.name = "项目";
              rootNode.pId = "0";
              projectNodeList.add(rootNode);

              for (int i=0; i < model.getData().size(); i++) {
                ProjectNode groupNode = new ProjectNode();
                groupNode.id = "zxm" + i;
                groupNode.projFlag = 1;
                groupNode.name = model.getData().get(i).getName();
                groupNode.pId = "xm";
                projectNodeList.add(groupNode);


                for (int j=0; j < model.getData().get(i).getProjects().size(); j++) {
                  ProjectNode projectNode = new ProjectNode();
                  projectNode.id = model.getData().get(i).getProjects().get(j).getId();
                  projectNode.projFlag = 2;
                  projectNode.name = model.getData().get(i).getProjects().get(j).getName();
                  projectNode.pId = "zxm" + i;
                  // buildFlag is copied only for project nodes; the root and groups leave it at
                  // the ProjectNode default.
                  projectNode.buildFlag = model.getData().get(i).getProjects().get(j).getBuildFlag();
                  projectNodeList.add(projectNode);
                }
              }


              // The same flat list feeds both the tree, through pId links, and the search names.
              setTreeData(projectNodeList);
              setSearchData(projectNodeList);
            }
          } else {
            LastHcgjApplication.showCodeToast(MapStateActivity.this, model.getCode(), model.getMsg());
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        LastHcgjApplication.showResultToast(MapStateActivity.this, response);
      }
    });
  }

  private void setTreeData(List<ProjectNode> projectNodeList) {
    // Takes the first node whose pId is "0" as root. If none exists, the fresh placeholder's id
    // decides, through the isEmpty check, whether the tree is built.
    ProjectNode rootNode = new ProjectNode();
    for (ProjectNode node : projectNodeList) {
      if ("0".equals(node.pId)) {
        rootNode = node;
        break;
      }
    }

    if (!TextUtils.isEmpty(rootNode.id)) {
      ProjectNode rootNewNode = generateRoot(rootNode, projectNodeList);
      // The JSON is only written to the log.
      String jsonStr = FastJsonUtils.toJSONString(rootNewNode);
      LogUtil.e("jsonStr=" + jsonStr);

      List<Node> nodeList = new ArrayList<>();
      nodeList.clear();

      addDeptData(nodeList, rootNewNode);

      mLinkedList.clear();
      // NodeHelper.sortNodes decides the display order from the depth-first list built by
      // addDeptData; the adapter is then told to redraw.
      mLinkedList.addAll(NodeHelper.sortNodes(nodeList));
      mAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Walks the tree in pre-order, adding each node before its children, so a parent always precedes
   * its descendants in the list. Recursion depth equals tree depth, which is three for data from
   * getProjectTree.
   */
  private void addDeptData(List<Node> list, ProjectNode projectNode) {
    list.add(new Dept(projectNode.id, projectNode.pId, projectNode.name, projectNode.typeFlag,
        projectNode.areaFlag, projectNode.projFlag, projectNode.buildFlag));

    if (projectNode.childList != null && projectNode.childList.size() > 0) {
      for (ProjectNode node : projectNode.childList) {
        addDeptData(list, node);
      }
    }
  }

  /**
   * Attaches to node every entry whose pId equals node.id, then recurses into each child. Clearing
   * childList first lets a repeated call rebuild rather than duplicate children. Every visited
   * node scans the whole list, so n nodes cost about n squared comparisons. An entry that throws,
   * for example one with a null id, is skipped quietly.
   */
  private ProjectNode generateRoot(ProjectNode node, List<ProjectNode> projectNodeList) {
    node.childList.clear();

    for (ProjectNode projectNode : projectNodeList) {
      try {
        if (node.id.equals(projectNode.pId)) {
          node.childList.add(projectNode);
          generateRoot(projectNode, projectNodeList);
        }
      } catch (Exception e) {

      }
    }
    return node;
  }

  private void setSearchData(List<ProjectNode> projectNodeList) {
    // Includes every node except the root, so group names are searchable along with project names.
    projectList.clear();

    for (ProjectNode node : projectNodeList) {
      if (!"0".equals(node.pId)) {
        ProjectDetail projectDetail = new ProjectDetail();
        projectDetail.id = node.id;
        projectDetail.name = node.name;
        projectList.add(projectDetail);
      }
    }

    if (projectList != null) {
      for (ProjectDetail projectDetail : projectList) {
        projectNameList.add(projectDetail.name);
      }

      // The search box is shown only when there is at least one name.
      if (projectNameList.size() > 0) {
        tvAutoCompl.setVisibility(View.VISIBLE);
        tvAutoCompl.setDatas(projectNameList);
      } else {
        tvAutoCompl.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Opens or closes the left drawer, driven by the right header button.
   */
  private void toggleDrawer() {
    if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
      drawerlayout.closeDrawer(Gravity.LEFT);
    } else {
      drawerlayout.openDrawer(Gravity.LEFT);
    }
  }

  private void getOneMapMarker(int flag) {
    // Sends the token both as a header and as a query parameter.
    GetRequest request = OkGo.get(Api.PRO_PROJECT_GPS_LIST).tag(this);
    request.headers("token", Global.netUserData.token);
    request.params("token", Global.netUserData.token);
    request.execute(new LoadingDialogCallback(this, Constants.LOADING_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        MapInfoModel model = null;
        try {
          model = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (model != null) {
          if (model.code == 0) {
            // The old list and the whole map are cleared only when data arrives. An empty or
            // failed response leaves the previous mode's markers and mapInfoList in place.
            if (model.data != null && model.data.size() > 0) {
              mapInfoList.clear();
              mBaiduMap.clear();

              for (MapInfo state : model.data) {
                if (!TextUtils.isEmpty(state.gpsPoint)) {
                  String gpsJingdu = "";
                  String gpsWeidu = "";
                  if (!TextUtils.isEmpty(state.gpsPoint)) {
                    String[] latLonStr = state.gpsPoint.split(",");
                    // A point that does not split into exactly two parts still gets an entry, but
                    // without mPosition, so marker clicks can never match it.
                    if (latLonStr.length == 2) {
                      gpsJingdu = latLonStr[0];
                      gpsWeidu = latLonStr[1];
                    }
                  }

                  MapInfo mapInfo = new MapInfo();
                  mapInfo.id = state.id;
                  mapInfo.status = state.status;
                  mapInfo.projectName = state.projectName;
                  mapInfo.gpsPoint = state.gpsPoint;
                  if (flag == 1) {
                    mapInfo.typeValue = "001";
                  } else if (flag == 2) {
                    mapInfo.typeValue = "002";
                  }
                  if (!TextUtils.isEmpty(gpsJingdu) && !TextUtils.isEmpty(gpsWeidu)) {
                    // The second gpsPoint part becomes the latitude and the first the longitude,
                    // the same order moveMapView and setMapMarker use.
                    mapInfo.mPosition = new LatLng(Utils.toDouble(gpsWeidu), Utils.toDouble(gpsJingdu));
                  }
                  mapInfoList.add(mapInfo);
                }
              }

              if (mapInfoList != null && mapInfoList.size() > 0) {
                setMapMarker();
              }
            }
          } else {
            LastHcgjApplication.showCodeToast(MapStateActivity.this, model.code, model.msg);
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        LastHcgjApplication.showResultToast(MapStateActivity.this, response);
      }
    });
  }

  /**
   * status "0" to "3" comes from the bottom cells, so each cell reloads the device list for its
   * filter. Counts arrive as strings and are shown as they are.
   */
  private void getTwoMapMarker(String status) {
    GetRequest request = OkGo.get(Api.GET_DEVICE_LIST_VIEW).tag(this);
    request.headers("token", Global.netUserData.token);
    request.params("entId", "9bd01f7cba634173a224f25c6a06a08c");
    request.params("status", status);
    request.execute(new LoadingDialogCallback(this, Constants.LOADING_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        MapDeviceModel deviceModel = null;
        try {
          deviceModel = FastJsonUtils.parseObject(response.body(), MapDeviceModel.class);
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (deviceModel != null) {
          if (deviceModel.code == 0) {
            if (deviceModel.data != null) {
              tvOne.setText(deviceModel.data.cnt);
              tvTwo.setText(deviceModel.data.onCnt);
              tvThree.setText(deviceModel.data.offCnt);
              tvFour.setText(deviceModel.data.warnCnt);

              if (deviceModel.data.list != null) {
                // This path does not clear the map; setMapMarker instead removes the markers
                // recorded in markerList. mapInfoList is cleared only when the response carries a
                // list.
                mapInfoList.clear();

                for (MapInfo info : deviceModel.data.list) {
                  if (!TextUtils.isEmpty(info.gpsPoint)) {
                    String gpsJingdu = "";
                    String gpsWeidu = "";
                    if (!TextUtils.isEmpty(info.gpsPoint)) {
                      String[] latLonStr = info.gpsPoint.split(",");
                      if (latLonStr.length == 2) {
                        gpsJingdu = latLonStr[0];
                        gpsWeidu = latLonStr[1];
                      }
                    }

                    MapInfo mapInfo = new MapInfo();
                    mapInfo.id = info.id;
                    mapInfo.status = info.status;
                    mapInfo.projectName = info.projectName;
                    mapInfo.name = info.name;
                    mapInfo.gpsPoint = info.gpsPoint;
                    mapInfo.projectStatus = info.projectStatus;

                    mapInfo.typeValue = "003";

                    if (!TextUtils.isEmpty(gpsJingdu) && !TextUtils.isEmpty(gpsWeidu)) {
                      mapInfo.mPosition = new LatLng(Utils.toDouble(gpsWeidu), Utils.toDouble(gpsJingdu));
                    }

                    mapInfoList.add(mapInfo);
                  }
                }
              }
            }

            // When the filtered list has no points, setMapMarker is not called and the markers
            // from the previous filter stay on the map.
            if (mapInfoList != null && mapInfoList.size() > 0) {
              setMapMarker();
            }
          } else {
            LastHcgjApplication.showCodeToast(MapStateActivity.this, deviceModel.code, deviceModel.msg);
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        LastHcgjApplication.showResultToast(MapStateActivity.this, response);
      }
    });
  }

  /**
   * Same flow as getTwoMapMarker against the machine endpoint. The counts are numeric here and are
   * turned into strings before display, and the map is cleared before the list is rebuilt.
   */
  private void getThreeMapMarker(String status) {
    GetRequest request = OkGo.get(Api.GET_DEVICE_MAP_LIST).tag(this);
    request.params("entId", "9bd01f7cba634173a224f25c6a06a08c");
    request.params("status", status);
    request.headers("token", Global.netUserData.token);
    request.execute(new LoadingDialogCallback(this, Constants.LOADING_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        MapMechanicsModel deviceModel = null;
        try {
          deviceModel = FastJsonUtils.parseObject(response.body(), MapMechanicsModel.class);
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (deviceModel != null) {
          if (deviceModel.code == 0) {
            if (deviceModel.data != null) {
              tvOne.setText(deviceModel.data.sum + "");
              tvTwo.setText(deviceModel.data.on + "");
              tvThree.setText(deviceModel.data.off + "");
              tvFour.setText(deviceModel.data.warn + "");

              if (deviceModel.data.list != null) {
                mapInfoList.clear();
                makerList.clear();
                mBaiduMap.clear();

                for (MapInfo info : deviceModel.data.list) {
                  if (!TextUtils.isEmpty(info.gpsPoint)) {
                    String gpsJingdu = "";
                    String gpsWeidu = "";

                    if (!TextUtils.isEmpty(info.gpsPoint)) {
                      String[] latLonStr = info.gpsPoint.split(",");
                      if (latLonStr.length == 2) {
                        gpsJingdu = latLonStr[0];
                        gpsWeidu = latLonStr[1];
                      }
                    }

                    MapInfo mapInfo = new MapInfo();
                    mapInfo.id = info.id;
                    mapInfo.status = info.status;
                    mapInfo.projectName = info.projectName;
                    mapInfo.name = info.name;
                    mapInfo.gpsPoint = info.gpsPoint;
                    mapInfo.projectStatus = info.projectStatus;

                    // "004" selects the machine icon set in setMapMarker, where "003" selects the
                    // environment set.
                    mapInfo.typeValue = "004";

                    if (!TextUtils.isEmpty(gpsJingdu) && !TextUtils.isEmpty(gpsWeidu)) {
                      mapInfo.mPosition = new LatLng(Utils.toDouble(gpsWeidu), Utils.toDouble(gpsJingdu));
                    }

                    mapInfoList.add(mapInfo);
                  }
                }
              }
            }

            if (mapInfoList != null && mapInfoList.size() > 0) {
              setMapMarker();
            }
          } else {
            LastHcgjApplication.showCodeToast(MapStateActivity.this, deviceModel.code, deviceModel.msg);
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        LastHcgjApplication.showResultToast(MapStateActivity.this, response);
      }
    });
  }

  /**
   * Removes the markers this class last drew, then inflates the point layout for each entry, picks
   * its icon and draws the view as a marker bitmap. The four status lists are reset only in mode
   * 1. In other modes they keep the last mode 1 options, which only mode 1 cells read.
   */
  private void setMapMarker() {
    for (Marker marker : markerList) {
      marker.remove();
    }

    markerList.clear();
    allList.clear();

    if (mType == 1) {
      zjList.clear();
      ljList.clear();
      jgList.clear();
      tgList.clear();
    }

    for (MapInfo state : mapInfoList) {
      View resultView = View.inflate(this,
          R.layout.empmap_dingwei_point, null);
      TextView detailsFaultTv = resultView.findViewById(R.id.content_tv);
      ImageView statusIv = resultView.findViewById(R.id.status_iv);
      TextView nameTv = resultView.findViewById(R.id.name_tv);

      // Project icons follow the status codes in the same order as the counts and bottom cells:
      // "03" build, "01" plan, "04" finish, "02" stop. An unknown code keeps the layout's default
      // image.
      if ("001".equals(state.typeValue)) {
        if ("03".equals(state.status)) {
          statusIv.setImageResource(R.drawable.empic_build);
        } else if ("01".equals(state.status)) {
          statusIv.setImageResource(R.drawable.empic_plan);
        } else if ("04".equals(state.status)) {
          statusIv.setImageResource(R.drawable.empic_finish);
        } else if ("02".equals(state.status)) {
          statusIv.setImageResource(R.drawable.empic_stop);
        }
      } else if ("002".equals(state.typeValue)) {
        statusIv.setImageResource(R.drawable.empmap_person);
      } else if ("003".equals(state.typeValue)) {
        // Environment and machine devices use projectStatus "1", "2" and "3" for the green, yellow
        // and red icon; other values keep the default image.
        if ("1".equals(state.projectStatus)) {
          statusIv.setImageResource(R.drawable.empmap_hj_green);
        } else if ("2".equals(state.projectStatus)) {
          statusIv.setImageResource(R.drawable.empmap_hj_yellow);
        } else if ("3".equals(state.projectStatus)) {
          statusIv.setImageResource(R.drawable.empmap_hj_red);
        }
      } else if ("004".equals(state.typeValue)) {
        if ("1".equals(state.projectStatus)) {
          statusIv.setImageResource(R.drawable.empmap_jx_green);
        } else if ("2".equals(state.projectStatus)) {
          statusIv.setImageResource(R.drawable.empmap_jx_yellow);
        } else if ("3".equals(state.projectStatus)) {
          statusIv.setImageResource(R.drawable.empmap_jx_red);
        }
      }

      if (!TextUtils.isEmpty(state.gpsPoint)) {
        //自定义图标
        String metereWeidu = "";
        String metereJingdu = "";
        String[] latLonStr = state.gpsPoint.split(",");
        if (latLonStr.length == 2) {
          metereJingdu = latLonStr[0];
          metereWeidu = latLonStr[1];
        }

        //设置marker图标
        LatLng mPosition = new LatLng(Utils.toDouble(metereWeidu), Utils.toDouble(metereJingdu));
        // Each marker gets its own bitmap because the inflated view differs per entry.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
            .fromBitmap(BaiduMapUtils.getViewBitmap(resultView));

        OverlayOptions option = new MarkerOptions().position(mPosition).icon(bitmap);
        // An entry with a status outside the four codes is still drawn and added to allList, but
        // it joins no status list and so never appears when a single status is shown.
        if ("001".equals(state.typeValue)) {
          if ("03".equals(state.status)) {
            zjList.add(option);
          } else if ("01".equals(state.status)) {
            ljList.add(option);
          } else if ("04".equals(state.status)) {
            jgList.add(option);
          } else if ("02".equals(state.status)) {
            tgList.add(option);
          }
        }

        allList.add(option);

        if (mBaiduMap != null) {
          if (option != null) {
            Overlay overlay = mBaiduMap.addOverlay(option);
            // The cast holds because every option added here is a MarkerOptions.
            Marker marker = (Marker) overlay;

            markerList.add(marker);
          }
        }
      }
    }
  }

  /**
   * Fills the four mode 1 counts from a list of status and count pairs. The labels are rewritten
   * on each pass and end with the values after the last item. A status missing from the response
   * keeps whatever value its field held before. With [{"03", 5}, {"02", 1}], tvOne shows "5" and
   * tvFour "1".
   */
  private void xmfbCount() {
    GetRequest request = OkGo.get(Api.PRO_PROJECT_COUNT).tag(this);
    request.headers("token", Global.netUserData.token);
    request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        MapCountModel model = null;
        try {
          model = FastJsonUtils.parseObject(response.body(), MapCountModel.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (model != null) {
          if (model.code == 0) {
            mapCountList.clear();

            for (int i = 0; i < model.data.size(); i++) {
              if (model.data.get(i).status.equals("03")) {
                zjCount = model.data.get(i).cnt + "";
              }
              if (model.data.get(i).status.equals("01")) {
                ljCount = model.data.get(i).cnt + "";
              }
              if (model.data.get(i).status.equals("04")) {
                jgCount = model.data.get(i).cnt + "";
              }
              if (model.data.get(i).status.equals("02")) {
                tgCount = model.data.get(i).cnt + "";
              }

              tvOne.setText(zjCount);
              tvTwo.setText(ljCount);
              tvThree.setText(jgCount);
              tvFour.setText(tgCount);
            }
            if (model.data != null && model.data.size() > 0) {
              mapCountList.addAll(model.data);
            }
          } else {
            LastHcgjApplication.showCodeToast(MapStateActivity.this, model.code, model.msg);
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        LastHcgjApplication.showResultToast(MapStateActivity.this, response);
      }
    });
  }

  /**
   * Loads the single total for mode 4. The data string goes straight into the first cell.
   */
  private void ryslCount() {
    GetRequest request = OkGo.get(Api.PRO_PRESONAL_COUNT).tag(this);
    request.headers("token", Global.netUserData.token);
    request.params("token", Global.netUserData.token);
    request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        SimpleDataModel model = null;
        try {
          model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (model != null) {
          if (model.code == 0) {
            if (model.data != null) {
              ryslCount = model.data;
              tvOne.setText(ryslCount);
            }
          } else {
            LastHcgjApplication.showCodeToast(MapStateActivity.this, model.code, model.msg);
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        LastHcgjApplication.showResultToast(MapStateActivity.this, response);
      }
    });
  }

  @OnClick({R.id.layout_back, R.id.layout_right, R.id.ll_one, R.id.ll_two,
      R.id.ll_three, R.id.ll_four, R.id.ll_one_view, R.id.ll_two_view, R.id.ll_three_view, R.id.ll_four_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_back:
        finish();
        break;
      case R.id.layout_right:
        toggleDrawer();
        break;
      // In mode 1 the cells replay the cached status lists without a network call. In modes 2 and
      // 3 they request again with status "0" to "3". Mode 4 has no action, since only its first
      // cell is visible and that cell does nothing.
      case R.id.ll_one:
        if (mType == 1) {
          showTypeMapMarker(zjList);
        } else if (mType == 2) {
          getTwoMapMarker("0");
        } else if (mType == 3) {
          getThreeMapMarker("0");
        }

        break;
      case R.id.ll_two:
        if (mType == 1) {
          showTypeMapMarker(ljList);
        } else if (mType == 2) {
          getTwoMapMarker("1");
        } else if (mType == 3) {
          getThreeMapMarker("1");
        }

        break;
      case R.id.ll_three:
        if (mType == 1) {
          showTypeMapMarker(jgList);
        } else if (mType == 2) {
          getTwoMapMarker("2");
        } else if (mType == 3) {
          getThreeMapMarker("2");
        }

        break;
      case R.id.ll_four:
        if (mType == 1) {
          showTypeMapMarker(tgList);
        } else if (mType == 2) {
          getTwoMapMarker("3");
        } else if (mType == 3) {
          getThreeMapMarker("3");
        }

        break;
      case R.id.ll_one_view:
        // Switching mode relabels the cells and reloads at once, without waiting for a location
        // fix, so the map keeps its current centre.
        mType = 1;
        showView();
        initData();
        break;
      case R.id.ll_two_view:
        mType = 2;
        showView();
        initData();
        break;
      case R.id.ll_three_view:
        mType = 3;
        showView();
        initData();
        break;
      case R.id.ll_four_view:
        mType = 4;
        showView();
        initData();
        break;
      default:
        break;
    }
  }

  /**
   * Replaces everything on the map with one status group. markerList then holds this group's
   * markers, so the next setMapMarker removes them.
   */
  private void showTypeMapMarker(ArrayList<OverlayOptions> typeList) {
    // clear removes all overlays, including the recorded markers, so markerList is emptied to stay
    // in step. Re-adding the cached OverlayOptions creates fresh markers each time.
    mBaiduMap.clear();
    markerList.clear();

    for (OverlayOptions option : typeList) {
      Overlay overlay = mBaiduMap.addOverlay(option);
      markerList.add((Marker) overlay);
    }
  }

  @Override
  public void onPause() {
    // MapView gets the activity's pause, resume and destroy callbacks so the map can pause, resume
    // and release its rendering along with the screen.
    mapView.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    mapView.onResume();
    super.onResume();
  }

  @Override
  public void onDestroy() {
    mapView.onDestroy();
    super.onDestroy();
  }

  /**
   * mType should be 1 to 4. It becomes the intent extra read in onCreate.
   */
  public static void startActivity(Context context, int mType) {
    Intent intent = new Intent(context, MapStateActivity.class);
    intent.putExtra("mType", mType);
    context.startActivity(intent);
  }
}
