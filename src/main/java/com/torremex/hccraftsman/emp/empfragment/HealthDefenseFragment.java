/*
 * Loads two sets of figures for one project over HTTP and shows each as three counts plus a
 * seven-day chart with two lines. onCreateView inflates and binds the layout, sends one request
 * per set through getRegisterData with flag 1 and then flag 2, and styles both charts. Each
 * response fills the three text views for its flag through setValue. When both stat lists are
 * non-empty, it also draws the matching chart through setLineChartView and generateDataLine.
 * IS_LOADED turns true only when a message from sendMessage is handled while a view exists, and
 * refreshData reloads only after that. Tapping one of six rows opens DefenseStatisticsActivity
 * with a code from 1 to 6 and the project id.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.DefenseStatisticsActivity;
import com.torremex.hccraftsman.emp.empmodel.HealthDefenseModel;
import com.torremex.hccraftsman.emp.empmodel.HealthDefenseNum;
import com.torremex.hccraftsman.emp.empmodel.HealthDefenseStat;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 健康防护
 */
public class HealthDefenseFragment extends BaseFragment {

    private static int mSerial;
    private View mView;
    private String mProjectId;
    /**
     * Stays false until the handler runs with a created view, so refreshData does nothing before
     * the first load signal.
     */
    private boolean IS_LOADED = false;

    @BindView(R.id.tv_rydj)
    TextView tvRydj;
    @BindView(R.id.ll_rydj)
    LinearLayout llRydj;
    @BindView(R.id.tv_rylj)
    TextView tvRylj;
    @BindView(R.id.ll_rylj)
    LinearLayout llRylj;
    @BindView(R.id.tv_ryyc)
    TextView tvRyyc;
    @BindView(R.id.ll_ryyc)
    LinearLayout llRyyc;
    @BindView(R.id.lineChartView)
    LineChart lineChartView;
    @BindView(R.id.tv_rcdj)
    TextView tvRcdj;
    @BindView(R.id.ll_rcdj)
    LinearLayout llRcdj;
    @BindView(R.id.tv_rclj)
    TextView tvRclj;
    @BindView(R.id.ll_rclj)
    LinearLayout llRclj;
    @BindView(R.id.tv_rcyc)
    TextView tvRcyc;
    @BindView(R.id.ll_rcyc)
    LinearLayout llRcyc;
    @BindView(R.id.lineChartView2)
    LineChart lineChartView2;
    /**
     * Makes onCreateView post the load message at most once per instance, even if the view is
     * created again later.
     */
    private boolean isFirst = true;
    /**
     * Set through setTabPos and compared with mSerial in onCreateView to decide whether the first
     * view creation should post the load message.
     */
    private int mTabPos = 0;

    /**
     * Messages carry no data; handling any of them is only a signal. It arrives after onCreateView
     * has returned, because sendToTarget queues it on the handler's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // With no view the message is dropped, IS_LOADED stays false and refreshData stays a
            // no-op.
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
            }
        }
    };

    public HealthDefenseFragment() {

    }

    /**
     * Arguments are kept in fields rather than a Bundle; a fragment recreated by the system
     * through the no-argument constructor gets mProjectId back from its saved state in onCreate.
     */
    @SuppressLint("ValidFragment")
    public HealthDefenseFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a value already set by the constructor or setProjectId and does not
        // replace it with the saved one.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putString("projectId", mProjectId);
    }

    /**
     * Called by onCreateView on the first matching tab; being public, it can also be called from
     * outside to set IS_LOADED.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_health_defense, container, false);
        // Binding must come before initData and initLine, because both reach the bound views:
        // initLine directly, and initData through its response handlers.
        ButterKnife.bind(this, mView);

        initData();

        initLine();

        // When this instance's position is not the current tab, IS_LOADED stays false until
        // sendMessage is called.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    /**
     * The two requests are independent and may complete in either order; each response touches
     * only the views for its own flag.
     */
    private void initData() {
        getRegisterData(1);
        getRegisterData(2);
    }

    /**
     * Both y axes of both charts start at zero, so counts are drawn from a zero baseline; passing
     * false lets the chart adjust the five labels rather than force exactly five.
     */
    private void initLine() {
        //折线一
        lineChartView.getDescription().setEnabled(false);
        lineChartView.setDrawGridBackground(false);

        YAxis leftAxis = lineChartView.getAxisLeft();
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

        //折线二
        lineChartView2.getDescription().setEnabled(false);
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

    /**
     * flag 1 注册 2 非注册
     */
    private void getRegisterData(final int flag) {
        // The flag picks the endpoint; the same flag is later passed on to setValue and
        // setLineChartView to choose which row and chart to fill.
        String url = "";
        if (flag == 1) {
            url = Api.GET_REGISTER_DATA;
        } else if (flag == 2) {
            url = Api.GET_NO_REGISTER_DATA;
        }

        // tag(this) lets OkGo cancel these requests by this fragment as tag. entId is read from
        // Global.netUserData, so that must be set before the request. "7" requests seven days,
        // which matches the seven labels on the x axis.
        OkGo.<String>get(url)//
                .tag(this)
                .params("projectId", mProjectId)
                .params("entId", Global.netUserData.entId)
                .params("days", "7")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        HealthDefenseModel data = null;
                        // A body that fails to parse leaves data null, and the response is then
                        // dropped with no toast.
                        try {
                            data = FastJsonUtils.parseObject(response.body(), HealthDefenseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            // Code 0 means success; any other code shows the server's code and
                            // message instead of updating the views.
                            if (data.code == 0) {
                                if (data.data != null) {
                                    if (data.data.num != null) {
                                        setValue(flag, data.data.num);
                                    }
                                    // The chart is drawn only when both lists have entries;
                                    // otherwise the chart keeps whatever state the layout gave it.
                                    if (data.data.allStat != null &&
                                            data.data.allStat.size() > 0 &&
                                            data.data.notNormalStat != null &&
                                            data.data.notNormalStat.size() > 0) {
                                        setLineChartView(flag, data.data.allStat, data.data.notNormalStat);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), data.code, data.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // Request failures call the callback's own handling first and then show a
                        // toast built from the response.
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Builds two series with the list index as x and the count as y. For allStat counts 3 and 5,
     * the entries are (0,3) and (1,5). The i-th points of both series share one x position, and
     * the x labels come from allStat alone. Counts are turned into text and parsed, so a count
     * whose text is not a number throws NumberFormatException.
     */
    private LineData generateDataLine(final List<HealthDefenseStat> allStat, List<HealthDefenseStat> notNormalStat) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < allStat.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(allStat.get(i).count+"")));
        }
        LineDataSet d1 = new LineDataSet(values, "");
        d1.setColor(getResources().getColor(R.color.bluerc));
        d1.setLineWidth(2f);
        d1.setCircleRadius(3f);
        d1.setDrawCircles(true);
        d1.setDrawValues(false);
        d1.setDrawFilled(true);
        d1.setFillColor(Color.WHITE);

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < notNormalStat.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(notNormalStat.get(i).count+"")));
        }
        LineDataSet d2 = new LineDataSet(values2, "");
        d2.setColor(getResources().getColor(R.color.origerc));
        d2.setLineWidth(2f);
        d2.setCircleRadius(3f);
        d2.setDrawCircles(true);
        d2.setDrawValues(false);
        d2.setDrawFilled(true);
        d2.setFillColor(Color.WHITE);

        // The sets are drawn in list order, so the second set's line is painted over the first
        // where they overlap.
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);
        sets.add(d2);

        return new LineData(sets);
    }

    /**
     * Flag 1 fills the first row of three text views and flag 2 the second; any other flag leaves
     * the views unchanged.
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
     * Both branches do the same work on different charts. The captured allStat supplies the x
     * labels, so it must hold at least as many entries as the x range reaches.
     */
    private void setLineChartView(int flag, final List<HealthDefenseStat> allStat, List<HealthDefenseStat> notNormalStat) {
        if (flag == 1) {
            lineChartView.setVisibility(View.VISIBLE);
            LineData mLineData = generateDataLine(allStat, notNormalStat);
            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The axis value is an x position, truncated to an index into allStat. The
                    // label is the day string from index 5 on, so a 10-character day yields its
                    // last five characters.
                    HealthDefenseStat stat = allStat.get((int) value);
                    return stat.day.substring(5, stat.day.length());
                }
            };

            XAxis xAxis = lineChartView.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5, 5, 0);
            // Forcing seven labels spreads them evenly from the first to the last x. With seven
            // entries they land on 0 through 6 exactly. With four entries they land on 0, 0.5, 1
            // and so on, and the index truncation shows repeated days.
            xAxis.setLabelCount(7, true);
            xAxis.setValueFormatter(xAxisFormatter);

            // Caps pinch zoom at five times on each axis.
            lineChartView.getViewPortHandler().setMaximumScaleX(5f);
            lineChartView.getViewPortHandler().setMaximumScaleY(5f);

            lineChartView.setData(mLineData);
            // Setting the data and then animating draws the lines from left to right over 750 ms.
            lineChartView.animateX(750);

        } else if (flag == 2) {
            lineChartView2.setVisibility(View.VISIBLE);
            LineData mLineData = generateDataLine(allStat, notNormalStat);
            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Same label rule as the first chart, using the allStat list passed for flag
                    // 2.
                    HealthDefenseStat stat = allStat.get((int) value);
                    return stat.day.substring(5, stat.day.length());
                }
            };

            XAxis xAxis = lineChartView2.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5, 5, 0);
            xAxis.setLabelCount(7, true);
            xAxis.setValueFormatter(xAxisFormatter);

            lineChartView2.getViewPortHandler().setMaximumScaleX(5f);
            lineChartView2.getViewPortHandler().setMaximumScaleY(5f);

            lineChartView2.setData(mLineData);
            lineChartView2.animateX(750);
        }
    }

    /**
     * Codes 1 to 3 belong to the rows that setValue fills for flag 1, and codes 4 to 6 to the rows
     * for flag 2. Each code is passed on with the current mProjectId.
     */
    @OnClick({R.id.ll_rydj, R.id.ll_rylj, R.id.ll_ryyc, R.id.ll_rcdj, R.id.ll_rclj, R.id.ll_rcyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rydj:
                DefenseStatisticsActivity.startActivity(getActivity(), 1, mProjectId);
                break;
            case R.id.ll_rylj:
                DefenseStatisticsActivity.startActivity(getActivity(), 2, mProjectId);
                break;
            case R.id.ll_ryyc:
                DefenseStatisticsActivity.startActivity(getActivity(), 3, mProjectId);
                break;
            case R.id.ll_rcdj:
                DefenseStatisticsActivity.startActivity(getActivity(), 4, mProjectId);
                break;
            case R.id.ll_rclj:
                DefenseStatisticsActivity.startActivity(getActivity(), 5, mProjectId);
                break;
            case R.id.ll_rcyc:
                DefenseStatisticsActivity.startActivity(getActivity(), 6, mProjectId);
                break;
        }
    }

    /**
     * Changes the id used by later requests, clicks and saved state, but starts no reload;
     * refreshData does that.
     */
    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Reruns both requests, which overwrite the counts and redraw the charts when their
        // responses arrive.
        if (IS_LOADED){
            initData();
        }
    }
}
