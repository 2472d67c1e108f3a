/*
 * Shows one project's dump alarm records for a single chosen day as a list. It follows the same
 * flow as the plain alarm screen but calls a different endpoint. onCreate binds the views and then
 * runs initView, which sets today's date label and reads the project id, before getInfo sends
 * both. A reply with code 0 and data replaces the contents of arList, and the adapter displays it.
 * Picking a date in the dialog rewrites the label and triggers another fetch.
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

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.AlarmRecordAdapter;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DumpAlarmRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ar_date)
    TextView tvArDate;
    @BindView(R.id.xl_ar_list)
    XRecyclerView xlArList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Reset to 1 on refresh and incremented on load-more, but both gestures are disabled for this
     * list in initView.
     */
    public int pageNum = 1;
    private AlarmRecordAdapter arAdapter;
    private String projectId;
    /**
     * Backing list passed to the adapter; each successful load empties it and fills it again
     * instead of appending.
     */
    private List<TowerMonitorEntity.DataBean.AlarmListBean> arList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_record);
        ButterKnife.bind(this);
        initView();
        getInfo();
    }

    private void initView() {
        tvTitle.setText("报警记录");

        // Calendar.MONTH counts from 0, so 1 is added, and no zero-padding is applied: month index
        // 0 with day 9 gives "Y-1-9". getInfo sends this text unchanged as the day parameter.
        Calendar ca = Calendar.getInstance();
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mYear = ca.get(Calendar.YEAR);
        int mDay = ca.get(Calendar.DATE);
        tvArDate.setText(mYear + "-" + mMonth + "-" + mDay);

        // Null when the intent lacks this extra; startActivity below always puts it under the same
        // key.
        projectId = getIntent().getStringExtra("projectId");

        arAdapter = new AlarmRecordAdapter(this);
        xlArList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlArList.setAdapter(arAdapter);
        // Both pull gestures are off, so swiping does not reach the LoadingListener below.
        xlArList.setPullRefreshEnabled(false);
        xlArList.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(xlArList);
        xlArList.setItemAnimator(new DefaultItemAnimator());
        xlArList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
            }

            @Override
            public void onLoadMore() {
                pageNum++;
            }
        });
        arAdapter.setOnItemClickListener(new AlarmRecordAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view,TowerMonitorEntity.DataBean.AlarmListBean data) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pull-refresh is off, so xlArList.refresh() would do nothing; load the day again.
                getInfo();
            }
        });
        // Starts in the empty state; only a successful load with data switches to content, so any
        // other outcome keeps the empty view.
        loadingLayout.showEmpty();
    }

    /**
     * Requests dump alarms from GET_DUMP_ALARM_LIST for projectId and the day currently in
     * tvArDate. The response is parsed into the same TowerMonitorEntity shape used by the plain
     * alarm screen, and the request is tagged with this activity for cancelling via OkGo.
     */
    private void getInfo() {
        GetRequest<String> request = OkGo.<String>get(Api.GET_DUMP_ALARM_LIST).tag(this);
        request.params("projectId", projectId);
        request.params("day", tvArDate.getText().toString());
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TowerMonitorEntity entity = null;
                // On a parse exception the stack trace is printed and entity stays null, so the
                // update below is skipped.
                try {
                    entity = FastJsonUtils.parseObject(response.body(), TowerMonitorEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only code 0 with non-null data updates the list; otherwise the previous rows and
                // the loading state remain.
                if (entity != null && entity.getCode() == 0) {
                    if (entity.getData() != null) {
                        // Cleared first so that a newly chosen day replaces the rows of the
                        // previous one.
                        arList.clear();
                        arList.addAll(entity.getData().getAlarmList());
                        arAdapter.setItems(arList);
                        loadingLayout.showContent();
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
     * Clicks from the back row and the date label arrive here through ButterKnife; the view id
     * selects between finishing the activity and opening the date picker.
     */
    @OnClick({R.id.ll_back, R.id.tv_ar_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ar_date:
                chooseDate("选择时间");
                break;
        }
    }

    /**
     * The picker allows days from 2000-1-1 up to today and opens with today selected, not the day
     * currently shown in the label.
     */
    private void chooseDate(String title) {
        Calendar ca = Calendar.getInstance();
        int mDefaultMonth = ca.get(Calendar.MONTH) + 1;
        int mDefaultYear = ca.get(Calendar.YEAR);
        int mDefaultDay = ca.get(Calendar.DATE);

        DatePicker picker = new DatePicker(this);
        picker.setRangeEnd(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(mDefaultYear, mDefaultMonth, mDefaultDay);
        picker.setTitleText(title);

        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month,
                                     String day) {
                // Updating the label comes first because getInfo takes the day parameter from it.
                tvArDate.setText(year + "-" + month + "-" + day);
                getInfo();
            }
        });
        picker.show();
    }

    /**
     * Static launcher that places the project id under "projectId", the key initView reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, DumpAlarmRecordActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
