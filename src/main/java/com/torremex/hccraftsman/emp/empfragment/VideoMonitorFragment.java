/*
 * Lists the monitoring devices of one project and opens a video screen when a device is tapped. As
 * on the tower page, onCreateView binds the views and sets up the list, then posts a first-load
 * message only when this instance's tab position matches the shared serial. The handler fetches
 * once, guarded by IS_LOADED. Each fetch refills the list and moves the loading layout to content
 * or empty. Unlike the tower page, refreshData fetches without waiting for the first load, and
 * there is no login check.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.EZCameraListActivity;
import com.torremex.hccraftsman.emp.empactivity.MonitorVideoGridActivity;
import com.torremex.hccraftsman.emp.empadapter.MonitorDeviceListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.MonitorDevice;
import com.torremex.hccraftsman.emp.empmodel.MonitorDeviceListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控视频
 */
public class VideoMonitorFragment extends BaseFragment {
    @BindView(R.id.device_recyclerview)
    RecyclerView deviceRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    private MonitorDeviceListAdapter monitorDeviceListAdapter;
    private List<MonitorDevice> list = new ArrayList<>();
    /**
     * Only the handler reads it, so it limits the handler to one fetch but does not gate
     * refreshData.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    private View mView;
    private String mProjectId;
    /**
     * Static and shared by every instance of this class, separate from the tower page's field;
     * each call to the two-argument constructor overwrites it.
     */
    private static int mSerial = 0;
    private int mTabPos = 0;

    public VideoMonitorFragment() {
    }

    public VideoMonitorFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the saved id only when none was set by a constructor or setter.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("projectId", mProjectId);
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }


    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_video_monitor, container, false);
        ButterKnife.bind(this, mView);

        initView();

        // For example, mSerial 0 with mTabPos 0 loads now; any other pair waits for sendMessage.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }


    private void initView() {
        monitorDeviceListAdapter = new MonitorDeviceListAdapter(getActivity());
        deviceRecyclerview.setAdapter(monitorDeviceListAdapter);
        //设置LayoutManager布局管理器
        LinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        deviceRecyclerview.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 0.5f))
                .setDividerColor(0xFFDDDDDD));
        deviceRecyclerview.setLayoutManager(layoutManager);

        monitorDeviceListAdapter.setOnItemClickListener(new MonitorDeviceListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonitorDevice data) {
                if (data != null) {
                    // Devices of type "1" open the EZCameraListActivity screen when openPlatform
                    // is "0" and the video grid otherwise. Other types, including "2", open
                    // nothing.
                    if ("1".equals(data.type)) {
                        if ("0".equals(data.openPlatform)) {
                            EZCameraListActivity.startActivity(getActivity(), data.id);
                        } else {
                            MonitorVideoGridActivity.startActivity(getActivity(), data.id);
                        }
                    } else if ("2".equals(data.type)) {

                    }
                }
            }
        });

        // Tapping the empty view fetches again at once, even before the first load.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

        loadingLayout.showLoading();
    }

    /**
     * 获取监控设备集合
     */
    private void requestDeviceList() {
        // No request is sent while no views are bound, whether before onCreateView or for a page
        // that was never shown.
        if (deviceRecyclerview == null) {
            return;
        }
        // Tagged with this fragment so that OkGo can cancel the request by that tag; projectId may
        // still be null.
        OkGo.<String>get(Api.GET_DEVICE_CAMERA_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // 这里可以去获取response，可能是json，可能是文本
                        MonitorDeviceListModel model = null;
                        try {
                            // A parse failure is only printed, and the null check below then
                            // returns with the loading layout unchanged.
                            model = FastJsonUtils.parseObject(response.body(), MonitorDeviceListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }

                        // A non-zero code only shows a toast; null data or a null list changes
                        // nothing on screen.
                        if (model.code == 0) {
                            if (model.data != null && model.data.list != null) {

                                // An empty list shows the empty view, whose tap retries; one or
                                // more devices shows content.
                                if (model.data.list.size() > 0) {
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }
                                // The same list object is cleared, refilled in place and handed to
                                // the adapter again.
                                list.clear();
                                list.addAll(model.data.list);
                                monitorDeviceListAdapter.setItems(list);
                            }

                        } else {
                            LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A request failure shows the empty view so a tap can retry, plus a toast
                        // built from the response.
                        loadingLayout.showEmpty();
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                // Logs a page number counted from 1, so tab position 0 logs page 1.
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                //这里是当前TabFragment要做的事：首次加载数据
                requestDeviceList();
            }
        }
    };

    /**
     * The new id is used by the next fetch; setting it does not start one.
     */
    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * Fetches whenever views are bound. A call here before the handler runs does not set
     * IS_LOADED, so the handler's first message still fetches once more.
     */
    public void refreshData() {
        requestDeviceList();
    }
}
