/*
 * Lets a logged-in user publish a new job posting or edit an existing one, depending on whether a
 * recruitId extra is present. On create it asks for the work-type and settle-type dictionaries,
 * binds the views and fills defaults. For a new posting it then requests location permission and
 * prefills the place from a location fix; for an edit, the work-type dictionary answer triggers a
 * detail request whose result fills the form. The user picks a work type from a tag layout, a
 * start time and a settle type from pickers, and a place from ChooseLocationActivity, while gzVal,
 * jsfsVal, gpsPoint and address hold the coded values behind the visible text. Submitting
 * validates the fields in order and posts them to the save endpoint, then notifies EventBus
 * subscribers and closes on success.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.JobDetailModel;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.BaiduLocationUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.location.BDLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PublishJobActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.gz_flowlayout)
    TagFlowLayout gzFlowlayout;
    @BindView(R.id.recruit_title_et)
    EditText recruitTitleEt;
    @BindView(R.id.job_salary_et)
    EditText jobSalaryEt;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.job_desc_et)
    EditText jobDescEt;
    @BindView(R.id.telephone_et)
    EditText telephoneEt;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.settle_type_tv)
    TextView settleTypeTv;
    /**
     * Positions of the selected work-type tags; checkParams turns them back into a dictionary
     * value through their labels.
     */
    public Set<Integer> gzCheckPosSet = new HashSet();
    private TagAdapter gzAdapter;
    // 工种名称字典列表
    private List<DictInfo> gzDictList = new ArrayList();
    /**
     * Labels shown as tags, appended from the work-type dictionary answer; a selected label is
     * mapped back to its value by name.
     */
    private List<String> gzList = new ArrayList();
    // 结算方式名称字典列表
    private List<DictInfo> jsfsDictList = new ArrayList();
    /**
     * Labels offered by the settle-type picker; jsfsDictList maps a picked label back to its code.
     */
    private List<String> jsfsList = new ArrayList();
    /**
     * Only jsfsVal starts at "1"; gzVal starts null, so saving needs a tag selection or an edited
     * record's workTypeId.
     */
    private String gzVal, jsfsVal = "1";
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Longitude first, then latitude, joined by a comma, whether it comes from a location fix, the
     * location chooser or the edited record.
     */
    private String gpsPoint;
    /**
     * Full address sent apart from the place name shown in addressEt; only the location chooser or
     * an edited record sets it.
     */
    private String address;
    private String recruitId;//招聘id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_job);
        recruitId = getIntent().getStringExtra("recruitId");
        initData();
        // Binding must come before initView, which writes into the bound title, phone and
        // start-time views.
        ButterKnife.bind(this);
        initView();

        if (TextUtils.isEmpty(recruitId)) {//为空说明是新增，否则说明为修改需要重新初始化招聘信息
            // Only new postings prefill the place from a location fix; an edit takes its place and
            // coordinates from the stored record.
            getLocationPermission();
        }
    }

    private void initData() {
        // 工种、结算方式字典: the answers come after ButterKnife.bind, so setDictList can fill views.
        requestDictList("hcgj_work_type", this::setDictList);
        requestDictList("settle_type", this::setDictList);
    }

    private void initView() {
        titleTv.setText("发布岗位");

        // Prefills the contact phone from the logged-in account when it has one; otherwise the
        // user fills the field.
        if (Global.isLogin && !TextUtils.isEmpty(Global.netUserData.netUser.phone)) {
            telephoneEt.setText(Global.netUserData.netUser.phone);
        }

        Date date = new Date();

        // 发布的招聘，默认时间往后延一天
        date.setDate(date.getDate() + 1);
        // Date normalizes an out-of-range day, so adding one to the last day of a month rolls over
        // to the first of the next; the time is then fixed at 08:00:00 local time.
        date.setHours(8);
        date.setMinutes(0);
        date.setSeconds(0);
        // The millisecond timestamp becomes text in the same yyyy-MM-dd HH:mm:ss shape the date
        // picker writes and that is sent as validDate.
        String time = String.valueOf(date.getTime());
        String toTime = Utils.timeStamp2Date(time, "yyyy-MM-dd HH:mm:ss");
        startTimeTv.setText(toTime);
    }

    // 获取位置权限
    private void getLocationPermission() {

        // Coarse location is requested together with the storage group; the location fix starts
        // only once onGranted fires.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(PublishJobActivity.this, "定位权限被拒绝，请手动开启！");
                        // The settings dialog is offered only after a permanent denial, because
                        // the system prompt can no longer be shown for those permissions.
                        if (XXPermissions.isPermanentDenied(PublishJobActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(PublishJobActivity.this, permissions);
                        }
                    }
                });
    }

    private void initLocation() {

        // The callback fills the place field and gpsPoint only when a location object arrives; it
        // leaves the address field as it is.
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {

            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation bdLocation) {
                if (bdLocation != null) {
                    addressEt.setText(bdLocation.getAddrStr());
                    gpsPoint = longitude + "," + latitude;
                    LogUtil.e(gpsPoint);
                }
            }

        });
    }

    private void requestDetail() {
        // Does nothing when no one is logged in, and the form keeps its defaults.
        if (!Global.isLogin) {
            return;
        }
        GetRequest request = OkGo.<String>get(Api.GET_RECRUITMENT_DETAIL)
                .tag(this)
                .params("id", recruitId)
                .params("token", Global.netUserData.token);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                JobDetailModel result = null;

                // A body that fails to parse leaves result null, and the response is then ignored
                // without a message.
                try {
                    result = FastJsonUtils.parseObject(response.body(), JobDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (result != null) {
                    if (result.code == 0) {

                        // The form is filled only for code 0 with a netRecruit present; any other
                        // code is shown through the application's code toast.
                        if (result.data != null && result.data.netRecruit != null) {
                            setData(result.data.netRecruit);
                        }
                    } else {

                        LastHcgjApplication.showCodeToast(PublishJobActivity.this, result.code, result.msg);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PublishJobActivity.this, response);
            }
        });
    }

    /**
     * Copies a stored posting into the form and state fields. It needs gzAdapter, which exists
     * because requestDetail is issued only from setDictList after the adapter is built. The first
     * dictionary entry whose value equals workTypeId becomes the selected tag; if none matches,
     * gzVal keeps the record's id and no tag is shown selected.
     */
    private void setData(RecommendJobModel entity) {

        recruitTitleEt.setText(entity.title);

        if (!TextUtils.isEmpty(entity.workTypeId)) {

            gzVal = entity.workTypeId;

            gzCheckPosSet.clear();

            for (int i = 0; i < gzDictList.size(); i++) {
                if (entity.workTypeId.equals(gzDictList.get(i).value)) {
                    gzCheckPosSet.add(i);
                    break;
                }
            }
            gzAdapter.setSelectedList(gzCheckPosSet);
        }

        jobSalaryEt.setText(entity.salary);

        // 结算方式
        jsfsVal = entity.settleType;
        // The settle code and its label come straight from the record, not from the settle-type
        // dictionary, so the picker is needed only if the user changes them.
        settleTypeTv.setText(entity.settleTypeName);

        startTimeTv.setText(entity.validDate);

        jobDescEt.setText(entity.descrip);

        telephoneEt.setText(entity.telephone);

        addressEt.setText(entity.locationName);
        // address and gpsPoint are kept as stored, so an edit that leaves the place unchanged
        // resubmits the same location.
        address = entity.address;
        gpsPoint = entity.gpsPoint;
    }

    /**
     * Handles one dictionary answer, chosen by beanName, and ignores any other name. For work
     * types it rebuilds the dictionary copy, appends the labels to gzList and creates the tag
     * adapter; when editing, it also relabels the submit button and requests the stored posting.
     */
    private void setDictList(String beanName, List<DictInfo> list) {

        // 更新工种数据
        if ("hcgj_work_type".equals(beanName)) {
            gzDictList.clear();
            gzDictList.addAll(list);

            for (DictInfo info : list) {
                gzList.add(info.label);
            }

            gzAdapter = new TagAdapter<String>(gzList) {

                @Override
                public View getView(FlowLayout parent, int position, String text) {
                    TextView tv = (TextView) LayoutInflater.from(PublishJobActivity.this).inflate(
                            R.layout.tag_job_intention, gzFlowlayout, false);
                    tv.setText(text);
                    return tv;
                }
            };

            gzFlowlayout.setAdapter(gzAdapter);
            // The tag click listener only returns true; selection changes are read through the
            // select listener below.
            gzFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return true;
                }
            });

            gzFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Clearing gzVal makes checkParams derive the work type only from the selected
                    // positions, so deselecting every tag leaves it empty and blocks saving.
                    gzVal = "";

                    gzCheckPosSet.clear();
                    gzCheckPosSet.addAll(selectPosSet);
                }
            });
            // On the first answer the set is still empty, so no tag starts selected; setData
            // selects one later when editing.
            gzAdapter.setSelectedList(gzCheckPosSet);

            if (!TextUtils.isEmpty(recruitId)) {//为修改岗位，根据招聘id重新查询招聘信息
                sureBtn.setText("确认修改");
                requestDetail();
            }
        }
        // 结算方式
        else if ("settle_type".equals(beanName)) {
            jsfsDictList.clear();
            jsfsDictList.addAll(list);

            for (DictInfo info : list) {
                jsfsList.add(info.label);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.sure_btn, R.id.start_time_tv,
            R.id.settle_type_tv, R.id.location_iv, R.id.layout_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.location_iv:
                // The chooser opens at the last cached location, falling back to the app's default
                // coordinates and an empty address; this local address shadows the field.
                String latitude = (String) SpUtils.get(PublishJobActivity.this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE);
                String longitude = (String) SpUtils.get(PublishJobActivity.this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE);
                String address = (String) SpUtils.get(PublishJobActivity.this, "HCGJ_LOCATION_ADDRESS", "");
                LogUtil.e(longitude + "," + latitude);
                Intent intent = new Intent(PublishJobActivity.this, ChooseLocationActivity.class);
                intent.putExtra("lat_str", latitude);
                intent.putExtra("lng_str", longitude);
                intent.putExtra("address_str", address);
                // Request code 1 is the one onActivityResult reads back.
                startActivityForResult(intent, 1);
                break;
            case R.id.start_time_tv:
                chooseDateTime();
                break;
            case R.id.settle_type_tv:
                chooseJsfs();
                break;
            case R.id.sure_btn:
                checkParams();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled chooser leaves the place, address and gpsPoint as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    Bundle bundle = data.getExtras();
                    String lat = bundle.getString("lat_str");
                    String lng = bundle.getString("lng_str");
                    // Stored as longitude then latitude, matching the location callback; for
                    // example, lat "30.5" and lng "114.3" give "114.3,30.5".
                    gpsPoint = lng + "," + lat;
                    address = bundle.getString("address_str");
                    String location = bundle.getString("location_name_str");
                    // The field shows the place name while address keeps the full address; both
                    // are sent on save.
                    addressEt.setText(location);
                    break;
            }
        }
    }

    // 用户选择开工日期与时间
    private void chooseDateTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added to get the 1-based month the picker takes;
        // the selectable range therefore starts today.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DateTimePicker picker = new DateTimePicker(this, 3);

        picker.setDateRangeStart(year, month, day);
        // The selectable range ends at 2025-12-31, or at the end of the current year once that
        // date has passed.
        picker.setDateRangeEnd(Math.max(2025, year), 12, 31);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Seconds are fixed at :00, so the text keeps the yyyy-MM-dd HH:mm:ss shape set in
                // initView.
                startTimeTv.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
            }
        });

        picker.show();
    }

    // 选择结算方式
    private void chooseJsfs() {
        // Nothing opens until the settle-type dictionary has arrived and filled jsfsList.
        if (jsfsList == null || jsfsList.size() <= 0) {
            return;
        }

        OptionPicker optionPicker = new OptionPicker(this, jsfsList);
        optionPicker.setShadowVisible(false);
        optionPicker.setTextSize(18);
        optionPicker.setOffset(3);//偏移量
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                settleTypeTv.setText(item);
                // The picker returns only the label, so the code is looked up by that label in the
                // settle-type dictionary.
                jsfsVal = OtherUtils.getValueByDictName(item, jsfsDictList);// 结算方式编号
            }
        });
        optionPicker.show();
    }

    // 检测提交的参数是否合法
    private void checkParams() {

        // 获取选中工种的编号
        for (Integer index : gzCheckPosSet) {
            // Each selected position is mapped from label to value and overwrites gzVal, so with
            // several positions the last one the HashSet iterates wins; with none, gzVal keeps its
            // earlier value.
            String name = gzList.get(index);

            gzVal = OtherUtils.getValueByDictName(name, gzDictList);
        }

        // 招聘标题
        if (TextUtils.isEmpty(recruitTitleEt.getText().toString())) {
            ToastUtil.show(this, "请输入招聘标题");
            return;
        }

        // 工人的工种
        if (TextUtils.isEmpty(gzVal)) {
            ToastUtil.show(this, "请选择所需工种");
            return;
        }

        // 岗位工资
        if (TextUtils.isEmpty(jobSalaryEt.getText().toString())) {
            ToastUtil.show(this, "请输入岗位工资");
            return;
        }

        // 开工时间
        if (TextUtils.isEmpty(startTimeTv.getText().toString())) {
            ToastUtil.show(this, "请选择开工时间");
            return;
        }

        // 岗位描述
        if (TextUtils.isEmpty(jobDescEt.getText().toString())) {
            ToastUtil.show(this, "请输入岗位描述等信息");
            return;
        }

        // 联系电话
        if (TextUtils.isEmpty(telephoneEt.getText().toString())) {
            ToastUtil.show(this, "请输入联系电话");
            return;
        }

        // 工作地点
        if (TextUtils.isEmpty(addressEt.getText().toString())) {
            ToastUtil.show(this, "请输入工作地点");
            return;
        }

        // 结算方式
        if (TextUtils.isEmpty(jsfsVal)) {
            ToastUtil.show(this, "请选择结算方式");
            return;
        }

        // Reached only when every check has passed. Each failed check shows its own toast and
        // stops at the first problem, in the order title, work type, salary, start time,
        // description, phone, place, settle type.
        requestSave();
    }

    //新增或修改招聘
    private void requestSave() {
        // The token, userId and entId all come from the logged-in account data, so nothing is sent
        // without it.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }

        PostRequest request = OkGo.<String>post(Api.SAVE_RECRUITMENT)
                .tag(this);
        // An id is sent only when editing; a new posting goes to the same endpoint without one.
        if (!TextUtils.isEmpty(recruitId)) {
            request.params("id", recruitId);
        }
        request.params("title", recruitTitleEt.getText().toString())
                .params("token", Global.netUserData.token)
                .params("salary", jobSalaryEt.getText().toString())
                .params("workTypeId", gzVal)
                .params("settleType", jsfsVal)
                .params("descrip", jobDescEt.getText().toString())
                .params("validDate", startTimeTv.getText().toString())
                .params("telephone", telephoneEt.getText().toString())
                .params("locationName", addressEt.getText().toString())
                .params("address", address)
                .params("gpsPoint", gpsPoint)
                .params("userId", Global.netUserData.netUser.id)
                .params("entId", Global.netUserData.netUser.entId)
                .params("openId", "dahua");

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel result = null;

                try {
                    result = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (result != null) {
                    if (result.code == 0) {
                        // On code 0, subscribers get a MessageEvent carrying "4" before the toast
                        // and finish.
                        EventBus.getDefault().post(new MessageEvent("4"));

                        ToastUtil.show(PublishJobActivity.this, "岗位发布成功");
                        finish();
                    } else {
                        LastHcgjApplication.showCodeToast(PublishJobActivity.this, result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PublishJobActivity.this, response);
            }
        });
    }

    /**
     * Pass a recruitId to edit that posting, or null to publish a new one.
     */
    public static void startActivity(Context context, String recruitId) {
        Intent intent = new Intent(context, PublishJobActivity.class);
        intent.putExtra("recruitId", recruitId);
        context.startActivity(intent);
    }
}
