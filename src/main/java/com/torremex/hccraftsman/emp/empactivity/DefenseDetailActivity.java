/*
 * Shows one person's health record, looked up by id. onCreate reads the "id" extra, binds the
 * views and starts one GET request through OkGo, tagged with this activity. On success the
 * callback parses the JSON body into HealthRegisterModel. When code is 0 and data is present,
 * setHealthDefault copies each non-empty field into its TextView and turns coded flags into
 * display words. Other codes and request errors are shown as toasts through the application class.
 * The static startActivity is the way in that supplies the id.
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
import com.torremex.hccraftsman.emp.empmodel.HealthRegister;
import com.torremex.hccraftsman.emp.empmodel.HealthRegisterModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DefenseDetailActivity extends BaseActivity {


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
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_now_address)
    TextView tvNowAddress;
    @BindView(R.id.tv_epidemic)
    TextView tvEpidemic;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.tv_family)
    TextView tvFamily;
    @BindView(R.id.tv_travel)
    TextView tvTravel;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_down_car)
    TextView tvDownCar;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_stop_date)
    TextView tvStopDate;
    @BindView(R.id.ll_stop_view)
    LinearLayout llStopView;
    @BindView(R.id.tv_party)
    TextView tvParty;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    @BindView(R.id.tv_travel_tool)
    TextView tvTravelTool;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * The record id from the launching intent. It is null if the intent has no "id" extra, and it
     * is passed unchanged as the request's id parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_defense_detail);
        // Binding must come after setContentView so the views exist, and before initView, which
        // writes to titleTv.
        ButterKnife.bind(this);
        this.id = getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        titleTv.setText("个人健康档案详情");
        checkHealthInfo(); // 查询个人档案
    }


    // 查询个人档案
    private void checkHealthInfo() {
        // tag(this) links the request to this activity, so OkGo's tag-based cancel can target it.
        OkGo.<String>get(Api.GET_HEALTH_DETAIL_BY_ID)//
                .tag(this)//
                .params("id", id)//
                .execute(new LoadingDialogCallback(DefenseDetailActivity.this, Constants.NET_REQUEST_TXT) {


                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is caught and leaves the model null. In that case the
                        // method does nothing: no toast and no field updates.
                        HealthRegisterModel healthRegisterModel = null;
                        try {
                            healthRegisterModel = FastJsonUtils.parseObject(response.body(), HealthRegisterModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (healthRegisterModel != null) {
                            // Only code 0 counts as success. Any other code goes to showCodeToast
                            // together with the server's msg.
                            if (healthRegisterModel.code == 0) {

                                HealthRegister data = healthRegisterModel.data;
                                // Code 0 with null data means no record exists yet, so the user is
                                // told to fill in the health archive first.
                                if (data != null) {
                                    setHealthDefault(healthRegisterModel.data);
                                } else {
                                    ToastUtil.show(DefenseDetailActivity.this, "您还未填写，请前往健康档案填写信息！");
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(DefenseDetailActivity.this, healthRegisterModel.code, healthRegisterModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs first, then the response is
                        // turned into a toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DefenseDetailActivity.this, response);
                    }
                });
    }


    // 设置返回结果
    private void setHealthDefault(HealthRegister data) {

        // Each value is written only when it is non-empty, so a missing value keeps the text the
        // layout already shows.
        if (!TextUtils.isEmpty(data.name)) tvName.setText(data.name);
        if (!TextUtils.isEmpty(data.deptName)) tvDepartment.setText(data.deptName);
        if (!TextUtils.isEmpty(data.idCard)) tvIdcard.setText(data.idCard);
        if (!TextUtils.isEmpty(data.phone)) tvPhone.setText(data.phone);
        if (!TextUtils.isEmpty(data.liveAreaDetail)) tvNowAddress.setText(data.liveAreaDetail);

        // 居住地是否为疫区
        if (!TextUtils.isEmpty(data.liveAreaDetailDangerFlag)) {
            // Flags arrive as strings. Here "0" shows 有 and "1" shows 无, so 0 means yes. Any other
            // non-empty value leaves the view unchanged.
            if ("0".equals(data.liveAreaDetailDangerFlag)) {
                tvEpidemic.setText("有");
            } else if ("1".equals(data.liveAreaDetailDangerFlag)) {
                tvEpidemic.setText("无");
            }
        }

        // 身体状况
        if (!TextUtils.isEmpty(data.bodyState)) {
            // Codes "0" to "3" map to four fixed labels. For example, "2" shows 乏力. A value
            // outside this range leaves the text unchanged.
            if ("0".equals(data.bodyState)) {
                tvHealth.setText("健康");
            } else if ("1".equals(data.bodyState)) {
                tvHealth.setText("发烧");
            } else if ("2".equals(data.bodyState)) {
                tvHealth.setText("乏力");
            } else if ("3".equals(data.bodyState)) {
                tvHealth.setText("轻咳");
            }
        }

        // 家人状况
        if (!TextUtils.isEmpty(data.familyState)) tvFamily.setText(data.familyState);

        // 行程情况
        if (!TextUtils.isEmpty(data.tripCondition)) tvTravel.setText(data.tripCondition);

        // 是否经过武汉
        if (!TextUtils.isEmpty(data.passWuHanFlag)) {
            // Same convention as the other flags: "0" shows 是 and "1" shows 否.
            if ("0".equals(data.passWuHanFlag)) {
                tvChannel.setText("是");
            } else if ("1".equals(data.passWuHanFlag)) {
                tvChannel.setText("否");
            }
        }

        // 途中是否下车
        if (!TextUtils.isEmpty(data.otherState)) {
            if ("0".equals(data.otherState)) {
                tvDownCar.setText("有");
            } else if ("1".equals(data.otherState)) {
                tvDownCar.setText("无");
            }
        }

        // 是否停留过武汉
        if (!TextUtils.isEmpty(data.stayWuHanFlag)) {
            // Only "0" makes the stay-date row visible and fills it. stayDate is written as it is,
            // without the empty check the other fields get. "1" sets the row to GONE so it takes
            // up no space.
            if ("0".equals(data.stayWuHanFlag)) {
                tvStop.setText("是");
                llStopView.setVisibility(View.VISIBLE);
                tvStopDate.setText(data.stayDate);
            } else if ("1".equals(data.stayWuHanFlag)) {
                tvStop.setText("否");
                llStopView.setVisibility(View.GONE);
            }
        }

        // 党派
        if (!TextUtils.isEmpty(data.joinParty)) tvParty.setText(data.joinParty);

        // 是否和疫情危险人群接触
        if (!TextUtils.isEmpty(data.touchDangerPeopleFlag)) {
            // As with the other flags, "0" shows 有 and "1" shows 无.
            if ("0".equals(data.touchDangerPeopleFlag)) {
                tvContact.setText("有");
            } else if ("1".equals(data.touchDangerPeopleFlag)) {
                tvContact.setText("无");
            }
        }

        // 返回日期
        if (!TextUtils.isEmpty(data.backDate)) tvReturnDate.setText(data.backDate);

        // 工作方式
        if (!TextUtils.isEmpty(data.workMode)) tvTravelTool.setText(data.workMode);

        // 所在班组
        if (!TextUtils.isEmpty(data.className)) tvClass.setText(data.className);

        // 核验人
        if (!TextUtils.isEmpty(data.checkName)) tvVerify.setText(data.checkName);

        // 所属社区
        if (!TextUtils.isEmpty(data.villageNamePhone)) tvVillage.setText(data.villageNamePhone);

        // 备注
        if (!TextUtils.isEmpty(data.remark)) tvRemark.setText(data.remark);

    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only layout_back is bound through @OnClick, so this single case closes the screen.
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
        // The id is stored under the key "id", the same key onCreate reads, so the two must change
        // together.
        Intent intent = new Intent(from, DefenseDetailActivity.class);
        intent.putExtra("id", id);
        from.startActivity(intent);
    }
}
