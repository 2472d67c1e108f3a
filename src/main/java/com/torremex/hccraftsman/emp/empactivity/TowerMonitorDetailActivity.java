package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.TowerMonitorDetail;
import com.torremex.hccraftsman.emp.empmodel.TowerMonitorDetailModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Api;

/**
 * @Describe 塔吊监测详情
 */
public class TowerMonitorDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_tower_monitor_detail);
        ((TextView) findViewById(R.id.title_tv)).setText("塔吊监测详情");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        // The request is tagged with this activity so OkGo can cancel it by that tag; the record
        // id is the "id" extra put there by startActivity below.
        OkGo.<String>get(Api.FIND_TOWER_MONITOR_DETAILS)
                .tag(this)
                .params("id", getIntent().getStringExtra("id"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TowerMonitorDetailModel model = FastJsonUtils.parseObject(response.body(), TowerMonitorDetailModel.class);
                        // A null parse result ends the callback without any message, leaving the
                        // detail text at its layout default.
                        if (model == null) return;
                        // A non-zero code goes to the shared code toast with the server message; a
                        // zero code with null data shows nothing.
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(TowerMonitorDetailActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            // Fields are joined one per line; a null field prints as "null", as
                            // Java string concatenation does.
                            TowerMonitorDetail d = model.data;
                            ((TextView) findViewById(R.id.tv_detail)).setText("名称：" + d.name + "\n设备编号：" + d.deviceSn
                                    + "\n状态：" + d.statusStr + "\n风速：" + d.windspeed + "\n高度：" + d.hight
                                    + "\n幅度：" + d.radius + "\n回转：" + d.angle + "\n吊重：" + d.loadweightr
                                    + "\n力矩百分比：" + d.lijupercent + "\n倾角：" + d.fall + "\n更新时间：" + d.updateDate);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback runs first, then the failure is reported as a toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TowerMonitorDetailActivity.this, response);
                    }
                });
    }

    /**
     * Supplies the "id" extra that onCreate sends as the request parameter.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TowerMonitorDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
