/*
 * Shows one job posting's details and lets the user act on it. onCreate reads recruitId and mType
 * from the launching Intent, binds the views, then starts two separate requests: one decides
 * whether the scan button appears, the other loads the posting and its recommended postings and
 * passes the posting to setData, which fills the views and, when coordinates are present, sets up
 * a fixed map preview. The fields setData writes (id, userId, phone, c_pt, isCollect, isUserSign)
 * are what the click handlers send later, so most actions depend on the detail request having
 * succeeded first. Collecting and uncollecting re-run the detail request to resync state, and
 * applying flips local state and posts an EventBus message.
 */
package com.torremex.hccraftsman.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.JubaoEditActivity;
import com.torremex.hccraftsman.activity.LoginActivity;
import com.torremex.hccraftsman.activity.ScanIconActivity;
import com.torremex.hccraftsman.activity.ShareActivity;
import com.torremex.hccraftsman.activity.WorkerReleaseActivity;
import com.torremex.hccraftsman.adapter.JobCardListAdapter;
import com.torremex.hccraftsman.dialog.MapNavigationDialog;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.HasCarModel;
import com.torremex.hccraftsman.model.JobDetailModel;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.torremex.hccraftsman.view.MyScrollview;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobCardActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    /**
     * Lists the recommended postings from the detail response. Tapping one opens a new instance of
     * this activity with mType "1".
     */
    @BindView(R.id.rl_identical_post)
    RecyclerView rlIdenticaLPost;
    @BindView(R.id.tv_nj_name)
    TextView tvNjName;
    @BindView(R.id.tv_nj_money)
    TextView tvNjMoney;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Collect button. setData and the collect/collectCancel callbacks switch its icon and text
     * colour between the two states.
     */
    @BindView(R.id.layout_collect)
    LinearLayout layoutCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    /**
     * Apply button. Its text follows isUserSign, or shows the hired text when userRecruitFlag is
     * "1".
     */
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.fbr_head_iv)
    ImageView fbrHeadIv;
    @BindView(R.id.fbr_name_tv)
    TextView fbrNameTv;
    @BindView(R.id.tv_smiler)
    TextView tv_smiler;
    /**
     * Fraud notice whose last four characters become a clickable report link in initView.
     */
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_nj_label)
    TextView tvNjLabel;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    /**
     * Navigation button. It does nothing until c_pt has been parsed from the posting's gpsPoint.
     */
    @BindView(R.id.navi_btn)
    TextView naviBtn;
    @BindView(R.id.tv_real_status)
    TextView tvRealStatus;
    /**
     * Shows one tag per comma-separated part of recruitLabel, and is hidden when there are none.
     */
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.myScrollview)
    MyScrollview myScrollview;
    /**
     * Map preview. It is set up in initBaiduMapView and destroyed in onDestroy.
     */
    @BindView(R.id.bmapView)
    TextureMapView bmapView;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_nj_desc)
    TextView tvNjDesc;
    @BindView(R.id.tv_nj_score)
    TextView tvNjScore;
    @BindView(R.id.tv_nj_post_desc)
    TextView tvNjPostDesc;
    @BindView(R.id.tv_nj_post_project)
    TextView tvNjPostProject;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Bottom action bar, hidden when mType is "2" and shown when it is "1".
     */
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Enterprise icon. It is always shown or hidden together with tvNjDesc.
     */
    @BindView(R.id.iv_enterprise)
    ImageView iv_enterprise;

    /**
     * Kept so that a later 10002 response does not open a second dialog while this one is showing,
     * and so the button listener can dismiss it.
     */
    private TrainingDialog publishDialog;
    /**
     * Posting from the last successful detail response, handed to ShareActivity. It is null until
     * that request succeeds.
     */
    private RecommendJobModel netRecruit;//招工详情
    private TagAdapter<String> tfAdapter;
    private BaiduMap mBaiduMap;
    /**
     * isCollect is empty when the posting is not collected and "true" when it is. id is the
     * posting id returned by the server and is used for collecting. userId is the publisher, used
     * by addFollow. lng_lat holds the raw "longitude,latitude" text, and phone is the number
     * dialled after the call request.
     */
    private String isCollect, recruitId, userId, lng_lat, addressStr, id, phone;
    /**
     * Map point parsed from lng_lat. It stays null when gpsPoint is missing or malformed, which
     * disables navigation.
     */
    private LatLng c_pt;
    private JobCardListAdapter jobCardListAdapter;
    /**
     * Picks the status for the next sign request: true sends 0 (cancel), false sends 1 (apply).
     */
    private boolean isUserSign = false;
    /**
     * Screen mode from the Intent. "2" hides the bottom bar, "1" shows it, and any other value
     * leaves the layout default.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_job_detail);
        // Identifies the posting in every request this screen makes.
        recruitId = getIntent().getStringExtra("recruitId");

        mType = getIntent().getStringExtra("mType");
        Log.i("==mType", mType);
        // Must run before initView, because initView sets listeners and text on the bound views.
        ButterKnife.bind(this);
        // initView creates jobCardListAdapter before either request starts, because the detail
        // callback writes into that adapter.
        initView();
        isShowScan();
        // Runs independently of isShowScan. The two responses can arrive in either order.
        requestDetail();
    }

    private void initView() {
        titleTv.setText("岗位详情");
        // mType is dereferenced here, so callers must supply it, as startActivity does.
        if (mType.equals("2")) {
            layoutBottom.setVisibility(View.GONE);
        } else if (mType.equals("1")) {
            layoutBottom.setVisibility(View.VISIBLE);
        }
        //右边扫描功能
        layoutRight.setOnClickListener(view -> {
            // The scan payload joins "2", recruitId and the user id with underscores. For example,
            // recruitId "88" and user "7" give "2_88_7". The user id is read when the button is
            // tapped.
            ScanIconActivity.startActivity(this, "2" + "_" + recruitId + "_" + Global.netUserData.netUser.id);
        });
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("联系时若遇到虚假招工信息，违规收取费用等违法行为，请立即举报，谨防诈骗！我要举报");
        // Offsets 36 to 40 cover the last four characters of the sentence, the report link,
        // because exactly 36 characters come before them. Editing the text means updating these
        // offsets and the colour span's offsets together.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the report editor for this posting's recruitId.
                JubaoEditActivity.startActivity(JobCardActivity.this,recruitId);
            }
        }, 36, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRemind.setText(style);
        //设置部分文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#2F75FF")), 36, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //配置给TextView
        tvRemind.setMovementMethod(LinkMovementMethod.getInstance());
        tvRemind.setText(style);
        jobCardListAdapter = new JobCardListAdapter(this);
        rlIdenticaLPost.setLayoutManager(new FullyLinearLayoutManager(this));
        // Separates the recommended items with white dividers 5 dp wide.
        rlIdenticaLPost.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE));
        rlIdenticaLPost.setAdapter(jobCardListAdapter);
        rlIdenticaLPost.setItemAnimator(new DefaultItemAnimator());
        jobCardListAdapter.setOnItemClickListener(new JobCardListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, RecommendJobModel data) {
                if (data != null) {
                    // Stacks a new detail screen for the tapped posting with the bottom bar
                    // visible. The current screen stays underneath.
                    JobCardActivity.startActivity(JobCardActivity.this, data.id,"1");
                }
            }
        });

    }

    /**
     * 岗位详情
     */
    private void requestDetail() {
        // When logged out, nothing is requested. The views keep their layout defaults and the
        // state fields stay null.
        if (!Global.isLogin) {
            return;
        }
        double latitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE",
                Constants.DEFAULT_LATITUDE));
        double longitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE",
                Constants.DEFAULT_LONGITUDE));
        LogUtil.e(longitude + "," + latitude);
        // gpsPoint is sent longitude first, as "longitude,latitude", which is the same order
        // initBaiduMapView expects from the server's gpsPoint.
        OkGo.<String>get(Api.GET_RECRUITMENT_DETAIL)
                .tag(this)
                .params("id", recruitId)
                .params("token", Global.netUserData.token)
                .params("gpsPoint", longitude + "," + latitude)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse exception leaves model null, so a malformed body is dropped with
                        // no message to the user.
                        JobDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), JobDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }

                        // Views only change when the code is 0 and the response carries
                        // netRecruit. A successful response without it leaves the screen as it
                        // was.
                        if (model.code == 0) {
                            if (model.data != null && model.data.netRecruit != null){
                                netRecruit = model.data.netRecruit;
                                //企业名称
                                if (model.data.enterprise != null){
                                    String nameQY = model.data.enterprise.name;
                                    if (!TextUtils.isEmpty(nameQY)){
                                        tvNjDesc.setText(nameQY);
                                        tvNjDesc.setVisibility(View.VISIBLE);
                                        iv_enterprise.setVisibility(View.VISIBLE);
                                    }else {
                                        tvNjDesc.setVisibility(View.GONE);
                                        iv_enterprise.setVisibility(View.GONE);
                                    }
                                }else {
                                    tvNjDesc.setVisibility(View.GONE);
                                    iv_enterprise.setVisibility(View.GONE);
                                }
                                // netRecruit is assigned first, so sharing and setData refer to
                                // the same posting.
                                setData(model.data.netRecruit);
                                // With no recommended postings, only the heading is hidden and the
                                // adapter keeps whatever items it already had.
                                if (model.data.recommendList != null && model.data.recommendList.size() > 0) {
                                    jobCardListAdapter.setItems(model.data.recommendList);
                                } else {
                                    tv_smiler.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // Any non-zero code is turned into an app-level toast built from the
                            // code and msg.
                            LastHcgjApplication.showCodeToast(JobCardActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback runs first, then the toast describes the failed
                        // response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobCardActivity.this, response);
                    }
                });
    }

    /**
     * 是否显示扫码按钮的网络请求
     */
    private void isShowScan() {
        // Without a loaded user, this reloads the global data and skips the request. The scan
        // button then keeps its initial layout visibility.
        if (Global.netUserData.netUser == null) {
            LastHcgjApplication.getInstance().reloadGlobalData();
            return;
        }
        OkGo.<String>get(Api.HAS_JOB_SCAN)
                .tag(this)
                .params("recruitId", recruitId)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HasCarModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), HasCarModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // When the code is 0, the boolean in the data field decides whether the
                        // scan button is shown.
                        if (model.getCode() == 0) {
                            if (model.isData()) {
                                layoutRight.setVisibility(View.VISIBLE);
                            } else {
                                layoutRight.setVisibility(View.GONE);
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(JobCardActivity.this, model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobCardActivity.this, response);
                    }
                });
    }

    /**
     * Backing list for tfAdapter. It is reused across refreshes and cleared in setData, so
     * repeated loads do not duplicate tags.
     */
    private List<String> gwNameList = new ArrayList<>();

    /**
     * Copies one posting into the views and the state fields. It is called on every successful
     * detail response, including the refreshes after collecting, so each branch has to leave the
     * views correct for the new data.
     */
    private void setData(RecommendJobModel model) {
        // Server-side posting id, used as dataId by collect and collectCancel. It is separate from
        // recruitId, which comes from the Intent.
        id = model.id;
        if (model.workerTypeName != null) {
            tvNjName.setText(model.workerTypeName);
        }

        // Salary is shown only when both salary and settleTypeName are present. For example,
        // "200/天" is shown as it is, while "200" with salaryType "天" becomes "200元/天", and with no
        // salaryType it becomes "200元/".
        if (model.salary != null && model.settleTypeName != null) {
            //salaryType可能为空
            if (model.salary.contains("/")) {
                tvNjMoney.setText(model.salary);
            } else {
                tvNjMoney.setText(model.salary + "元/" + (model.salaryType == null ? "" : model.salaryType));
            }

        }
        if (model.settleTypeName != null) {
            tvNjLabel.setText(model.settleTypeName);
        }
        if (model.address != null) {
            tvAddress.setText(model.address);
        }
        // Appends the views suffix, so a viewCount of 35 becomes "35次浏览".
        if (model.viewCount != null) {
            tvBrowse.setText(model.viewCount + "次浏览");
        }

        // The same 5 dp rounded-corner options apply to all three avatar branches.
        RequestOptions options = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5),
                        CornerTransform.CornerType.ALL));
        // The avatar, name, phone and userId all need createUser. Without it, userId and phone
        // keep their previous values, which are null on the first load.
        if (model.createUser != null) {
            userId = model.createUser.id;
            //头像
            if (!TextUtils.isEmpty(model.facePhoto)) {
                // A facePhoto shorter than 6 characters is appended whole. When the first six
                // characters contain "hcgj", the first 5 characters are dropped before the image
                // domain is prepended.
                if (model.facePhoto.length() >= 6 && model.facePhoto.substring(0, 6).contains("hcgj")) {
                    Glide.with(this)
                            .load(Api.IMAGE_DOMAIN_URL + model.facePhoto.substring(5, model.facePhoto.length()))
                            .apply(options).into(fbrHeadIv);
                } else {
                    Glide.with(this)
                            .load(Api.IMAGE_DOMAIN_URL + model.facePhoto)
                            .apply(options).into(fbrHeadIv);
                }

            } else {
                // Falls back to the bundled head portrait when facePhoto is empty.
                Glide.with(this)
                        .load(R.drawable.headportrait)
                        .apply(options).into(fbrHeadIv);
            }
            //发布者名字
            if (!TextUtils.isEmpty(model.createUser.username)) {
                fbrNameTv.setText(model.createUser.username);
            }
            //电话
            if (!TextUtils.isEmpty(model.telephone)) {
                // phone is only replaced when telephone is non-empty, so an empty value keeps the
                // earlier number.
                phone = model.telephone;
            }
        }
        //信誉度
        if (!TextUtils.isEmpty(model.evaluateScore)) {
            // Appends the points suffix to the credit score, for example "4.8" becomes "4.8分".
            tvNjScore.setText(model.evaluateScore + "分");
        }
        //岗位要求
        if (!TextUtils.isEmpty(model.descrip)) {
            // The requirement text is placed on its own line under the label. Empty text hides the
            // view instead.
            tvNjPostDesc.setText("职位要求:\n" + model.descrip);
        } else {
            tvNjPostDesc.setVisibility(View.GONE);
        }
        //工作项目
        if (!TextUtils.isEmpty(model.project)) {
            tvNjPostProject.setText("工作项目:\n" + model.project);
        } else {
            tvNjPostProject.setVisibility(View.GONE);
        }

        //距离
        if (Double.valueOf(model.distance) != null) {
            // Distances under 1000 are shown in metres. Anything larger is shown in kilometres,
            // truncated rather than rounded to one decimal: 1234 gives "1.234" and then "1.2", and
            // 1299 also gives "1.2".
            if (model.distance < 1000) {
                distanceTv.setText("距您" + model.distance + "米");
            } else {
                String distance = String.valueOf(model.distance / 1000.0);

                if (distance.contains(".")) {
                    // Keeps everything up to and including the first digit after the decimal
                    // point.
                    distance = distance.substring(0, distance.indexOf(".") + 2);
                    distanceTv.setText("距您" + distance + "公里");
                } else {
                    distanceTv.setText("距您" + model.distance / 1000.0 + "公里");
                }

            }

        }
        //工种
        gwNameList.clear();

        // Labels need more than one character. "a,b,c" becomes three tags, while a string made
        // only of commas splits into zero parts and hides the layout.
        if (model.recruitLabel != null && model.recruitLabel.length() > 1) {
            String[] s = model.recruitLabel.split(",");

            if (s.length > 0) {
                for (int i = 0; i < s.length; i++) {
                    gwNameList.add(s[i]);
                }

                // A new adapter is built on each load. Each tag view is inflated without being
                // attached, because the flow layout adds it itself.
                tfAdapter = new TagAdapter<String>(gwNameList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(JobCardActivity.this).inflate(R.layout.tag_classfyidshow_intention, tfFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                tfFlowlayout.setAdapter(tfAdapter);
            } else {
                tfFlowlayout.setVisibility(View.GONE);
            }
        } else {
            tfFlowlayout.setVisibility(View.GONE);
        }

        //map位置
        addressStr = model.locationName;
        // The map is only set up when gpsPoint is non-empty. Otherwise c_pt keeps its previous
        // value.
        if (!TextUtils.isEmpty(model.gpsPoint)) {
            lng_lat = model.gpsPoint;
            initBaiduMapView();
        }
        //收藏标志
        if (!TextUtils.isEmpty(model.collectFlag)) {
            // Zero means not collected and any other number means collected. A non-numeric flag
            // makes parseInt throw NumberFormatException.
            if (Integer.parseInt(model.collectFlag) == 0) {
                // The click handler only checks whether isCollect is empty, so the exact "true"
                // value matters only for being non-empty.
                isCollect = "";
                ivCollect.setImageResource(R.drawable.ic_mt_collection);
                tvCollect.setTextColor(getResources().getColor(R.color.common_gray9));
                tvCollect.setText("收藏");
            } else {
                isCollect = "true";
                ivCollect.setImageResource(R.drawable.ic_collection_selected);
                tvCollect.setTextColor(getResources().getColor(R.color.blue));
                tvCollect.setText("取消");
            }
        } else {
            isCollect = "";
            ivCollect.setImageResource(R.drawable.ic_mt_collection);
            tvCollect.setTextColor(getResources().getColor(R.color.common_gray9));
            tvCollect.setText("收藏");
        }

        // A hired user ("1") takes priority over signFlag. The button shows the hired text and is
        // made non-clickable.
        if ("1".equals(model.userRecruitFlag)) {
            tvApply.setText("已录用");
            tvApply.setClickable(false);
            tvApply.setFocusable(false);
        } else {
            // signFlag "1" means applied and "0" means not applied. Any other value leaves both
            // isUserSign and the button text unchanged.
            if ("1".equals(model.signFlag)) {
                //1:已报名；0:未报名
                tvApply.setText("取消申请");
                isUserSign = true;
            } else if ("0".equals(model.signFlag)) {
                isUserSign = false;
                tvApply.setText("申请报名");
            }
        }
    }

    /**
     * 地图定位
     */
    private void initBaiduMapView() {
        // lng_lat must be exactly "longitude,latitude". For example, "116.40,39.91" becomes
        // LatLng(39.91, 116.40), because LatLng takes latitude first.
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }
        String[] gps = lng_lat.split(",");
        if (gps.length != 2) {
            return;
        }
        String lng = gps[0];
        String lat = gps[1];
        c_pt = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
        // The controller is fetched again on each call, so a refresh redraws the map on the same
        // view.
        mBaiduMap = bmapView.getMap();
        // 普通地图 ,mBaiduMap是地图控制器对象
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // Centres the map on the posting at zoom level 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(c_pt) //设置地图中心点
                .zoom(15.0f) //设置地图缩放级别
                .build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        // Marks the posting with the red location icon, which drops in with the jump animation.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.location_icon_red);
        //图层
        OverlayOptions options = new MarkerOptions().position(c_pt).icon(bitmapDescriptor)
                .title(addressStr)
                .animateType(MarkerOptions.MarkerAnimateType.jump);

        // Builds the address label shown in the info window. The -70 is the window's y offset from
        // the posting point.
        TextView textView = new TextView(this);
        textView.setTextSize(12);
        textView.setText(addressStr);
        textView.setBackgroundResource(R.drawable.bg_round_corner_fill_white);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 0, 20, 0);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(20, 20, 20, 20);
        InfoWindow mInfoWindow = new InfoWindow(textView, c_pt, -70);
        mBaiduMap.addOverlay(options);
        mBaiduMap.showInfoWindow(mInfoWindow);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // Turning off all gestures makes the map a fixed preview that cannot be panned, zoomed,
        // tilted or rotated.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        bmapView.showZoomControls(false);
        // Also hides the map view's second child when it is an image or a zoom control, so that
        // overlay does not appear on the preview.
        View child = bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls))
            child.setVisibility(View.INVISIBLE);
    }


    /**
     * Every action here except back and navigation first ignores fast repeat taps, then requires
     * real-name authentication and shows the authentication dialog instead when it is missing.
     */
    @OnClick({R.id.layout_back, R.id.layout_collect,
            R.id.layout_share, R.id.navi_btn, R.id.tv_apply,
            R.id.tv_call, R.id.tv_follow})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_collect:
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！"
                                , R.drawable.ic_authentication, 1);
                        return;
                    }
                    // An empty isCollect means not collected, so the tap collects. Otherwise it
                    // cancels.
                    if (TextUtils.isEmpty(isCollect)) {
                        collect();
                    } else {
                        collectCancel();
                    }
                }

                break;
            case R.id.layout_share:
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！"
                                , R.drawable.ic_authentication, 1);
                        return;
                    }
                    // Shares netRecruit, which is null if the detail request has not succeeded.
                    ShareActivity.startActivity(this, "job", null, netRecruit, null, null);
                }
                break;
            case R.id.navi_btn:
                //导航
                if (!DoubleUtils.isFastDoubleClick()) {
                    // c_pt is null when the posting had no usable coordinates, so the tap is
                    // ignored.
                    if (c_pt == null) {
                        return;
                    }
                    // Passes the address text and the latitude and longitude the map was centred
                    // on.
                    MapNavigationDialog dialog = new MapNavigationDialog(this
                            , addressStr, c_pt.latitude, c_pt.longitude);
                    dialog.show();
                }
                break;
            case R.id.tv_apply:
                //申请报名
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！"
                                , R.drawable.ic_authentication, 1);
                        return;
                    }
                    // checkSign decides between the login screen, the ID-card prompt and the sign
                    // request.
                    checkSign();

                }


                break;
            case R.id.tv_call:
                //打电话
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！"
                                , R.drawable.ic_authentication, 1);
                        return;
                    }
                    // phone comes from setData and is null when the posting had no telephone.
                    getPhoneCallPermission(phone);
                }
                break;
            case R.id.tv_follow:
                //加关注
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！"
                                , R.drawable.ic_authentication, 1);
                        return;
                    }
                    addFollow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Goes straight to call; there is no permission step in between.
     */
    private void getPhoneCallPermission(String phone) {
        call(phone);

    }

    /**
     * 打电话
     */
    private void call(String phone) {
        // The server is told about the call first. The dialler only opens once the server replies
        // with code 0.
        OkGo.<String>post(Api.CALL_PHONE)
                .tag(this)
                .params("recruitId", recruitId) // 招工id
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),
                                    SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            // ACTION_DIAL opens the dialler with the number filled in and does not
                            // place the call itself.
                            handler.post(() -> {
                                Log.i("==电话", phone + "");
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            });
                        } else {

                            LastHcgjApplication.showCodeToast(JobCardActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobCardActivity.this, response);
                    }
                });
    }

    /**
     * 收藏
     */
    private void collect() {
        // Adds a collection of type "1" for the posting's server id.
        OkGo.<String>post(Api.ADD_COLLECT)
                .tag(this)
                .params("dataId", id)
                .params("type", "1")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // Success switches the icon and colour at once and posts "901" to
                        // subscribers. isCollect and the button text are only updated when
                        // requestDetail's setData runs.
                        if (model.code == 0) {
                            ToastUtil.show(JobCardActivity.this, "收藏成功");
                            ivCollect.setImageResource(R.drawable.ic_collection_selected);
                            tvCollect.setTextColor(getResources().getColor(R.color.blue));
                            EventBus.getDefault().post(new MessageEvent("901"));
                            requestDetail();

                        } else {
                            LastHcgjApplication.showCodeToast(JobCardActivity.this, model.code, model.msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobCardActivity.this, response);
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void collectCancel() {
        // Unlike collect, no type parameter is sent; only the posting's server id is sent.
        OkGo.<String>post(Api.DEL_COLLECT)
                .tag(this)
                .params("dataId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            ToastUtil.show(JobCardActivity.this, "取消成功");
                            ivCollect.setImageResource(R.drawable.ic_mt_collection);
                            tvCollect.setTextColor(getResources().getColor(R.color.common_gray9));
                            // The same "901" event as collect, followed by a refresh that clears
                            // isCollect through setData.
                            EventBus.getDefault().post(new MessageEvent("901"));
                            requestDetail();

                        } else {

                            LastHcgjApplication.showCodeToast(JobCardActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobCardActivity.this, response);
                    }
                });
    }


    /**
     * Checks in order: login, then a completed ID card (isPerfectIdcard), then the current sign
     * state to choose between applying and cancelling.
     */
    private void checkSign() {
        if (Global.isLogin) {
            if (isPerfectIdcard()) {//完善
                if (isUserSign) {
                    requestRecruitmentSign(0);
                } else {
                    requestRecruitmentSign(1);
                }
            } else {
                tipIdcardDialog(this, 1);
            }
        } else {
            LoginActivity.startActivity(this);
        }
    }

    /**
     * 报名
     */
    private void requestRecruitmentSign(int status) {
        if (!Global.isLogin) {
            return;
        }
        // status 1 applies and status 0 cancels. recruitId, token and the user's id go with
        // either.
        OkGo.<String>post(Api.DO_RECRUITMENT_SIGN)
                .tag(this)
                .params("id", recruitId)
                .params("token", Global.netUserData.token)
                .params("selectUserId", Global.netUserData.netUser.id)
                .params("status", status)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            String message;
                            // On success, isUserSign and the button text are flipped to match the
                            // request, and "102" is posted for both directions.
                            if (status == 1) {
                                isUserSign = true;
                                tvApply.setText("取消申请");
                                EventBus.getDefault().post(new MessageEvent("102"));
                                message = "申请成功";
                            } else {
                                isUserSign = false;
                                tvApply.setText("申请岗位");
                                EventBus.getDefault().post(new MessageEvent("102"));
                                message = "取消成功";
                            }
                            tipDialog(JobCardActivity.this, message, "确定", R.drawable.dialog_success_icon_green);
                        } else if (model.code == 10002) {//名片未发布
                            initDialog("无法申请!", "您还未发布求职名片无法申请，是否确认发布求职名片?");
                        } else if (model.code == 10003) {//名片已关闭
                            // Code 10003 means the card is closed. A toast is shown, and 2000 ms
                            // later the release screen opens. Any other non-zero code shows
                            // nothing.
                            ToastUtil.show(JobCardActivity.this, "您发布的名片已经关闭，请重新发布");
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WorkerReleaseActivity.startActivity(JobCardActivity.this, 1);
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobCardActivity.this, response);
                    }
                });
    }


    /**
     * 添加关注
     */
    private void addFollow() {
        // Follows the publisher held in userId, which setData fills only when createUser is
        // present.
        OkGo.<String>post(Api.FIND_MY_FOLLOW_ADD)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("followUserId", userId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // Success disables the button locally. setData never changes tvFollow, so
                        // the follow state is not read back from the server.
                        if (model.code == 0) {
                            ToastUtil.show(JobCardActivity.this, "关注成功");
                            tvFollow.setText("已关注");
                            tvFollow.setClickable(false);
                            tvFollow.setEnabled(false);
                        } else {
                            LastHcgjApplication.showCodeToast(JobCardActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobCardActivity.this, response);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed to free its native resources, then both references are
        // cleared together.
        if (bmapView != null) {
            // Guarded because the field is cleared below, and the check keeps destruction from
            // touching a null view.
            bmapView.onDestroy();
        }
        if (mBaiduMap != null && bmapView != null) {
            mBaiduMap = null;
            bmapView = null;
        }
    }

    /**
     * Launcher used by other screens and by the recommended list. Pass mType "1" to show the
     * bottom bar or "2" to hide it.
     */
    public static void startActivity(Context context, String recruitId,String mType) {
        Intent intent = new Intent(context, JobCardActivity.class);
        intent.putExtra("recruitId", recruitId);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in initDialog. A result code of 1
        // after publishing a card sends the application again with status 1.
        if (resultCode == 1) {
            if (requestCode == 0) {
                requestRecruitmentSign(1);
            }
        }
    }

    /*
        报名发布按钮提示窗口
     */
    private void initDialog(String title, String content) {
        // Only builds a dialog when none exists or the previous one is not showing, so repeated
        // 10002 replies do not stack dialogs.
        if (publishDialog == null || !publishDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View v, String filePath, int position) {
                    // Position 0 is the "later" button and only dismisses the dialog. Position 1
                    // confirms and opens the card publishing screen.
                    switch (position) {
                        //稍后
                        case 0:
                            publishDialog.dismiss();
                            break;
                        //确认
                        case 1:
                            // The extra is an int 1, and request code 0 is what onActivityResult
                            // checks for.
                            Intent intent = new Intent(JobCardActivity.this, PublicCardActivity.class);
                            intent.putExtra("mType", 1);
                            startActivityForResult(intent, 0);
                            publishDialog.dismiss();
                            break;
                    }
                }
            });
            publishDialog = builder.create(title, content, false);
            publishDialog.show();
        }
    }

    @Override
    protected int setStatusBarColor() {
        // Tells the base activity to tint the status bar with the primary colour.
        return R.color.colorPrimary;
    }
}
