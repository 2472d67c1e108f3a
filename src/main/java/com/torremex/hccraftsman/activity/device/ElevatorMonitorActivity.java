/*
 * Shows one project's elevator monitoring screen: `onCreate` reads the project id from the
 * launching intent, binds the views, sets up the list, and makes one GET request for that
 * project's elevators. A successful reply fills the offline, online and warning counters and adds
 * the returned elevators to a shared list that the adapter displays. Tapping a list row opens that
 * elevator's detail screen, and tapping the warning tile opens the alarm records for the same
 * project id. The pull-to-refresh and load-more callbacks only change `pageNum`.
 */
package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ElevatorMonitorAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.ElevatorMonitorEntity;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 人货电梯监测
 */
public class ElevatorMonitorActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields in `onCreate` by assigning them directly, which is why none
     * of them is private.
     */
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
    @BindView(R.id.tv_monitor_off)
    TextView tvMonitorOff;
    @BindView(R.id.ll_monitor_off)
    LinearLayout llMonitorOff;
    @BindView(R.id.tv_monitor_online)
    TextView tvMonitorOnline;
    @BindView(R.id.ll_monitor_online)
    LinearLayout llMonitorOnline;
    @BindView(R.id.tv_monitor_warning)
    TextView tvMonitorWarning;
    @BindView(R.id.ll_monitor_warning)
    LinearLayout llMonitorWarning;
    @BindView(R.id.tv_monitor_time)
    TextView tvMonitorTime;
    @BindView(R.id.xl_monitor_list)
    XRecyclerView xlMonitorList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private ElevatorMonitorAdapter elevatorMonitorAdapter;
    /**
     * Reset to 1 on pull-to-refresh and raised by one on each load-more; it is public.
     */
    public int pageNum = 1;
    /**
     * Every successful reply appends here, and the adapter is handed this same list. Two replies
     * of 3 elevators each leave 6 entries.
     */
    private List<ElevatorMonitorEntity.DataBean.ElevatorListBean> meList =new ArrayList<>();

    /**
     * Comes from the "projectId" extra, so it is null if the activity was started without that
     * extra. It is sent as the request parameter and passed on to the alarm record screen.
     */
    private String projectId;
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getStringExtra("projectId");
        setContentView(R.layout.activity_elevator_monitor);
        // Must come after `setContentView` because views are looked up in the window's decor view,
        // and `initView` uses the bound fields, so it must come after this call.
        ButterKnife.bind(this);
        initView();
        // Runs after `initView` so the adapter and loading layout exist when the reply callback
        // touches them.
        getInfo();
    }

    private void initView() {
        titleTv.setText("人货电梯监测");
        elevatorMonitorAdapter = new ElevatorMonitorAdapter(this);
        xlMonitorList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlMonitorList.setAdapter(elevatorMonitorAdapter);
        OtherUtils.setXRecyclerViewAttr(xlMonitorList);
        xlMonitorList.setItemAnimator(new DefaultItemAnimator());
        // Neither callback starts a request; each only adjusts `pageNum`.
        xlMonitorList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
            }

            @Override
            public void onLoadMore() {
                pageNum++;
            }
        });
        elevatorMonitorAdapter.setOnItemClickListener(new ElevatorMonitorAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ElevatorMonitorEntity.DataBean.ElevatorListBean data) {
                // Null rows are ignored, so a tap on one opens nothing.
                if (data!=null){
                    ElevatorMonitorDetailActivity.startActivity(ElevatorMonitorActivity.this,data);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own refresh, which ends in `onRefresh`
                // above.
                xlMonitorList.refresh();
            }
        });

        // The screen starts in the empty state, and only a reply carrying a non-null elevator list
        // switches it to content.
        loadingLayout.showEmpty();

    }

    private void getInfo(){
        // Tagging with the activity lets OkGo match this request to the screen, for example to
        // cancel it by tag.
        OkGo.<String>get(Api.GET_ELEVATOR_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ElevatorMonitorEntity monitorEntity = null;
                        // A parse failure is only printed, so `monitorEntity` stays null and the
                        // screen is left unchanged.
                        try {
                            monitorEntity = FastJsonUtils.parseObject(response.body(), ElevatorMonitorEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Code 0 is treated as success; any other code, or a missing data block,
                        // leaves the counters and list as they were.
                        if (monitorEntity!=null&&monitorEntity.getCode()==0&&monitorEntity.getData()!=null){
                            // Counts arrive as strings, and a null or empty count keeps whatever
                            // the counter already showed.
                            if (!TextUtils.isEmpty(monitorEntity.getData().getOfflineCount())){
                                tvMonitorOff.setText(""+monitorEntity.getData().getOfflineCount());
                            }
                            if (!TextUtils.isEmpty(monitorEntity.getData().getOnlineCount())){
                                tvMonitorOnline.setText(""+monitorEntity.getData().getOnlineCount());
                            }
                            if (!TextUtils.isEmpty(monitorEntity.getData().getWarningCount())){
                                tvMonitorWarning.setText(""+monitorEntity.getData().getWarningCount());
                            }
                            // A null list leaves the loading layout in its empty state even when
                            // the counters were updated.
                            if (monitorEntity.getData().getElevatorList()!=null){
                                meList.addAll(monitorEntity.getData().getElevatorList());
                                elevatorMonitorAdapter.setItems(meList);
                                loadingLayout.showContent();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors are left to `LoadingDialogCallback`'s own handling.
                        super.onError(response);
                    }
                });

    }
    /**
     * Stores the project id under the same "projectId" key that `onCreate` reads back.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ElevatorMonitorActivity.class);
        intent.putExtra("projectId",projectId);
        context.startActivity(intent);
    }
    /**
     * The offline and online tiles have empty cases, so only back and warning react to a tap.
     */
    @OnClick({R.id.layout_back, R.id.ll_monitor_off, R.id.ll_monitor_online, R.id.ll_monitor_warning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_monitor_off:
                break;
            case R.id.ll_monitor_online:
                break;
            case R.id.ll_monitor_warning:
                ElevatorAlarmRecordActivity.startActivity(this,projectId);
                break;
        }
    }
}
