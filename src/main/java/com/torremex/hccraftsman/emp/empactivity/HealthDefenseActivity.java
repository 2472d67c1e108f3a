/*
 * Shows two groups of registration counts and two line charts, each comparing an all-entries
 * series with a not-normal series. `onCreate` sets up both charts' axes, then sends two requests
 * with flag 1 and flag 2. The flag picks the endpoint and which row of text views and which chart
 * the response fills. Tapping any of the six count tiles opens `DefenseStatisticsActivity` with a
 * code from 1 to 6 and `projectId`.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.HealthDefenseModel;
import com.torremex.hccraftsman.emp.empmodel.HealthDefenseNum;
import com.torremex.hccraftsman.emp.empmodel.HealthDefenseStat;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.utils.Api;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <防控管理>
 */
public class HealthDefenseActivity extends BaseActivity {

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
    @BindView(R.id.ll_rydj)
    LinearLayout llRydj;
    @BindView(R.id.ll_rylj)
    LinearLayout llRylj;
    @BindView(R.id.ll_ryyc)
    LinearLayout llRyyc;
    @BindView(R.id.lineChartView)
    LineChart lineChartView;
    @BindView(R.id.ll_rcdj)
    LinearLayout llRcdj;
    @BindView(R.id.ll_rclj)
    LinearLayout llRclj;
    @BindView(R.id.ll_rcyc)
    LinearLayout llRcyc;
    @BindView(R.id.lineChartView2)
    LineChart lineChartView2;
    @BindView(R.id.tv_rydj)
    TextView tvRydj;
    @BindView(R.id.tv_rylj)
    TextView tvRylj;
    @BindView(R.id.tv_ryyc)
    TextView tvRyyc;
    @BindView(R.id.tv_rcdj)
    TextView tvRcdj;
    @BindView(R.id.tv_rclj)
    TextView tvRclj;
    @BindView(R.id.tv_rcyc)
    TextView tvRcyc;

    /**
     * Sent as a request parameter and forwarded to every `DefenseStatisticsActivity` launch.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_health_defense);
        ButterKnife.bind(this);

        // The axes are set up before any request goes out, so the response handlers only need to
        // add data and the x-axis formatter.
        initLine();
        initView();
    }

    private void initLine() {
        // no description text
        lineChartView.getDescription().setEnabled(false);
        // enable / disable grid background
        lineChartView.setDrawGridBackground(false);
        YAxis leftAxis = lineChartView.getAxisLeft();
        // About five y labels, not a forced count; the library may pick another number to keep
        // steps round.
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = lineChartView.getAxisRight();
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawLimitLinesBehindData(false);
        rightAxis.setAxisLineColor(R.color.white);
        rightAxis.setGridColor(R.color.white);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        // no description text
        lineChartView2.getDescription().setEnabled(false);
        // enable / disable grid background
        lineChartView2.setDrawGridBackground(false);
        YAxis leftAxis2 = lineChartView2.getAxisLeft();
        leftAxis2.setLabelCount(5, false);
        leftAxis2.setAxisMinimum(0f);

        YAxis rightAxis2 = lineChartView2.getAxisRight();
        rightAxis2.setLabelCount(5, false);
        rightAxis2.setDrawZeroLine(false);
        rightAxis2.setDrawLimitLinesBehindData(false);
        rightAxis2.setAxisLineColor(R.color.white);
        rightAxis2.setGridColor(R.color.white);
        rightAxis2.setDrawGridLines(false);
        rightAxis2.setAxisMinimum(0f);
    }

    private void initView() {
        titleTv.setText("疫情防控");

        // These two requests are independent and may finish in either order. Each one writes only
        // its own row and chart, so order does not matter.
        getRegisterData(1);
        getRegisterData(2);
    }

    /**
     * Flag 1 uses the register endpoint and flag 2 the no-register endpoint. The same flag is
     * passed on to `setValue` and `setLineChartView` to choose where the results go.
     */
    private void getRegisterData(final int flag) {
        String url = "";
        if (flag == 1) {
            url = Api.GET_REGISTER_DATA;
        } else if (flag == 2) {
            url = Api.GET_NO_REGISTER_DATA;
        }
        GetRequest<String> request = OkGo.<String>get(url).tag(this)
                .params("projectId", projectId)
                .params("entId", Global.netUserData.entId)
                .params("days", "7");
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                HealthDefenseModel healthDefenseModel = null;
                try {
                    healthDefenseModel = FastJsonUtils.parseObject(response.body(), HealthDefenseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (healthDefenseModel != null) {
                    if (healthDefenseModel.code == 0) {
                        if (healthDefenseModel.data != null) {
                            // The counts and the chart are updated separately, so a response with
                            // counts but no statistics still fills the text views.
                            if (healthDefenseModel.data.num != null) {
                                setValue(flag, healthDefenseModel.data.num);
                            }

                            // The chart is drawn only when both series have at least one point;
                            // otherwise the chart is not touched.
                            if (healthDefenseModel.data.allStat != null && healthDefenseModel.data.allStat.size() > 0 &&
                                    healthDefenseModel.data.notNormalStat != null && healthDefenseModel.data.notNormalStat.size() > 0) {
                                setLineChartView(flag, healthDefenseModel.data.allStat, healthDefenseModel.data.notNormalStat);
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(HealthDefenseActivity.this, healthDefenseModel.code, healthDefenseModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(HealthDefenseActivity.this, response);
            }
        });
    }

    /**
     * Each series uses its list index as x and its count as y, so the two lines line up by
     * position, not by matching `day` values. Seven stats give points at x = 0 to 6. The first set
     * is the all-entries line and the second the not-normal line.
     */
    private LineData generateDataLine(List<HealthDefenseStat> allStat, List<HealthDefenseStat> notNormalStat) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < allStat.size(); i++) {
            // The count is joined with an empty string and then parsed, so a count of 12 becomes
            // 12f.
            values.add(new Entry(i, Float.parseFloat(allStat.get(i).count+"")));
        }
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setColor(getResources().getColor(R.color.bluerc));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircles(true);
        set1.setDrawValues(false);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.WHITE);

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < notNormalStat.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(notNormalStat.get(i).count+"")));
        }
        LineDataSet set2 = new LineDataSet(values2, "");
        set2.setColor(getResources().getColor(R.color.origerc));
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setDrawCircles(true);
        set2.setDrawValues(false);
        set2.setDrawFilled(true);
        set2.setFillColor(Color.WHITE);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        return new LineData(dataSets);
    }

    /**
     * Flag 1 fills the first row of three text views and flag 2 the second; any other flag changes
     * nothing.
     */
    private void setValue(int flag, HealthDefenseNum num) {
        if (flag == 1) {
            tvRydj.setText(num.todayNum);
            tvRylj.setText(num.allNum);
            tvRyyc.setText(num.notNormalNum);
        } else if (flag == 2) {
            tvRcdj.setText(num.todayNum);
            tvRclj.setText(num.allNum);
            tvRcyc.setText(num.notNormalNum);
        }
    }

    /**
     * Both branches set up the same x-axis and viewport on different charts; a change to one is
     * likely needed in the other.
     */
    private void setLineChartView(int flag, final List<HealthDefenseStat> allStat, List<HealthDefenseStat> notNormalStat) {
        if (flag == 1) {
            lineChartView.setVisibility(View.VISIBLE);
            LineData data = generateDataLine(allStat, notNormalStat);

            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The x value is cut to an int and used as an index into `allStat`, so labels
                    // always come from the all-entries list. The label is `day` without its first
                    // five characters.
                    HealthDefenseStat stat = allStat.get((int) value);
                    return stat.day.substring(5, stat.day.length());
                }
            };

            XAxis xAxis = lineChartView.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);                  //不显示背景网格竖线
            xAxis.setDrawAxisLine(true);                     //显示线条
            // A granularity of 1 keeps the axis step at whole units, so the int cast above
            // normally hits a real entry.
            xAxis.setGranularity(1f); // only intervals of 1 day
            xAxis.enableGridDashedLine(5.0f, 5.0f, 0f);   //虚线
            // Seven forced labels are spread evenly over the x range. With seven points they fall
            // on 0 to 6. With four points they fall on 0, 0.5, up to 3, and the cast gives indices
            // 0, 0, 1, 1, 2, 2, 3.
            xAxis.setLabelCount(7, true);
            xAxis.setValueFormatter(formatter);

            // Pinch zoom is capped at five times on each axis.
            lineChartView.getViewPortHandler().setMaximumScaleX(5f);
            lineChartView.getViewPortHandler().setMaximumScaleY(5f);

            // set data
            lineChartView.setData(data);
            // The lines are drawn in from left to right over 750 ms.
            lineChartView.animateX(750);
        } else if (flag == 2) {
            lineChartView2.setVisibility(View.VISIBLE);
            LineData data = generateDataLine(allStat, notNormalStat);

            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    HealthDefenseStat stat = allStat.get((int) value);
                    return stat.day.substring(5, stat.day.length());
                }
            };

            XAxis xAxis = lineChartView2.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);                  //不显示背景网格竖线
            xAxis.setDrawAxisLine(true);                     //显示线条
            xAxis.setGranularity(1f); // only intervals of 1 day
            xAxis.enableGridDashedLine(5.0f, 5.0f, 0f);   //虚线
            xAxis.setLabelCount(7, true);
            xAxis.setValueFormatter(formatter);

            lineChartView2.getViewPortHandler().setMaximumScaleX(5f);
            lineChartView2.getViewPortHandler().setMaximumScaleY(5f);

            // set data
            lineChartView2.setData(data);
            lineChartView2.animateX(750);
        }
    }

    /**
     * The first three tiles belong to the flag 1 row and send codes 1 to 3; the flag 2 row sends
     * codes 4 to 6.
     */
    @OnClick({R.id.layout_back, R.id.ll_rydj, R.id.ll_rylj, R.id.ll_ryyc, R.id.ll_rcdj, R.id.ll_rclj, R.id.ll_rcyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_rydj:
                DefenseStatisticsActivity.startActivity(this, 1, projectId);
                break;
            case R.id.ll_rylj:
                DefenseStatisticsActivity.startActivity(this, 2, projectId);
                break;
            case R.id.ll_ryyc:
                DefenseStatisticsActivity.startActivity(this, 3, projectId);
                break;
            case R.id.ll_rcdj:
                DefenseStatisticsActivity.startActivity(this, 4, projectId);
                break;
            case R.id.ll_rclj:
                DefenseStatisticsActivity.startActivity(this, 5, projectId);
                break;
            case R.id.ll_rcyc:
                DefenseStatisticsActivity.startActivity(this, 6, projectId);
                break;
        }
    }

    /**
     * Opens the screen with no extras.
     */
    public static void startActivity(
            Context context
    ) {
        context.startActivity(new Intent(context, HealthDefenseActivity.class));
    }
}
