/*
 * Shows the dust-monitoring readings for one project: it fetches the project's device list,
 * displays the first device's current temperature, humidity, wind, PM2.5, PM10 and noise with
 * graded labels, and plots three trend lines. Four GET requests drive the screen: the device list
 * request stores its result in mlList and dlModel, then starts three requests keyed by the chosen
 * device's serial for the trend, noise summary and PM summary. Each response updates only its own
 * views, so they can arrive in any order. Picking another device from a popup list reruns the same
 * steps for that device.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.DustDeviceAdapter;
import com.torremex.hccraftsman.emp.empmodel.MonitorList;
import com.torremex.hccraftsman.emp.empmodel.MonitorListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.model.DustLineModel;
import com.torremex.hccraftsman.model.NoiseModel;
import com.torremex.hccraftsman.model.PmModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.CircleProgress;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in the bound views plus five fields; the device list fields are written only
 * by a successful list response and read by setValue and the popup.
 */
public class DustMonitorListsActivity extends BaseActivity {

    /**
     * Given a fixed value in initView; no response in this class updates it.
     */
    @BindView(R.id.circle_progress_bar3)
    CircleProgress CircleProgressview;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.lineChart_temp)
    LineChart lineChart_temp;
    @BindView(R.id.lineChart_kl)
    LineChart lineChart_kl;
    @BindView(R.id.lineChart_noise)
    LineChart lineChart_noise;
    @BindView(R.id.tem_value)
    TextView tem_value;
    @BindView(R.id.hum_value)
    TextView hum_value;
    @BindView(R.id.wind_value)
    TextView wind_value;
    @BindView(R.id.tv_noise)
    TextView tv_noise;
    @BindView(R.id.noise_value)
    TextView noise_value;
    @BindView(R.id.tv_pm25)
    TextView tv_pm25;
    @BindView(R.id.tv_pm10)
    TextView tv_pm10;
    @BindView(R.id.pm25_value)
    TextView pm25_value;
    @BindView(R.id.pm10_value)
    TextView pm10_value;
    /**
     * This bar and the two below get the integer part of the matching reading, from setValue.
     */
    @BindView(R.id.pro_pm25)
    ProgressBar pro_pm25;
    @BindView(R.id.pro_pm10)
    ProgressBar pro_pm10;
    @BindView(R.id.pro_noise)
    ProgressBar pro_noise;
    @BindView(R.id.tv_a25)
    TextView tv_a25;
    @BindView(R.id.tv_a10)
    TextView tv_a10;
    @BindView(R.id.tv_m25)
    TextView tv_m25;
    @BindView(R.id.tv_m10)
    TextView tv_m10;
    @BindView(R.id.linear_tospray)
    LinearLayout linear_tospray;
    @BindView(R.id.tv_nan)
    TextView tv_nan;
    @BindView(R.id.tv_dan)
    TextView tv_dan;
    @BindView(R.id.tv_nmn)
    TextView tv_nmn;
    @BindView(R.id.tv_dmn)
    TextView tv_dmn;
    @BindView(R.id.back_iv)
    ImageView backIv;//后退按钮
    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.right_tv)
    TextView rightTv;//右按钮
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    /**
     * Reassigned to a fresh RecyclerView every time showPop inflates the popup layout.
     */
    private XRecyclerView xlList;
    /**
     * Taken from the launching Intent under "projectId" and sent as the list request's only
     * parameter.
     */
    private String projectId;
    /**
     * Holds the same devices, in the same order, as dlModel.data.dustList, so an index found in
     * this list also addresses that list in setValue.
     */
    private List<MonitorList> mlList = new ArrayList<>();
    /**
     * Last device list response with code 0 and at least one device; setValue reads device fields
     * through it.
     */
    private MonitorListModel dlModel;
    /**
     * One popup instance made in initView and reused; showPop replaces its content view each time
     * it opens.
     */
    private PopupWindow mPopupWindow;

    /**
     * setContentView must come before ButterKnife.bind, and binding before initView, because
     * initView writes to bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_dust_monitor_lists);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Reads the project id, starts the device list request, then sets the title, the ring and the
     * chart axes. The request finishes asynchronously, so the axes are set up before any data
     * reaches the charts.
     */
    private void initView() {
        projectId = getIntent().getStringExtra("projectId");
        getDmList(projectId);
        mPopupWindow = new PopupWindow(DustMonitorListsActivity.this);
        titleTv.setText("扬尘监测");
        CircleProgressview.reset();
        CircleProgressview.setValue(60);
        initLine();
    }

    /**
     * Configures the temperature, particle and noise charts the same way: no description, no grid
     * background, five-label Y axes on both sides and a minimum of 0, so a negative reading would
     * plot below the visible range.
     */
    private void initLine() {
//温度折线
        lineChart_temp.getDescription().setEnabled(false);
        lineChart_temp.setDrawGridBackground(false);
//获取左边Y轴数据：
        YAxis yAxis = lineChart_temp.getAxisLeft();
        yAxis.setLabelCount(5, false);//设置Y轴的数据量
        yAxis.setAxisMinimum(0f);//设置Y轴的最小值,
//获取右边Y轴
        YAxis rightyAxis = lineChart_temp.getAxisRight();
        rightyAxis.setLabelCount(5, false);
        rightyAxis.setDrawZeroLine(false);
        rightyAxis.setDrawLimitLinesBehindData(false);
        rightyAxis.setAxisLineColor(R.color.white);
        rightyAxis.setGridColor(R.color.white);
        rightyAxis.setDrawGridLines(false);
        rightyAxis.setAxisMinimum(0f);

        //空气折线
        lineChart_kl.getDescription().setEnabled(false);
        lineChart_kl.setDrawGridBackground(false);
//获取左边Y轴数据：
        YAxis yAxis2 = lineChart_kl.getAxisLeft();
        yAxis2.setLabelCount(5, false);//设置Y轴的数据量
        yAxis2.setAxisMinimum(0f);//设置Y轴的最小值,
//获取右边Y轴
        YAxis rightyAxis2 = lineChart_kl.getAxisRight();
        rightyAxis2.setLabelCount(5, false);
        rightyAxis2.setDrawZeroLine(false);
        rightyAxis2.setDrawLimitLinesBehindData(false);
        rightyAxis2.setAxisLineColor(R.color.white);
        rightyAxis2.setGridColor(R.color.white);
        rightyAxis2.setDrawGridLines(false);
        rightyAxis2.setAxisMinimum(0f);


        //噪音折线
        lineChart_noise.getDescription().setEnabled(false);
        lineChart_noise.setDrawGridBackground(false);
//获取左边Y轴数据：
        YAxis yAxis3 = lineChart_noise.getAxisLeft();
        yAxis3.setLabelCount(5, false);//设置Y轴的数据量
        yAxis3.setAxisMinimum(0f);//设置Y轴的最小值,
//获取右边Y轴
        YAxis rightyAxis3 = lineChart_noise.getAxisRight();
        rightyAxis3.setLabelCount(5, false);
        rightyAxis3.setDrawZeroLine(false);
        rightyAxis3.setDrawLimitLinesBehindData(false);
        rightyAxis3.setAxisLineColor(R.color.white);
        rightyAxis3.setGridColor(R.color.white);
        rightyAxis3.setDrawGridLines(false);
        rightyAxis3.setAxisMinimum(0f);


    }

    /**
     * Turns one field of each data bean into chart points: cnt 0 takes temperature, 1 takes pm2, 2
     * takes noise, and any other value leaves the point list empty. The X value is the bean's list
     * index and a null field plots as 0. For example a temperature of 23.5 at index 3 becomes the
     * string "23.5", parsed to the point (3, 23.5f).
     */
    private LineData generateDataLine(int cnt, List<DustLineModel.DataBean> data) {
        ArrayList<Entry> values1 = new ArrayList<>();
        switch (cnt) {
            case 0:
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getTemperature() == null) {
                        values1.add(new Entry(i, 0f));
                    } else {
                        values1.add(new Entry(i, Float.parseFloat(data.get(i).getTemperature() + "")));
                    }
                }
                break;
            case 1:
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getPm2() == null) {
                        values1.add(new Entry(i, 0f));
                    } else {
                        values1.add(new Entry(i, Float.parseFloat(data.get(i).getPm2() + "")));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getNoise() == null) {
                        values1.add(new Entry(i, 0f));
                    } else {
                        values1.add(new Entry(i, Float.parseFloat(data.get(i).getNoise() + "")));
                    }
                }
                break;
        }
//设置新增数据
        LineDataSet d1 = new LineDataSet(values1, "");
        d1.setColor(getResources().getColor(R.color.bluerc));
        d1.setLineWidth(2.0f);
        d1.setCircleRadius(3f);
        d1.setDrawCircles(true);
        d1.setDrawValues(false);
        d1.setDrawFilled(true);
        d1.setFillColor(Color.WHITE);
//添加多条数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(d1);
        return new LineData(dataSets);
    }

    /**
     * Feeds the same trend list into all three charts, building each chart's data from its own
     * field. Every X axis sits at the bottom with a step of 1, so labels fall on whole bean
     * indices, and zoom is limited to five times in each direction.
     */
    private void setLineChartView(List<DustLineModel.DataBean> data) {
        LineData temLineData = generateDataLine(0, data);
//x轴样式
        XAxis xAxis = lineChart_temp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置 X 轴的位置
        xAxis.setDrawGridLines(false); //标签线
        xAxis.setDrawAxisLine(true); // 轴线
        xAxis.setGranularity(1f);
        xAxis.enableGridDashedLine(5f, 5f, 0);
        // Forcing exactly seven evenly spaced labels overrides the step of 1 when the span between
        // labels is not a whole number.
        xAxis.setLabelCount(7, true);
//设置缩放
        lineChart_temp.getViewPortHandler().setMaximumScaleX(5f);
        lineChart_temp.getViewPortHandler().setMaximumScaleY(5f);
//设置数据
        lineChart_temp.setData(temLineData);
        // Sweeps the line in from left to right over 750 milliseconds after the data is set.
        lineChart_temp.animateX(750);
        LineData klLineData = generateDataLine(1, data);
//x轴样式
        XAxis xAxis2 = lineChart_kl.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置 X 轴的位置
        xAxis2.setDrawGridLines(false); //标签线
        xAxis2.setDrawAxisLine(true); // 轴线
        xAxis2.setGranularity(1f);
        xAxis2.enableGridDashedLine(5f, 5f, 0);
        xAxis2.setLabelCount(7, true);
//设置缩放
        lineChart_kl.getViewPortHandler().setMaximumScaleX(5f);
        lineChart_kl.getViewPortHandler().setMaximumScaleY(5f);
//设置数据
        lineChart_kl.setData(klLineData);
        lineChart_kl.animateX(750);

        LineData noiseLineData = generateDataLine(2, data);
//x轴样式
        XAxis xAxis3 = lineChart_noise.getXAxis();
        xAxis3.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置 X 轴的位置
        xAxis3.setDrawGridLines(false); //标签线
        xAxis3.setDrawAxisLine(true); // 轴线
        xAxis3.setGranularity(1f);
        xAxis3.enableGridDashedLine(5f, 5f, 0);
        xAxis3.setLabelCount(7, true);
//设置缩放
        lineChart_noise.getViewPortHandler().setMaximumScaleX(5f);
        lineChart_noise.getViewPortHandler().setMaximumScaleY(5f);
//设置数据
        lineChart_noise.setData(noiseLineData);
        lineChart_noise.animateX(750);

    }


    /**
     * The back area closes the screen and the device name opens the device picker.
     */
    @OnClick({R.id.layout_back, R.id.tv_select, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_select:
                showPop();
                break;
        }
    }

    /**
     * Requests the project's dust devices. On code 0 with a non-empty list it replaces mlList,
     * stores the model, shows the first device and starts its trend, noise and PM requests. A body
     * that fails to parse only prints a stack trace, an empty list leaves the screen as it was,
     * and a non-zero code shows a toast built from the code and message.
     */
    private void getDmList(String projectId) {
        OkGo.<String>get(Api.PRO_PROJECT_HJYG_GPS_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MonitorListModel dlToken = null;
                        try {
                            dlToken = FastJsonUtils.parseObject(response.body(), MonitorListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dlToken != null) {
                            if (dlToken.code == 0) {
                                if (dlToken.data != null) {
                                    if (dlToken.data.dustList != null && dlToken.data.dustList.size() > 0) {
                                        int size = dlToken.data.dustList.size();
                                        // Clearing before adding keeps mlList an exact copy of the
                                        // new list rather than an append to the old one.
                                        mlList.clear();
                                        mlList.addAll(dlToken.data.dustList);
                                        dlModel = dlToken;
                                        if (dlToken.data.dustList.size() > 0) {
                                            setValue(dlToken, 0);
                                            // The three follow-up requests run independently and
                                            // each fills a separate part of the screen.
                                            getDustLine(dlToken.data.dustList.get(0).deviceSn);
                                            getNoise(dlToken.data.dustList.get(0).deviceSn);
                                            getPM(dlToken.data.dustList.get(0).deviceSn);
                                        }

                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DustMonitorListsActivity.this, dlToken.code, dlToken.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or server failures show a toast made from the response after the
                        // callback base class has done its own error handling.
                        LastHcgjApplication.showResultToast(DustMonitorListsActivity.this, response);
                    }
                });
    }

    /**
     * Loads one device's noise summary and writes its average and maximum values for the two
     * periods into four text views. A non-zero code shows a toast and a null data block leaves the
     * previous values on screen.
     */
    private void getNoise(String deviceSn) {
        OkGo.<String>get(Api.DUST_NOISE)
                .tag(this)
                .params("deviceSn", deviceSn)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NoiseModel dlToken = null;
                        try {
                            dlToken = FastJsonUtils.parseObject(response.body(), NoiseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dlToken != null) {
                            if (dlToken.getCode() == 0) {
                                if (dlToken.getData() != null) {
                                    tv_nan.setText(dlToken.getData().getAverageNightNoise() + "");
                                    tv_dan.setText(dlToken.getData().getAverageLightNoise() + "");
                                    tv_nmn.setText(dlToken.getData().getMaxNightNoise() + "");
                                    tv_dmn.setText(dlToken.getData().getMaxLightNoise() + "");
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DustMonitorListsActivity.this, dlToken.getCode(), dlToken.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DustMonitorListsActivity.this, response);
                    }
                });
    }

    /**
     * Loads one device's particle summary and writes the average and maximum PM2.5 and PM10 values
     * into four text views, with the same code and null handling as the noise request.
     */
    private void getPM(String deviceSn) {
        OkGo.<String>get(Api.DUST_PM)
                .tag(this)
                .params("deviceSn", deviceSn)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PmModel dlToken = null;
                        try {
                            dlToken = FastJsonUtils.parseObject(response.body(), PmModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dlToken != null) {
                            if (dlToken.getCode() == 0) {
                                if (dlToken.getData() != null) {
                                    if (dlToken.getData() != null) {
                                        tv_a25.setText(dlToken.getData().getAverageFineParticles() + "");
                                        tv_a10.setText(dlToken.getData().getAverageInhalableParticulate() + "");
                                        tv_m25.setText(dlToken.getData().getMaxFineParticles() + "");
                                        tv_m10.setText(dlToken.getData().getMaxInhalableParticulate() + "");
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DustMonitorListsActivity.this, dlToken.getCode(), dlToken.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DustMonitorListsActivity.this, response);
                    }
                });
    }

    /**
     * Writes the readings of the device at postion into the top panel, using dlToken.data.dustList
     * for both names and values. An empty or null temperature, humidity or wind value shows "0".
     * An empty particle or noise reading sets only its number to "0", leaving the progress bar and
     * grade label as they were.
     */
    private void setValue(MonitorListModel dlToken, int postion) {
        tv_select.setText(dlToken.data.dustList.get(postion).deviceName);
        if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).temperature)) {
            tem_value.setText(dlToken.data.dustList.get(postion).temperature);
        } else {
            tem_value.setText("0");
        }
        if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).humidity)) {
            hum_value.setText(dlToken.data.dustList.get(postion).humidity);
        } else {
            hum_value.setText("0");
        }

        if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).windSpeed)) {
            wind_value.setText(dlToken.data.dustList.get(postion).windSpeed);
        } else {
            wind_value.setText("0");
        }

        if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).fineParticulateMatter)) {
            tv_pm25.setText(dlToken.data.dustList.get(postion).fineParticulateMatter);
            // The reading is parsed as a double and cut to its integer part, so "74.9" becomes 74.
            // The bar then shows 74 and the grade is the second band.
            int value = Double.valueOf(dlToken.data.dustList.get(postion).fineParticulateMatter).intValue();
            pro_pm25.setProgress(value);

            // PM2.5 grade bands: below 35, 35 to 74, 75 to 114, and 115 or more.
            if (value < 35) {
                pm25_value.setText("优");
            } else if (value >= 35 && value < 75) {
                pm25_value.setText("良");
            } else if (value >= 75 && value < 115) {
                pm25_value.setText("轻度污染");
            } else {
                pm25_value.setText("重度污染");
            }
        } else {
            tv_pm25.setText("0");
        }
        if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).respirableParticles)) {
            tv_pm10.setText(dlToken.data.dustList.get(postion).respirableParticles);
            int value = Double.valueOf(dlToken.data.dustList.get(postion).respirableParticles).intValue();
            pro_pm10.setProgress(value);
            if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).respirableParticles)) {
                tv_pm10.setText(dlToken.data.dustList.get(postion).respirableParticles);
                pro_pm10.setProgress(value);

                // PM10 uses the same four bands as PM2.5, so a PM10 reading of 80 gets the third
                // label.
                if (value < 35) {
                    pm10_value.setText("优");
                } else if (value >= 35 && value < 75) {
                    pm10_value.setText("良");
                } else if (value >= 75 && value < 115) {
                    pm10_value.setText("轻度污染");
                } else {
                    pm10_value.setText("重度污染");
                }
            }
        } else {
            tv_pm10.setText("0");
        }

        if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).noise)) {
            tv_noise.setText(dlToken.data.dustList.get(postion).noise);
            // Noise is cut the same way, so "59.6" becomes 59 for the bar and the grade.
            int value = Double.valueOf(dlToken.data.dustList.get(postion).noise).intValue();
            pro_noise.setProgress(value);
            if (!TextUtils.isEmpty(dlToken.data.dustList.get(postion).noise)) {
                tv_noise.setText(dlToken.data.dustList.get(postion).noise);
                pro_noise.setProgress(value);

                // Noise grade bands: below 20, 20 to 39, 40 to 59, and 60 or more; for example 59
                // gets the third label.
                if (value < 20) {
                    noise_value.setText("安静");
                } else if (value >= 20 && value < 40) {
                    noise_value.setText("较为安静");
                } else if (value >= 40 && value < 60) {
                    noise_value.setText("轻度吵闹");
                } else {
                    noise_value.setText("吵闹");
                }
            }

        } else {
            tv_noise.setText("0");
        }
    }

    /**
     * Loads one device's recent readings and passes the bean list to setLineChartView, which
     * redraws all three charts. A non-zero code shows a toast and leaves the charts as they were.
     */
    private void getDustLine(String deviceSn) {
        OkGo.<String>get(Api.DUST_NOWLIST)
                .tag(this)
                .params("deviceSn", deviceSn)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DustLineModel dlToken = null;
                        try {
                            dlToken = FastJsonUtils.parseObject(response.body(), DustLineModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dlToken != null) {
                            if (dlToken.getCode() == 0) {
                                if (dlToken.getData() != null) {
                                    List<DustLineModel.DataBean> dataBeans = dlToken.getData();
                                    if (dataBeans != null) {
                                        setLineChartView(dataBeans);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DustMonitorListsActivity.this, dlToken.getCode(), dlToken.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DustMonitorListsActivity.this, response);
                    }
                });
    }

    /**
     * Builds the device picker each time it opens: a new layout, a new adapter and a new list
     * view, with the items from mlList added last.
     */
    private void showPop() {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_dust, null);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Giving the popup a transparent background, together with focus and outside touch, lets a
        // tap outside the list close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored under the device name and shifted 50 pixels right; the list is filled after the
        // popup is already showing.
        mPopupWindow.showAsDropDown(this.tv_select, 50, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        final DustDeviceAdapter xAdapter = new DustDeviceAdapter(this);
        xlList = mPopupWindow.getContentView().findViewById(R.id.recyclerView);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(xAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setPullRefreshEnabled(false);
        xlList.setLoadingMoreEnabled(false);
        // Picking a device shows it and loads its readings, as the first device is on opening.
        xAdapter.setOnItemClickListener(new DustDeviceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonitorList obj) {
                // The position comes from finding the clicked item in mlList, which works because
                // mlList and dlModel's device list hold the same items in the same order.
                setValue(dlModel, mlList.indexOf(obj));
                getDustLine(obj.deviceSn);
                getNoise(obj.deviceSn);
                getPM(obj.deviceSn);
                // The popup closes only after the three requests for the new device have been
                // started.
                mPopupWindow.dismiss();
            }
        });
        xAdapter.setItems(mlList);
    }

    /**
     * Starts this screen with the project name and id as extras; initView reads back only
     * "projectId".
     */
    public static void startActivity(Context mContext, String projectName, String projectId) {
        Intent intent = new Intent(mContext, DustMonitorListsActivity.class);
        intent.putExtra("projectName", projectName);
        intent.putExtra("projectId", projectId);
        mContext.startActivity(intent);
    }

}
