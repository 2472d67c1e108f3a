package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.DumpMonitorAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.DumpMonitorEntity;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;

/** 卸料平台监测: the project's unloading platforms with their online / offline / warning counts. */
public class UnloadingActivity extends BaseActivity {

    private TextView titleTv;
    private TextView tvMonitorOff;
    private TextView tvMonitorOnline;
    private TextView tvMonitorWarning;
    private TextView tvMonitorTime;
    private XRecyclerView xlMonitorList;
    private LoadingLayout loadingLayout;
    private DumpMonitorAdapter adapter;
    private String projectId;

    /**
     * projectId feeds both the list request and the alarm-record screen.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, UnloadingActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unloading);
        titleTv = (TextView) findViewById(R.id.title_tv);
        tvMonitorOff = (TextView) findViewById(R.id.tv_monitor_off);
        tvMonitorOnline = (TextView) findViewById(R.id.tv_monitor_online);
        tvMonitorWarning = (TextView) findViewById(R.id.tv_monitor_warning);
        tvMonitorTime = (TextView) findViewById(R.id.tv_monitor_time);
        xlMonitorList = (XRecyclerView) findViewById(R.id.xl_monitor_list);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        // The lambda reads projectId at click time, so it sees the value assigned below.
        findViewById(R.id.ll_monitor_warning).setOnClickListener(v -> DumpAlarmRecordActivity.startActivity(this, projectId));
        // This must come before getInfo, which sends projectId as a parameter.
        projectId = getIntent().getStringExtra("projectId");
        titleTv.setText("卸料平台监测");
        adapter = new DumpMonitorAdapter(this);
        xlMonitorList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlMonitorList.setAdapter(adapter);
        OtherUtils.setXRecyclerViewAttr(xlMonitorList);
        // Load-more is switched off after the shared list setup. The list is a single page, and
        // onLoadMore does nothing.
        xlMonitorList.setLoadingMoreEnabled(false);
        xlMonitorList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-requests the whole list and replaces the items.
                getInfo();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter.setOnItemClickListener((view, data) -> {
            if (data != null) {
                DumpMonitorDetailActivity.startActivity(this, data);
            }
        });
        // Tapping the empty view triggers refresh, which reaches getInfo through onRefresh.
        loadingLayout.setEmptyClickListener(v -> xlMonitorList.refresh());
        // The empty state shows until a response brings a non-empty list.
        loadingLayout.showEmpty();
        getInfo();
    }

    private void getInfo() {
        OkGo.<String>get(Api.GET_DUMP_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // refreshComplete runs first on success and also on error, so the pull
                        // indicator is always stopped.
                        xlMonitorList.refreshComplete();
                        DumpMonitorEntity entity = null;
                        try {
                            entity = FastJsonUtils.parseObject(response.body(), DumpMonitorEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparsable body returns with no toast, and the previous counts and
                        // items stay.
                        if (entity == null) {
                            return;
                        }
                        // Missing data is handled like an error code: a toast with the server's
                        // code and message.
                        if (entity.getCode() != 0 || entity.getData() == null) {
                            LastHcgjApplication.showCodeToast(UnloadingActivity.this, entity.getCode(), entity.getMsg());
                            return;
                        }
                        DumpMonitorEntity.DataBean d = entity.getData();
                        // The concatenation passes a string. If the counts are ints, setText(int)
                        // would instead look them up as resource ids.
                        tvMonitorOff.setText("" + d.getOfflineCount());
                        tvMonitorOnline.setText("" + d.getOnlineCount());
                        tvMonitorWarning.setText("" + d.getWarningCount());
                        tvMonitorTime.setText(d.getUpdateDate());
                        // The adapter takes the list even when it is null; the empty-or-content
                        // choice is made below.
                        adapter.setItems(d.getDumpList());
                        if (d.getDumpList() == null || d.getDumpList().isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        xlMonitorList.refreshComplete();
                        LastHcgjApplication.showResultToast(UnloadingActivity.this, response);
                    }
                });
    }
}
