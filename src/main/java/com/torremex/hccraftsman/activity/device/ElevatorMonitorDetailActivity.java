package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.emp.empmodel.CargoElevatorDetail;
import com.torremex.hccraftsman.emp.empmodel.CargoElevatorDetailModel;
import com.torremex.hccraftsman.model.ElevatorMonitorEntity;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;

/** 人货电梯详情: the live values of one elevator, asked for by its device number. */
public class ElevatorMonitorDetailActivity extends BaseActivity {

    /**
     * Only the device number is passed. The detail screen loads everything else itself.
     */
    public static void startActivity(Context context, ElevatorMonitorEntity.DataBean.ElevatorListBean data) {
        Intent intent = new Intent(context, ElevatorMonitorDetailActivity.class);
        intent.putExtra("deviceSn", data.getDeviceSn());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elevator_monitor_detail);
        ((TextView) findViewById(R.id.title_tv)).setText("人货电梯详情");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        // The "deviceSn" extra is sent under the request name "deviceId".
        OkGo.<String>get(Api.GET_ELEVATOR_DETAILS_BY_DEVICEID)
                .tag(this)
                .params("deviceId", getIntent().getStringExtra("deviceSn"))
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CargoElevatorDetailModel model = null;
                        // A body that fails to parse is logged and treated like an empty reply.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), CargoElevatorDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // A non-zero code shows its toast. Code 0 with null data leaves the screen
                        // blank.
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(ElevatorMonitorDetailActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            // Fields are joined by string concatenation, so a null field shows as
                            // the text "null".
                            CargoElevatorDetail d = model.data;
                            ((TextView) findViewById(R.id.tv_detail)).setText("名称：" + d.name + "\n设备编号：" + d.deviceSn
                                    + "\n状态：" + d.statusStr + "\n人数：" + d.personNum + "\n载重：" + d.weight
                                    + "\n速度：" + d.speed + "\n高度：" + d.height + "\n倾斜：" + d.tilt
                                    + "\n更新时间：" + d.updateDate);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ElevatorMonitorDetailActivity.this, response);
                    }
                });
    }
}
