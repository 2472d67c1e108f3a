/*
 * Shows the latest readings of one dust-monitoring device, identified by an id passed in the
 * launching Intent. onCreate reads the id, binds the views, sets the title and sends a single GET
 * request. On success the JSON body is parsed into a DustMonitorModel, and setDeviceInfo writes
 * its data into the text views. Each numeric reading gets a unit suffix. When the server also
 * sends a warning threshold, the reading is coloured green below it and red at or above it.
 * Callers should launch the screen through startActivity so the id extra is set.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.DustMonitorModel;
import com.torremex.hccraftsman.emp.empmodel.MonitorList;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DustMonitorActivity extends BaseActivity {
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
    @BindView(R.id.tv_pn)
    TextView tvPn;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.tv_ud)
    TextView tvUd;
    @BindView(R.id.tv_noise)
    TextView tvNoise;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.tv_ws)
    TextView tvWs;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.tv_pm10)
    TextView tvPm10;
    @BindView(R.id.tv_pm25)
    TextView tv25;
    @BindView(R.id.ll_pm25)
    LinearLayout ll25;
    @BindView(R.id.ll_pm10)
    LinearLayout llPm10;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.ll_ud)
    LinearLayout llUd;
    @BindView(R.id.ll_noise)
    LinearLayout llNoise;
    @BindView(R.id.ll_temp)
    LinearLayout llTemp;
    @BindView(R.id.ll_humidity)
    LinearLayout llHumidity;
    @BindView(R.id.ll_ws)
    LinearLayout llWs;
    @BindView(R.id.ll_wd)
    LinearLayout llWd;
    /**
     * Device id read from the "id" extra in onCreate and sent as the request's id parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_dust_monitor);
        ButterKnife.bind(this);
        // Read before getInfo runs, because the request uses this value.
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        initView();
        getInfo();
    }

    private void initView() {
        titleTv.setText("扬尘监测");
    }

    private void getInfo() {
        // The request is tagged with this activity so it can be found by tag. OkGo delivers these
        // callbacks on the main thread, which setDeviceInfo relies on to update views.
        OkGo.<String>get(Api.NEW_DUST_STATUS_BY_ID)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(DustMonitorActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null. In that case nothing is
                        // shown and no toast appears.
                        DustMonitorModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DustMonitorModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Code 0 means success. Any other code shows the server's message
                            // through showCodeToast. A success with null data leaves the views
                            // unchanged.
                            if (model.code == 0) {
                                if (model.data != null) {
                                    setDeviceInfo(model.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(DustMonitorActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failure: the parent callback runs first, then a toast
                        // describes the failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DustMonitorActivity.this, response);
                    }
                });
    }

    /**
     * Each text field falls back to an empty string when its value is missing, so the layout's
     * default text is always replaced.
     */
    private void setDeviceInfo(MonitorList data) {
        if (!TextUtils.isEmpty(data.deviceName)) {
            tvPn.setText(data.deviceName);
        } else {
            tvPn.setText("");
        }
        if (!TextUtils.isEmpty(data.deviceSn)) {
            tvDevice.setText(data.deviceSn);
        } else {
            tvDevice.setText("");
        }
        if (!TextUtils.isEmpty(data.updateDate)) {
            tvUd.setText(data.updateDate);
        } else {
            tvUd.setText("");
        }
        // The value and its threshold are compared as doubles, and a value equal to the threshold
        // counts as over. Example: a reading of "35" with a warning of "75" turns green, while
        // "75" with "75" turns red. Without a threshold, the colour is left as the layout set it.
        if (!TextUtils.isEmpty(data.fineParticulateMatter)) {
            tv25.setText(data.fineParticulateMatter + "μg/m³");
            if (!TextUtils.isEmpty(data.fineParticulateMatterWarning)) {
                if (Utils.toDouble(data.fineParticulateMatter) < Utils.toDouble(data.fineParticulateMatterWarning)){
                    tv25.setTextColor(getResources().getColor(R.color.green));
                }else {
                    tv25.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tv25.setText("");
        }
        // PM10, wind speed, temperature, noise and humidity follow the same rule as PM2.5, each
        // with its own unit suffix and its own threshold field.
        if (!TextUtils.isEmpty(data.respirableParticles)) {
            tvPm10.setText(data.respirableParticles + "μg/m³");
            if (!TextUtils.isEmpty(data.respirableParticlesWarning)) {
                if (Utils.toDouble(data.respirableParticles) < Utils.toDouble(data.respirableParticlesWarning)){
                    tvPm10.setTextColor(getResources().getColor(R.color.green));
                }else {
                    tvPm10.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvPm10.setText("");
        }
        if (!TextUtils.isEmpty(data.windSpeed)) {
            tvWs.setText(data.windSpeed + "m/s");
            if (!TextUtils.isEmpty(data.windSpeedWarning)) {
                if (Utils.toDouble(data.windSpeed) < Utils.toDouble(data.windSpeedWarning)){
                    tvWs.setTextColor(getResources().getColor(R.color.green));
                }else {
                    tvWs.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvWs.setText("");
        }
        // Temperature uses the same below-the-threshold-is-green test, so any reading under the
        // warning value is green, however low it is.
        if (!TextUtils.isEmpty(data.temperature)) {
            tvTemp.setText(data.temperature + "℃");
            if (!TextUtils.isEmpty(data.temperatureWarning)) {
                if (Utils.toDouble(data.temperature) < Utils.toDouble(data.temperatureWarning)){
                    tvTemp.setTextColor(getResources().getColor(R.color.green));
                }else {
                    tvTemp.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvTemp.setText("");
        }
        if (!TextUtils.isEmpty(data.noise)) {
            tvNoise.setText(data.noise + "dB");
            if (!TextUtils.isEmpty(data.noiseWarning)) {
                if (Utils.toDouble(data.noise) < Utils.toDouble(data.noiseWarning)){
                    tvNoise.setTextColor(getResources().getColor(R.color.green));
                }else {
                    tvNoise.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvNoise.setText("");
        }
        if (!TextUtils.isEmpty(data.humidity)) {
            tvHumidity.setText(data.humidity + "%RH");
            if (!TextUtils.isEmpty(data.humidityWarning)) {
                if (Utils.toDouble(data.humidity) < Utils.toDouble(data.humidityWarning)){
                    tvHumidity.setTextColor(getResources().getColor(R.color.green));
                }else {
                    tvHumidity.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvHumidity.setText("");
        }
        // Wind direction is shown exactly as sent, with no unit and no threshold colouring.
        if (!TextUtils.isEmpty(data.windDirection)) {
            tvWd.setText(data.windDirection);
        } else {
            tvWd.setText("");
        }
    }

    /**
     * Only layout_back is bound here, so the default branch is reached only if other ids are added
     * to the annotation.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores id under the same "id" key that onCreate reads. It takes any Context rather than an
     * Activity, and the Intent sets no extra flags.
     */
    public static void startActivity(Context fromActivity, String id) {
        Intent intent = new Intent(fromActivity, DustMonitorActivity.class);
        intent.putExtra("id", id);
        fromActivity.startActivity(intent);
    }
}
