package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.BaiduLocationUtils;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;

import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 定位打卡: type 1 上班, 2 下班
 */
public class KaoqinDakaMapActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.daka_status_tv)
    TextView dakaStatusTv;
    @BindView(R.id.daka_address_tv)
    TextView dakaAddressTv;
    @BindView(R.id.location_again_btn)
    TextView locationAgainBtn;
    @BindView(R.id.layout_daka_btn)
    LinearLayout layoutDakaBtn;
    @BindView(R.id.daka_type_tv)
    TextView dakaTypeTv;
    @BindView(R.id.daka_time_tv)
    TextView dakaTimeTv;

    private String userId;
    private int type;
    private double latitude, longitude;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_kaoqin_daka_map);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getIntExtra("type", 1);
        dakaTypeTv.setText(type == 1 ? "上班打卡" : "下班打卡");
        dakaTimeTv.setText(Utils.DATE_TIME_FORMATER.format(new Date()).substring(11, 16));
        locate();
    }

    private void locate() {
        dakaStatusTv.setText("正在定位...");
        new BaiduLocationUtils(this, (lat, lng, location) -> {
            latitude = lat;
            longitude = lng;
            address = location == null ? null : location.getAddrStr();
            dakaStatusTv.setText(location == null ? "定位失败" : "已进入打卡范围");
            dakaAddressTv.setText(address);
        });
    }

    @OnClick({R.id.back_iv, R.id.location_again_btn, R.id.layout_daka_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.location_again_btn:
                locate();
                break;
            case R.id.layout_daka_btn:
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show(this, "定位失败，请重新定位");
                    return;
                }
                daka();
                break;
        }
    }

    private void daka() {
        OkGo.<String>post(Api.DO_KAOQIN_LOCATION_DAKA).tag(this)
                .params("userId", userId)
                .params("latitude", latitude + "")
                .params("longitude", longitude + "")
                .params("remarks", address)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                ToastUtil.show(KaoqinDakaMapActivity.this, "打卡成功");
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(KaoqinDakaMapActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context, String userId, int type) {
        Intent intent = new Intent(context, KaoqinDakaMapActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
