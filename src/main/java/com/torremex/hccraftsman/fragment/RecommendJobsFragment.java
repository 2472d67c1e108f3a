package com.torremex.hccraftsman.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AnnouncementInfoActivity;
import com.torremex.hccraftsman.activity.ApplyInfoActivity;
import com.torremex.hccraftsman.activity.FindTemporaryActivity;
import com.torremex.hccraftsman.activity.LoginActivity;
import com.torremex.hccraftsman.activity.ProtocalActivity;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.activity.findJob.JobSearchActivity;
import com.torremex.hccraftsman.activity.findJob.RecommendJobsActivity;
import com.torremex.hccraftsman.activity.findJob.RecommendTeamActivity;
import com.torremex.hccraftsman.activity.findJob.RecommendWorkerActivity;
import com.torremex.hccraftsman.activity.market.IntegralMarketActivity;
import com.torremex.hccraftsman.activity.message.WorkerMessageActivity;
import com.torremex.hccraftsman.activity.postinfo.ProjectListActivity;
import com.torremex.hccraftsman.activity.postinfo.idle.IdelListActivity;
import com.torremex.hccraftsman.adapter.FindJobListAdapter;
import com.torremex.hccraftsman.adapter.PopSelectTypeAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.listener.DictInfoListener;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.BannerImgModel;
import com.torremex.hccraftsman.model.BannerSubModel;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.FindJobModel;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.MessageModel;
import com.torremex.hccraftsman.model.NetLocation;
import com.torremex.hccraftsman.model.NetLocationAreaListModel;
import com.torremex.hccraftsman.model.NoticeModel;
import com.torremex.hccraftsman.model.SelectTypeModel;
import com.torremex.hccraftsman.model.WheelEntType;
import com.torremex.hccraftsman.model.WorkTypeModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.AddressApi;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.BaiduMapUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.AutoTextView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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

import org.json.JSONArray;

public class RecommendJobsFragment extends BaseFragment {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.job_recyclerview)
    XRecyclerView jobRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_city_adress)
    TextView tv_city_adress;
    @BindView(R.id.keyword_et)
    TextView keywordEt;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.city_iv)
    ImageView city_iv;
    private String areaName;
    private NoticeModel.DataBean annouceBean;
    private List<NoticeModel.DataBean> announcementList;
    private PopupWindow mPopupWindow;
    List<CurrencyText> popProvinceList = new ArrayList<>();
    List<CurrencyText> popHomeCityList = new ArrayList<>();
    List<CurrencyText> popHomeAreaList = new ArrayList<>();
    private String popHomeCity = "";
    private String popArea = "";
    private String popProvince = "";
    private List<FindJobModel.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private FindJobListAdapter recommendJobListAdapter;
    public int pageNum = 1;
    private List<DictInfo> gwDictList = new ArrayList<>();
    private List<String> gwList = new ArrayList<>();
    private List<WheelEntType> typeList = new ArrayList<>();
    private List<NetLocation> areaLocationList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();
    private String keywordStr = "", gwVal, typeMode, salaryMode;
    private int orderType = 2;
    private ArrayList<String> scrollList = new ArrayList<>();
    private Thread thread;
    private int count = 0;


    @BindView(R.id.tv_crane_alarm_tag)
    AutoTextView tvCraneAlarmTag;
    @BindView(R.id.alphaview)
    View alphaview;
    @BindView(R.id.crane_alarm_view)
    FrameLayout crane_alarm_view;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.sort_iv)
    ImageView sort_iv;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.pay_iv)
    ImageView pay_iv;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.type_iv)
    ImageView type_iv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.linear_scroll)
    LinearLayout linearScroll;
    @BindView(R.id.linear_sort)
    LinearLayout linearSort;
    @BindView(R.id.linear_pay)
    LinearLayout linearPay;
    @BindView(R.id.linear_type)
    LinearLayout linearType;

    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    private PopupWindow mPopworkTypeWindow;
    private PopupWindow mPayPopupWindow;
    private PopupWindow mOrderPopupWindow;
    private PopupWindow mPopupHomeWindow;
    private double latitude;
    private double longitude;
    private boolean move;

    private LatLng nowLatLng;
    private SelectTypeModel payTypeBean;
    private WorkTypeModel workTypeBean;
    @BindView(R.id.tv_count)
    TextView tv_count;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_recommend_jobs, container, false);
        ButterKnife.bind(this, view);
        coordinatorLayout = view.findViewById(R.id.recommend_coordinatorLayout);
        initView();
        initData();
        initMessage();
        return view;
    }

    private void initData() {
        requestDictList("hcgj_work_type", new DictInfoListener() {
            @Override
            public void onGetDictInfoList(String type, List<DictInfo> dictList) {
                setDictList(type, dictList);
            }
        });
        getWorkType("hcgj_worker_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                // Builds the type popup as soon as the dictionary arrives. The popup reads
                // workTypeBean, so the two lines must stay in this order.
                workTypeBean = FastJsonUtils.parseObject(response.body(), WorkTypeModel.class);
                showWorkTypePop();
            }
        });

        getType("settle_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                payTypeBean = FastJsonUtils.parseObject(response.body(), SelectTypeModel.class);
                showPayTypePop();
            }
        });
        // The sort popup has fixed options and is built at once. The type and settlement popups
        // wait for their dictionary responses, so their windows stay null, and their tab clicks do
        // nothing, until those responses arrive.
        showOrderTypePop();

    }


    /**
     * 获取岗位list
     *
     * @param dictType
     * @param dictInfoList
     */
    private void setDictList(String dictType, List<DictInfo> dictInfoList) {
        // Only the work-type dictionary is handled. gwList is not cleared, so each call appends
        // the "岗位" header and labels again.
        if ("hcgj_work_type".equals(dictType)) {
            gwDictList.clear();
            gwDictList.addAll(dictInfoList);

            gwList.add("岗位");
            for (DictInfo dictInfo : dictInfoList) {
                gwList.add(dictInfo.label);
            }
        }
    }



    /**
     * Reads an asset file line by line into one string, without line breaks. On an IOException it
     * returns whatever had been read so far, which may be empty.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array into JsonBean items with Gson. On any parse error it returns the items
     * parsed up to that point, and an empty list for bad input.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;

    }

    private List<JsonBean> options1Items = new ArrayList<>();
    ArrayList<JsonBean> jsonBean;
    private List<JsonBean.CityBean> cityList;
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    ArrayList<ArrayList<String>> province_AreaList;

    /**
     * Builds three parallel lists from assets/province.json. options1Items holds provinces,
     * options2Items holds city names per province, and options3Items holds area names per city per
     * province. All three are indexed by the same province and city positions.
     */
    private void initJsonData() {
        //获取assets目录下的json文件数据
        String JsonData = getJson(getActivity(), "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        options1Items = jsonBean;

        this.jsonBean = jsonBean;

        // Reads the first province's cities, which the city and area columns show before any
        // click. An empty province file makes get(0) throw on the worker thread.
        this.cityList = jsonBean.get(0).getCityList();

        for (int i = 0; i < this.jsonBean.size(); i++) {
            //遍历该省份的所有城市
            ArrayList<String> cityList = new ArrayList<>();
            province_AreaList = new ArrayList<>();
            for (int c = 0; c < this.jsonBean.get(i).getCityList().size(); c++) {
                cityList.add(this.jsonBean.get(i).getCityList().get(c).getName());
                //遍历该城市的所有地区，数量可能为0
                ArrayList<String> city_AreaList;
                city_AreaList = new ArrayList<>();
                List<String> area_list = this.jsonBean.get(i).getCityList().get(c).getArea();
                List<String> temp = new ArrayList<>();
                for (int cc = 0; cc < area_list.size(); cc++) {
                    String areaId = area_list.get(cc);
                    // Area entries are expected in the form "code|name", and only the part after
                    // the bar is kept: "A|B" gives "B". Entries without a bar are dropped, so a
                    // city's area list may end up empty.
                    if (areaId.contains("|")) {
                        String[] split = areaId.split("\\|");
                        temp.add(split[1]);
                    }
                }
                city_AreaList.addAll(temp);

                /*添加该城市所有地区数据*/
                province_AreaList.add(city_AreaList);

            }
            /* * 添加城市数据 */
            options2Items.add(cityList);
            /* * 添加地区数据 */
            options3Items.add(province_AreaList);
        }

        // initJsonData runs on the worker thread, and the popup must be built on the thread that
        // owns the handler. Posting through the handler moves showAddressPop there, after the
        // option lists have been filled.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showAddressPop();
            }
        });
    }

    /**
     * The handler has no explicit Looper, so it binds to the looper of the thread that creates the
     * fragment. Message 0 rotates the notice text and message 1 starts the one-time background
     * parse of the province data.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (scrollList.size() > 0) {
                        count++;
                        if (announcementList != null) {
                            // Advances to the next announcement on each tick and wraps with the
                            // modulo, so with three titles a count of 4 shows index 1. The clicked
                            // bean is taken from the same index as the shown title, which keeps
                            // the banner text and the opened announcement in step.
                            annouceBean = announcementList.get(count % scrollList.size());
                        }
                        tvCraneAlarmTag.setText(scrollList.get(count % scrollList.size()));
                        // Re-posts itself every 10 seconds, so the rotation runs until message 0
                        // is removed; onDestroy removes it. Each successful notice load removes
                        // the pending tick and starts the chain again.
                        handler.sendEmptyMessageDelayed(0, 10000);
                    }
                    break;
                case 1:
                    // The province file is parsed at most once per fragment instance. The thread
                    // field is never reset, so later 1 messages do nothing.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    private void initView() {
        handler.sendEmptyMessage(1);
        crane_alarm_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (annouceBean != null) {
                    AnnouncementInfoActivity.startActivity(getActivity(), annouceBean);
                }
            }
        });
        app_bar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int l, int t, int r, int b) {
                Log.i("==距离2", top + "::::" + t);

            }
        });
        recommendJobListAdapter = new FindJobListAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jobRecyclerview.setLayoutManager(layoutManager);
        jobRecyclerview.setNestedScrollingEnabled(false);
        jobRecyclerview.setPullRefreshEnabled(false);
        jobRecyclerview.setLoadingMoreEnabled(false);
        jobRecyclerview.setAdapter(recommendJobListAdapter);
        jobRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // pageNum is raised before the request, and it is lowered again if the request
                // fails.
                pageNum++;
                doRequest(pageNum, false, true);

                // The load-more footer is closed after a fixed 3 seconds, whether or not the
                // request has answered by then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore(true);
                    }
                }, 3000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                pageNum = 1;
                doRequest(pageNum, true, true);
                initAutoText();
                initBanner();

                // The refresh header likewise closes after a fixed 2 seconds, independent of the
                // network calls started above.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        recommendJobListAdapter.setOnItemClickListener(new FindJobListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FindJobModel.DataBean.PageInfoBean.ListBean demandInfo) {
                if (demandInfo != null) {
                    JobCardActivity.startActivity(getActivity(), demandInfo.getId(),"1");
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pull-refresh is off, so jobRecyclerview.refresh() would do nothing; reload page 1
                // here.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        initAutoText();
        initBanner();
    }


    public void initAutoText() {
        // The title list is cleared before the request, so the rotation shows nothing until the
        // new titles arrive.
        scrollList.clear();
        if (Global.netUserData != null) {
            OkGo.<String>get(Api.FINDNOTICE_LIST).tag(this)
                    .params("token", Global.netUserData.token)
                    .execute(new LoadingDialogCallback(getActivity()) {

                        @Override
                        public void onSuccess(Response<String> response) {
                            NoticeModel noticeModel = FastJsonUtils.parseObject(response.body(), NoticeModel.class);
                            if (noticeModel != null && noticeModel.getData() != null) {
                                for (int i = 0; i < noticeModel.getData().size(); i++) {
                                    announcementList = noticeModel.getData();
                                    scrollList.add(noticeModel.getData().get(i).getTitle());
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
    }

    public void initBanner() {
        List<String> imageData = new ArrayList<>();
        // Adverts are only requested for a logged-in user who also has user data.
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData != null) {
            OkGo.<String>get(Api.FINDADVERT_LIST).tag(this)
                    .params("token", Global.netUserData.token)
                    .execute(new LoadingDialogCallback(getActivity()) {

                        @Override
                        public void onSuccess(Response<String> response) {
                            //先请求数据，在初始化banner
                            BannerImgModel bannerModel = FastJsonUtils.parseObject(response.body(), BannerImgModel.class);
                            if (bannerModel != null) {
                                final List<BannerImgModel.DataBean> list = bannerModel.getData();
                                if (list != null) {
                                    for (BannerImgModel.DataBean tmp : list) {
                                        // picUrl holds one JSON object wrapped in one extra
                                        // character at each end. The first and last characters are
                                        // cut off before parsing, so "[{...}]" becomes "{...}".
                                        // The parsed url is what the banner loads.
                                        BannerSubModel bannerSubModel = FastJsonUtils.parseObject(tmp.getPicUrl().substring(1, tmp.getPicUrl().length() - 1), BannerSubModel.class);
                                        imageData.add(bannerSubModel.getUrl());
                                    }
                                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

                                    //设置图片加载器
                                    banner.setImageLoader(new MyLoader());
                                    banner.setImages(imageData);
                                    //设置banner动画效果
                                    banner.setBannerAnimation(Transformer.Default);
                                    banner.setDelayTime(6000);
                                    banner.isAutoPlay(true);
                                    banner.setIndicatorGravity(BannerConfig.CENTER)
                                            //设置banner点击事件
                                            .setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    // The click handler uses the advert's own url, not
                                                    // the image url, and opens it only when it is
                                                    // non-empty. The banner position lines up with the
                                                    // list because each entry adds exactly one image.
                                                    String url = list.get(position).getUrl();
                                                    if (!TextUtils.isEmpty(url)) {
                                                        ProtocalActivity.startActivity(getActivity(), url, "汇成工匠");
                                                    }
                                                }
                                            })
                                            .start();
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
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Stores the located city as the current city, then reloads page 1 and the area list. The city
     * label falls back to "选择" (choose) when no city name is known.
     */
    public void requestData(BDLocation bdLocation) {
        if (bdLocation != null) {
            AddressApi.setGlobalCityId(getActivity(), bdLocation.getCity());
            if (!TextUtils.isEmpty(bdLocation.getCity())) {
                tv_city_adress.setText(bdLocation.getCity());
            } else {
                tv_city_adress.setText("选择");
            }
        }
        pageNum = 1;
        doRequest(1, true, true);
        requestAreaList();
    }

    private void requestAreaList() {
        // The area list is keyed by the city id saved in preferences. Nothing is requested until a
        // city has been chosen.
        String cityId = (String) SpUtils.get(getActivity(), "HCGJ_CURRENT_CHOOSE_CITY_ID", "");
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        if (Global.netUserData != null) {
            OkGo.<String>get(Api.GET_AREA_LIST_BY_CITY_ID).tag(this)
                    .params("token", Global.netUserData.token)
                    .params("id", cityId)
                    .execute(new LoadingDialogCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            NetLocationAreaListModel areaListModel = null;
                            try {
                                areaListModel = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (areaListModel != null && areaListModel.code == 0) {
                                if (areaListModel.data != null && areaListModel.data.size() > 0) {
                                    areaNameList.clear();
                                    areaLocationList.clear();
                                    areaLocationList.addAll(areaListModel.data);

                                    // "全城" (whole city) is always entry 0, so entry i+1 in the
                                    // names matches entry i in areaLocationList.
                                    areaNameList.add("全城");
                                    for (int i = 0; i < areaLocationList.size(); i++) {
                                        NetLocation netLocation = areaLocationList.get(i);
                                        areaNameList.add(netLocation.name);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        }
    }

    /**
     * Loads one page of recommended jobs using the current filters: type codes, keyword,
     * settlement type, GPS point, address and sort order. pageNum starts at 1. When forcedRefresh
     * is true the list is replaced, otherwise the page is appended. showForeground only chooses
     * whether the loading dialog shows text. Nothing is sent when the user is not logged in, and
     * the login screen opens when user data is missing.
     */
    private void doRequest(int pageNum, final boolean forcedRefresh, boolean showForeground) {
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData == null) {
            LoginActivity.startActivity(getActivity());
            return;
        }
        String requestTxt = "";
        if (showForeground) {
            requestTxt = Constants.NET_REQUEST_TXT;
        }
        StringBuffer stringBuffer = new StringBuffer();
        //初始化类别
        if (popTopTypeList.size() > 0) {
            for (int i = 0; i < popTopTypeList.size(); i++) {
                stringBuffer.append(popTopTypeList.get(i).getType() + ",");
            }
            // Joins the selected type codes with commas and drops the trailing comma, so codes "a"
            // and "b" become "a,b". With nothing selected, an empty string is sent.
            workTypeValue = (stringBuffer.toString()).substring(0, stringBuffer.toString().length() - 1);
        } else {
            workTypeValue = "";
        }
        // Unless the city geocode callback has set a location, the GPS point comes from stored
        // preferences, with the default coordinates used when nothing is stored.
        if (nowLatLng == null) {
            latitude = Utils.toDouble((String) SpUtils.get(getActivity(), "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
            longitude = Utils.toDouble((String) SpUtils.get(getActivity(), "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        }
        Log.i("==", "==" + longitude + "," + latitude + "diqu" + allArea);
        // The address sent to the server never contains the "全部" placeholder, so a choice of
        // province plus "全部" for city and area is sent as the province name alone.
        if (allArea.contains("全部")) {
            allArea = allArea.replace("全部", "");
        }
        OkGo.<String>get(Api.GET_RECOMMEND_JOB_PAGE_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("workerType", workTypeValue)
                .params("keyword", keywordStr)
                .params("settleType", paytypeValue)
                .params("gpsPoint", longitude + "," + latitude)
                .params("address", allArea)
                .params("orderType", ordertypeValue)//orderType=1(最新)2（最热）3（距离最近）
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), requestTxt) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The XRecyclerView spinner is ended on both success and error, whichever
                        // mode was requested. Otherwise it would stay in the loading state.
                        if (forcedRefresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                        }
                        FindJobModel findJobModel = null;
                        try {
                            findJobModel = FastJsonUtils.parseObject(response.body(), FindJobModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!forcedRefresh && (findJobModel == null || findJobModel.getCode() != 0) && RecommendJobsFragment.this.pageNum == pageNum) RecommendJobsFragment.this.pageNum--;
                        if (findJobModel != null) {
                            if (findJobModel.getCode() == 0) {
                                if (findJobModel.getData() != null && findJobModel.getData().getPageInfo() != null && findJobModel.getData().getPageInfo().getList() != null) {
                                    int size = findJobModel.getData().getPageInfo().getList().size();
                                    // Only a forced refresh clears the list and chooses between
                                    // the empty view and the content. A load-more appends to the
                                    // items already shown.
                                    if (forcedRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(findJobModel.getData().getPageInfo().getList());
                                    // A page shorter than the page size of 15 marks the end of the
                                    // list. A full page of exactly 15 leaves loading enabled, even
                                    // when it is the last one.
                                    if (size != 15) {
                                        jobRecyclerview.setNoMore(true);
                                    }
                                    recommendJobListAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), findJobModel.getCode(), findJobModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (forcedRefresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                            if (RecommendJobsFragment.this.pageNum == pageNum) RecommendJobsFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private String allArea = "";
    private String jobType = "";
    private String jsType = "";

    @OnClick({R.id.ll_search, R.id.tv_city_adress,
            R.id.rela_message, R.id.linear_ershou, R.id.linear_sc, R.id.linear_laowu,
            R.id.linear_worker, R.id.linear_team, R.id.linear_work, R.id.linear_right,
            R.id.floating_btn, R.id.linear_pay, R.id.linear_sort, R.id.linear_type,
            R.id.linear_market, R.id.iv_area_down, R.id.linear_city
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search://搜索
                // Every tab and entry uses the fast double-click guard, so a quick second tap does
                // not open two screens or popups.
                if (!DoubleUtils.isFastDoubleClick()) {
                    JobSearchActivity.startActivity(getActivity());
                }
                break;
            case R.id.floating_btn://展开顶部并刷新
                if (!DoubleUtils.isFastDoubleClick()) {
                    app_bar.setExpanded(true, true);
                    pageNum = 1;
                    doRequest(pageNum, true, false);
                }
                break;
            case R.id.tv_city_adress://城市地址
            case R.id.iv_area_down:
                if (!DoubleUtils.isFastDoubleClick()) {
                    adressType = 2;
                    if (mPopupWindow != null) {
                        mPopupWindow.showAtLocation(coordinatorLayout, Gravity.BOTTOM, 0, 0);
                        Utils.changeBackground(getActivity().getWindow(), 0.4f);
                    }
                }
                break;
            case R.id.linear_sort://排序
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The app bar collapses without animation before the popup opens, so the
                    // drop-down anchored at linearScroll appears in its collapsed position.
                    app_bar.setExpanded(false, false);
                    if (mOrderPopupWindow != null) {
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                        sort_iv.setImageResource(R.drawable.arrow_top);
                        mOrderPopupWindow.showAsDropDown(linearScroll, 0, 0);
                        alphaview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.linear_worker://工人列表
                if (!DoubleUtils.isFastDoubleClick()) {
                    RecommendWorkerActivity.startActivity(getActivity());
                }
                break;
            case R.id.linear_team://企业列表
                if (!DoubleUtils.isFastDoubleClick()) {
                    RecommendTeamActivity.startActivity(getActivity());
                }
                break;
            case R.id.linear_city://城市
                if (!DoubleUtils.isFastDoubleClick()) {
                    app_bar.setExpanded(false, false);
                    adressType = 2;
                    if (mPopupWindow != null) {
                        tv_city.setTextColor(getResources().getColor(R.color.colorPrimary));
                        city_iv.setImageResource(R.drawable.arrow_top);
                        mPopupWindow.showAtLocation(coordinatorLayout, Gravity.BOTTOM, 0, 0);
                        Utils.changeBackground(getActivity().getWindow(), 0.4f);
                    }
                }
                break;
            case R.id.linear_type://岗位
                if (!DoubleUtils.isFastDoubleClick()) {
                    app_bar.setExpanded(false, false);
                    if (mPopworkTypeWindow != null) {
                        tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                        type_iv.setImageResource(R.drawable.arrow_top);
                        mPopworkTypeWindow.showAsDropDown(linearScroll, 0, 0);
                        alphaview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.linear_pay://结算类型
                if (!DoubleUtils.isFastDoubleClick()) {
                    app_bar.setExpanded(false, false);
                    if (mPayPopupWindow != null) {
                        tvPay.setTextColor(getResources().getColor(R.color.colorPrimary));
                        pay_iv.setImageResource(R.drawable.arrow_top);
                        mPayPopupWindow.showAsDropDown(linearScroll, 0, 0);
                        alphaview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.rela_message://消息
                if (!DoubleUtils.isFastDoubleClick()) {
                    WorkerMessageActivity.startActivity(getActivity());
                }
                break;
            case R.id.linear_ershou://二手设备
                if (!DoubleUtils.isFastDoubleClick()) {
                    // These entries need real-name verification. Without it, only a toast is
                    // shown.
                    if (AuthenUtil.checkAuthen()) {//是否认证
                        IdelListActivity.startActivity(getActivity());
                    } else {
                        ToastUtil.show(getActivity(), "请进行实名认证");
                    }
                }
                break;
            case R.id.linear_market://积分商城
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (AuthenUtil.checkAuthen()) {//是否认证
                        IntegralMarketActivity.startActivity(getActivity());
                    } else {
                        ToastUtil.show(getActivity(), "请进行实名认证");
                    }
                }
                break;
            case R.id.linear_laowu://劳务
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (AuthenUtil.checkAuthen()) {//是否认证
                        ProjectListActivity.startActivity(getActivity());
                    } else {
                        ToastUtil.show(getActivity(), "请进行实名认证");
                    }
                }
                break;
            case R.id.linear_sc://散工
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (AuthenUtil.checkAuthen()) {//是否认证
                        FindTemporaryActivity.startActivity(getActivity());
                    } else {
                        ToastUtil.show(getActivity(), "请进行实名认证");
                    }
                }
                break;
            case R.id.linear_work://招工
                if (!DoubleUtils.isFastDoubleClick()) {
                    RecommendJobsActivity.startActivity(getActivity(), "");
                }
                break;
            case R.id.linear_right://申请信息
                if (!DoubleUtils.isFastDoubleClick()) {
                    ApplyInfoActivity.startActivity(getActivity());
                }
                break;
        }
    }


    public void refreshInfo() {
        pageNum = 1;
        doRequest(pageNum, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 returns the search keyword. An empty keyword restores the
                    // placeholder text, and the list reloads from page 1 either way.
                    keywordStr = data.getStringExtra("keywordStr");
                    if (TextUtils.isEmpty(keywordStr)) {
                        keywordEt.setText("搜索职位/公司");
                    } else {
                        keywordEt.setText(keywordStr);
                    }
                    pageNum = 1;
                    doRequest(pageNum, true, true);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);

    }

    private int adressType = 1;
    private boolean isAddTrue = false;

    /*
     * 通用地址选择器弹框
     * */
    private void showAddressPop() {
        mPopupWindow = new PopupWindow(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_hometype, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recy_province = view.findViewById(R.id.recy_province);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_province.setLayoutManager(layoutManager);
        recy_province.setNestedScrollingEnabled(false);
        recy_province.setPullRefreshEnabled(false);
        recy_province.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(getActivity(), false);
        recy_province.setAdapter(adapter_province);
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean jsonBean : options1Items) {
                    popProvinceList.add(new CurrencyText("", jsonBean.getName(), false));
                }
                popProvinceList.get(0).setSelected(true);
                popProvince = (popProvinceList.get(0).getText());
            }
        }
        adapter_province.setItems(popProvinceList);

        XRecyclerView recy_city = view.findViewById(R.id.recy_city);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_city.setLayoutManager(layoutManager2);
        recy_city.setNestedScrollingEnabled(false);
        recy_city.setPullRefreshEnabled(false);
        recy_city.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(getActivity(), false);
        recy_city.setAdapter(adapter_city);
        if (popHomeCityList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                List<JsonBean.CityBean> list = options1Items.get(0).getCityList();
                for (JsonBean.CityBean cityBean : list) {
                    popHomeCityList.add(new CurrencyText("", cityBean.getName(), false));
                }
                popHomeCityList.get(0).setSelected(true);
                popHomeCity = (popHomeCityList.get(0).getText());
            }
        }
        adapter_city.setItems(popHomeCityList);

        XRecyclerView recy_area = view.findViewById(R.id.recy_area);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_area.setLayoutManager(layoutManager3);
        recy_area.setNestedScrollingEnabled(false);
        recy_area.setPullRefreshEnabled(false);
        recy_area.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_area = new PopWorkTypeAdapter(getActivity(), true);
        recy_area.setAdapter(adapter_area);
        if (popHomeAreaList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                JsonBean bean = options1Items.get(0);
                if (bean.getCityList() != null && bean.getCityList().size() > 0) {
                    List<String> list = bean.getCityList().get(0).getArea();
                    if (list != null && list.size() > 0) {
                        for (String s : list) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }
                            // Marks the first area inside the loop, so it runs after each added
                            // item. The result is still the first entry; an entry without a bar
                            // before any others leaves the list empty and marks nothing.
                            if (popHomeAreaList.size() > 0) {
                                popHomeAreaList.get(0).setSelected(true);
                                popArea = (popHomeAreaList.get(0).getText());
                            }
                        }
                    }
                }
            }
        }
        adapter_area.setItems(popHomeAreaList);


        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (CurrencyText ct : popProvinceList) {
                    ct.setSelected(false);
                }
                popProvinceList.get(position).setSelected(true);
                popProvince = (popProvinceList.get(position).getText());

                adapter_province.notifyDataSetChanged();

                // Choosing a province rebuilds the city column, and selects its first city by
                // default. It then rebuilds the area column from that first city. Each province is
                // assumed to have at least one city, because get(0) is used without a size check; a
                // city without usable areas leaves the area column empty.
                popHomeCityList.clear();
                if (popHomeCityList.size() == 0) {//城市
                    if (options1Items != null) {
                        JsonBean bean = options1Items.get(position);
                        cityList = bean.getCityList();
                        for (JsonBean.CityBean cityBean : cityList) {
                            popHomeCityList.add(new CurrencyText("", cityBean.getName(), false));
                        }
                        popHomeCityList.get(0).setSelected(true);
                        popHomeCity = (popHomeCityList.get(0).getText());
                    }
                }

                adapter_city.notifyDataSetChanged();

                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {//区域
                    if (options1Items != null && cityList != null) {
                        List<String> list = cityList.get(0).getArea();
                        for (String s : list) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }
                        }

                        if (popHomeAreaList.size() > 0) {
                            popHomeAreaList.get(0).setSelected(true);
                            popArea = (popHomeAreaList.get(0).getText());
                        }

                    }
                }

                adapter_area.notifyDataSetChanged();

            }
        });

        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < popHomeCityList.size(); i++) {
                    popHomeCityList.get(i).setSelected(false);
                }
                popHomeCityList.get(position).setSelected(true);
                popHomeCity = (popHomeCityList.get(position).getText());
                adapter_city.notifyDataSetChanged();

                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {//区域
                    if (options1Items != null) {
                        Log.i("==城市区域选择2", options1Items.size() + "");
                        Log.i("==城市区域选择1", cityList.size() + "");
                        if (cityList != null) {
                            // Areas come from the city list of the province last clicked. Before
                            // any province click, cityList still points to the first province, as
                            // set in initJsonData.
                            List<String> list = cityList.get(position).getArea();
                            Log.i("==城市区域选择", popHomeAreaList.size() + "");
                            for (String s : list) {
                                if (s.contains("|")) {
                                    String[] split = s.split("\\|");
                                    popHomeAreaList.add(new CurrencyText("", split[1], false));
                                }
                            }

                            if (popHomeAreaList.size() > 0) {
                                popHomeAreaList.get(0).setSelected(true);
                                popArea = (popHomeAreaList.get(0).getText());
                            }

                        }
                    }
                }

                adapter_area.notifyDataSetChanged();

            }
        });


        adapter_area.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < popHomeAreaList.size(); i++) {
                    popHomeAreaList.get(i).setSelected(false);
                }
                popHomeAreaList.get(position).setSelected(true);
                popArea = (popHomeAreaList.get(position).getText());
                adapter_area.notifyDataSetChanged();

                tv_city.setTextColor(getResources().getColor(R.color.common_gray6));
                city_iv.setImageResource(R.drawable.arrow_selectdown);

            }
        });


        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText("清除");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "清除" (clear) resets the label and empties the address filter before the list is
                // reloaded.
                tv_city.setText("城市");
                tv_city.setTextColor(getResources().getColor(R.color.common_gray6));
                city_iv.setImageResource(R.drawable.arrow_selectdown);
                mPopupWindow.dismiss();
                allArea = "";
                nowLatLng = null;
                latitude = 0;
                longitude = 0;
                refreshInfo();
            }
        });
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adressType == 1) {
                    if (popArea.equals("全部")) {
                        if (popHomeCity.equals("全部")) {
                            tv_city_adress.setText(popProvince);
                        } else {
                            tv_city_adress.setText(popHomeCity);
                        }
                    } else {
                        tv_city_adress.setText(popArea);
                    }

                } else if (adressType == 2) {

                    if (popArea.equals("全部")) {
                        if (popHomeCity.equals("全部")) {
                            tv_city.setText(popProvince);
                            tv_city_adress.setText(popProvince);
                        } else {
                            tv_city.setText(popHomeCity);
                            tv_city_adress.setText(popHomeCity);
                        }
                    } else {
                        tv_city.setText(popArea);
                        tv_city_adress.setText(popArea);
                    }
                    // Only the city-filter mode (adressType 2) changes the address filter. The
                    // value is the plain concatenation of province, city and area, including any
                    // "全部" parts, which doRequest strips out.
                    allArea = popProvince + (popHomeCity) + (popArea);

                    tv_city.setTextColor(getResources().getColor(R.color.common_gray6));
                    city_iv.setImageResource(R.drawable.arrow_selectdown);
                }

                // Geocodes the chosen place and reloads the list from the callback. The list
                // refresh therefore waits for the lookup, and a place with no location sets the
                // coordinates to 0.
                BaiduMapUtils.geoParse(popProvince, popHomeCity + (popArea), new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        nowLatLng = geoCodeResult.getLocation();
                        if (nowLatLng != null) {
                            latitude = nowLatLng.latitude;
                            longitude = nowLatLng.longitude;
                        } else {
                            latitude = 0;
                            longitude = 0;

                        }
                        refreshInfo();
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                    }
                });
                mPopupWindow.dismiss();


            }
        });

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window brightness that was dimmed to 0.4 when the popup
                // opened.
                Utils.changeBackground(getActivity().getWindow(), 1.0f);
            }
        });

    }

    List<CurrencyText> popWorkTypeList = new ArrayList<>();
    List<CurrencyText> popTopTypeList = new ArrayList<>();
    List<CurrencyText> popPayTypeList = new ArrayList<>();
    List<CurrencyText> popTopPayList = new ArrayList<>();
    List<CurrencyText> popOrderTypeList = new ArrayList<>();
    private String workTypeValue = "";

    List<CurrencyText> popWorkTypeOneList = new ArrayList<>();

    /**
     * Two-level type picker: categories on the left and their types on the right. Chosen types are
     * collected in popTopTypeList, which doRequest turns into the workerType parameter. The lists
     * are filled only while they are empty, so reopening the popup keeps earlier choices.
     */
    private void showWorkTypePop() {
        mPopworkTypeWindow = new PopupWindow(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_workertype, null);
        mPopworkTypeWindow.setContentView(view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        XRecyclerView recy_province = view.findViewById(R.id.recy_province);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_province.setLayoutManager(layoutManager);
        recy_province.setNestedScrollingEnabled(false);
        recy_province.setPullRefreshEnabled(false);
        recy_province.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(getActivity(), false);
        recy_province.setAdapter(adapter_province);
        if (popWorkTypeOneList.size() == 0) {
            if (workTypeBean != null && workTypeBean.getData() != null) {
                for (int i = 0; i < workTypeBean.getData().size(); i++) {
                    popWorkTypeOneList.add(new CurrencyText("", workTypeBean.getData().get(i).getName(), false));
                }
            }
        }

        if (popWorkTypeOneList.size() > 0){
            popWorkTypeOneList.get(0).setSelected(true);
        }
        adapter_province.setItems(popWorkTypeOneList);

        XRecyclerView recy_city = view.findViewById(R.id.recy_city);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_city.setLayoutManager(layoutManager2);
        recy_city.setNestedScrollingEnabled(false);
        recy_city.setPullRefreshEnabled(false);
        recy_city.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(getActivity(), true);
        recy_city.setAdapter(adapter_city);

        if (popWorkTypeList.size() == 0) {
            // The right column is first filled from category 0, matching the default mark on the
            // first category above. The list must be non-empty because get(0) is called without a
            // check.
            if (workTypeBean.getData() != null) {
                if (workTypeBean.getData().get(0).getList().size() > 0) {
                    popWorkTypeList.add(new CurrencyText("", "不限", false));
                    for (WorkTypeModel.DataBean.ListBean listBean : workTypeBean.getData().get(0).getList()) {
                        popWorkTypeList.add(new CurrencyText(listBean.getValue(), listBean.getLabel(), false));
                    }
                }
            }
        }
        adapter_city.setItems(popWorkTypeList);

        XRecyclerView recy_type_seleted = view.findViewById(R.id.recy_type_seleted);
        recy_type_seleted.setVisibility(View.GONE);
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (CurrencyText ct : popWorkTypeOneList) {
                    ct.setSelected(false);
                }
                popWorkTypeOneList.get(position).setSelected(true);
                adapter_province.notifyDataSetChanged();
                popWorkTypeList.clear();
                if (workTypeBean.getData().get(position).getList().size() > 0) {
                    popWorkTypeList.add(new CurrencyText("", "不限", false));
                    for (WorkTypeModel.DataBean.ListBean listBean : workTypeBean.getData().get(position).getList()) {
                        // Rebuilds the right column for the clicked category, and marks an entry
                        // as selected when a chosen type has the same label. In this way choices
                        // made under another category stay visible when you return to it.
                        for (CurrencyText ct : popTopTypeList) {
                            if (ct.getText().equals(listBean.getLabel())) {
                                popWorkTypeList.add(new CurrencyText(listBean.getValue(), listBean.getLabel(), true));
                                isAddTrue = true;
                            }
                        }

                        if (!isAddTrue) {
                            popWorkTypeList.add(new CurrencyText(listBean.getValue(), listBean.getLabel(), false));
                        }
                        // The flag must be reset for each entry, or the next unmatched entry would
                        // be skipped.
                        isAddTrue = false;
                    }
                }
                adapter_city.notifyDataSetChanged();
            }
        });

        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // "不限" (no limit) clears every other selection and the chosen-types list, then
                // leaves only itself marked. This means the request is sent without a type filter.
                if (popWorkTypeList.get(position).getText().equals("不限")) {
                    for (int i = 0; i < popWorkTypeList.size(); i++) {
                        popWorkTypeList.get(i).setSelected(false);
                    }

                    popTopTypeList.clear();

                    if (popWorkTypeList.get(position).isSelected()) {
                        for (int i = 0; i < popTopTypeList.size(); i++) {
                            if (popTopTypeList.get(i).getText().equals(popWorkTypeList.get(position).getText())) {
                                popTopTypeList.remove(popTopTypeList.get(i));
                            }
                        }
                        popWorkTypeList.get(position).setSelected(false);
                    } else {
                        popTopTypeList.add(popWorkTypeList.get(position));
                        popWorkTypeList.get(position).setSelected(true);
                    }

                    popWorkTypeList.get(position).setSelected(true);
                    adapter_city.notifyDataSetChanged();
                } else {
                    // Picking a real type clears the "不限" mark and removes it from the chosen
                    // list, so "no limit" and specific types are never chosen together.
                    popWorkTypeList.get(0).setSelected(false);
                    for (int i = 0; i < popTopTypeList.size(); i++) {
                        if (popTopTypeList.get(i).getText().equals("不限")) {
                            popTopTypeList.remove(popTopTypeList.get(i));
                        }
                    }

                    if (popWorkTypeList.get(position).isSelected()) {
                        for (int i = 0; i < popTopTypeList.size(); i++) {
                            if (popTopTypeList.get(i).getText().equals(popWorkTypeList.get(position).getText())) {
                                popTopTypeList.remove(popTopTypeList.get(i));
                            }
                        }
                        popWorkTypeList.get(position).setSelected(false);
                    } else {
                        // At most three types may be chosen. A fourth pick shows a toast and
                        // leaves the selection unchanged.
                        if (popTopTypeList.size() >= 3) {
                            ToastUtil.show(getActivity(), "最多选择三个工种");
                            return;
                        }

                        popTopTypeList.add(popWorkTypeList.get(position));
                        popWorkTypeList.get(position).setSelected(true);
                    }
                    adapter_city.notifyDataSetChanged();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopworkTypeWindow.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopworkTypeWindow.dismiss();
                refreshInfo();
            }
        });


        mPopworkTypeWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopworkTypeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopworkTypeWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopworkTypeWindow.setAnimationStyle(R.style.Popselect);
        mPopworkTypeWindow.setFocusable(true);
        mPopworkTypeWindow.setTouchable(true);
        mPopworkTypeWindow.setOutsideTouchable(false);
        mPopworkTypeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvType.setTextColor(getResources().getColor(R.color.common_gray6));
                type_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);
            }
        });

    }

    private String paytypeValue = "";
    private String ordertypeValue = "";


    private void showPayTypePop() {
        mPayPopupWindow = new PopupWindow(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_type_wrapcontent, null);
        mPayPopupWindow.setContentView(view);
        XRecyclerView recy_type = view.findViewById(R.id.recy_type);

        XRecyclerView recy_type_seleted = view.findViewById(R.id.recy_type_seleted);
        recy_type_seleted.setVisibility(View.GONE);
        LinearLayout linear_top = view.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        PopSelectTypeAdapter adapter = new PopSelectTypeAdapter(getActivity(), true);
        adapter.setOnItemClickListener(new PopSelectTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < popPayTypeList.size(); i++) {
                    popPayTypeList.get(i).setSelected(false);
                }
                popPayTypeList.get(position).setSelected(true);
                tvPay.setText(popPayTypeList.get(position).getText());
                // The settlement code is kept in paytypeValue and used by every later request, not
                // only by this refresh.
                paytypeValue = popPayTypeList.get(position).getType();
                adapter.notifyDataSetChanged();
                mPayPopupWindow.dismiss();
                refreshInfo();

            }
        });


        mPayPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPayPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPayPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mPayPopupWindow.setAnimationStyle(R.style.Popselect);
        mPayPopupWindow.setFocusable(true);
        mPayPopupWindow.setTouchable(true);
        mPayPopupWindow.setOutsideTouchable(false);
        mPayPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                tvPay.setTextColor(getResources().getColor(R.color.common_gray6));
                pay_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_type.setLayoutManager(layoutManager);
        recy_type.setNestedScrollingEnabled(false);
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);
        recy_type.setAdapter(adapter);
        if (popPayTypeList.size() == 0) {
            if (payTypeBean != null && payTypeBean.getData() != null) {
                List<SelectTypeModel.DataBean> tempList = payTypeBean.getData();
                // "不限" carries an empty code, so picking it sends an empty settleType and so no
                // settlement filter.
                popPayTypeList.add(new CurrencyText("", "不限", false));
                for (SelectTypeModel.DataBean temp : tempList) {
                    popPayTypeList.add(new CurrencyText(temp.getValue(), temp.getLabel(), false));
                }
            }
        }
        adapter.setItems(popPayTypeList);


    }


    private void showOrderTypePop() {
        mOrderPopupWindow = new PopupWindow(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_type_wrapcontent, null);
        mOrderPopupWindow.setContentView(view);
        XRecyclerView recy_type = view.findViewById(R.id.recy_type);
        XRecyclerView recy_type_seleted = view.findViewById(R.id.recy_type_seleted);
        recy_type_seleted.setVisibility(View.GONE);
        LinearLayout linear_top = view.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        PopSelectTypeAdapter adapter = new PopSelectTypeAdapter(getActivity(), true);
        adapter.setOnItemClickListener(new PopSelectTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < popOrderTypeList.size(); i++) {
                    popOrderTypeList.get(i).setSelected(false);
                }
                popOrderTypeList.get(position).setSelected(true);
                tvSort.setText(popOrderTypeList.get(position).getText());
                adapter.notifyDataSetChanged();
                mOrderPopupWindow.dismiss();
                // The sort code must be stored before refreshInfo, because doRequest reads the
                // field.
                ordertypeValue = popOrderTypeList.get(position).getType();
                refreshInfo();

            }
        });


        mOrderPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mOrderPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mOrderPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mOrderPopupWindow.setAnimationStyle(R.style.Popselect);
        mOrderPopupWindow.setFocusable(true);
        mOrderPopupWindow.setTouchable(true);
        mOrderPopupWindow.setOutsideTouchable(false);
        mOrderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSort.setTextColor(getResources().getColor(R.color.common_gray6));
                sort_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_type.setLayoutManager(layoutManager);
        recy_type.setNestedScrollingEnabled(false);
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);
        recy_type.setAdapter(adapter);

        // Sort options: an empty code means no ordering, and 1, 2 and 3 are newest, most viewed
        // and nearest. The chosen code is sent as orderType.
        if (popOrderTypeList.size() == 0) {
            popOrderTypeList.add(new CurrencyText("", "不限", false));
            popOrderTypeList.add(new CurrencyText("1", "最新发布", false));
            popOrderTypeList.add(new CurrencyText("2", "浏览最多", false));
            popOrderTypeList.add(new CurrencyText("3", "附近岗位", false));
            adapter.setItems(popOrderTypeList);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initMessage();
    }

    /**
     * Refreshes the unread-message badge, and hides it when the count is 0. It is called on
     * create, on resume and when the fragment is shown again, so the badge follows changes made on
     * other screens.
     */
    public void initMessage() {
        if (Global.netUserData == null) {
            LoginActivity.startActivity(getActivity());
            return;
        }
        //获取消息条数
        OkGo.<String>get(Api.FIND_MESSAGE_COUNT).params("userId", Global.netUserData.netUser.id).tag(this)
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageModel model = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                        if (model != null) {
                            int count = model.getData();
                            if (count == 0) {
                                tv_count.setVisibility(View.GONE);
                            } else {
                                tv_count.setVisibility(View.VISIBLE);
                                tv_count.setText(count + "");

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
}
