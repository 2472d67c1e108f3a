package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kongqw.rockerlibrary.view.RockerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.MonitorDeviceListAdapter;
import com.torremex.hccraftsman.emp.empmodel.MonitorDevice;
import com.torremex.hccraftsman.emp.empmodel.MonitorDeviceListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

/** 视频监控: the project's bullet (枪机) and dome (球机) cameras; a chosen one opens its channels. */
public class MonitorDeviceListActivity extends BaseActivity {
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
    @BindView(R.id.surfaceView)
    SurfaceView mRealPlaySv;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.loading_text)
    TextView loading_text;
    @BindView(R.id.monitor_name_tv)
    TextView monitorNameTv;
    @BindView(R.id.tools_control_iv)
    ImageView toolsControlIv;
    @BindView(R.id.tool_control_layout)
    LinearLayout toolControlLayout;
    @BindView(R.id.layout_bottom_menu)
    LinearLayout layoutBottomMenu;
    @BindView(R.id.go_full)
    TextView go_full;
    @BindView(R.id.rocker_iv)
    ImageView rockerIv;
    @BindView(R.id.go_zoombig_btn)
    TextView goZoombigBtn;
    @BindView(R.id.go_zoomsmall_btn)
    TextView goZoomsmallBtn;
    @BindView(R.id.layout_rocker)
    LinearLayout layoutRocker;
    @BindView(R.id.rockerView)
    RockerView rockerView;
    @BindView(R.id.rocker_close_iv)
    ImageView rockerCloseIv;
    @BindView(R.id.tv_qiang)
    TextView tv_qiang;
    @BindView(R.id.tv_qiu)
    TextView tv_qiu;
    @BindView(R.id.gun_recyclerview)
    XRecyclerView gun_recyclerview;
    @BindView(R.id.circle_recyclerview)
    XRecyclerView circle_recyclerview;

    /**
     * This is read from the "projectId" extra and sent as-is. It is null if the activity was
     * started without that extra.
     */
    private String projectId;
    /**
     * This is the device last tapped in either list, so a tap in one list replaces a choice made
     * in the other. It stays null until a tap, and the video buttons refuse to open anything until
     * then.
     */
    private MonitorDevice current;
    private MonitorDeviceListAdapter gunAdapter, circleAdapter;

    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, MonitorDeviceListActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_monitor_device_list);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        titleTv.setText("视频监控");
        gunAdapter = init(gun_recyclerview);
        circleAdapter = init(circle_recyclerview);
        requestDeviceList();
    }

    /**
     * Both lists get the same setup. Pull-refresh and load-more are off because one request
     * returns every camera.
     */
    private MonitorDeviceListAdapter init(XRecyclerView rv) {
        MonitorDeviceListAdapter adapter = new MonitorDeviceListAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setPullRefreshEnabled(false);
        rv.setLoadingMoreEnabled(false);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((view, data) -> {
            current = data;
            monitorNameTv.setText(data.name);
        });
        return adapter;
    }

    private void requestDeviceList() {
        // The request is tagged with this activity so it can be cancelled by tag.
        OkGo.<String>get(Api.GET_DEVICE_CAMERA_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing fails, model stays null and the method returns with no toast,
                        // leaving both lists as they were.
                        MonitorDeviceListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MonitorDeviceListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(MonitorDeviceListActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.list != null) {
                            List<MonitorDevice> gun = new ArrayList<>(), circle = new ArrayList<>();
                            // Type "2" goes to the dome list; any other value, including null,
                            // goes to the bullet list. For example, types "1", "2", "3" give 枪机(2)
                            // and 球机(1).
                            for (MonitorDevice d : model.data.list) {
                                ("2".equals(d.type) ? circle : gun).add(d);
                            }
                            gunAdapter.setItems(gun);
                            circleAdapter.setItems(circle);
                            tv_qiang.setText("枪机(" + gun.size() + ")");
                            tv_qiu.setText("球机(" + circle.size() + ")");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MonitorDeviceListActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.tool_control_layout, R.id.go_full, R.id.rocker_iv, R.id.go_zoombig_btn,
            R.id.go_zoomsmall_btn, R.id.rocker_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tool_control_layout:
                layoutBottomMenu.setVisibility(layoutBottomMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rocker_iv:
                layoutRocker.setVisibility(View.VISIBLE);
                break;
            case R.id.rocker_close_iv:
                layoutRocker.setVisibility(View.GONE);
                break;
            // go_full and both zoom buttons end up here. All three open the chosen device's
            // channels: openPlatform "0" opens EZCameraListActivity, any other value, including
            // null, opens MonitorVideoGridActivity.
            default:
                if (current == null) {
                    ToastUtil.show(this, "请先选择监控设备");
                } else if ("0".equals(current.openPlatform)) {
                    EZCameraListActivity.startActivity(this, current.id);
                } else {
                    MonitorVideoGridActivity.startActivity(this, current.id);
                }
                break;
        }
    }
}
