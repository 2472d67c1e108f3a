/*
 * Shows a project's environment-monitoring dashboard: device counts, an air-quality wave gauge,
 * and temperature, humidity, wind and particulate readings. Loading is lazy. onCreateView or an
 * outside caller posts a message through sendMessage, and the handler then runs the three network
 * requests at most once per instance, guarded by IS_LOADED and a non-null inflated view. Each
 * request callback parses JSON and writes straight into the ButterKnife-bound views. The weather
 * callback also picks a colour and fill level, builds an AnimatorSet in initAnimation and starts
 * it. refreshData repeats the weather and readings requests only after the first load, and
 * onDestroyView cancels the running animations.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.EnvironmentMonitor;
import com.torremex.hccraftsman.emp.empmodel.EnvironmentMonitorModel;
import com.torremex.hccraftsman.emp.empmodel.Environmental;
import com.torremex.hccraftsman.emp.empmodel.EnvironmentalModel;
import com.torremex.hccraftsman.emp.empmodel.WeatherAqi;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.WaveView;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 环境监测fragment
 */

public class EnvironmentMonitorFragment extends BaseFragment {

    @BindView(R.id.waveView)
    WaveView waveView;

    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    @BindView(R.id.tv_jczd_count)
    TextView tvJczdCount;
    @BindView(R.id.tv_zx_count)
    TextView tvZxCount;
    @BindView(R.id.tv_lx_count)
    TextView tvLxCount;
    @BindView(R.id.tv_yc_count)
    TextView tvYcCount;
    @BindView(R.id.tv_aqi_level)
    TextView tvAqiLevel;

    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_pm25)
    TextView tvPm25;
    @BindView(R.id.tv_pm10)
    TextView tvPm10;

    /**
     * Current set of wave animations; initAnimation replaces it on each weather result and cancels
     * the old one first, and onDestroyView cancels it.
     */
    private AnimatorSet mAnimatorSet;
    private View mView;

    /**
     * Set when the first load runs and never reset, so the handler fires the requests at most once
     * and refreshData does nothing until then.
     */
    private boolean IS_LOADED = false;
    /**
     * Static, so one value is shared by every instance of this class; onCreateView compares it
     * with mTabPos to decide whether inflation starts the first load.
     */
    private static int mSerial;
    /**
     * Cleared by the first inflation that starts loading, so a later recreation of the view does
     * not post another load message.
     */
    private boolean isFirst = true;
    /**
     * Tab position supplied through setTabPos; only its match with mSerial and the log text depend
     * on it.
     */
    private int mTabPos = 0;

    private int mBorderColor = Color.parseColor("#44FFFFFF");
    /**
     * A width of 0 is passed to the wave view together with the translucent white border colour.
     */
    private int mBorderWidth = 0;

    /**
     * Sent as the projectId query parameter by requestDetail and getEnvironmental; it is kept
     * across recreation through the saved-instance Bundle.
     */
    private String mProjectId;

    /**
     * The no-arg constructor leaves mProjectId null, and onCreate then fills it from saved state
     * when one exists.
     */
    public EnvironmentMonitorFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    /**
     * Created without an explicit Looper, so it handles messages on the looper of the thread that
     * constructs the fragment. The mView check means a message that arrives before inflation is
     * dropped without setting IS_LOADED, so a later message can still load.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                requestWeather();
                requestDetail();
                getEnvironmental();
            }
        }
    };

    public EnvironmentMonitorFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only fills the id when none was set, so a value given through the constructor or
        // setProjectId is not overwritten by the saved one.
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

    /**
     * 发送消息，触发首次加载数据
     */
    public void sendMessage() {
        // sendToTarget only enqueues the message, so the requests run on a later pass of the
        // message loop, after onCreateView has stored mView and bound the views.
        Message message = handler.obtainMessage();
        message.sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_environment_monitor, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Only the fragment whose tab position equals the serial loads on its first inflation; any
        // other instance waits for an outside call to sendMessage.
        if (isFirst && (mTabPos == mSerial)) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        // Draws the gauge as a circle; the fill level, colour and animation are set later by the
        // weather result.
        waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        waveView.setBorder(mBorderWidth, mBorderColor);
    }

    /**
     * 获取环境监测信息
     */
    private void requestDetail() {
        // Without a login the device-count request is skipped and the four counters keep whatever
        // the layout shows.
        if (!Global.isLogin) {
            return;
        }
        // Tagging the request with this fragment groups it under that tag in OkGo.
        OkGo.<String>get(Api.GET_ENVIRONMENT_MONITOR_INFO)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnvironmentMonitorModel environmentMonitorModel = null;
                        try {
                            String result = response.body();
                            // A parse failure is only printed; the model stays null and the
                            // callback then changes nothing on screen.
                            environmentMonitorModel = FastJsonUtils.parseObject(result, EnvironmentMonitorModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (environmentMonitorModel != null) {
                            // Code 0 means success. Any other code shows the server message
                            // through showCodeToast, and the counters are left unchanged.
                            if (environmentMonitorModel.code == 0) {
                                if (environmentMonitorModel.data != null) {
                                    EnvironmentMonitor data = environmentMonitorModel.data;
                                    tvJczdCount.setText(data.total);
                                    tvZxCount.setText(data.onLine);
                                    tvLxCount.setText(data.offLine);
                                    tvYcCount.setText(data.warn);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), environmentMonitorModel.code, environmentMonitorModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures fall back to the shared result toast after the
                        // base callback's own handling.
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void requestWeather() {
        OkGo.<String>get(Api.GET_WEATHER_AQI_INFO)
                .tag(this)
                .params("id", "101220101")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response body is a JSON array, and only its first element drives the
                        // AQI label and gauge.
                        List<WeatherAqi> list;
                        try {
                            String result = response.body();
                            list = FastJsonUtils.parseArray(result, WeatherAqi.class);
                            // An empty or null list leaves the label and gauge as they were.
                            if (list != null && list.size() > 0) {
                                WeatherAqi weatherAqi = list.get(0);
                                tvAqiLevel.setText(weatherAqi.lev);
                                // The numeric AQI value picks one of six colour and fill pairs.
                                // For example, val 75 falls into the 51–100 branch, giving yellow
                                // and initAnimation(70, 100), which fills the gauge to 0.70. A
                                // value below 0 matches no branch, so only the label changes.
                                int val = Utils.toInt(weatherAqi.val);
                                // Each branch passes an opaque colour and a faint variant of the
                                // same colour, builds a new animation set for that level, shows
                                // the wave, and starts the set.
                                if (val >= 0 && val <= 50) {//lev=优 val=0-50
                                    waveView.setWaveColor(Color.parseColor("#ff6DF454"), Color.parseColor("#1a6DF454"));
                                    initAnimation(85, 100);//优 85
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (val >= 51 && val <= 100) {//lev=良 val=51-100
                                    waveView.setWaveColor(Color.parseColor("#ffFFFF00"), Color.parseColor("#1aFFFF00"));
                                    initAnimation(70, 100);//良 70
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (val >= 101 && val <= 150) {//lev=轻度污染 val=101-150
                                    waveView.setWaveColor(Color.parseColor("#ffFF7E00"), Color.parseColor("#1aFF7E00"));
                                    initAnimation(60, 100);//轻度污染 60
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (val >= 151 && val <= 200) {//lev=中度污染 val=151-200
                                    waveView.setWaveColor(Color.parseColor("#ffFE0000"), Color.parseColor("#1aFE0000"));
                                    initAnimation(50, 100);//中度污染 50
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (val >= 201 && val <= 300) {//lev=重度污染 val=201-300
                                    waveView.setWaveColor(Color.parseColor("#ff98004B"), Color.parseColor("#1a98004B"));
                                    initAnimation(35, 100);//重度污染 35
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (val >= 301) {//lev=严重污染 val=>301
                                    waveView.setWaveColor(Color.parseColor("#ff7E0123"), Color.parseColor("#1a7E0123"));
                                    initAnimation(20, 100);//严重污染 20
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // Any exception while parsing or updating views is only printed, so
                            // the gauge can be left partly updated.
                            e.printStackTrace();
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
     * init Animation
     */
    private void initAnimation(double leftFlow, double maxFlow) {
        final DecimalFormat df = new DecimalFormat("0.00");
        // The fraction of the circle to fill. For example, leftFlow 85 and maxFlow 100 give 0.85.
        final float leftRate = (float) (leftFlow / maxFlow);
        LogUtil.e("****************" + leftRate);
        List<Animator> animators = new ArrayList<Animator>();
        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        // Shifts the wave horizontally through one full period every second, repeating forever.
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);
        // vertical animation.
        // water level increases from 0 to leftRate
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, leftRate);
        waterLevelAnim.setDuration(3000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        waterLevelAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Maps the animated level back to the flow scale. With leftRate 0.85 and leftFlow
                // 85, an animated value of 0.425 gives 0.425 / 0.85 × 85 = 42.5, formatted as
                // "42.50". The check avoids dividing by zero when leftFlow is 0.
                double d = 0;
                if (leftRate != 0)
                    d = Utils.toFloat(animation.getAnimatedValue() + "") / leftRate * leftFlow;
                Message message = new Message();
                message.obj = df.format(d);
                // Caps the text at leftFlow so rounding in the animated value never shows a number
                // above the target.
                if (d > leftFlow) {
                    message.obj = df.format(leftFlow);
                }
                // Each animation frame posts the formatted value as a new Message to flowHandler.
                flowHandler.sendMessage(message);
            }
        });
        waterLevelAnim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Posts the exact target value at the end, so the last value sent is leftFlow even
                // if the final frame fell short of it.
                Message message = new Message();
                message.obj = df.format(leftFlow);
                flowHandler.sendMessage(message);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animators.add(waterLevelAnim);

        // amplitude animation.
        // wave grows big then grows small, repeatedly
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(2000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        // The old set holds infinitely repeating animators on the same view, so it is cancelled
        // before the new set replaces it.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        // The set is only built here; the weather callback starts it. Because two animators repeat
        // forever, the set never ends on its own.
        mAnimatorSet.playTogether(animators);

    }

    private Handler flowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * Only changes the id used by later requests; it does not reload anything.
     */
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * 查询环境监测的数据
     */
    private void getEnvironmental() {
        // Unlike requestDetail, this request runs without a login check.
        OkGo.<String>get(Api.PRO_PROJECT_ENVIROMENT)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnvironmentalModel environmentalModel = null;
                        try {
                            String result = response.body();
                            environmentalModel = FastJsonUtils.parseObject(result, EnvironmentalModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (environmentalModel != null) {
                            if (environmentalModel.code == 0) {
                                // Only the first reading in the returned list is shown; an empty
                                // list leaves the fields unchanged.
                                if (environmentalModel.data != null && environmentalModel.data.size() > 0) {
                                    setEnvironmental(environmentalModel.data.get(0));
                                }
                            } else {
                                // A non-zero code shows the server message instead of updating the
                                // readings.
                                LastHcgjApplication.showCodeToast(getActivity(), environmentalModel.code, environmentalModel.msg);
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
     * 将环境监测的数据填充到视图上
     */
    private void setEnvironmental(Environmental environmental) {
        // TextUtils.isEmpty is true for both null and "", so a missing value shows a zero with its
        // unit.
        if (!TextUtils.isEmpty(environmental.temperature)) {
            tvTemp.setText(environmental.temperature + "℃");
        } else {
            tvTemp.setText("0℃");
        }
        if (!TextUtils.isEmpty(environmental.humidity)) {
            tvWater.setText(environmental.humidity + "%RH");
        } else {
            tvWater.setText("0%RH");
        }
        if (!TextUtils.isEmpty(environmental.windSpeed)) {
            tvWind.setText(environmental.windSpeed + "m/s");
        } else {
            tvWind.setText("0m/s");
        }
        // The particulate fields show only the unit when empty, not a zero.
        if (!TextUtils.isEmpty(environmental.fineParticulateMatter)) {
            tvPm25.setText(environmental.fineParticulateMatter + "μg/m³");
        } else {
            tvPm25.setText("μg/m³");
        }
        if (!TextUtils.isEmpty(environmental.respirableParticles)) {
            tvPm10.setText(environmental.respirableParticles + "μg/m³");
        } else {
            tvPm10.setText("μg/m³");
        }
    }

    /**
     * 外部调用刷新接口
     */
    public void refreshData() {
        // Does nothing before the first load. Once loaded, it repeats the weather and readings
        // requests but not the device counts.
        if (IS_LOADED) {
            requestWeather();
            getEnvironmental();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the endlessly repeating animators from driving a view that is
        // being destroyed.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        super.onDestroyView();
    }
}
