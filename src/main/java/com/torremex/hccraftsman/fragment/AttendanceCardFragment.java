/*
 * Shows the worker's position on a Baidu map, decides whether they may clock in or out for one of
 * their contracts or projects, and submits a clock record with a face photo. Control runs from
 * onCreateView through initView into a location fix. The fix leads to the contract list, then to
 * the contract branch (getNewStatus) or the project branch (requestCheckWaiqin, then
 * requestDayKaoqin and initOverlay). Tapping the clock button asks for camera permission and opens
 * FaceLivenessExpActivity. Its result is compressed, uploaded, and submitted by dkUpload or
 * dkProjectUpload. The methods share state, selecttype, contractId, locationName and photoPath, so
 * setContractId and setGpsPoint must be called before the view is created to steer that flow.
 */
package com.torremex.hccraftsman.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empmodel.ClockStatusModel;
import com.torremex.hccraftsman.emp.empmodel.IsInareaModel;
import com.torremex.hccraftsman.emp.empmodel.KqRangePoint;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.MyAttendanceModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.model.WorkerContractStatus;
import com.torremex.hccraftsman.model.WorkerContractStatusModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.BaiduLocationUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 项目打卡
 */
public class AttendanceCardFragment extends BaseFragment {
    /**
     * Map view whose BaiduMap is taken in initView; onDestroyView destroys it together with the
     * fragment's view.
     */
    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    @BindView(R.id.location_address_tv)
    TextView locationAddressTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.layout_daka)
    FrameLayout layoutDaka;
    /**
     * Read from the host activity's intent extra "attendance" each time initView runs.
     */
    private String attendance;
    private BaiduMap mBaiduMap;
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Address text of the latest location fix, sent as locationName by both submit methods; it can
     * be null or empty when the fix carries no address.
     */
    private String locationName;
    // 定位当前地址经纬度
    private String lng_lat;
    /**
     * Latest fix as "longitude,latitude", built in the location callback.
     */
    private String gpsPoint;
    /**
     * Target clock-in point from setGpsPoint, in "longitude,latitude" order: the distance check
     * reads index 0 as longitude and index 1 as latitude.
     */
    private String workGpsPoint;
    /**
     * Centre of the map camera, rebuilt from lng_lat in initBaiduMapView.
     */
    private LatLng c_pt;
    /**
     * Holds the most recent player created by playRawMp3; each call replaces it.
     */
    private MediaPlayer mPlayer;
    /**
     * Holds the server's current time in epoch milliseconds, parsed in requestServerTime, then
     * advanced 1000 ms per tick by update_thread.
     */
    private long leftTime = 0;
    /**
     * Overlays removed and cleared each time initBaiduMapView recentres the map.
     */
    private List<Overlay> overlayList = new ArrayList<>();
    /**
     * Set to true the first time handler receives a message.
     */
    private boolean IS_LOADED = false;
    /**
     * Clock direction sent to the server: "0" means clock in and "1" means clock off; server
     * replies and successful submits both rewrite it.
     */
    private String state;
    /**
     * Server URL of the uploaded face photo, filled in by requestUpload before either submit
     * method runs.
     */
    private String photoPath;
    /**
     * Tab index given to the constructor; onCreateView compares it with mTabPos.
     */
    private int mSerial = 0;
    private String contractId;
    private String projectId;
    /**
     * JSON array of polygon rule strings built in requestCheckWaiqin and passed to initOverlay.
     */
    private String mptsJson;
    /**
     * Currently selected tab as told by setTabPos; it must be set before onCreateView for the
     * first-load check to match.
     */
    private int mTabPos = 0;
    /**
     * Makes the first-load message in onCreateView go out at most once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Dialog labels kept index-for-index with contractList, so the index the dialog reports can be
     * used directly in contractList.get.
     */
    private List<String> contractNameList = new ArrayList<>(); //合同名称
    /**
     * Orders returned by the server; each entry's type "1" marks a contract, other types a
     * project.
     */
    private List<WorkerContractStatus> contractList = new ArrayList<>();
    //初始化handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
            }
        }
    };
    /**
     * Submit route: "0" before any choice, "1" for a contract (dkUpload), "2" for a project
     * (dkProjectUpload); set when the list loads or when the dialog choice is confirmed.
     */
    private String selecttype = "0";

    @BindView(R.id.daka_type_tv)
    TextView dakaTypeTv;
    @BindView(R.id.daka_time_tv)
    TextView dakaTimeTv;
    /**
     * Posts the once-a-second clock tick; a no-argument Handler uses the looper of the thread that
     * builds the fragment.
     */
    Handler handlerTime = new Handler();
    @BindView(R.id.iv_dk_bg)
    ImageView ivDkBg;
    /**
     * Progress dialog for the photo upload; it is recreated only when absent or no longer showing.
     */
    private UploadingDialog uploadingDialog;


    public AttendanceCardFragment() {
    }

    /**
     * Stores the tab index used by onCreateView to decide whether this fragment is the visible tab
     * on first load.
     */
    public AttendanceCardFragment(int tab) {
        mSerial = tab;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        //1.加载view
        View view = inflater.inflate(R.layout.fragment_attendance_card, container, false);//关联布局
        // Views must be bound before initView, because initView and the callbacks it starts use
        // mMapView and the bound text views.
        ButterKnife.bind(this, view);
        initView();
        // Example: built with tab 1 and told setTabPos(1), the first onCreateView sends the
        // message; with setTabPos(0) it does not.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Queues an empty message whose only effect, in handleMessage, is setting IS_LOADED.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    /**
     * The list load reads this id to skip the choice dialog, so it must be set before the location
     * fix arrives.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Without a value the distance check is skipped and the list loads for any position.
     */
    public void setGpsPoint(String workGpsPoint) {
        this.workGpsPoint = workGpsPoint;
    }

    /**
     * Reads host extras, resets the direction to clock in, and starts two independent chains:
     * location permission leading to a fix, and the server clock.
     */
    private void initView() {
        // 获取inten附带的数据
        Intent intent_par = getActivity().getIntent();
        attendance = intent_par.getStringExtra("attendance");
        // Default direction until a server reply says otherwise.
        state = "0";  // 初始为上班打卡状态
        // The BaiduMap is kept in a field because later location and overlay code draws on it.
        mBaiduMap = mMapView.getMap();
        // 设置地图类型**普通地图**
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Location and the server-time request run in parallel; neither waits for the other.
        getLocationPermission();
        requestServerTime();//服务器时间

    }

    //获取位置权限
    private void getLocationPermission() {
        // Asks for coarse location plus the storage group in one request.
        XXPermissions.with(this)
                // 可以申请单个权限
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Runs even when only part of the request was granted, since "all" is not
                        // checked.
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "定位权限被拒绝，请手动开启！");
                        // Only a permanent denial leads to the settings dialog; an ordinary denial
                        // just shows the toast.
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
        // Each reported fix updates the address, recomputes the distance to workGpsPoint, reloads
        // the contract list and recentres the map.
        baiduLocationUtils = new BaiduLocationUtils(getActivity(),
                new BaiduLocationUtils.OnLocateCompletedListener() {
                    @Override
                    public void onLocateCompleted(double latitude,
                                                  double longitude, BDLocation location) {
                        // A null location is ignored completely, so the address, distance and map
                        // stay as they were.
                        if (location != null) {
                            if (TextUtils.isEmpty(location.getAddrStr())) {
                                locationAddressTv.setText("暂无位置信息");
                            } else {
                                locationAddressTv.setText(
                                        "当前位置：" + location.getAddrStr());
                            }
                            // 地址名称
                            locationName = location.getAddrStr();
                            // 获取定位点
                            // Gps点
                            gpsPoint = longitude + "," + latitude;
                            // 计算定位点与打卡点距离
                            if (!TextUtils.isEmpty(workGpsPoint)) {
                                // Example: "116.40,39.90" splits into "116.40" as longitude and
                                // "39.90" as latitude, and LatLng takes them as (39.90, 116.40).
                                String[] split = workGpsPoint.split(",");
                                // Straight-line distance in metres between the target point and
                                // the fix.
                                double distance = DistanceUtil.getDistance(
                                        new LatLng(Utils.toDouble(split[1]), Utils.toDouble(split[0])),
                                        new LatLng(latitude, longitude));
                                String distanceStr = (Utils.keepTwoPoint((float) distance));
                                distanceTv.setText("距离打卡点还有" + distanceStr + "米");
                                // Example: 1850.5 m loads the contracts; 2300 m greys out and
                                // disables the clock button and loads nothing.
                                if (distance < 2000) { // 小于2000米可打卡
                                    // 获取合同/项目列表
                                    getAttendanceList();
                                } else {
                                    dakaTypeTv.setText("无法打卡");
                                    dakaTypeTv.setTextColor(getResources().getColor(R.color.black));
                                    layoutDaka.setFocusable(false);
                                    layoutDaka.setClickable(false);
                                    ivDkBg.setImageResource(R.drawable.daka_time_gray);
                                    ToastUtil.show(getActivity(), "您不在打卡范围，请前往工作地点打卡！");
                                }
                            } else {
                                // 获取合同/项目列表
                                getAttendanceList();
                            }
                            // Runs whether or not the distance check passed, so the map still
                            // follows the user when out of range.
                            setLocationData(latitude, longitude, location); // 设置当前位置
                        }
                    }
                });
    }

    /**
     * 设置定位点信息
     *
     * @param latitude 纬度
     * @param lat_lng  经度
     * @param location 百度定位BDLocation
     */
    public void setLocationData(double latitude, double lat_lng,
                                BDLocation location) {
        if (location != null) {
            // lng_lat is the "longitude,latitude" string that initBaiduMapView and
            // requestCheckWaiqin parse back.
            lng_lat = lat_lng + "," + latitude;
            // Called before setMyLocationData so the camera is centred on the same point the
            // marker will show.
            initBaiduMapView(); // 创建百度地图view
            //构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            //设置定位数据
            mBaiduMap.setMyLocationData(locData);
        }
    }

    /**
     * 创建百度地图view
     */
    private void initBaiduMapView() {
        // Parses lng_lat back into a LatLng, so it does nothing until a fix has set it or if the
        // string lacks exactly two parts.
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }
        String[] lng_lats = lng_lat.split(",");
        if (lng_lats.length != 2) {
            return;
        }
        String lon = lng_lats[0];
        String lat = lng_lats[1];
        c_pt = new LatLng(Utils.toDouble(lat), Utils.toDouble(lon));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 18 with the fix as the camera target.
        builder.target(c_pt).zoom(18.0f);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                builder.build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        // 删除覆盖物
        for (Overlay overlay : overlayList) {
            if (overlay != null) {
                overlay.remove();
            }
        }
        overlayList.clear();
    }

    /* *请求服务器时间
     * */
    private void requestServerTime() {

        // Sends the token as a query parameter; the reply's data is a date-time string parsed with
        // Utils.DATE_TIME_FORMATER.
        OkGo.<String>get(Api.GET_SERVER_SYSTEM_TIME).tag(this)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleModel = null;
                        try {
                            simpleModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparsable body leaves simpleModel null, and the reply is then
                        // ignored without a toast.
                        if (simpleModel != null) {
                            if (simpleModel.code == 0) {
                                if (simpleModel.data != null) {
                                    String dateStr = simpleModel.data;
                                    if (!TextUtils.isEmpty(dateStr)) {
                                        Date date;
                                        try {
                                            // On a ParseException the clock label keeps its layout
                                            // text and the ticker never starts.
                                            date = Utils.DATE_TIME_FORMATER.parse(dateStr);
                                            leftTime = date.getTime();
                                            String timeStr = Utils.timeStamp2Date(leftTime + "", "HH:mm:ss");
                                            dakaTimeTv.setText(timeStr);
                                            // The first tick is delayed one second because the
                                            // current time was just displayed.
                                            handlerTime.postDelayed(update_thread, 1000);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), simpleModel.code, simpleModel.msg);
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

    /*
     * 请求项目列表
     * */
    private void getAttendanceList() {
        // Requests the user's contracts and projects with recruitFlag and status both "1"; the
        // result decides both the choice dialog and the submit route.
        OkGo.<String>get(Api.PRO_FIND_CONTRACT_LIST_BY_USER_ID).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("recruitFlag", "1")
                .params("status", "1")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkerContractStatusModel simpleModel = null;
                        try {
                            simpleModel = FastJsonUtils.parseObject(response.body(), WorkerContractStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleModel != null) {
                            if (simpleModel.code == 0) {
                                if (simpleModel.data != null) {
                                    if (simpleModel.data.size() > 0) {
                                        // Both lists are cleared before refilling, so repeated
                                        // location fixes do not duplicate dialog entries.
                                        contractNameList.clear();
                                        contractList.clear();
                                        contractList.addAll(simpleModel.data);
                                        for (WorkerContractStatus status : simpleModel.data) {
                                            // Example: type "1" named "A-01" shows as "合同号:A-01";
                                            // any other type shows as "项目:A-01".
                                            if (status.type.equals("1")) {
                                                contractNameList.add("合同号:" + status.name);
                                            } else {
                                                contractNameList.add("项目:" + status.name);
                                            }
                                        }
                                        //打开项目或者合同的数据选择框
                                        if (contractId == null) {
                                            tipProjectDialog();
                                        } else {
                                            // Starts from the contract route and switches to the
                                            // project route only when the preset id matches an
                                            // entry whose type is not "1"; an id not found in the
                                            // list stays on the contract route.
                                            selecttype = "1";
                                            for (WorkerContractStatus status : contractList) {
                                                if (contractId.equals(status.id) && !status.type.equals("1")) {
                                                    selecttype = "2";
                                                }
                                            }
                                            if (selecttype.equals("1")) {
                                                getNewStatus();
                                            } else {
                                                requestCheckWaiqin(contractId);
                                            }
                                        }
                                    } else {
                                        // Both an empty list and a missing data field end in the
                                        // dialog that closes the host.
                                        tipExitDialog();
                                    }
                                } else {
                                    tipExitDialog();
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), simpleModel.code, simpleModel.msg);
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
     * Lists contractNameList with the first row preselected; confirming a row sets selecttype and
     * contractId from the same index of contractList and starts the matching branch.
     */
    private void tipProjectDialog() {
        // Skips the dialog when the host activity is already finishing.
        if (!getActivity().isFinishing()) {
            new MaterialDialog.Builder(getActivity())
                    .title("请选择打卡订单")
                    .cancelable(false)
                    .items(contractNameList)
                    .content("提示：请选择要打卡的订单！")
                    .itemsCallbackSingleChoice(0,
                            new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    // 设置选择的contractId
                                    if (which < contractList.size()) {
                                        WorkerContractStatus status = contractList.get(which);
                                        if (status.type.equals("1")) { // 是否是合同/项目(0项目   1合同)
                                            selecttype = "1";
                                            contractId = status.id;
                                            getNewStatus();
                                        } else {
                                            selecttype = "2";
                                            contractId = status.id;
                                            requestCheckWaiqin(contractId);
                                        }
                                    }
                                    // Returning true keeps the chosen row selected.
                                    return true;
                                }
                            })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Cancelling the choice closes the whole host activity, since clocking
                            // needs an order.
                            getActivity().finish();
                        }
                    })
                    .negativeColor(getResources().getColor(R.color.common_gray9))
                    .positiveText("确定")
                    .negativeText("取消")
                    .show();
        }
    }

    /* *
     * 获取考勤状态，是否可以上下班
     * */
    private void requestDayKaoqin() {
        // Returns quietly when there is no logged-in user, because the request needs the user's ID
        // card number.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }

        // Project branch status query; it uses the emp package's callback and parser and sends
        // contractId as projectId.
        OkGo.<String>get(Api.CLOCK_STATUS)
                .tag(this)
                .params("idCard", Global.netUserData.netUser.idcard)
                .params("projectId", contractId)
                .execute(new com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback(getActivity(),
                        com.torremex.hccraftsman.emp.emputils.Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ClockStatusModel simplePermissionModel = null;
                        try {
                            simplePermissionModel = com.torremex.hccraftsman.emp.emputils.FastJsonUtils.parseObject(
                                    response.body(), ClockStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simplePermissionModel != null) {
                            if (simplePermissionModel.getCode() == 0) {
                                if (simplePermissionModel.getData() != null) {
                                    if (simplePermissionModel.getData().getStatus() != null) {
                                        // "0" and "1" only change the label, colour, background
                                        // and state; every other value greys out the button and
                                        // disables it.
                                        if (simplePermissionModel.getData().getStatus()
                                                .equals("0")) {
                                            // 0 上班
                                            dakaTypeTv.setText("上班打卡");
                                            dakaTypeTv.setTextColor(getResources().getColor(R.color.white));
                                            state = "0";
                                            ivDkBg.setImageResource(R.drawable.daka_time_bg);
                                        } else if (simplePermissionModel.getData().getStatus()
                                                .equals("1")) {
                                            // 1 下班
                                            dakaTypeTv.setText("下班打卡");
                                            dakaTypeTv.setTextColor(getResources().getColor(R.color.white));
                                            state = "1";
                                            ivDkBg.setImageResource(R.drawable.daka_time_bg);
                                        } else {
                                            // 其他
                                            dakaTypeTv.setText("无法打卡");
                                            dakaTypeTv.setTextColor(getResources().getColor(R.color.black));
                                            layoutDaka.setFocusable(false);
                                            layoutDaka.setClickable(false);
                                            ivDkBg.setImageResource(R.drawable.daka_time_gray);
                                        }
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(),
                                        simplePermissionModel.getCode(), simplePermissionModel.getMsg());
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

    /* *
     * 无考勤时
     * */
    private void tipExitDialog() {
        // Shown when the user has no active orders; it cannot be cancelled and its only button
        // finishes the host activity.
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .cancelable(false)
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .content("您还没有履行中订单，不能进行打卡考勤哦！")
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog,
                                        DialogAction which) {
                        // 关闭打卡
                        getActivity().finish();
                    }
                })
                .show();
    }

    //判断有无合同/项目来切换当前状态
    private void getNewStatus() {
        // Contract branch status: the reply's records decide whether the next clock is in or out.
        OkGo.<String>get(Api.NEW_ATTENCE_CONTRACT_RECORD).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyAttendanceModel simpleModel = null;
                        try {
                            simpleModel = FastJsonUtils.parseObject(response.body(), MyAttendanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleModel != null) {
                            if (simpleModel.code == 0) {
                                if (simpleModel.data != null) {
                                    if (simpleModel.data.size() > 0) {
                                        // Parity of the records gives the direction: 4 records
                                        // (two full in/out pairs) means clock in, 3 means clock
                                        // off.
                                        if (simpleModel.data.size() % 2 == 0) {
                                            dakaTypeTv.setText("上班打卡");
                                            dakaTypeTv.setTextColor(getResources().getColor(R.color.white));
                                            state = "0";
                                            ivDkBg.setImageResource(R.drawable.daka_time_bg);
                                        } else {
                                            dakaTypeTv.setText("下班打卡");
                                            dakaTypeTv.setTextColor(getResources().getColor(R.color.white));
                                            state = "1";
                                            ivDkBg.setImageResource(R.drawable.daka_time_bg);
                                        }
                                    }
                                } else {
                                    dakaTypeTv.setText("上班打卡");
                                    dakaTypeTv.setTextColor(getResources().getColor(R.color.white));
                                    state = "0";
                                    ivDkBg.setImageResource(R.drawable.daka_time_bg);
                                }
                            } else {
                                // A non-zero code shows a fixed message, not the server's message.
                                LastHcgjApplication.showCodeToast(getActivity(), simpleModel.code, "暂无签约合同或项目");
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
     * Advances the displayed server time by one second per run and reschedules itself while
     * leftTime stays positive.
     */
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            //要做的事情
            leftTime = leftTime + 1000;
            LogUtil.e("leftTime=" + leftTime);
            if (leftTime > 0) {
                String timeStr = Utils.timeStamp2Date(leftTime + "", "HH:mm:ss");
                dakaTimeTv.setText(timeStr);
                handlerTime.postDelayed(this, 1000);
            }
        }
    };

    // 播放raw文件夹中的MP3资源
    private void playRawMp3(int id) {
        // Id 1 plays the clock-in sound; any other id plays the clock-off sound.
        if (id == 1) {
            mPlayer = MediaPlayer.create(getActivity(), R.raw.on_duty);
        } else {
            mPlayer = MediaPlayer.create(getActivity(), R.raw.off_duty);
        }
        mPlayer.setLooping(false);
        mPlayer.start();
    }

    /**
     * 请求网络数据 判断是否在考勤多边形之内
     */
    private void requestCheckWaiqin(String projectId) {
        // Needs lng_lat from an earlier fix; without one it returns and the project branch never
        // starts.
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }
        String[] lng_lats = lng_lat.split(",");
        if (lng_lats.length != 2) {
            return;
        }
        String lon = lng_lats[0];
        String lat = lng_lats[1];

        // The parameter projectId shadows the field of the same name; the server answers whether
        // this position lies in the project's clock-in area.
        OkGo.<String>get(Api.CHECK_WORKER_IN_PROJECT_RANGE).tag(this)
                .params("lng", lon)
                .params("lat", lat)
                .params("projectId", projectId)
                .execute(new com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback(getActivity(),
                        com.torremex.hccraftsman.emp.emputils.Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IsInareaModel isInareaModel = null;
                        try {
                            isInareaModel = com.torremex.hccraftsman.emp.emputils.FastJsonUtils.parseObject(response.body(),
                                    IsInareaModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isInareaModel != null) {
                            if (isInareaModel.getCode() == 0) {
                                // 1 在范围内 2在范围外 3未设置范围
                                if ("1".equals(isInareaModel.getData().getInStatus())) {
                                    requestDayKaoqin();
                                } else if ("2".equals(isInareaModel.getData().getInStatus())) {
                                    dakaTypeTv.setText("无法打卡");
                                    dakaTypeTv.setTextColor(getResources().getColor(R.color.black));
                                    layoutDaka.setFocusable(false);
                                    layoutDaka.setClickable(false);
                                    ivDkBg.setImageResource(R.drawable.daka_time_gray);
                                    ToastUtil.show(getActivity(), "您不在打卡范围，请前往工作地点打卡！");
                                } else if ("3".equals(isInareaModel.getData().getInStatus())) {
                                    dakaTypeTv.setText("无法打卡");
                                    dakaTypeTv.setTextColor(getResources().getColor(R.color.black));
                                    layoutDaka.setFocusable(false);
                                    layoutDaka.setClickable(false);
                                    ivDkBg.setImageResource(R.drawable.daka_time_gray);
                                    ToastUtil.show(getActivity(), "项目未设置考勤范围！");
                                }

                                // 解析考勤信息，存储mptsJson
                                StringBuffer builder = new StringBuffer();
                                builder.append("[");
                                if (isInareaModel.getData().getAreaRule() != null) {
                                    if (isInareaModel.getData().getAreaRule().size() > 0) {
                                        for (IsInareaModel.DataBean.AreaRuleBean data : isInareaModel.getData().getAreaRule()) {
                                            if (!TextUtils.isEmpty(data.getAreaRule())) {
                                                builder.append(data.getAreaRule());
                                                builder.append(",");
                                            }
                                        }
                                    }
                                }
                                // 去掉末尾多余的逗号
                                if (builder.charAt(builder.length() - 1) == ',') {
                                    // Example: rules "[a]" and "[b]" give "[[a],[b]," and then
                                    // "[[a],[b]]"; with no rules the result is "[]", which
                                    // initOverlay skips.
                                    builder.deleteCharAt(builder.length() - 1);
                                }
                                builder.append("]");
                                mptsJson = builder.toString();
                                com.torremex.hccraftsman.emp.emputils.LogUtil.e(mptsJson);
                                initOverlay(mptsJson);

                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(),
                                        isInareaModel.getCode(), isInareaModel.getMsg());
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
     * 添加Overlay
     */
    public void initOverlay(String mptsJson) {
        // Expects a JSON array of polygons, each itself an array of objects with lat and lng
        // fields.
        if (TextUtils.isEmpty(mptsJson) || "[]".equals(mptsJson)) {
            return;
        }
        JSONArray array = com.torremex.hccraftsman.emp.emputils.FastJsonUtils.parseArray(mptsJson);
        if (array != null && array.size() > 0) {
            for (int i = 0; i < array.size(); i++) {
                JSONArray jsonArray = array.getJSONArray(i);
                if (jsonArray != null && jsonArray.size() > 0) {
                    //1.定义多边形多边形的顶点
                    List<LatLng> points = new ArrayList<>();
                    for (int j = 0; j < jsonArray.size(); j++) {
                        KqRangePoint kqRangePoint = jsonArray
                                .getObject(j, KqRangePoint.class);
                        if (kqRangePoint != null) {
                            double latDouble =
                                    com.torremex.hccraftsman.emp.emputils.Utils.toDouble(kqRangePoint.lat);
                            double lngDouble =
                                    com.torremex.hccraftsman.emp.emputils.Utils.toDouble(kqRangePoint.lng);
                            // Only points whose latitude and longitude are both above zero are
                            // kept, so unparsable or zero values drop out.
                            if (latDouble > 0 && lngDouble > 0) {
                                points.add(new LatLng(latDouble, lngDouble));
                            }
                        }
                    }

                    // This return leaves the whole method, so no later polygon in the array is
                    // drawn either.
                    if (points.size() < 3) {// 至少三个顶点,才绘制图形
                        return;
                    }
                    // 设置多边形边框信息(颜色、宽度)
                    Stroke stroke = new Stroke(2, 0x8042BEFF);
                    //2.构建PolygonOptions
                    PolygonOptions polygonOptions = new PolygonOptions();//构建一个多边形
                    polygonOptions.points(points);
                    polygonOptions.stroke(stroke);
                    polygonOptions.fillColor(0x8042BEFF);//多边形填充颜色
                    //3.添加多边形到地图
                    mBaiduMap.addOverlay(polygonOptions);


                    //4.在绘制多边形两点之间的线,图形才完整高亮显示
                    // 保存每两个点构成的线段
                    List<List<LatLng>> lineLists = new ArrayList<>();
                    List<Polyline> polylines = new ArrayList<>();
                    // 把点集合变为线段集合
                    for (int j = 0; j < points.size(); j++) {
                        List<LatLng> linepoints = new ArrayList<>();
                        linepoints.add(points.get(j));
                        if (j < points.size() - 1) {
                            linepoints.add(points.get(j + 1));
                        } else { // 最后补一条线和初始位置闭合
                            linepoints.add(points.get(0));
                        }
                        lineLists.add(linepoints);
                        // 绘制线段Option
                        PolylineOptions  options = new
                                PolylineOptions().points(linepoints)
                                // 设置线段颜色
                                .color(0xFF42BEFF).focus(true)
                                // 线型宽度
                                .width(5);
                        // 在地图添加覆盖物
                        Polyline overlay = (Polyline) mBaiduMap.addOverlay(options);
                        polylines.add(overlay);
                    }
                }
            }
        }
    }

    /* *
     * 判断权限
     * */
    private void applyPermission() {
        // Runs on each clock-button tap: camera plus storage, then the face-capture screen.
        XXPermissions.with(this)
                // 可以申请单个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A grant that does not include the camera stops here without a message.
                        if (!permissions.contains(Manifest.permission.CAMERA)) return;
                        Intent intent = new Intent(getActivity(), FaceLivenessExpActivity.class);
                        intent.putExtra("attendance", "1");
                        // Request code 31 is the one onActivityResult matches to read the photo
                        // path.
                        startActivityForResult(intent, 31);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "相册或拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    /* *
     * 压缩图片
     * */
    private void compressImage(String filePath) {
        // A path that does not exist on disk ends the chain silently, and no upload or clock
        // record follows.
        File file = new File(filePath);
        if (file.exists()) {

            // Luban compresses off the caller's flow; its success callback hands the compressed
            // file to requestUpload.
            Luban.with(getActivity())
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件

                            if (file != null) {
                                if (file.exists()) {
                                    requestUpload(file);
                                }
                            }

                        }

                        // A compression failure is ignored, so the clock is not submitted and
                        // nothing is shown.
                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用

                        }
                    }).launch();
        }
    }

    //项目打卡
    private void dkProjectUpload() {
        // Project clock submit: contractId is sent as projectId, with the current direction,
        // address and uploaded photo URL.
        OkGo.<String>post(Api.PRO_ATTEND_DAKA).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("state", state)
                .params("projectId", contractId)
                .params("locationName", locationName)
                .params("photoPath", photoPath)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleModel = null;
                        try {
                            simpleModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleModel != null) {
                            if (simpleModel.code == 0) {
                                // After a successful clock in the direction becomes clock off;
                                // after a clock off the state is not changed here.
                                if ("0".equals(state)) { // 上班打卡
                                    playRawMp3(1);
                                    dakaTypeTv.setText("下班打卡");
                                    state = "1";
                                } else if ("1".equals(state)) { // 下班打卡
                                    playRawMp3(2);
                                    dakaTypeTv.setText("下班打卡");
                                }
                                ToastUtil.show(getActivity(), "打卡成功");
                                EventBus.getDefault().post(new MessageEvent("904"));  //主页更新数据

                                // Reloads the status from the server, which then sets the final
                                // label and state.
                                requestDayKaoqin();
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), simpleModel.code, simpleModel.msg);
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

    /* *
     * okgo，上传文件
     * */
    private void requestUpload(File file) {
        // Returns without uploading when no user is logged in, because the user id and token are
        // read below.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (Global.isLogin
                && Global.netUserData != null
                && Global.netUserData.netUser != null
                && !TextUtils.isEmpty(Global.netUserData.token)) {
            // The token is sent as a header only when it is not empty, while the token parameter
            // below is sent in every case.
            request.headers("token", Global.netUserData.token);
        }
        if (file.exists()) {
            // The file part is added only if the compressed file still exists.
            request.params("file", file);
        }
        request.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", 102 + "")//上传所属id
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Creates and shows the progress dialog when none is showing, and skips it
                        // if the host is finishing.
                        if (!getActivity().isFinishing()) {
                            if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                uploadingDialog = UploadingDialog.createDialog(getActivity());
                                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e(("onCancel"));
                                        // Cancelling the dialog cancels every request tagged with
                                        // this fragment, not only the upload.
                                        OkGo.getInstance().cancelTag(AttendanceCardFragment.this);
                                    }
                                });
                                uploadingDialog.setMessage("正在上传图片：" + 0 + "%");
                                uploadingDialog.setCanceledOnTouchOutside(false);
                                uploadingDialog.setCancelable(true);
                                uploadingDialog.show();
                            }
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // Example: a fraction of 0.374 becomes 37 percent.
                        int percent = (int) (progress.fraction * 100);
                        if (uploadingDialog != null) {
                            uploadingDialog.setMessage(percent);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadPictureModel uploadZiZhiPicModel = null;
                        try {
                            uploadZiZhiPicModel = FastJsonUtils.parseObject(
                                    response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (uploadZiZhiPicModel != null) {
                            if (uploadZiZhiPicModel.code == 0) {
                                if (uploadZiZhiPicModel.data != null) {
                                    if (!TextUtils.isEmpty(uploadZiZhiPicModel.data.saveUrls)) {
                                        // 图片全部上传完毕
                                        LogUtil.e("图片全部上传完毕");
                                        // The uploaded URL must be stored before submitting,
                                        // because both submit methods read photoPath.
                                        photoPath = uploadZiZhiPicModel.data.saveUrls;

                                        // Route "1" submits a contract clock; route "2" needs a
                                        // contractId; route "0" uploads the photo without
                                        // submitting.
                                        if (selecttype.equals("1")) {
                                            dkUpload();
                                        } else if (selecttype.equals("2") && contractId != null) {

                                            dkProjectUpload();
                                        }
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), uploadZiZhiPicModel.code, uploadZiZhiPicModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }


    /* *
     * 上传照片后提交合同打卡
     * */
    private void dkUpload() {
        // Contract clock submit with token, user, contract, direction, address and photo URL.
        OkGo.<String>post(Api.NEW_ATTENCE_CONTRACT).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("contractId", contractId)
                .params("state", state)
                .params("locationName", locationName)
                .params("photoPath", photoPath)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleModel = null;
                        try {
                            simpleModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleModel != null) {
                            if (simpleModel.code == 0) {
                                // A clock in switches the direction to clock off; a clock off
                                // disables the button for the rest of this view's life.
                                if ("0".equals(state)) { // 上班打卡
                                    playRawMp3(1);
                                    dakaTypeTv.setText("下班打卡");
                                    state = "1";
                                    EventBus.getDefault().post(new MessageEvent("904"));  //主页更新数据
                                } else if ("1".equals(state)) { // 下班打卡
                                    playRawMp3(2);
                                    dakaTypeTv.setText("无法打卡");
                                    layoutDaka.setFocusable(false);
                                    layoutDaka.setClickable(false);
                                    dakaTypeTv.setTextColor(getResources().getColor(R.color.black));
                                    ivDkBg.setImageResource(R.drawable.daka_time_gray);
                                    EventBus.getDefault().post(new MessageEvent("904"));  //主页更新数据
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), simpleModel.code, simpleModel.msg);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only a successful result for request code 31, then compresses the photo at the
        // path in the "paizhao_pic_path" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 31) {
                Bundle bundle = data.getExtras();
                String filePath = bundle.getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + filePath);
                compressImage(filePath);
            }
        }
    }

    /**
     * Stops the clock ticker so it does not keep posting after the view is gone, and destroys the
     * map view with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        leftTime = 0;
        handlerTime.removeCallbacks(update_thread);
        mMapView.onDestroy();
    }

    /**
     * Clicks arrive only while the layout stays clickable; the out-of-range and no-area branches
     * turn that off.
     */
    @OnClick({R.id.layout_daka})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_daka:
                applyPermission();
                break;
        }
    }

    /**
     * Lets the host read the route chosen for this fragment; "0" means no order has been chosen
     * yet.
     */
    public String getSelectType() {
        Log.i("===被选择", "  selecttype" + selecttype);
        return selecttype;
    }

    /**
     * Returns the contract or project id from setContractId or the choice dialog, or null if
     * neither has set it.
     */
    public String getSContractId() {
        Log.i("===被选择", "  contractId" + contractId);
        return contractId;
    }
}
