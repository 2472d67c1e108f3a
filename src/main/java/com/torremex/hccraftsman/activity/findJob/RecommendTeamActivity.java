/*
 * Shows a paged team list fetched from the server, filtered by four drop-down popups: region,
 * worker type, person scale and sort order. Each filter writes an activity field, such as
 * popHomeCity, popTopTypeList, workSizeValue or ordertypeValue, and calls refreshInfo; doRequest
 * reads all of these fields each time it builds a request. The region popup is built only after a
 * background thread parses the bundled province.json and posts back to the main thread. The
 * worker-type and scale popups are built when their dictionary requests return, and the sort popup
 * is built directly in onCreate. pageNum is shared between the list's load-more listener and the
 * response callbacks.
 */
package com.torremex.hccraftsman.activity.findJob;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.card.TeamCardActivity;
import com.torremex.hccraftsman.adapter.FindTeamListAdapter;
import com.torremex.hccraftsman.adapter.PopSelectTypeAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.FindTeamModel;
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
import com.torremex.hccraftsman.utils.OtherUtils;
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

public class RecommendTeamActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    /**
     * Its pull-to-refresh and load-more callbacks, set in initView, are the main callers of
     * doRequest.
     */
    @BindView(R.id.job_recyclerview)
    XRecyclerView jobRecyclerview;


    /**
     * Header labels: tv_city shows the chosen province or city, tvType the worker-type tab, tvPay
     * the chosen person-scale label, and tvSort the chosen sort label.
     */
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_sort)
    TextView tvSort;


    /**
     * Tap targets of the four filter tabs; onViewClicked maps each one to its popup.
     */
    @BindView(R.id.linear_sort)
    LinearLayout linearSort;
    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    @BindView(R.id.linear_pay)
    LinearLayout linearPay;
    @BindView(R.id.linear_type)
    LinearLayout linearType;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Made visible whenever a popup opens and hidden again by that popup's dismiss listener.
     */
    @BindView(R.id.alphaview)
    View alphaview;
    /**
     * Every popup is shown as a drop-down anchored under this row.
     */
    @BindView(R.id.linear_scroll)
    LinearLayout linearScroll;
    /**
     * Each arrow switches to arrow_top while its popup is open and back to arrow_selectdown on
     * dismiss.
     */
    @BindView(R.id.city_iv)
    ImageView city_iv;
    @BindView(R.id.type_iv)
    ImageView type_iv;
    @BindView(R.id.pay_iv)
    ImageView pay_iv;
    @BindView(R.id.sort_iv)
    ImageView sort_iv;

    /**
     * Receives the whole accumulated list after each successful page, not just the new rows.
     */
    private FindTeamListAdapter recommendJobListAdapter;
    /**
     * Parsed person_scale dictionary; it stays null until that request returns, which is why
     * showWorkSizePop checks it before use.
     */
    private SelectTypeModel workSizeBean;
    /**
     * Parsed hcgj_worker_type dictionary; showWorkTypePop reads it without a null check, so that
     * popup is built only from the dictionary callback, after this field is set.
     */
    private WorkTypeModel workTypeBean;
    /**
     * Rows collected across pages; only a refresh response clears it before appending.
     */
    private List<FindTeamModel.DataBean.ListBean> list = new ArrayList<>();
    ArrayList<JsonBean> jsonBean;
    ArrayList<ArrayList<String>> province_AreaList;
    private double latitude;
    private double longitude;
    private LatLng nowLatLng;
    /**
     * Page most recently requested. Every refresh path resets it to 1, and a failed load-more
     * steps it back.
     */
    public int pageNum = 1;
    private List<DictInfo> gwDictList = new ArrayList<>();
    private List<String> gwList = new ArrayList<>();
    private List<WheelEntType> typeList = new ArrayList<>();
    /**
     * Filled by requestAreaList together with areaNameList; areaNameList has one more entry at the
     * front.
     */
    private List<NetLocation> areaLocationList = new ArrayList<>(); //区域列表
    private List<String> areaNameList = new ArrayList<>();

    private String keywordStr = "";
    private String gwVal;
    private int orderType = 2; //排序方式
    private String areaName;
    private String salaryMode;
    private String typeMode;

    private List<NoticeModel.DataBean> announcementList;//公告列表
    private NoticeModel.DataBean annouceBean;
    private ArrayList<String> scrollList = new ArrayList<>();
    private int count = 0;

    /**
     * Filled once by initJsonData: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();//一级 地区的列表，省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//二级  市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//三级/地区
    /**
     * Each popup stays null until its builder runs; onViewClicked ignores taps on a tab whose
     * popup does not exist yet.
     */
    private PopupWindow mPopupHomeWindow;
    private PopupWindow mPopworkTypeWindow;
    private PopupWindow mPopworkSizeWindow;
    private PopupWindow mOrderPopupWindow;
    private String allArea = "";
    private String jobType = "";  //筛选类型 工种
    private String jsType = "";  //结算方式
    /**
     * Adapter-backed rows for the region popup's province and city columns.
     */
    List<CurrencyText> popProvinceList = new ArrayList<>();
    List<CurrencyText> popHomeCityList = new ArrayList<>();
    List<CurrencyText> popHomeAreaList = new ArrayList<>();

    List<CurrencyText> popWorkTypeList = new ArrayList<>();
    List<CurrencyText> popWorkSizeList = new ArrayList<>();
    /**
     * Worker types picked across all categories, capped at three by the type click handler;
     * doRequest joins their type codes into workTypeValue.
     */
    List<CurrencyText> popTopTypeList = new ArrayList<>();
    List<CurrencyText> popOrderTypeList = new ArrayList<>();
    /**
     * Region filter state: a city of "全部" makes doRequest send popProvince instead. While
     * popHomeCity is still "", an empty region is sent.
     */
    private String popHomeCity = "", popArea = "", popProvince = "";
    private String workTypeValue = "";
    /**
     * Person-scale code sent as personScale; empty until a scale is picked, and also empty for the
     * "不限" entry.
     */
    private String workSizeValue = "";

    /**
     * Scratch flag for a single item inside the category click loop; it is reset after each item
     * so the next one starts false.
     */
    private boolean isAddTrue = false;  // 是否该工种已添加


    /**
     * Built with the no-argument constructor, so it handles messages on the thread that creates
     * the activity, the main thread. Message 1 starts the JSON parse, and message 0 rotates
     * annouceBean.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (scrollList.size() > 0) {
                        count++;
                        if (announcementList != null) {
                            // Index cycles with count modulo the scroll list size; with three
                            // entries, successive messages pick indexes 1, 2, 0, 1.
                            annouceBean = announcementList.get(count % scrollList.size());
                        }
                        // Reschedules itself every 10000 ms while scrollList has entries;
                        // onDestroy removes message 0 to end the loop.
                        handler.sendEmptyMessageDelayed(0, 10000);
                    }
                    break;

                case 1:
                    // The thread field allows only one parse thread, which keeps initJsonData from
                    // appending the province lists twice.
                    if (thread == null) {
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
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreate()方法执行");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_team);
        // Binding must come before initView, which touches the bound views at once.
        ButterKnife.bind(this);
        initView();
        initData();

        // The sort popup has fixed entries, so it is built here right away; the type and scale
        // popups wait for their dictionary responses.
        showOrderTypePop();


    }

    /**
     * Both dictionary requests run at the same time. Until each callback builds its popup, taps on
     * that tab do nothing.
     */
    private void initData() {
        getWorkType("hcgj_worker_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                workTypeBean = FastJsonUtils.parseObject(response.body(), WorkTypeModel.class);
                showWorkTypePop();
            }
        });

        getType("person_scale", new SelectTypeListener() {

            @Override
            public void onTypeInfoList(Response<String> response) {
                workSizeBean = FastJsonUtils.parseObject(response.body(), SelectTypeModel.class);
                showWorkSizePop();
            }
        });
    }

    /*从asset 读取json数据*/
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            AssetManager assets = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assets.open(fileName)));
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
     * Converts each array element to a JsonBean with Gson. Any exception, including one from a
     * non-object element, ends the loop and returns the beans parsed before it. For example, if
     * the second of three elements is a number, the list has one entry; unparseable input gives an
     * empty list.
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


    private Thread thread;

    /**
     * Runs on the thread started by handler message 1 and fills the three option lists. It then
     * posts showHomePop to the main thread, so the region popup exists only after parsing ends.
     */
    private void initJsonData() {//解析数据

        //解析省级
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) { //遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            // Reassigned for each province; after the loop this field holds only the last
            // province's area lists.
            province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) { //遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                //取所有地 地区区域
                ArrayList<String> AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> AreaList1 = new ArrayList<>();//该城市的所有地区列表

                /*3.添加地区区域列表（第三极）的区域列表数据，并添加到地区区域列表里面*/
                for (String area : jsonBean.get(i).getCityList().get(c).getArea()) {
                    // Keeps only area strings that contain "|" and stores their second
                    // "|"-separated segment. For example, "a|b" becomes "b", "a|b|c" also becomes
                    // "b", and "x" is dropped.
                    if (area.contains("|")) {
                        AreaList1.add(area.split("\\|")[1]);
                    }
                }
                AreaList.addAll(AreaList1);

                province_AreaList.add(AreaList);//添加该省所有地区数据
            }

            /*4.添加城市数据*/
            options2Items.add(CityList);

            /*5.添加地区数据*/
            options3Items.add(province_AreaList);
        }
        // PopupWindow and view work must happen on the main thread, so the popup is built through
        // the main-thread handler, not on the parse thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showHomePop();
            }
        });
    }


    private void initView() {
        titleTv.setText("找班组");
        // Sends message 1 so province.json is parsed off the main thread.
        handler.sendEmptyMessage(1);

        recommendJobListAdapter = new FindTeamListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jobRecyclerview.setLayoutManager(layoutManager);
        jobRecyclerview.setNestedScrollingEnabled(true);
        jobRecyclerview.setPullRefreshEnabled(true);
        jobRecyclerview.setLoadingMoreEnabled(true);

        OtherUtils.setXRecyclerViewAttr(jobRecyclerview);


        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // list instance.
        jobRecyclerview.addItemDecoration(jobRecyclerview.new DividerItemDecoration(dividerDrawable));

        jobRecyclerview.setAdapter(recommendJobListAdapter);
        jobRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 with a loading dialog, and its response replaces
                // the list.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is incremented before the request. A failed load-more rolls it back,
                // so the next attempt asks for the same page again.
                pageNum += 1;
                // Load-more sends no dialog text and passes isRefresh false, so its response is
                // appended to the list.
                doRequest(pageNum, false, false);

            }
        });
        recommendJobListAdapter.setOnItemClickListener(new FindTeamListAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, FindTeamModel.DataBean.ListBean listBean) {
                if (listBean != null) {
                    TeamCardActivity.startActivity(RecommendTeamActivity.this,listBean.getId());
                }
            }


        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view asks the list to refresh, which is meant to run the
                // page-1 path above.
                jobRecyclerview.refresh();
            }
        });
        //获取定位信息，加载数据
        initLocation();

        refreshInfo();
    }

    private void initLocation() {
        new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double lat, double lng, BDLocation bdLocation) {
                // Each completed fix goes to requestData along with the raw BDLocation.
                requestData(bdLocation);
            }
        });
    }

    /**
     * 获取完定位信息，加载数据
     *
     * @param bdLocation
     */
    public void requestData(BDLocation bdLocation) {
        // A null location sends nothing, so the list from the first refreshInfo stays.
        if (bdLocation != null) {
            String city = bdLocation.getCity();
            // The city update runs before requestAreaList, which reads the chosen city id from
            // SpUtils.
            AddressApi.setGlobalCityId(this, city);
            pageNum = 1;
            doRequest(pageNum, true, true);
            requestAreaList();
        }
    }

    /**
     * 根据城市，获取区域列表信息
     */
    private void requestAreaList() {
        // An empty stored city id skips the request, and the area lists keep their earlier
        // contents.
        String cityId = (String) SpUtils.get(this, "HCGJ_CURRENT_CHOOSE_CITY_ID", "");
        if (TextUtils.isEmpty(cityId)) return;
        // Tagging with this activity groups the request so OkGo can cancel it by tag; the user
        // token and the city id are sent as query parameters.
        GetRequest getRequest = (GetRequest) ((GetRequest) ((GetRequest) OkGo.<String>get(Api.GET_AREA_LIST_BY_CITY_ID).tag(this)).params("token", Global.netUserData.token)).params("id", cityId);
        getRequest.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NetLocationAreaListModel areaListBean = null;
                try {
                    // A parse failure leaves areaListBean null, which the check below treats as no
                    // result.
                    areaListBean = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (areaListBean != null && areaListBean.code == 0) {
                    List<NetLocation> areaList = areaListBean.data;
                    // A null or empty area list leaves the earlier lists unchanged instead of
                    // clearing them.
                    if (areaList != null && areaList.size() > 0) {
                        areaNameList.clear();
                        areaLocationList.clear();
                        areaLocationList.addAll(areaList);

                        // "全城" is put first, so areaNameList.get(i + 1) names
                        // areaLocationList.get(i).
                        areaNameList.add("全城");
                        for (NetLocation bean : areaLocationList) {
                            areaNameList.add(bean.name);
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


    /**
     * 找班组列表
     *
     * @param isRefresh 是否刷新列表  true 是刷新  false 是加载更多
     */
    private void doRequest(int pageNum, final boolean isRefresh, boolean isShowDialog) {
        // Returns without sending a request when Global.isLogin is false, so neither callback
        // below runs.
        if (!Global.isLogin) return;
        // The loading-dialog text is Constants.NET_REQUEST_TXT when a dialog is wanted and an
        // empty string otherwise.
        String starting = isShowDialog ? Constants.NET_REQUEST_TXT : "";
        StringBuffer sb = new StringBuffer();
        // Joins the picked type codes with commas, then drops the trailing comma; for example,
        // codes "3" and "7" give "3,7," and then "3,7".
        if (popTopTypeList.size() > 0) {
            for (int i = 0; i < popTopTypeList.size(); i++) {
                sb.append(popTopTypeList.get(i).getType() + ",");
            }
            workTypeValue = sb.toString().substring(0, sb.toString().length() - 1);
        } else workTypeValue = "";

        // Reads the stored coordinates, or the defaults if none are stored; they are only logged
        // and are not added to this request.
        latitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
        longitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        LogUtil.e(longitude + "," + latitude);

        // The page size is fixed at 15, and the no-more check below relies on that number.
        GetRequest getRequest = (GetRequest) ((((((((GetRequest) OkGo.<String>get(Api.FIND_TEAM_LIST).tag(this))
                .params("workerType", workTypeValue))
                .params("personScale", workSizeValue))
                .params("orderType", ordertypeValue))
                .params("pageNum", pageNum))
                .params("pageSize", 15)));

        // For example, province A with city "全部" sends region A, and a specific city sends that
        // city's name.
        if (popHomeCity.equals("全部")) {
            getRequest.params("region", popProvince);
        } else getRequest.params("region", popHomeCity);
        getRequest.execute(new LoadingDialogCallback(this, starting) {
            @Override
            public void onSuccess(Response<String> response) {
                FindTeamModel recommendJobModel = null;
                keywordStr = "";
                // Ends only the spinner that started this request: the refresh header or the
                // load-more footer.
                if (isRefresh) {
                    jobRecyclerview.refreshComplete();
                } else {
                    jobRecyclerview.loadMoreComplete();
                }
                try {
                    recommendJobModel = FastJsonUtils.parseObject(response.body(), FindTeamModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The parameter pageNum shadows the field. The step-back happens only if the field
                // still holds this request's page. For example, if a page-3 load-more fails while
                // the field is 3, the field becomes 2; if a refresh has reset it to 1 in the
                // meantime, it stays 1.
                if (!isRefresh && (recommendJobModel == null || recommendJobModel.getCode() != 0) && RecommendTeamActivity.this.pageNum == pageNum) RecommendTeamActivity.this.pageNum--;
                if (recommendJobModel != null) {
                    if (recommendJobModel.getCode() == 0) {
                        if (recommendJobModel.getData() != null && recommendJobModel.getData().getList() != null) {
                            int listSize = recommendJobModel.getData().getList().size();

                            // A refresh clears the old rows before adding, and shows the empty
                            // view when page 1 has no rows.
                            if (isRefresh) {
                                list.clear();
                                if (listSize == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }

                            list.addAll(recommendJobModel.getData().getList());
                            // Any page with fewer or more than 15 rows ends loading. A last page
                            // of exactly 15 rows needs one more, empty, response before no-more is
                            // set.
                            if (listSize != 15) jobRecyclerview.setNoMore(true);
                            recommendJobListAdapter.setItems(list);
                        }
                    } else {
                        // A non-zero code only shows a toast through the application helper; the
                        // list is left unchanged.
                        LastHcgjApplication.showCodeToast(RecommendTeamActivity.this, recommendJobModel.getCode(), recommendJobModel.getMsg());

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network error the spinner is stopped, a failed load-more's page is stepped
                // back under the same check as in onSuccess, and a result toast is shown.
                super.onError(response);
                keywordStr = "";
                if (isRefresh) {
                    jobRecyclerview.refreshComplete();
                } else {
                    jobRecyclerview.loadMoreComplete();
                    if (RecommendTeamActivity.this.pageNum == pageNum) {
                        RecommendTeamActivity.this.pageNum--;
                    }
                }
                LastHcgjApplication.showResultToast(RecommendTeamActivity.this, response);
            }
        });

    }

    /**
     * 各种点击事件
     *
     * @param view
     */
    @OnClick({R.id.back_iv, R.id.linear_type, R.id.linear_city, R.id.linear_pay, R.id.linear_sort, R.id.floating_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv://返回
                finish();
                break;
            case R.id.linear_city:

                if (mPopupHomeWindow != null) {
                    tv_city.setTextColor(getResources().getColor(R.color.colorPrimary));
                    city_iv.setImageResource(R.drawable.arrow_top);
                    mPopupHomeWindow.showAsDropDown(linearScroll, 0, 0);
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
            case R.id.linear_pay:

                if (mPopworkSizeWindow != null) {
                    tvPay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    pay_iv.setImageResource(R.drawable.arrow_top);
                    mPopworkSizeWindow.showAsDropDown(linearScroll, 0, 0);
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

            case R.id.floating_btn:
                // Scrolls the list back to the first row.
                jobRecyclerview.smoothScrollToPosition(0);
                break;

        }
    }


    /**
     * 刷新信息
     */
    public void refreshInfo() {
        pageNum = 1;
        doRequest(pageNum, true, true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 10000 ms rotation loop so no message 0 fires after the activity ends.
        handler.removeMessages(0);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Results from started activities are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Launch helper; it adds no extras, so the screen always opens with its default filters.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RecommendTeamActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the two-column region picker from options1Items, with provinces on the left and their
     * cities on the right; the area column is hidden. It runs once, after the JSON parse.
     */
    private void showHomePop() {

        mPopupHomeWindow = new PopupWindow(this);
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.pop_hometype, null);
        mPopupHomeWindow.setContentView(popupWindow);
        XRecyclerView recy_province = popupWindow.findViewById(R.id.recy_province);
        LinearLayout linear_top = popupWindow.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_province.setLayoutManager(layoutManager);
        recy_province.setNestedScrollingEnabled(false);
        recy_province.setPullRefreshEnabled(false);
        recy_province.setLoadingMoreEnabled(false);

        PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recy_province.setAdapter(adapter_province);
        // The province rows are filled only once; the first province is selected and becomes
        // popProvince. popHomeCity stays "" until a city is tapped.
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean bean : options1Items)
                    popProvinceList.add(new CurrencyText("", bean.getName(), false));
                popProvinceList.get(0).setSelected(true);
                popProvince = popProvinceList.get(0).getText();
            }
        }


        adapter_province.setItems(popProvinceList);
        XRecyclerView recy_city = popupWindow.findViewById(R.id.recy_city);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_city.setLayoutManager(layoutManager1);
        recy_city.setNestedScrollingEnabled(false);
        recy_city.setPullRefreshEnabled(false);
        recy_city.setLoadingMoreEnabled(false);

        PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, true);
        recy_city.setAdapter(adapter_city);
        // The city column first shows the cities of the first province.
        if (popHomeCityList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean.CityBean bean : options1Items.get(0).getCityList())
                    popHomeCityList.add(new CurrencyText("", bean.getName(), false));
            }
        }
        adapter_city.setItems(popHomeCityList);
        XRecyclerView recy_area = popupWindow.findViewById(R.id.recy_area);
        recy_area.setVisibility(View.GONE);
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText text : popProvinceList)
                    text.setSelected(false);
                popProvinceList.get(position).setSelected(true);
                popProvince = popProvinceList.get(position).getText();
                adapter_province.notifyDataSetChanged();
                // A province tap only swaps the city column; no request is sent until a city is
                // tapped.
                popHomeCityList.clear();


                if (popHomeCityList.size() == 0 && options1Items != null) {
                    JsonBean item = options1Items.get(position);
                    // Keeps the tapped province's city beans in the cityList field.
                    cityList = item.getCityList();
                    for (JsonBean.CityBean str : cityList) {

                        popHomeCityList.add(new CurrencyText("", str.getName(), false));
                    }
                }
                adapter_city.notifyDataSetChanged();
            }
        });
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popHomeCityList.size(); i++)
                    popHomeCityList.get(i).setSelected(false);

                popHomeCityList.get(position).setSelected(true);
                // A city tap fixes the region, sets the header text (the province name for "全部"),
                // reloads page 1 and closes the popup.
                popHomeCity = popHomeCityList.get(position).getText();
                if (popHomeCity.equals("全部")) {
                    tv_city.setText(popProvince);
                } else tv_city.setText(popHomeCity);


                adapter_city.notifyDataSetChanged();
                allArea = popHomeCity;
                refreshInfo();
                mPopupHomeWindow.dismiss();
            }
        });

        mPopupHomeWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽高
        mPopupHomeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupHomeWindow.setBackgroundDrawable(new ColorDrawable(0));//设置背景透明
        mPopupHomeWindow.setAnimationStyle(R.style.Popselect);//设置隐藏动画
        mPopupHomeWindow.setFocusable(true);//设置可以获取焦点
        mPopupHomeWindow.setTouchable(true);//设置弹出框可触摸
        // Outside touches do not close it; it closes on a city tap or, being focusable, on the
        // back key.
        mPopupHomeWindow.setOutsideTouchable(false);

        mPopupHomeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_city.setTextColor(getResources().getColor(R.color.common_gray6));
                city_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);


            }
        }); //监听弹框隐藏动作
    }

    /**
     * City beans of the province last tapped in the region popup.
     */
    private List<JsonBean.CityBean> cityList;

    /**
     * Left column of the worker-type popup, with one row per dictionary category.
     */
    List<CurrencyText> popWorkTypeOneList = new ArrayList<>();

    /**
     * Sent as orderType. It stays "" until a sort is picked, so the orderType field above is not
     * what the request uses.
     */
    private String ordertypeValue = "";

    /**
     * Builds the worker-type picker: categories on the left and their types on the right, with
     * "不限" first. Types can be picked across categories, up to three in total, and tv_ok applies
     * them.
     */
    private void showWorkTypePop() {
        mPopworkTypeWindow = new PopupWindow(this);
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.pop_workertype, null);
        mPopworkTypeWindow.setContentView(popupWindow);
        TextView tv_cancel = popupWindow.findViewById(R.id.tv_cancel);
        TextView tv_ok = popupWindow.findViewById(R.id.tv_ok);
        XRecyclerView recy_province = popupWindow.findViewById(R.id.recy_province);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_province.setLayoutManager(layoutManager);
        recy_province.setNestedScrollingEnabled(false);
        recy_province.setPullRefreshEnabled(false);
        recy_province.setLoadingMoreEnabled(false);

        PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recy_province.setAdapter(adapter_province);

        // Category rows are built only once; the first category is marked selected.
        if (popWorkTypeOneList.size() == 0) {
            for (int i = 0; i < workTypeBean.getData().size(); i++) {
                popWorkTypeOneList.add(new CurrencyText("", workTypeBean.getData().get(i).getName(), false));
            }
        }

        if (popWorkTypeOneList.size() > 0)
            popWorkTypeOneList.get(0).setSelected(true);
        adapter_province.setItems(popWorkTypeOneList);

        XRecyclerView recy_city = popupWindow.findViewById(R.id.recy_city);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_city.setLayoutManager(layoutManager1);
        recy_city.setNestedScrollingEnabled(false);
        recy_city.setPullRefreshEnabled(false);
        recy_city.setLoadingMoreEnabled(false);

        PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, true);
        recy_city.setAdapter(adapter_city);
        // The right column starts with category 0's types, and only when that category has any.
        if (popWorkTypeList.size() == 0) {
            if (workTypeBean.getData() != null && workTypeBean.getData().get(0).getList().size() > 0) {
                popWorkTypeList.add(new CurrencyText("", "不限", false));
                for (WorkTypeModel.DataBean.ListBean listBean : workTypeBean.getData().get(0).getList()) {
                    popWorkTypeList.add(new CurrencyText(listBean.getValue(), listBean.getLabel(), false));
                }
            }
        }
        adapter_city.setItems(popWorkTypeList);


        XRecyclerView recy_area = popupWindow.findViewById(R.id.recy_type_seleted);
        recy_area.setVisibility(View.GONE);
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A category tap rebuilds the right column. Types whose label is already in
                // popTopTypeList are shown as selected, so picks made in other categories stay
                // visible.
                for (CurrencyText str : popWorkTypeOneList) {
                    str.setSelected(false);
                }
                popWorkTypeOneList.get(position).setSelected(true);
                adapter_province.notifyDataSetChanged();
                popWorkTypeList.clear();

                // A category with no types leaves the right column empty, without even "不限".
                if (workTypeBean.getData().get(position).getList().size() > 0) {
                    popWorkTypeList.add(new CurrencyText("", "不限", false));
                    for (WorkTypeModel.DataBean.ListBean listBean : workTypeBean.getData().get(position).getList()) {
                        for (CurrencyText text : popTopTypeList) {
                            if (text.getText().equals(listBean.getLabel())) {
                                popWorkTypeList.add(new CurrencyText(listBean.getValue(), listBean.getLabel(), true));
                                isAddTrue = true;
                            }
                        }
                        if (!isAddTrue)
                            popWorkTypeList.add(new CurrencyText(listBean.getValue(), listBean.getLabel(), false));
                        isAddTrue = false;
                    }

                }
                adapter_city.notifyDataSetChanged();

            }
        });
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping "不限" clears every mark in this column and all picks in popTopTypeList.
                // It then adds the "不限" row itself, whose type is empty, so doRequest's join
                // yields "," trimmed to "" and no worker type is filtered.
                if (popWorkTypeList.get(position).getText().equals("不限")) {
                    for (int i = 0; i < popWorkTypeList.size(); i++)
                        popWorkTypeList.get(i).setSelected(false);

                    popTopTypeList.clear();
                    if (popWorkTypeList.get(position).isSelected()) {
                        for (int i = 0; i < popTopTypeList.size(); i++)
                            if (popTopTypeList.get(i).getText().equals(popWorkTypeList.get(position).getText()))
                                popTopTypeList.remove(popTopTypeList.get(i));
                        popWorkTypeList.get(position).setSelected(false);
                    } else {
                        popTopTypeList.add(popWorkTypeList.get(position));
                        popWorkTypeList.get(position).setSelected(true);
                    }
                    popWorkTypeList.get(position).setSelected(true);
                    adapter_city.notifyDataSetChanged();
                    return;
                }
                // Picking a specific type unmarks "不限" and removes it from the picks.
                popWorkTypeList.get(0).setSelected(false);
                for (int i = 0; i < popTopTypeList.size(); i++)
                    if (popTopTypeList.get(i).getText().equals("不限"))
                        popTopTypeList.remove(popTopTypeList.get(i));

                // Toggles the tapped type: a selected one is removed from the picks by label;
                // otherwise it is added if fewer than three are picked.
                if (popWorkTypeList.get(position).isSelected()) {
                    for (int i = 0; i < popTopTypeList.size(); i++)
                        if (popTopTypeList.get(i).getText().equals(popWorkTypeList.get(position).getText()))
                            popTopTypeList.remove(popTopTypeList.get(i));
                    popWorkTypeList.get(position).setSelected(false);
                } else {
                    // The limit counts picks from every category, since popTopTypeList is shared.
                    // With three picked, a fourth tap shows a toast and changes nothing.
                    if (popTopTypeList.size() >= 3) {
                        ToastUtil.show(RecommendTeamActivity.this, "最多选择三个工种");
                        return;
                    } else popTopTypeList.add(popWorkTypeList.get(position));
                    popWorkTypeList.get(position).setSelected(true);
                }
                adapter_city.notifyDataSetChanged();
            }
        });


        // Cancel only closes the popup; popTopTypeList keeps the changes, and the next request of
        // any kind sends them.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopworkTypeWindow.dismiss();
            }
        });
        // OK closes the popup and reloads page 1 with the joined picks.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopworkTypeWindow.dismiss();
                refreshInfo();
            }
        });
        mPopworkTypeWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽高
        mPopworkTypeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopworkTypeWindow.setBackgroundDrawable(new ColorDrawable(0));//设置背景透明
        mPopworkTypeWindow.setAnimationStyle(R.style.Popselect);//设置隐藏动画
        mPopworkTypeWindow.setFocusable(true);//设置可以获取焦点
        mPopworkTypeWindow.setTouchable(true);//设置弹出框可触摸
        mPopworkTypeWindow.setOutsideTouchable(false);

        mPopworkTypeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvType.setTextColor(getResources().getColor(R.color.common_gray6));
                type_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);
            }
        }); //监听弹框隐藏动作
    }

    /**
     * Builds the single-choice person-scale list. A tap stores the row's code in workSizeValue,
     * shows its label on tvPay, closes the popup and reloads page 1.
     */
    private void showWorkSizePop() {
        mPopworkSizeWindow = new PopupWindow(this);
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopworkSizeWindow.setContentView(popupWindow);
        XRecyclerView recyclerView = popupWindow.findViewById(R.id.recy_type);
        LinearLayout linear_top = popupWindow.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        XRecyclerView recy_area = popupWindow.findViewById(R.id.recy_type_seleted);
        recy_area.setVisibility(View.GONE);
        PopSelectTypeAdapter adapter = new PopSelectTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopSelectTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popWorkSizeList.size(); i++)
                    popWorkSizeList.get(i).setSelected(false);
                popWorkSizeList.get(position).setSelected(true);
                // The leading "不限" row has an empty code, so picking it sends an empty
                // personScale.
                workSizeValue = popWorkSizeList.get(position).getType();
                adapter.notifyDataSetChanged();
                mPopworkSizeWindow.dismiss();
                tvPay.setText(popWorkSizeList.get(position).getText());
                refreshInfo();
            }
        });
        mPopworkSizeWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽高
        mPopworkSizeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopworkSizeWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));//设置背景
        mPopworkSizeWindow.setAnimationStyle(R.style.Popselect);//设置隐藏动画
        mPopworkSizeWindow.setFocusable(true);//设置可以获取焦点
        mPopworkSizeWindow.setTouchable(true);//设置弹出框可触摸
        mPopworkSizeWindow.setOutsideTouchable(false);

        mPopworkSizeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvPay.setTextColor(getResources().getColor(R.color.common_gray6));
                pay_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);


            }
        }); //监听弹框隐藏动作
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setAdapter(adapter);

        // Rows are filled once and only when the dictionary has data; otherwise the list stays
        // empty.
        if (popWorkSizeList.size() == 0) {
            if (workSizeBean != null && workSizeBean.getData() != null) {
                List<SelectTypeModel.DataBean> list = workSizeBean.getData();
                popWorkSizeList.add(new CurrencyText("", "不限", false));
                for (SelectTypeModel.DataBean bean : list) {
                    popWorkSizeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), false));
                }
            }
        }

        adapter.setItems(popWorkSizeList);

    }

    /**
     * Builds the single-choice sort list from four fixed rows. A tap stores the row's code in
     * ordertypeValue, shows the label on tvSort and reloads page 1.
     */
    private void showOrderTypePop() {
        mOrderPopupWindow = new PopupWindow(this);
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mOrderPopupWindow.setContentView(popupWindow);
        XRecyclerView recyclerView = popupWindow.findViewById(R.id.recy_type);
        XRecyclerView recy_area = popupWindow.findViewById(R.id.recy_type_seleted);
        recy_area.setVisibility(View.GONE);
        LinearLayout linear_top = popupWindow.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        PopSelectTypeAdapter adapter = new PopSelectTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopSelectTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popOrderTypeList.size(); i++)
                    popOrderTypeList.get(i).setSelected(false);
                popOrderTypeList.get(position).setSelected(true);
                tvSort.setText(popOrderTypeList.get(position).getText());
                ordertypeValue = popOrderTypeList.get(position).getType();
                adapter.notifyDataSetChanged();
                mOrderPopupWindow.dismiss();
                ordertypeValue = popOrderTypeList.get(position).getType();
                refreshInfo();
            }
        });
        mOrderPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽高
        mOrderPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mOrderPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));//设置背景
        mOrderPopupWindow.setAnimationStyle(R.style.Popselect);//设置隐藏动画
        mOrderPopupWindow.setFocusable(true);//设置可以获取焦点
        mOrderPopupWindow.setTouchable(true);//设置弹出框可触摸
        mOrderPopupWindow.setOutsideTouchable(false);
        mOrderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSort.setTextColor(getResources().getColor(R.color.common_gray6));
                sort_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);
            }
        }); //监听弹框隐藏动作
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setAdapter(adapter);

        // This runs once from onCreate, when the list is empty, so the adapter gets its items
        // here. The codes are "", "0", "1" and "2", in that order.
        if (popOrderTypeList.size() == 0) {
            popOrderTypeList.add(new CurrencyText("", "不限", false));
            popOrderTypeList.add(new CurrencyText("0", "最近活跃", false));
            popOrderTypeList.add(new CurrencyText("1", "人数最多", false));
            popOrderTypeList.add(new CurrencyText("2", "人数最少", false));
            adapter.setItems(popOrderTypeList);
        }
    }
}
