/*
 * Shows one entry-check record, looked up by id. onCreate reads the "id" extra and starts a GET
 * request to Api.GET_HEALTH_INFO_BY_ID. The callback parses the body into DefenseInfoModel and, on
 * code 0 with data present, fills seven text rows. Null data asks the user to do the entry check
 * first, while other codes and request errors become toasts. The static startActivity opens the
 * screen and supplies the id.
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
import com.torremex.hccraftsman.emp.empmodel.DefenseInfo;
import com.torremex.hccraftsman.emp.empmodel.DefenseInfoModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DefenseInfoActivity extends BaseActivity {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tjr)
    TextView tvTjr;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;


    /**
     * The record id taken from the intent. It is null when the "id" extra is missing and is sent
     * unchanged as the request parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_defense_info);
        ButterKnife.bind(this);
        // The id has to be read before initView, because initView starts the request that uses it.
        this.id = getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        titleTv.setText("入场检测详情");
        checkHealthInfo(); // 查询信息
    }


    // 查询档案
    private void checkHealthInfo() {
        // The request is tagged with this activity, so OkGo's tag-based cancel can target it.
        OkGo.<String>get(Api.GET_HEALTH_INFO_BY_ID)//
                .tag(this)//
                .params("id", id)//
                .execute(new LoadingDialogCallback(DefenseInfoActivity.this, Constants.NET_REQUEST_TXT) {


                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, the model stays null and the callback does nothing,
                        // with no toast and no field updates.
                        DefenseInfoModel defenseInfoModel = null;
                        try {
                            defenseInfoModel = FastJsonUtils.parseObject(response.body(), DefenseInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (defenseInfoModel != null) {
                            // Code 0 is the only success value. Any other code is shown with the
                            // server's msg through showCodeToast.
                            if (defenseInfoModel.code == 0) {

                                DefenseInfo data = defenseInfoModel.data;
                                if (data != null) {
                                    setHealthDefault(defenseInfoModel.data);
                                } else {
                                    ToastUtil.show(DefenseInfoActivity.this, "您还未填写，请先进行入场检测！");
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(DefenseInfoActivity.this, defenseInfoModel.code, defenseInfoModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback handles the error first, then the application class
                        // turns the response into a toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DefenseInfoActivity.this, response);
                    }
                });
    }


    // 设置返回值
    private void setHealthDefault(DefenseInfo data) {

        // Each row is written only when its value is non-empty. bodyTemperature is shown exactly
        // as the server sent it, with no formatting or unit added.
        if (!TextUtils.isEmpty(data.name)) tvName.setText(data.name);  // 姓名
        if (!TextUtils.isEmpty(data.checkTime)) tvTime.setText(data.checkTime); // 检测时间
        if (!TextUtils.isEmpty(data.checkMan)) tvTjr.setText(data.checkMan); // 检测人
        if (!TextUtils.isEmpty(data.idCard)) tvNumbers.setText(data.idCard); // 身份证号
        if (!TextUtils.isEmpty(data.className)) tvBz.setText(data.className); // 班组
        if (!TextUtils.isEmpty(data.phone)) tvPhone.setText(data.phone); // 手机号
        if (!TextUtils.isEmpty(data.bodyTemperature)) tvTemperature.setText(data.bodyTemperature); // 体温

    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // layout_back is the only clickable view bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:{
                finish();
                break;
            }
        }
    }

    /**
     * 启动当前Activity的方法
     */
    public static void startActivity(Context from, String id) {
        // The id is stored under the key "id", which onCreate reads back, so the two keys must
        // match.
        Intent intent = new Intent(from, DefenseInfoActivity.class);
        intent.putExtra("id", id);
        from.startActivity(intent);
    }
}
