/*
 * Shows a device map with four status tiles. Picking a tile fetches the device list for that
 * status, writes the counts, and turns each device with a GPS point into a MapInfo and a map
 * marker. Two paths run independently: permission, then a location fix, builds mBaiduMap in
 * initMapView, while a Handler message or a tile click runs getMapList. Whichever path finishes
 * second draws the markers, because setMarker returns at once while mBaiduMap is null. mapInfoList
 * is shared by the marker drawer, the marker click handler and moveMapView.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.MachineNoticeActivity;
import com.torremex.hccraftsman.emp.empmodel.MapInfo;
import com.torremex.hccraftsman.emp.empmodel.MapMechanicsModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.BaiduLocationUtils;
import com.torremex.hccraftsman.emp.emputils.BaiduMapUtils;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screen that lists devices by status and puts one marker per device with a GPS point on the
 * map. The map is not ready until location permission is granted and a fix arrives, so markers
 * for results that arrive before that are drawn once the map is ready.
 */
public class MapStatusThreeFragment extends BaseFragment {

    /**
     * Set by the first handled message, so the initial list request runs at most once per instance
     * even if sendMessage is called again.
     */
    private boolean IS_LOADED = false;
    /**
     * Keeps onCreateView from sending the load message again when this instance's view is
     * recreated.
     */
    private boolean isFirst = true;
    /**
     * Static, so every instance shares it: the last call to the tab constructor decides, for all
     * instances, whether onCreateView triggers the first load.
     */
    private static int mSerial;
    /**
     * Never reassigned here, so onCreateView starts the load only when mSerial is 0.
     */
    private int mTabPos = 0;
    public int pageNum = 1;
    private String oneCount;
    private String twoCount;
    private String threeCount;
    private String fourCount;
    private String status;
    private BaiduLocationUtils baiduLocationUtils;
    private MapStatus mapStatus;
    /**
     * Rebuilt on each successful response; holds only devices with a non-empty gpsPoint, and is
     * read by setMarker, the marker click handler and moveMapView.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();
    private BaiduMap mBaiduMap;
    private ArrayList<OverlayOptions> allList = new ArrayList<>();
    private ArrayList<OverlayOptions> makerList = new ArrayList<>();

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;

    /**
     * Leaves mSerial as whatever an earlier tab constructor stored, or 0 if none ran.
     */
    public MapStatusThreeFragment() {
    }

    /**
     * Writes the shared static, not an instance field, so creating a second fragment changes what
     * the first one compares against.
     */
    public MapStatusThreeFragment(int tabPos) {
        mSerial = tabPos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    // 发送handler 消息
    public void sendMessage() {
        // The message carries no what or data; the handler reacts to any message the same way.
        handler.obtainMessage().sendToTarget();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_map_status_three, container, false);
        ButterKnife.bind(this, view);
        initView();
        // With mSerial 0 the first onCreateView sends the message and clears isFirst; with mSerial
        // 2 no load starts from here and the list stays empty until a tile is clicked.
        if (isFirst) {
            if (mTabPos == mSerial) {
                isFirst = false;
                sendMessage();
            }
        }

        return view;
    }

    private void initView() {
        getLocationPermission();
    }

    //在此处发送数据请求
    private Handler handler = new Handler() {
        // The message is queued, so this runs after onCreateView has returned and the views are
        // bound.
        @Override
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };

    /**
     * Status "0" is the same code the first tile sends.
     */
    private void initData() {
        getMapList("0");
    }

    /**
     * 动态获取权限
     */
    private void getLocationPermission() {
        // Asks for coarse location and the storage group together; the map is set up only from the
        // grant callback.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The all flag is not checked, so location starts even when only some of
                        // the requested permissions were granted.
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        // A toast is shown on every denial; the settings dialog is added only when
                        // the denial is permanent.
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    private void initLocation() {
        // The map is set up only from this listener, and only when it is given a non-null
        // BDLocation.
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double mLatitude, double mLongitude, BDLocation mBDLocation) {

                if (mBDLocation != null) {
                    initMapView(mLatitude, mLongitude);
                }
            }
        });
    }

    /**
     * Runs only after a location fix. Until then mBaiduMap is null, and list results that arrive
     * first get their markers drawn here.
     */
    private void initMapView(double latitude, double longitude) {
        // Centers on the fix at zoom 12; moveMapView later zooms to 20 on a single device.
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(latitude, longitude))
                .zoom(12f)
                .build();
        mBaiduMap = mapView.getMap();
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 拿到marker时候处理相关的业务逻辑
                for (MapInfo mapinfo : mapInfoList) {
                    // Markers are matched back to devices by exact double equality of position.
                    // Devices sharing a point each open the notice screen, and a device whose
                    // mPosition was never set is skipped.
                    if (mapinfo.getPosition() != null && mapinfo.getPosition().latitude == marker.getPosition().latitude && mapinfo.getPosition().longitude == marker.getPosition().longitude) {
                        MachineNoticeActivity.startActivity(getActivity(), mapinfo.id,mapinfo.projectName);
                    }
                }
                // Returning true consumes the click, so the map does not apply its default marker
                // handling.
                return true;
            }
        });
        // Draws markers for a list that arrived before the fix.
        if (mapInfoList.size() > 0) {
            setMarker();
        }
    }

    /**
     * 移动到指定位置
     *
     * @param id 设备id
     */
    private void moveMapView(String id) {
        if (mapInfoList != null) {
            for (MapInfo info : mapInfoList) {
                if (info.id.equals(id)) {
                    // Returns from the whole method, not just the loop, when the map is not built
                    // yet.
                    if (mBaiduMap == null) return;

                    if (!TextUtils.isEmpty(info.gpsPoint)) {
                        // For "113.3,23.1" the parts give LatLng(23.1, 113.3): the second part is
                        // the first LatLng argument, the same order used for mPosition and the
                        // markers.
                        String[] latLongs = info.gpsPoint.split(",");
                        if (latLongs.length == 2) {
                            String longitude = latLongs[0];
                            String latitude = latLongs[1];
                            LatLng latLng = new LatLng(Utils.toDouble(latitude), Utils.toDouble(longitude));
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 20));
                        }
                    }
                    // Only the first device with a matching id is used.
                    break;
                }
            }
        }
    }

    private void getMapList(String status) {
        // Tagging with this lets the request be cancelled by this fragment as its tag.
        GetRequest<String> request = OkGo.<String>get(Api.GET_DEVICE_MAP_LIST).tag(this);
        // The token is sent both as a header and as a query parameter.
        request.headers("token", Global.netUserData.token);
        request.params("token", Global.netUserData.token);
        request.params("status", status);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MapMechanicsModel mapList = null;
                // A body that fails to parse leaves mapList null, and the callback then ends with
                // no toast and no change to the map.
                try {
                    mapList = FastJsonUtils.parseObject(response.body(), MapMechanicsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mapList != null) {
                    if (mapList.code == 0) {
                        // The counts are written only when data is present.
                        if (mapList.data != null) {
                            // Counts go into tvOne to tvFour; the matching value views are never
                            // written here.
                            tvOne.setText(mapList.data.sum + "");
                            tvTwo.setText(mapList.data.on + "");
                            tvThree.setText(mapList.data.off + "");
                            tvFour.setText(mapList.data.warn + "");
                        }

                        // An empty or missing list clears the old markers and mapInfoList, so a
                        // status with no devices shows none.
                        mapInfoList.clear();
                        makerList.clear();
                        if (mBaiduMap != null) {
                            mBaiduMap.clear();
                        }
                        if (mapList.data != null && mapList.data.list != null && mapList.data.list.size() > 0) {
                            for (MapInfo mapInfo : mapList.data.list) {
                                // Devices with an empty gpsPoint get neither a MapInfo nor a
                                // marker and so cannot be clicked on the map.
                                if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                    String latitude = "";
                                    String longitude = "";
                                    if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                        String[] latLongs = mapInfo.gpsPoint.split(",");
                                        // If the point does not split into exactly two parts, both
                                        // strings stay empty and mPosition is left null.
                                        if (latLongs.length == 2) {
                                            latitude = latLongs[0];
                                            longitude = latLongs[1];
                                        }
                                    }
                                    MapInfo info = new MapInfo();
                                    info.id = mapInfo.id;
                                    info.status = mapInfo.status;
                                    info.projectName = mapInfo.projectName;
                                    info.gpsPoint = mapInfo.gpsPoint;
                                    info.projectStatus = mapInfo.projectStatus;
                                    // Every entry built here gets "004", so setMarker always picks
                                    // a status icon for it.
                                    info.typeValue = "004";

                                    if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                                        // Parts ["113.3","23.1"] give LatLng(23.1, 113.3), which
                                        // matches the marker built from the same gpsPoint, so the
                                        // click handler's exact equality finds it.
                                        info.mPosition = new LatLng(Utils.toDouble(longitude), Utils.toDouble(latitude));
                                    }

                                    mapInfoList.add(info);
                                }
                            }
                        }
                        if (mapInfoList != null && mapInfoList.size() > 0) {
                            setMarker();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), mapList.code, mapList.msg);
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

    /**
     * Holds the markers from the last setMarker run so they can be removed before the next one
     * draws.
     */
    private List<Marker> markerList = new ArrayList<>();

    /**
     * 设置标记点
     */
    private void setMarker() {
        // 定位未完成时地图尚未初始化
        if (mBaiduMap == null) {
            return;
        }

        // Old markers are removed and the map cleared before drawing, so repeated calls do not
        // stack duplicates.
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();

        allList.clear();
        mBaiduMap.clear();
        for (MapInfo info : mapInfoList) {
            View view = View.inflate(getActivity(), R.layout.empmap_dingwei_point, null);
            TextView contentTv = view.findViewById(R.id.content_tv);
            ImageView statusIv = view.findViewById(R.id.status_iv);
            TextView nameTv = view.findViewById(R.id.name_tv);

            // projectStatus "1", "2" and "3" pick green, yellow and red; any other value keeps the
            // layout's default image.
            if ("004".equals(info.typeValue)) {
                if ("1".equals(info.projectStatus)) {
                    statusIv.setImageResource(R.drawable.empmap_jx_green);
                } else if ("2".equals(info.projectStatus)) {
                    statusIv.setImageResource(R.drawable.empmap_jx_yellow);
                } else if ("3".equals(info.projectStatus)) {
                    statusIv.setImageResource(R.drawable.empmap_jx_red);
                }
            }

            String longitude = "";
            String latitude = "";
            // gpsPoint is non-empty here because getMapList only adds entries that have one.
            String[] longs = info.gpsPoint.split(",");
            if (longs.length == 2) {
                longitude = longs[1];
                latitude = longs[0];
            }
            LogUtil.e("TAG", longitude + latitude);
            LatLng latLng = new LatLng(Utils.toDouble(longitude), Utils.toDouble(latitude));

            // The inflated view, with its icon set, is turned into a bitmap and used as the marker
            // icon.
            BitmapDescriptor mapMarker = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(view));
            OverlayOptions optionA = new MarkerOptions().position(latLng).icon(mapMarker);
            Marker marker = (Marker) mBaiduMap.addOverlay(optionA);
            markerList.add(marker);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // MapView must receive the host's pause, resume and destroy calls; here each is forwarded
        // before the super call.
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

    @OnClick({R.id.ll_four, R.id.ll_one, R.id.ll_three, R.id.ll_two})
    public void onViewClicked(View view) {
        // Each tile sends its status code. A tile click reloads even after the initial load, since
        // IS_LOADED only guards the Handler path.
        switch (view.getId()) {
            case R.id.ll_one:
                //全部      传状态的时候传状态代码
                //0:全部, 1:在线, 2:离线, 3:预警
                getMapList("0");
                break;
            case R.id.ll_two:
                getMapList("1");
                break;
            case R.id.ll_three:
                getMapList("2");
                break;
            case R.id.ll_four:
                getMapList("3");
                break;
        }
    }
}
