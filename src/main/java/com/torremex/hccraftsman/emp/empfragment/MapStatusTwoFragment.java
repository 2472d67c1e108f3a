/*
 * Shows devices from the device-list endpoint as status-coloured markers on a Baidu map, with four
 * tiles that reload the list filtered by status. When the view is created, the map is taken from
 * the bound MapView and location and storage permissions are requested. A granted request leads to
 * a location fix, which centres the map and installs the marker click handler. Separately, the
 * first view creation for the matching tab posts a handler message that triggers one initial load
 * of status "0". Each successful load rebuilds mapInfoList, updates the count texts and redraws
 * every marker, and tapping a marker starts DustMonitorListActivity for each device at that point.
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
import com.torremex.hccraftsman.emp.empactivity.DustMonitorListActivity;
import com.torremex.hccraftsman.emp.empmodel.MapDeviceModel;
import com.torremex.hccraftsman.emp.empmodel.MapInfo;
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

@SuppressWarnings("ALL")
public class MapStatusTwoFragment extends BaseFragment {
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
     * Static, so one value is shared by every instance: each call of the int constructor
     * overwrites it, and the no-argument constructor leaves whatever was last set (0 if nothing
     * was).
     */
    private static int mSerial;
    /**
     * Set by the handler before its first load, so later messages to the same instance load
     * nothing.
     */
    private boolean IS_LOADED = false; //是否已加载过
    /**
     * Cleared on the first onCreateView that posts the load message, so recreating the view does
     * not post it again.
     */
    private boolean isFirst = true;
    /**
     * Never changed in this class, so the initial load is posted only when mSerial is 0.
     */
    private int mTabPos = 0; // Tab的位置
    public int pageNum = 1;

    private boolean isClickOne = false;
    private boolean isClickTwo = false;
    private boolean isClickThree = false;
    private boolean isClickFour = false;
    private String lxCount;
    private String yjCount;
    private String zcCount;
    private String zsCount;
    /**
     * Devices from the latest successful reply that have a non-empty gpsPoint; read by the marker
     * click handler, setMarker and moveMapView.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();
    /**
     * Markers added by setMarker; the next setMarker call removes them before drawing new ones.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Options for every marker drawn by the last setMarker, kept so showTypeMapMarker can draw
     * them again after the map is cleared.
     */
    private ArrayList<OverlayOptions> allList = new ArrayList<>();
    private ArrayList<OverlayOptions> makerList = new ArrayList<>();
    private BaiduLocationUtils baiduLocationUtils;
    private BaiduMap mBaiduMap;
    private MapStatus mapStatus;

    /**
     * Posts an empty message to handler, so the load happens later, when the message is delivered,
     * not during this call.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Records the tab position that onCreateView compares against mTabPos.
     */
    public MapStatusTwoFragment(int serial) {
        mSerial = serial;
    }

    public MapStatusTwoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_map_status_two, container, false);
        ButterKnife.bind(this, view);
        // initView runs before the load message is posted, so mBaiduMap is already set when the
        // first reply is handled.
        initView();
        // Posts the initial load only on this instance's first view creation, and only when
        // mSerial equals mTabPos.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    private void initView() {
        // The permission outcome decides only whether the map gets centred; device loading does
        // not wait for it.
        mBaiduMap = mapView.getMap();
        getLocationPermission();
    }

    private void initData() {
        // The first load asks for status "0", the same filter as the first tile.
        getMapList("0");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the first message triggers initData; repeated messages are harmless.
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };

    /**
     * 获取定位和存储权限
     */
    private void getLocationPermission() {
        // Asks for coarse location and the storage group in one request; the callback decides
        // whether location starts.
        XXPermissions.with(this)
                // 申请单个权限
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Runs whenever onGranted is called, whatever the all flag says, so a
                        // partial grant also starts location.
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        // The settings dialog appears only for permanent denials; any other denial
                        // just shows the toast.
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    private void initLocation() {
        // The map is centred only after a location fix arrives.
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                // A null location leaves the map at its default position and without the marker
                // click handler.
                if (location != null) {
                    initMapView(latitude, longitude);
                }
            }
        });
    }

    private void initMapView(double latitude, double longitude) {
        // Builds the camera target from the fix at zoom 12 and animates to it rather than jumping.
        mapStatus = new MapStatus.Builder().target(new LatLng(latitude, longitude)).zoom(12).build();
        mBaiduMap = mapView.getMap();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        // The click handler is installed only here, so marker taps do nothing until a location fix
        // arrives.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers are matched to devices by exact equality of their coordinates, so two
                // devices at the same point both open a detail screen. A device without a parsed
                // position is skipped.
                for (MapInfo mapInfo : mapInfoList) {
                    if (mapInfo.getPosition() != null && mapInfo.getPosition().latitude == marker.getPosition().latitude
                            && mapInfo.getPosition().longitude == marker.getPosition().longitude) {
                        DustMonitorListActivity.startActivity(getActivity(), mapInfo.projectName, mapInfo.id);
                    }
                }
                // 返回true表示点击事件已处理
                return true;
            }
        });
    }

    /**
     * Finds the first device with the given id and animates the map to its gpsPoint at zoom 20.
     * gpsPoint is read as "longitude,latitude": "114.3,30.5" gives LatLng(30.5, 114.3). The loop
     * stops at the first id match even when the point cannot be used, and a point that does not
     * split into exactly two parts leaves the map where it is.
     */
    private void moveMapView(String id) {
        if (mapInfoList != null) {
            for (MapInfo mapInfo : mapInfoList) {
                if (mapInfo.id.equals(id)) {
                    if (mBaiduMap != null) {
                        String gpsPoint = mapInfo.gpsPoint;
                        if (!TextUtils.isEmpty(gpsPoint)) {
                            String[] split = gpsPoint.split(",");
                            if (split.length == 2) {
                                String longitude = split[0];
                                String latitude = split[1];
                                LatLng cenpt = new LatLng(Utils.toDouble(latitude), Utils.toDouble(longitude));
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(cenpt, 20)); // 改变地图中心点坐标
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 获取设备列表
     */
    private void getMapList(String status) {
        // Each request is tagged with this fragment and sends the user token from
        // Global.netUserData plus the status filter, "0" to "3" from the tiles.
        GetRequest<String> request = OkGo.<String>get(Api.GET_DEVICE_LIST_VIEW)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("status", status);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MapDeviceModel mapDeviceModel = null;
                // A body that fails to parse leaves mapDeviceModel null, and the reply is then
                // ignored: no toast, and the previous devices and markers stay.
                try {
                    mapDeviceModel = FastJsonUtils.parseObject(response.body(), MapDeviceModel.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (mapDeviceModel != null) {
                    // Any code other than 0 is reported with the server's msg, and the current
                    // devices and map are left untouched.
                    if (mapDeviceModel.code == 0) {
                        // Both lists are emptied for every successful reply, so an empty reply
                        // leaves no devices.
                        mapInfoList.clear();
                        makerList.clear();
                        // This clears every overlay on the map before the new list is drawn.
                        mBaiduMap.clear();
                        if (mapDeviceModel.data != null) {
                            if (mapDeviceModel.data.list != null && mapDeviceModel.data.list.size() > 0) {
                                for (MapInfo deviceInfo : mapDeviceModel.data.list) {
                                    // Devices with an empty gpsPoint are dropped and never get a
                                    // marker.
                                    if (!TextUtils.isEmpty(deviceInfo.gpsPoint)) {
                                        String mLongitude = "";
                                        String mLatitude = "";
                                        if (!TextUtils.isEmpty(deviceInfo.gpsPoint)) {
                                            String[] split = deviceInfo.gpsPoint.split(",");
                                            // Only a point that splits into exactly two parts
                                            // yields a position: "114.3,30.5" gives longitude
                                            // "114.3" and latitude "30.5". Any other shape leaves
                                            // both empty, so mPosition stays unset but the device
                                            // is still listed.
                                            if (split.length == 2) {
                                                mLongitude = split[0];
                                                mLatitude = split[1];
                                            }
                                        }
                                        MapInfo mapInfo = new MapInfo();
                                        mapInfo.id = deviceInfo.id;
                                        mapInfo.status = deviceInfo.status;
                                        mapInfo.projectName = deviceInfo.projectName;
                                        mapInfo.gpsPoint = deviceInfo.gpsPoint;
                                        // projectStatus later picks the marker icon colour in
                                        // setMarker.
                                        mapInfo.projectStatus = deviceInfo.projectStatus;
                                        // 设备类型固定为003
                                        mapInfo.typeValue = "003";
                                        if (!TextUtils.isEmpty(mLongitude) && !TextUtils.isEmpty(mLatitude)) {
                                            mapInfo.mPosition = new LatLng(Utils.toDouble(mLatitude), Utils.toDouble(mLongitude));
                                        }
                                        mapInfoList.add(mapInfo);
                                    }
                                }
                            }
                            // Each count text is replaced only when the reply has a non-empty
                            // value, so a missing count keeps the previous text; cnt goes to
                            // tvOne, onCnt to tvTwo, offCnt to tvThree and warnCnt to tvFour.
                            if (!TextUtils.isEmpty(mapDeviceModel.data.cnt)) {
                                tvOne.setText(mapDeviceModel.data.cnt);
                            }
                            if (!TextUtils.isEmpty(mapDeviceModel.data.onCnt)) {
                                tvTwo.setText(mapDeviceModel.data.onCnt);
                            }
                            if (!TextUtils.isEmpty(mapDeviceModel.data.offCnt)) {
                                tvThree.setText(mapDeviceModel.data.offCnt);
                            }
                            if (!TextUtils.isEmpty(mapDeviceModel.data.warnCnt)) {
                                tvFour.setText(mapDeviceModel.data.warnCnt);
                            }
                        }
                        // Markers are drawn only when the reply has at least one device; an empty
                        // reply leaves the map empty.
                        if (mapInfoList != null && mapInfoList.size() > 0) {
                            setMarker();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), mapDeviceModel.code, mapDeviceModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs first; the failure is then shown as a toast, and the current
                // map is left as it was.
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Rebuilds the overlay from mapInfoList. Old markers are removed and the map cleared, then
     * each device gets one marker whose icon is a bitmap made from an inflated layout. The new
     * options go into allList and the new markers into markerList, both in mapInfoList order.
     */
    private void setMarker() {
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        allList.clear();
        mBaiduMap.clear();
        for (MapInfo mapInfo : mapInfoList) {
            View view = View.inflate(getActivity(), R.layout.empmap_dingwei_point, null);
            TextView content_tv = view.findViewById(R.id.content_tv);
            ImageView status_iv = view.findViewById(R.id.status_iv);
            TextView name_tv = view.findViewById(R.id.name_tv);
            // Icon by projectStatus: "1" green, "2" yellow, "3" red; any other value leaves
            // status_iv as inflated.
            if ("003".equals(mapInfo.typeValue)) {
                if ("1".equals(mapInfo.projectStatus)) {
                    status_iv.setImageResource(R.drawable.empmap_hj_green);
                } else if ("2".equals(mapInfo.projectStatus)) {
                    status_iv.setImageResource(R.drawable.empmap_hj_yellow);
                } else if ("3".equals(mapInfo.projectStatus)) {
                    status_iv.setImageResource(R.drawable.empmap_hj_red);
                }
            }
            String[] split = mapInfo.gpsPoint.split(",");
            String mLongitude = "";
            String mLatitude = "";
            if (split.length == 2) {
                mLongitude = split[0];
                mLatitude = split[1];
            }
            LatLng latLng = new LatLng(Utils.toDouble(mLatitude), Utils.toDouble(mLongitude));
            // BaiduMapUtils.getViewBitmap turns the layout into a bitmap, so each icon is a fixed
            // image of the view as it is at this point.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(view));
            OverlayOptions options = new MarkerOptions()
                    .position(latLng)
                    .icon(descriptor);
            allList.add(options);
            // addOverlay returns the Marker, which is kept so the next setMarker can remove it.
            Marker markers = (Marker) mBaiduMap.addOverlay(options);
            markerList.add(markers);
        }
    }

    /**
     * Clears the map and re-adds either every option from the last setMarker, when isAll is true,
     * or the given list; typeList is ignored when isAll is true. The markers drawn here are new
     * overlays that markerList does not hold.
     */
    private void showTypeMapMarker(ArrayList<OverlayOptions> typeList, boolean isAll) {
        mBaiduMap.clear();
        if (isAll) {
            for (OverlayOptions options : allList) {
                mBaiduMap.addOverlay(options);
            }
        } else {
            for (OverlayOptions options : typeList) {
                mBaiduMap.addOverlay(options);
            }
        }
    }

    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        // Each tile reloads with its own status: ll_one "0", ll_two "1", ll_three "2", ll_four
        // "3".
        switch (view.getId()) {
            case R.id.ll_one:
                // Clearing first empties the map at once. If the reply has no devices, the map
                // stays empty.
                mBaiduMap.clear();
                getMapList("0");
                break;
            case R.id.ll_two:
                mBaiduMap.clear();
                getMapList("1");
                break;
            case R.id.ll_three:
                mBaiduMap.clear();
                getMapList("2");
                break;
            case R.id.ll_four:
                mBaiduMap.clear();
                getMapList("3");
                break;
        }
    }
}
