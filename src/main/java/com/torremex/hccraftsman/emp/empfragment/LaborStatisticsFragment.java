/*
 * Shows labor statistics for one project: five counters and a two-line daily chart, all fetched
 * from one GET endpoint whose query is either a week range (startDate/endDate) or a month
 * (checkedMonth), chosen by weekMonthVal. Loading is lazy: onCreateView sends a handler message
 * only when this tab's position equals the static serial, and the handler fetches once, guarded by
 * IS_LOADED; after that, refreshData refetches. The week/month toggles, the week-picker activity
 * result and the month picker each update the period fields and then call getInfo again. Tapping a
 * counter row opens a detail screen for the same project id.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AttendanceTotalActivity;
import com.torremex.hccraftsman.emp.empactivity.ChooseWeekMonthActivity;
import com.torremex.hccraftsman.emp.empactivity.CollectActivity;
import com.torremex.hccraftsman.emp.empactivity.IncumbencyListActivity;
import com.torremex.hccraftsman.emp.empmodel.LaborStatisticsModel;
import com.torremex.hccraftsman.emp.empmodel.QualityTrackingStatics;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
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

public class LaborStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.cond_week_tv)
    TextView condWeekTv;
    @BindView(R.id.cond_month_tv)
    TextView condMonthTv;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.chart_view)
    LineChartView chartView;

    private View mView;
    private String mProjectId;
    /**
     * Static, so every instance shares it: the serial from the most recent two-argument
     * construction is the one each instance compares with its own mTabPos in onCreateView.
     */
    private static int mSerial;
    /**
     * Becomes true just before the first fetch in the handler; refreshData does nothing until
     * then.
     */
    private boolean IS_LOADED = false;
    /**
     * Limits the automatic load in onCreateView to once per instance, even if the view is created
     * again.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    private List<Integer> colors = new ArrayList<>();

    public LaborStatisticsFragment() {
    }

    /**
     * The project id arrives only through this constructor or setProjectId; onSaveInstanceState
     * stores it so onCreate can restore it when the fragment is rebuilt through the no-argument
     * constructor.
     */
    public LaborStatisticsFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no id is set yet, so a value already given by the constructor or
        // setProjectId is kept.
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
        // Queues an empty message, so the load runs later in handleMessage rather than inside the
        // caller.
        handler.obtainMessage().sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // A null mView means onCreateView has not run, so the bound views are not ready; the
            // message is then dropped, not retried. The flag is set before getInfo, so any later
            // message triggers no second fetch.
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                getInfo();
            }
        }
    };

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_labor_statistics, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Only the tab whose position equals the shared serial loads on its own; any other tab
        // waits for an outside call to sendMessage.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private String startDate;
    private String endDate;
    private String checkedMonth;
    /**
     * 1 selects the week query and 2 the month query; the value is also sent as staticType.
     */
    private int weekMonthVal = 1;//周 月切换

    /**
     * Runs on every onCreateView, so the period resets to the current week and month each time and
     * colors gains two more entries; the chart reads only indexes 0 and 1.
     */
    private void initView() {
        colors.add(0xFF07D961);
        colors.add(0xFF2680EB);
        //默认取本周的第一天和最后一天
        Calendar cal = Calendar.getInstance();
        List<Long> dates = DateUtil.getWeekDayList(cal.getTimeInMillis());
        // The first day in the list becomes startDate and the last becomes endDate; the days in
        // between are skipped.
        for (int i = 0; i < dates.size(); i++) {
            if (i == 0) {
                startDate = DateUtil.formatDate(dates.get(i), "yyyy-MM-dd");
            } else if (i == dates.size() - 1) {
                endDate = DateUtil.formatDate(dates.get(i), "yyyy-MM-dd");
            }
        }
        tvCheckTime.setText(startDate + "至" + endDate);
        // The default month, in yyyy-MM form, used by the month query and as the picker's starting
        // selection.
        checkedMonth = DateUtil.formatDate(Long.valueOf(cal.getTimeInMillis()), "yyyy-MM");

    }

    /**
     * Tagged with this fragment so OkGo requests can be cancelled by tag. The week fields are sent
     * only when weekMonthVal is 1 and the month only when it is 2; any other value sends just
     * staticType and projectId.
     */
    private void getInfo() {
        GetRequest getRequest = OkGo.get(Api.FIND_WEEK_MONTH_LABOR_INFO).tag(this);
        getRequest.params("staticType", weekMonthVal);
        getRequest.params("projectId", mProjectId);
        if (weekMonthVal == 1) {
            getRequest.params("startDate", startDate);
            getRequest.params("endDate", endDate);
        } else if (weekMonthVal == 2) {
            getRequest.params("month", checkedMonth);
        }
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                LaborStatisticsModel model = null;
                // A body that cannot be parsed leaves model null, so the response is ignored
                // without any message.
                try {
                    model = FastJsonUtils.parseObject(response.body(), LaborStatisticsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {

                    // Code 0 means success; any other code shows the server's code and message in
                    // a toast.
                    if (model.code == 0) {
                        if (model.data != null) {
                            // Each counter shows "0" when its value is null or empty.
                            if (!TextUtils.isEmpty(model.data.collectCnt)) {
                                tvOne.setText(model.data.collectCnt);
                            } else {
                                tvOne.setText("0");
                            }

                            if (!TextUtils.isEmpty(model.data.collectMonthCnt)) {
                                tvTwo.setText(model.data.collectMonthCnt);
                            } else {
                                tvTwo.setText("0");
                            }
                            if (!TextUtils.isEmpty(model.data.managerCnt)) {
                                tvThree.setText(model.data.managerCnt);
                            } else {
                                tvThree.setText("0");
                            }
                            if (!TextUtils.isEmpty(model.data.attendCnt)) {
                                tvFour.setText(model.data.attendCnt);
                            } else {
                                tvFour.setText("0");
                            }
                            if (!TextUtils.isEmpty(model.data.lineCnt)) {
                                tvFive.setText(model.data.lineCnt);
                            } else {
                                tvFive.setText("0");
                            }

                            // A null or empty series leaves whatever chart was drawn before.
                            if (model.data.attendStatics != null && model.data.attendStatics.size() > 0) {

                                setLineChartData(model.data.attendStatics);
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
     * Both series share the same x positions: list index i is the x value of the axis label and of
     * both points for that day. The y axis and the viewport are scaled from the largest ykq or cnt
     * value.
     */
    private void setLineChartData(List<QualityTrackingStatics> showStaticList) {
        //显示的坐标轴上的值
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < showStaticList.size(); i++) {
            //日期为 yyyy-MM-dd 时只显示 MM-dd
            String leng = showStaticList.get(i).day;
            if (!TextUtils.isEmpty(showStaticList.get(i).day)) {
                String[] strs = showStaticList.get(i).day.split("-");
                // A label with exactly three dash-separated parts keeps only its last two parts;
                // any other non-empty label is shown as it is.
                if (strs.length == 3) {
                    leng = strs[1] + "-" + strs[2];
                }
            }
            AxisValue dayValue = new AxisValue(i).setLabel(leng);
            axisValues.add(dayValue);
        }
        // Starts at 0, so a series with no positive values gives a maximum of 0 and still yields a
        // usable axis.
        float qualityPassNumMax = 0;
        for (int i = 0; i < showStaticList.size(); i++) {
            if (showStaticList.get(i).ykq > qualityPassNumMax) {
                qualityPassNumMax = showStaticList.get(i).ykq;
            }
            if (showStaticList.get(i).cnt > qualityPassNumMax) {
                qualityPassNumMax = showStaticList.get(i).cnt;
            }
        }
        //显示的坐标轴上的值
        List<AxisValue> valueYList = new ArrayList<>();
        // There are always 10 ticks, each truncated by the int cast. For example, a maximum of 35
        // gives a step of 4.5 and ticks 0, 4, 9, 13, 18, 22, 27, 31, 36, 40. A maximum of 0 gives
        // a step of 1 and ticks 0 through 9.
        float valueEveryAdd = (qualityPassNumMax + 10) / 10;
        for (int i = 0; i < 10; i++) {
            float value = Utils.toFloat("" + (int) (i * valueEveryAdd));
            AxisValue valueY = new AxisValue(value).setLabel((int) value + "");
            valueYList.add(valueY);
        }
        //封装后台返回的数据
        List<Line> lines = new ArrayList<>();
        lines.clear();
        // Pass 0 builds the ykq line in colors[0] and pass 1 builds the cnt line in colors[1];
        // each point is labeled with its own value.
        for (int i = 0; i < 2; i++) {
            List<PointValue> pointValues = new ArrayList<>();
            for (int j = 0; j < showStaticList.size(); j++) {
                if (i == 0) {
                    PointValue pointValue = new PointValue(j, showStaticList.get(j).ykq);
                    pointValue.setLabel(showStaticList.get(j).ykq + "");
                    pointValues.add(pointValue);
                } else if (i == 1) {
                    PointValue pointValue = new PointValue(j, showStaticList.get(j).cnt);
                    pointValue.setLabel(showStaticList.get(j).cnt + "");
                    pointValues.add(pointValue);
                }
            }
            Line line = new Line(pointValues);
            line.setColor(colors.get(i));
            line.setCubic(true);
            line.setStrokeWidth(1);
            line.setPointRadius(3);
            line.setFilled(true);
            line.setHasLabels(true);
            lines.add(line);
        }
        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();          //设置坐标轴
        Axis axisY = new Axis().setHasLines(true);        //x轴坐标固定，y轴坐标根据数据改变(自适应)
        axisX.setName("日期");                       //x轴名字
        axisY.setName("数量");
        //x轴字体大小,字体颜色，x轴的名字xName，x轴的值
        axisX.setTextSize(8);
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.BLACK);               //x轴字体颜色黑色
        axisX.setHasLines(true);
        axisX.setValues(axisValues);

        //设置坐标轴的属性
        axisY.setTextSize(10);
        axisY.setHasTiltedLabels(false);
        axisY.setTextColor(Color.BLACK);
        axisY.setValues(valueYList);

        //设置属性
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        //再次设置lineChartView属性
        chartView.setLineChartData(data);
        // x runs from 0 to size, one step past the last index, and y runs from 0 to max+3. With a
        // maximum of 35 the top is 38, so ticks above 38 fall outside the view. Setting both the
        // maximum and the current viewport stops panning beyond these bounds.
        Viewport v = new Viewport(chartView.getMaximumViewport());
        v.bottom = 0;
        v.top = qualityPassNumMax + 3;
        v.left = 0;
        v.right = showStaticList.size();
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
    }

    @OnClick({R.id.tv_check_time, R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id
            .cond_week_tv, R.id.cond_month_tv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Refetches through checkWeekMonth even when that mode is already selected.
            case R.id.cond_month_tv:
                weekMonthVal = 2;
                checkWeekMonth(weekMonthVal);
                break;
            case R.id.cond_week_tv:
                weekMonthVal = 1;
                checkWeekMonth(weekMonthVal);
                break;
            case R.id.ll_one:
                CollectActivity.startActivity(getActivity(), 1, mProjectId);
                break;
            case R.id.ll_two:
                CollectActivity.startActivity(getActivity(), 2, mProjectId);
                break;
            case R.id.ll_three:
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 1);
                break;
            case R.id.ll_four:
                AttendanceTotalActivity.startActivity(getActivity(), mProjectId);
                break;
            case R.id.ll_five:
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 2);
                break;
            case R.id.tv_check_time:
                chooseTime();
                break;
        }
    }

    /**
     * A week is picked in a separate activity whose result returns to onActivityResult with
     * request code 1; a month is picked with an in-place dialog.
     */
    private void chooseTime() {
        if (weekMonthVal == 1) {//周选择日期
            Intent intent = new Intent(getActivity(), ChooseWeekMonthActivity.class);
            startActivityForResult(intent, 1);
        } else if (weekMonthVal == 2) {//月选择日期
            chooseMonthDate();
        }
    }


    private void chooseMonthDate() {
        Calendar defaultCalendar = Calendar.getInstance();
        try {
            // If parsing fails, defaultCalendar keeps the current date, so the picker opens on the
            // current month.
            defaultCalendar.setTime(Utils.DATE_FORMATER.parse(checkedMonth + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1–12 months.
        int month = defaultCalendar.get(Calendar.MONTH) + 1;
        int year = defaultCalendar.get(Calendar.YEAR);
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        // Choices run from January 2010 to the current month, so a future month cannot be picked.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(year, month);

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


    /**
     * The selected option gets a white background and gray text, the other a blue background and
     * white text. The label then shows either the week range or the month before the refetch.
     */
    private void checkWeekMonth(int type) {
        condWeekTv.setTextColor(type == 1 ? ContextCompat.getColor(getActivity(), R.color.common_gray3) : ContextCompat
                .getColor(getActivity(), R.color.white));
        condWeekTv.setBackgroundResource(type == 1 ? R.drawable.empbg_round_corner_solid_white : R.drawable
                .empbg_round_corner_solid_blue);
        condMonthTv.setTextColor(type == 2 ? ContextCompat.getColor(getActivity(), R.color.common_gray3) : ContextCompat
                .getColor(getActivity(), R.color.white));
        condMonthTv.setBackgroundResource(type == 2 ? R.drawable.empbg_round_corner_solid_white : R.drawable
                .empbg_round_corner_solid_blue);
        if (type == 1) {
            tvCheckTime.setText(startDate + "至" + endDate);
            getInfo();
        } else if (type == 2) {
            tvCheckTime.setText(checkedMonth);
            getInfo();
        }
    }

    /**
     * Does not refetch; refreshData must be called afterwards for the new id to take effect.
     */
    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * Has no effect before the first handler-driven load, so an early call cannot bypass the
     * lazy-load gate.
     */
    public void refreshData() {
        if (IS_LOADED) {
            getInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks keep the previous week range.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Reads the range from the extras "startDataStr" and "endDataStr"; this label
                    // joins the dates with "-", while initView uses "至".
                    Bundle bundle = data.getExtras();
                    startDate = bundle.getString("startDataStr");
                    endDate = bundle.getString("endDataStr");
                    tvCheckTime.setText(startDate + "-" + endDate);
                    // weekMonthVal is still 1 here, because the week picker opens only in week
                    // mode, so the new range is used in the query.
                    getInfo();
                    break;

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
