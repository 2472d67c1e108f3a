package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.CargoElevatorDetail;
import com.torremex.hccraftsman.emp.empmodel.CargoElevatorDetailModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Api;

/**
 * @Describe 人货电梯详情
 */
public class CargoElevatorDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_cargo_elevator_detail);
        ((TextView) findViewById(R.id.title_tv)).setText("人货电梯详情");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        // The elevator id comes from the "id" extra set by startActivity.
        OkGo.<String>get(Api.FIND_CARGO_ELEVATOR_DETAILS)
                .tag(this)
                .params("id", getIntent().getStringExtra("id"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CargoElevatorDetailModel model = FastJsonUtils.parseObject(response.body(), CargoElevatorDetailModel.class);
                        // A body that parses to nothing is ignored without any message.
                        if (model == null) return;
                        // A non-zero code shows the server message. Code 0 without data leaves the
                        // detail text as it was.
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(CargoElevatorDetailActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            // All fields go into one multi-line text, one "label：value" per line.
                            CargoElevatorDetail d = model.data;
                            ((TextView) findViewById(R.id.tv_detail)).setText("名称：" + d.name + "\n设备编号：" + d.deviceSn
                                    + "\n状态：" + d.statusStr + "\n人数：" + d.personNum + "\n重量：" + d.weight
                                    + "\n速度：" + d.speed + "\n高度：" + d.height + "\n倾斜：" + d.tilt
                                    + "\n前门：" + d.foreDoorStatus + "\n后门：" + d.behindDoorStatus + "\n更新时间：" + d.updateDate);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(CargoElevatorDetailActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, CargoElevatorDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
