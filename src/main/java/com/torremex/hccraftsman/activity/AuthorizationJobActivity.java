/*
 * Shows one job posting with its employer and vehicle details, lets the user pick a labour market
 * and submit a match for that job. onCreate reads recruitId and userId from the launching Intent,
 * binds the views, fills a fixed five-entry market list, then fetches the posting; the detail
 * response fills the text fields and tags, and a non-empty gpsPoint draws a static map marker. The
 * selected market row index (nowPosition) links the list's click handler to bindWorker, and c_pt
 * links the map setup to the navigation button. A successful match closes the screen two seconds
 * later.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.PublicCardActivity;
import com.torremex.hccraftsman.dialog.MapNavigationDialog;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.emp.empadapter.MarketSelectAdapter;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.AuJobDetailModel;
import com.torremex.hccraftsman.model.JobDetailModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.TemporaryDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权投递详情
 */

public class AuthorizationJobActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView  rightTv;

    /**
     * Obtained only in initBaiduMapView, so it stays null when the detail response has no
     * gpsPoint.
     */
    private BaiduMap mBaiduMap;
    @BindView(R.id.bmapView)
    TextureMapView bmapView;
    @BindView(R.id.navi_btn)
    TextView naviBtn;

    @BindView(R.id.layout_right)
    LinearLayout layoutRight;


    @BindView(R.id.tv_nj_name)
    TextView tvNjName;
    @BindView(R.id.tv_nj_label)
    TextView tvNjLabel;
    @BindView(R.id.tv_nj_money)
    TextView tvNjMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idnum)
    TextView tvIdnum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_carnum)
    TextView tvCarnum;

    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.tv_nj_post_desc)
    TextView     tvNjPostDesc;
    @BindView(R.id.tv_nj_post_project)
    TextView     tvNjPostProject;
    @BindView(R.id.tv_compare)
    TextView     tv_compare;

    @BindView(R.id.myScrollview)
    LinearLayout myScrollview;
    /**
     * Read from the "recruitId" extra and sent with the detail, match and call requests; the match
     * button refuses to submit while it is empty.
     */
    private String recruitId;
    private String userId;
    private boolean isUserSign = false;
    /**
     * Holds the market rows shown in the recycler view; bindWorker indexes it with nowPosition, so
     * it must keep the same order as the adapter's items.
     */
    private List<TemporaryDetailModel.DataBean.OddJobInfoListBean> list = new ArrayList<>();
    private String addressStr;
    /**
     * Marker point built from lng_lat; it stays null when no usable coordinate arrived, and the
     * navigation button then does nothing.
     */
    private LatLng c_pt;
    /**
     * Raw "longitude,latitude" text from the response's gpsPoint, for example "120.5,30.25".
     */
    private String lng_lat;
    private TagAdapter<String> tfAdapter;
    /**
     * Tag texts split from recruitLabel; cleared at the start of every setData so a repeated
     * response does not pile up tags.
     */
    private List<String> gwNameList = new ArrayList<>();


    private String phone;
    private String projectName;
    private String carOwnerId;
    private TrainingDialog           publishDialog;


    private MarketSelectAdapter     adapter;
    @BindView(R.id.market_recyclerview)
    RecyclerView marketRecyclerview;
    /**
     * Starts at 0, so pressing match before tapping any row submits the first market's name.
     */
    private int nowPosition=0;//选中那个行点位
    private String isCollect;
    @BindView(R.id.linear_car)
    LinearLayout linear_car;

    private boolean hasCar=false;//是否有车辆


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before binding, and ButterKnife.bind must run before initView and
        // requestDetail because both touch the bound views.
        setContentView(R.layout.activity_authorization_job);
        recruitId = getIntent().getStringExtra("recruitId");
        userId = getIntent().getStringExtra("userId");
        ButterKnife.bind(this);
        initView();
        requestDetail();
    }

    private void initView() {
        titleTv.setText("岗位信息");

        // Offsets 36 to 40 cover the last four characters of this 40-character notice (the report
        // link, 我要举报), so editing the text means recomputing both span ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("联系时若遇到虚假招工信息，违规收取费用等违法行为，请立即举报，谨防诈骗！我要举报");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JubaoEditActivity.startActivity(AuthorizationJobActivity.this,recruitId);
            }
        };
        builder.setSpan(clickableSpan, 36, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2F75FF")), 36,40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        tv_compare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a launch without a recruitId, which would otherwise post the
                // match with a null job id.
                if(!TextUtils.isEmpty( recruitId)){
                    bindWorker();
                }else{
                    ToastUtil.show(AuthorizationJobActivity.this,"未获取到岗位id");
                }

            }
        });


        adapter=new MarketSelectAdapter(AuthorizationJobActivity.this);
        adapter.setOnItemClickListener(new MarketSelectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Remembered so bindWorker can send this row's project name as workerSource.
                nowPosition=position;

                Log.i("==选择的位置",""+nowPosition);

                    // Clearing every row and then flagging only the tapped one keeps exactly one
                    // row selected; notifyDataSetChanged redraws all rows so the old highlight
                    // disappears.
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        adapter.getItems().get(i).setSelect(false);
                    }
                    adapter.getItems().get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
            }
        });
        marketRecyclerview.setAdapter(adapter);

        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        marketRecyclerview.setLayoutManager(mLinearLayoutManager);

        // The market rows are built locally rather than fetched; each row's project name is the
        // value later sent to the server, and its area is the address shown.
        TemporaryDetailModel.DataBean.OddJobInfoListBean item0=new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        item0.setProjectArea("合肥市瑶海区站塘路34号");
        item0.setProjectName("瑶海区安徽建筑农民工创业孵化园");
        item0.setSelect(false);
        list.add(item0);


        TemporaryDetailModel.DataBean.OddJobInfoListBean item1=new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        item1.setProjectArea("包河区常青街道南二环路凌江苑东侧");
        item1.setProjectName("包河区凌大塘临工集散中心");
        item1.setSelect(false);
        list.add(item1);


        TemporaryDetailModel.DataBean.OddJobInfoListBean item2=new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        item2.setProjectArea("包河区铜陵路与南淝河路交口西南角");
        item2.setProjectName("包河区分路口劳务市场");
        item2.setSelect(false);
        list.add(item2);


        TemporaryDetailModel.DataBean.OddJobInfoListBean item3=new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        item3.setProjectArea("庐阳区北二环与合瓦路交口向南100米");
        item3.setProjectName("庐阳临工劳务市场");
        item3.setSelect(false);
        list.add(item3);

        TemporaryDetailModel.DataBean.OddJobInfoListBean item4=new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        item4.setProjectArea("蜀山区谭冲路与长江西路辅路交叉口向北100米");
        item4.setProjectName("蜀山区井岗镇大铺头临工驿站");
        item4.setSelect(false);
        list.add(item4);



        // Rows start unselected, so nothing is highlighted until the user taps one even though
        // nowPosition already points at row 0.
        adapter.setItems(list);

    }


    /**
     * 匹配岗位
     */
    private void  bindWorker(){
        // Posts the job id, the chosen market's project name and the logged-in user's id;
        // Global.netUserData must already be filled, which requestDetail's login check implies.
        OkGo.<String>post(Api.BIND_WORKERS)
                .tag(this)
                .params("recruitId", recruitId)
                .params("workerSource", list.get(nowPosition).getProjectName())
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(AuthorizationJobActivity.this,Constants.NET_REQUEST_TXT){
                    @Override
                    public void onSuccess(Response<String> response) {
                        JobDetailModel model=null;
                        try{
                            // A body that fails to parse leaves model null, and the request then
                            // ends with no message to the user.
                            model= FastJsonUtils.parseObject(response.body(),JobDetailModel.class);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        if(model!=null){
                            if (model.code == 0) {
                                ToastUtil.show(AuthorizationJobActivity.this,"匹配成功");
                                  // Delaying finish by 2000 ms leaves the success toast on screen
                                  // before the activity closes.
                                  handler.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          finish();
                                      }
                                  },2000);
                            } else {
                                LastHcgjApplication.showCodeToast(AuthorizationJobActivity.this, model.code, model.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AuthorizationJobActivity.this, response);
                    }
                });
    }



    private void  requestDetail() {

        // Without a login the page keeps its layout defaults and no request is sent.
        if(!Global.isLogin){
            return;
        }

        // The last stored location is kept as strings, so it is read back as text and converted;
        // when nothing is stored, the default constants are used instead.
        double latitude = Utils.toDouble((String) SpUtils.get(AuthorizationJobActivity.this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
        double longtitude = Utils.toDouble((String) SpUtils.get(AuthorizationJobActivity.this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        LogUtil.e(longtitude + "," + latitude);

        OkGo.<String>get(Api.ODD_JOB_DETAIL_INFO)
                .tag(this)
                .params("recruitId", recruitId)
                .params("token",Global.netUserData.token)
                .params("gpsPoint", longtitude + "," + latitude)
                .params("userId", userId)
                .execute(new LoadingDialogCallback(AuthorizationJobActivity.this,Constants.NET_REQUEST_TXT){
                    @Override
                    public void onSuccess(Response<String> response) {
                        AuJobDetailModel model=null;
                        try{
                            model= FastJsonUtils.parseObject(response.body(),AuJobDetailModel.class);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if(model!=null){
                            if (model.getCode() == 0) {
                                // A success code with no data leaves the page unchanged.
                                if(model.getData()!=null){
                                   setData(model.getData());
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(AuthorizationJobActivity.this, model.getCode(), model.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AuthorizationJobActivity.this, response);
                    }
                });

    }



    private void  setData(AuJobDetailModel.DataBean data){

        // Each null check keeps the layout's own text for that field instead of writing null into
        // the view.
        if(data.getWorkerTypeName()!=null){
            tvNjName.setText(data.getWorkerTypeName());
        }

        if(data.getSalary()!=null){
            tvNjMoney.setText(data.getSalary());
        }
        if(data.getAddress()!=null){
            tvAddress.setText(data.getAddress());
        }

        new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));


        if (!TextUtils.isEmpty(data.getTelephone())) {
            phone = data.getTelephone();
        }


        //职位要求
        if (!TextUtils.isEmpty(data.getDescrip())) {
            // An empty description hides the whole block rather than showing a bare heading.
            tvNjPostDesc.setText("职位要求:\n"+data.getDescrip());
        } else {
            tvNjPostDesc.setVisibility(View.GONE);
        }

        //工作项目
        if (!TextUtils.isEmpty(data.getProject())) {
            // Stored so the project name is still available after the view has been filled.
            projectName = data.getProject();
            tvNjPostProject.setText("工作项目:\n" + data.getProject());
        } else {
            tvNjPostProject.setVisibility(View.GONE);
        }

        //标签绑定

        gwNameList.clear();
        // Labels of one character or less hide the tag area; otherwise the text is split on
        // commas, so "a,b" gives two tags, while empty trailing pieces are dropped by
        // String.split.
        if (data.getRecruitLabel() != null && data.getRecruitLabel().length() > 1) {
            String[] split = data.getRecruitLabel().split(",");
            if(split.length>0){
                for (int j = 0; j < split.length; j++) {
                    String nameStr = split[j];
                    gwNameList.add(nameStr);
                }

                tfAdapter = new TagAdapter<String>(gwNameList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag is inflated against the flow layout without attaching it, so
                        // the item layout's parameters apply and the adapter adds the view itself.
                        TextView tv = (TextView) LayoutInflater.from(AuthorizationJobActivity.this).inflate(R.layout.tag_classfyidshow_intention, tfFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                tfFlowlayout.setAdapter(tfAdapter);
            }else{
                tfFlowlayout.setVisibility(View.GONE);
            }
        } else {
            tfFlowlayout.setVisibility(View.GONE);
        }
        // Set before initBaiduMapView because the marker title and the info window both read
        // addressStr.
        addressStr = data.getLocationName();
        if (!TextUtils.isEmpty(data.getGpsPoint())) {
            lng_lat = data.getGpsPoint();
            initBaiduMapView();
        }

        tv_compare.setText("匹配");


        if(data.getOwnerName()!=null){
            tvName.setText(data.getOwnerName());
        }
        if(data.getPassNumber()!=null){
            tvIdnum.setText(data.getPassNumber());
        }
        if(data.getOwnerPhone()!=null){
            tvPhone.setText(data.getOwnerPhone());
        }

        if(data.getNumber()!=null){
            tvCarnum.setText(data.getNumber());
        }

    }



    /**
     * 初始化百度地图
     */
    private void initBaiduMapView() {
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }
        // Expects exactly "longitude,latitude"; any other number of parts returns early and leaves
        // c_pt null.
        String[] split = lng_lat.split(",");
        if (split.length != 2) {
            return;
        }
        String lngStr = split[0];
        String latStr = split[1];

        //计算表点
        c_pt = new LatLng(Utils.toDouble(latStr), Utils.toDouble(lngStr));
        //初始化ui
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // Centres the camera on the marker at zoom level 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(c_pt).zoom(15.0f).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        //添加点位
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.location_icon_red);
        // The jump animation plays when the marker is added; the title carries the location name.
        MarkerOptions markerOptions = new MarkerOptions().position(c_pt).icon(bitmapDescriptor).title(addressStr).animateType(MarkerOptions.MarkerAnimateType.jump);

        //创建一个TextView对象，用来显示地点名称
        TextView text = new TextView(this);
        text.setTextSize(12);
        text.setText(addressStr);
        text.setBackgroundResource(R.drawable.bg_round_corner_fill_white);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 0, 20, 0);
        text.setLayoutParams(layoutParams);
        text.setPadding(20, 20, 20, 20);
        // The info window shows the location name next to the marker, shifted by -70 on the
        // vertical axis from the point.
        InfoWindow mInfoWindow = new InfoWindow(text, c_pt, -70);

        // Each call adds one more overlay, so calling this again would stack a second marker.
        mBaiduMap.addOverlay(markerOptions);
        mBaiduMap.showInfoWindow(mInfoWindow);

        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        // With every gesture switched off, the map acts as a fixed preview, and navigation goes
        // through the separate button.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setZoomGesturesEnabled(false);

        bmapView.showZoomControls(false);
        // The map view's second child is hidden only when it is an ImageView or ZoomControls, so a
        // different layout of children is left untouched.
        View child = bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Delegates straight to call; ACTION_DIAL only opens the dialer with the number filled in, so
     * no call permission is requested here.
     */
    private void getPhoneCallPermission(final String phone) {
        call(phone);
    }

    private void call(final String phone) {
        // Sends the job and user ids first; the dialer opens only after the server answers with
        // code 0.
        OkGo.<String>post(Api.CALL_PHONE)
                .tag(this)
                .params("recruitId", recruitId)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model=null;
                        try{
                            model= FastJsonUtils.parseObject(response.body(),SimpleDataModel.class);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 0) {
                                // The dial intent is posted through the handler rather than
                                // started directly inside the callback.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.i("==电话", phone + "");
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        // A null phone becomes the text "tel:null", so the dialer
                                        // opens with that literal value.
                                        Uri data = Uri.parse("tel:" + phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                LastHcgjApplication.showCodeToast(AuthorizationJobActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AuthorizationJobActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.navi_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.navi_btn:
                //判斷是否頻繁快速點擊
                boolean fastDoubleClick = DoubleUtils.isFastDoubleClick();
                if (fastDoubleClick) {
                    return;
                }
                //無坐標時不能打開地圖導航
                if (c_pt == null) {
                    return;
                }
                // Passes the stored point's latitude and longitude to the dialog, in that order.
                MapNavigationDialog mapNavigationDialog = new MapNavigationDialog(AuthorizationJobActivity.this, addressStr, c_pt.latitude, c_pt.longitude);
                mapNavigationDialog.show();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed to free its native resources, then both references are
        // cleared together.
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        // Both references are cleared only when both are non-null; if the map was never set up,
        // mBaiduMap is already null.
        if (mBaiduMap != null && bmapView != null) {
            mBaiduMap = null;
            bmapView = null;
        }
    }

    /**
     * 启动
     *
     * @param context
     */
    public static void startActivity(Context context, String id,String userId) {
        // The extra keys must match the ones onCreate reads, or the screen starts with null ids.
        Intent intent = new Intent(context, AuthorizationJobActivity.class);
        intent.putExtra("recruitId", id);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }



    private void initDialog(String title, String content) {
        // Builds a new dialog only when none exists or the old one is no longer showing, so a
        // second call while it is visible does nothing.
        if (publishDialog == null || !publishDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(AuthorizationJobActivity.this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View v, String s, int position) {
                    // Position 0 only dismisses; position 1 opens PublicCardActivity with request
                    // code 0 and then dismisses.
                    switch (position) {
                        case 0://取消
                            publishDialog.dismiss();
                            break;
                        case 1:
                            Intent intent = new Intent(AuthorizationJobActivity.this, PublicCardActivity.class);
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
        return R.color.colorPrimary;
    }
}
