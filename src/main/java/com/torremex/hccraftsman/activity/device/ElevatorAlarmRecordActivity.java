/*
 * Lists the alarm records for one project on one day, fetched from the server. The project id
 * comes from the "projectId" extra that startActivity writes. The day is the text in tvArDate: it
 * starts at today and changes through a date picker, and each picked date triggers a new request.
 * getInfo sends both values as query parameters and parses the body into TowerMonitorEntity. On
 * code 0 with data, it replaces the list contents and shows them. The loading layout starts empty,
 * and tapping it sends the request again.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ElevatorAlarmRecordActivity extends BaseActivity {
    private AlarmRecordAdapter arAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_ar_date)
    TextView tvArDate;
    @BindView(R.id.xl_ar_list)
    XRecyclerView xlArList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    public int pageNum = 1;
    /**
     * Backing list for the adapter; it is cleared and refilled on each successful response, so
     * records from a previous date do not remain.
     */
    private List<TowerMonitorEntity.DataBean.AlarmListBean> arList = new ArrayList<>();
    private String projectId;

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
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1. The text has no zero padding, so the fifth
        // of March shows as the year followed by -3-5.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DATE);
        tvArDate.setText(year + "-" + month + "-" + day);
        // Read here, before onCreate calls getInfo, because the request sends it as a parameter.
        projectId = getIntent().getStringExtra("projectId");

        arAdapter = new AlarmRecordAdapter(this);
        xlArList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlArList.setAdapter(arAdapter);
        // Pull-to-refresh and load-more are both off, so the list shows exactly one response for
        // the chosen day.
        xlArList.setPullRefreshEnabled(false);
        xlArList.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(xlArList);
        xlArList.setItemAnimator(new DefaultItemAnimator());
        // These callbacks only adjust pageNum; neither sends a request.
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
            public void onItemClick(View view, TowerMonitorEntity.DataBean.AlarmListBean item) {
            }
        });

        // Tapping the empty view repeats the request with the current project and date text.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfo();
            }
        });
        // The layout stays in its empty state until a response with code 0 and data calls
        // showContent.
        loadingLayout.showEmpty();

    }

    private void getInfo() {
        // The tag ties the request to this activity, so OkGo can cancel it by tag.
        OkGo.<String>get(Api.GET_ELEVATOR_ALARM_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("day", tvArDate.getText().toString())
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // A parse failure is printed and leaves entity null, so the list and
                        // loading state stay as they were.
                        TowerMonitorEntity entity = null;
                        try {
                            entity = FastJsonUtils.parseObject(response.body(), TowerMonitorEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (entity != null) {
                            // Any other code, or missing data, leaves the previous list and layout
                            // state on screen.
                            if (entity.getCode() == 0 && entity.getData() != null) {
                                arList.clear();
                                arList.addAll(entity.getData().getAlarmList());
                                arAdapter.setItems(arList);
                                loadingLayout.showContent();
                            }

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Error handling is left to LoadingDialogCallback; the screen state is not
                        // changed here.
                        super.onError(response);

                    }

                });
    }

    @OnClick({R.id.ll_back, R.id.tv_ar_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ar_date:                       //选择时间
                chooseDate("选择时间");
                break;

        }
    }

    /**
     * 选择日期
     *
     * @param title
     */
    private void chooseDate(String title) {
        // 获取当前年月日信息
        Calendar calendar = Calendar.getInstance();
        // These values make today the picker's initial selection.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DATE);

        DatePicker picker = new DatePicker(this);
        // Today is the range end, so future days cannot be chosen; the start is fixed in the code.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        picker.setRangeStart(2000, 1, 1);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts joined with "-" replace the date text first, because getInfo
                // reads its day parameter from that text.
                tvArDate.setText(year + "-" + month + "-" + day);
                getInfo();
            }
        });
        picker.show();
    }

    /**
     * The "projectId" key must match the getStringExtra call in initView.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ElevatorAlarmRecordActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
