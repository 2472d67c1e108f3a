/*
 * Edits an existing work contract between two parties, or creates a new one, on one screen.
 * onCreate reads the intent extras, and initView picks the mode from isCreat: "true" fills the
 * parties from the logged-in user and the extras and sets up a location callback, while null loads
 * the contract from the server and setData fills the form. Date pickers, the location picker
 * result and the salary field change the shared fields. The submit button runs checkValue, then a
 * confirmation dialog, then either requestEmployWorker or addContract. A successful request posts
 * an EventBus message and shows a dialog whose button closes the screen.
 */
package com.torremex.hccraftsman.activity;

import android.app.Activity;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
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
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.BottomDateToDayPickerPop;
import com.baidu.location.BDLocation;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Extends BaseActivity and overrides its tipDialog, so that confirming the success dialog also
 * finishes this screen.
 */
public class ContractEditActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_jfname)
    TextView jftvName;
    @BindView(R.id.tv_jfidcard)
    TextView jftvIdcard;
    @BindView(R.id.tv_yfname)
    TextView yftvName;
    @BindView(R.id.tv_yfidcard)
    TextView yftvIdcard;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.layout_idcard)
    LinearLayout layoutIdcard;
    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.layout_salary)
    LinearLayout layoutSalary;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_paytime)
    LinearLayout layoutPaytime;
    @BindView(R.id.tv_salary)
    EditText tvSalary;
    @BindView(R.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Set from the loaded contract's path in getContractDetails. The preview button reads path
     * instead, which setData fills from the same server value.
     */
    private String contractPath = "";
    @BindView(R.id.right_tv)
    TextView rightTv;

    private BasePopupView basePopupView;
    /**
     * Year, month and day of the chosen start and end dates, compared in chooseDate. A year of 0
     * marks that date as not held, and the comparison then skips it.
     */
    private int startYear = 0;
    private int startMonth = 0;

    private int endYear = 0;
    private int endMonth = 0;
    private int startDay = 0;
    private int endDay = 0;
    /**
     * Separators written before the month and the day when a picked date is shown. "-0" pads a
     * one-digit value and "-" is used otherwise. All three picker types share them, and every pick
     * sets both again.
     */
    private String regulerytm="-";
    private String regulermtd="-";

    /**
     * Path of the contract file, from the intent or from setData. The preview click does nothing
     * while it is empty.
     */
    private String path;
    private String userId;

    private String jobId;
    private String name;
    private String idcard;

    /**
     * Held as "longitude,latitude". initLocation, setData and onActivityResult write it, and both
     * requests send it as it stands.
     */
    private String gpsPoint;


    /**
     * Mode flag from the intent: "true" creates a contract, and null edits an existing one found
     * by contractId. Any other value makes initView do neither and makes the confirm dialog send
     * nothing.
     */
    private String isCreat;
    private String contractId;

    /**
     * Address sent when creating. The location callback or the picker result fills it, and it is
     * kept apart from the text in tvAddress.
     */
    private String address;
    private BaiduLocationUtils baiduLocationUtils;
    private String money;

    /**
     * Puts only contractId and path in the intent, so isCreat stays null and the screen opens in
     * edit mode and loads the contract by that id.
     */
    public static void startActivity(Context mContext,String contractId,String path){
        Intent intent = new Intent(mContext,ContractEditActivity.class);
        intent.putExtra("contractId",contractId);
        intent.putExtra("path",path);
        mContext.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which writes into them.
        setContentView(R.layout.activity_contract_edit);
        ButterKnife.bind(this);

        contractId = getIntent().getStringExtra("contractId");
        path = getIntent().getStringExtra("path");

        isCreat = getIntent().getStringExtra("isCreat");
        userId =  getIntent().getStringExtra("userId");
        money =   getIntent().getStringExtra("money");

        jobId =  getIntent().getStringExtra("jobId");
        name =  getIntent().getStringExtra("name");
        idcard =  getIntent().getStringExtra("idcard");


        gpsPoint =  getIntent().getStringExtra("gpsPoint");

        initView();
    }

    private void initView() {
        titleTv.setText("合同编辑");
        rightTv.setText("合同预览");
        layoutRight.setVisibility(View.VISIBLE);
        if (isCreat!=null){

            // Create mode: party A (甲方) comes from the logged-in user in Global and party B (乙方)
            // from the name and idcard extras, with each ID number passed through Utils.xingID.
            // The preview button is hidden in this mode.
            if (isCreat.equals("true")){
                titleTv.setText("新建合同");
                tvAdd.setText("新建合同");
                if (Global.netUserData.netUser.name!=null){
                    jftvName.setText(Global.netUserData.netUser.name);
                }

                if (Global.netUserData.netUser.idcard!=null){
                    jftvIdcard.setText(Utils.xingID(Global.netUserData.netUser.idcard));
                }

                if (name != null){
                    yftvName.setText(name);
                }

                if (idcard != null){
                    yftvIdcard.setText(Utils.xingID(idcard));
                }
                initLocation();
                layoutRight.setVisibility(View.GONE);
            }
        }else{
            // Edit mode: the fields stay empty until the server reply reaches setData.
            getContractDetails();
        }

    }

    private void initLocation() {
        // The callback fills both the address field and tvAddress, and a null BDLocation leaves
        // them as they were. Example: longitude 120.1 and latitude 30.2 give gpsPoint
        // "120.1,30.2", the same order that the address click splits.
        baiduLocationUtils = new BaiduLocationUtils(ContractEditActivity.this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation bdLocation) {
                if (bdLocation != null){
                    address = bdLocation.getAddrStr();
                    tvAddress.setText(bdLocation.getAddrStr());
                    gpsPoint = longitude + "," + latitude;
                    LogUtil.e(gpsPoint);
                }
            }
        });
    }

    /**
     * One handler for all the clickable rows. The type code given to chooseDate picks which field
     * the date fills: 1 the start date, 2 the end date, 3 the pay date.
     */
    @OnClick({R.id.layout_back, R.id.layout_starttime,R.id.layout_paytime,R.id.layout_endtime,R.id.tv_add,R.id.layout_right,R.id.layout_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_starttime:
                chooseDate(1,"合同开始时间");
                break;
            case R.id.layout_paytime:
                chooseDate(3,"支付工资时间");
                break;
            case R.id.layout_endtime:
                chooseDate(2,"合同结束时间");
                break;
            case R.id.tv_add:
                checkValue();
                break;
            case R.id.layout_right:
                // Preview opens the server file at Api.IMAGE_DOMAIN_URL joined with path. With no
                // path nothing happens.
                if (!Utils.isEmpty(path)){
                    FileDisplayActivity.show(ContractEditActivity.this, Api.IMAGE_DOMAIN_URL + path);
                }
                break;
            case R.id.layout_address:
                // A gpsPoint ("longitude,latitude") that holds a comma is split and passed on to
                // the location picker. Without one, only the address text is sent.
                if (gpsPoint != null && gpsPoint.contains(",")){
                    // Index 0 is the longitude and index 1 the latitude, matching how gpsPoint is
                    // built.
                    String[] gps = gpsPoint.split(",");
                    String latStr = gps[1];
                    String lngStr = gps[0];
                    String tvAddressStr = tvAddress.getText().toString();
                    LogUtil.e(lngStr+","+latStr);
                    Intent intent = new Intent(this,ChooseLocationActivity.class);
                    intent.putExtra("lat_str",latStr);
                    intent.putExtra("lng_str",lngStr);
                    intent.putExtra("address_str",tvAddressStr);
                    // Request code 1 is the only one onActivityResult handles.
                    startActivityForResult(intent,1);
                }
                else {
                    Intent intent = new Intent(this,ChooseLocationActivity.class);
                    String tvAddressStr = tvAddress.getText().toString();
                    intent.putExtra("address_str",tvAddressStr);
                    startActivityForResult(intent,1);
                }
                break;

        }
    }

    /**
     * Fetches the contract by contractId behind a loading dialog, and the reply drives setData.
     */
    private void getContractDetails() {
        GetRequest<String> postRequest = OkGo.<String>get(Api.PRO_FIND_CONTRACT_BY_ID)
                .tag(this)
                .params("contractId", contractId);

        postRequest.execute(new LoadingDialogCallback(ContractEditActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ContractConfirmModel contractListModel = null;
                try {
                    contractListModel = FastJsonUtils.parseObject(response.body(), ContractConfirmModel.class);

                    // A reply with no data or netContract throws here. The catch prints it, and
                    // the null checks below then skip setData, so the form stays empty.
                    contractPath = contractListModel.data.netContract.path;
                    if (!TextUtils.isEmpty(contractListModel.data.netContract.path)) {
                        layoutRight.setVisibility(View.VISIBLE);
                    } else {
                        layoutRight.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (contractListModel != null) {
                    // Code 0 means success. Any other code is shown through showCodeToast with the
                    // server message.
                    if (contractListModel.code == 0) {
                        if (contractListModel.data != null && contractListModel.data.netContract!=null) {
                            // jobId and userId are taken from the contract, replacing the intent
                            // extras, so a later request uses the loaded values.
                            jobId = contractListModel.data.netContract.recruitId;
                            userId = contractListModel.data.netContract.userId;
                            setData(contractListModel.data.netContract);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(ContractEditActivity.this, contractListModel.code, contractListModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback runs first, then showResultToast reports the failed response.
                super.onError(response);
                LastHcgjApplication.showResultToast(ContractEditActivity.this, response);
            }
        });
    }

    /**
     * Copies a loaded contract into the form. An empty server value leaves its view untouched, so
     * any text already there stays.
     */
    private void setData(WorkerContractStatus netContract) {
        path = netContract.path;
        gpsPoint = netContract.gpsPoint;
        if (!TextUtils.isEmpty(netContract.jfName)){
            jftvName.setText(netContract.jfName);
        }
        if (!TextUtils.isEmpty(netContract.yfName)){
            yftvName.setText(netContract.yfName);
        }
        if (!TextUtils.isEmpty(netContract.jfIdcard)){
            jftvIdcard.setText(Utils.xingID(netContract.jfIdcard));
        }
        if (!TextUtils.isEmpty(netContract.yfIdcard)){
            yftvIdcard.setText(Utils.xingID(netContract.yfIdcard));
        }

        if (!TextUtils.isEmpty(netContract.salary)){
            tvSalary.setText(netContract.salary);
        }

        // With no start, end or pay date the contract counts as unfilled: the button reads 新建合同
        // (new contract) and the location callback is set up. Any one of these dates makes the
        // button read 保存 (save).
        if (TextUtils.isEmpty(netContract.startDate) && TextUtils.isEmpty(netContract.endDate) && TextUtils.isEmpty(netContract.payDate)){
            tvAdd.setText("新建合同");
            initLocation();
        }else {
            tvAdd.setText("保存");
        }

        // The loaded dates also fill the fields the date pickers compare against. A date that does
        // not parse leaves its year at 0, as if none were held.
        Calendar loaded = Calendar.getInstance();
        if (!TextUtils.isEmpty(netContract.startDate)){
            tvStarttime.setText(netContract.startDate);
            try {
                // Calendar.MONTH counts from 0, so March comes back as 2 and the +1 stores 3, the
                // same range that chooseDate writes into these fields.
                loaded.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(netContract.startDate));
                startYear = loaded.get(Calendar.YEAR);
                startMonth = loaded.get(Calendar.MONTH) + 1;
                startDay = loaded.get(Calendar.DAY_OF_MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(netContract.endDate)){
            tvEndtime.setText(netContract.endDate);
            try {
                // The same Calendar is reused, and setTime replaces the start date it held.
                loaded.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(netContract.endDate));
                endYear = loaded.get(Calendar.YEAR);
                endMonth = loaded.get(Calendar.MONTH) + 1;
                endDay = loaded.get(Calendar.DAY_OF_MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(netContract.payDate)){
            tvPaytime.setText(netContract.payDate);
        }
        if (!TextUtils.isEmpty(netContract.contractPayDate)){
            // When both are set, contractPayDate overwrites payDate in the pay field.
            tvPaytime.setText(netContract.contractPayDate);
        }

        if (!TextUtils.isEmpty(netContract.address)){
            tvAddress.setText(netContract.address);
        }
        gpsPoint = netContract.gpsPoint;

    }

    /**
     * Checks the form in a fixed order and stops at the first empty or bad field, with a toast
     * that names it. Only a fully filled form reaches the confirmation dialog. TextUtils.isEmpty
     * rejects only zero-length text, so text made only of spaces passes.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(jftvName.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "甲方姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(jftvIdcard.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "甲方身份证不能为空");
            return;
        }

        if (TextUtils.isEmpty(yftvName.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "乙方姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(yftvIdcard.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "乙方身份证不能为空");
            return;
        }


        if (TextUtils.isEmpty(tvSalary.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "日工资不能为空");
            return;
        }

        // Text that is not a number, such as a lone "." in the salary field, is rejected with a
        // toast. A value of 0 or below is rejected with a toast.
        double salary;
        try {
            salary = Double.parseDouble(tvSalary.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.show(ContractEditActivity.this, "日工资格式不正确");
            return;
        }
        if (salary<=0){
            ToastUtil.show(ContractEditActivity.this, "日工资需大于0");
            return;
        }

        // The date and address rows are filled only by the pickers, setData or the location
        // callback. These checks therefore catch a row that was never set, or one cleared after a
        // rejected date.
        if (TextUtils.isEmpty(tvStarttime.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "合同开始时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(tvEndtime.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "合同结束时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(tvPaytime.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "工资支付时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtil.show(ContractEditActivity.this, "工作地点不能为空");
            return;
        }

        tipLyDialog(userId);
    }


    /**
     * Asks the user to confirm hours, place, work and pay with the worker by phone. Confirming
     * sends requestEmployWorker when isCreat is "true" and addContract when it is null, and
     * cancelling sends nothing.
     */
    private void tipLyDialog(String userId) {
        new MaterialDialog.Builder(ContractEditActivity.this)
                .title("提示")
                .content("录取前请先跟工人电话确认工作时间、地点、工作内容及工资情况哦～")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (isCreat!=null){

                            if (isCreat.equals("true")){
                                requestEmployWorker(userId);
                            }
                        }else{
                            addContract();
                        }

                        // The dialog closes right after the request starts, and the result arrives
                        // later in the request callback.
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 做工请求
     */
    private void requestEmployWorker(String id) {

        // Returns with no message when no user is logged in.
        if (!Global.isLogin) {

            return;
        }

        // Sends the dates, gpsPoint and salary as the text now shown, so the date format is the
        // one chooseDate or setData wrote.
        PostRequest<String> postRequest = OkGo.<String>post(Api.DO_EMPLOY_WORKER)
                .tag(this)
                .params("recruitId", jobId)
                .params("token", Global.netUserData.token)
                .params("userId", id)
                .params("startDate",tvStarttime.getText().toString())//开始時間
                .params("endDate",tvEndtime.getText().toString())//结束時間
                .params("payDate",tvPaytime.getText().toString())//结算時間
                .params("gpsPoint",gpsPoint)
                .params("salary",tvSalary.getText().toString());

        if (isCreat!=null){

            // In create mode the address is the field filled by the location callback or the
            // picker, not the text in tvAddress.
            if (isCreat.equals("true")){
                postRequest.params("address",address);
            }
        }else{
            postRequest.params("address",tvAddress.getText().toString());
        }


        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleModel = null;
                try {
                    simpleModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleModel != null) {
                    if (simpleModel.code == 0) {
                        // The server returns the new contract id in data, and it is kept in
                        // contractId.
                        contractId = simpleModel.data;
                        tipDialog(ContractEditActivity.this, "录用成功", "确定", R.drawable.dialog_success_icon_green);

                        // EventBus subscribers receive "103" after a hire. The success dialog's
                        // button then finishes this screen.
                        EventBus.getDefault().post(new MessageEvent("103"));
                    } else {
                        LastHcgjApplication.showCodeToast(ContractEditActivity.this, simpleModel.code, simpleModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ContractEditActivity.this, response);
            }
        });
    }


    /**
     * Saves edits to the contract identified by contractId and sends the address as shown in
     * tvAddress.
     */
    private void addContract() {
        PostRequest<String> postRequest = OkGo.<String>post(Api.UPDATE_CONTRACT_BY_RECRUITID)
                .tag(this)
                .params("contractId", contractId)
                .params("startDate",tvStarttime.getText().toString())//开始時間
                .params("endDate",tvEndtime.getText().toString())//结束時間
                .params("payDate",tvPaytime.getText().toString())//结算時間
                .params("gpsPoint",gpsPoint)
                .params("salary",tvSalary.getText().toString())
                .params("address",tvAddress.getText().toString());


        postRequest.execute(new LoadingDialogCallback(ContractEditActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleModel = null;
                try {
                    simpleModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleModel != null) {
                    if (simpleModel.code == 0) {
                        tipDialog(ContractEditActivity.this, "保存成功", "确定", R.drawable.dialog_success_icon_green);

                        // Posts "402" to EventBus subscribers after a save.
                        EventBus.getDefault().post(new MessageEvent("402"));

                    } else {
                        LastHcgjApplication.showCodeToast(ContractEditActivity.this, simpleModel.code, simpleModel.msg);
                    }
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ContractEditActivity.this, response);
            }
        });
    }


    /**
     * 底部天 年 月 弹出框
     */
    private void chooseDate(final int type,String title) {
        // Shows a day, month and year picker in a bottom popup. The type code decides which field
        // the listener writes.
        BottomDateToDayPickerPop bottomDatePopup = new BottomDateToDayPickerPop(ContractEditActivity.this,title);
        bottomDatePopup.setListener(new BottomDateToDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day) {
                //开始时间
                if (type == 1){
                    // The new start values are stored before the comparison. A rejection then
                    // clears the text and sets startYear to 0, so that no start counts as held.
                    startYear  = year;
                    startMonth = month;
                    startDay = day;

                    // An endYear of 0 means no end date is held (none loaded or picked yet, or the
                    // last one was rejected), so the start date is accepted without any
                    // comparison. Dates loaded from the server in setData set these fields too.
                    if(endYear!=0){
                        if(endYear < startYear ) {
                            ToastUtil.show(ContractEditActivity.this,"结束时间不能小于开始时间");
                            tvStarttime.setText("");
                            startYear = 0;
                            return;
                        }else if(endYear == startYear) {
                            if (endMonth < startMonth){
                                ToastUtil.show(ContractEditActivity.this,"结束时间不能小于开始时间");
                                tvStarttime.setText("");
                                startYear = 0;
                                return;
                            }else if (endMonth == startMonth){
                                // An earlier end day in the same year and month shows the toast
                                // and returns before the text is rewritten, so the start row keeps
                                // its previous text.
                                if (endDay < startDay){
                                    ToastUtil.show(ContractEditActivity.this,"结束时间不能小于开始时间");
                                    return;
                                }
                            }
                        }
                    }


                    // Zero-pads one-digit months and days: month 3 and day 7 give "-03" and "-07",
                    // while month 11 or day 15 take a plain "-".
                    if(month<10){
                        regulerytm="-0";
                    }else{
                        regulerytm="-";
                    }

                    if(day<10){
                        regulermtd="-0";
                    }else{
                        regulermtd="-";
                    }
                    tvStarttime.setText(year+regulerytm+month+regulermtd+day);
                    // Black text marks a row that now holds a picked value.
                    tvStarttime.setTextColor(getResources().getColor(R.color.black));
                }else if (type == 2){
                    //结束日期
                    endYear  = year;
                    // The end date gets the same checks as the start, with the new end held in
                    // endYear, endMonth and endDay.
                    endMonth = month;
                    endDay = day;
                    // Mirrors the start-date check. A startYear of 0 means no start has been
                    // loaded or picked yet, and any end date is then accepted.
                    if (startYear!=0){
                        if(endYear < startYear ) {
                            ToastUtil.show(ContractEditActivity.this,"结束时间不能小于开始时间");
                            tvEndtime.setText("");
                            endYear = 0;
                            return;
                        }else if(endYear == startYear) {
                            if (endMonth < startMonth){
                                ToastUtil.show(ContractEditActivity.this,"结束时间不能小于开始时间");
                                tvEndtime.setText("");
                                endYear = 0;
                                return;
                            }else if (endMonth == startMonth){
                                // An earlier end day in the same month shows the toast and leaves
                                // the end row's text as it was.
                                if (endDay < startDay){
                                    ToastUtil.show(ContractEditActivity.this,"结束时间不能小于开始时间");
                                    return;
                                }
                            }
                        }
                    }

                    if(month<10){
                        regulerytm="-0";
                    }else{
                        regulerytm="-";
                    }

                    if(day<10){
                        regulermtd="-0";
                    }else{
                        regulermtd="-";
                    }
                    tvEndtime.setText(year+regulerytm+month+regulermtd+day);
                    tvEndtime.setTextColor(getResources().getColor(R.color.black));

                }else if (type == 3){
                    // The pay date uses the same padding and is not compared with the contract
                    // dates.
                    if(month<10){
                        regulerytm="-0";
                    }else{
                        regulerytm="-";
                    }

                    if(day<10){
                        regulermtd="-0";
                    }else{
                        regulermtd="-";
                    }
                    tvPaytime.setText(year+regulerytm+month+regulermtd+day);
                    tvPaytime.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        // basePopupView keeps a reference to the popup that is shown.
        basePopupView = new XPopup.Builder(ContractEditActivity.this).asCustom(bottomDatePopup);
        basePopupView.show();
    }


    /**
     * 点击确定事件提示
     */
    @Override
    public void tipDialog(Context mContext, String content, String buttonText, int iconId) {
        //防止窗体溢出
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content(content)
                .iconRes(iconId)
                .positiveText(buttonText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Confirming closes the dialog and then this screen.
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are read, so a cancelled picker keeps the previous address and gpsPoint.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    Bundle bundle = data.getExtras();
                    String latStr = bundle.getString("lat_str");
                    String lngStr = bundle.getString("lng_str");
                    // Rebuilt in the same "longitude,latitude" order that the address click
                    // splits.
                    gpsPoint = lngStr+","+latStr;
                    address = bundle.getString("address_str");
                    String addressLocation = bundle.getString("location_name_str");
                    // The shown text joins the address and the location name with no separator.
                    // The address field keeps only the address, without the name.
                    tvAddress.setText(address+addressLocation);
                    break;
            }
        }
    }

}
