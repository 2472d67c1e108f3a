/*
 * Shows the details of one attendance machine, identified by the id passed through the static
 * startActivity helper. onCreate binds the views, reads the id, sets the header title and then
 * requests the device details from the server. A successful response with code 0 goes to setInfo,
 * which copies the serial number, IP, gate type and project name into text views. Any other code,
 * and any network error, is reported with a toast.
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
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrencyDetailsModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class AttendanceMachineDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_amd_number)
    TextView tvAmdNumber;
    @BindView(R.id.tv_amd_ip)
    TextView tvAmdIp;
    @BindView(R.id.tv_amd_status)
    TextView tvAmdStatus;
    @BindView(R.id.tv_amd_adress)
    TextView tvAmdAdress;

    /**
     * Device id from the intent; it is sent unchanged as the id query parameter and is null if the
     * extra is absent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_attendance_machine_detail);

        // Binding comes before initView so that titleTv is available to it.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        getAmdInfo();
    }

    private void initView() {
        titleTv.setText("考勤机详情");
    }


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

    private void getAmdInfo() {
        // Unlike the list screen, this request is sent without checking the login flag.
        GetRequest<String> getRequest = OkGo.<String>get(Api.FIND_ATTENDANCE_DETAILS).tag(this);
        getRequest.params("id", id);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that cannot be parsed leaves model null, so nothing is shown and no toast
                // appears.
                DeviceCurrencyDetailsModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyDetailsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // Only code 0 fills the views; any other code shows a toast with the server's
                    // message.
                    if (model.code == 0) {
                        if (model.data != null) {
                            setInfo(model.data);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AttendanceMachineDetailActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AttendanceMachineDetailActivity.this, response);
            }
        });
    }

    /**
     * Each field is written only when it is non-empty, so a missing value leaves whatever text the
     * layout already shows.
     */
    private void setInfo(DeviceCurrency deviceCurrency) {
        if (!TextUtils.isEmpty(deviceCurrency.deviceSn)) {
            tvAmdNumber.setText(deviceCurrency.deviceSn);
        }
        if (!TextUtils.isEmpty(deviceCurrency.deviceIp)) {
            tvAmdIp.setText(deviceCurrency.deviceIp);
        }//deviceType设备类型 0:进闸,1:出闸,2:其他,3:未配置,4:采集机
        if (!TextUtils.isEmpty(deviceCurrency.deviceType)) {
            // deviceType is compared as a string; a value outside the listed codes, such as "5",
            // leaves the status text unchanged.
            if ("0".equals(deviceCurrency.deviceType)) {
                tvAmdStatus.setText("进闸");
            } else if ("1".equals(deviceCurrency.deviceType)) {
                tvAmdStatus.setText("出闸");
            } else if ("2".equals(deviceCurrency.deviceType)) {
                tvAmdStatus.setText("其他");
            } else if ("3".equals(deviceCurrency.deviceType)) {
                tvAmdStatus.setText("未配置");
            } else if ("4".equals(deviceCurrency.deviceType)) {
                tvAmdStatus.setText("采集机");
            }
        }
        if (!TextUtils.isEmpty(deviceCurrency.projectName)) {
            tvAmdAdress.setText(deviceCurrency.projectName);
        }
    }

    /**
     * Callers pass the device id; the extra key "id" must match the one read in onCreate.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, AttendanceMachineDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
