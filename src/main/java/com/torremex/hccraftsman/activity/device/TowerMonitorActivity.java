/*
 * Shows, for the project whose id arrives in the launching intent, summary counts and a list of
 * towers fetched from the server. onCreate reads projectId, binds the views, sets up the list and
 * the empty view in initView, then calls getInfo. The success callback of getInfo fills the three
 * count labels, the time label and the adapter. The screen starts on the empty view and switches
 * to content only when a response carries a non-null tower list; tapping the empty view sends the
 * request again. Tapping a row opens the detail screen with that row's id, and the warning row
 * opens the alarm record screen for the same project.
 */
package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.torremex.hccraftsman.adapter.TowerMonitorAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.TowerMonitorEntity;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TowerMonitorActivity extends BaseActivity {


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
    @BindView(R.id.tv_monitor_online)
    TextView tvMonitorOnline;
    @BindView(R.id.tv_monitor_warning)
    TextView tvMonitorWarning;
    @BindView(R.id.tv_monitor_time)
    TextView tvMonitorTime;
    @BindView(R.id.xl_monitor_list)
    XRecyclerView xlMonitorList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.ll_monitor_off)
    LinearLayout llMonitorOff;
    @BindView(R.id.ll_monitor_online)
    LinearLayout llMonitorOnline;
    @BindView(R.id.ll_monitor_warning)
    LinearLayout llMonitorWarning;

    /**
     * Data object from the latest successful response with code 0 and non-null data.
     */
    private TowerMonitorEntity.DataBean bean;
    private TowerMonitorAdapter towerMonitorAdapter;
    public int pageNum = 1;
    /**
     * Refilled from each successful response and handed whole to the adapter.
     */
    private List<TowerMonitorEntity.DataBean.TowerListBean> meList = new ArrayList<>();

    /**
     * Read from the "projectId" extra that startActivity sets. It is sent as the query parameter
     * of every list request and passed on to the alarm record screen. It is null if the activity
     * was started without that extra.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read before getInfo runs, so the first request already carries the project
        // id.
        projectId = getIntent().getStringExtra("projectId");
        setContentView(R.layout.activity_monitor);
        // Binding must follow setContentView because views are looked up in the inflated layout.
        // initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
        getInfo();
    }

    private void initView() {
        titleTv.setText("塔吊监测");
        towerMonitorAdapter = new TowerMonitorAdapter(this);
        xlMonitorList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlMonitorList.setAdapter(towerMonitorAdapter);
        OtherUtils.setXRecyclerViewAttr(xlMonitorList);
        xlMonitorList.setItemAnimator(new DefaultItemAnimator());
        // With pull refresh off, the only way to reload from this screen is tapping the empty
        // view.
        xlMonitorList.setPullRefreshEnabled(false);

        towerMonitorAdapter.setOnItemClickListener(new TowerMonitorAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TowerMonitorEntity.DataBean.TowerListBean bean) {
                // Null rows are ignored so that getId is never called on null.
                if (bean == null) {
                    return;
                } else {
                    TowerMonitorDetailActivity.startActivity(TowerMonitorActivity.this, bean.getId());
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the data by requesting it again.
                getInfo();
            }
        });
        // The empty view stays up until a response with a non-null tower list calls showContent.
        // If the request fails or returns a non-zero code, it remains the visible state.
        loadingLayout.showEmpty();
    }

    private void getInfo() {
        // The request is tagged with this activity so OkGo can cancel it by tag, and projectId is
        // sent as a query parameter.
        OkGo.<String>get(Api.GET_TOWER_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TowerMonitorEntity towerMonitorEntity = null;
                         // A parse exception is printed and leaves the entity null, so the method
                         // returns without touching any view.
                         try {
                            towerMonitorEntity = FastJsonUtils.parseObject(response.body(), TowerMonitorEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (towerMonitorEntity == null) {
                            return;
                        }
                        // Only code 0 updates the screen. Example: code 0 with data whose tower
                        // list is null updates the three counts and the time, but the empty view
                        // stays in place.
                        if (towerMonitorEntity.getCode() == 0) {
                            if (towerMonitorEntity.getData() != null) {
                                bean = towerMonitorEntity.getData();
                                // Concatenating with "" turns each count into text before it is
                                // set.
                                tvMonitorOff.setText(towerMonitorEntity.getData().getOfflineCount() + "");
                                tvMonitorOnline.setText(towerMonitorEntity.getData().getOnlineCount() + "");
                                tvMonitorWarning.setText(towerMonitorEntity.getData().getWarningCount() + "");
                                tvMonitorTime.setText("采集时间:"+ towerMonitorEntity.getData().getUpdateDate());
                                if (towerMonitorEntity.getData().getTowerList() != null) {
                                    // Replaces any earlier rows; an empty list still switches to
                                    // the content view.
                                    meList.clear();
                                    meList.addAll(towerMonitorEntity.getData().getTowerList());
                                    towerMonitorAdapter.setItems(meList);
                                    loadingLayout.showContent();
                                }
                            }


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Clicks on these four views reach this method through debounced listeners set up by
     * TowerMonitorActivity_ViewBinding. The off and online rows fall into cases that do nothing.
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
                // The warning row opens the alarm records for the same project id this screen was
                // opened with.
                AlarmRecordActivity.startActivity(this, projectId);
                break;
            default:
                break;
        }
    }

    /**
     * Static launcher. The "projectId" key here must match the one onCreate reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, TowerMonitorActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    /**
     * Returns a color resource id, not a color value.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
