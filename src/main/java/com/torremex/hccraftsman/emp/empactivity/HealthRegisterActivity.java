package com.torremex.hccraftsman.emp.empactivity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.HealthRegister;
import com.torremex.hccraftsman.emp.empmodel.HealthRegisterModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.IdcardValidator;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;

import java.util.Calendar;

/**
 * @Describe 入职健康登记；标志位 "0" 为是/有，"1" 为否/无（与 DefenseDetailActivity 相同）
 */
public class HealthRegisterActivity extends BaseActivity {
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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_idcards)
    EditText etIdcards;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_now_address)
    EditText etNowAddress;
    @BindView(R.id.tv_epidemic)
    TextView tvEpidemic;
    @BindView(R.id.iv_jzwhere)
    ImageView ivJzwhere;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.iv_health)
    ImageView ivHealth;
    @BindView(R.id.et_family)
    EditText etFamily;
    @BindView(R.id.et_travel)
    EditText etTravel;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.iv_gotowh)
    ImageView ivGotowh;
    @BindView(R.id.tv_down_car)
    TextView tvDownCar;
    @BindView(R.id.iv_godownwhw)
    ImageView ivGodownwhw;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.iv_gotime)
    ImageView ivGotime;
    @BindView(R.id.tv_stop_date)
    TextView tvStopDate;
    @BindView(R.id.ll_stop_view)
    LinearLayout llStopView;
    @BindView(R.id.et_party)
    EditText etParty;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.iv_godownwhwandtouch)
    ImageView ivGodownwhwandtouch;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    @BindView(R.id.iv_gobacktime)
    ImageView ivGobacktime;
    @BindView(R.id.et_travel_tool)
    EditText etTravelTool;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.et_village)
    EditText etVillage;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    /**
     * Each choice is stored as its index as a string. For HAVE, "0" is "有" and "1" is "无". For
     * BODY, "2" is "乏力".
     */
    private static final String[] HAVE = {"有", "无"};
    private static final String[] YES = {"是", "否"};
    private static final String[] BODY = {"健康", "发烧", "乏力", "轻咳"};
    /**
     * id is null until a record is loaded. An unchanged null id on submit is then sent for a new
     * registration.
     */
    private String id;
    /**
     * Empty means not chosen. submit() requires epidemic, body and touch, while pass, other and
     * stay may stay empty.
     */
    private String epidemic = "";
    private String body = "";
    private String pass = "";
    private String other = "";
    private String stay = "";
    private String touch = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_health_register);
        ButterKnife.bind(this);
        titleTv.setText("入职健康登记");
        // The stay-date row is shown only once stay is "0" (是).
        llStopView.setVisibility(View.GONE);
        // Prefill is attempted only for a logged-in user with an ID card number on file.
        if (Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.idCard)) {
            getByIdCard(Global.netUserData.userInfo.idCard);
        }
    }

    private void getByIdCard(String idCard) {
        OkGo.<String>get(Api.GET_HEALTH_BY_IDCARD)
                .tag(this)
                .params("idCard", idCard)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HealthRegisterModel model = FastJsonUtils.parseObject(response.body(), HealthRegisterModel.class);
                        // No error toast on a failed lookup, so the form simply starts blank.
                        if (model != null && model.code == 0 && model.data != null) {
                            setDefault(model.data);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(HealthRegisterActivity.this, response);
                    }
                });
    }

    /**
     * Copies a saved record into the form. Flag fields go through flag() so the stored codes and
     * the labels stay in step.
     */
    private void setDefault(HealthRegister d) {
        id = d.id;
        etName.setText(d.name);
        etDepartment.setText(d.deptName);
        etIdcards.setText(d.idCard);
        etPhone.setText(d.phone);
        etNowAddress.setText(d.liveAreaDetail);
        epidemic = flag(tvEpidemic, HAVE, d.liveAreaDetailDangerFlag);
        body = flag(tvHealth, BODY, d.bodyState);
        etFamily.setText(d.familyState);
        etTravel.setText(d.tripCondition);
        pass = flag(tvChannel, YES, d.passWuHanFlag);
        other = flag(tvDownCar, HAVE, d.otherState);
        stay = flag(tvStop, YES, d.stayWuHanFlag);
        // Mirrors the click handler, showing the date row only when stay is "0".
        llStopView.setVisibility("0".equals(stay) ? View.VISIBLE : View.GONE);
        tvStopDate.setText(d.stayDate);
        etParty.setText(d.joinParty);
        touch = flag(tvContact, HAVE, d.touchDangerPeopleFlag);
        tvReturnDate.setText(d.backDate);
        etTravelTool.setText(d.workMode);
        etClass.setText(d.className);
        etVerify.setText(d.checkName);
        etVillage.setText(d.villageNamePhone);
        etRemark.setText(d.remark);
    }

    /**
     * Shows names[value] and returns value. An empty or out-of-range value, e.g. "5" for HAVE,
     * leaves the label unchanged and returns "".
     */
    private static String flag(TextView tv, String[] names, String value) {
        int i = Utils.toInt(value);
        if (TextUtils.isEmpty(value) || i < 0 || i >= names.length) return "";
        tv.setText(names[i]);
        return value;
    }

    private interface Choice {
        void chosen(String value);
    }

    private void choose(TextView tv, String[] names, Choice choice) {
        new MaterialDialog.Builder(this).items(names).itemsCallback((dialog, itemView, position, text) -> {
            tv.setText(text);
            // The stored value is the picked position, matching the index codes that flag()
            // decodes.
            choice.chosen(String.valueOf(position));
        }).show();
    }

    private void chooseDate(TextView tv) {
        Calendar c = Calendar.getInstance();
        // DatePickerDialog months are zero-based, so m is shifted by one. Month index 2, day 5 is
        // written as "-03-05 00:00:00".
        new DatePickerDialog(this, (view, y, m, d) -> tv.setText(String.format("%d-%02d-%02d 00:00:00", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Checks run in order and stop at the first failure with a toast, before any request is sent.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdcards.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入姓名");
            return;
        }
        if (!IdcardValidator.isValidatedAllIdcard(idCard)) {
            ToastUtil.show(this, "请输入正确的身份证号");
            return;
        }
        if (!Utils.isMobileNumber(phone)) {
            ToastUtil.show(this, "请输入正确的手机号");
            return;
        }
        // Only these three choices are mandatory. The other flags may be sent empty.
        if (TextUtils.isEmpty(epidemic) || TextUtils.isEmpty(body) || TextUtils.isEmpty(touch)) {
            ToastUtil.show(this, "请选择疫区、身体及接触情况");
            return;
        }
        // stayDate is sent only when stay is "0". Otherwise it is blanked even if a date was
        // picked earlier.
        OkGo.<String>post(Api.SAVE_OR_UPDATE_HEALTH)
                .tag(this)
                .params("id", id)
                .params("name", name)
                .params("deptName", etDepartment.getText().toString())
                .params("idCard", idCard)
                .params("phone", phone)
                .params("liveAreaDetail", etNowAddress.getText().toString())
                .params("liveAreaDetailDangerFlag", epidemic)
                .params("bodyState", body)
                .params("familyState", etFamily.getText().toString())
                .params("tripCondition", etTravel.getText().toString())
                .params("passWuHanFlag", pass)
                .params("otherState", other)
                .params("stayWuHanFlag", stay)
                .params("stayDate", "0".equals(stay) ? tvStopDate.getText().toString() : "")
                .params("joinParty", etParty.getText().toString())
                .params("touchDangerPeopleFlag", touch)
                .params("backDate", tvReturnDate.getText().toString())
                .params("workMode", etTravelTool.getText().toString())
                .params("className", etClass.getText().toString())
                .params("checkName", etVerify.getText().toString())
                .params("villageNamePhone", etVillage.getText().toString())
                .params("remark", etRemark.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model == null) return;
                        if (model.code == 0) {
                            ToastUtil.show(HealthRegisterActivity.this, "提交成功");
                            finish();
                        } else {
                            LastHcgjApplication.showCodeToast(HealthRegisterActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(HealthRegisterActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.tv_epidemic, R.id.tv_health, R.id.tv_channel, R.id.tv_down_car, R.id.tv_stop,
            R.id.tv_stop_date, R.id.tv_contact, R.id.tv_return_date, R.id.sure_btn})
    public void onViewClicked(View view) {
        // This local id shadows the record id field inside this method.
        int id = view.getId();
        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.tv_epidemic) {
            choose(tvEpidemic, HAVE, v -> epidemic = v);
        } else if (id == R.id.tv_health) {
            choose(tvHealth, BODY, v -> body = v);
        } else if (id == R.id.tv_channel) {
            choose(tvChannel, YES, v -> pass = v);
        } else if (id == R.id.tv_down_car) {
            choose(tvDownCar, HAVE, v -> other = v);
        } else if (id == R.id.tv_stop) {
            // Toggling stay also updates the date row. A date picked earlier stays in the label
            // but is not sent unless stay is "0".
            choose(tvStop, YES, v -> {
                stay = v;
                llStopView.setVisibility("0".equals(v) ? View.VISIBLE : View.GONE);
            });
        } else if (id == R.id.tv_contact) {
            choose(tvContact, HAVE, v -> touch = v);
        } else if (id == R.id.tv_stop_date) {
            chooseDate(tvStopDate);
        } else if (id == R.id.tv_return_date) {
            chooseDate(tvReturnDate);
        } else if (id == R.id.sure_btn) {
            submit();
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HealthRegisterActivity.class));
    }
}
