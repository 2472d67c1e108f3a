/*
 * Shows a paged, pull-to-refresh list of workers loaded from the WORK_LIST endpoint and filtered
 * through three drop-down popups: region, work type and sort order. On startup, initView posts
 * handler message 1, which parses the province/city/area JSON asset on a background thread and
 * then builds the region popup on the main thread. initData builds the work-type popup once its
 * dictionary response arrives. The sort popup is built right away, and a location lookup triggers
 * another first-page request. Picking a city, confirming work types, or choosing a sort order
 * calls refreshInfo, which resets pageNum to 1. doRequest then reads the shared filter fields
 * (popProvince, popHomeCity, popTopTypeList, ordertypeValue, gwVal, areaName) into the query and
 * appends results to list.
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

import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.card.WorkersCardActivity;
import com.torremex.hccraftsman.adapter.FindWorkerListAdapter;
import com.torremex.hccraftsman.adapter.PopSelectTypeAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.NetLocation;
import com.torremex.hccraftsman.model.NetLocationAreaListModel;
import com.torremex.hccraftsman.model.NoticeModel;
import com.torremex.hccraftsman.model.RecommendWorkerListPageModel;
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
import org.json.JSONObject;

/**
 * 找工人列表
 */
public class RecommendWorkerActivity extends BaseActivity {
    /**
     * Main worker list; its pull-to-refresh and load-more callbacks in initView are what call
     * doRequest for page 1 and for the next page.
     */
    @BindView(R.id.job_recyclerview)
    XRecyclerView jobRecyclerview;
    /**
     * Toggled between its empty and content states only when a refresh response arrives; tapping
     * its empty view starts a list refresh.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Rows gathered across all loaded pages; cleared only when a refresh response succeeds,
     * appended on every successful page, and handed whole to the adapter each time.
     */
    private List<RecommendWorkerListPageModel.DataBean.ListBean> list = new ArrayList<>();
    private FindWorkerListAdapter recommendJobListAdapter;
    /**
     * One-based page counter shared by refresh and load-more; load-more increments it before
     * requesting, and doRequest steps it back when that page fails.
     */
    public int pageNum = 1;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    //网络获取岗位筛选条件数据集合
    private List<DictInfo> gwDictList = new ArrayList<>();
    /**
     * Labels for the position filter, filled by setDictList with a leading "岗位" header entry
     * before the dictionary labels.
     */
    private List<String> gwList = new ArrayList<>();
    /**
     * When non-empty, sent to WORK_LIST as workTypeId.
     */
    private String gwVal;
    /**
     * When non-empty, sent to WORK_LIST as address.
     */
    private String areaName;
    //主体类型的数据集合
    private List<WheelEntType> typeList = new ArrayList<>();

    //区域筛选数据集合
    private List<NetLocation> areaLocationList = new ArrayList<>();
    /**
     * Area names for the current city, filled by requestAreaList with "全城" as the first entry
     * followed by each area's name.
     */
    private List<String> areaNameList = new ArrayList<>();
    /**
     * Holds the value from the onType picker: "" for the header entry, "1" or "0" for the two
     * choices.
     */
    private String typeMode;
    private String salaryMode;

    private String keywordStr = "";
    private int orderType = 2;
    private LatLng nowLatLng;
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Announcement currently shown, chosen by handler message 0 from announcementList.
     */
    private NoticeModel.DataBean annouceBean;
    private List<NoticeModel.DataBean> announcementList;
    /**
     * 快讯公告数据集合
     */
    private ArrayList<String> scrollList = new ArrayList<>();
    /**
     * Tick counter for the announcement rotation; only its remainder modulo the scroll list size
     * is used as an index.
     */
    private int count = 0;

    /**
     * Provinces parsed from province.json; index i here matches index i in options2Items and
     * options3Items.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * For each province, its city names in file order.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * For each province, for each city, the area names kept after the "|" split in initJsonData.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private List<JsonBean.CityBean> cityList;
    /**
     * Background parsing thread; the null check in message 1 makes sure at most one is created per
     * activity instance.
     */
    private Thread thread;
    /**
     * Created with the no-arg constructor, so it is bound to the thread that constructs the
     * activity, the main thread; that is why initJsonData can post UI work through it from the
     * parser thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Announcement rotation: each tick advances count and reschedules itself after
                // 10000 ms, but only while scrollList is non-empty, so an empty list ends the
                // cycle.
                case 0:
                    if (scrollList.size() > 0) {
                        count++;
                        if (announcementList != null) {
                            // Example: count 4 with three scroll entries picks index 4 % 3 = 1
                            // from announcementList.
                            annouceBean = announcementList.get(count % scrollList.size());
                        }
                        // onDestroy removes pending message 0, which stops this self-rescheduling
                        // loop when the screen closes.
                        handler.sendEmptyMessageDelayed(0, 10000);
                    }
                    break;
                case 1:
                    // Repeated message 1 does not start a second parse, because the thread field
                    // is already set.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        // Parsing runs off the main thread so reading and decoding the asset does
                        // not block the UI.
                        thread.start();
                    }
                    break;
            }
        }
    };
    /**
     * Dim overlay made visible when any of the three popups opens and hidden by each popup's
     * dismiss listener.
     */
    @BindView(R.id.alphaview)
    View alphaview;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.city_iv)
    ImageView city_iv;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.sort_iv)
    ImageView sort_iv;
    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    @BindView(R.id.linear_sort)
    LinearLayout linearSort;
    @BindView(R.id.linear_scroll)
    LinearLayout linearScroll;
    ArrayList<JsonBean> jsonBean;
    /**
     * Reassigned for every province inside initJsonData, so after parsing it holds only the last
     * province's per-city area lists.
     */
    ArrayList<ArrayList<String>> province_AreaList;


    /**
     * Province name followed directly by the city name, set whenever a city is tapped in the
     * region popup.
     */
    private String allArea = "";
    private String jobType = "";
    private String jsType = "";

    /**
     * Stays null until the parser thread finishes and showHomePop runs; until then, tapping the
     * city header does nothing.
     */
    private PopupWindow mPopupHomeWindow;


    /**
     * Region popup rows; the province list is built only once, and the city list is rebuilt
     * whenever a province is tapped.
     */
    List<CurrencyText> popProvinceList = new ArrayList<>();
    List<CurrencyText> popHomeCityList = new ArrayList<>();
    List<CurrencyText> popHomeAreaList = new ArrayList<>();
    //排序
    private PopupWindow mOrderPopupWindow;
    /**
     * Sent as orderType on every request; the "不限" sort entry has type "", so it sends an empty
     * value.
     */
    private String ordertypeValue = "";
    @BindView(R.id.linear_type)
    LinearLayout linearType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.type_iv)
    ImageView type_iv;

    /**
     * Stays null until the work-type dictionary response has been parsed, so the type header has
     * no effect before then.
     */
    private PopupWindow mPopworkTypeWindow;
    private WorkTypeModel workTypeBean;
    /**
     * Rows of the right-hand column: second-level types of the currently selected category, with a
     * "不限" row first.
     */
    List<CurrencyText> popWorkTypeList = new ArrayList<>();
    /**
     * Work types the user has chosen, at most three, possibly from different categories; their
     * type values are joined into workerType.
     */
    List<CurrencyText> popTopTypeList = new ArrayList<>();
    List<CurrencyText> popOrderTypeList = new ArrayList<>();
    /**
     * Left-hand column of the work-type popup: one row per top-level category in workTypeBean.
     */
    List<CurrencyText> popWorkTypeOneList = new ArrayList<>();

    /**
     * Text of the tapped city; "全部" means the whole province, and doRequest then sends the
     * province as region.
     */
    private String popHomeCity = "";
    private String popArea = "";
    /**
     * Starts as the first province when the region popup is built and changes on each province
     * tap.
     */
    private String popProvince = "";
    /**
     * Recomputed from popTopTypeList at the start of every doRequest.
     */
    private String workTypeValue = "";
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreate()方法执行");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_worker);
        // Must run before initView, because initView uses the @BindView fields that this call
        // fills in.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    /**
     * Scratch flag used while rebuilding the type column: set when an item matches an already
     * chosen type, and cleared after each item.
     */
    private boolean isAddTrue = false;

    /**
     * The worker-type dictionary "hcgj_worker_type" is parsed into workTypeBean in the callback,
     * and only then is the work-type popup built, because showWorkTypePop reads workTypeBean.
     */
    private void initData() {
        getWorkType("hcgj_worker_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                workTypeBean = FastJsonUtils.parseObject(response.body(), WorkTypeModel.class);
                showWorkTypePop();
            }
        });
    }

    /**
     * Only reacts to "hcgj_work_type": replaces gwDictList with the given entries, then appends
     * "岗位" and each label to gwList without clearing it first.
     */
    private void setDictList(String dictType, List<DictInfo> dictList) {
        //岗位筛选条件
        if ("hcgj_work_type".equals(dictType)) {
            gwDictList.clear();
            gwDictList.addAll(dictList);
            gwList.add("岗位");
            for (DictInfo dictInfo : dictList) {
                gwList.add(dictInfo.label);
            }
        }
    }

    /**
     * 主体 选择器
     */
    public void onType() {
        // The list is rebuilt on every call with the header entry at index 0, which is also the
        // preselected index.
        typeList.clear();
        typeList.add(new WheelEntType("", "招聘主体"));
        typeList.add(new WheelEntType("1", "企业招聘"));
        typeList.add(new WheelEntType("0", "班组招聘"));
        if (typeList.size() > 0) {
            SinglePicker<WheelEntType> picker = new SinglePicker<>(this, typeList);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setTitleText("招聘主体");
            picker.setCancelTextColor(getResources().getColor(R.color.black));//顶部取消按钮
            picker.setTextColor(getResources().getColor(R.color.black));//数据选择器
            picker.setTitleTextColor(getResources().getColor(R.color.black));//顶部标题栏
            picker.setLabelTextColor(getResources().getColor(R.color.black));//单位逗号
            picker.setSubmitTextColor(getResources().getColor(R.color.black));//确定
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
                @Override
                public void onItemPicked(int index, WheelEntType item) {
                    // Stores the picked value and reloads the list from page 1.
                    typeMode = item.getValue();
                    refreshInfo();
                }
            });
            picker.show();
        }
    }

    /**
     * 根据assets文件夹下的json文件解析出数据
     */
    public String getJson(Context context, String fileName) {
        // Concatenates the asset's lines with no separator; JSON is unaffected because line breaks
        // are only whitespace. If an IOException occurs, whatever was read so far is returned,
        // which may be the empty string.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获得assets资源管理器
            AssetManager assetManager = context.getAssets();
            //使用IO流读取json文件内容
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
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
     * 解析json数据
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Each element of the top-level JSON array is mapped to a JsonBean with Gson. Any
        // exception ends the loop, and the entries built so far are returned; unparsable input
        // yields an empty list.
        ArrayList<JsonBean> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                JsonBean entity = gson.fromJson(jsonObject.toString(), JsonBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Runs on the parser thread started by message 1. It builds three index-aligned lists
     * (provinces, cities per province, areas per city), then hands control back to the main thread
     * to build the region popup.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        this.jsonBean = jsonBean;
        // Shares the same list object as the jsonBean field rather than copying it.
        options1Items = jsonBean;
        /*添加省份数据*/
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> areaList2 = new ArrayList<>();
                ArrayList<String> areaList3 = new ArrayList<>();
                List<String> areaList = jsonBean.get(i).getCityList().get(c).getArea();
                // Only entries containing "|" are kept, and only the text after the first "|":
                // "x|y" becomes "y", and an entry with no "|" is dropped. split takes a regular
                // expression, so the bar must be escaped.
                for (String area: areaList ) {
                    if (area.contains("|")) {
                        areaList3.add(area.split("\\|")[1]);
                    }
                }

                //该城市的所有地区列表
                areaList2.addAll(areaList3);
                // One inner list per city, in the same order as CityList, so
                // options3Items.get(p).get(c) lines up with options2Items.get(p).get(c).
                province_AreaList.add(areaList2);//添加该省所有地区数据
            }

            /*添加城市数据*/
            options2Items.add(CityList);

            /*添加地区数据*/
            options3Items.add(province_AreaList);
        }
        // PopupWindow and view creation must happen on the main thread, so showHomePop is posted
        // through the main-thread handler once all lists are filled.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showHomePop();
            }
        });
    }

    /**
     * Order matters: the parse request is posted first so it runs in the background while the
     * list, the sort popup and location are set up. refreshInfo requests page 1 immediately, and
     * requestData requests it again once a location arrives.
     */
    private void initView() {

        titleTv.setText("找工人");
        handler.sendEmptyMessage(1);

        recommendJobListAdapter = new FindWorkerListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jobRecyclerview.setLayoutManager(layoutManager);
        jobRecyclerview.setNestedScrollingEnabled(true);
        jobRecyclerview.setPullRefreshEnabled(true);
        jobRecyclerview.setLoadingMoreEnabled(true);
        OtherUtils.setXRecyclerViewAttr(jobRecyclerview);//设置刷新加载更多加载时的文字
        Drawable myDrawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // list instance.
        jobRecyclerview.addItemDecoration(jobRecyclerview.new DividerItemDecoration(myDrawable));
        jobRecyclerview.setAdapter(recommendJobListAdapter);
        jobRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 1 with the loading dialog; the response
                // replaces list instead of appending to it.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the call. If the request fails, doRequest rolls
                // pageNum back so the same page is asked for next time.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });

        recommendJobListAdapter.setOnItemClickListener(new FindWorkerListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, RecommendWorkerListPageModel.DataBean.ListBean info) {
                // Opens the worker card for the tapped row's id with an empty second argument.
                if (info != null) {
                    WorkersCardActivity.startActivity(RecommendWorkerActivity.this, info.getId(), "");
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() shows the header spinner and triggers the onRefresh callback above,
                // which reloads page 1.
                jobRecyclerview.refresh();
            }
        });

        showOrderTypePop();
        initLocation();
        refreshInfo();
    }
    /**
     * Only the BDLocation is passed on; the separate latitude and longitude arguments are not used
     * here.
     */
    private void initLocation() {
        //开始定位
        new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitudeBD, double longitudeBD, BDLocation bdLocation) {
                requestData(bdLocation);
            }
        });
    }
    //获取定位信息：
    public void requestData(BDLocation location) {
        // A null location leaves everything unchanged: no city is stored and no request is made.
        if (location != null) {
            // The global city is stored before the request, and requestAreaList then looks up the
            // chosen city id in SpUtils.
            AddressApi.setGlobalCityId(RecommendWorkerActivity.this, location.getCity());//设置全局的城市
            address = location.getCity();
            pageNum = 1;
            doRequest(1, true, true);
            requestAreaList();
        }
    }
    /**
     * Without a stored city id it returns silently. On success, areaNameList and areaLocationList
     * are replaced only when code is 0 and data is non-empty; otherwise their previous contents
     * stay.
     */
    private void requestAreaList() {
        String cityId = (String) SpUtils.get(this, "HCGJ_CURRENT_CHOOSE_CITY_ID", "");
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        // tag(this) labels the request with this activity so OkGo can cancel it by tag.
        GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.GET_AREA_LIST_BY_CITY_ID)
                .tag(this))
                .params("token", Global.netUserData.token))
                .params("id", cityId);
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NetLocationAreaListModel netLocationAreaListModel;
                // Malformed JSON is caught and treated like a missing body, so the lists are left
                // unchanged.
                try {
                    netLocationAreaListModel = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    netLocationAreaListModel = null;
                }
                if (netLocationAreaListModel != null) {
                    if (netLocationAreaListModel.code == 0) {
                        if (netLocationAreaListModel.data != null && netLocationAreaListModel.data.size() > 0) {
                            areaNameList.clear();
                            areaLocationList.clear();
                            areaLocationList.addAll(netLocationAreaListModel.data);
                            areaNameList.add("全城");
                            for (NetLocation netLocation : areaLocationList) {
                                areaNameList.add(netLocation.name);
                            }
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
     * 网络请求
     *
     * @param p         第几页
     * @param refresh   是否是下拉刷新（上拉刷新为false）
     * @param isShowDia 是否显示等待框
     */
    private void doRequest(int p, final boolean refresh, boolean isShowDia) {
        // When Global.isLogin is false, nothing is sent and the list and pageNum are left as they
        // are.
        if (!Global.isLogin) {
            return;
        }
        String tip;
        // Only load-more passes false, which gives an empty tip to LoadingDialogCallback.
        if (isShowDia) {
            tip = Constants.NET_REQUEST_TXT;
        } else {
            tip = "";
        }

        StringBuffer sb = new StringBuffer();
        // Joins the chosen types' values with commas and cuts the trailing one: types "3" and "7"
        // give "3,7". Choosing only "不限", whose type is "", gives "," and then "", the same as
        // choosing nothing.
        if (popTopTypeList.size() > 0) {
            for (int i = 0; i < popTopTypeList.size(); i++) {
                sb.append(popTopTypeList.get(i).getType() + ",");
            }
            workTypeValue = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            workTypeValue = "";
        }
        latitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
        longitude = Utils.toDouble((String) SpUtils.get(this, "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        LogUtil.e(longitude + "," + latitude);
        GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo
                .get(Api.WORK_LIST)
                .tag(this))
                .params("userId", Global.netUserData.netUser.id))
                .params("token", Global.netUserData.token))
                .params("orderType", ordertypeValue))
                .params("workerType", workTypeValue))
                .params("pageNum", p);
        // Example: province P with city "全部" sends region=P; any other city sends that city's
        // name. Before any city is tapped, popHomeCity is "", so region is sent empty.
        if (popHomeCity.equals("全部")) {
            request.params("region", popProvince);
        } else {
            request.params("region", popHomeCity);
        }
        // The page size of 15 must match the "size != 15" end-of-data check in onSuccess.
        request.params("pageSize", 15);
        
        
        if (!TextUtils.isEmpty(gwVal)) {
            request.params("workTypeId", gwVal);
        }
        if (!TextUtils.isEmpty(areaName)) {
            request.params("address", areaName);
        }

        // The callback captures p, so it can tell whether pageNum has changed since this request
        // was sent.
        request.execute(new LoadingDialogCallback(RecommendWorkerActivity.this, tip) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        keywordStr = "";
                        // Stops whichever spinner started this request: the header spinner for
                        // refresh, the footer spinner for load-more.
                        if (refresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                        }
                        RecommendWorkerListPageModel foundJobModel = null;
                        try {
                            foundJobModel = FastJsonUtils.parseObject(response.body(), RecommendWorkerListPageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more steps the counter back, but only if pageNum still
                        // equals this request's page. Example: load-more sets pageNum to 3, the
                        // response has code 1, pageNum becomes 2, and the next load-more asks for
                        // page 3 again.
                        if (!refresh && (foundJobModel == null || foundJobModel.getCode() != 0) && pageNum == p) pageNum--;
                        if (foundJobModel != null) {
                            if (foundJobModel.getCode() == 0) {
                                if (foundJobModel.getData() != null && foundJobModel.getData().getList() != null) {
                                    final int size = foundJobModel.getData().getList().size();
                                    // Only a refresh clears the old rows and picks between the
                                    // empty and content layouts; load-more pages are just
                                    // appended.
                                    if (refresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(foundJobModel.getData().getList());
                                    // A short page marks the end: 15 rows leave load-more enabled,
                                    // while 9 rows, or 0, set no-more.
                                    if (size != 15) {
                                        jobRecyclerview.setNoMore(true);
                                    }
                                    // The whole accumulated list is passed each time, not just the
                                    // new page.
                                    recommendJobListAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code shows the server's message through the
                                // application's code toast, and the list is left untouched.
                                LastHcgjApplication.showCodeToast(RecommendWorkerActivity.this, foundJobModel.getCode(), foundJobModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error, load-more also rolls back its page under the same
                        // pageNum == p condition as a failed parse.
                        keywordStr = "";
                        if (refresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                            if (pageNum == p) {
                                pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(RecommendWorkerActivity.this, response);
                    }
                }

        );
    }

    /**
     * Each filter header turns highlighted, flips its arrow up, opens its popup under linearScroll
     * and shows the dim overlay. The null checks are needed because the region and work-type
     * popups are built only after asynchronous work finishes.
     */
    @OnClick({R.id.back_iv, R.id.floating_btn, R.id.linear_city, R.id.linear_sort, R.id.linear_type})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.back_iv:
                finish();
                break;
            case R.id.floating_btn:

                // The floating button scrolls back to the first row without reloading.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * Entry point for every filter change: resets to page 1 and reloads with the loading dialog,
     * so the response replaces list.
     */
    public void refreshInfo() {
        pageNum = 1;
        doRequest(pageNum, true, true);
    }

    /**
     * Only message 0 is removed; message 1 is handled once at startup and needs no removal.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }

    /**
     * Launches this screen from any Context; no extras are passed.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RecommendWorkerActivity.class);
        context.startActivity(intent);
    }

    /**
     * 筛选框
     */
    private void showHomePop() {
        //加载popupWindow布局，于setContentView装入PopupWindow中
        mPopupHomeWindow = new PopupWindow(RecommendWorkerActivity.this);
        // Builds the region popup with a province column and a city column; the area column and
        // top bar are hidden. Tapping a province only refills the city column. Tapping a city
        // applies the filter, reloads and closes the popup.
        View contentView = LayoutInflater.from(RecommendWorkerActivity.this).inflate(R.layout.pop_hometype, null);
        mPopupHomeWindow.setContentView(contentView);

        //加载布局数据显示
        XRecyclerView recyProvince = (XRecyclerView) contentView.findViewById(R.id.recy_province);
        LinearLayout linearTop = (LinearLayout) contentView.findViewById(R.id.linear_top);
        linearTop.setVisibility(View.GONE);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(RecommendWorkerActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyProvince.setLayoutManager(layoutManager1);
        recyProvince.setNestedScrollingEnabled(false);
        recyProvince.setPullRefreshEnabled(false);
        recyProvince.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter provinceAdapter = new PopWorkTypeAdapter(this, false);
        recyProvince.setAdapter(provinceAdapter);


        // Built once. The first province is preselected and becomes popProvince; if parsing
        // produced no provinces, both columns stay empty.
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean bean : options1Items) {
                    popProvinceList.add(new CurrencyText("", bean.getName(), false));
                }
                popProvinceList.get(0).setSelected(true);
                popProvince = popProvinceList.get(0).getText();
            }
        }
        provinceAdapter.setItems(popProvinceList);

        //加载布局数据显示
        XRecyclerView recyHomeCity = (XRecyclerView) contentView.findViewById(R.id.recy_city);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(RecommendWorkerActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyHomeCity.setLayoutManager(layoutManager2);
        recyHomeCity.setNestedScrollingEnabled(false);
        recyHomeCity.setPullRefreshEnabled(false);
        recyHomeCity.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter cityAdapter = new PopWorkTypeAdapter(this, true);
        recyHomeCity.setAdapter(cityAdapter);

        // The city column first shows the first province's cities with none selected, matching the
        // preselected province.
        if (popHomeCityList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean.CityBean bean : options1Items.get(0).getCityList()) {
                    popHomeCityList.add(new CurrencyText("", bean.getName(), false));
                }
            }
        }
        cityAdapter.setItems(popHomeCityList);

        //加载布局数据显示
        XRecyclerView recyHomeArea = (XRecyclerView) contentView.findViewById(R.id.recy_area);
        recyHomeArea.setVisibility(View.GONE);

        // Single selection in the province column. The city rows are replaced with that province's
        // cities, but nothing is reloaded and popHomeCity keeps its earlier value until a city is
        // tapped.
        provinceAdapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                for (CurrencyText currency : popProvinceList) {
                    currency.setSelected(false);
                }
                popProvinceList.get(position).setSelected(true);
                popProvince = popProvinceList.get(position).getText();
                provinceAdapter.notifyDataSetChanged();
                popHomeCityList.clear();
                if (popHomeCityList.size() == 0) {
                    if (options1Items != null) {
                        JsonBean jsonBean = options1Items.get(position);
                        cityList = jsonBean.getCityList();
                        for (JsonBean.CityBean bean : cityList) {
                            popHomeCityList.add(new CurrencyText("", bean.getName(), false));
                        }
                    }
                }
                cityAdapter.notifyDataSetChanged();
            }
        });

        // Single selection in the city column. The header shows the province name when "全部" is
        // tapped and the city name otherwise; allArea is updated, then the list reloads and the
        // popup closes.
        cityAdapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popHomeCityList.size(); i++) {
                    popHomeCityList.get(i).setSelected(false);
                }
                popHomeCityList.get(position).setSelected(true);
                popHomeCity = popHomeCityList.get(position).getText();
                if (popHomeCity.equals("全部")) {
                    tv_city.setText(popProvince);
                } else {
                    tv_city.setText(popHomeCity);
                }
                cityAdapter.notifyDataSetChanged();

                allArea = popProvince + popHomeCity;

                refreshInfo();
                mPopupHomeWindow.dismiss();
            }
        });

        //设置mPopupWindow相关参数
        mPopupHomeWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupHomeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background lets the popup's own layout show through under the header.
        mPopupHomeWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupHomeWindow.setAnimationStyle(R.style.Popselect);
        mPopupHomeWindow.setFocusable(true);
        mPopupHomeWindow.setTouchable(true);
        mPopupHomeWindow.setOutsideTouchable(false);

        // Restores the city header's grey text and down arrow and hides the overlay, whether the
        // popup closed by a city tap or otherwise.
        mPopupHomeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                tv_city.setTextColor(getResources().getColor(R.color.common_gray6));
                city_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 工种筛选
     */
    private void showWorkTypePop() {
        //加载popupWindow布局，于setContentView装入PopupWindow中
        mPopworkTypeWindow = new PopupWindow(RecommendWorkerActivity.this);
        // Builds the work-type popup: top-level categories on the left, the selected category's
        // types on the right with "不限" first. Choices go into popTopTypeList and persist across
        // category switches. OK closes the popup and reloads; Cancel only closes it, and the
        // choices still apply on the next request.
        View contentView = LayoutInflater.from(RecommendWorkerActivity.this).inflate(R.layout.pop_workertype, null);
        mPopworkTypeWindow.setContentView(contentView);

        //初始化布局控件
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvOK = contentView.findViewById(R.id.tv_ok);

        //加载布局数据显示
        XRecyclerView recyHomeCity = (XRecyclerView) contentView.findViewById(R.id.recy_province);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(RecommendWorkerActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyHomeCity.setLayoutManager(layoutManager2);
        recyHomeCity.setNestedScrollingEnabled(false);
        recyHomeCity.setPullRefreshEnabled(false);
        recyHomeCity.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter provinceAdapter = new PopWorkTypeAdapter(this, false);
        recyHomeCity.setAdapter(provinceAdapter);


        // The category rows are created only once, and the first category is marked selected each
        // time this popup is built.
        if (popWorkTypeOneList.size() == 0) {
            for (int i = 0; i < workTypeBean.getData().size(); i++) {
                popWorkTypeOneList.add(new CurrencyText("", workTypeBean.getData().get(i).getName(), false));
            }
        }
        if (popWorkTypeOneList.size() > 0) {
            popWorkTypeOneList.get(0).setSelected(true);
        }
        provinceAdapter.setItems(popWorkTypeOneList);

        //加载布局数据显示
        XRecyclerView recyHomeArea = (XRecyclerView) contentView.findViewById(R.id.recy_city);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(RecommendWorkerActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyHomeArea.setLayoutManager(layoutManager3);
        recyHomeArea.setNestedScrollingEnabled(false);
        recyHomeArea.setPullRefreshEnabled(false);
        recyHomeArea.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter cityAdapter = new PopWorkTypeAdapter(this, true);
        recyHomeArea.setAdapter(cityAdapter);

        // The right column starts with the first category's types, and only if that category has
        // any; a "不限" row is added before them and none are preselected.
        if (popWorkTypeList.size() == 0) {
            if (workTypeBean.getData() != null && workTypeBean.getData().get(0).getList().size() > 0) {
                popWorkTypeList.add(new CurrencyText("", "不限", false));
                for (WorkTypeModel.DataBean.ListBean bean : workTypeBean.getData().get(0).getList()) {
                    popWorkTypeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), false));
                }
            }
        }


        cityAdapter.setItems(popWorkTypeList);

        //加载布局数据显示
        XRecyclerView recyTypeSeleted = (XRecyclerView) contentView.findViewById(R.id.recy_type_seleted);
        recyTypeSeleted.setVisibility(View.GONE);

        // Single selection in the category column. The type rows are rebuilt for the tapped
        // category, and a type already in popTopTypeList is shown selected, matched by label text,
        // so earlier choices stay visible.
        provinceAdapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                for (CurrencyText currency : popWorkTypeOneList) {
                    currency.setSelected(false);
                }
                popWorkTypeOneList.get(position).setSelected(true);
                provinceAdapter.notifyDataSetChanged();
                popWorkTypeList.clear();
                if (workTypeBean.getData().get(position).getList().size() > 0) {
                    popWorkTypeList.add(new CurrencyText("", "不限", false));

                    for (WorkTypeModel.DataBean.ListBean bean : workTypeBean.getData().get(position).getList()) {
                        for (CurrencyText currencyText : popTopTypeList) {
                            if (currencyText.getText().equals(bean.getLabel())) {
                                popWorkTypeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), true));
                                isAddTrue = true;
                            }
                        }
                        if (!isAddTrue) {
                            popWorkTypeList.add(new CurrencyText(bean.getValue(), bean.getLabel(), false));
                        }
                        isAddTrue = false;

                    }


                }
                cityAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping "不限" clears every choice: all rows are deselected and popTopTypeList is
                // emptied. Because the row is then unselected, the else branch adds "不限" itself,
                // so popTopTypeList ends as just that row, whose empty type sends no workerType
                // filter.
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
                    cityAdapter.notifyDataSetChanged();
                } else {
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
                        // Caps the choices at three: with three already chosen, tapping a fourth
                        // only shows a toast, and neither the row nor popTopTypeList changes.
                        if (popTopTypeList.size() >= 3) {
                            ToastUtil.show(RecommendWorkerActivity.this, "最多选择三个工种");
                            return;
                        }
                        popTopTypeList.add(popWorkTypeList.get(position));
                        popWorkTypeList.get(position).setSelected(true);
                    }
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });

        // Closing without reloading keeps the current choices in popTopTypeList; they take effect
        // the next time any request builds workerType.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopworkTypeWindow.dismiss();
            }
        });

        // Closes the popup, then refreshInfo rebuilds workerType from popTopTypeList and reloads
        // page 1.
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopworkTypeWindow.dismiss();
                refreshInfo();
            }
        });

        //设置mPopupWindow相关参数
        mPopworkTypeWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopworkTypeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopworkTypeWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopworkTypeWindow.setAnimationStyle(R.style.Popselect);
        mPopworkTypeWindow.setFocusable(true);
        mPopworkTypeWindow.setTouchable(true);
        mPopworkTypeWindow.setOutsideTouchable(false);

        // Restores the type header's grey text and down arrow and hides the overlay.
        mPopworkTypeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvType.setTextColor(getResources().getColor(R.color.common_gray6));
                type_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the sort popup once from initView with three fixed options. A tap makes the row the
     * only selected one, shows its text in the sort header, stores its type in ordertypeValue,
     * closes the popup and reloads page 1.
     */
    private void showOrderTypePop() {
        //加载popupWindow布局，于setContentView装入PopupWindow中
        mOrderPopupWindow = new PopupWindow(RecommendWorkerActivity.this);
        View contentView = LayoutInflater.from(RecommendWorkerActivity.this).inflate(R.layout.pop_type_wrapcontent, null);
        mOrderPopupWindow.setContentView(contentView);

        //加载布局数据显示
        XRecyclerView recyType = (XRecyclerView) contentView.findViewById(R.id.recy_type);

        XRecyclerView recyTypeSeleted = (XRecyclerView) contentView.findViewById(R.id.recy_type_seleted);
        // Only the single option column is used; the selected-types column and top bar of the
        // shared layout are hidden.
        recyTypeSeleted.setVisibility(View.GONE);
        LinearLayout linearTop = (LinearLayout) contentView.findViewById(R.id.linear_top);
        linearTop.setVisibility(View.GONE);
        final PopSelectTypeAdapter adapter = new PopSelectTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopSelectTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popOrderTypeList.size(); i++) {
                    popOrderTypeList.get(i).setSelected(false);
                }
                popOrderTypeList.get(position).setSelected(true);
                tvSort.setText(popOrderTypeList.get(position).getText());
                ordertypeValue = popOrderTypeList.get(position).getType();
                adapter.notifyDataSetChanged();
                mOrderPopupWindow.dismiss();
                ordertypeValue = popOrderTypeList.get(position).getType();
                refreshInfo();
            }
        });
        //设置mPopupWindow相关参数
        mOrderPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mOrderPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike the other two popups, this one gets a solid alphawhite background instead of a
        // transparent one.
        mOrderPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mOrderPopupWindow.setAnimationStyle(R.style.Popselect);
        mOrderPopupWindow.setFocusable(true);
        mOrderPopupWindow.setTouchable(true);
        mOrderPopupWindow.setOutsideTouchable(false);

        // Restores the sort header's grey text and down arrow and hides the overlay.
        mOrderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSort.setTextColor(getResources().getColor(R.color.common_gray6));
                sort_iv.setImageResource(R.drawable.arrow_selectdown);
                alphaview.setVisibility(View.GONE);
            }
        });


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(RecommendWorkerActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyType.setLayoutManager(layoutManager2);
        recyType.setNestedScrollingEnabled(false);
        recyType.setPullRefreshEnabled(false);
        recyType.setLoadingMoreEnabled(false);
        recyType.setAdapter(adapter);
        // Options are added only when the list is empty. Their types are sent as orderType: "" for
        // "不限", "1" and "0" for the other two.
        if (popOrderTypeList.size() == 0) {
            popOrderTypeList.add(new CurrencyText("", "不限", false));
            popOrderTypeList.add(new CurrencyText("1", "评分最高", false));
            popOrderTypeList.add(new CurrencyText("0", "最近活跃", false));
            adapter.setItems(popOrderTypeList);
        }
    }
}
