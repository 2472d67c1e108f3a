package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empmodel.Spray;
import com.torremex.hccraftsman.emp.empmodel.SprayDetailModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;

/**
 * @Describe 喷淋设备设置：查看设备并开启 / 关闭
 */
public class DustMonitorSettingActivity extends BaseActivity {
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
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.operate_btn)
    TextView operateBtn;
    @BindView(R.id.mode_name_tv)
    TextView modeNameTv;
    @BindView(R.id.sn_name_tv)
    TextView snNameTv;

    /**
     * Device id from the "id" extra. It is sent with both the detail and the operate request.
     */
    private String id;
    /**
     * Last known device state. It stays false until the detail loads, so a tap before then asks
     * for "1".
     */
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_dust_monitor_setting);
        ButterKnife.bind(this);
        titleTv.setText("设备设置");
        id = getIntent().getStringExtra("id");
        getDetail();
    }

    private void getDetail() {
        // A non-zero code shows the server message, and code 0 with data fills the labels. A body
        // that cannot be parsed is ignored without a toast.
        OkGo.<String>get(Api.GET_SPRAY_DETAIL)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SprayDetailModel model = FastJsonUtils.parseObject(response.body(), SprayDetailModel.class);
                        if (model == null) return;
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(DustMonitorSettingActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            Spray s = model.data;
                            projectNameTv.setText(s.projectName);
                            modeNameTv.setText(s.deviceName);
                            snNameTv.setText(s.deviceSn);
                            // Only haveFlag "1" counts as open. Any other value, including null,
                            // counts as closed.
                            setOpen("1".equals(s.haveFlag));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DustMonitorSettingActivity.this, response);
                    }
                });
    }

    private void setOpen(boolean open) {
        isOpen = open;
        // The label names the action a tap will perform, so it shows "关闭" while the device is
        // open.
        operateBtn.setText(open ? "关闭" : "开启");
    }

    private void operate() {
        // status is the requested state, the inverse of the current one: open sends "0", closed
        // sends "1". netUserData and its userInfo are read directly, so a logged-in user is
        // required.
        OkGo.<String>post(Api.NEW_OPEN_SPRAY_CLIENT)
                .tag(this)
                .params("id", id)
                .params("status", isOpen ? "0" : "1")
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model == null) return;
                        if (model.code == 0) {
                            // The state flips only after the server accepts. On failure the label
                            // and isOpen stay as they were.
                            setOpen(!isOpen);
                            ToastUtil.show(DustMonitorSettingActivity.this, "操作成功");
                        } else {
                            LastHcgjApplication.showCodeToast(DustMonitorSettingActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DustMonitorSettingActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.operate_btn})
    public void onViewClicked(View view) {
        // layout_right is bound to this handler but has no branch, so its clicks do nothing.
        if (view.getId() == R.id.layout_back) {
            finish();
        } else if (view.getId() == R.id.operate_btn) {
            operate();
        }
    }

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, DustMonitorSettingActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
