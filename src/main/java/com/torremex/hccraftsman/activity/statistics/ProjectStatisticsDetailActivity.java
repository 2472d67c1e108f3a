/*
 * Shows one project's detail screen: real-name headcounts, an attendance line chart, environment
 * readings and device counts. Each section is filled by its own GET request keyed by the projectId
 * extra. onCreate binds the views, reads the two extras and styles the chart, then sends all four
 * requests one after another; they complete asynchronously in no fixed order. Each success
 * callback parses the body with FastJsonUtils and writes to its own views only when parsing
 * worked, code is 0 and data is present; otherwise the views stay as they were. Tapping a device
 * row opens the screen for that device kind, and callers start this screen through the static
 * startActivity so the extras use the keys onCreate reads.
 */
package com.torremex.hccraftsman.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AnticipateActivity;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.emp.empactivity.CargoElevatorActivity;
import com.torremex.hccraftsman.emp.empactivity.MonitorDeviceListActivity;
import com.torremex.hccraftsman.emp.empactivity.RainSprayActivity;
import com.torremex.hccraftsman.emp.empactivity.TowerMonitorActivity;
import com.torremex.hccraftsman.model.ProjectStatisticsDetailAttence;
import com.torremex.hccraftsman.model.ProjectStatisticsDetailAttenceModel;
import com.torremex.hccraftsman.model.ProjectStatisticsDetailRealNameModel;
import com.torremex.hccraftsman.model.ProjectStatisticsDeviceModel;
import com.torremex.hccraftsman.model.ProjectStatisticsEnvironmentModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情
 */
public class ProjectStatisticsDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills these package-visible fields in onCreate, so they may be used only after
     * ButterKnife.bind has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * These are the headcount labels filled by getRealName, plus the chart filled by getAttence.
     */
    @BindView(R.id.tv_psd_project_name)
    TextView tvPsdProjectName;
    @BindView(R.id.tv_psd_xc)
    TextView tvPsdXc;
    @BindView(R.id.tv_psd_today)
    TextView tvPsdToday;
    @BindView(R.id.tv_psd_all)
    TextView tvPsdAll;
    @BindView(R.id.tv_psd_now_month)
    TextView tvPsdNowMonth;
    @BindView(R.id.lineChartView)
    LineChart lineChartView;

    /**
     * These are the environment labels filled by getEnvironment; the status label also gets its
     * color set there.
     */
    @BindView(R.id.tv_psd_en_temperature)
    TextView tvPsdEnTemperature;
    @BindView(R.id.tv_psd_en_pm)
    TextView tvPsdEnPm;
    @BindView(R.id.tv_psd_en_pm_ten)
    TextView tvPsdEnPmTen;
    @BindView(R.id.tv_psd_en_speed)
    TextView tvPsdEnSpeed;
    @BindView(R.id.tv_psd_en_noise)
    TextView tvPsdEnNoise;
    @BindView(R.id.tv_psd_en_status)
    TextView tvPsdEnStatus;

    /**
     * Each device has a count label filled by getDevice and a row that onViewClicked handles; the
     * attendance row's id uses the l_ prefix instead of ll_.
     */
    @BindView(R.id.tv_psd_ysy)
    TextView tvPsdYsy;
    @BindView(R.id.ll_psd_ysy)
    LinearLayout llPsdYsy;
    @BindView(R.id.tv_psd_yplxj)
    TextView tvPsdYplxj;
    @BindView(R.id.ll_psd_yplxj)
    LinearLayout llPsdYplxj;
    @BindView(R.id.tv_psd_td)
    TextView tvPsdTd;
    @BindView(R.id.ll_psd_td)
    LinearLayout llPsdTd;
    @BindView(R.id.tv_psd_rhdt)
    TextView tvPsdRhdt;
    @BindView(R.id.ll_psd_rhdt)
    LinearLayout llPsdRhdt;
    @BindView(R.id.tv_psd_xlpt)
    TextView tvPsdXlpt;
    @BindView(R.id.l_psd_xlpt)
    LinearLayout lPsdXlpt;
    @BindView(R.id.tv_psd_yspl)
    TextView tvPsdYspl;
    @BindView(R.id.ll_psd_yspl)
    LinearLayout llPsdYspl;

    /**
     * Both come from the launching Intent. projectId is sent with every request and passed on to
     * most device screens.
     */
    private String projectId, projectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bind looks up every annotated id in it.
        setContentView(R.layout.activity_project_statistics_detail);
        ButterKnife.bind(this);
        // These keys must match the ones that startActivity puts into the Intent.
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        // The chart is styled before any request is sent, so data that arrives later is drawn with
        // these axis settings.
        initView();

        // 获取接口数据
        getRealName();// 获取实名数据
        // The four calls are independent, and each callback only touches its own views, so the
        // order in which responses arrive does not matter.
        getAttence();// 获取折线图考勤数据
        getEnvironment();// 获取环境数据
        getDevice();// 获取设备数据
    }

    private void initView() {
        // The toolbar's navigation icon simply closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());
        tvPsdProjectName.setText(projectName);
        initLine();
    }

    /**
     * 初始化折线图样式
     */
    private void initLine() {
        // Hides the chart's description text.
        lineChartView.getDescription().setEnabled(false);
        // disable grid background
        lineChartView.setDrawGridBackground(false);

        YAxis axisLeft = lineChartView.getAxisLeft(); // 左侧Y轴
        // Passing false lets the chart choose a nearby label count that gives round values,
        // instead of exactly five labels.
        axisLeft.setLabelCount(5, false); // 设置Y轴数值数量 不强制平均分配
        // Both Y axes start at zero, so the counts are measured from a zero baseline.
        axisLeft.setAxisMinimum(0f);

        YAxis axisRight = lineChartView.getAxisRight(); // 右侧Y轴
        axisRight.setLabelCount(5, false);
        axisRight.setDrawZeroLine(false);
        axisRight.setDrawLimitLinesBehindData(false);
        axisRight.setAxisLineColor(R.color.white);
        axisRight.setGridColor(R.color.white);
        axisRight.setDrawGridLines(false); // 隐藏网格线
        axisRight.setAxisMinimum(0f);
    }

    /**
     * 获取实名数据
     */
    private void getRealName() {
        // OkGo sends params on a GET as query parameters. Tagging the request with the activity
        // lets requests be cancelled by that tag.
        OkGo.<String>get(Api.NEW_PROJECT_STATISTICS_DETAIL_REAL_NAME)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The model starts as null, so a parse exception leaves it null and the
                        // check below skips every update.
                        ProjectStatisticsDetailRealNameModel projectStatisticsModel = null;
                        try {
                            projectStatisticsModel = FastJsonUtils.parseObject(response.body(), ProjectStatisticsDetailRealNameModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code 0 counts as success. Any other code or missing data leaves the
                        // labels unchanged with no message, since the toast is shown only from
                        // onError.
                        if (projectStatisticsModel != null && projectStatisticsModel.code == 0) {
                            if (projectStatisticsModel.data != null) {
                                // Empty or null values are skipped, so the label keeps whatever
                                // text it already had.
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.nowPeople)) {
                                    tvPsdXc.setText(projectStatisticsModel.data.nowPeople);
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.attendPeople)) {
                                    tvPsdToday.setText(projectStatisticsModel.data.attendPeople);
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.realPeople)) {
                                    tvPsdAll.setText(projectStatisticsModel.data.realPeople);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Calls the parent's error handling first, then shows a toast built from
                        // the failed response.
                        LastHcgjApplication.showResultToast(ProjectStatisticsDetailActivity.this, response);
                    }
                });
    }

    /**
     * 获取折线图考勤数据
     */
    private void getAttence() {
        OkGo.<String>get(Api.NEW_PROJECT_STATISTICS_DETAIL_ATTEND)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectStatisticsDetailAttenceModel projectStatisticsModel = null;
                        try {
                            projectStatisticsModel = FastJsonUtils.parseObject(response.body(), ProjectStatisticsDetailAttenceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectStatisticsModel != null && projectStatisticsModel.code == 0) {
                            if (projectStatisticsModel.data != null) {
                                // The list is passed straight to the chart; each element becomes
                                // one point.
                                setLineChartView(projectStatisticsModel.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectStatisticsDetailActivity.this, response);
                    }
                });
    }

    /**
     * 设置折线图数据
     */
    private void setLineChartView(List<ProjectStatisticsDetailAttence> allStat) {
        // The chart is made visible here, only once attendance data has arrived.
        lineChartView.setVisibility(View.VISIBLE);

        // Points use the list index as their x value, and the label formatter below depends on
        // that.
        LineData lineData = generateDataLine(allStat);
        // The formatter turns an axis value back into a list index by truncating it. With 7 labels
        // forced over 15 entries (x from 0 to 14), the step is 14/6 ≈ 2.33, so labels fall at 0,
        // 2.33, 4.67, 7 and so on and show entries 0, 2, 4, 7, 9, 11 and 14.
        IAxisValueFormatter formatter = (value, axis) -> {
            ProjectStatisticsDetailAttence attence = allStat.get((int) value);
            // Drops the first five characters of the date, so a ten-character date keeps only its
            // last five.
            return attence.date.substring(5, attence.date.length());
        };
        XAxis xAxis = lineChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Keeps the label interval at least one entry when zoomed in; labels still map to whole
        // indexes through the truncation above.
        xAxis.setGranularity(1f); // 最小刻度
        xAxis.enableGridDashedLine(5, 5, 0); // 虚线
        // true forces exactly seven evenly spaced labels, whatever the number of entries.
        xAxis.setLabelCount(7, true);
        xAxis.setValueFormatter(formatter);

        // restrain the maximum scale-out factor
        lineChartView.getViewPortHandler().setMaximumScaleX(5f);
        lineChartView.getViewPortHandler().setMaximumScaleY(5f);
        // Sets the data and then plays the X animation, which draws the line from left to right
        // over 750 ms.
        lineChartView.setData(lineData);
        lineChartView.animateX(750);
    }

    /**
     * 生成折线图数据
     */
    private LineData generateDataLine(List<ProjectStatisticsDetailAttence> allStat) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < allStat.size(); i++) {
            // count is joined to an empty string and then parsed, so this works whether count is a
            // number or text. A value that is not a number makes parseFloat throw.
            values.add(new Entry(i, Float.parseFloat(allStat.get(i).count + "")));
        }
        // The empty label leaves the legend entry for this single line without text.
        LineDataSet d = new LineDataSet(values, "");
        d.setColor(getResources().getColor(R.color.bluerc));
        d.setLineWidth(2.0f);
        d.setCircleRadius(3.0f);
        d.setDrawCircles(true); // 绘制点
        d.setDrawValues(false); // 隐藏值
        // The area under the line is filled, using white as the fill color.
        d.setDrawFilled(true); // 设置填充绘制 ---> 画面指定区域的图形
        d.setFillColor(Color.WHITE);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d);

        return new LineData(sets);
    }

    /**
     * 获取环境数据
     */
    private void getEnvironment() {
        OkGo.<String>get(Api.NEW_PROJECT_STATISTICS_DETAIL_DUST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectStatisticsEnvironmentModel projectStatisticsModel = null;
                        try {
                            projectStatisticsModel = FastJsonUtils.parseObject(response.body(), ProjectStatisticsEnvironmentModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectStatisticsModel != null && projectStatisticsModel.code == 0) {
                            if (projectStatisticsModel.data != null) {
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.temperature)) {
                                    // Units are added in code, so the server sends bare numbers;
                                    // temperature gets ℃ and wind speed the "m/s" suffix as
                                    // written.
                                    tvPsdEnTemperature.setText(projectStatisticsModel.data.temperature + "℃");
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.fineParticulateMatter)) {
                                    tvPsdEnPm.setText(projectStatisticsModel.data.fineParticulateMatter);
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.respirableParticles)) {
                                    tvPsdEnPmTen.setText(projectStatisticsModel.data.respirableParticles);
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.windSpeed)) {
                                    tvPsdEnSpeed.setText(projectStatisticsModel.data.windSpeed + "m/s");
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.noise)) {
                                    tvPsdEnNoise.setText(projectStatisticsModel.data.noise);
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.status)) {
                                    // Three status codes are recognised, each setting both the
                                    // text and its color. Any other value leaves the label's text
                                    // and color as they were.
                                    if ("0".equals(projectStatisticsModel.data.status)) {
                                        tvPsdEnStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        tvPsdEnStatus.setText("正常");
                                    } else if ("1".equals(projectStatisticsModel.data.status)) {
                                        tvPsdEnStatus.setTextColor(getResources().getColor(R.color.red));
                                        tvPsdEnStatus.setText("警告");
                                    } else if ("2".equals(projectStatisticsModel.data.status)) {
                                        tvPsdEnStatus.setTextColor(getResources().getColor(R.color.common_gray9));
                                        tvPsdEnStatus.setText("离线");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectStatisticsDetailActivity.this, response);
                    }
                });
    }

    /**
     * 获取设备数据
     */
    private void getDevice() {
        OkGo.<String>get(Api.NEW_PROJECT_STATISTICS_DETAIL_DEVICE)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectStatisticsDeviceModel projectStatisticsModel = null;
                        try {
                            projectStatisticsModel = FastJsonUtils.parseObject(response.body(), ProjectStatisticsDeviceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectStatisticsModel != null && projectStatisticsModel.code == 0) {
                            if (projectStatisticsModel.data != null) {
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.dustNum)) {
                                    // Each device count is shown with the 台 suffix, so "3" becomes
                                    // "3台"; empty counts keep the layout text.
                                    tvPsdYsy.setText(projectStatisticsModel.data.dustNum + "台");
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.cameraNum)) {
                                    tvPsdYplxj.setText(projectStatisticsModel.data.cameraNum + "台");
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.towerNum)) {
                                    tvPsdTd.setText(projectStatisticsModel.data.towerNum + "台");
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.elevatorNum)) {
                                    tvPsdRhdt.setText(projectStatisticsModel.data.elevatorNum + "台");
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.attendNum)) {
                                    tvPsdXlpt.setText(projectStatisticsModel.data.attendNum + "台");
                                }
                                if (!TextUtils.isEmpty(projectStatisticsModel.data.sprayNum)) {
                                    tvPsdYspl.setText(projectStatisticsModel.data.sprayNum + "台");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectStatisticsDetailActivity.this, response);
                    }
                });
    }

    @Override
    protected boolean isImageTitleBar() {
        // Returns the opposite of BaseActivity's default for this screen's title bar style.
        return !super.isImageTitleBar();
    }

    @Override
    protected boolean fitsSystemWindows() {
        // Likewise returns the opposite of the base default for fitting system windows.
        return !super.fitsSystemWindows();
    }

    /**
     * This is the entry point for opening the screen; it puts projectId and projectName under the
     * keys that onCreate reads.
     */
    public static void startActivity(Context context, String projectId, String projectName) {
        Intent intent = new Intent(context, ProjectStatisticsDetailActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }

    /**
     * All six device rows share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.ll_psd_ysy, R.id.l_psd_xlpt, R.id.ll_psd_yplxj, R.id.ll_psd_td, R.id.ll_psd_rhdt, R.id.ll_psd_yspl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_psd_ysy:// 扬尘仪
                // The dust monitor, tower crane, elevator and spray rows open screens scoped to
                // this project's projectId.
                MonitorDeviceListActivity.startActivity(this, projectId);
                break;
            // The case falls through, so the attendance row and the camera row both open
            // AnticipateActivity, and neither passes projectId.
            case R.id.l_psd_xlpt:// 考勤设备跳转到预警界面
            case R.id.ll_psd_yplxj:// 摄像头
                AnticipateActivity.startActivity(this);
                break;
            case R.id.ll_psd_td:// 塔吊
                TowerMonitorActivity.startActivity(this, projectId);
                break;
            case R.id.ll_psd_rhdt:// 人货电梯
                CargoElevatorActivity.startActivity(this, projectId);
                break;
            case R.id.ll_psd_yspl:// 雨淋喷雾
                RainSprayActivity.startActivity(this, projectId);
                break;
        }
    }
}
