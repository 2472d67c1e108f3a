/*
 * Shows a project's inspection-tracking summary as three status counts, a two-series line chart
 * and a list of records, all fetched over HTTP with OkGo. Loading is deferred: onCreateView posts
 * a Handler message only when this fragment's position matches the selected tab, and the handler
 * runs getCount and getInfo once, guarded by IS_LOADED. After that, refreshData, the week/month
 * toggle, the month picker or a range returned by ChooseWeekMonthActivity reload data. getInfo
 * sends staticType from weekMonthVal with either startDate/endDate (1) or checkedMonth (2), then
 * passes the response to setQtList and setLineChartData. Tapping a count row opens
 * TrackTotalActivity with status 1, 2 or 3, and tapping a list item opens
 * SafeManageDetailActivity.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.ChooseWeekMonthActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.TrackTotalActivity;
import com.torremex.hccraftsman.emp.empadapter.InspectionAdapter;
import com.torremex.hccraftsman.emp.empmodel.InspectionEntity;
import com.torremex.hccraftsman.emp.empmodel.QualityTrackingCount;
import com.torremex.hccraftsman.emp.empmodel.QualityTrackingCountModel;
import com.torremex.hccraftsman.emp.empmodel.QualityTrackingModel;
import com.torremex.hccraftsman.emp.empmodel.QualityTrackingStatics;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class QualityTrackingFragment extends BaseFragment {
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    private View mView;
    /**
     * Set when the first load runs. After that, handleMessage ignores further messages, and
     * refreshData does nothing until it is true.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;//是否是第一次加载
    /**
     * Selected tab index given by the host through setTabPos. onCreateView compares it with
     * mSerial to decide whether to load at once.
     */
    private int mTabPos = 0;
    /**
     * Static, so every instance of this fragment shares it, and it holds the position passed to
     * the most recent three-argument constructor.
     */
    private static int mSerial;//所在标签页位置

    @BindView(R.id.cond_week_tv)
    TextView condWeekTv;
    @BindView(R.id.cond_month_tv)
    TextView condMonthTv;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.rl_inspection)
    RecyclerView rlInspection;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    /**
     * Range bounds in yyyy-MM-dd, sent when weekMonthVal is 1. initView sets them to six days ago
     * and today, and onActivityResult replaces them.
     */
    private String startDate;
    private String endDate;
    /**
     * Month in yyyy-MM, sent when weekMonthVal is 2. initView reads it from the calendar after
     * moving back six days, so during the first six days of a month it names the previous month.
     */
    private String checkedMonth;
    /**
     * Line colors indexed by series: index 0 colors the jcs line and index 1 the zgs line.
     */
    private List<Integer> colors = new ArrayList<Integer>();
    private InspectionAdapter inspectionAdapter;
    private List<InspectionEntity> inspectionEntityList = new ArrayList<>();
    /**
     * 1 selects range statistics and 2 selects month statistics. It drives getInfo's parameters,
     * chooseTime's picker and the toggle styling.
     */
    private int weekMonthVal = 1;
    private int mType;
    /**
     * mType and mProjectId are sent as type and projectId on both requests and forwarded to
     * TrackTotalActivity.
     */
    private String mProjectId;

    public QualityTrackingFragment() {
    }

    /**
     * When the system recreates a fragment it uses the no-argument constructor, so type and
     * project id are also saved in onSaveInstanceState and read back in onCreate.
     */
    public QualityTrackingFragment(int position, int type, String projectId) {
        mSerial = position;
        mType = type;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the project id is still null, so values already given to a live
        // instance take priority over the bundle.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
            mType = savedInstanceState.getInt("type");
        }
        LogUtil.e("tag", "onCreate()\u65b9\u6cd5\u6267\u884c");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("projectId", mProjectId);
        outState.putInt("type", mType);
    }

    /**
     * Runs the first load on the main looper. The IS_LOADED check turns every message after the
     * first into a no-op, and the mView check skips loading before the view exists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                getCount();
                getInfo();
            }
        }
    };

    /**
     * Only posts a message; the load runs later, when the handler processes it, not inside this
     * call.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_quality_tracking, container,
                false);
        ButterKnife.bind(this, mView);
        initView();
        // Loads at view creation only on the first view, and only when the selected tab is this
        // fragment's position. Otherwise loading waits for an outside sendMessage call.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        colors.add(0xff2680eb);
        colors.add(0xff07d961);
        Calendar calendar = Calendar.getInstance();
        endDate = DateUtil.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
        // Moving back six days gives a seven-day range that includes today.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 6);
        startDate = DateUtil.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
        tvCheckTime.setText(startDate + "\u81f3" + endDate);
        checkedMonth = DateUtil.formatDate(calendar.getTimeInMillis(), "yyyy-MM");

        inspectionAdapter = new InspectionAdapter(getActivity());
        rlInspection.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlInspection.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlInspection.setAdapter(inspectionAdapter);
        rlInspection.setItemAnimator(new DefaultItemAnimator());
        //条目的点击事件
        inspectionAdapter.setOnItemClickListener(new InspectionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, InspectionEntity data) {
                // Null items are ignored; otherwise the item's id opens the detail screen.
                if (data != null) {
                    SafeManageDetailActivity.startActivity(getActivity(), data.id);
                }
            }
        });
        // Fixed captions for the three count rows, whose numbers setCount fills in.
        tvOneValue.setText("未整改");
        tvTwoValue.setText("逾期未整改");
        tvThreeValue.setText("已整改");
    }

    //查询各个类型的数量
    private void getCount() {
        // On code 0 with data, the counts fill the three number views. A nonzero code shows the
        // server's message, and a body that fails to parse is only logged.
        OkGo.<String>get(Api.FIND_WEEK_MONTH_COUNT)
                .tag(this)
                .params("type", mType)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QualityTrackingCountModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), QualityTrackingCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    setCount(model.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Each count falls back to "0" when the server sends null or an empty string: wcl goes to
     * tvOne, ycs to tvTwo and ycl to tvThree.
     */
    private void setCount(QualityTrackingCount data) {
        if (!TextUtils.isEmpty(data.wcl)) {
            tvOne.setText(data.wcl);
        } else {
            tvOne.setText("0");
        }
        if (!TextUtils.isEmpty(data.ycs)) {
            tvTwo.setText(data.ycs);
        } else {
            tvTwo.setText("0");
        }
        if (!TextUtils.isEmpty(data.ycl)) {
            tvThree.setText(data.ycl);
        } else {
            tvThree.setText("0");
        }
    }

    //查询曲线及列表数据
    private void getInfo() {
        // Extra parameters depend on weekMonthVal; any value other than 1 or 2 sends neither a
        // range nor a month.
        GetRequest getRequest = OkGo.<String>get(Api.FIND_WEEK_MONTH_INFO)
                .tag(this)
                .params("type", mType)
                .params("staticType", weekMonthVal)
                .params("projectId", mProjectId);
        if (weekMonthVal == 1) {
            getRequest.params("startDate", startDate);
            getRequest.params("endDate", endDate);
        } else if (weekMonthVal == 2) {
            getRequest.params("month", checkedMonth);
        }
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                QualityTrackingModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), QualityTrackingModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If parsing fails, the list and chart keep their previous contents and no message
                // is shown.
                if (model != null) {
                    if (model.code == 0) {
                        if (model.data != null) {
                            // A null or empty list or statics clears the list or chart.
                            if (model.data.qualitySafeList != null && model.data.qualitySafeList.size() > 0) {
                                setQtList(model.data.qualitySafeList);
                            } else {
                                setQtList(new ArrayList<InspectionEntity>());
                            }
                            if (model.data.statics != null && model.data.statics.size() > 0) {
                                setLineChartData(model.data.statics);
                            } else {
                                chartView.setLineChartData(new LineChartData());
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * The field and the adapter share the same list reference.
     */
    private void setQtList(List<InspectionEntity> qualitySafeList) {
        inspectionEntityList = qualitySafeList;
        inspectionAdapter.setItems(qualitySafeList);
    }

    /**
     * Builds the x axis, y axis and two data lines from the same entries, then fits the viewport.
     * X labels shorten a three-part dash value such as a-b-c to b-c; empty or other values are
     * used unchanged.
     */
    private void setLineChartData(List<QualityTrackingStatics> statics) {
        //X轴数据
        List<AxisValue> axisXValues = new ArrayList<>();
        for (int i = 0; i < statics.size(); i++) {
            String day = statics.get(i).day;
            if (!TextUtils.isEmpty(statics.get(i).day)) {
                String[] daySplit = statics.get(i).day.split("-");
                if (daySplit.length == 3) {
                    day = daySplit[1] + "-" + daySplit[2];
                }
            }
            axisXValues.add(new AxisValue(i).setLabel(day));
        }

        //根据数量改Y值最大值
        float maxYVal = 0;
        for (int i = 0; i < statics.size(); i++) {
            if (statics.get(i).jcs > maxYVal) {
                maxYVal = statics.get(i).jcs;
            }
            if (statics.get(i).zgs > maxYVal) {
                maxYVal = statics.get(i).zgs;
            }
        }
        //Y轴数据
        List<AxisValue> axisYValues = new ArrayList<>();
        // Ten Y ticks spaced (max + 10) / 10 apart, each truncated to an int. For max 20 the step
        // is 3.0, so labels run 0, 3, 6 … 27. For max 0 the step is 1.0, so labels run 0 to 9.
        // Ticks above the viewport top set below are out of view.
        float mAdd = (maxYVal + 10.0f) / 10.0f;
        for (int i = 0; i < 10; i++) {
            float num = Utils.toFloat((int) (i * mAdd) + "");
            axisYValues.add(new AxisValue(num).setLabel((int) num + ""));
        }

        //数据
        List<Line> lines = new ArrayList<>();
        lines.clear();
        // Series 0 plots jcs and series 1 plots zgs. Each point sits at its entry index and is
        // labelled with its own count.
        for (int i = 0; i < 2; i++) {
            List<PointValue> pointValues = new ArrayList<>();
            for (int j = 0; j < statics.size(); j++) {
                if (i == 0) {
                    PointValue pointValue = new PointValue(j, statics.get(j).jcs);
                    pointValue.setLabel(statics.get(j).jcs + "");
                    pointValues.add(pointValue);
                } else if (i == 1) {
                    PointValue pointValue = new PointValue(j, statics.get(j).zgs);
                    pointValue.setLabel(statics.get(j).zgs + "");
                    pointValues.add(pointValue);
                }
            }
            Line line = new Line(pointValues);
            line.setColor(colors.get(i));  //折线的颜色
            line.setCubic(true);//曲线是否平滑
            line.setStrokeWidth(1); // 折线宽度
            line.setPointRadius(3); //数据点大小
            line.setFilled(true);  //是否填充曲线的面积
            line.setHasLabels(true);  //曲线的数据坐标是否加上备注
            lines.add(line);
        }
        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        Axis axisY = new Axis().setHasLines(true); //Y轴
        axisX.setName("\u65e5\u671f"); //轴名称
        axisY.setName("\u6570\u91cf");//轴名称

        axisX.setTextSize(8);//设置字体大小 轴刻度字体大小
        axisX.setHasTiltedLabels(false);  //设置字体方向 true斜的 false水平的
        axisX.setTextColor(Color.BLACK);  //设置字体颜色
        axisX.setHasLines(true);
        axisX.setValues(axisXValues);  //填充X轴的坐标名称

        axisY.setTextSize(10);//设置字体大小
        axisY.setHasTiltedLabels(false);  //设置字体方向 true斜的 false水平的
        axisY.setTextColor(Color.BLACK);  //设置字体颜色
        axisY.setValues(axisYValues);  //填充Y轴的坐标名称

        lineChartData.setAxisXBottom(axisX); //x轴在底部
        lineChartData.setAxisYLeft(axisY);  //Y轴设置在左边

        chartView.setLineChartData(lineChartData);

        //设置显示范围
        final Viewport mPort = new Viewport(chartView.getMaximumViewport());
        mPort.bottom = 0f;
        mPort.top = maxYVal + 3;
        mPort.left = 0f;
        mPort.right = statics.size();
        chartView.setMaximumViewport(mPort);
        chartView.setCurrentViewport(mPort);
    }

    /**
     * QualityTrackingFragment_ViewBinding routes all six views to this method. The three count
     * rows pass status 1, 2 or 3 together with project and type.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.cond_week_tv, R.id.cond_month_tv, R.id.tv_check_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one://未整改
                TrackTotalActivity.startActivity(getActivity(), mProjectId, 1, mType);
                break;
            case R.id.ll_two://逾期未整改
                TrackTotalActivity.startActivity(getActivity(), mProjectId, 2, mType);
                break;
            case R.id.ll_three://已整改
                TrackTotalActivity.startActivity(getActivity(), mProjectId, 3, mType);
                break;
            case R.id.cond_week_tv://按周统计
                checkWeekMonth(1);
                break;
            case R.id.cond_month_tv://按月统计
                checkWeekMonth(2);
                break;
            case R.id.tv_check_time:
                chooseTime();
                break;
        }
    }

    /**
     * Range mode opens ChooseWeekMonthActivity with request code 1, and its result arrives in
     * onActivityResult. Month mode shows a year-month picker in place.
     */
    private void chooseTime() {
        if (weekMonthVal == 1) {
            Intent intent = new Intent(getActivity(), ChooseWeekMonthActivity.class);
            startActivityForResult(intent, 1);
        } else if (weekMonthVal == 2) {
            chooseMonthDate();
        }
    }

    /**
     * Preselects the picker at checkedMonth. If parsing fails, the calendar keeps the current
     * date, so the current month is preselected instead. Choices run from year 2010, month 1, to
     * the current year and month.
     */
    private void chooseMonthDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(Utils.DATE_FORMATER.parse(checkedMonth + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar2 = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        // 年月选择模式
        DatePicker picker = new DatePicker(getActivity(), 1);
        picker.setRangeEnd(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1);
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(year, month);
        // A pick updates the label and checkedMonth together and reloads only the chart and list,
        // not the counts.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tvCheckTime.setText(year + "-" + month);
                checkedMonth = year + "-" + month;
                getInfo();
            }
        });
        picker.show();
    }

    //周月切换
    private void checkWeekMonth(int checkVal) {
        weekMonthVal = checkVal;
        condWeekTv.setTextColor((checkVal == 1) ? ContextCompat.getColor(getActivity(), R.color.common_gray3) : ContextCompat.getColor(getActivity(), R.color.white));
        condWeekTv.setBackgroundResource((checkVal == 1) ? R.drawable.empbg_round_corner_solid_white : R.drawable.empbg_round_corner_solid_blue);
        condMonthTv.setTextColor((checkVal == 2) ? ContextCompat.getColor(getActivity(), R.color.common_gray3) : ContextCompat.getColor(getActivity(), R.color.white));
        condMonthTv.setBackgroundResource((checkVal == 2) ? R.drawable.empbg_round_corner_solid_white : R.drawable.empbg_round_corner_solid_blue);
        if (checkVal == 1) {
            tvCheckTime.setText(startDate + "\u81f3" + endDate);
            getInfo();
        } else if (checkVal == 2) {
            tvCheckTime.setText(checkedMonth);
            getInfo();
        }
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * Before the first load nothing happens; that load will use any project id set through
     * setProjectId in the meantime.
     */
    public void refreshData() {
        if (IS_LOADED) {
            getCount();
            getInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick keeps the previous range.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1 is the one chooseTime uses. The result extras carry the new bounds under
        // startDataStr and endDataStr, and only the chart and list reload.
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            startDate = bundle.getString("startDataStr");
            endDate = bundle.getString("endDataStr");

            tvCheckTime.setText(startDate + "-" + endDate);
            getInfo();
        }
    }
}
