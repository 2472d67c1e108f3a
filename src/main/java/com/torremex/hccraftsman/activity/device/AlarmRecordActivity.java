/*
 * Shows one project's alarm records for a single chosen day as a list. onCreate binds the views
 * and then runs initView, which puts today's date in the date label and reads the project id from
 * the launching intent. Only after that does getInfo send both values as query parameters, so the
 * request depends on that order. A reply with code 0 and data replaces the contents of arList and
 * hands the list to the adapter. Tapping the date opens a picker, and the chosen day rewrites the
 * label and triggers another fetch.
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

public class AlarmRecordActivity extends BaseActivity {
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
     * Reset to 1 on refresh and incremented on load-more, but initView turns both gestures off for
     * this list.
     */
    public int pageNum = 1;
    private AlarmRecordAdapter arAdapter;
    private String projectId;
    /**
     * Backing list handed to the adapter; each successful load clears and refills it rather than
     * appending to it.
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

        // Calendar.MONTH is zero-based, hence the +1, and nothing is zero-padded: month index 2
        // with day 5 gives "Y-3-5". This label text is later sent as the day parameter exactly as
        // written.
        Calendar ca = Calendar.getInstance();
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mYear = ca.get(Calendar.YEAR);
        int mDay = ca.get(Calendar.DATE);
        tvArDate.setText(mYear + "-" + mMonth + "-" + mDay);

        // Null if the activity is started without this extra; startActivity below always supplies
        // it under the same key.
        projectId = getIntent().getStringExtra("projectId");

        arAdapter = new AlarmRecordAdapter(this);
        xlArList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlArList.setAdapter(arAdapter);
        // With both pull gestures off, the LoadingListener below is not reached by swiping.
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
        // Starts in the empty state, and only a successful load with data switches to content. A
        // reply without data, a nonzero code or a parse failure leaves the empty view showing.
        loadingLayout.showEmpty();
    }

    /**
     * Fetches the alarms for projectId and for whatever day tvArDate currently shows. The request
     * is tagged with this activity so that OkGo can cancel it by that tag.
     */
    private void getInfo() {
        GetRequest<String> request = OkGo.<String>get(Api.GET_TOWER_LIST).tag(this);
        request.params("projectId", projectId);
        request.params("day", tvArDate.getText().toString());
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TowerMonitorEntity entity = null;
                // A parse failure is only logged; entity stays null, and the check below then
                // skips the update.
                try {
                    entity = FastJsonUtils.parseObject(response.body(), TowerMonitorEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code 0 counts as success; any other code, or missing data, leaves both the list
                // and the loading state as they were.
                if (entity != null && entity.getCode() == 0) {
                    if (entity.getData() != null) {
                        // Clearing before addAll makes a newly chosen day replace the previous
                        // day's rows instead of adding to them.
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
     * ButterKnife routes clicks from the back row and the date label here; the view id decides
     * between closing the screen and opening the picker.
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
     * Builds a picker limited to the range from 2000-1-1 through today. It preselects today on
     * every opening, whatever day the label currently shows.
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
                // The label is rewritten before getInfo runs because getInfo reads the day
                // parameter from this label.
                tvArDate.setText(year + "-" + month + "-" + day);
                getInfo();
            }
        });
        picker.show();
    }

    /**
     * Static launcher that stores the project id under the "projectId" key, which initView then
     * reads back.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, AlarmRecordActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
