/*
 * Shows a labour-contract form that either creates a contract for a worker or edits an existing
 * one, then submits it to the server. onCreate reads the launch extras, and initView picks a mode
 * from isCreat. When isCreat is "true", the form takes name, ID card and salary from the extras
 * and starts location lookup. When isCreat is missing, the contract is loaded by contractId
 * through getContractDetails and setData. The shared fields gpsPoint and address are kept in step
 * by initLocation, setData and onActivityResult, and submitting runs checkValue before addContract
 * posts the form.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.ContractConfirmModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkerContractStatus;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.BaiduLocationUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.baidu.location.BDLocation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 合同可编辑
 */
public class ContractCanEditActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.layout_idcard)
    LinearLayout layoutIdcard;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.tv_salary)
    EditText tvSalary;
    @BindView(R.id.layout_salary)
    LinearLayout layoutSalary;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R.id.layout_paytime)
    LinearLayout layoutPaytime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Server-relative file path; the preview button appends it to Api.IMAGE_DOMAIN_URL. It starts
     * from the launch extra and is replaced by the loaded contract's path in setData.
     */
    private String path;
    /**
     * Mode flag read as a string. "true" means create, null means edit by contractId, and any
     * other value leaves the form unfilled and makes checkValue submit nothing.
     */
    private String isCreat;
    /**
     * contractId starts from the extra. In create mode requestEmployWorker overwrites it with the
     * id returned by the server before addContract reads it.
     */
    private String userId, jobId, money, name, idcard, contractId;
    private String contractPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_canedit);
        ButterKnife.bind(this);
        // The static startActivity helper puts only contractId and path. Launches through it leave
        // isCreat null and therefore take the loading branch.
        contractId = getIntent().getStringExtra("contractId");
        path = getIntent().getStringExtra("path");
        isCreat = getIntent().getStringExtra("isCreat");
        userId = getIntent().getStringExtra("userId");
        money = getIntent().getStringExtra("money");
        jobId = getIntent().getStringExtra("jobId");
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        initView();
    }
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }


    private void initView() {
        titleTv.setText("合同编辑");
        rightTv.setText("合同预览");
        layoutRight.setVisibility(View.VISIBLE);
        // The null check comes first, so equals is never called on null. A non-null value other
        // than "true" matches neither branch.
        if (isCreat != null) {
            if (isCreat.equals("true")) {
                tvAdd.setText("新建合同");
                tvName.setText(name);
                tvIdcard.setText(idcard);
                tvSalary.setText(money);
                initLocation();

                // A new contract has no generated file yet, so the preview button is hidden in
                // create mode.
                layoutRight.setVisibility(View.GONE);
            }
        } else {
            getContractDetails();
        }
    }


    /**
     * 地图定位相关
     */
    private BaiduLocationUtils baiduLocationUtils;
    private String gpsPoint;
    private String address;

    /**
     * Location arrives asynchronously through the listener. Until it fires, gpsPoint and address
     * stay null, and checkValue will block saving because tvAddress is still empty.
     */
    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation bdLocation) {
                if (null != bdLocation) {
                    address = bdLocation.getAddrStr();
                    tvAddress.setText(bdLocation.getAddrStr());
                    // The point is stored as "longitude,latitude", the same order that the address
                    // click handler splits and onActivityResult rebuilds.
                    gpsPoint = longitude + "," + latitude;//经度在前
                    LogUtil.e(gpsPoint);
                }
            }
        });
    }


    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_starttime,
            R.id.layout_endtime, R.id.layout_paytime, R.id.layout_address,
            R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:

                // With no path, for example before a contract file exists, the preview click does
                // nothing.
                if (!Utils.isEmpty(path))
                    FileDisplayActivity.show(this, Api.IMAGE_DOMAIN_URL + path);
                break;
            case R.id.layout_starttime:
                chooseDate(1, "合同开始时间");
                break;
            case R.id.layout_endtime:
                chooseDate(2, "合同结束时间");
                break;
            case R.id.layout_paytime:
                chooseDate(3, "支付工资时间");
                break;
            case R.id.layout_address:
                // gpsPoint is stored longitude first, for example "116.40,39.90", so str[0] is the
                // longitude and is sent under "lng_str". onActivityResult rebuilds the point as
                // lng + "," + lat from the returned extras, so the stored order only holds if
                // ChooseLocationActivity sends back the same keys it received. Without a usable
                // point the picker opens at the located position.
                String lat = null;
                String lng = null;
                // A null or empty gpsPoint gives an empty array. This avoids calling split on null
                // when setData copied a contract without a point.
                String[] str = TextUtils.isEmpty(gpsPoint) ? new String[0] : gpsPoint.split(",");
                if (str.length >= 2) {
                    lat = str[1];
                    lng = str[0];
                }
                String address_str = tvAddress.getText().toString();
                LogUtil.e(lng + "," + lat);
                //实例化目标Acitity类
                Intent intent = new Intent(this, ChooseLocationActivity.class);
                //向目标Acitity类传值
                intent.putExtra("lat_str", lat);
                intent.putExtra("lng_str", lng);
                intent.putExtra("address_str", address_str);
                //启动Intent
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_add:
                checkValue();
                break;
        }
    }

    /**
     * 合同详情
     */
    private void getContractDetails() {
        // The response is parsed into ContractConfirmModel and shown through setData only when
        // code is 0 and netContract is present.
        OkGo.<String>get(Api.PRO_FIND_CONTRACT_BY_ID)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ContractConfirmModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ContractConfirmModel.class);
                            // This runs inside the try block, so if data or netContract is null,
                            // the NullPointerException is caught and model stays non-null. The
                            // code check below still runs, and setData is then skipped by its own
                            // null checks.
                            contractPath = model.data.netContract.path;
                            if (TextUtils.isEmpty(model.data.netContract.path)) {
                                layoutRight.setVisibility(View.GONE);
                            } else {
                                layoutRight.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null && model.data.netContract != null) {
                                    setData(model.data.netContract);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ContractCanEditActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ContractCanEditActivity.this, response);
                    }
                });
    }

    /**
     * Text fields are overwritten only when the contract value is non-empty, so values already on
     * screen survive blanks. In contrast, address and gpsPoint are assigned unconditionally and
     * can become null.
     */
    private void setData(WorkerContractStatus contract) {
        path = contract.path;
        if (!TextUtils.isEmpty(contract.userName))
            tvName.setText(contract.userName);
        if (!TextUtils.isEmpty(contract.idcard))
            tvIdcard.setText(contract.idcard);
        if (!TextUtils.isEmpty(contract.contractSalary))
            tvSalary.setText(contract.contractSalary);
        // The mode is judged from the data rather than from isCreat. A contract with none of the
        // three dates set is treated as new: the button reads "新建合同" and the device location is
        // requested to fill the address.
        if (TextUtils.isEmpty(contract.startDate) && TextUtils.isEmpty(contract.endDate) && TextUtils.isEmpty(contract.contractPayDate)) {
            tvAdd.setText("新建合同");
            initLocation();
        } else {
            tvAdd.setText("保存");
        }
        if (!TextUtils.isEmpty(contract.startDate))
            tvStarttime.setText(contract.startDate);
        if (!TextUtils.isEmpty(contract.endDate))
            tvEndtime.setText(contract.endDate);
        if (!TextUtils.isEmpty(contract.contractPayDate))
            tvPaytime.setText(contract.contractPayDate);
        if (!TextUtils.isEmpty(contract.address))
            tvAddress.setText(contract.address);
        // address and gpsPoint, not tvAddress, are what addContract sends. They are set here so
        // that saving an unchanged contract resends its stored location.
        address = contract.address;
        gpsPoint = contract.gpsPoint;
    }


    /**
     * 选择日期
     */
    private void chooseDate(int type, String txt) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based while the picker takes 1 to 12, so March is read as 2 and
        // passed as 3.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mYear = c.get(Calendar.YEAR);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(this);
        // Picks are limited to 2000-01-01 through 2050-12-31. The preselected day is today, so
        // this assumes the current date falls inside that range.
        picker.setRangeEnd(2050, 12, 31);
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setTitleText(txt);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (type == 1) {
                    // The text is assembled as year-month-day from the strings the picker hands
                    // back. The colour is reset to black to replace any hint styling.
                    tvStarttime.setText(year + "-" + month + "-" + day);
                    tvStarttime.setTextColor(getResources().getColor(R.color.black));
                } else if (type == 2) {
                    tvEndtime.setText(year + "-" + month + "-" + day);
                    tvEndtime.setTextColor(getResources().getColor(R.color.black));
                } else if (type == 3) {
                    tvPaytime.setText(year + "-" + month + "-" + day);
                    tvPaytime.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        picker.show();
    }


    /**
     * This serves both saving an edit and finishing a new contract; it always posts to the same
     * update endpoint with the current contractId. Dates and salary are read from the views when
     * the request is built, while location comes from the address and gpsPoint fields.
     */
    private void addContract() {
        Log.i("==地点", String.valueOf(address));
        OkGo.<String>post(Api.UPDATE_CONTRACT_BY_RECRUITID)
                .tag(this)
                .params("contractId", contractId)
                .params("startDate", tvStarttime.getText().toString())
                .params("endDate", tvEndtime.getText().toString())
                .params("gpsPoint", gpsPoint)
                .params("salary", tvSalary.getText().toString())
                .params("contractPayDate", tvPaytime.getText().toString())
                .params("address", address)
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
                                ToastUtil.show(ContractCanEditActivity.this, "保存(新建合同)成功");
                                // Other screens are notified through EventBus with the string
                                // "402" before this one closes. On a non-zero code the screen
                                // stays open with the server message shown.
                                EventBus.getDefault().post(new MessageEvent("402"));
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(ContractCanEditActivity.this, model.code, model.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ContractCanEditActivity.this, response);
                    }
                });

    }

    /**
     * Checks run in on-screen order, and only the first empty field is reported, one toast per
     * tap. Each value is read as view text, so whitespace alone passes the check.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtil.show(this, "乙方姓名不能为空");
        } else if (TextUtils.isEmpty(tvIdcard.getText().toString())) {
            ToastUtil.show(this, "乙方身份证不能为空");
        } else if (TextUtils.isEmpty(tvSalary.getText().toString())) {
            ToastUtil.show(this, "日工资不能为空");
        } else if (TextUtils.isEmpty(tvStarttime.getText().toString())) {
            ToastUtil.show(this, "合同开始时间不能为空");
        } else if (TextUtils.isEmpty(tvEndtime.getText().toString())) {
            ToastUtil.show(this, "合同结束时间不能为空");
        } else if (TextUtils.isEmpty(tvPaytime.getText().toString())) {
            ToastUtil.show(this, "工资支付时间不能为空");
        } else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtil.show(this, "工作地点不能为空");
        } else {
            // Create mode goes through the confirmation dialog and the hire request; edit mode
            // saves directly. A non-null isCreat other than "true" passes validation but sends
            // nothing.
            if (isCreat != null) {
                if (isCreat.equals("true")) {
                    tipLyDialog(userId);
                }
            } else {
                addContract();
            }
        }
    }


    /**
     * Only the positive button triggers the request. The negative button only closes the dialog,
     * so the form stays as filled.
     */
    private void tipLyDialog(String userId) {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("录取前请先跟工人电话确认工作时间、地点、工作内容及工资情况哦～")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        requestEmployWorker(userId);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void requestEmployWorker(String userId) {
        // A logged-out user gets no feedback here. The token read below comes from
        // Global.netUserData, which the code uses only after this check.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.DO_EMPLOY_WORKER)
                .tag(this)
                .params("recruitId", jobId)
                .params("token", Global.netUserData.token)
                .params("userId", userId)
                .params("openId", "dahua")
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
                                // The contract id returned in data must be stored before
                                // addContract runs, because addContract reads contractId while
                                // building its parameters. A null id here would go out in the save
                                // request.
                                contractId = model.data;
                                addContract();
                                // The "103" event is posted right after the save request is
                                // queued, before its response arrives. A failed save still sends
                                // this event.
                                EventBus.getDefault().post(new MessageEvent("103"));
                            } else {
                                LastHcgjApplication.showCodeToast(ContractCanEditActivity.this, model.code, model.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ContractCanEditActivity.this, response);
                    }
                });
    }


    /**
     * Entry point for editing an existing contract: it passes only the id and file path, so the
     * screen opens in the loading mode.
     */
    public static void startActivity(Context context, String contractId, String path) {
        Intent intent = new Intent(context, ContractCanEditActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used by the address row. A cancelled pick leaves the previous
        // location untouched.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Bundle bundle = data.getExtras();
            String lat = bundle.getString("lat_str");
            String lng = bundle.getString("lng_str");
            // The point is rebuilt longitude first to keep the stored order. If the picker omits
            // either key, the literal text "null" ends up in gpsPoint.
            gpsPoint = lng + "," + lat;
            address = bundle.getString("address_str");
            // The screen shows location_name_str while address_str is what gets saved, so the
            // visible place name and the submitted address can differ.
            String location_name = bundle.getString("location_name_str");
            tvAddress.setText(location_name);

        }
    }


}
