/*
 * Shows a job-posting form, fills it from a recruitment record fetched by the id in the launching
 * intent, and posts the edited values back to the server. Each coded field (work type, job type,
 * age range, work-age range, skill level, settlement type, tags) lives in a string field. setData
 * fills these fields from the server record, and the pickers or the tag selection overwrite them.
 * commitInfo sends those fields rather than the displayed labels. The work-type and settlement
 * pickers take their options from dictionaries passed to setDictList, so they open nothing until
 * those lists are filled. The GPS point comes from the device location or from the location
 * chooser, and whichever writes last wins.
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

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NewJobEdit;
import com.torremex.hccraftsman.model.NewJobEditModel;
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
import com.baidu.location.BDLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps all form state in instance fields; the bound views below are usable only after
 * ButterKnife.bind in onCreate.
 */
public class NewJobEditActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tf_welfare)
    TagFlowLayout tfWelfare;
    @BindView(R.id.et_ep_name)
    EditText etEpName;
    @BindView(R.id.et_ep_phone)
    EditText etEpPhone;
    @BindView(R.id.et_ep_adress)
    EditText etEpAdress;
    @BindView(R.id.et_ep_salary)
    EditText etEpSalary;
    @BindView(R.id.tv_ep_settle)
    TextView tvEpSettle;
    @BindView(R.id.et_ep_desc)
    EditText etEpDesc;
    @BindView(R.id.tv_ep_gz)
    TextView tvEpGz;
    @BindView(R.id.ll_ep_gz)
    LinearLayout llEpGz;
    @BindView(R.id.tv_ep_lx)
    TextView tvEpLx;
    @BindView(R.id.ll_ep_lx)
    LinearLayout llEpLx;
    @BindView(R.id.tv_ep_year)
    TextView tvEpYear;
    @BindView(R.id.ll_ep_year)
    LinearLayout llEpYear;
    @BindView(R.id.tv_ep_worker_year)
    TextView tvEpWorkerYear;
    @BindView(R.id.ll_ep_worker_year)
    LinearLayout llEpWorkerYear;
    @BindView(R.id.tv_ep_skilled)
    TextView tvEpSkilled;
    @BindView(R.id.ll_ep_skilled)
    LinearLayout llEpSkilled;
    @BindView(R.id.iv_ep_location)
    ImageView ivEpLocation;
    private String descrip;
    private String salary;
    private String recruitDegree;
    private String tags;
    private String createBy;
    private String address;
    private String mobile;
    /**
     * Stored as "longitude,latitude", so longitude 116.4 and latitude 39.9 give "116.4,39.9". It
     * stays null if no location arrived and no place was chosen.
     */
    private String gpsPoint;

    private TagAdapter tfAdapter;
    /**
     * Tag positions are indices into this array. The selected indices, not the labels, go into
     * tags and are sent to the server.
     */
    private String[] tfNameArr = new String[]{"保险", "五险一金", "节日福利", "车辆接送", "单休", "双休", "工作服"
            , "工资月结"};
    private int tfVal;
    /**
     * Seeds the tag adapter's first selection in initView and then mirrors the latest selection.
     */
    public Set<Integer> tfCheckPosSet = new HashSet<>();
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Work-type code sent as workTypeId. It comes from the loaded record, or from the picked label
     * mapped back through gzDictList.
     */
    private String gzVal;
    private String workerAge;
    private String personNum;
    private String workTypeId;
    private String jobType;
    private String id;
    private String recruitAge;

    /**
     * Labels shown by the work-type picker, appended in dictionary order so that each position
     * matches the gzDictList entry at the same index.
     */
    private List<String> gzList = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares one list; setDictList replaces its
     * contents each time a work-type dictionary is delivered.
     */
    private static List<DictInfo> gzDictList = new ArrayList<>();
    private List<DictInfo> jsfsDictList = new ArrayList<>();
    private List<String> jsfsList = new ArrayList<>();
    /**
     * Settlement code sent as settleType. It starts at "1", so a form whose settlement was never
     * picked still submits a value.
     */
    private String settleType = "1";


    /**
     * The id is read before getDefault because that request sends it. initView runs before
     * getDefault so that tfAdapter exists by the time setData restores saved tags into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_job_edit);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        getDefault();
        getLocationPermission();
    }

    private void initView() {
        titleTv.setText("发布岗位");
        rightTv.setText("提交");
        layoutRight.setVisibility(View.VISIBLE);
        // 结算方式
        settleType = "1";

        // Copies the fixed tag labels into a list for the adapter, so each adapter position equals
        // its array index.
        List<String> tfList = new ArrayList<>();
        for (int i = 0; i < tfNameArr.length; i++) {
            tfList.add(tfNameArr[i]);
        }
        // 福利待遇
        tfWelfare.setMaxSelectCount(3);
        // Inflates one TextView per label from tag_job_intention; the flow layout keeps track of
        // which positions are selected, up to the three allowed above.
        tfAdapter = new TagAdapter<String>(tfList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(NewJobEditActivity.this)
                        .inflate(R.layout.tag_job_intention, tfWelfare, false);
                view.setText(s);
                return view;
            }
        };
        tfWelfare.setAdapter(tfAdapter);
        // The click listener only returns true; selection changes reach this class through the
        // select listener below.
        tfWelfare.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        tfWelfare.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // tags is the set's toString with the brackets removed. Positions 0 and 5 give
                // "[0, 5]" and so "0, 5". An empty selection gives "[]" and so an empty string,
                // which checkValue rejects.
                tfVal = -1;
                tfCheckPosSet.clear();
                tfCheckPosSet.addAll(selectPosSet);
                tags = selectPosSet.toString().substring(1, selectPosSet.toString().length() - 1);


            }
        });
        // Starts the tags from the still-empty mirror set; setData replaces this selection when
        // the loaded record has tags.
        tfAdapter.setSelectedList(tfCheckPosSet);

        // 工种、结算方式字典，供两个选择器使用
        requestDictList("hcgj_work_type", this::setDictList);
        requestDictList("settle_type", this::setDictList);

        // 默认联系人信息
        if (Global.isLogin) {
            if (Global.netUserData != null && Global.netUserData.netUser != null) {
                NetUser netUser = Global.netUserData.netUser;
                etEpName.setText(netUser.name);
                etEpPhone.setText(netUser.phone);
            }
        }
    }

    /**
     * Fetches the record for id with the user's token. On code 0 its netRecruit fills the form,
     * and on any other code the server message is toasted. A body that fails to parse is only
     * printed and leaves the form as it was.
     */
    private void getDefault() {
        GetRequest<String> stringGetRequest = OkGo.<String>get(Api.GET_RECRUITMENT_DETAIL)
                .tag(this)
                .params("id", id)
                .params("token", Global.netUserData.token);
        stringGetRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                NewJobEditModel entity = null;
                try {
                    entity = FastJsonUtils.parseObject(response.body(), NewJobEditModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != entity) {
                    if (entity.code == 0) {
                        setData(entity.data.netRecruit);
                    } else {
                        LastHcgjApplication.showCodeToast(NewJobEditActivity.this, entity.code, entity.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(NewJobEditActivity.this, response);
            }
        });
    }

    private void setData(NewJobEdit netRecruit) {
        // gzVal is taken straight from the server id, and the other submit values (jobType,
        // recruitAge, workerAge, recruitDegree, settleType) from the server codes they show, so an
        // unchanged field is sent back as it was loaded.
        gzVal = netRecruit.workTypeId;

        if (!TextUtils.isEmpty(netRecruit.workTypeId)) {
            tvEpGz.setText(OtherUtils.getWorkFlag(netRecruit.workTypeId));
        }

        if (!TextUtils.isEmpty(netRecruit.jobType)) {
            jobType = netRecruit.jobType;
            tvEpLx.setText(OtherUtils.getWorkType(netRecruit.jobType));
        }

        if (!TextUtils.isEmpty(netRecruit.recruitAge)) {
            recruitAge = netRecruit.recruitAge;
            tvEpYear.setText(OtherUtils.getAge(netRecruit.recruitAge));
        }

        if (!TextUtils.isEmpty(netRecruit.workerAge)) {
            workerAge = netRecruit.workerAge;
            tvEpWorkerYear.setText(OtherUtils.getWorkAge(netRecruit.workerAge));
        }

        if (!TextUtils.isEmpty(netRecruit.recruitDegree)) {
            recruitDegree = netRecruit.recruitDegree;
            tvEpSkilled.setText(OtherUtils.getProficiency(netRecruit.recruitDegree));
        }

        if (!TextUtils.isEmpty(netRecruit.workTypeId)) {
            tvEpGz.setText(OtherUtils.getWorkFlag(netRecruit.workTypeId));
        }

        if (!TextUtils.isEmpty(netRecruit.workTypeId)) {
            tvEpGz.setText(OtherUtils.getWorkFlag(netRecruit.workTypeId));
        }

        // netRecruit.createUser is read without a null check, so the loaded record must carry a
        // creator object.
        if (!TextUtils.isEmpty(netRecruit.createUser.realName)) {
            etEpName.setText(netRecruit.createUser.realName);
        }

        if (!TextUtils.isEmpty(netRecruit.createUser.phone)) {
            etEpPhone.setText(netRecruit.createUser.phone);
        }

        if (!TextUtils.isEmpty(netRecruit.address)) {
            etEpAdress.setText(netRecruit.address);
        }

        if (!TextUtils.isEmpty(netRecruit.salary)) {
            etEpSalary.setText(netRecruit.salary);
        }

        if (!TextUtils.isEmpty(netRecruit.descrip)) {
            etEpDesc.setText(netRecruit.descrip);
        }

        // Only codes "1" and "2" get a label here. Any other non-empty code is still kept in
        // settleType for submission, and the settlement text stays unchanged.
        if (!TextUtils.isEmpty(netRecruit.settleType)) {
            settleType = netRecruit.settleType;
            if ("1".equals(netRecruit.settleType)) {
                tvEpSettle.setText("天");
            } else if ("2".equals(netRecruit.settleType)) {
                tvEpSettle.setText("月");
            }
        }

        // tags must be a comma-separated list of integer positions, and spaces are removed before
        // parsing. The "0, 5" form written by the select listener therefore reads back as
        // positions 0 and 5, and the adapter reselects them. The raw string is stored in tags, so
        // an unchanged selection is sent back exactly as it was loaded.
        if (!TextUtils.isEmpty(netRecruit.tags)) {
            int[] temp_tags = new int[netRecruit.tags.split(",").length];
            for (int i = 0; i < netRecruit.tags.split(",").length; i++) {
                temp_tags[i] = Integer.parseInt(netRecruit.tags.replace(" ", "").toString().trim().split(",")[i]);
            }
            tfAdapter.setSelectedList(temp_tags);
            tags = netRecruit.tags;
        }

    }

    /**
     * Asks for coarse location only. When it is granted, the location utility starts. When it is
     * denied, a toast is shown, and a permanent denial also opens a dialog that points to system
     * settings.
     */
    private void getLocationPermission() {
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                        ToastUtil.show(NewJobEditActivity.this, "定位权限被拒绝，请手动开启！");

                        if (XXPermissions.isPermanentDenied(NewJobEditActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(NewJobEditActivity.this, permissions);
                        }
                    }
                });
    }

    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                // A point is stored only when a location object came back; longitude comes before
                // latitude, the same order that onActivityResult uses.
                if (location != null) {
                    gpsPoint = longitude + "," + latitude;
                    LogUtil.e(gpsPoint);
                }

            }
        });
    }

    /**
     * Copies the dictionary into the matching field and appends each label, in order, to the list
     * that picker shows; a type other than the two known ones is ignored.
     */
    private void setDictList(String dictType, List<DictInfo> dictList) {
        if ("hcgj_work_type".equals(dictType)) {
            gzDictList.clear();
            gzDictList.addAll(dictList);
            for (DictInfo info : dictList) {
                gzList.add(info.label);
            }
        } else if ("settle_type".equals(dictType)) {
            jsfsDictList.clear();
            jsfsDictList.addAll(dictList);
            for (DictInfo info : dictList) {
                jsfsList.add(info.label);
            }
        }
    }

    /**
     * Does nothing until work-type labels have arrived. The picked label is turned back into a
     * code by looking its name up in gzDictList.
     */
    private void chooseGz() {
        if (null != gzList && gzList.size() > 0) {
            OptionPicker picker = new OptionPicker(this, gzList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    tvEpGz.setText(item);
                    gzVal = OtherUtils.getValueByDictName(item, gzDictList);
                }
            });
            picker.show();
        }
    }


    /**
     * Offers three fixed job types as code/text pairs; the text is shown and its code, "1" to "3",
     * is stored in jobType. The wheel always opens on the first entry, not on the current choice.
     */
    public void onePicker(String title) {
        List<CurrencyText> timeText = new ArrayList<>();
        timeText.add(new CurrencyText("1", "长期"));
        timeText.add(new CurrencyText("2", "突击"));
        timeText.add(new CurrencyText("3", "长期/突击"));

        SinglePicker<CurrencyText> picker = new SinglePicker<>(this, timeText);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvEpLx.setText(item.getText());
                jobType = item.getType();
            }
        });
        picker.show();
    }

    /**
     * Works like onePicker but for skill level, storing codes "1" to "3" in recruitDegree and the
     * text in the skill view.
     */
    public void twoPicker(String title) {
        List<CurrencyText> qualText = new ArrayList<>();
        qualText.add(new CurrencyText("1", "小工/学徒工"));
        qualText.add(new CurrencyText("2", "中工/中级工"));
        qualText.add(new CurrencyText("3", "大工/高级工"));

        SinglePicker<CurrencyText> picker = new SinglePicker<>(this, qualText);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvEpSkilled.setText(item.getText());
                recruitDegree = item.getType();
            }
        });
        picker.show();
    }

    /**
     * Works like onePicker but for age range, with codes "1" to "4" in recruitAge. Picking
     * "30-45", for example, shows that text and stores "2".
     */
    public void threePicker(String title) {
        List<CurrencyText> ageList = new ArrayList<>();
        ageList.add(new CurrencyText("1", "18-30"));
        ageList.add(new CurrencyText("2", "30-45"));
        ageList.add(new CurrencyText("3", "45-55"));
        ageList.add(new CurrencyText("4", "55岁以上"));

        SinglePicker<CurrencyText> picker = new SinglePicker<>(this, ageList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvEpYear.setText(item.getText());
                recruitAge = item.getType();
            }
        });
        picker.show();
    }

    /**
     * Works like onePicker but for work-age range, with codes "1" to "5" stored in workerAge.
     */
    public void fourPicker(String title) {
        List<CurrencyText> workerAgeList = new ArrayList<>();
        workerAgeList.add(new CurrencyText("1", "小于2年"));
        workerAgeList.add(new CurrencyText("2", "2-5年"));
        workerAgeList.add(new CurrencyText("3", "5-10年"));
        workerAgeList.add(new CurrencyText("4", "10-20年"));
        workerAgeList.add(new CurrencyText("5", "大于20年"));

        SinglePicker<CurrencyText> picker = new SinglePicker<>(this, workerAgeList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvEpWorkerYear.setText(item.getText());
                workerAge = item.getType();
            }
        });
        picker.show();
    }

    /**
     * Settlement options come from the settle_type dictionary, so nothing opens until it has
     * loaded. The picked label is mapped back to its code for settleType.
     */
    public void fivePicker() {
        if (null != jsfsList && jsfsList.size() > 0) {
            OptionPicker picker = new OptionPicker(this, jsfsList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    tvEpSettle.setText(item);
                    settleType = OtherUtils.getValueByDictName(item, jsfsDictList);
                }
            });
            picker.show();
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.iv_ep_location, R.id.tv_ep_settle
            , R.id.ll_ep_gz, R.id.ll_ep_lx, R.id.ll_ep_year, R.id.ll_ep_worker_year, R.id.ll_ep_skilled})
    public void onViewClicked(View view) {
        // Sends each bound click to its picker or action. The settlement picker opens from its
        // text view, and the other pickers open from their row layouts.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_ep_location:
                // The chooser opens at the last stored location, or at the default coordinates
                // with an empty address when nothing was saved.
                String lat = (String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE);
                String lng = (String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE);
                String address = (String) SpUtils.get(this, "HCGJ_LOCATION_ADDRESS", "");
                LogUtil.e(lng + "," + lat);
                Intent intent = new Intent(NewJobEditActivity.this, ChooseLocationActivity.class);
                intent.putExtra("lat_str", lat);
                intent.putExtra("lng_str", lng);
                intent.putExtra("address_str", address);
                // Request code 1 is the value onActivityResult checks to recognise this chooser's
                // result.
                startActivityForResult(intent, 1);
                break;
            case R.id.layout_right:
                // Submitting reaches the server only through checkValue.
                checkValue();
                break;
            case R.id.ll_ep_gz:
                // 工种
                chooseGz();
                break;
            case R.id.ll_ep_lx:
                // 岗位类型
                onePicker("岗位类型");
                break;
            case R.id.ll_ep_year:
                // 年龄区间
                threePicker("年龄区间");
                break;
            case R.id.ll_ep_worker_year:
                // 工龄区间
                fourPicker("工龄区间");
                break;
            case R.id.ll_ep_skilled:
                // 熟练度
                twoPicker("熟练度");
                break;
            case R.id.tv_ep_settle:
                // 结算方式
                fivePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Validation runs in form order and stops at the first empty field with a toast. The checks
     * look at displayed text, not the backing codes.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(tvEpGz.getText().toString())) {
            ToastUtil.show(this, "请选择岗位工种");
            return;
        }
        if (TextUtils.isEmpty(tvEpLx.getText().toString())) {
            ToastUtil.show(this, "请选择岗位类型");
            return;
        }
        if (TextUtils.isEmpty(etEpSalary.getText().toString())) {
            ToastUtil.show(this, "请输入岗位工资");
            return;
        }

        if (TextUtils.isEmpty(etEpDesc.getText().toString())) {
            ToastUtil.show(this, "请输入岗位描述");
            return;
        }

        if (TextUtils.isEmpty(etEpAdress.getText().toString())) {
            ToastUtil.show(this, "请输入|选择工作地点");
            return;
        }

        if (TextUtils.isEmpty(tvEpYear.getText().toString())) {
            ToastUtil.show(this, "请选择年龄区间");
            return;
        }

        if (TextUtils.isEmpty(tvEpWorkerYear.getText().toString())) {
            ToastUtil.show(this, "请选择工龄区间");
            return;
        }

        if (TextUtils.isEmpty(tvEpSkilled.getText().toString())) {
            ToastUtil.show(this, "请选择熟练度");
            return;
        }

        // Tags are checked through the tags field, which becomes an empty string once every tag is
        // deselected. Settlement is not checked, since settleType starts at "1".
        if (TextUtils.isEmpty(tags)) {
            ToastUtil.show(this, "请至少选择一种岗位标签");
            return;
        }

        if (TextUtils.isEmpty(etEpName.getText().toString())) {
            ToastUtil.show(this, "请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(etEpPhone.getText().toString())) {
            ToastUtil.show(this, "请输入手机号");
            return;
        }

        // Reached only after every check above has passed.
        commitInfo();

    }

    /**
     * Publishes the form. The address and contact fields are read from the views, while the coded
     * fields come from the loaded or picked values.
     */
    private void commitInfo() {
        // createBy and mobile come from the contact inputs, so whatever name and phone are shown
        // there are submitted, whether prefilled or typed.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Api.PRO_ENTERPRISE_PUBLISH)
                .tag(this)
                .params("id", id)
                .params("token", Global.netUserData.token)
                .params("workTypeId", gzVal)
                .params("jobType", jobType)
                .params("salary", etEpSalary.getText().toString())
                .params("settleType", settleType)
                .params("descrip", etEpDesc.getText().toString())
                .params("gpsPoint", gpsPoint)
                .params("address", etEpAdress.getText().toString())
                .params("recruitAge", recruitAge)
                .params("workerAge", workerAge)
                .params("recruitDegree", recruitDegree)
                .params("tags", tags)
                .params("createBy", etEpName.getText().toString())
                .params("mobile", etEpPhone.getText().toString());
        stringPostRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel entity = null;
                try {
                    entity = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != entity) {
                    // On code 0 the activity shows a success toast and closes. A non-zero code
                    // keeps the form open and shows the server message, and a body that cannot be
                    // parsed leaves it open with no message.
                    if (entity.code == 0) {
                        ToastUtil.show(NewJobEditActivity.this, "发布成功");
                        finish();
                    } else {
                        LastHcgjApplication.showCodeToast(NewJobEditActivity.this, entity.code, entity.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(NewJobEditActivity.this, response);
            }
        });
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only a successful result for request code 1, the location chooser. The point is
        // rebuilt as "lng,lat" from the returned strings. The address input shows the returned
        // location name, which is what commitInfo sends as address. The returned address string
        // goes into the address field and is not shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Bundle bundle = intent.getExtras();
                String lat = bundle.getString("lat_str");
                String lng = bundle.getString("lng_str");
                gpsPoint = lng + "," + lat;
                address = bundle.getString("address_str");
                String locationName = bundle.getString("location_name_str");
                etEpAdress.setText(locationName);
            }
        }
    }

    /**
     * Opens the form with the given id, which getDefault uses to load the record and commitInfo
     * sends back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, NewJobEditActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
