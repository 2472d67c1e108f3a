/*
 * Shows one recruitment posting and lets the user sign up for it or cancel. onCreate reads the
 * posting id and mType from the intent, binds the views, sets up the fixed parts of the page, then
 * requests the detail. A code-0 reply goes to setData, which fills the text, the publisher block,
 * the map and the sign button. isUserSign is set by setData and by each successful sign request,
 * and checkSign reads it to choose between status 1 (sign up) and 0 (cancel). c_pt is set only
 * when the map is built from the posting's gpsPoint, and the navigation button needs it.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.dialog.MapNavigationDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.JobDetailModel;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ShareUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：招聘详情
 */

public class JobDetailActivity extends BaseActivity {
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
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.navi_btn)
    TextView naviBtn;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.fbr_head_iv)
    ImageView fbrHeadIv;
    @BindView(R.id.fbr_name_tv)
    TextView fbrNameTv;
    @BindView(R.id.cert_tag_tv)
    TextView certTagTv;
    @BindView(R.id.dial_iv)
    ImageView dialIv;
    @BindView(R.id.remind_tv)
    TextView remindTv;

    private BaiduMap mBaiduMap;
    /**
     * Raw "longitude,latitude" text from the posting's gpsPoint; initBaiduMapView splits it in
     * that order.
     */
    private String lng_lat;
    /**
     * Stays null until a two-part gpsPoint has been parsed, so the navigation button does nothing
     * before then.
     */
    private LatLng c_pt;

    private String addressStr;
    private String recruitId;
    /**
     * Starts false, so a tap on the button before setData has run sends a sign-up (status 1), not
     * a cancel.
     */
    private boolean isUserSign = false;//当前用户是否已报名
    /**
     * The value "2" hides the bottom bar with the sign button; initView calls equals on it, so it
     * must not be null.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        recruitId = getIntent().getStringExtra("recruitId");
        mType = getIntent().getStringExtra("mType");
        // Binding has to follow setContentView so the ids resolve; initView and requestDetail both
        // use the bound fields, so they come after it.
        ButterKnife.bind(this);

        initView();

        requestDetail();
    }

    private void initView() {
        tvTitle.setText("岗位详情");

        // Any value other than "2" shows the bottom bar.
        if (mType.equals("2")) {
            layoutBottom.setVisibility(View.GONE);
        } else {
            layoutBottom.setVisibility(View.VISIBLE);
        }

        SpannableStringBuilder thenextContent = new SpannableStringBuilder();
        thenextContent.append("防骗警示：未标明收费的职位不会收取任何费用，若发布人要求缴纳费用或押金，请提高警惕并第一时间向我们举报！");

        // The range 49 to 51 covers two characters of the warning text and makes them a link to
        // the report screen for this posting; if the text changes, these offsets must move with
        // it.
        thenextContent.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JubaoEditActivity.startActivity(JobDetailActivity.this, recruitId);
            }
        }, 49, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        remindTv.setText(thenextContent);
        // The colour span uses the same range so the link looks tappable; LinkMovementMethod is
        // what passes taps on to the ClickableSpan.
        thenextContent.setSpan(new ForegroundColorSpan(Color.parseColor("#2F75FF")), 49, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remindTv.setMovementMethod(LinkMovementMethod.getInstance());
        remindTv.setText(thenextContent);
    }

    /**
     * 请求招聘详情
     */
    private void requestDetail() {
        // When logged out, no request is sent and the page keeps its layout defaults.
        if (!Global.isLogin)
            return;

        // The stored location is kept as strings, with default constants when none is saved. It is
        // sent longitude first, e.g. lng 113.3 and lat 23.1 give "113.3,23.1".
        double mLatitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
        double mLongitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        LogUtil.e(mLongitude + "," + mLatitude);

        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_RECRUITMENT_DETAIL)
                .tag(this)
                .params("id", recruitId)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("gpsPoint", String.format("%s,%s", mLongitude, mLatitude));

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure leaves respModel null, so nothing is shown and no toast appears.
                JobDetailModel respModel = null;
                try {
                    respModel = FastJsonUtils.parseObject(response.body(), JobDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != respModel) {
                    // Code 0 means success, but the page is filled only when both data and
                    // netRecruit are present; any other code shows a toast with the server's code
                    // and message.
                    if (respModel.code == 0) {
                        if (null != respModel.data && null != respModel.data.netRecruit)
                            setData(respModel.data.netRecruit);
                    } else {
                        LastHcgjApplication.showCodeToast(JobDetailActivity.this, respModel.code, respModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(JobDetailActivity.this, response);
            }

        });
    }

    private void setData(final RecommendJobModel netRecruit) {
        nameTv.setText(netRecruit.title);
        // Shown as the salary, a slash, then the unit name passed through filterUnitName2, e.g.
        // salary 200 gives "200/" followed by that unit.
        moneyTv.setText(netRecruit.salary + "/" + OtherUtils.filterUnitName2(netRecruit.settleTypeName));
        descTv.setText(netRecruit.descrip);

        if (Double.valueOf(netRecruit.distance) != null) {
            // The distance is in metres; below 1000 it is shown in metres, otherwise the value
            // divided by 1000 is shown in kilometres.
            if (netRecruit.distance < 1000) {//距离小于1000米
                distanceTv.setText("距您" + netRecruit.distance + "米");
            } else {
                double mDouble = netRecruit.distance / 1000;
                distanceTv.setText("距您" + mDouble + "公里");
            }
        }
        companyNameTv.setText(netRecruit.entName);

        // With no createUser, the avatar, name and certification tag keep their layout defaults
        // and the dial icon gets no listener.
        if (netRecruit.createUser != null) {
            // An avatar path that already contains a scheme is loaded as is; any other path is
            // prefixed with IMAGE_DOMAIN_URL. avatar_normal is used both while loading and on
            // failure.
            if (!TextUtils.isEmpty(netRecruit.createUser.headPhoto)) {
                // 判断头像
                if (netRecruit.createUser.headPhoto.contains("http://") || netRecruit.createUser.headPhoto.contains("https://")) {
                    ImageLoader.getInstance().loadCircleImage(this, netRecruit.createUser.headPhoto, fbrHeadIv, R.drawable.avatar_normal, R.drawable.avatar_normal);
                } else {
                    ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + netRecruit.createUser.headPhoto, fbrHeadIv, R.drawable.avatar_normal, R.drawable.avatar_normal);
                }
            }
            if (!TextUtils.isEmpty(netRecruit.createUser.realName)) {
                fbrNameTv.setText(netRecruit.createUser.realName);
            }

            // The certification tag depends only on whether idcard is non-empty.
            if (!TextUtils.isEmpty(netRecruit.createUser.idcard)) {
                certTagTv.setText("已实名认证");
            } else {
                certTagTv.setText("未实名认证");
            }

            // The dial listener is attached only when a phone number exists; the tap opens the
            // dialer with that number.
            if (!TextUtils.isEmpty(netRecruit.createUser.phone)) {
                dialIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPhoneCallPermission(netRecruit.createUser.phone);
                    }
                });
            }

        }

        // Kept even when there is no gpsPoint; it becomes the label in the navigation dialog.
        addressStr = netRecruit.address;
        if (!TextUtils.isEmpty(netRecruit.gpsPoint)) {
            lng_lat = netRecruit.gpsPoint;
            initBaiduMapView();
        }

        // isSign "1" together with userRecruitFlag "1" hides the button and leaves isUserSign
        // unchanged. isSign "1" alone shows a grey cancel button and sets isUserSign true. Any
        // other isSign shows the blue sign-up button.
        if ("1".equals(netRecruit.isSign)) {
            // 已报名
            if ("1".equals(netRecruit.userRecruitFlag)) {
                // 隐藏报名按钮
                sureBtn.setVisibility(View.GONE);
            } else {
                // 显示取消报名按钮
                isUserSign = true;
                sureBtn.setVisibility(View.VISIBLE);
                sureBtn.setText("取消报名");
                sureBtn.setTextColor(getResources().getColor(R.color.common_gray9));
                sureBtn.setBackgroundColor(getResources().getColor(R.color.line_gray_deep));
            }

        } else {
            // 未报名，显示立即报名按钮
            isUserSign = false;
            sureBtn.setVisibility(View.VISIBLE);
            sureBtn.setText("立即报名");
            sureBtn.setTextColor(getResources().getColor(R.color.emptextview_color_white));
            sureBtn.setBackgroundColor(getResources().getColor(R.color.blue));
        }

    }

    /**
     * ACTION_DIAL only fills in the dialer, so no call permission is requested or needed here.
     */
    private void getPhoneCallPermission(String mTel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mTel);
        intent.setData(data);
        startActivity(intent);
    }

    private void initBaiduMapView() {
        if (TextUtils.isEmpty(lng_lat))
            return;
        // The text must split into exactly two parts, or the method returns with c_pt still null
        // and no map set up.
        String[] tempStr = lng_lat.split(",");
        if (tempStr.length != 2)
            return;
        String lng = tempStr[0];
        String lat = tempStr[1];
        // LatLng takes latitude first, so the two parts are swapped, e.g. "113.3,23.1" becomes
        // LatLng(23.1, 113.3).
        c_pt = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
        mBaiduMap = mMapView.getMap();
        // 设置地图类型为普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);


        // 改变地图状态
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(c_pt).zoom(15).build());
        // Centres the map on the posting at zoom level 15.
        mBaiduMap.setMapStatus(u);

        // 定义Maker坐标点
        //覆盖物
        BitmapDescriptor ic = BitmapDescriptorFactory.fromResource(R.drawable.location_icon_red);
        // A red marker with a jump animation marks the posting's location.
        MarkerOptions overOptions = new MarkerOptions().position(c_pt).icon(ic).animateType(MarkerOptions.MarkerAnimateType.jump);
        mBaiduMap.addOverlay(overOptions);

        // 获取当前地图设置，并设置部分属性
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        // With every gesture turned off, the map is a fixed preview; the navigation button is the
        // route to a real map.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setZoomGesturesEnabled(false);
        // 隐藏“+、-”地图缩放按钮
        mMapView.showZoomControls(false);
        // 隐藏地图的第二个子控件（图标或缩放控件）
        View zoom = mMapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Releases the map and clears its references after the superclass has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBaiduMap is non-null only after initBaiduMapView has run, so the map view is destroyed
        // and the references cleared only in that case.
        if (null != mBaiduMap) {
            if (null != mMapView) {
                mBaiduMap.setMyLocationEnabled(false);
                mMapView.onDestroy();
                mBaiduMap = null;
                mMapView = null;
            }
        }
    }

    /**
     * ll_right is bound to this handler but has no case, so a tap on it does nothing.
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.navi_btn, R.id.layout_share, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.navi_btn:
                // Navigation opens only once a point has been parsed, and passes the stored
                // address with the latitude and longitude.
                if (null != c_pt) {
                    new MapNavigationDialog(this, addressStr, c_pt.latitude, c_pt.longitude).show();
                }
                break;
            case R.id.layout_share:
                shareLink();
                break;
            case R.id.sure_btn:
                checkSign();
                break;
        }
    }

    /**
     * @describe 招聘-报名/取消报名
     */
    private void requestRecruitmentSign(final int status) {
        if (!Global.isLogin)
            return;

        PostRequest<String> sureSign = OkGo.<String>post(Api.DO_RECRUITMENT_SIGN)
                .tag(this)
                .params("id", recruitId)
                .params("token", Global.netUserData.token)
                .params("selectUserId", Global.netUserData.netUser.id)// 报名人id
                .params("status", status)
                .params("openId", "dahua");


        sureSign.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel respModel = null;
                try {
                    respModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != respModel) {
                    if (respModel.code == 0) {
                        String successText = "";
                        // On success, status 1 switches to the grey cancel button and status 0
                        // back to the blue sign-up button, and isUserSign is updated to match.
                        // Both outcomes post the same "102" event before the result dialog opens.
                        if (status == 1) {
                            isUserSign = true;
                            sureBtn.setVisibility(View.VISIBLE);
                            sureBtn.setText("取消报名");
                            sureBtn.setTextColor(getResources().getColor(R.color.common_gray9));
                            sureBtn.setBackgroundColor(getResources().getColor(R.color.line_gray_deep));
                            successText = "报名成功";
                            EventBus.getDefault().post(new MessageEvent("102"));

                        } else {
                            isUserSign = false;
                            sureBtn.setVisibility(View.VISIBLE);
                            sureBtn.setText("立即报名");
                            sureBtn.setTextColor(getResources().getColor(R.color.emptextview_color_white));
                            sureBtn.setBackgroundColor(getResources().getColor(R.color.blue));
                            successText = "取消成功";
                            EventBus.getDefault().post(new MessageEvent("102"));
                        }
                        tipDialog(JobDetailActivity.this, successText, "确定", R.drawable.dialog_success_icon_green);
                    } else {
                        // On a non-zero code the button and isUserSign stay as they were, so the
                        // next tap repeats the same request.
                        LastHcgjApplication.showCodeToast(JobDetailActivity.this, respModel.code, respModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(JobDetailActivity.this, response);
            }

        });
    }

    /**
     * 分享链接
     */
    private void shareLink() {
        // The share text takes the title from nameTv, so before the detail loads it carries the
        // layout's default title.
        String text = "来自“" + getString(R.string.app_name) + "”的分享：\n【" + nameTv.getText().toString()
                + "】\nhttp://www.download-site.example/upload/apk_download.html";
        ShareUtils.shareText(this, text, "分享到");

    }

    /**
     * Logged-out users are sent to login. Logged-in users who fail isPerfectIdcard get the ID-card
     * dialog. Everyone else gets the sign or cancel request that matches isUserSign.
     */
    private void checkSign() {
        if (Global.isLogin) {
            if (isPerfectIdcard()) {
                if (this.isUserSign) {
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

    // 取消报名操作
    private void tipDialog() {
        // Asks for confirmation, and only the positive button sends the cancel request (status 0)
        // before the dialog is dismissed.
        new MaterialDialog.Builder(this)
                .title("取消报名")
                .content("您确定要取消报名么")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        requestRecruitmentSign(0);
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * 打开岗位详情
     *
     * @param context
     * @param recruitId
     */
    public static void startActivity(Context context, String recruitId, String mType) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra("recruitId", recruitId);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
