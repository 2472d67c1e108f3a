/*
 * Shows a paged list of recommended jobs for the logged-in user. The list is filtered by a keyword
 * passed in the intent and by four drop-down popups: province/city/district area, work types (up
 * to three), settlement type and sort order. initView sets up the list and posts handler message
 * 1, which parses the bundled province.json on a worker thread and then builds the area popup back
 * on the main thread. initData builds the work-type and pay popups when their dictionary responses
 * arrive, and builds the sort popup at once. Every filter choice writes shared fields and ends in
 * refreshInfo, which asks doRequest for page 1; doRequest reads all those fields each time.
 */
package com.torremex.hccraftsman.activity.findJob;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.FindJobListAdapter;
import com.torremex.hccraftsman.adapter.PopSelectTypeAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.FindJobModel;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.NetLocation;
import com.torremex.hccraftsman.model.NetLocationAreaListModel;
import com.torremex.hccraftsman.model.NoticeModel;
import com.torremex.hccraftsman.model.SelectTypeModel;
import com.torremex.hccraftsman.model.WheelEntType;
import com.torremex.hccraftsman.model.WorkTypeModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.AddressApi;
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
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 推荐的岗位列表
 */
public class RecommendJobsActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.job_recyclerview)
    XRecyclerView jobRecyclerview;

    /**
     * Renders the accumulated list; doRequest always passes the whole list to setItems rather than
     * just the new page.
     */
    private FindJobListAdapter recommendJobListAdapter;
    /**
     * Holds every page loaded so far. A successful refresh clears it first, and a successful
     * load-more appends to it.
     */
    private List<FindJobModel.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Last page requested. onLoadMore increments it before requesting, and doRequest steps it back
     * by one when that load-more fails.
     */
    public int pageNum = 1;

    private String gwVal;
    private List<DictInfo> gwDictList = new ArrayList<>();
    private List<String> gwList = new ArrayList<>();

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.alphaview)
    View alphaview;


    private List<WheelEntType> typeList = new ArrayList<>();
    private String salaryMode;
    private String typeMode;
    /**
     * Overwritten from preferences at the start of every doRequest, so these two fields only carry
     * the last values sent.
     */
    private double latitude;
    private double longitude;
    private LatLng nowLatLng;
    private String areaName;
    private int selectflag;


    /**
     * The keyword extra is read in initView into keywordStr and is sent unchanged as the keyword
     * parameter of every job request.
     */
    public static void startActivity(Context context,String keywordStr) {
        Intent intent = new Intent(context, RecommendJobsActivity.class);
        intent.putExtra("keyword",keywordStr);
        context.startActivity(intent);
    }

    /**
     * Filled together by requestAreaList. areaNameList has "全城" at index 0, so name i+1 belongs to
     * areaLocationList entry i.
     */
    private List<NetLocation> areaLocationList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();

    /**
     * initView replaces this default with the intent extra, which is null when the activity was
     * started without a "keyword" extra.
     */
    private String keywordStr = "";
    private int orderType = 2;

    //=======顶部Banner
    @BindView(R.id.linear_scroll)
    LinearLayout linearScroll;
    private List<NoticeModel.DataBean> announcementList;
    private NoticeModel.DataBean annouceBean;
    private Thread thread;
    private ArrayList<String> scrollList = new ArrayList<>();
    /**
     * Rotation counter for message 0. Each tick picks entry count % scrollList.size(); with three
     * entries it cycles through indexes 1, 2, 0, 1, …
     */
    private int count = 0;
    /**
     * Created on the main thread with the no-argument constructor, so messages and posted
     * runnables run on the main looper. Message 0 re-sends itself every 10 000 ms while scrollList
     * is non-empty. Message 1 starts the one-off province parsing thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (scrollList.size() > 0) {
                        count++;
                        // With no announcements loaded, the tick still advances count and
                        // reschedules itself; it just picks nothing.
                        if (announcementList != null)
                            annouceBean = announcementList.get(count % scrollList.size());
                        handler.sendEmptyMessageDelayed(0, 10000);
                    }
                    break;

                case 1:
                    // The null check means province.json is parsed at most once, even if message 1
                    // is sent again.
                    if (thread == null) {
                        // 子线程中解析省市区数据
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };


    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreate()方法执行");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_jobs);
        // Binding must follow setContentView and precede initView, because initView immediately
        // uses the bound title, list and loading views.
        ButterKnife.bind(this);

        initView();
        initData();
    }


    //================================================
    private void initData() {
        // The work-type and pay popups exist only after their dictionary callbacks run. Until then
        // their PopupWindow fields stay null and onViewClicked ignores taps on those filters.
        // showWorkTypePop calls workTypeBean.getData() directly, so it relies on this parse
        // returning a model.
        getWorkType("hcgj_worker_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                workTypeBean = FastJsonUtils.parseObject(response.body(), WorkTypeModel.class);
                showWorkTypePop();
            }
        });


        getType("settle_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                // showPayTypePop checks payTypeBean for null, so a failed parse leaves the pay
                // popup with an empty list instead of crashing.
                payTypeBean = FastJsonUtils.parseObject(response.body(), SelectTypeModel.class);
                showPayTypePop();
            }
        });

        // The sort options are fixed, so this popup is built at once without a network call.
        showOrderTypePop();
    }


    /**
     * Parsed provinces. Assigned on the worker thread started by handler message 1, then read on
     * the main thread by showHomePop.
     */
    ArrayList<JsonBean> jsonBean;

    /**
     * 读取assets中的json文件
     */
    public String getJson(Context context, String fileName) {

        // Lines are appended without their line breaks. That is harmless for JSON, since line
        // breaks there are only whitespace. On an IOException the text read so far, possibly
        // empty, is returned.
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
     * 将json文件转换成JsonBean
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Expects a JSON array of province objects. Each element is serialized back to text and
        // mapped to JsonBean with Gson. Any exception, including a null from optJSONObject for a
        // non-object element, ends the loop. The provinces converted before that point are
        // returned, so bad input gives a partial or empty list.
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


    /**
     * Cities of the province currently picked in the area popup. The city click handler indexes it
     * by position, so it must stay in step with popHomeCityList. Both start from province 0.
     */
    private List<JsonBean.CityBean> cityList;    //市


    /**
     * The three option lists share indexes: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the district names of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();    //省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();    //市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();    //区


    /**
     * Runs on the worker thread. It fills the three option lists and then posts showHomePop to the
     * main handler, because popups and views must be created on the UI thread.
     */
    private void initJsonData() {
        //  获取本地的Json文件数据
        String JsonData = getJson(this, "province.json");
        // 用Gson 转成实体
        jsonBean = parseData(JsonData);
        //   添加省数据
        options1Items = jsonBean;

        //    第一个省的城市数据
        cityList = jsonBean.get(0).getCityList();

        for (int j = 0; j < jsonBean.size(); j++) {
            // province_AreaList is replaced for every province, so each province adds its own list
            // of district lists to options3Items. The field ends up holding the last province's
            // lists.
            ArrayList<String> CityList = new ArrayList<>();
            //   添加City数据
            province_AreaList = new ArrayList<>();
            for (int i = 0; i < jsonBean.get(j).getCityList().size(); i++) {
                String cityName = jsonBean.get(j).getCityList().get(i).getName();
                CityList.add(cityName);
                //获取该城市下的区
                List<String> area = jsonBean.get(j).getCityList().get(i).getArea();
                ArrayList<String> cityArea = new ArrayList<>();
                List<String> area2 = new ArrayList<>();
                for (String s : area) {
                    // District entries without a '|' are skipped. For the rest, the second
                    // bar-separated piece is kept, so "X|Y" becomes "Y". showHomePop splits the
                    // same way.
                    if (s.contains("|")) {
                        area2.add(s.split("\\|")[1]);
                    }
                }
                cityArea.addAll(area2);
                province_AreaList.add(cityArea);

            }

            /*
             * 添加市数据
             */
            options2Items.add(CityList);

            /*
             * 添加区的数据
             */
            options3Items.add(province_AreaList);
        }
        // Posting back through the handler moves popup creation to the main thread after parsing
        // has finished, so showHomePop sees fully built lists.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showHomePop();
            }
        });
    }


    ArrayList<ArrayList<String>> province_AreaList;

    /**
     * initView starts the background province parse (message 1) and wires up the list and its
     * listeners. It then starts location and issues an immediate page-1 request with the stored
     * coordinates. A second page-1 request follows when requestData receives a location.
     */
    private void initView() {
        titleTv.setText("找活干");
        keywordStr = getIntent().getStringExtra("keyword");
        handler.sendEmptyMessage(1);
        recommendJobListAdapter = new FindJobListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        jobRecyclerview.setLayoutManager(layoutManager);//设置 RView 样式、
        jobRecyclerview.setNestedScrollingEnabled(true);
        jobRecyclerview.setPullRefreshEnabled(true);
        jobRecyclerview.setLoadingMoreEnabled(true);
        jobRecyclerview.setAdapter(recommendJobListAdapter);
        // Pull-to-refresh resets to page 1 and shows the loading dialog text. Load-more increments
        // pageNum first and requests without dialog text.
        jobRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });
        //recyclerview点击事件
        recommendJobListAdapter.setOnItemClickListener(new FindJobListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FindJobModel.DataBean.PageInfoBean.ListBean bean) {
                // Only non-null rows open the job card, passing the row id and the literal "1".
                if (bean != null) {
                    JobCardActivity.startActivity(RecommendJobsActivity.this, bean.getId(), "1");
                }
            }
        });
        // A tap on the empty state calls refresh() on the list, so the retry goes through the same
        // onRefresh path as a pull gesture.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobRecyclerview.refresh();
            }
        });
        initLocation();
        refreshInfo();
    }


    /**
     * 百度地图定位
     */
    private void initLocation() {
        // The helper object is only referenced from this local variable. The callback ignores the
        // separate latitude and longitude arguments and forwards only the BDLocation.
        BaiduLocationUtils mLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation bdLocation) {
                requestData(bdLocation);
            }
        });

    }

    /**
     * 请求数据
     */
    public void requestData(BDLocation location) {
        // A null location is ignored: no city id update, no page-1 request and no area fetch.
        if (location != null) {
            AddressApi.setGlobalCityId(this, location.getCity());

            // Resetting pageNum keeps later load-more calls counting from page 1 after this
            // location-driven refresh.
            pageNum = 1;
            doRequest(pageNum, true, true);

            // Called after setGlobalCityId. requestAreaList then reads the city id from
            // preferences and returns early when that id is empty.
            requestAreaList();
        }
    }

    /**
     * 获取所在位置区域
     */
    private void requestAreaList() {
        // 当前省市选择标识
        String HCGJ_CURRENT_CHOOSE_CITY_ID = (String) SpUtils.get(this, "HCGJ_CURRENT_CHOOSE_CITY_ID", "");
        if (TextUtils.isEmpty(HCGJ_CURRENT_CHOOSE_CITY_ID))
            return;

        // No request is made without logged-in user data, because the token parameter comes from
        // Global.netUserData.
        if (Global.netUserData != null) {
            OkGo.<String>get(Api.GET_AREA_LIST_BY_CITY_ID)
                    .tag(this)
                    .params("token", Global.netUserData.token)        // 当前登录账号
                    .params("id", HCGJ_CURRENT_CHOOSE_CITY_ID)            // 城市id
                    .execute(new LoadingDialogCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A parse exception leaves listModel null. In that case, for a
                            // non-zero code, or for empty data, the previous area lists are kept
                            // unchanged.
                            NetLocationAreaListModel listModel = null;
                            try {
                                listModel = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (listModel != null && listModel.code == 0 && listModel.data != null && listModel.data.size() > 0) {
                                areaNameList.clear();
                                areaLocationList.clear();
                                areaLocationList.addAll(listModel.data);
                                // "全城" is inserted first, so the district names start at index 1.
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
    }

    /**
     * The pageNum parameter shadows the field. isRefresh selects which list indicator to stop and
     * whether the list is cleared. loading selects whether the dialog gets
     * Constants.NET_REQUEST_TXT or empty text. The filters are read from the shared fields at call
     * time.
     */
    private void doRequest(int pageNum, boolean isRefresh, boolean loading) {
        // Logged-out users get no request at all, and no callback runs.
        if (!Global.isLogin) {
            return;
        }
        String loadingTxt = "";
        if (loading) {
            loadingTxt = Constants.NET_REQUEST_TXT;
        }

        //拼接工种
        StringBuffer sb = new StringBuffer();
        // Joins each selected work type with commas and trims the last comma. Types "3" and "7"
        // give "3,7," and then "3,7". When only the "不限" entry is selected, its type "" gives ","
        // and then "".
        if (popTopTypeList.size() > 0) {
            for (int i = 0; i < popTopTypeList.size(); i++) {
                sb.append(popTopTypeList.get(i).getType() + ",");
            }
            workTypeValue = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            workTypeValue = "";
        }
        // Coordinates are stored as strings in preferences, with defaults from Constants when none
        // have been saved. They are sent as "longitude,latitude".
        latitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
        longitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        Log.i("==","=="+longitude+","+latitude+"diqu"+allArea);
        // Every occurrence of "全部" is removed. allArea itself is overwritten, so later requests
        // also send the stripped text.
        if(allArea.contains("全部")){
            allArea = allArea.replace("全部","");
        }
        Log.i("===全部地区",allArea);
        // pageSize 15 must match the leng != 15 test below. ordertypeValue and paytypeValue are ""
        // until a popup entry other than "不限" is chosen.
        OkGo.<String>get(Api.GET_RECOMMEND_JOB_PAGE_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("workerType", workTypeValue)       // 工种
                .params("keyword", keywordStr)          //关键字
                .params("settleType", paytypeValue)                      // 薪资类型
                .params("gpsPoint", longitude + "," + latitude)                 // GPS 坐标
                .params("address", allArea)                       // 地址
                .params("orderType", ordertypeValue)                 // 排序 1-最新发布、2-浏览最多、3-附近岗位
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, loadingTxt) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops whichever indicator started this request, before parsing, so even
                        // a bad body ends the spinner.
                        if (isRefresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                        }

                        FindJobModel mFindJobModel = null;
                        try {
                            mFindJobModel = FastJsonUtils.parseObject(response.body(), FindJobModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more (unparsable body or non-zero code) steps pageNum
                        // back. This happens only if the field still equals this request's page,
                        // so a refresh that already reset it to 1 is not undone. Example:
                        // load-more for page 3 fails, the field returns to 2, and the next
                        // load-more asks for 3 again.
                        if (!isRefresh && (mFindJobModel == null || mFindJobModel.getCode() != 0) && RecommendJobsActivity.this.pageNum == pageNum) RecommendJobsActivity.this.pageNum--;
                        if (mFindJobModel != null) {
                            if (mFindJobModel.getCode() == 0) {
                                // If data, pageInfo or its list is missing, the list and loading
                                // state are left as they were.
                                if (mFindJobModel.getData() != null && mFindJobModel.getData().getPageInfo() != null && mFindJobModel.getData().getPageInfo().getList() != null) {
                                    int leng = mFindJobModel.getData().getPageInfo().getList().size();
                                    //刷新
                                    if (isRefresh) {
                                        // Only a refresh clears the list and chooses between the
                                        // empty view and the content view. Load-more pages are
                                        // simply appended.
                                        list.clear();
                                        if (leng == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(mFindJobModel.getData().getPageInfo().getList());
                                    // A page shorter than 15 marks the end. With 9 rows no further
                                    // load-more runs. A final page of exactly 15 needs one more
                                    // request, returning 0 rows, before the end is marked.
                                    if (leng != 15) {
                                        jobRecyclerview.setNoMore(true);
                                    }
                                    recommendJobListAdapter.setItems(list);
                                }

                            } else {
                                // Non-zero codes are reported through the application's code
                                // toast, and the list is not touched.
                                LastHcgjApplication.showCodeToast(RecommendJobsActivity.this, mFindJobModel.getCode(), mFindJobModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Mirrors the success path: stop the matching indicator and, for load-more
                        // only, step pageNum back under the same equality check.
                        if (isRefresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                            if (RecommendJobsActivity.this.pageNum == pageNum) {
                                RecommendJobsActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(RecommendJobsActivity.this, response);
                    }
                });

    }

    /**
     * Each filter opens its popup below linearScroll, highlights its label, flips its arrow up and
     * shows the dimming overlay. That popup's dismiss listener restores all three. A popup that
     * has not been built yet is null, and the tap does nothing.
     */
    @OnClick({R.id.back_iv, R.id.linear_city, R.id.linear_sort, R.id.linear_pay, R.id.linear_type, R.id.floating_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.floating_btn:
                jobRecyclerview.smoothScrollToPosition(0);
                break;
            case R.id.linear_city:
                if (mPopupHomeWindow != null) {
                    tv_city.setTextColor(getResources().getColor(R.color.colorPrimary));
                    city_iv.setImageResource(R.drawable.arrow_top);
                    mPopupHomeWindow.showAsDropDown(linearScroll, 0, 0);
                    alphaview.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.linear_pay:
                if (mPayPopupWindow != null) {
                    tvPay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    pay_iv.setImageResource(R.drawable.arrow_top);
                    mPayPopupWindow.showAsDropDown(linearScroll, 0, 0);
                    alphaview.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.linear_sort:
                if (mOrderPopupWindow != null) {
                    tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    sort_iv.setImageResource(R.drawable.arrow_top);
                    mOrderPopupWindow.showAsDropDown(linearScroll, 0, 0);
                    alphaview.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.linear_type:
                if (mPopworkTypeWindow != null) {
                    tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    type_iv.setImageResource(R.drawable.arrow_top);
                    mPopworkTypeWindow.showAsDropDown(linearScroll, 0, 0);
                    alphaview.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Every filter confirmation ends here. It restarts at page 1 with the loading dialog text, and
     * doRequest re-reads all filter fields.
     */
    public void refreshInfo() {
        pageNum = 1;
        doRequest(pageNum, true, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-rescheduling ten-second message 0 loop once the activity is destroyed.
        handler.removeMessages(0);
    }



    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    @BindView(R.id.linear_pay)
    LinearLayout linearPay;
    @BindView(R.id.linear_sort)
    LinearLayout linearSort;
    @BindView(R.id.linear_type)
    LinearLayout linearType;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.city_iv)
    ImageView city_iv;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.pay_iv)
    ImageView pay_iv;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.sort_iv)
    ImageView sort_iv;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.type_iv)
    ImageView type_iv;
    /**
     * Each popup is built once, by showOrderTypePop, showPayTypePop, showWorkTypePop or
     * showHomePop, and is reused on every later tap.
     */
    private PopupWindow mOrderPopupWindow;
    private PopupWindow mPayPopupWindow;
    private PopupWindow mPopworkTypeWindow;
    private PopupWindow mPopupWindow;



    //============底部筛选
    private PopupWindow mPopupHomeWindow;
    /**
     * Dictionary models set by the initData callbacks just before their popups are built from
     * them.
     */
    private SelectTypeModel payTypeBean;
    private WorkTypeModel workTypeBean;
    private List<SelectTypeModel.DataBean> worTypeList;


    /**
     * Set to province + city + district text when a district is picked. It stays "" until then, so
     * the address parameter is empty.
     */
    private String allArea = "";
    private String jobType = "";
    private String jsType = "";
    private String workTypeValue = "";


    /**
     * Text of the current selection in each area column. The district column fills popArea.
     */
    private String popHomeCity = "";

    private String popArea = "";
    private String popProvince = "";
    List<CurrencyText> popProvinceList = new ArrayList<>();
    List<CurrencyText> popHomeCityList = new ArrayList<>();
    List<CurrencyText> popHomeAreaList = new ArrayList<>();

    /**
     * popWorkTypeList is the second column for the current category. popTopTypeList holds the
     * chosen work types across all categories, at most three. Both can hold the same CurrencyText
     * objects, so a selected flag set through one is seen through the other.
     */
    List<CurrencyText> popWorkTypeList = new ArrayList<>();        //二级工种
    List<CurrencyText> popTopTypeList = new ArrayList<>();        //顶部选择
    List<CurrencyText> popPayTypeList = new ArrayList<>();
    List<CurrencyText> popTopPayList = new ArrayList<>();
    List<CurrencyText> popOrderTypeList = new ArrayList<>();
    /**
     * Type codes of the chosen pay and sort entries. "" comes from the initial value or from the
     * "不限" entry, whose type is "".
     */
    private String paytypeValue ="";
    private String ordertypeValue="";

    /**
     * 显示首页筛选类型
     */
    private void showHomePop() {
        // Builds the three-column area picker. Province 0 and its first city are preselected, and
        // no district is. Each column list is filled only while empty. Picking a province or city
        // rebuilds the columns to its right. Picking a district closes the popup, sets allArea and
        // refreshes the job list.
        mPopupHomeWindow = new PopupWindow(this);
        View mCouponView = LayoutInflater.from(this).inflate(R.layout.pop_hometype, null);
        mPopupHomeWindow.setContentView(mCouponView);


        //=======省
        XRecyclerView recycler_province = mCouponView.findViewById(R.id.recy_province);
        LinearLayout linear_top = mCouponView.findViewById(R.id.linear_top);

        // The top bar of this shared layout is not used by the area picker.
        linear_top.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_province.setLayoutManager(layoutManager);//设置 RView 样式、
        recycler_province.setNestedScrollingEnabled(false);
        recycler_province.setPullRefreshEnabled(false);
        recycler_province.setLoadingMoreEnabled(false);

        final PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recycler_province.setAdapter(adapter_province);

        // With no parsed provinces all three columns stay empty, and the click handlers never
        // fire.
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean bean : options1Items) {
                    popProvinceList.add(new CurrencyText("", bean.getName(), false));
                }
                popProvinceList.get(0).setSelected(true);
                popProvince = popProvinceList.get(0).getText();
            }

        }
        adapter_province.setItems(popProvinceList);

        //=======市
        XRecyclerView recycler_city = mCouponView.findViewById(R.id.recy_city);

        LinearLayoutManager layoutManager_city = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_city.setLayoutManager(layoutManager_city);//设置 RView 样式、
        recycler_city.setNestedScrollingEnabled(false);
        recycler_city.setPullRefreshEnabled(false);
        recycler_city.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, false);
        recycler_city.setAdapter(adapter_city);

        if (popHomeCityList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                // Initial cities come from province 0, which matches cityList as set in
                // initJsonData, so city positions line up.
                for (JsonBean.CityBean bean : options1Items.get(0).getCityList()) {
                    popHomeCityList.add(new CurrencyText("", bean.getName(), false));
                }
                popHomeCityList.get(0).setSelected(true);
                popHomeCity = popHomeCityList.get(0).getText();
            }

        }
        adapter_city.setItems(popHomeCityList);


        //=======区
        XRecyclerView recycler_area = mCouponView.findViewById(R.id.recy_area);

        LinearLayoutManager layoutManager_area = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_area.setLayoutManager(layoutManager_area);//设置 RView 样式、
        recycler_area.setNestedScrollingEnabled(false);
        recycler_area.setPullRefreshEnabled(false);
        recycler_area.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_area = new PopWorkTypeAdapter(this, true);
        recycler_area.setAdapter(adapter_area);

        // Initial districts are those of province 0's first city, split on '|' as in initJsonData.
        if (popHomeAreaList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                JsonBean jsonBean = options1Items.get(0);
                if (jsonBean.getCityList() != null && jsonBean.getCityList().size() > 0) {
                    List<String> area = jsonBean.getCityList().get(0).getArea();
                    if (area != null && area.size() > 0) {
                        for (String s : area) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }
                        }
                    }

                }
            }
        }
        adapter_area.setItems(popHomeAreaList);


        //选择事件
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            // Marks the tapped province and reloads the city column from that province, with its
            // first city preselected. cityList is repointed so later city taps index the right
            // province. Then the district column is reloaded from that first city. Example:
            // tapping province 2 shows the cities of options1Items.get(2) and the districts of its
            // first city.
            @Override
            public void onItemClick(View view, int postion) {
                for (CurrencyText bean : popProvinceList) {
                    bean.setSelected(false);
                }
                popProvinceList.get(postion).setSelected(true);
                popProvince = popProvinceList.get(postion).getText();
                Log.i("==省", popProvince + "");
                adapter_province.notifyDataSetChanged();
                // The adapters were given these same list objects, so clearing and refilling in
                // place followed by notifyDataSetChanged is enough to redraw.
                popHomeCityList.clear();
                if (popHomeCityList.size() == 0) {
                    if (options1Items != null) {
                        JsonBean jsonBean = options1Items.get(postion);
                        cityList = jsonBean.getCityList();
                        for (JsonBean.CityBean bean : cityList) {
                            popHomeCityList.add(new CurrencyText("", bean.getName(), false));
                        }
                        popHomeCityList.get(0).setSelected(true);
                        popHomeCity = popHomeCityList.get(0).getText();
                    }

                }
                adapter_city.notifyDataSetChanged();

                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {
                    if (options1Items != null && cityList != null) {
                        List<String> area = cityList.get(0).getArea();
                        for (String s : area) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }
                        }
                    }
                }

                adapter_area.notifyDataSetChanged();
            }
        });
        //分类
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            // Marks the tapped city and reloads the districts from cityList at the same position.
            // popArea and allArea change only when a district is picked.
            @Override
            public void onItemClick(View view, int postion) {
                for (int i = 0; i < popHomeCityList.size(); i++) {
                    popHomeCityList.get(i).setSelected(false);
                }
                popHomeCityList.get(postion).setSelected(true);
                popHomeCity = popHomeCityList.get(postion).getText();
                Log.i("==市", popHomeCity + "");
                adapter_city.notifyDataSetChanged();

                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {
                    if (options1Items != null && cityList != null) {
                        List<String> area = cityList.get(postion).getArea();
                        for (String s : area) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }
                        }
                    }
                }
                adapter_area.notifyDataSetChanged();
            }
        });

        // A district tap is what applies the area filter. allArea joins the three texts with no
        // separator: province "P", city "C" and district "D" give "PCD". The label shows only the
        // district.
        adapter_area.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                for (int i = 0; i < popHomeAreaList.size(); i++) {
                    popHomeAreaList.get(i).setSelected(false);
                }
                popHomeAreaList.get(postion).setSelected(true);
                popArea = popHomeAreaList.get(postion).getText();
                adapter_area.notifyDataSetChanged();
                // Dismissing fires the dismiss listener, which resets the label color and arrow
                // and hides the overlay. The lines below then set the same color and arrow again.
                mPopupHomeWindow.dismiss();
                //地区
                tv_city.setText(popArea);
                tv_city.setTextColor(getResources().getColor(R.color.common_gray6));
                city_iv.setImageResource(R.drawable.arrow_selectdown);

                Log.i("===地区", popProvince + popHomeCity+popArea);
                allArea = popProvince + popHomeCity + popArea;
                //刷新数据
                refreshInfo();

            }
        });


        // Full width, focusable and not closed by outside touches, so it closes only through a
        // selection or actions that dismiss a focusable popup.
        mPopupHomeWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopupHomeWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupHomeWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupHomeWindow.setAnimationStyle(R.style.Popselect);
        mPopupHomeWindow.setFocusable(true);
        mPopupHomeWindow.setTouchable(true);
        mPopupHomeWindow.setOutsideTouchable(false);
        // Runs on every close, whether by selection or otherwise, undoing the highlight and
        // overlay set in onViewClicked.
        mPopupHomeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //响应dismiss事件
                tv_city.setTextColor(getResources().getColor(R.color.common_gray6));
                city_iv.setImageResource(R.drawable.arrow_selectdown);

                alphaview.setVisibility(View.GONE);
            }
        });
    }

    //======================================================
    private boolean isAddTrue = false;
    /**
     * First-level category names, parallel by index to workTypeBean.getData().
     */
    List<CurrencyText> popWorkTypeOneList = new ArrayList<>();

    /**
     * 工种
     */
    private void showWorkTypePop() {
        // Builds the two-column work-type picker. Taps only change popTopTypeList and the flags.
        // The query is sent only by the confirm button, which calls refreshInfo. Cancel closes
        // without refreshing, but whatever popTopTypeList holds is still sent by the next
        // doRequest from any path.
        mPopworkTypeWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_workertype, null);
        mPopworkTypeWindow.setContentView(view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        //=======一级
        XRecyclerView recycler_province = view.findViewById(R.id.recy_province);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_province.setLayoutManager(layoutManager);//设置 RView 样式、
        recycler_province.setNestedScrollingEnabled(false);
        recycler_province.setPullRefreshEnabled(false);
        recycler_province.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recycler_province.setAdapter(adapter_province);

        if (popWorkTypeOneList.size() == 0 && workTypeBean.getData() != null) {
            for (int i = 0; i < workTypeBean.getData().size(); i++) {
                popWorkTypeOneList.add(new CurrencyText("", workTypeBean.getData().get(i).getName(), false));
            }
        }
        // The first category is marked selected every time this builds, matching the second
        // column, which is loaded from category 0.
        if (popWorkTypeOneList.size() > 0)
            popWorkTypeOneList.get(0).setSelected(true);
        adapter_province.setItems(popWorkTypeOneList);

        //=======二级
        XRecyclerView recycler_city = view.findViewById(R.id.recy_city);

        LinearLayoutManager layoutManager_city = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_city.setLayoutManager(layoutManager_city);//设置 RView 样式、
        recycler_city.setNestedScrollingEnabled(false);
        recycler_city.setPullRefreshEnabled(false);
        recycler_city.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, true);
        recycler_city.setAdapter(adapter_city);

        if (popWorkTypeList.size() == 0) {
            // "不限" is added only when category 0 has sub-entries. Each sub-entry keeps its value
            // as type and its label as text.
            if (workTypeBean.getData() != null && workTypeBean.getData().get(0).getList().size() > 0) {
                popWorkTypeList.add(new CurrencyText("", "不限", false));
                for (WorkTypeModel.DataBean.ListBean bean : workTypeBean.getData().get(0).getList()) {
                    popWorkTypeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), false));
                }
            }
        }
        adapter_city.setItems(popWorkTypeList);

        //=======已选列表不显示
        XRecyclerView recycler_type_seleted = view.findViewById(R.id.recy_type_seleted);
        // The layout's list of selected types is hidden here; the choices show only as flags in
        // the second column.
        recycler_type_seleted.setVisibility(View.GONE);


        //选择事件
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            // Rebuilds the second column for the tapped category. Each sub-entry is marked
            // selected when popTopTypeList already holds an entry with the same label, so choices
            // made under other categories stay visible. These are new objects, which is why
            // removals in the second-column handler compare text rather than identity.
            @Override
            public void onItemClick(View view, int postion) {
                for (CurrencyText bean : popWorkTypeOneList) {
                    bean.setSelected(false);
                }
                popWorkTypeOneList.get(postion).setSelected(true);
                adapter_province.notifyDataSetChanged();
                popWorkTypeList.clear();
                if (workTypeBean.getData().get(postion).getList().size() > 0) {
                    popWorkTypeList.add(new CurrencyText("", "不限", false));
                    for (WorkTypeModel.DataBean.ListBean bean : workTypeBean.getData().get(postion).getList()) {
                        for (CurrencyText listBean : popTopTypeList) {
                            if (listBean.getText().equals(bean.getLabel())) {
                                popWorkTypeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), true));
                                isAddTrue = true;
                            }
                        }
                        // isAddTrue records whether the inner loop already added this sub-entry as
                        // selected. It is reset after each sub-entry.
                        if (!isAddTrue)
                            popWorkTypeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), false));
                        isAddTrue = false;

                    }
                }
                adapter_city.notifyDataSetChanged();
            }
        });

        //分类
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                //选中了不限
                if (popWorkTypeList.get(postion).getText().equals("不限")) {
                    // Choosing "不限" clears every flag and all chosen types. Because its own flag
                    // was just cleared, the else branch then adds the "不限" entry itself.
                    // popTopTypeList ends holding only that entry, whose empty type makes
                    // doRequest send workTypeValue "".
                    for (int i = 0; i < popWorkTypeList.size(); i++) {
                        popWorkTypeList.get(i).setSelected(false);
                    }

                    popTopTypeList.clear();
                    if (popWorkTypeList.get(postion).isSelected()) {
                        for (int k = 0; k < popTopTypeList.size(); k++) {
                            if (popTopTypeList.get(k).getText().equals(popWorkTypeList.get(postion).getText())) {
                                popTopTypeList.remove(popTopTypeList.get(k));
                            }
                        }

                        popWorkTypeList.get(postion).setSelected(false);
                    } else {
                        popTopTypeList.add(popWorkTypeList.get(postion));
                        popWorkTypeList.get(postion).setSelected(true);
                    }


                    popWorkTypeList.get(postion).setSelected(true);
                    adapter_city.notifyDataSetChanged();
                    return;
                }

                // Any real work type deselects the "不限" row at index 0 and drops a "不限" entry from
                // the chosen types, so it never counts toward the limit of three.
                popWorkTypeList.get(0).setSelected(false);
                //不选不限
                for (int k = 0; k < popTopTypeList.size(); k++) {
                    if (popTopTypeList.get(k).getText().equals("不限")) {
                        popTopTypeList.remove(popTopTypeList.get(k));
                    }
                }
                // Tapping a selected type removes it from the chosen list by text and clears its
                // flag. Tapping an unselected one adds it, subject to the limit.
                if (popWorkTypeList.get(postion).isSelected()) {
                    for (int k = 0; k < popTopTypeList.size(); k++) {
                        if (popTopTypeList.get(k).getText().equals(popWorkTypeList.get(postion).getText())) {
                            popTopTypeList.remove(popTopTypeList.get(k));
                        }
                    }
                    popWorkTypeList.get(postion).setSelected(false);
                } else {
                    // With three types already chosen, a fourth tap shows the limit toast and
                    // returns. The list stays at three, and the row is not selected.
                    if (popTopTypeList.size() >= 3) {
                        ToastUtil.show(RecommendJobsActivity.this, "最多选择三个工种");
                        return;
                    } else {
                        popTopTypeList.add(popWorkTypeList.get(postion));
                        popWorkTypeList.get(postion).setSelected(true);
                    }

                }

                adapter_city.notifyDataSetChanged();
            }
        });

        //=====取消确定

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            // Cancel only closes. popTopTypeList keeps the entries already chosen, and no request
            // is sent.
            @Override
            public void onClick(View v) {
                mPopworkTypeWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first lets the dismiss listener reset the label. refreshInfo then sends
                // the chosen types as workTypeValue.
                mPopworkTypeWindow.dismiss();
                refreshInfo();
            }
        });


        mPopworkTypeWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopworkTypeWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        mPopworkTypeWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopworkTypeWindow.setAnimationStyle(R.style.Popselect);
        mPopworkTypeWindow.setFocusable(true);
        mPopworkTypeWindow.setTouchable(true);
        mPopworkTypeWindow.setOutsideTouchable(false);
        mPopworkTypeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //响应dismiss事件
                tvType.setTextColor(getResources().getColor(R.color.common_gray6));
                type_iv.setImageResource(R.drawable.arrow_selectdown);

                alphaview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 薪资
     */
    private void showPayTypePop() {
        // Builds the single-list settlement picker: "不限" with an empty type, then each dictionary
        // entry with its value as type. A tap sets paytypeValue and the label text, closes the
        // popup and refreshes the list.
        mPayPopupWindow = new PopupWindow(this);
        View mCouponView = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPayPopupWindow.setContentView(mCouponView);

        XRecyclerView recycler_type = mCouponView.findViewById(R.id.recy_type);
        XRecyclerView recycler_type_seleted = mCouponView.findViewById(R.id.recy_type_seleted);
        recycler_type_seleted.setVisibility(View.GONE);
        LinearLayout linear_top = mCouponView.findViewById(R.id.linear_top);

        linear_top.setVisibility(View.GONE);
        final PopSelectTypeAdapter adapter = new PopSelectTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopSelectTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                for (int i = 0; i < popPayTypeList.size(); i++) {
                    popPayTypeList.get(i).setSelected(false);
                }
                popPayTypeList.get(postion).setSelected(true);
                tvPay.setText(popPayTypeList.get(postion).getText());
                // Assigned before refreshInfo, since doRequest reads paytypeValue when it builds
                // the query.
                paytypeValue = popPayTypeList.get(postion).getType();
                adapter.notifyDataSetChanged();
                mPayPopupWindow.dismiss();

                refreshInfo();
            }
        });

        //=====设置popwindow
        mPayPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPayPopupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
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
        //======RecyclerView初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_type.setLayoutManager(layoutManager);
        recycler_type.setNestedScrollingEnabled(false);
        recycler_type.setPullRefreshEnabled(false);
        recycler_type.setLoadingMoreEnabled(false);
        recycler_type.setAdapter(adapter);
        // Filled only once, and only when the dictionary parsed. Otherwise the popup opens with no
        // rows.
        if (popPayTypeList.size() == 0) {
            if (payTypeBean != null && payTypeBean.getData() != null) {
                List<SelectTypeModel.DataBean> list = payTypeBean.getData();
                popPayTypeList.add(new CurrencyText("", "不限", false));
                for (SelectTypeModel.DataBean bean : list) {
                    popPayTypeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), false));
                }
            }
        }
        adapter.setItems(popPayTypeList);
    }

    /**
     * Builds the sort picker from fixed entries. A tap shows the entry text on the sort label,
     * stores its type in ordertypeValue and refreshes.
     */
    private void showOrderTypePop() {
        mOrderPopupWindow = new PopupWindow(this);
        View mCouponView = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mOrderPopupWindow.setContentView(mCouponView);

        XRecyclerView recycler_type = mCouponView.findViewById(R.id.recy_type);
        XRecyclerView recycler_type_seleted = mCouponView.findViewById(R.id.recy_type_seleted);
        recycler_type_seleted.setVisibility(View.GONE);
        LinearLayout linear_top = mCouponView.findViewById(R.id.linear_top);

        linear_top.setVisibility(View.GONE);
        final PopSelectTypeAdapter adapter = new PopSelectTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopSelectTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                for (int i = 0; i < popOrderTypeList.size(); i++) {
                    popOrderTypeList.get(i).setSelected(false);
                }
                popOrderTypeList.get(postion).setSelected(true);
                //赋值
                tvSort.setText(popOrderTypeList.get(postion).getText());
                adapter.notifyDataSetChanged();
                mOrderPopupWindow.dismiss();
                // Set after dismissal but before refreshInfo, which is the order doRequest needs
                // in order to send the new value.
                ordertypeValue = popOrderTypeList.get(postion).getType();
                refreshInfo();
            }
        });

        //=====设置popwindow
        mOrderPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mOrderPopupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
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
        //======RecyclerView初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_type.setLayoutManager(layoutManager);
        recycler_type.setNestedScrollingEnabled(false);
        recycler_type.setPullRefreshEnabled(false);
        recycler_type.setLoadingMoreEnabled(false);
        recycler_type.setAdapter(adapter);
        if (popOrderTypeList.size() == 0) {

                // "不限" has an empty type, so choosing it sends an empty orderType.
                popOrderTypeList.add(new CurrencyText("", "不限", false));

                // Codes 1, 2 and 3 match the values noted for the orderType request parameter in
                // doRequest.
                popOrderTypeList.add(new CurrencyText("1", "最新发布", false));
                popOrderTypeList.add(new CurrencyText("2", "浏览最多", false));
                popOrderTypeList.add(new CurrencyText("3", "附近岗位", false));

            adapter.setItems(popOrderTypeList);
        }
    }

}
