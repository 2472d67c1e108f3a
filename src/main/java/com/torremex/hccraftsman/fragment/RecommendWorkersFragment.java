/*
 * Shows a paged list of workers on a home screen, with an announcement ticker, an advert banner,
 * filter pickers and shortcut buttons that open other screens. onCreateView binds the views,
 * registers for EventBus, sets up the list and banner, loads the work-type dictionary and then
 * requests page 1. Each filter picker, the city picker, the search result and a "104" event write
 * a filter field and then ask getPersonnelList for page 1. That request sends all the filter
 * fields to the server and replaces or extends peList. pageNum is shared by the refresh, load-more
 * and filter paths, and a main-thread Handler drives the ticker and starts a one-time background
 * parse of the bundled province data.
 */
package com.torremex.hccraftsman.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AnnouncementInfoActivity;
import com.torremex.hccraftsman.activity.AnticipateActivity;
import com.torremex.hccraftsman.activity.EnterpriseLsitActivity;
import com.torremex.hccraftsman.activity.ProjectManageActivity;
import com.torremex.hccraftsman.activity.QueryRealNameActivity;
import com.torremex.hccraftsman.activity.SearchActivity;
import com.torremex.hccraftsman.activity.TeamListActivity;
import com.torremex.hccraftsman.activity.card.PublishPostActivity;
import com.torremex.hccraftsman.activity.findJob.PersonnelDetailActivity;
import com.torremex.hccraftsman.activity.message.NewWorkerMessageActivity;
import com.torremex.hccraftsman.activity.training.TrainingOnlineFragment;
import com.torremex.hccraftsman.adapter.PersonnelAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.DictInfoListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.BannerImgModel;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.IsAouthModel;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.NetLocation;
import com.torremex.hccraftsman.model.NetLocationAreaListModel;
import com.torremex.hccraftsman.model.NoticeModel;
import com.torremex.hccraftsman.model.PersonnelEntity;
import com.torremex.hccraftsman.model.PersonnelModel;
import com.torremex.hccraftsman.model.PublishJobListModel;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.AddressApi;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.BaiduMapUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.AutoTextView;
import com.torremex.hccraftsman.view.RoundImageView;
import com.torremex.hccraftsman.view.actionbutton.ButtonData;
import com.torremex.hccraftsman.view.actionbutton.ButtonEventListener;
import com.torremex.hccraftsman.view.actionbutton.SectorMenuButton;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 首页推荐工人
 */
public class RecommendWorkersFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_crane_alarm_tag)
    AutoTextView tvCraneAlarmTag;
    @BindView(R.id.crane_alarm_view)
    FrameLayout crane_alarm_view;
    @BindView(R.id.worker_recyclerview)
    XRecyclerView workerRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_condition_gw)
    TextView tvConditionGw;
    @BindView(R.id.tv_condition_qc)
    TextView tvConditionQc;
    @BindView(R.id.tv_condition_age)
    TextView tvConditionAge;
    @BindView(R.id.tv_condition_type)
    TextView tv_condition_type;
    @BindView(R.id.tv_condition_lwzj)
    TextView tvConditionLwzj;
    @BindView(R.id.top_sector_menu)
    SectorMenuButton top_sector_menu;
    /**
     * Per-province list of per-city area lists, rebuilt for each province inside initJsonData and
     * then handed to options3Items, so after parsing it holds only the last province's data.
     */
    ArrayList<ArrayList<String>> province_AreaList;
    /**
     * Scratch list of area names for one city, recreated for each city in initJsonData before
     * being copied into that city's list.
     */
    private ArrayList<String> arealist;
    /**
     * Full banner image URLs, cleared at the start of each initBanner call and filled from the
     * advert response.
     */
    ArrayList<String> imageData = new ArrayList<>();
    /**
     * Announcement whose title the ticker is showing. It is opened when crane_alarm_view is tapped
     * and stays null until the first tick after a successful fetch.
     */
    private NoticeModel.DataBean annouceBean;
    private PersonnelAdapter personnelAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linear_maneger)
    LinearLayout linear_maneger;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * Parsed province entries from the bundled asset. initJsonData also assigns this same list
     * object to options1Items.
     */
    ArrayList<JsonBean> jsonBean;
    private String cityId;
    /**
     * Coordinates sent as gpsPoint. The geocode callback sets them, and getPersonnelList
     * overwrites them from preferences whenever nowLatLng is null.
     */
    private double latitude;
    private double longitude;
    /**
     * Non-null only after the city picker's geocode returns a location. From then on, the
     * stored-preference coordinates are no longer loaded.
     */
    private LatLng nowLatLng;
    /**
     * Data for the three-level city picker: options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(c) holds the area names of city c in that province, so all
     * three stay index-aligned.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String workerDegree;

    @BindView(R.id.keyword_et)
    TextView keywordEt;
    @BindView(R.id.tv_city)
    TextView tv_city;
    /**
     * Background thread that parses province data. The handler creates it at most once per
     * fragment, and showPickerView refuses to open while it is still alive.
     */
    private Thread thread;

    /**
     * Page last requested from the server. Every refresh path resets it to 1, and load-more
     * increments it before the request.
     */
    public int pageNum = 1;

    private String jobType;//工作类型（1：长期 2：突击 3：长期/突击）
    /**
     * Filter values sent with each worker request. They are null until chosen, and the first entry
     * of each picker sets its field to an empty string. orderType is flipped between "1" and "2"
     * by the sort button.
     */
    private String gwVal, ageType, areaName, entered, orderType;
    /**
     * gwDictList keeps the full dictionary entries so a picked label can be mapped back to its
     * value. gwList holds the labels shown in the picker, with a placeholder at index 0.
     */
    private List<DictInfo> gwDictList = new ArrayList<>();
    private List<String> gwList = new ArrayList<>();
    /**
     * Titles of the user's own published jobs, filled by requestPublishJobList only when the reply
     * has entries.
     */
    private List<RecommendJobModel> gwyqJobList = new ArrayList<>();
    private List<String> gwyqNameList = new ArrayList<>();
    /**
     * Areas of the current city, with a "全城" entry at index 0 in areaNameList. Picking that entry
     * clears the area filter.
     */
    private List<NetLocation> areaLocationList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();
    /**
     * All workers loaded so far across pages. A refresh clears it and a load-more appends to it,
     * and the whole list is handed to the adapter each time.
     */
    private List<PersonnelEntity> peList = new ArrayList<>();
    /**
     * Sort toggle state: 1 means the next tap switches to orderType "2" with blue styling, and 2
     * means it switches back to "1" with gray styling.
     */
    private int isClick = 1;
    private ArrayList<String> scrollList = new ArrayList<>();
    /**
     * Tick counter for the ticker. The index shown is count % scrollList.size(). For example, with
     * 3 titles the ticks show indexes 1, 2, 0, 1, and so on. The counter is never reset, so a
     * refreshed list continues from the running count.
     */
    private int count = 0;
    /**
     * Main-thread handler. Message 0 is one ticker tick and message 1 starts the province parse
     * thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // With no titles the tick neither updates nor reschedules, so an empty
                    // announcement reply stops the ticker chain.
                    if (scrollList.size() > 0) {
                        count++;
                        if (announcementList != null) {
                            // Uses the same index as the displayed title, so tapping the ticker
                            // opens the announcement whose title is on screen.
                            annouceBean = announcementList.get(count % scrollList.size());
                        }
                        tvCraneAlarmTag.setText(scrollList.get(count % scrollList.size()));
                        // Schedules the next tick 10 seconds later. The chain runs until
                        // initAutoText removes pending ticks or onDestroy clears them.
                        handler.sendEmptyMessageDelayed(0, 10000);
                    }

                    break;
                case 1:
                    // The null check makes the parse run only once per fragment instance, even
                    // though initAutoText sends message 1 on every pull-to-refresh.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };

    private String keywordStr = "";
    private List<NoticeModel.DataBean> announcementList;

    /**
     * Order matters here: ButterKnife must bind before initView touches the views, and initView
     * must create the adapter before refresh() delivers results into it. refresh() does nothing
     * unless the user is logged in.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_recommend_workers, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroy. It lets onEventMainThread receive
        // MessageEvent posts.
        EventBus.getDefault().register(this);
        initView();
        initData();
        refresh();
        return view;
    }

    @OnClick({R.id.linear_smcx, R.id.tv_condition_type, R.id.iv_public, R.id.ll_search, R.id.linear_maneger, R.id.tv_city, R.id.tv_condition_gw, R.id.tv_condition_qc,
            R.id.tv_condition_lwzj, R.id.tv_condition_age, R.id.linear_qyk, R.id.linear_bzk, R.id.linear_zgz, R.id.linear_zbcg, R.id.linear_jxzl, R.id.linear_tjfx, R.id.linear_zxpx,
            R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles between the two sort orders and restyles the button. orderType stays null
            // until the first tap, and each tap reloads page 1 with the new order.
            case R.id.tv_condition_lwzj:
                if (isClick == 1) {
                    orderType = "2";
                    isClick = 2;
                    tvConditionLwzj.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
                    tvConditionLwzj.setBackgroundResource(R.drawable.bg_no_corner_blue_light);
                } else {
                    orderType = "1";
                    isClick = 1;
                    tvConditionLwzj.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_gray6));
                    tvConditionLwzj.setBackgroundResource(R.drawable.bg_no_corner_gray_light);


                }
                refresh();
                break;
            case R.id.iv_share:
                NewWorkerMessageActivity.startActivity(getActivity());
                break;
            // Collapses the AppBarLayout rather than opening another screen.
            case R.id.linear_zgz:
                app_bar.setExpanded(false);
                break;
            case R.id.linear_jxzl:
                AnticipateActivity.startActivity(getActivity());
                break;
            case R.id.linear_bzk:
                //临时班组库
                TeamListActivity.startActivity(getActivity());
                break;
            case R.id.linear_zxpx:
                //在线培训
                TrainingOnlineFragment.startActivity(getActivity());
                break;
            case R.id.linear_tjfx:
                //统计分析
                AnticipateActivity.startActivity(getActivity());
                break;
            case R.id.linear_zbcg:
                //招标采购
                AnticipateActivity.startActivity(getActivity());
                break;
            case R.id.linear_qyk:
                //企业库
                EnterpriseLsitActivity.startActivity(getActivity());
                break;
            case R.id.linear_smcx:
                //实名查询
                QueryRealNameActivity.startActivity(getActivity());
                break;
            case R.id.ll_search:
                // Opens the search screen prefilled with the current box text. Request code 1 is
                // what onActivityResult checks to apply the returned keyword.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchValue", keywordEt.getText().toString());
                startActivityForResult(intent, 1);
                break;
            // Both ids open the three-level city picker. It will not show while province data is
            // still being parsed.
            case R.id.tv_city:
            case R.id.iv_area_down:
                showPickerView();
                break;
            case R.id.linear_maneger:
                ProjectManageActivity.startActivity(getActivity());
                break;
            // Publishing goes through the authorization check in isAouth, not straight to the
            // publish screen.
            case R.id.iv_public:
                isAouth();
                break;

            case R.id.tv_condition_gw: {
                chooseGw();
                break;
            }

            case R.id.tv_condition_qc: {
                ProficiencyPicker("熟练度");
                break;
            }
            // Each of these pickers writes its chosen code into a filter field and reloads page 1.
            case R.id.tv_condition_age:
                threePicker("请选择年龄区间");
                break;
            case R.id.tv_condition_type:
                TypePicker("类型");
                break;
        }
    }

    /**
     * Builds the four icon buttons of the sector menu in drawable order, so the index passed to
     * onButtonClicked matches the position in the drawable array. Index 0 has no action here.
     */
    public void initFloatActionButton() {
        List<ButtonData> buttonDatas = new ArrayList<>();

        int[] drawable = {R.drawable.iv_add, R.drawable.img_gw, R.drawable.iv_zc, R.drawable.iv_zl};
        // The loop bound of 4 must match the length of the drawable array.
        for (int i = 0; i < 4; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(getActivity(), drawable[i], 0);
            buttonData.setBackgroundColorId(getActivity(), R.color.colorAccent);
            buttonDatas.add(buttonData);
        }

        top_sector_menu.setButtonDatas(buttonDatas);

        top_sector_menu.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        //我要招人
                        PublishPostActivity.startActivity(getActivity(), 1, null);
                        break;
                    case 2:
                        AnticipateActivity.startActivity(getActivity());
                        break;
                    case 3:
                        AnticipateActivity.startActivity(getActivity());
                        break;
                }
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }
        });
    }


    private void initView() {
        // Tapping the ticker does nothing until a tick has set annouceBean.
        crane_alarm_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (annouceBean != null) {
                    AnnouncementInfoActivity.startActivity(getActivity(), annouceBean);
                }
            }
        });

        personnelAdapter = new PersonnelAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // XRecyclerView's own pull-refresh and load-more are switched off and nested scrolling is
        // disabled, so paging gestures come from the surrounding SmartRefreshLayout. The loading
        // listener below repeats the same page logic.
        workerRecyclerview.setPullRefreshEnabled(false);
        workerRecyclerview.setLoadingMoreEnabled(false);
        workerRecyclerview.setNestedScrollingEnabled(false);
        workerRecyclerview.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(workerRecyclerview);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        workerRecyclerview.addItemDecoration(workerRecyclerview.new DividerItemDecoration(divider));
        workerRecyclerview.setAdapter(personnelAdapter);
        workerRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 with isRefresh true replaces the list. Load-more bumps the page and
                // appends.
                pageNum = 1;
                getPersonnelList(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getPersonnelList(pageNum, false, false);
            }
        });

        personnelAdapter.setOnItemClickListener(new PersonnelAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PersonnelEntity personnelEntity) {
                // Opens the detail screen by the worker's userId, and ignores clicks that deliver
                // no entity.
                if (personnelEntity != null) {
                    PersonnelDetailActivity.startActivity(getActivity(), personnelEntity.userId);
                }
            }
        });

        // Pull-refresh is off, so workerRecyclerview.refresh() would do nothing; tapping the empty
        // view reloads page 1 here.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                getPersonnelList(pageNum, true, true);
            }
        });

        // Starts the ticker fetch, which also triggers the province parse, then builds the sector
        // menu and loads the banner.
        initAutoText();
        initFloatActionButton();
        initBanner();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the ticker, worker page 1 and banner together.
                // finishRefresh(2000) ends the animation after 2 seconds whether or not the
                // requests have returned.
                initAutoText();
                refresh();
                initBanner();
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the request and goes back if it fails, so a failed
                // load-more asks for the same page next time.
                pageNum++;
                getPersonnelList(pageNum, false, false);
                // finishLoadMore(3000) ends the footer animation after 3 seconds, independent of
                // the request's outcome.
                refreshlayout.finishLoadMore(3000);
            }
        });
    }

    /**
     * Opens the province/city/area picker. It returns early while the parse thread is alive, so
     * the picker never shows partly built lists.
     */
    private void showPickerView() {// 弹出选择器
        if (thread != null && thread.isAlive()) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";
                String area = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";

                // areaName becomes the joined province, city and area names. If the joined text
                // contains "不限", the area part is dropped. For example, province "A省", city "B市"
                // and area "不限" give areaName "A省B市".
                String tx = province + city + area;
                if (tx.contains("不限")) {
                    areaName = province + city;
                } else {
                    areaName = tx;
                }
                // Only the city name is shown, and that text is then used as the geocode query.
                tv_city.setText(city);

                // Geocodes the city using the city name plus "市政府" as the address. The resulting
                // point becomes the search origin for the worker list.
                BaiduMapUtils.geoParse(tv_city.getText().toString(), tv_city.getText().toString() + "市政府", new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        nowLatLng = geoCodeResult.getLocation();
                        if (nowLatLng != null) {
                            latitude = nowLatLng.latitude;
                            longitude = nowLatLng.longitude;
                        } else {
                            // With no location, nowLatLng is null, so getPersonnelList replaces
                            // these zeros with the stored preference coordinates before sending.
                            latitude = 0;
                            longitude = 0;
                        }
                        // Reloads page 1 after geocoding, whether or not a location came back, so
                        // the new areaName always takes effect.
                        refresh();
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                    }
                });
            }
        })
                .setTitleText("选择城市")
                .setTitleSize(14)
                .setContentTextSize(14)
                .setSubCalSize(14)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();   //显示
    }

    /**
     * Reads an asset file line by line and joins the lines with no separator between them. On an
     * IOException it returns whatever was read before the failure, which may be an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Parses a JSON array, converting each element to a JsonBean with Gson. Any exception ends the
     * loop, and the entries parsed before it are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Runs on the background thread started by the handler. It fills the three picker lists so
     * that index i of each level refers to the same province.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(getActivity(), "province.json");//获取assets目录下的json文件数据

        jsonBean = parseData(JsonData);//用Gson 转成实体

        // options1Items and jsonBean are the same list object from here on.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                arealist = new ArrayList<>();
                for (String itemAreaName : jsonBean.get(i).getCityList().get(c).getArea()) {
                    // Only area entries containing "|" are kept, and the text after the first "|"
                    // becomes the shown name. For example, "a|b" yields "b", and entries without
                    // "|" are dropped.
                    if (itemAreaName.contains("|")) {
                        String[] split = itemAreaName.split("\\|");
                        arealist.add(split[1]);
                    }
                }
                cityAreaList.addAll(arealist);
                province_AreaList.add(cityAreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);

        }
    }

    /**
     * Sends message 1 first so the province parse starts on the first load, then clears the titles
     * and fetches announcements. The ticker text stays as it was until the next tick after a
     * successful reply.
     */
    public void initAutoText() {
        handler.sendEmptyMessage(1);
        scrollList.clear();
        OkGo.<String>get(Api.FINDNOTICE_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NoticeModel announcementLisBean = FastJsonUtils.parseObject(response.body(), NoticeModel.class);
                        if (announcementLisBean != null && announcementLisBean.getData() != null) {
                            for (int i = 0; i < announcementLisBean.getData().size(); i++) {
                                // announcementList is the same response list on every pass. Its
                                // order matches scrollList, which is what lets the tick handler
                                // use one index for both.
                                announcementList = announcementLisBean.getData();
                                scrollList.add(announcementLisBean.getData().get(i).getTitle());
                            }
                            // Earlier pending ticks are removed so only one ticker chain runs.
                            handler.removeMessages(0);
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }

                });

    }

    public void initBanner() {
        // Clears the URL list before the login check, so a logged-out user gets no new images.
        imageData.clear();
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FINDADVERT_LIST).tag(this).params("token", Global.netUserData.token).execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                BannerImgModel bannerImgModel = FastJsonUtils.parseObject(response.body(), BannerImgModel.class);
                if (bannerImgModel != null) {
                    List<BannerImgModel.DataBean> dataBeanList = bannerImgModel.getData();
                    if (dataBeanList != null) {
                        // The banner is configured and started once per advert inside this loop,
                        // and the last pass holds the full URL list. Each URL is the image domain
                        // prefix joined with the advert's picUrl.
                        for (BannerImgModel.DataBean dataBean : dataBeanList) {
                            imageData.add(Api.IMAGE_DOMAIN_URL + dataBean.getPicUrl());
                            //设置banner样式
                            banner.setBannerStyle(0);
                            //设置图片加载器
                            banner.setImageLoader(new MyLoader());
                            //设置图片集合
                            banner.setImages(imageData);
                            //设置banner动画效果
                            banner.setBannerAnimation(Transformer.Default);
                            //设置轮播间隔并自动轮播
                            banner.setDelayTime(6000);
                            banner.isAutoPlay(true);
                            //设置指示器位置（当banner模式中有指示器时）
                            banner.setIndicatorGravity(BannerConfig.CENTER)
                                    //banner设置方法全部调用完毕时最后调用
                                    .setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int i) {

                                        }
                                    }).start();
                        }
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });

    }

    private void initData() {
        // A stored "ISSHOW_MANAGE" flag decides whether the project-management entry shows.
        // INVISIBLE hides it but keeps its layout space.
        boolean isShow = (boolean) SpUtils.get(getActivity(), "ISSHOW_MANAGE", false);
        if (isShow) {
            linear_maneger.setVisibility(View.VISIBLE);
        } else {
            linear_maneger.setVisibility(View.INVISIBLE);
        }
        // Loads the work-type dictionary, which is what fills the work-type picker. Until it
        // returns, chooseGw shows nothing.
        requestDictList("hcgj_work_type", new DictInfoListener() {
            @Override
            public void onGetDictInfoList(String dictName, List<DictInfo> dictInfoList) {
                setDictList(dictName, dictInfoList);
            }
        });
    }

    /**
     * Only the "hcgj_work_type" dictionary is handled. gwDictList is replaced, and the placeholder
     * label "工种" is put before the real labels so chooseGw can recognise it as "no filter".
     */
    private void setDictList(String dictName, List<DictInfo> dictInfoList) {
        if ("hcgj_work_type".equals(dictName)) {
            gwDictList.clear();
            gwDictList.addAll(dictInfoList);
            gwList.add("工种");
            for (DictInfo dictInfo : dictInfoList) {
                gwList.add(dictInfo.label);
            }
        }
    }

    /**
     * Entry point for a location fix: it records the city through AddressApi, shows the city name,
     * reloads page 1 and then fetches that city's areas. A null location does nothing.
     */
    public void requestData(BDLocation location) {
        if (location != null) {
            AddressApi.setGlobalCityId(getActivity(), location.getCity());
            tv_city.setText(location.getCity());
            pageNum = 1;
            getPersonnelList(pageNum, true, true);

            requestAreaList();
        }


    }

    private void requestAreaList() {
        // The city id comes from preferences, and nothing is requested when it is empty.
        String cityId = (String) SpUtils.get(getActivity(), "HCGJ_CURRENT_CHOOSE_CITY_ID", "");
        if (TextUtils.isEmpty(cityId)) return;
        OkGo.<String>get(Api.GET_AREA_LIST_BY_CITY_ID)
                .tag(this)
                .params("id", cityId)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        NetLocationAreaListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The area lists are only replaced on code 0 with at least one area. Any
                        // other reply keeps the previous lists.
                        if (model != null && model.code == 0 && model.data != null && model.data.size() > 0) {
                            areaNameList.clear();
                            areaLocationList.clear();
                            areaLocationList.addAll(model.data);
                            areaNameList.add("全城");
                            for (NetLocation location : areaLocationList) {
                                areaNameList.add(location.name);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Fetches the logged-in user's own recruit posts (recruitFlag 1, createBy the current user
     * id). A failed or empty reply leaves the previous titles in place.
     */
    private void requestPublishJobList() {
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.GET_PUBLISH_JOB_LIST)
                .tag(this)
                .params("recruitFlag", 1)
                .params("token", Global.netUserData.token)
                .params("createBy", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        PublishJobListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PublishJobListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null && model.code == 0 && model.data != null && model.data.netRecruitList != null && model.data.netRecruitList.size() > 0) {
                            gwyqJobList.clear();
                            gwyqNameList.clear();
                            gwyqJobList.addAll(model.data.netRecruitList);
                            for (RecommendJobModel jobModel : gwyqJobList) {
                                gwyqNameList.add(jobModel.title);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Requests one page of 15 workers using every current filter. isRefresh decides whether the
     * result replaces peList or is appended to it, and isShowDialog decides whether the loading
     * text is passed to the callback. It returns at once when not logged in.
     */
    private void getPersonnelList(int currentPageCount, boolean isRefresh, boolean isShowDialog) {
        if (!Global.isLogin) {
            return;
        }
        // The tip is an empty string when isShowDialog is false.
        String tip = isShowDialog ? Constants.NET_REQUEST_TXT : "";
        // Unless the city geocode callback has set a location, coordinates come from stored
        // preferences, falling back to the default constants.
        if (nowLatLng == null) {
            latitude = Utils.toDouble((String) SpUtils.get(getActivity(), "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
            longitude = Utils.toDouble((String) SpUtils.get(getActivity(), "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        }

        LogUtil.e(longitude + "," + latitude);
        GetRequest request = OkGo.get(Api.GET_PUBLISH_JOB_LIST).tag(this)
                .params("workTypeId", gwVal)
                .params("token", Global.netUserData.token)
                .params("workTypeName", keywordStr)
                .params("jobType", jobType)//类型
                .params("workerDegree", workerDegree)//熟练度
                .params("cityId", cityId)
                .params("gpsPoint", longitude + "," + latitude)
                .params("ageType", ageType)//类型年龄区间（1:18到30,2:30到45,3:45到55,4:55以上）
                .params("entered", entered)
                .params("orderType", orderType)//排序
                .params("pageNum", currentPageCount)
                .params("pageSize", 15);
        // The address is sent only when an area is chosen. Choosing "全城" or resetting sets an
        // empty string, which drops the parameter.
        if (!TextUtils.isEmpty(areaName)) {
            request.params("address", areaName);//具体地址
        }
        request.execute(new LoadingDialogCallback(getActivity(), tip) {
            @Override
            public void onSuccess(Response<String> response) {
                // The search keyword is cleared once any reply arrives, so it applies only to the
                // request issued after a search. Later reloads drop it even though the search box
                // still shows it.
                keywordStr = "";
                if (isRefresh) {
                    workerRecyclerview.refreshComplete();
                } else {
                    workerRecyclerview.loadMoreComplete();
                }
                PersonnelModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), PersonnelModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rolls back a failed load-more. For example, pageNum 2 leads to a request for 3,
                // and a non-zero code sets pageNum back to 2. The equality check leaves pageNum
                // alone if a refresh or newer load changed it in the meantime.
                if (!isRefresh && (model == null || model.code != 0) && pageNum == currentPageCount) pageNum--;
                if (model != null) {
                    if (model.code == 0) {

                        if (model.data != null && model.data.pageInfo != null && model.data.pageInfo.list != null) {
                            int loadSize = model.data.pageInfo.list.size();
                            // Only a refresh clears the list and switches between the empty and
                            // content views. A load-more appends without touching the loading
                            // layout.
                            if (isRefresh) {
                                peList.clear();
                                if (loadSize == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            peList.addAll(model.data.pageInfo.list);
                            // Any page size other than 15 marks the list as finished. For example,
                            // 15 results leave load-more available, while 7 results stop it.
                            if (loadSize != 15) {
                                workerRecyclerview.setNoMore(true);
                            }
                            personnelAdapter.setItems(peList);
                        }
                    } else {
                        // A reply with a non-zero code shows the server message and leaves the
                        // list unchanged.
                        LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                keywordStr = "";
                if (isRefresh) {
                    workerRecyclerview.refreshComplete();
                } else {
                    workerRecyclerview.loadMoreComplete();
                    // Same rollback as on success, for network or parse errors.
                    if (pageNum == currentPageCount) pageNum--;
                }
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Handles the search screen's result (request code 1) only when it returns RESULT_OK. An empty
     * keyword restores the placeholder text, and either way page 1 reloads with the keyword.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                //在这里获得返回的数据
                if (requestCode == 1) {
                    keywordStr = data.getStringExtra("keywordStr");
                    if (TextUtils.isEmpty(keywordStr)) {
                        keywordEt.setText("搜索职位/公司");
                    } else {
                        keywordEt.setText(keywordStr);
                    }
                    pageNum = 1;
                    getPersonnelList(pageNum, true, true);
                }
                break;
            default:
                break;
        }
    }

    //校验认证后发布招工
    private void isAouth() {
        // The publish screen opens only when the authorization reply's msg is an empty string. Any
        // other reply leads to no action here.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.IS_AOUTH).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IsAouthModel isAouthModel = FastJsonUtils.parseObject(response.body(), IsAouthModel.class);
                        if (isAouthModel.getMsg().equals("")) {
                            PublishPostActivity.startActivity(getActivity(), 1, null);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Restarts paging at 1 and replaces the list, showing the loading text.
     */
    private void refresh() {
        pageNum = 1;
        getPersonnelList(pageNum, true, true);
    }

    /**
     * Opens the work-type picker only after the dictionary has filled gwList. Picking the "工种"
     * placeholder clears gwVal, and any other label is mapped back to its dictionary value.
     */
    private void chooseGw() {
        if (gwList != null && gwList.size() > 0) {
            final OptionPicker picker = new OptionPicker(getActivity(), gwList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setCancelText("重置");
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    if (!"工种".equals(item)) {
                        gwVal = OtherUtils.getValueByDictName(item, gwDictList);
                    } else {
                        gwVal = "";
                    }
                    tvConditionGw.setText(item);
                    //获取工人列表
                    pageNum = 1;
                    getPersonnelList(pageNum, true, true);
                }
            });
            picker.show();
            // The cancel button, relabeled "重置", resets the work-type filter and label, reloads
            // page 1 and closes the picker.
            picker.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvConditionGw.setText("工种");
                    gwVal = "";
                    //获取工人列表
                    pageNum = 1;
                    getPersonnelList(pageNum, true, true);
                    picker.dismiss();
                }
            });
        }
    }

    /**
     * Area picker over areaNameList. Picking "全城" clears areaName, and any other name is sent as
     * the address filter.
     */
    private void chooseQc() {
        if (areaNameList != null && areaNameList.size() > 0) {
            final OptionPicker picker = new OptionPicker(getActivity(), areaNameList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setCancelText("重置");
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    if (!"全城".equals(item)) {
                        areaName = item;
                    } else {
                        areaName = "";
                    }
                    tvConditionQc.setText(item);
                    //获取工人列表
                    pageNum = 1;
                    getPersonnelList(pageNum, true, true);
                }
            });
            picker.show();
            picker.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On reset the label goes back to the stored city name, or to "全城" when none
                    // is stored.
                    tvConditionQc.setText((String) SpUtils.get(getActivity(), "HCGJ_LOCATION_CITY", "全城"));
                    areaName = "";
                    //获取工人列表
                    pageNum = 1;
                    getPersonnelList(pageNum, true, true);
                    picker.dismiss();
                }
            });
        }
    }

    /**
     * Unregisters from EventBus and drops pending ticks, so the 10-second ticker chain stops with
     * the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(0);
    }

    /**
     * A "104" message reloads page 1 on the main thread. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("104".equals(messageEvent.getMsg())) {
            pageNum = 1;
            getPersonnelList(pageNum, true, true);
        }
    }

    /**
     * Skill-level picker. The first entry carries an empty code, so choosing it clears
     * workerDegree. The label is written into the tv_condition_qc view before page 1 reloads.
     */
    public void ProficiencyPicker(String name) {
        List<CurrencyText> currencyTextArrayList = new ArrayList<>();
        currencyTextArrayList.add(new CurrencyText("", "熟练度"));
        currencyTextArrayList.add(new CurrencyText("1", "小工/学徒工"));
        currencyTextArrayList.add(new CurrencyText("2", "中工/中级工"));
        currencyTextArrayList.add(new CurrencyText("3", "大工/高级工"));
        SinglePicker<CurrencyText> picker = new SinglePicker(getActivity(), currencyTextArrayList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(name);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvConditionQc.setText(item.getText());
                workerDegree = item.getType();
                refresh();

            }
        });
        picker.show();

    }

    /**
     * Job-type picker. The first entry's empty code clears jobType, and the codes 1 to 3 match the
     * meanings noted on the jobType field.
     */
    public void TypePicker(String name) {
        List<CurrencyText> currencyTextArrayList = new ArrayList<>();
        currencyTextArrayList.add(new CurrencyText("", "类型"));
        currencyTextArrayList.add(new CurrencyText("1", "长期"));
        currencyTextArrayList.add(new CurrencyText("2", "突击"));
        currencyTextArrayList.add(new CurrencyText("3", "长期/突击"));
        SinglePicker<CurrencyText> picker = new SinglePicker(getActivity(), currencyTextArrayList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(name);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tv_condition_type.setText(item.getText());
                jobType = item.getType();
                refresh();

            }
        });
        picker.show();

    }

    /**
     * Age picker. The first entry's empty code clears ageType, and codes 1 to 4 follow the ranges
     * in the list.
     */
    public void threePicker(String name) {
        List<CurrencyText> currencyTextArrayList = new ArrayList<>();
        currencyTextArrayList.add(new CurrencyText("", "年龄"));
        currencyTextArrayList.add(new CurrencyText("1", "18-30"));
        currencyTextArrayList.add(new CurrencyText("2", "30-45"));
        currencyTextArrayList.add(new CurrencyText("3", "45-55"));
        currencyTextArrayList.add(new CurrencyText("4", "55岁以上"));
        SinglePicker<CurrencyText> picker = new SinglePicker(getActivity(), currencyTextArrayList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(name);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvConditionAge.setText(item.getText());
                ageType = item.getType();
                refresh();

            }
        });
        picker.show();

    }

    /**
     * Public hook that refreshes the cached list of the user's own recruit posts.
     */
    public void refreshJobList() {
        requestPublishJobList();
    }

    /**
     * Banner image loader: each page is a RoundImageView, and the page's path (a URL string from
     * imageData) is loaded with Glide and fitted to the centre.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load((String) path)
                    .into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            RoundImageView roundImageView = new RoundImageView(context);
            return roundImageView;
        }
    }
}
