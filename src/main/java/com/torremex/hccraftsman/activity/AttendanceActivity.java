/*
 * Runs the attendance punch screen. On creation it loads the user's projects, asks for fine
 * location permission, starts location updates that show the address and center the map, and
 * fetches the server time, which a one-second ticker then advances on screen. Each location fix
 * reloads today's records, and their count decides whether the next punch is a clock-in ("0") or a
 * clock-out ("1"). A punch needs a chosen project, storage and camera permission, a front-camera
 * photo, Luban compression, a picture upload and finally the punch post, which flips the state and
 * reloads today's records. Every request is tagged with this activity, so cancelling the upload
 * dialog cancels all of them.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.model.AttendanceModel;
import com.torremex.hccraftsman.model.ProjectInfo;
import com.torremex.hccraftsman.model.ProjectInfoModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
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
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Holds the screen's views, the location and map state, and the punch fields that the network
 * callbacks fill one by one before dkUpload sends them together.
 */
public class AttendanceActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.daka_time_tv)
    TextView dakaTimeTv;
    @BindView(R.id.daka_type_tv)
    TextView dakaTypeTv;
    @BindView(R.id.location_address_tv)
    TextView locationAddressTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    @BindView(R.id.layout_daka)
    FrameLayout layoutDaka;
    @BindView(R.id.iv_dk_bg)
    ImageView ivDkBg;

    /**
     * Created only after the location permission is granted. If the user denies it, no fix
     * arrives, so the address, gpsPoint and the getToday refresh never happen and state keeps its
     * default.
     */
    private BaiduLocationUtils baiduLocationUtils;
    private BaiduMap mBaiduMap;
    /**
     * Current fix as "longitude,latitude", written by setLocationData and split back into its two
     * parts by initBaiduMapView.
     */
    private String lng_lat;

    /**
     * Map center built from lng_lat; because LatLng takes latitude first, the two parts are
     * swapped when it is built.
     */
    private LatLng c_pt;
    /**
     * Overlays are removed from the map and the list is cleared on every recenter.
     */
    private List<Overlay> overlayList = new ArrayList<>();
    private MediaPlayer mPlayer;

    /**
     * Server time in epoch milliseconds. It stays zero until requestServerTime parses a reply,
     * then each tick adds 1000.
     */
    private long leftTime = 0;
    /**
     * Set to "0" in onCreate, then rewritten by getToday from the record count and by dkUpload
     * after a successful punch.
     */
    private String state;        //0:上班打卡，1：下班打卡
    /**
     * Empty until getProjectList picks one; while it is empty the punch button only opens the exit
     * dialog.
     */
    private String projectId;              //当前所在项目
    private String locationName;        //打卡地址信息
    private String gpsPoint;            //经纬度：经度,纬度
    /**
     * Set from the upload reply's saveUrls just before dkUpload reads it.
     */
    private String photoPath;           //打卡照片地址
    /**
     * Labels for the project picker; only non-empty names are added.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Full project list whose positions the picker's selection indexes into.
     */
    private List<ProjectInfo> projectList = new ArrayList<>();
    /**
     * Upload progress dialog; a new one is created only when none is showing.
     */
    private UploadingDialog uploadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        initView();
        state = "0";
        // Loads the user's projects. A single project is picked silently, several open a picker,
        // and none opens a dialog that closes the screen.
        getProjectList();
    }

    private void initView() {
        titleTv.setText("考勤打卡");
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Enables the my-location layer so the data passed to setMyLocationData is drawn on the
        // map.
        mBaiduMap.setMyLocationEnabled(true);
        // Only location start depends on the permission; the server time request does not, so the
        // clock still runs if location is denied.
        getLocationPermission();
        requestServerTime();
    }

    private void getLocationPermission() {
        //1、申请Manifest.permission.ACCESS_FINE_LOCATION权限进行初始化
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Every denial shows a toast; only a permanent denial also offers the
                        // system settings page.
                        ToastUtil.show(AttendanceActivity.this,"定位权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(AttendanceActivity.this, permissions)) {
                            // 提示跳转到系统设置权限页面
                            PermissionTool.showSettingDialog(AttendanceActivity.this, permissions);
                        }
                    }
                });
    }

    private void initLocation() {
        //2、初始化百度定位
        baiduLocationUtils = new BaiduLocationUtils(AttendanceActivity.this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                // A null location skips the address and today's records; setLocationData ignores
                // it as well.
                if (location != null) {
                    locationAddressTv.setText("当前位置：" + location.getAddrStr());

                    locationName = location.getAddrStr();
                    // Stored longitude first, e.g. 116.40 and 39.91 give "116.40,39.91".
                    gpsPoint = longitude + "," + latitude;
                    // Each fix sends a fresh request for today's records, so repeated fixes reset
                    // the punch label from the server count each time.
                    getToday();
                }
                setLocationData(latitude, longitude, location);
            }
        });
    }

    public void setLocationData(double latitude, double longitude, BDLocation location) {
        if (location != null) {
            String baiduLng = Double.toString(longitude);
            String baiduLat = Double.toString(latitude);
            // Kept as a string in the field because initBaiduMapView takes no arguments and parses
            // it back from there.
            lng_lat = baiduLng + "," + baiduLat;
            initBaiduMapView();
            // Accuracy comes from the fix radius and direction is a fixed 100. The coordinates are
            // read from the BDLocation itself, not from the latitude/longitude parameters.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
        }
    }

    private void initBaiduMapView() {
        // Nothing happens before the first fix, and nothing happens if the string does not split
        // into exactly two parts.
        if (TextUtils.isEmpty(lng_lat)) return;
        String[] lngLats = lng_lat.split(",");
        if (lngLats.length != 2) return;
        String baiduLng = lngLats[0];
        String baiduLat = lngLats[1];
        // "116.40,39.91" gives LatLng(39.91, 116.40), because the constructor takes latitude
        // first.
        c_pt = new LatLng(Utils.toDouble(baiduLat), Utils.toDouble(baiduLng));
        //缩放地图,设置中心点为坐标
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(c_pt).zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        // Each overlay is removed from the map before the list is cleared; clearing the list alone
        // would leave the overlays drawn.
        for (Overlay overlay : overlayList) {
            if (overlay != null) {
                overlay.remove();
            }
        }
        overlayList.clear();
    }

    /**
     * 请求服务器的系统时间
     */
    private void requestServerTime() {
        // Reads the token from Global.netUserData, so the login data must already be set when this
        // screen opens.
        GetRequest<String> request =
                OkGo.<String>get(Api.GET_SERVER_SYSTEM_TIME).tag(this)
                        .params("token", Global.netUserData.token);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel dataModel = null;
                try {
                    // A parse failure leaves dataModel null, and the reply is then ignored without
                    // any message.
                    dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataModel != null) {
                    if (dataModel.code == 0) {
                        if (dataModel.data != null) {
                            String timeStr = dataModel.data;
                            if (!TextUtils.isEmpty(timeStr)) {
                                try {
                                    // The shared formatter turns the server string into epoch
                                    // milliseconds, so the on-screen clock follows server time
                                    // rather than the phone clock.
                                    leftTime = Utils.DATE_TIME_FORMATER.parse(timeStr).getTime();
                                    String showTime = Utils.timeStamp2Date((leftTime + ""), "HH:mm:ss");
                                    dakaTimeTv.setText(showTime);
                                    // The first tick runs one second later, and each tick
                                    // reschedules itself.
                                    handlerTime.postDelayed(update_thread, 1000);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AttendanceActivity.this, dataModel.code, dataModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AttendanceActivity.this, response);
            }
        });
    }

    /**
     * 获取今日打卡记录
     */
    private void getToday(){
        // The date comes from the phone's calendar, not from leftTime, formatted as yyyy-MM-dd.
        String day = Utils.timeStamp2Date(Calendar.getInstance().getTimeInMillis() + "", "yyyy-MM-dd");//当前日期
        GetRequest<String> request =
                OkGo.<String>get(Api.FIND_LIST_DAY_USERID).tag(this)
                        .params("day", day)//时间
                        .params("selectUserId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AttendanceModel dataModel = null;
                try {
                    dataModel = FastJsonUtils.parseObject(response.body(), AttendanceModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataModel != null) {
                    if (dataModel.code == 0) {
                        if (dataModel.data != null && dataModel.data.attendList != null) {
                            // Punches alternate, so the parity of today's count gives the next
                            // type: 0 records means clock-in, 1 means clock-out, 2 means clock-in
                            // again.
                            if (dataModel.data.attendList.size() % 2 == 0) {//0:上班打卡，1：下班打卡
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
                        } else {
                            // No data or no list counts as zero records, so the next punch is a
                            // clock-in.
                            dakaTypeTv.setText("上班打卡");
                            dakaTypeTv.setTextColor(getResources().getColor(R.color.white));
                            state = "0";
                            ivDkBg.setImageResource(R.drawable.daka_time_bg);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AttendanceActivity.this, dataModel.code, dataModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AttendanceActivity.this, response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        leftTime = 0;
        // Removing the pending tick stops the loop, so no later tick writes to the views of a
        // destroyed activity.
        handlerTime.removeCallbacks(update_thread);
        // Releases the map view together with the activity.
        mMapView.onDestroy();
    }

    /**
     * Type 1 plays the on-duty clip and any other value plays the off-duty clip; a new MediaPlayer
     * is created on each call.
     */
    private void playRawMp3(int type) {
        if (type == 1) {
            mPlayer = MediaPlayer.create(this, R.raw.on_duty);
        } else {
            mPlayer = MediaPlayer.create(this, R.raw.off_duty);
        }
        mPlayer.setLooping(false);
        mPlayer.start();
    }

    /**
     * Created while the activity is constructed, so ticks run on that thread's looper and may
     * update views.
     */
    Handler handlerTime = new Handler();
    Runnable update_thread = new Runnable() {
        public void run() {
            // One second is added before the check, so a non-negative start always passes it; the
            // loop ends only through removeCallbacks in onDestroy.
            leftTime = leftTime + 1000;
            LogUtil.e("leftTime="+leftTime);
            if (leftTime > 0) {
                String showTime = Utils.timeStamp2Date((leftTime + ""), "HH:mm:ss");
                dakaTimeTv.setText(showTime);
                handlerTime.postDelayed(this, 1000);  //每1000ms执行一次
            }
        }
    };

    @OnClick({R.id.layout_back, R.id.layout_daka})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_daka:
                // A punch cannot proceed without a project, so the user gets the dialog that
                // closes the screen instead.
                if (TextUtils.isEmpty(projectId)) {
                    tipExitDialog();
                } else {
                    applyPermission();
                }
                break;
        }
    }

    private void applyPermission() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Request code 31 ties this launch to the matching branch in
                        // onActivityResult; isFrontCamera is passed as true.
                        Intent intent = new Intent(AttendanceActivity.this, TakePictureActivity.class);
                        intent.putExtra("isFrontCamera", true);
                        startActivityForResult(intent, 31);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(AttendanceActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(AttendanceActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(AttendanceActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 31 continues, and the picture screen must return the
        // path under paizhao_pic_path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 31) {
                //打卡拍照返回
                Bundle bundle = data.getExtras();
                String picturePath = bundle.getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + picturePath);
                compressImage(picturePath);
            }
        }
    }

    private void compressImage(String picturePath) {
        File file = new File(picturePath);
        // A missing file ends the punch without any message.
        if (file.exists()) {
            Luban.with(this).load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only an existing compressed file is uploaded; onError is empty, so a
                            // compression failure ends the punch without any message.
                            if (file != null && file.exists()) {
                                requestUpload(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    /**
     * 上传打卡照片
     */
    private void requestUpload(final File file) {
        // Runs only when the login data is complete; otherwise the punch stops here without any
        // message.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            PostRequest<String> postRequest =
                    OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
            // The header is added only for a non-empty token; the token is also sent as a form
            // parameter below.
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("token", Global.netUserData.token);
            }
            if (file.exists()) {
                // If the file is gone by now, the request is still sent, just without it.
                postRequest.params("file", file);
            }
            postRequest.params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("imageType", "102")
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // Skips the dialog when the activity is finishing and avoids stacking
                            // a second one while one is showing.
                            if (!isFinishing()) {
                                if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                    uploadingDialog = UploadingDialog.createDialog(AttendanceActivity.this);
                                    uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            LogUtil.e("onCancel");
                                            // Cancels every request tagged with this activity, not
                                            // only the upload.
                                            OkGo.getInstance().cancelTag(AttendanceActivity.this);
                                        }
                                    });
                                    uploadingDialog.setMessage("正在上传图片：0%");
                                    uploadingDialog.setCanceledOnTouchOutside(false);
                                    uploadingDialog.setCancelable(true);
                                    uploadingDialog.show();
                                }
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            // The cast truncates, so a fraction of 0.375 shows 37.
                            int percent = (int) (progress.fraction * 100);
                            if (uploadingDialog != null) {
                                uploadingDialog.setMessage(percent);
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // Dismissed before parsing, so the dialog closes even when the reply
                            // cannot be read.
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                            LogUtil.e(response.body());
                            UploadPictureModel loginDataModel = null;
                            try {
                                loginDataModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (loginDataModel != null) {
                                if (loginDataModel.code == 0) {
                                    if (loginDataModel.data != null) {
                                        String savePath = loginDataModel.data.saveUrls;
                                        // An empty saveUrls stops here, so no punch is sent
                                        // without a photo path.
                                        if (TextUtils.isEmpty(savePath)) return;
                                        LogUtil.e("图片全部上传完毕");
                                        photoPath = savePath;
                                        // dkUpload also reads state, projectId and locationName,
                                        // which were set earlier in the flow.
                                        dkUpload();
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(AttendanceActivity.this, loginDataModel.code, loginDataModel.msg);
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
    }

    /**
     * 上传打卡信息
     */
    private void dkUpload(){
        // Sends the punch with the current state, project, address and uploaded photo path.
        // locationName is still null if no location fix has arrived.
        PostRequest<String> postRequest =
                OkGo.<String>post(Api.PRO_ATTEND_DAKA).tag(this)
                        .params("userId", Global.netUserData.netUser.id)
                        .params("state", state)
                        .params("projectId", projectId)
                        .params("locationName", locationName)
                        .params("photoPath", photoPath);
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel dataModel = null;
                try {
                    dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataModel != null) {
                    if (dataModel.code == 0) {
                        // After a clock-in the button switches to clock-out in place; after a
                        // clock-out it is made unclickable and grayed.
                        if ("0".equals(state)) {//0:上班打卡，1：下班打卡
                            playRawMp3(1);
                            dakaTypeTv.setText("下班打卡");
                            state = "1";
                        } else if ("1".equals(state)) {
                            playRawMp3(2);
                            dakaTypeTv.setText("无法打卡");
                            layoutDaka.setFocusable(false);
                            layoutDaka.setClickable(false);
                            dakaTypeTv.setTextColor(getResources().getColor(R.color.black));
                            ivDkBg.setImageResource(R.drawable.daka_time_gray);
                        }
                        // Reloads today's records so state and the label follow the server count.
                        getToday();
                    } else {
                        LastHcgjApplication.showCodeToast(AttendanceActivity.this, dataModel.code, dataModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AttendanceActivity.this, response);
            }
        });
    }

    /**
     * 获取考勤项目列表
     */
    private void getProjectList(){
        GetRequest<String> request =
                OkGo.<String>get(Api.GET_USER_PROJECT_LIST).tag(this)
                        .params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ProjectInfoModel dataModel = null;
                try {
                    dataModel = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataModel != null) {
                    if (dataModel.code == 0) {
                        if(dataModel.data != null){
                            if(dataModel.data.size()>0){
                                // A single project is selected without asking.
                                if(dataModel.data.size() == 1){
                                    ProjectInfo proInfo = dataModel.data.get(0);
                                    projectId = proInfo.projectId;
                                }else{
                                    // Both lists are cleared before they are refilled, so a
                                    // repeated load does not duplicate entries.
                                    projectNameList.clear();
                                    projectList.clear();
                                    projectList.addAll(dataModel.data);
                                    for (ProjectInfo proInfo:dataModel.data) {
                                        if(!TextUtils.isEmpty(proInfo.projectName)){
                                            projectNameList.add(proInfo.projectName);
                                        }
                                    }
                                    tipProjectDialog();
                                }
                            }else{
                                // An empty list means the user belongs to no project, so the
                                // screen offers only to close. Null data does nothing and leaves
                                // projectId empty.
                                tipExitDialog();
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AttendanceActivity.this, dataModel.code, dataModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AttendanceActivity.this, response);
            }
        });
    }

    /***
     * 选择打卡项目
     */
    private void tipProjectDialog() {
        // A dialog is never shown on a finishing activity.
        if (!isFinishing()) {
            new MaterialDialog.Builder(this)
                    .title("选择考勤项目")
                    .cancelable(false)
                    .items(projectNameList)
                    .content("提示：请选择当前在哪个项目的考勤！")
                    .itemsCallbackSingleChoice(0, (dialog, itemView, position, text) -> {
                        Log.i("==选择了", position + "");
                        // Bounds check against projectList, which the position indexes into.
                        if(position < projectList.size()){
                            ProjectInfo proInfo = projectList.get(position);
                            projectId = proInfo.projectId;
                        }
                        return true;
                    })
                    .onNegative((dialog, which) -> finish()).negativeColor(getResources().getColor(R.color.common_gray9)).positiveText("确定")
                    .negativeText("取消").show();
        }
    }

    /***
     * 未加入项目，提示并关闭页面
     */
    private void tipExitDialog() {
        // Not cancelable, so the close button, which finishes the activity, is the only way out.
        new MaterialDialog.Builder(this)
                .title("提示").cancelable(false)
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .content("您还没有加入项目，不能进行打卡考勤哦！")
                .positiveText("关闭")
                .onPositive((dialog, which) -> {
                    finish();
                })
                .show();
    }

    /**
     * Convenience launcher that starts this screen from any context.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AttendanceActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
