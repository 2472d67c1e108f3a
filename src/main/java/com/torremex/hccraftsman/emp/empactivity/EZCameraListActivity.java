/*
 * Shows the cameras attached to one device, whose id arrives in the intent as deviceId, and opens
 * live or recorded playback for a chosen camera. Startup runs two requests in sequence. It first
 * fetches an access token and hands it to the EZOpenSDK singleton, and only then asks the server
 * for the device's camera list. Each non-empty list response replaces the contents of
 * backCameraList and list, and generateCameraInfoList turns them into the display models given to
 * the adapter. Pull-to-refresh repeats only the list request and reuses the stored token. Row taps
 * read the shared list by position to build the intents for the two playback screens.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.EzCameraListAdapter;
import com.torremex.hccraftsman.emp.emplistener.MyClickListener;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.EZTokenModel;
import com.torremex.hccraftsman.emp.empmodel.EzCamera;
import com.torremex.hccraftsman.emp.empmodel.EzCameraListModel;
import com.torremex.hccraftsman.emp.empmodel.SelfCameraInfo;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.List;

public class EZCameraListActivity extends BaseActivity {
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
    @BindView(R.id.ezcamera_recyclerview)
    XRecyclerView ezcameraRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private EzCameraListAdapter ezCameraListAdapter;
    /**
     * Display models in adapter order. The field is public, and myClickListener reads it by index,
     * so it must stay in step with what setItems last received.
     */
    public List<SelfCameraInfo> list = new ArrayList<>();
    /**
     * Read once from the intent in onCreate and sent as the deviceId query parameter of every list
     * request.
     */
    private String deviceId;
    /**
     * Token from the last successful token request. It stays null until then and is forwarded to
     * the playback-list screen.
     */
    private String token;
    /**
     * Raw camera entries from the latest non-empty list response, from which
     * generateCameraInfoList builds the display models.
     */
    private List<EzCamera> backCameraList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind because binding searches the window's views
        // and throws on any missing required view.
        setContentView(R.layout.empactivity_ez_camera_list);
        deviceId = getIntent().getStringExtra("deviceId");
        ButterKnife.bind(this);
        initView();
        // Only the token request starts here; the camera list is requested from its success
        // callback.
        requestEZAccessToken();
    }

    private void initView() {
        titleTv.setText("摄像头列表");
        ezCameraListAdapter = new EzCameraListAdapter(this,myClickListener);
        ezcameraRecyclerview.setAdapter(ezCameraListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        // The divider decoration is an inner class of XRecyclerView, so it is created through the
        // recycler view instance.
        ezcameraRecyclerview.addItemDecoration(ezcameraRecyclerview.new DividerItemDecoration(drawable));
        ezcameraRecyclerview.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(ezcameraRecyclerview);
        // The whole list arrives in one response, so load-more is off and onLoadMore does nothing.
        // Only pull-to-refresh sends a new list request.
        ezcameraRecyclerview.setLoadingMoreEnabled(false);
        ezcameraRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestDeviceCameraList();
            }

            @Override
            public void onLoadMore() {
            }
        });

        ezCameraListAdapter.setOnItemClickListener(new EzCameraListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SelfCameraInfo cameraInfo) {
                // Opens live playback for the tapped camera, using the same extra key as the
                // playback-list intent.
                if (cameraInfo != null) {
                    Intent intent = new Intent(EZCameraListActivity.this, EZCameraFullPlayActivity.class);
                    intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                    startActivity(intent);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From the empty state, a tap retries by refreshing the recycler view instead of
                // calling the request directly.
                ezcameraRecyclerview.refresh();
            }
        });
        // The loading view stays until generateCameraInfoList receives at least one camera,
        // because no other path in this class replaces it.
        loadingLayout.showLoading();
    }

    /**
     * 获取萤石accessToken
     */
    private void requestEZAccessToken() {
        OkGo.<String>get(Api.GET_EZ_ACCESS_TOKEN)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only printed and leaves the model null, so neither a
                        // toast nor the list request follows.
                        EZTokenModel ezTokenModel = null;
                        try {
                            ezTokenModel = FastJsonUtils.parseObject(response.body(), EZTokenModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ezTokenModel != null) {
                            if (ezTokenModel.code == 0) {
                                // A code of 0 with a missing or empty token is ignored silently.
                                // The list is then never requested, and the loading view remains.
                                if (ezTokenModel.data != null && !Utils.isEmpty(ezTokenModel.data.accessToken)) {
                                    token = ezTokenModel.data.accessToken;
                                    // The token is kept in the field for the playback-list intent
                                    // and is also set on the shared EZOpenSDK instance before the
                                    // list is requested.
                                    EZOpenSDK.getInstance().setAccessToken(ezTokenModel.data.accessToken);
                                    requestDeviceCameraList();
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(EZCameraListActivity.this, ezTokenModel.code, ezTokenModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EZCameraListActivity.this, response);
                    }
                });
    }

    /**
     * 获取参数设备下的萤石摄像头列表
     */
    private void requestDeviceCameraList() {
        // When Global.isLogin is false, nothing is sent. Neither refreshComplete nor the dialog
        // runs in that case.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.GET_EZ_CAMERA_LIST)
                .tag(this)
                .params("deviceId", deviceId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called before parsing, so the pull-to-refresh indicator stops whatever
                        // the body contains.
                        ezcameraRecyclerview.refreshComplete();
                        EzCameraListModel ezCameraListModel = null;
                        try {
                            ezCameraListModel = FastJsonUtils.parseObject(response.body(), EzCameraListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ezCameraListModel != null) {
                            if (ezCameraListModel.code == 0) {
                                // Both lists are cleared only when the response holds at least one
                                // camera. An empty response or a non-zero code keeps the previous
                                // items on screen and shows the dialog instead.
                                if (ezCameraListModel.data != null && ezCameraListModel.data.list != null && ezCameraListModel.data.list.size() > 0) {
                                    backCameraList.clear();
                                    list.clear();
                                    backCameraList.addAll(ezCameraListModel.data.list);
                                    // 屏幕上刷新摄像头View
                                    generateCameraInfoList();
                                } else {
                                    tipDialog();
                                }
                            } else {
                                tipDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path also ends the refresh indicator, so the user can pull to
                        // retry.
                        ezcameraRecyclerview.refreshComplete();
                        LastHcgjApplication.showResultToast(EZCameraListActivity.this, response);
                    }
                });
    }

    /**
     * Tip弹窗
     */
    private void tipDialog() {
        // The dialog cannot be cancelled, so the user must press the positive button to dismiss
        // it. Dismissing it leaves the activity open.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您没有可以预览的监控，请联系管理员添加！")
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }

    /**
     * Appends one SelfCameraInfo to list for each entry in backCameraList, then hands list to the
     * adapter. It relies on the caller clearing list first; otherwise a refresh would duplicate
     * every camera.
     */
    private void generateCameraInfoList() {
        // 加载摄像头列表
        if (backCameraList != null && backCameraList.size() > 0) {
            loadingLayout.showContent();
            for (EzCamera ezCameraInfo : backCameraList) {
                SelfCameraInfo cam = new SelfCameraInfo();
                cam.id = ezCameraInfo.id;
                cam.deviceSerial = ezCameraInfo.sn;
                cam.cameraName = ezCameraInfo.name;
                LogUtil.e("ezCameraInfo.getCameraNo()=" + ezCameraInfo.channelNo);
                cam.cameraNo = ezCameraInfo.channelNo;
                // Status and the encryption flag are fixed for every camera rather than read from
                // the response.
                cam.status = 1;
                cam.isEncrypt = 0;
                // type 2 支持云台和缩放
                if (ezCameraInfo.type == 2) {
                    cam.isSupportZoom = true;
                    cam.isSupportPTZ = true;
                } else {
                    cam.isSupportZoom = false;
                    cam.isSupportPTZ = false;
                }
                list.add(cam);
            }

            // The adapter is only reached with a non-empty list, because the check above skips an
            // empty backCameraList.
            ezCameraListAdapter.setItems(list);
        }
    }

    /**
     * Handles taps on views inside a row. Position indexes list, so it must be a valid index or
     * get throws.
     */
    MyClickListener myClickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.tv_playback:
                    if (list.get(position) == null) {
                        return;
                    }

                    Intent intent = new Intent(EZCameraListActivity.this, EZPlayBackListActivity.class);
                    intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", list.get(position));
                    // Passes the stored token, which is null if the token request never succeeded,
                    // for example when the list was loaded only through a refresh.
                    intent.putExtra("token", token);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Bound to both header areas, but only layout_back has a case. A tap on layout_right matches
     * nothing and does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Helper for callers. Its deviceId extra key matches the key onCreate reads.
     */
    public static void startActivity(Context context, String deviceId) {
        Intent intent = new Intent(context, EZCameraListActivity.class);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }
}
