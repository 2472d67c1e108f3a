/*
 * Runs a job-posting form that a logged-in user fills in and then either saves as a draft or
 * publishes to the server. onCreate reads the screen mode and an optional existing posting from
 * the intent. initView pre-fills the form from the signed-in user, from a posting passed in for
 * editing, or from a draft reloaded by the id stored in preferences, and it starts the requests
 * for the tag list and for the worker-type, settlement and salary dictionaries. Bottom pop-ups
 * built from those dictionaries write a label into the form and the matching value into fields
 * such as gzVal, settleType and urgentType. Both action buttons go through checkValue, which on
 * success calls commitInfo to post every field; a draft save stores the returned id under JOBSP
 * and a publish removes it. Several asynchronous callbacks (draft detail, location fix, location
 * picker) write the same fields, so whichever result is handled last wins.
 */
package com.torremex.hccraftsman.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.ChooseLocationActivity;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.model.ClassfyidModel;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.IntegralBalanceModel;
import com.torremex.hccraftsman.model.JobDetailModel;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.SelectTypeModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkTypeModel;
import com.torremex.hccraftsman.model.WorkerPublicItemModel;
import com.torremex.hccraftsman.model.pusCardModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.BaiduLocationUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.location.BDLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业招聘发布岗位信息
 */
public class PublishPostActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_ep_gz)
    LinearLayout llEpGz;
    @BindView(R.id.ll_jj_zp)
    LinearLayout ll_jj_zp;
    @BindView(R.id.tv_jj_zp)
    TextView tv_jj_zp;
    @BindView(R.id.tv_ep_gz)
    TextView tvEpGz;
    @BindView(R.id.et_ep_name)
    EditText etEpName;
    @BindView(R.id.et_ep_phone)
    EditText etEpPhone;
    @BindView(R.id.et_ep_desc)
    EditText etEpDesc;
    @BindView(R.id.et_ep_adress)
    TextView etEpAdress;
    @BindView(R.id.iv_ep_location)
    ImageView ivEpLocation;
    @BindView(R.id.tv_ep_settle)
    TextView tvEpSettle;
    @BindView(R.id.sure_btn)
    TextView sure_btn;
    @BindView(R.id.rea_view)
    RelativeLayout viewall;
    @BindView(R.id.et_ep_salary_high)
    EditText et_ep_salary_high;
    @BindView(R.id.et_ep_salary_low)
    EditText et_ep_salary_low;
    @BindView(R.id.et_project)
    EditText et_project;
    @BindView(R.id.tv_ep_js)
    TextView tv_ep_js;
    /**
     * Screen mode from the "mType" extra: 1 shows the publish title and lets the location fix fill
     * the address, 2 shows the edit title and copies defaultBean into the form, and -1 means the
     * extra was missing.
     */
    private int mType;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.linear_classfyid)
    RelativeLayout linear_classfyid;
    @BindView(R.id.linear_salary)
    LinearLayout linear_salary;
    private TagAdapter tfAdapter;
    private int tfVal;
    private String salaryValue = "0";
    private String[] tfNameArr = {"保险", "五险一金", "节日福利", "车辆接送", "单休", "双休", "工作服","工资月结"};
    /**
     * Positions in the tag list to show as checked when the adapter is set; filled in
     * initClassfyid by matching classfyidSelectString, and only ever added to.
     */
    public Set<Integer> tfCheckPosSet = new HashSet<>();
    private String workTypeId, workTypeValue;
    /**
     * Worker-type value sent as workerType; set from the chosen second-level entry of the
     * work-type pop-up, or from a reloaded draft or an edited posting.
     */
    private String gzVal;
    private List<String> gzList = new ArrayList<>();
    private static List<DictInfo> gzDictList = new ArrayList<>();
    private List<DictInfo> jsfsDictList = new ArrayList<>();
    private List<String> jsfsList = new ArrayList<>();
    private String jsType;
    /**
     * Settlement value sent as settleType; it starts at "1", but checkValue still requires the
     * settlement label, so a choice or a loaded value is needed before anything is sent.
     */
    private String settleType = "1";
    /**
     * Sent as topFlag: "0" for regular and "1" for urgent, matching the two fixed entries of the
     * urgent pop-up; stays "0" if nothing is chosen or loaded.
     */
    private String urgentType = "0";
    /**
     * Posting passed in through startActivity; null when the intent has no "bean" extra, in which
     * case setDefault leaves the form alone.
     */
    private WorkerPublicItemModel.DataBean.PageInfoBean.ListBean defaultBean;
    /**
     * These dictionary beans stay null until their responses are parsed, and each pop-up checks
     * for that before building its list.
     */
    private WorkTypeModel workTypeBean;
    private SelectTypeModel payTypeBean;
    private SelectTypeModel salaryTypeBean;
    /**
     * The pop-up item lists are fields, not locals, so each is built on its first opening only and
     * keeps its selected flags across later openings.
     */
    List<CurrencyText> popWorkTypeList = new ArrayList<>();//职位工种底部弹框
    List<CurrencyText> popTopTypeList = new ArrayList<>();
    List<CurrencyText> popPayTypeList = new ArrayList<>();//职位结算底部弹框
    List<CurrencyText> popTopPayList = new ArrayList<>();//结算方式选中
    List<CurrencyText> popUrgentList = new ArrayList<>();//紧急招聘弹框
    List<CurrencyText> popSalaryTypeList = new ArrayList<>(); //岗位工资弹框
    List<CurrencyText> popTopSalaryList = new ArrayList<>(); //岗位工资顶部选中
    List<CurrencyText> popWorkTypeOneList = new ArrayList<>();
    List<CurrencyText> popCityTypeList = new ArrayList<>();
    /**
     * Holds whichever pop-up was opened last; every click and dismiss handler calls dismiss on
     * this field.
     */
    private PopupWindow mPopupWindow;
    private String salary;
    /**
     * Record id sent by commitInfo; null for a new posting, taken from defaultBean in edit mode or
     * from recruitId when a draft is reloaded.
     */
    private String id;
    private String createBy;
    private String descrip;
    private String jobType;
    private String workerAge;
    private String recruitAge;
    private String recruitDegree;
    private String tags;
    private String personNum;
    private String mobile;
    /**
     * Draft id read from preferences under JOBSP; an empty string when no draft is stored.
     */
    private String recruitId;
    /**
     * Address text sent as address: city plus district from the location fix, address_str from the
     * picker, or the stored value of a loaded posting.
     */
    private String addressCity;
    /**
     * Coordinates sent as gpsPoint in "longitude,latitude" order; for example, longitude 117.2 and
     * latitude 31.8 give "117.2,31.8".
     */
    private String gpsPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_publish);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("mType", -1);
        defaultBean = (WorkerPublicItemModel.DataBean.PageInfoBean.ListBean) getIntent().getSerializableExtra("bean");
        // initView has to run after ButterKnife.bind because it writes into the bound views. It
        // also has to run after mType and defaultBean are read, because it branches on both.
        initView();
        // Location permission is requested on every opening, but the resulting fix only changes
        // the form in mode 1.
        getLocationPermission();
    }

    private void initView() {
        // A non-empty JOBSP value is the id of a draft saved by commitInfo with state "2"; it is
        // reloaded from the server outside edit mode, and its values are written over the form.
        recruitId = (String) SpUtils.get(this, Constants.JOBSP, "");
        // Edit mode skips the draft so that it cannot overwrite the posting copied by setDefault;
        // requestDetail also returns without a request when the user is not logged in.
        if (!recruitId.equals("") && mType != 2) {
            requestDetail(recruitId);
        }
        tvRight.setText("保存草稿");
        tvRight.setTextColor(getResources().getColor(R.color.addclasscard));
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
        // set to its minimum size; with empty bounds the icon would not appear.
        Drawable punchImg = ContextCompat.getDrawable(this, R.drawable.ic_new_draft);
        int w = punchImg.getMinimumWidth();
        int h = punchImg.getMinimumHeight();
        punchImg.setBounds(0, 0, w, h);
        tvRight.setCompoundDrawables(punchImg, null, null, null);
        tvRight.setCompoundDrawablePadding(10);
        // The right-hand action carries the draft-save label and, through onViewClicked, calls
        // checkValue with state "2".
        llRight.setVisibility(View.VISIBLE);
        // The signed-in user's name and phone are only starting values. setDefault runs next and
        // setData runs later, and both replace them with the stored contact and telephone when
        // those are present.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            NetUser netUser = Global.netUserData.netUser;
            etEpName.setText(netUser.name);
            etEpPhone.setText(netUser.phone);
        }
        if (mType == 1) {
            tvTitle.setText("发布招聘岗位");
        } else if (mType == 2) {
            tvTitle.setText("编辑招聘岗位");
            // setDefault must run before initClassfyid so that classfyidSelectString already holds
            // the edited posting's labels when the tag response is matched against them.
            setDefault();
        }
        // Loads the selectable tags for classify id 1; the response also decides which tags start
        // checked.
        initClassfyid(1);
        List<String> tfNameList = new ArrayList<>();
        for (int i = 0; i < tfNameArr.length; i++) {
            tfNameList.add(tfNameArr[i]);
        }
        // These callbacks only store the parsed beans. A pop-up opened before its response is
        // parsed shows no entries, and the work-type pop-up does not open at all.
        getWorkType("hcgj_worker_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                workTypeBean = FastJsonUtils.parseObject(response.body(), WorkTypeModel.class);
            }
        });
        getType("settle_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                payTypeBean = FastJsonUtils.parseObject(response.body(), SelectTypeModel.class);
            }
        });
        getType("salary_range", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                salaryTypeBean = FastJsonUtils.parseObject(response.body(), SelectTypeModel.class);
            }
        });
        tfFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.i("==标签选择", selectPosSet.size() + selectPosSet.toString());
                // The listener receives the full current selection, not a change, so the builder
                // is emptied and rebuilt each time. For tags A, B, C with positions {0, 2}
                // selected, it builds "A,C," in the set's iteration order, and the trailing comma
                // is cut to give "A,C"; an empty selection gives "".
                classfyidString.delete(0, classfyidString.length());
                // Before the tag list has loaded, classModel is null, so any selection yields an
                // empty label string.
                if (classModel != null) {
                    for (Integer pos : selectPosSet) {
                        // Positions index classModel's data in the same order in which
                        // classNameList was built, so position pos is the tag drawn at pos.
                        classfyidString.append(classModel.getData().get(pos).getContent() + ",");
                    }
                }
                if (classfyidString.length() > 0) {
                    classfyidSelectString = classfyidString.substring(0, classfyidString.length() - 1);
                } else {
                    classfyidSelectString = "";
                }
            }
        });
    }

    /**
     * Tag list from the last FIND_CLASSFYID response that parsed; the selection listener maps
     * positions back to tag contents through it.
     */
    private ClassfyidModel classModel;
    private List<String> classNameList = new ArrayList<>();
    private StringBuilder classfyidString = new StringBuilder();
    /**
     * Comma-joined tag contents sent as recruitLabel and read in initClassfyid to pre-check tags.
     * setDefault and setData copy the stored label into it directly, so it can become null.
     */
    private String classfyidSelectString = "";
    /**
     * Sent as province; filled only by the location picker result or by a reloaded draft.
     */
    private String province = "";

    private void initClassfyid(int updateAreaId) {
        OkGo.<String>get(Api.FIND_CLASSFYID)
                .tag(this)
                .params("classifyId", updateAreaId + "")
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A parse failure is caught and printed and leaves the tag section as
                            // it was; a non-zero code also changes nothing and shows no message.
                            classModel = FastJsonUtils.parseObject(response.body(), ClassfyidModel.class);
                            if (classModel != null) {
                                if (classModel.getCode() == 0) {
                                    // The names are cleared before refilling so that a repeated
                                    // load does not duplicate them.
                                    classNameList.clear();
                                    if (classModel.getData() != null) {
                                        if (classModel.getData().size() > 0) {
                                            for (int i = 0; i < classModel.getData().size(); i++) {
                                                classNameList.add(classModel.getData().get(i).getContent());
                                                // Null when a loaded posting had no label, and then
                                                // no tag is pre-checked. For example, "A,C" splits
                                                // into ["A","C"], so if index 2 holds content "C",
                                                // position 2 is added.
                                                if (classfyidSelectString != null) {
                                                    String[] classSelectContent = classfyidSelectString.split(",");
                                                    for (int j = 0; j < classSelectContent.length; j++) {
                                                        if (classSelectContent[j].equals(classModel.getData().get(i).getContent())) {
                                                            tfCheckPosSet.add(i);
                                                        }
                                                    }
                                                }
                                            }
                                            // Each tag is inflated with the flow layout as parent
                                            // for its layout params but not attached to it,
                                            // because the flow layout adds the returned view
                                            // itself.
                                            tfAdapter = new TagAdapter<String>(classNameList) {
                                                @Override
                                                public View getView(FlowLayout parent, int position, String o) {
                                                    TextView tv = (TextView) LayoutInflater.from(PublishPostActivity.this)
                                                            .inflate(R.layout.tag_classfyid_intention, tfFlowlayout, false);
                                                    tv.setText(o);
                                                    return tv;
                                                }
                                            };
                                            tfFlowlayout.setAdapter(tfAdapter);
                                            // Applies the pre-checked positions; a stored label
                                            // that matches no tag content is simply not shown as
                                            // selected.
                                            tfAdapter.setSelectedList(tfCheckPosSet);
                                        } else {
                                            // The whole tag section is hidden when the server
                                            // returns an empty or missing list.
                                            linear_classfyid.setVisibility(View.GONE);
                                        }
                                    } else {
                                        linear_classfyid.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After the base callback's own handling, the failed response is passed to
                        // the application's toast helper; the other requests handle errors the
                        // same way.
                        LastHcgjApplication.showResultToast(PublishPostActivity.this, response);
                    }
                });
    }


    /**
     * 调用接口统计
     */
    private void count(String buttonName) {
        // Reports a button press by its name. Success is silent, and only a parsed non-zero code
        // produces a message.
        OkGo.<String>post(Api.WORKER_PHONE_SAVE)
                .tag(this)
                .params("buttonName", buttonName)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel modelData = null;
                        try {
                            modelData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (modelData != null && modelData.code != 0) {
                            LastHcgjApplication.showCodeToast(PublishPostActivity.this, modelData.code, modelData.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublishPostActivity.this, response);
                    }
                });
    }

    private void requestDetail(String id) {
        // Reading netUserData.netUser.id below depends on the login flag coming with a loaded
        // user.
        if (!Global.isLogin) return;
        double homeLatitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
        double homeLongitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        LogUtil.e(homeLongitude + "," + homeLatitude);
        OkGo.<String>get(Api.GET_RECRUITMENT_DETAIL)
                .tag(this)
                .params("id", id)
                .params("userId", Global.netUserData.netUser.id)
                .params("gpsPoint", homeLongitude + "," + homeLatitude)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JobDetailModel resultData = null;
                        try {
                            resultData = FastJsonUtils.parseObject(response.body(), JobDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultData != null) {
                            if (resultData.code == 0) {
                                // The form is filled only when the response carries a netRecruit;
                                // a code 0 without one changes nothing.
                                if (resultData.data != null && resultData.data.netRecruit != null) {
                                    setData(resultData.data.netRecruit);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(PublishPostActivity.this, resultData.code, resultData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublishPostActivity.this, response);
                    }
                });
    }

    private void setData(RecommendJobModel recruit) {
        // The draft's id is kept so that the next commitInfo sends it instead of no id.
        id = recruitId;
        gzVal = recruit.workerType;
        if (recruit.workerTypeName != null) {
            tvEpGz.setText(recruit.workerTypeName);
        }
        if (recruit.workerTypeName != null) {
            tvEpGz.setText(recruit.workerTypeName);
        }
        if (recruit.salary != null) {
            // A salary such as "3000-5000" splits into low "3000" and high "5000", while a single
            // value such as "4000" goes into both boxes. The full string also becomes the salary
            // label that commitInfo sends.
            if (recruit.salary.contains("-")) {
                String[] split = recruit.salary.split("-");
                et_ep_salary_low.setText(split[0]);
                et_ep_salary_high.setText(split[1]);
            } else {
                et_ep_salary_low.setText(recruit.salary);
                et_ep_salary_high.setText(recruit.salary);
            }
        }
        if (recruit.salary != null) {
            tvEpSettle.setText(recruit.salary);
        }
        // Copied without a null check, so a draft with no label sets it to null. It only
        // pre-checks tags if this runs before the tag response is handled.
        classfyidSelectString = recruit.recruitLabel;
        if (recruit.settleTypeName != null) {
            tv_ep_js.setText(recruit.settleTypeName);
        }
        // A flag of "1" shows the urgent label and any other flag shows the regular label; the
        // flag itself is kept as urgentType.
        if (recruit.topFlag != null) {
            if (recruit.topFlag.equals("1")) {
                tv_jj_zp.setText("紧急招聘");
            } else {
                tv_jj_zp.setText("常规招聘");
            }
            urgentType = recruit.topFlag;
        }
        // Each remaining field is copied only when non-null, so a missing value keeps what the
        // form already holds, such as the signed-in user's name.
        if (recruit.settleType != null) {
            settleType = recruit.settleType;
        }
        if (recruit.province != null) {
            province = recruit.province;
        }
        if (recruit.descrip != null) {
            etEpDesc.setText(recruit.descrip);
        }
        if (recruit.contacts != null) {
            etEpName.setText(recruit.contacts);
        }
        if (recruit.telephone != null) {
            etEpPhone.setText(recruit.telephone);
        }
        if (recruit.project != null) {
            et_project.setText(recruit.project);
        }
        if (recruit.locationName != null) {
            etEpAdress.setText(recruit.locationName);
        }
        if (recruit.address != null) {
            addressCity = recruit.address;
        }
        if (recruit.gpsPoint != null) {
            gpsPoint = recruit.gpsPoint;
        }
    }

    /**
     * Appends a comma after every int, the last one included: {1, 2} gives "1,2," and an empty
     * array gives "".
     */
    private String ArrayTransformString(int[] ints) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < ints.length; i++) {
            stringBuffer.append(ints[i] + ",");
        }
        return stringBuffer.toString();
    }

    private BaiduLocationUtils baiduLocationUtils;

    private void getLocationPermission() {
        // Asks for fine location. A grant starts the location lookup; a denial shows a toast and,
        // when the denial is permanent, a dialog that leads to the system settings.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(PublishPostActivity.this, "定位权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(PublishPostActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(PublishPostActivity.this, permissions);
                        }
                    }
                });
    }

    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                // BaiduLocationUtils reports latitude, longitude and the full BDLocation; a null
                // location is ignored.
                if (location != null) {
                    // Only a new posting takes the current position, while edit mode keeps the
                    // stored address and gpsPoint. In mode 1, a reloaded draft and this fix both
                    // write the address, so whichever is handled last stays.
                    if (mType == 1) {
                        etEpAdress.setText(location.getAddrStr());
                        gpsPoint = longitude + "," + latitude;
                        // City and district are joined with no separator; for example, city "X"
                        // and district "Y" give "XY".
                        addressCity = location.getCity() + location.getDistrict();
                        LogUtil.e(gpsPoint);
                    }
                }
            }
        });
    }

    /**
     * Edit-mode prefill from the posting passed in, with each field copied only when it is
     * non-empty.
     */
    private void setDefault() {
        if (defaultBean != null) {
            // The id is taken even when other fields are empty, so the commit carries the existing
            // posting's id.
            id = defaultBean.getId();
            if (!TextUtils.isEmpty(defaultBean.getWorkerTypeName())) {
                // The type value is copied only together with a non-empty name, which keeps label
                // and value in step; the settlement fields below follow the same rule.
                gzVal = defaultBean.getWorkerType();
                tvEpGz.setText(defaultBean.getWorkerTypeName());
            }
            // Copied without an emptiness check; it is set here, before initClassfyid runs, so
            // matching tags start checked.
            classfyidSelectString = defaultBean.getRecruitLabel();
            if (!TextUtils.isEmpty(defaultBean.getSalary())) {
                tvEpSettle.setText(defaultBean.getSalary());
                // Same split rule as setData: "3000-5000" fills low and high separately, and
                // "4000" fills both.
                if (defaultBean.getSalary().indexOf("-") == -1) {
                    et_ep_salary_low.setText(defaultBean.getSalary());
                    et_ep_salary_high.setText(defaultBean.getSalary());
                } else {
                    String[] split = defaultBean.getSalary().split("-");
                    et_ep_salary_low.setText(split[0]);
                    et_ep_salary_high.setText(split[1]);
                }
            }
            if (!TextUtils.isEmpty(defaultBean.getSettleTypeName())) {
                settleType = defaultBean.getSettleType();
                tv_ep_js.setText(defaultBean.getSettleTypeName());
            }
            if (!TextUtils.isEmpty(defaultBean.getTopFlag())) {
                urgentType = defaultBean.getTopFlag();
                if (defaultBean.getTopFlag().equals("1")) {
                    tv_jj_zp.setText("紧急招聘");
                } else {
                    tv_jj_zp.setText("常规招聘");
                }
            }
            if (!TextUtils.isEmpty(defaultBean.getDescrip())) {
                etEpDesc.setText(defaultBean.getDescrip());
            }
            if (!TextUtils.isEmpty(defaultBean.getLocationName())) {
                etEpAdress.setText(defaultBean.getLocationName());
            }
            if (!TextUtils.isEmpty(defaultBean.getGpsPoint())) {
                gpsPoint = defaultBean.getGpsPoint();
            }
            if (!TextUtils.isEmpty(defaultBean.getAddress())) {
                addressCity = defaultBean.getAddress();
            }
            if (!TextUtils.isEmpty(defaultBean.getProject())) {
                et_project.setText(defaultBean.getProject());
            }
            if (!TextUtils.isEmpty(defaultBean.getContacts())) {
                etEpName.setText(defaultBean.getContacts());
            }
            if (!TextUtils.isEmpty(defaultBean.getTelephone())) {
                etEpPhone.setText(defaultBean.getTelephone());
            }
        }
    }

    /**
     * Every action except back is guarded by DoubleUtils.isFastDoubleClick, so a quick second tap
     * does not open a second pop-up or send a second request.
     */
    @OnClick({R.id.linear_salary, R.id.iv_ep_location, R.id.ll_jj_zp, R.id.ll_back, R.id.sure_btn, R.id.ll_ep_gz, R.id.ll_ep_js, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_ep_gz://工种 弹框
                if (!DoubleUtils.isFastDoubleClick()) {
                    showWorkTypePop();
                }
                break;
            case R.id.iv_ep_location://地点选择
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The last stored position, or the Constants defaults, is passed as the
                    // picker's starting point; the result comes back to onActivityResult under
                    // request code 1.
                    String homeLatitude = (String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE);
                    String homeLongitude = (String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE);
                    String address = (String) SpUtils.get(this, "HCGJ_LOCATION_ADDRESS", "");
                    LogUtil.e(homeLongitude + "," + homeLatitude);
                    Intent intent_Map = new Intent(this, ChooseLocationActivity.class);
                    intent_Map.putExtra("lat_str", homeLatitude);
                    intent_Map.putExtra("lng_str", homeLongitude);
                    startActivityForResult(intent_Map, 1);
                }
                break;
            case R.id.ll_ep_js://结算 弹框
                if (!DoubleUtils.isFastDoubleClick()) {
                    showPayTypePop();
                }
                break;
            case R.id.ll_jj_zp://是否紧急招聘 弹框
                if (!DoubleUtils.isFastDoubleClick()) {
                    showIsJJPop();
                }
                break;
            case R.id.ll_right:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Draft save: state "2" is sent as recruitFlag and selects the draft branch in
                    // commitInfo.
                    checkValue("2");
                }
                break;
            case R.id.sure_btn:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Publish: an empty state is sent as recruitFlag and selects the publish
                    // branch in commitInfo.
                    checkValue("");
                }
                break;
            case R.id.linear_salary://岗位工资 弹框
                if (!DoubleUtils.isFastDoubleClick()) {
                    showSalaryTypePop();
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and shows the message for the first failure only. Nothing
     * is sent until every check passes, and draft saves go through the same checks as publishing.
     */
    private void checkValue(String state) {
        if (TextUtils.isEmpty(tvEpGz.getText().toString())) {
            ToastUtil.show(this, "请选择岗位工种");
        } else if (tvEpSettle.getText().toString().equals("")) {
            ToastUtil.show(this, "请选择岗位工资");
        } else if (tv_ep_js.getText().toString().equals("")) {
            ToastUtil.show(this, "请选择结算方式");
        } else if (TextUtils.isEmpty(etEpDesc.getText().toString()) && TextUtils.isEmpty(classfyidSelectString)) {
            ToastUtil.show(this, "请输入岗位描述或选择岗位标签");
        } else if (TextUtils.isEmpty(etEpAdress.getText().toString())) {
            ToastUtil.show(this, "请输入|选择工作地点");
        } else if (TextUtils.isEmpty(et_project.getText().toString())) {
            ToastUtil.show(this, "请输入工作项目");
        } else if (TextUtils.isEmpty(etEpName.getText().toString())) {
            ToastUtil.show(this, "请输入姓名");
        } else if (TextUtils.isEmpty(etEpPhone.getText().toString())) {
            ToastUtil.show(this, "请输入联系电话");
        } else if (etEpPhone.getText().toString().length() != 11) {
            ToastUtil.show(this, "请输入11位号码，固话格式05518888888");
        } else if (Utils.isMobileNumber(etEpPhone.getText().toString()) || Utils.isFixedPhone(etEpPhone.getText().toString())) {
            commitInfo(state);
            // The statistics call starts right after the post is sent, without waiting for the
            // post's result.
            count("点击发布招聘岗位");
        } else {
            ToastUtil.show(this, "请输入正确固话号码");
        }
    }

    /**
     * Posts every form value in one request. The values are read at call time, so whatever the
     * last callback or pop-up wrote is what gets sent.
     */
    private void commitInfo(String state) {
        PostRequest<String> okPost = OkGo.<String>post(Api.PRO_ENTERPRISE_PUBLISH);
        // The token and user id come from Global.netUserData without a null check, so this needs a
        // logged-in session.
        okPost.tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("id", id)
                .params("workerType", gzVal)
                .params("topFlag", urgentType)
                .params("recruitLabel", classfyidSelectString)
                .params("province", province)
                .params("salary", tvEpSettle.getText().toString())
                .params("settleType", settleType)
                .params("descrip", etEpDesc.getText().toString())
                .params("contacts", etEpName.getText().toString())
                .params("telephone", etEpPhone.getText().toString())
                .params("project", et_project.getText().toString())
                .params("locationName", etEpAdress.getText().toString())
                .params("address", addressCity)
                .params("recruitFlag", state)
                .params("gpsPoint", gpsPoint)
        ;
        okPost.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                pusCardModel modelData = null;
                try {
                    modelData = FastJsonUtils.parseObject(response.body(), pusCardModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (modelData != null) {
                    if (modelData.getCode() == 0) {
                        if (state.equals("2")) {
                            ToastUtil.show(PublishPostActivity.this, "保存成功");
                            // The response data is stored as the draft id, so the next opening
                            // outside edit mode reloads this draft through requestDetail.
                            SpUtils.put(PublishPostActivity.this, Constants.JOBSP, modelData.getData());
                            // Closing is delayed by 2000 ms through the inherited handler, so the
                            // toast is shown before the screen goes away.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // Requests score type 4 for the user; its result only shows anything
                            // when it fails.
                            getIntegral(4);
                            ToastUtil.show(PublishPostActivity.this, "发布成功");
                            // Removing JOBSP stops the published posting from being reloaded as a
                            // draft on the next opening.
                            SpUtils.remove(PublishPostActivity.this, Constants.JOBSP);
                            // Posts MessageEvent "4" on the default EventBus for any subscriber
                            // registered for MessageEvent.
                            EventBus.getDefault().post(new MessageEvent("4"));
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        }
                    } else {
                        // A non-zero code shows the server's message and leaves the screen open so
                        // the user can try again.
                        LastHcgjApplication.showCodeToast(PublishPostActivity.this, modelData.getCode(), modelData.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PublishPostActivity.this, response);
            }
        });
    }

    /**
     * Posts userId and scoreType as strings. The returned data is read but not kept, and only a
     * non-zero code produces a message.
     */
    private void getIntegral(int scoreType) {
        OkGo.<String>post(Api.ADD_INTEGRAL)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("scoreType", scoreType + "")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IntegralBalanceModel balanceModel = null;
                        try {
                            balanceModel = FastJsonUtils.parseObject(response.body(), IntegralBalanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (balanceModel != null) {
                            if (balanceModel.getCode() == 0) {
                                balanceModel.getData();
                            } else {
                                //服务器异常
                                LastHcgjApplication.showCodeToast(PublishPostActivity.this, balanceModel.getCode(), balanceModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublishPostActivity.this, response);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location picker uses request code 1; any result other than RESULT_OK leaves the
        // form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The extras are read straight from the picker's bundle, and any missing key reads
                // as null.
                Bundle bundle = data.getExtras();
                String latlng_Str = bundle.getString("lat_str");
                String lng_str = bundle.getString("lng_str");
                province = bundle.getString("province");
                // Rebuilds gpsPoint in "longitude,latitude" order: lat_str "31.8" and lng_str
                // "117.2" give "117.2,31.8", the same order the location fix uses.
                gpsPoint = lng_str + "," + latlng_Str;
                addressCity = bundle.getString("address_str");
                LogUtil.e("TagaddressCity", addressCity);
                String location_name_str = bundle.getString("location_name_str");
                // The form shows the location name, while addressCity keeps address_str; the two
                // are sent separately as locationName and address.
                etEpAdress.setText(location_name_str);
                LogUtil.e("TagaddressCity", addressCity);
            }
        }
    }

    /**
     * 岗位工种底部选择弹框
     */
    private void showWorkTypePop() {
        // 工种数据尚未加载时不弹框
        if (workTypeBean == null || workTypeBean.getData() == null || workTypeBean.getData().size() == 0) {
            return;
        }
        // A new window is built on every opening and replaces mPopupWindow, while the item lists
        // are the persisted fields.
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_citytype, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recy_province = (XRecyclerView) view.findViewById(R.id.recy_province);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_province.setLayoutManager(manager);
        recy_province.setNestedScrollingEnabled(false);
        recy_province.setPullRefreshEnabled(false);
        recy_province.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recy_province.setAdapter(adapter_province);
        // The first column is built once from the top-level worker types, with the first type
        // marked selected; the early return above ensures index 0 exists.
        if (popWorkTypeOneList != null) {
            if (popWorkTypeOneList.size() == 0) {
                if (workTypeBean != null) {
                    for (int i = 0; i < workTypeBean.getData().size(); i++) {
                        popWorkTypeOneList.add(new CurrencyText("", workTypeBean.getData().get(i).getName(), false));
                    }
                }
                if (popWorkTypeOneList.get(0) != null) {
                    popWorkTypeOneList.get(0).setSelected(true);
                }
            }
            adapter_province.setItems(popWorkTypeOneList);
        }

        XRecyclerView recy_city = (XRecyclerView) view.findViewById(R.id.recy_city);
        LinearLayoutManager cityManager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_city.setLayoutManager(cityManager);
        recy_city.setNestedScrollingEnabled(false);
        recy_city.setPullRefreshEnabled(false);
        recy_city.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, true);
        recy_city.setAdapter(adapter_city);
        // The second column is seeded once from the first group's children. Later openings reuse
        // whatever the last group click left in the list, which matches the group still marked in
        // the first column.
        if (popCityTypeList.size() == 0) {
            if (workTypeBean.getData().get(0).getList().size() > 0) {
                for (WorkTypeModel.DataBean.ListBean stringsBean : workTypeBean.getData().get(0).getList()) {
                    popCityTypeList.add(new CurrencyText(stringsBean.getValue(), stringsBean.getLabel(), false));
                }
            }
        }
        adapter_city.setItems(popCityTypeList);

        XRecyclerView recy_type_seleted = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        // The selected-items row is hidden; a choice appears directly in the form instead.
        recy_type_seleted.setVisibility(View.GONE);

        // Tapping a first-level entry makes it the only one marked and refills the second column
        // with that group's children, none marked. The same list object is refilled, so
        // adapter_city shows the change after notifyDataSetChanged.
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText p : popWorkTypeOneList) {
                    p.setSelected(false);
                }
                popWorkTypeOneList.get(position).setSelected(true);
                adapter_province.notifyDataSetChanged();
                popCityTypeList.clear();
                if (workTypeBean.getData().get(position).getList().size() > 0) {
                    for (WorkTypeModel.DataBean.ListBean stringsBean : workTypeBean.getData().get(position).getList()) {
                        popCityTypeList.add(new CurrencyText(stringsBean.getValue(), stringsBean.getLabel(), false));
                    }
                }
                adapter_city.notifyDataSetChanged();
            }

        });

        // Tapping a second-level entry marks only that entry, writes its label into tvEpGz and its
        // value into gzVal, and closes the window; popTopTypeList holds just that one choice.
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popCityTypeList.size(); i++) {
                    popCityTypeList.get(i).setSelected(false);
                }
                popCityTypeList.get(position).setSelected(true);
                popTopTypeList.clear();
                popTopTypeList.add(popCityTypeList.get(position));
                adapter_city.notifyDataSetChanged();
                if (popTopTypeList.size() > 0) {
                    tvEpGz.setText(popTopTypeList.get(0).getText());
                    gzVal = popTopTypeList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Cancel and OK are hidden, so the window closes on a second-column pick or, since it is
        // focusable, on the back key; outside touches do not close it.
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("岗位工种");

        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popTopTypeList.size() > 0) {
                    tvEpGz.setText(popTopTypeList.get(0).getText());
                    gzVal = popTopTypeList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Colour 0 gives a fully transparent background, whereas the other pop-ups use alphawhite.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);

        // Shown at the bottom of the root layout, offset 50 px up from the edge. The window behind
        // is dimmed to 0.6 until dismissal restores it to 1.
        mPopupWindow.showAtLocation(viewall, Gravity.BOTTOM, 0, 50);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1f);
            }
        });
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * 是否紧急招聘底部弹框
     */
    private void showIsJJPop() {
        // Uses the same single-column pop-up layout as the settlement and salary pickers, titled
        // for urgent hiring.
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recy_type = (XRecyclerView) view.findViewById(R.id.recy_type);
        XRecyclerView recy_type_selected = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recy_type_selected.setVisibility(View.GONE);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("是否紧急招聘");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        tv_cancel.setVisibility(View.GONE);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popUrgentList.size() > 0) {
                    tv_jj_zp.setText(popUrgentList.get(0).getText());
                    urgentType = popUrgentList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });

        PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        // Picking an entry marks only that entry, shows its label in tv_jj_zp, stores its value
        // ("0" or "1") in urgentType and closes the window.
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popUrgentList.size(); i++) {
                    popUrgentList.get(i).setSelected(false);
                }
                popUrgentList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                tv_jj_zp.setText(popUrgentList.get(position).getText());
                urgentType = popUrgentList.get(position).getType();
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);

        mPopupWindow.showAtLocation(viewall, Gravity.BOTTOM, 0, 50);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1f);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_type.setLayoutManager(manager);
        recy_type.setNestedScrollingEnabled(false);
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);
        recy_type.setAdapter(adapter);
        // The two fixed entries are added once. Their values follow the topFlag convention used by
        // setData and setDefault, where "1" means urgent.
        if (popUrgentList.size() == 0) {
            popUrgentList.add(new CurrencyText("0", "常规招聘", false));
            popUrgentList.add(new CurrencyText("1", "紧急招聘", false));
        }
        adapter.setItems(popUrgentList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * 岗位结算方式底部弹框
     */
    private void showPayTypePop() {
        // Settlement picker; it follows the same window setup and dimming as the urgent pop-up.
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recy_type = (XRecyclerView) view.findViewById(R.id.recy_type);
        XRecyclerView recy_type_selected = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recy_type_selected.setVisibility(View.GONE);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("结算方式");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        tv_cancel.setVisibility(View.GONE);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popTopPayList.size() > 0) {
                    tv_ep_js.setText(popTopPayList.get(0).getText());
                    settleType = popTopPayList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });

        PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        // Picking an entry marks only that entry, keeps it in popTopPayList, shows its label in
        // tv_ep_js, stores its value in settleType and closes the window.
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popPayTypeList.size(); i++) {
                    popPayTypeList.get(i).setSelected(false);
                }
                popPayTypeList.get(position).setSelected(true);
                popTopPayList.clear();
                popTopPayList.add(popPayTypeList.get(position));
                adapter.notifyDataSetChanged();
                if (popTopPayList.size() > 0) {
                    tv_ep_js.setText(popTopPayList.get(0).getText());
                    settleType = popTopPayList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);

        mPopupWindow.showAtLocation(viewall, Gravity.BOTTOM, 0, 50);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1f);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_type.setLayoutManager(manager);
        recy_type.setNestedScrollingEnabled(false);
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);
        recy_type.setAdapter(adapter);
        // Filled once from payTypeBean. If the pop-up opens before the dictionary arrives, the
        // list stays empty and is filled on a later opening, because the size check runs again
        // each time.
        if (popPayTypeList.size() == 0) {
            if (payTypeBean != null && payTypeBean.getData() != null) {
                for (SelectTypeModel.DataBean stringsBean : payTypeBean.getData()) {
                    popPayTypeList.add(new CurrencyText(stringsBean.getValue(), stringsBean.getLabel(), false));
                }
            }
        }
        adapter.setItems(popPayTypeList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * 岗位工资底部弹框
     */
    private void showSalaryTypePop() {
        // Salary picker; it follows the same window setup and dimming as the other single-column
        // pop-ups.
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recy_type = (XRecyclerView) view.findViewById(R.id.recy_type);
        XRecyclerView recy_type_selected = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recy_type_selected.setVisibility(View.GONE);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("岗位工资");
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popTopSalaryList.size() > 0) {
                    tvEpSettle.setText(popTopSalaryList.get(0).getText());
                    jsType = popTopSalaryList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });

        PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        // A pick writes its label into tvEpSettle, which commitInfo sends as salary, and its value
        // into jsType, which commitInfo does not read.
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popSalaryTypeList.size(); i++) {
                    popSalaryTypeList.get(i).setSelected(false);
                }
                popSalaryTypeList.get(position).setSelected(true);
                popTopSalaryList.clear();
                popTopSalaryList.add(popSalaryTypeList.get(position));
                adapter.notifyDataSetChanged();
                if (popTopSalaryList.size() > 0) {
                    tvEpSettle.setText(popTopSalaryList.get(0).getText());
                    jsType = popTopSalaryList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);

        mPopupWindow.showAtLocation(viewall, Gravity.BOTTOM, 0, 50);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1f);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_type.setLayoutManager(manager);
        recy_type.setNestedScrollingEnabled(false);
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);
        recy_type.setAdapter(adapter);
        // Filled once from the salary dictionary, and popTopSalaryList is seeded with the first
        // entry. As with settlement, an early opening leaves the list empty, to be filled on a
        // later opening.
        if (popSalaryTypeList.size() == 0) {
            if (salaryTypeBean != null && salaryTypeBean.getData() != null) {
                for (SelectTypeModel.DataBean stringsBean : salaryTypeBean.getData()) {
                    popSalaryTypeList.add(new CurrencyText(stringsBean.getValue(), stringsBean.getLabel(), false));
                }
                popTopSalaryList.add(popSalaryTypeList.get(0));
            }
        }
        adapter.setItems(popSalaryTypeList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * Opens this screen with mType 1 to publish or 2 to edit bean. The bean travels as a
     * Serializable extra and is read back in onCreate; pass null for a new posting.
     */
    public static void startActivity(Context context, int mType, WorkerPublicItemModel.DataBean.PageInfoBean.ListBean bean) {
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtra("mType", mType);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Status-bar colour hook from BaseActivity; this screen returns white.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
