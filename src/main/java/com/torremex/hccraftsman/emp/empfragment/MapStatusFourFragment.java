/*
 * Shows a map with one marker per project that has a GPS point, plus a count fetched from the
 * server, and opens a project's details when its marker is tapped. Creating the view asks for
 * location and storage permission; once granted, a location fix centres the map and installs the
 * marker-click listener. Separately, the first time the tab loads, the handler runs two requests:
 * one fills the count text, and one rebuilds mapInfoList and its markers. The permission path and
 * the request path can finish in either order and share mBaiduMap. The MapView follows the
 * fragment's pause, resume and destroy calls.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.ComprehensiveInfoActivity;
import com.torremex.hccraftsman.emp.empmodel.DataModel;
import com.torremex.hccraftsman.emp.empmodel.MapInfo;
import com.torremex.hccraftsman.emp.empmodel.MapInfoModel;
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
import com.baidu.mapapi.model.LatLng;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class MapStatusFourFragment extends BaseFragment {
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Set by the handler just before the first initData, so the two requests run once per fragment
     * instance however many load messages are posted.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    /**
     * Static and shared by every instance; the one-argument constructor overwrites it.
     * onCreateView compares it with mTabPos, which stays 0 because nothing in this class changes
     * it.
     */
    private static int mSerial = 0;
    private int mTabPos = 0;
    private BaiduMap mBaiduMap;
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Map status built from the latest location fix, centred on it at zoom 12.
     */
    private MapStatus ms;
    public int pageNum = 1;
    /**
     * Projects from the last non-empty list response, one entry for each project with a non-empty
     * gpsPoint; marker clicks, moveMapView and setMarker all read it.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();
    /**
     * Markers currently on the map, kept so setMarker can remove them before drawing the next set.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * 人员数量
     */
    private int ryslCount;
    private String oneCount,twoCount,threeCount,fourCount;
    /**
     * Public no-argument constructor lets Android re-create the fragment; it leaves the shared
     * serial unchanged.
     */
    public MapStatusFourFragment() {

    }



    /**
     * this.mSerial writes the static field, so it changes the serial that every instance compares
     * against.
     */
    public MapStatusFourFragment(int mSerial) {
        this.mSerial = mSerial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Runs initData only for the first message. The message is handled on a later pass of the
     * creating thread's loop, after onCreateView returns.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };

    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_map_status_four, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Only a tab whose position matches the serial posts the load message when its view is
        // first created; otherwise nothing loads until sendMessage is called.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    /**
     * The map is not centred until permission is granted and a fix arrives, but the project
     * requests do not wait for either.
     */
    private void initView() {
        getLocationPermission();
    }
    private void initData(){
        ryslCount();
        getMapList();
    }

    /**
     * Asks for coarse location and the storage group. initLocation runs from onGranted without
     * checking the all flag. On denial a toast is shown, and when XXPermissions reports the denial
     * as permanent, a dialog leading to the settings is offered.
     */
    private void getLocationPermission(){
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        // 检查权限是否永久被拒绝，永久被拒绝是指用户点击了不再提醒
                        if (XXPermissions.isPermanentDenied(getActivity(),permissions)) {
                            PermissionTool.showSettingDialog(getActivity(),permissions);
                        }
                    }
                });
    }
    private void initLocation() {
        // A callback whose BDLocation is null is ignored, so the map stays uncentred and without
        // this class's click listener until a fix with a location arrives.
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double lat, double lng, BDLocation bdLocation) {
                if (bdLocation != null) {
                    initMapView(lat, lng);
                }
            }
        });
    }


    private void initMapView(double lat, double lng) {
        // Animates the map to the given point at zoom 12.
        ms = new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(12.0f).build();
        // mBaiduMap is assigned here after a location fix, or earlier in getMapList if the list
        // arrives first.
        mBaiduMap = mapView.getMap();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        // Markers drawn by getMapList before any fix appear on the map, but this listener is
        // attached only once a fix has run this method.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                for (MapInfo mapInfo : mapInfoList) {
                    // Markers are matched back to projects by exact double equality of their
                    // coordinates. Every project at the same point opens its own activity, and one
                    // with a null position is skipped.
                    if (mapInfo.getPosition() != null && mapInfo.getPosition().latitude == marker.getPosition().latitude && mapInfo.getPosition().longitude == marker.getPosition().longitude) {
                        ComprehensiveInfoActivity.startActivity(getActivity(),mapInfo.id,mapInfo.projectName,"");
                    }
                }
                // Returns true for every tap, whether or not a project matched.
                return true;
            }
        });
    }
    /**
     * Centres the map at zoom 20 on the first project whose id equals the argument. gpsPoint is
     * read as longitude then latitude, so "120.5,30.2" gives LatLng(30.2, 120.5). A null map, or a
     * point that does not split into exactly two parts, leaves the view as it is, and the search
     * stops at the first id match either way.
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
                                LatLng latLng = new LatLng(Utils.toDouble(split[1]), Utils.toDouble(split[0]));
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng,20));
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
    /**
     * 获取 人员数量
     */
    private void ryslCount() {
        // Sends the login token both as a query parameter and as a header.
        GetRequest request = OkGo.get(Api.PRO_PRESONAL_COUNT).tag(this);
        request.params("token", Global.netUserData.token, true);
        request.headers("token", Global.netUserData.token);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                DataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(),
                            DataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that fails to parse leaves model null, so nothing is shown and no toast
                // appears.
                if (null != model) {
                    if (model.code == 0) {
                        // The count is turned into a String before setText, since
                        // TextView.setText(int) would treat an int as a resource id.
                        ryslCount=model.data;
                        tvOne.setText(ryslCount + "");
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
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
    private void getMapList() {
        // Fetches the project point list, sending the same token as a header and as a query
        // parameter.
        GetRequest request = OkGo.get(Api.PRO_PROJECT_GPS_LIST).tag(this);
        request.headers("token", Global.netUserData.token);
        request.params("token", Global.netUserData.token, true);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MapInfoModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(),
                            MapInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != model) {
                    if (model.code == 0) {
                        // A null or empty list changes nothing, so mapInfoList and the markers
                        // from the previous load stay as they were.
                        if (model.data != null && model.data.size() > 0) {
                            mapInfoList.clear();
                            // Projects without a gpsPoint are dropped. The rest are stored as
                            // copies with typeValue "002", which setMarker uses to pick the person
                            // icon, and with mPosition set only when the point splits into two
                            // non-empty parts; "120.5,30.2" gives LatLng(30.2, 120.5).
                            for (MapInfo mapInfo : model.data) {
                                if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                    String lat = "";
                                    String lng = "";
                                    if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                        String[] split = mapInfo.gpsPoint.split(",");
                                        if (split.length == 2) {
                                            lng = split[0];
                                            lat = split[1];
                                        }
                                    }
                                    MapInfo info = new MapInfo();
                                    info.id = mapInfo.id;
                                    info.status = mapInfo.status;
                                    info.projectName = mapInfo.projectName;
                                    info.gpsPoint = mapInfo.gpsPoint;
                                    info.typeValue = "002";
                                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                                        info.mPosition = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
                                    }
                                    mapInfoList.add(info);
                                }
                            }
                            // Draws only when at least one project had a point.
                            if (mapInfoList != null && mapInfoList.size() > 0) {
                                // setMarker calls mBaiduMap directly, so it is taken from the
                                // map view if the location fix has not set it yet.
                                if (mBaiduMap == null) {
                                    mBaiduMap = mapView.getMap();
                                }
                                setMarker();
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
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
     * Removes the previously drawn markers first, then adds one marker for each entry of
     * mapInfoList. Each icon is a bitmap made from the empmap_dingwei_point layout, and the person
     * image is set only for typeValue "002", which every entry from getMapList has.
     */
    private void setMarker() {
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        for (MapInfo mapInfo : mapInfoList) {
            View markView = View.inflate(getActivity(), R.layout.empmap_dingwei_point, null);
            TextView contentTv = markView.findViewById(R.id.content_tv);
            ImageView nameTv = markView.findViewById(R.id.status_iv);
            TextView nameTxtTv = markView.findViewById(R.id.name_tv);
            if ("002".equals(mapInfo.typeValue)) {
                nameTv.setImageResource(R.drawable.empmap_person);
            }
            String lat = "";
            String lng = "";
            // gpsPoint is non-empty for every entry because getMapList skips the rest; as there,
            // the first part is taken as longitude.
            String[] split = mapInfo.gpsPoint.split(",");
            if (split.length == 2) {
                lng = split[0];
                lat = split[1];
            }
            LogUtil.e("TAG",lat+lng);
            LatLng point = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(markView));
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            markerList.add(marker);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The MapView is told of the fragment's pause and resume before the fragment's own handling
     * runs.
     */
    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    /**
     * The MapView is destroyed in onDestroy, before the fragment's own onDestroy runs, rather than
     * in onDestroyView.
     */
    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
