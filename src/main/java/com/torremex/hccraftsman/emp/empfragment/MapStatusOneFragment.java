/*
 * Shows construction projects on a Baidu map, with one status-coloured marker per project and four
 * tiles that show project counts and filter the markers by status. Loading is deferred:
 * onCreateView posts a message through the handler only for the fragment whose serial matches
 * mTabPos, and the handler runs initData at most once, which sends the count request and the GPS
 * list request. The GPS response fills mapInfoList, and setMarker turns that list into markers
 * while sorting their options into per-status lists that onViewClicked later redraws from.
 * Separately, the location permission flow centres the map on the device and registers the marker
 * tap handler that opens a project's details.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.Bitmap;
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
import com.torremex.hccraftsman.emp.empactivity.ProjectInformationActivity;
import com.torremex.hccraftsman.emp.empmodel.MapCount;
import com.torremex.hccraftsman.emp.empmodel.MapCountModel;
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

public class MapStatusOneFragment extends BaseFragment {

    private MapStatus ms;
    /**
     * Created once permission is granted; its listener passes each completed fix on to
     * initMapView.
     */
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Per instance, so constructing another fragment with a serial does not change the value seen
     * by existing instances.
     */
    private int mSerial;
    /**
     * Set by the handler before initData runs, so repeated sendMessage calls, from onCreateView or
     * from outside, load data at most once per instance.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared on the first onCreateView, so a later onCreateView on the same instance posts no new
     * load message.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    public int pageNum = 1;

    @BindView(R.id.map_view)
    MapView mapView;
    private BaiduMap mBaiduMap;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;

    /**
     * One flag per tile, and each is flipped only by its own tile. True means that tile's status
     * filter is showing, so the next tap on that tile shows all markers again.
     */
    private boolean isClickOne = false;
    private boolean isClickTwo = false;
    private boolean isClickThree = false;
    private boolean isClickFour = false;

    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;

    /**
     * Rebuilt by getMapList from only the projects that have a GPS string; setMarker draws from
     * it, and marker taps and moveMapView search it.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();//地图数据
    private List<MapCount> mapCountList = new ArrayList<>();//工程数量

    /**
     * Filled by ryslCount from the status codes 03, 01, 04 and 02. Each stays null until a
     * response contains its status, and it keeps its old value if a later response leaves that
     * status out.
     */
    private String zjCount;//在建数量
    private String ljCount;//立项数量
    private String jgCount;//竣工数量
    private String tgCount;//停工数量

    /**
     * Markers drawn by setMarker, kept so that the next setMarker call can remove them before
     * drawing again.
     */
    private List<Marker> markerList = new ArrayList<>();//覆盖标志集合
    /**
     * Marker options from the last setMarker run: allList holds every project and the four lists
     * below split them by status, so showTypeMapMarker can redraw a subset without rebuilding
     * bitmaps.
     */
    private ArrayList<OverlayOptions> allList = new ArrayList<>();
    private ArrayList<OverlayOptions> zjList = new ArrayList<>();
    private ArrayList<OverlayOptions> ljList = new ArrayList<>();
    private ArrayList<OverlayOptions> jgList = new ArrayList<>();
    private ArrayList<OverlayOptions> tgList = new ArrayList<>();

    private ArrayList<OverlayOptions> makerList = new ArrayList<>();//标记覆盖物集合

    /**
     * Each posted message runs initData once, guarded by IS_LOADED. The message content is
     * ignored, and the work happens when the looper delivers the message rather than inside
     * sendMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };

    /**
     * Public entry point that triggers this fragment's data load; onCreateView calls it for the
     * initial tab, and extra calls do nothing more because of IS_LOADED.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public MapStatusOneFragment() {
    }

    /**
     * The serial goes into this instance's field, and onCreateView compares it with mTabPos,
     * which stays 0. So only the fragment whose serial was set to 0 loads on creation. Any other
     * one waits for an outside call to sendMessage.
     */
    public MapStatusOneFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_map_status_one, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Binding and initView run before the message is posted, so the views and mBaiduMap exist
        // by the time initData fills them.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    /**
     * Takes the map from the bound view first, so setMarker and showTypeMapMarker have mBaiduMap
     * even if location never succeeds; the permission request then starts location asynchronously.
     */
    private void initView() {
        mBaiduMap = mapView.getMap();
        getLocationPermission();

    }

    /**
     * The two requests are independent and may finish in either order: the counts go to the tiles
     * and the GPS list goes to the markers.
     */
    private void initData() {
        //工程数量
        ryslCount();
        //地图数据
        getMapList();
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Location starts only once every requested permission has been granted. On denial the map
        // is never centred on the current location. The marker code still works, since mBaiduMap
        // is set in initView.
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            // Starts location as soon as this callback fires, without checking the all flag.
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                initLocation();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                // Only a permanent denial opens the settings dialog, because the system prompt can
                // no longer be shown; an ordinary denial shows just the toast.
                if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                    PermissionTool.showSettingDialog(getActivity(), permissions);
                }

            }
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double longitude, double latitude, BDLocation location) {
                // A null location is ignored, so the map keeps its default view.
                if (location != null) {
                    initMapView(longitude, latitude);
                }
            }
        });
    }

    /**
     * 地图初始化
     *
     * @param longitude
     * @param latitude
     */
    private void initMapView(double longitude, double latitude) {
        //地图初状态
        ms = new MapStatus.Builder()
                .target(new LatLng(longitude, latitude))
                .zoom(12)
                .build();

        // mBaiduMap is also assigned in initView, so drawing markers does not depend on this
        // callback having run first.
        mBaiduMap = mapView.getMap();
        //定位到当前经度
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

        // The tap handler is registered only here, so tapping a marker opens a project page only
        // after a location fix has arrived.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                for (MapInfo mapInfo : mapInfoList) {
                    // Markers carry no id, so a tap is matched back to a project by exact double
                    // equality of coordinates. Two projects at the same point both open; one with a
                    // null position is skipped.
                    if (mapInfo.getPosition() != null && mapInfo.getPosition().latitude == marker.getPosition().latitude && mapInfo.getPosition().longitude == marker.getPosition().longitude) {
                        ProjectInformationActivity.startActivity(getActivity(), mapInfo.id);
                    }
                }
                // Returning true marks the tap as handled, even when no project matched.
                return true;
            }
        });

    }


    /**
     * Finds the first project with the given id and zooms to level 20 on its GPS point. The search
     * stops at that first match even if it has no GPS string or its string does not split into two
     * parts; in that case the map does not move.
     */
    private void moveMapView(String projectId) {
        if (mapInfoList != null) {
            for (MapInfo mapInfo : mapInfoList) {
                if (mapInfo.id.equals(projectId)) {

                    MapInfo info = mapInfo;
                    if (mBaiduMap != null) {
                        String gpsPoint = info.gpsPoint;
                        if (!TextUtils.isEmpty(gpsPoint)) {
                            String[] split = gpsPoint.split(",");
                            String lon = "";

                            // For a point "x,y", y becomes the LatLng latitude and x its
                            // longitude, the same order setMarker and getMapList use, whatever the
                            // local names say.
                            if (split.length == 2) {
                                lon = split[1];
                                String lat = split[0];

                                //移动到
                                LatLng latLng = new LatLng(Utils.toDouble(lon), Utils.toDouble(lat));
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 20));
                            }
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * 获取工程数量
     */
    private void ryslCount() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.PRO_PROJECT_COUNT).tag(this);
        getRequest.headers("token", Global.netUserData.token);

        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse leaves model null, and the response is then dropped
                // without any message.
                MapCountModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), MapCountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        //成功
                        mapCountList.clear();
                        if (model.data != null && model.data.size() > 0) {
                            mapCountList.addAll(model.data);
                            // For data [{01, 5}, {03, 7}], the first pass sets ljCount to 5 and
                            // writes all four tiles with their current values; the second pass
                            // sets zjCount to 7 and rewrites all four again.
                            for (int i = 0; i < mapCountList.size(); i++) {
                                if (mapCountList.get(i).status.equals("03")) {
                                    //在建
                                    zjCount = mapCountList.get(i).cnt;
                                }
                                if (mapCountList.get(i).status.equals("01")) {
                                    //立项
                                    ljCount = mapCountList.get(i).cnt;
                                }
                                if (mapCountList.get(i).status.equals("04")) {
                                    //竣工
                                    jgCount = mapCountList.get(i).cnt;
                                }
                                if (mapCountList.get(i).status.equals("02")) {
                                    //停工
                                    tgCount = mapCountList.get(i).cnt;
                                }

                                tvOne.setText(zjCount);
                                tvTwo.setText(ljCount);
                                tvThree.setText(jgCount);
                                tvFour.setText(tgCount);
                            }
                        }

                    } else {
                        // A non-zero code shows the server's message through the application's
                        // toast helper.
                        LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The base callback's onError runs first, and then a toast is built from the
                // failed response.
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * 获取gps坐标
     */
    private void getMapList() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST).tag(this);
        getRequest.headers("token", Global.netUserData.token);

        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MapInfoModel mapInfoModel = null;
                try {
                    mapInfoModel = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mapInfoModel != null) {
                    if (mapInfoModel.code == 0) {
                        // The old list is cleared only when the response has data, so an empty
                        // result keeps the previous projects and markers on screen.
                        if (mapInfoModel.data != null && mapInfoModel.data.size() > 0) {
                            mapInfoList.clear();
                            for (MapInfo mapInfo : mapInfoModel.data) {
                                // Projects without a GPS string are left out entirely: they get no
                                // marker, no tap match and no moveMapView target.
                                if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                    String lon = "";
                                    String lat = "";

                                    if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                        String[] split = mapInfo.gpsPoint.split(",");
                                        // Only a string with exactly one comma yields coordinates.
                                        // Otherwise mPosition stays null, which the tap handler
                                        // skips, yet setMarker still draws a marker for that
                                        // project.
                                        if (split.length == 2) {
                                            lon = split[0];
                                            lat = split[1];
                                        }
                                    }

                                    // The new MapInfo copies only the fields used later. typeValue
                                    // is "001" for every project, so setMarker applies its status
                                    // icons and status lists to each one.
                                    MapInfo info = new MapInfo();
                                    info.id = mapInfo.id;
                                    info.status = mapInfo.status;
                                    info.projectName = mapInfo.projectName;
                                    info.gpsPoint = mapInfo.gpsPoint;
                                    info.typeValue = "001";

                                    // For "x,y" this builds LatLng(y, x), the same numbers
                                    // setMarker parses from the same string; that is what lets the
                                    // tap handler match markers by exact equality.
                                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                                        info.mPosition = new LatLng(Utils.toDouble(lat), Utils.toDouble(lon));
                                    }

                                    mapInfoList.add(info);
                                }
                            }

                            // mapInfoList is never null here. The size check skips setMarker when
                            // every project lacked a GPS string, and the old markers stay on the
                            // map in that case.
                            if (mapInfoList != null && mapInfoList.size() > 0) {
                                setMarker();//定位类型工程
                            }


                        }

                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), mapInfoModel.code, mapInfoModel.msg);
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
     * 地图标注(工地)
     */
    private void setMarker() {
        // Existing markers are removed first, so a second load replaces the markers rather than
        // stacking them.
        for (Marker marker : markerList) {
            marker.remove();
        }

        markerList.clear();
        allList.clear();

        zjList.clear();
        ljList.clear();
        jgList.clear();
        tgList.clear();

        for (MapInfo mapInfo : mapInfoList) {

            // Each marker icon is a freshly inflated layout; its status image is chosen below, and
            // the view is then rendered to a bitmap.
            View view = View.inflate(getActivity(), R.layout.empmap_dingwei_point, null);
            TextView contentTv = view.findViewById(R.id.content_tv);
            ImageView statusIv = view.findViewById(R.id.status_iv);

            TextView nameTv = view.findViewById(R.id.name_tv);

            // A status outside 01 to 04 keeps the layout's default image and is placed only in
            // allList.
            if ("001".equals(mapInfo.typeValue)) {
                if ("03".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.empic_build);
                } else if ("01".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.empic_plan);
                } else if ("04".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.empic_finish);
                } else if ("02".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.empic_stop);
                }
            }

            String lon = "";
            String lat = "";
            // gpsPoint is non-empty for every entry, since getMapList drops the rest; a string
            // without exactly one comma leaves both parts empty before parsing.
            String[] split = mapInfo.gpsPoint.split(",");
            if (split.length == 2) {
                lon = split[1];
                lat = split[0];
            }

            LatLng latLng = new LatLng(Utils.toDouble(lon), Utils.toDouble(lat));

            // The icon captures the view as it is at this point, so any change to it must be made
            // before this call.
            Bitmap bitmap = BaiduMapUtils.getViewBitmap(view);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            MarkerOptions option = new MarkerOptions().position(latLng).icon(descriptor);

            if ("001".equals(mapInfo.typeValue)) {
                if ("03".equals(mapInfo.status)) {
                    zjList.add(option);
                } else if ("01".equals(mapInfo.status)) {
                    ljList.add(option);
                } else if ("04".equals(mapInfo.status)) {
                    jgList.add(option);
                } else if ("02".equals(mapInfo.status)) {
                    tgList.add(option);
                }
            }

            allList.add(option);

            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            markerList.add(marker);

        }
    }

    /**
     * 标注 显示，可筛选
     *
     * @param options 筛选的覆盖物
     * @param isAll   是否是所有
     */
    private void showTypeMapMarker(ArrayList<OverlayOptions> options, boolean isAll) {
        // clear removes every overlay, including the markers in markerList, and the chosen options
        // are then added again as new overlays.
        mBaiduMap.clear();
        // When isAll is true, the options argument is ignored and allList is drawn.
        if (isAll) {
            for (OverlayOptions item : allList) {
                mBaiduMap.addOverlay(item);
            }
        } else {
            for (OverlayOptions item : options) {
                mBaiduMap.addOverlay(item);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        super.onDestroy();
    }


    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                // Tile one switches between under-construction markers only and all markers. The
                // flags are independent: tap one (its filter shown, isClickOne true), tap two (its
                // filter shown, isClickTwo true), then tap one again and all markers return,
                // because isClickOne was still true.
                if (isClickOne) {
                    showTypeMapMarker(zjList, true);
                    isClickOne = false;
                } else {
                    showTypeMapMarker(zjList, false);
                    isClickOne = true;
                }
                break;
            case R.id.ll_two:
                if (isClickTwo) {
                    showTypeMapMarker(ljList, true);
                    isClickTwo = false;
                } else {
                    showTypeMapMarker(ljList, false);
                    isClickTwo = true;
                }
                break;
            case R.id.ll_three:
                if (isClickThree) {
                    showTypeMapMarker(jgList, true);
                    isClickThree = false;
                } else {
                    showTypeMapMarker(jgList, false);
                    isClickThree = true;
                }
                break;
            case R.id.ll_four:
                if (isClickFour) {
                    showTypeMapMarker(tgList, true);
                    isClickFour = false;
                } else {
                    showTypeMapMarker(tgList, false);
                    isClickFour = true;
                }
                break;
        }
    }
}
