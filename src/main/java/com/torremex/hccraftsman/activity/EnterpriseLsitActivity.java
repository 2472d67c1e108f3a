/*
 * Shows a paged, filterable list of enterprises fetched from the server, with pickers for type,
 * nature, staff size, sort order and a province–city–district area. Each picker stores a mode
 * value and label, then refresh() restarts at page 1 and getPersonnelList() rebuilds the query
 * from those fields and the area label; its callback appends results to peList and hands them to
 * the adapter. pageNum is shared by pull-to-refresh, load-more and the response callbacks, which
 * roll it back when a load-more fails. A handler starts a one-time worker thread that parses a
 * bundled province file into three parallel lists for the area picker, and a location callback
 * fetches the district list of the current city.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.EnterpriseAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnterpriseModel;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.NetLocation;
import com.torremex.hccraftsman.model.NetLocationAreaListModel;
import com.torremex.hccraftsman.model.WheelEntType;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.AddressApi;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.BaiduLocationUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
 * @功能描述: 企业库
 */
public class EnterpriseLsitActivity extends BaseActivity {


    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private EnterpriseAdapter enterpriseAdapter;
    /**
     * Holds every page loaded since the last refresh; a refresh clears it before adding, a
     * load-more appends, and the adapter is given this same list each time.
     */
    private List<EnterpriseModel.DataBean.ListBean> peList = new ArrayList<>();
    /**
     * Page the next request asks for, starting at 1; load-more raises it before sending and the
     * callbacks lower it again on failure, but only while it still holds the page that failed.
     */
    public int pageNum = 1;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    /**
     * These lists back the single-choice wheels; each WheelEntType carries a value sent to the
     * server and a label shown in the filter bar.
     */
    private List<WheelEntType> typeList = new ArrayList<>();//企业类型
    private List<WheelEntType> xzList = new ArrayList<>();//性质
    private List<WheelEntType> sizeList = new ArrayList<>();//规模
    private List<WheelEntType> onList = new ArrayList<>();//排序

    /**
     * Filled by requestAreaList with "全城" at index 0 followed by the district names, so name i+1
     * matches areaLocationList entry i.
     */
    private List<String> areaNameList = new ArrayList<>();

    private List<NetLocation> areaLocationList = new ArrayList<>();


    @BindView(R.id.tv_condition_lx)
    TextView tvConditionLx;
    /**
     * "99" marks no type chosen; getPersonnelList then sends entType as an empty string.
     */
    private String typeMode = "99";

    @BindView(R.id.tv_condition_sld)
    TextView tvConditionSld;
    /**
     * "99" marks no nature chosen; builingNature is then sent empty.
     */
    private String xzMode = "99";


    @BindView(R.id.tv_condition_qy)
    TextView tvConditionQy;

    @BindView(R.id.tv_condition_gz)
    TextView tvConditionGz;
    /**
     * While this is "99" no userScale parameter is added to the request.
     */
    private String sizeMode = "99";


    /**
     * Its label doubles as the area filter: while it still reads "区域" no address is sent,
     * otherwise its whole text is.
     */
    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_list)
    TextView tv_list;
    /**
     * "99" adds no sort key; "0" is sent as scaleType and any other value as recruitType.
     */
    private String listMode = "99";

    private BaiduLocationUtils baiduLocationUtils;
    private String areaName;
    private String cityId;



    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise);
        ButterKnife.bind(this);
        // The parse runs on a worker thread started from the handler, so the province, city and
        // district lists start empty and fill while the screen is already live; the area picker
        // does not open until the parse has finished.
        handler.sendEmptyMessage(1);

        // initView runs before initLocation and initData because the callbacks they start write to
        // the views and adapter it prepares.
        onSizeData();
        onXzData();
        onTypeData();
        initView();
        initLocation();
        initData();
    }


    public void onSizeData(){
    }

    public void onXzData(){
    }

    public void onTypeData(){
    }






    /**
     * 省份列表
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * District lists of the province being built; reassigned for each province inside initJsonData
     * and then added to options3Items.
     */
    ArrayList<ArrayList<String>> province_AreaList;
    /**
     * 区县列表
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * options2Items.get(p) holds the city names of province p and options3Items.get(p).get(c) the
     * district names of city c there, matching the indices the options picker reports.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    ArrayList<JsonBean> jsonBean;

    /**
     * Kept so the handler starts the parse only once and showPickerView can refuse to open while
     * it is alive.
     */
    private Thread thread;



    /**
     * 全国 区域加载
     *
     * @param filename
     * @return
     */
    public String getJson(Context context, String filename) {
        // Lines are appended without their breaks, which does not matter for JSON; on an
        // IOException the text read so far is returned, possibly nothing.
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    am.open(filename)));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 區域解析 json格式
     *
     * @param result
     * @return
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Each array element is turned back into a string and mapped by Gson to JsonBean; any
        // exception ends the loop and returns the entries already parsed, so bad input yields a
        // short or empty list instead of a crash.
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
     * 區域數據
     */
    private void initJsonData() {
        String JsonData = getJson(this, "province.json");
        // options1Items and jsonBean then refer to the same list, which feeds the province column
        // of the picker.
        options1Items = jsonBean = parseData(JsonData);
        // City and district lists are appended, not replaced, so this must run once per activity,
        // which the handler's null check on thread provides.
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                List<String> area = new ArrayList<>();
                // 区县条目形如 "xxx|名称"，只取名称部分
                for(String areaS : jsonBean.get(i).getCityList().get(c).getArea()){
                    if(areaS.contains("|")){
                        // For example "a|B" gives "B", and "a|B|C" also gives "B"; entries without
                        // a bar are dropped, so a city can end up with an empty district list.
                        area.add(areaS.split("\\|")[1]);
                    }
                }
                city_AreaList.addAll(area);

                province_AreaList.add(city_AreaList);

            }

            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Created without a Looper argument, so it binds to the main thread's looper when the activity
     * is constructed; message 1 from onCreate is the only case handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    if (thread == null) {// 在子线程中解析省市区数据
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



    /**
     * Shows a wheel over typeList that starts on its first item, does not wrap and cannot be
     * dismissed by tapping outside; a pick stores the value as typeMode, shows its label and
     * reloads from page 1.
     */
    public void onType() {
        SinglePicker<WheelEntType> picker = new SinglePicker<>(this, typeList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("企业类型");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
            @Override
            public void onItemPicked(int index, WheelEntType item) {
                typeMode = item.getValue();
                tvConditionLx.setText(item.getValueName());
                refresh();

            }
        });
        picker.show();
    }

    /**
     * The two sort options are rebuilt on every open, so onList never collects duplicates; in
     * getPersonnelList "0" becomes scaleType=0 and "1" becomes recruitType=1.
     */
    public void onList() {
        onList.clear();
        onList.add(new WheelEntType("0", "企业规模"));
        onList.add(new WheelEntType("1", "在招岗位"));
        SinglePicker<WheelEntType> picker = new SinglePicker<>(this, onList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("排序");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
            @Override
            public void onItemPicked(int index, WheelEntType item) {
                listMode = item.getValue();
                tv_list.setText(item.getValueName());
                refresh();

            }
        });
        picker.show();
    }

    /**
     * Same wheel as onType but over xzList, setting xzMode and the nature label before reloading.
     */
    public void onXz() {
        SinglePicker<WheelEntType> picker = new SinglePicker<>(this, xzList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("企业性质");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
            @Override
            public void onItemPicked(int index, WheelEntType item) {
                xzMode = item.getValue();
                tvConditionSld.setText(item.getValueName());
                refresh();

            }
        });
        picker.show();
    }

    /**
     * Same wheel over sizeList; unlike the other pickers its choice also clears two other filters.
     */
    public void onSize() {
        SinglePicker<WheelEntType> picker = new SinglePicker<>(this, sizeList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("人员规模");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
            @Override
            public void onItemPicked(int index, WheelEntType item) {
                // A size pick also resets type and nature to "99", so their labels are cleared too.
                sizeMode = item.getValue();
                xzMode = "99";
                typeMode = "99";
                tvConditionGz.setText(item.getValueName());
                tvConditionLx.setText("");
                tvConditionSld.setText("");
                refresh();

            }
        });
        picker.show();
    }


    private void initView() {

        titleTv.setText("企业库");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("企业入驻");
        // The adapter created here is what the request callback fills, so it must exist before any
        // response arrives.
        enterpriseAdapter = new EnterpriseAdapter(this, 0);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider5_sample);

        xlPerList.addItemDecoration(xlPerList.new DividerItemDecoration(divider));
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(enterpriseAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());

        // Pull-to-refresh restarts at page 1 with isRefresh true; load-more passes isRefresh
        // false, so its callback appends rather than clears and stops the load-more spinner.
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // The incremented pageNum is put back if the request fails, so the next load-more
                // asks for the same page again.
                pageNum++;
                getPersonnelList(pageNum, false, true);
            }
        });
        enterpriseAdapter.setOnItemClickListener(new EnterpriseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseModel.DataBean.ListBean listBean) {
                // Null items are ignored; otherwise the detail screen is opened with the
                // enterprise id.
                if (listBean != null) {
                    EnterpriseDetailActivity.startActivity(EnterpriseLsitActivity.this, listBean.getId());
                }
            }
        });
        // Tapping the empty view triggers the list's pull-to-refresh, reloading from page 1.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlPerList.refresh();
            }
        });
        // The screen starts empty; initData switches it to content right after sending the first
        // request, and the refresh callback then picks empty or content from the result.
        loadingLayout.showEmpty();
    }


    /**
     * Called from pull-to-refresh; resets to page 1 and replaces the list, showing the loading
     * message.
     */
    public void refreshInfo() {
        pageNum = 1;
        getPersonnelList(pageNum, true, true);
    }


    private void initData() {
        // Uses pageNum as it stands, which is 1 on a fresh activity.
        getPersonnelList(pageNum, true, true);
        loadingLayout.showContent();
    }

    /**
     * 筛选条件变化时的刷新列表
     */
    private void refresh() {
        pageNum = 1;
        getPersonnelList(pageNum, true, true);
    }

    /**
     * Builds the query from the current filter fields and area label; isRefresh decides whether
     * results replace or extend peList and which spinner to stop, and showLoading whether the
     * dialog gets a message. Returns without any request while the user is not logged in.
     */
    private void getPersonnelList(int pageNum, boolean isRefresh, boolean showLoading) {
        if (!Global.isLogin) {
            return;
        }
        String loadText = "";
        // Without showLoading the callback is given an empty message text.
        if (showLoading) {
            loadText = Constants.NET_REQUEST_TXT;
        }

        GetRequest<String> request = OkGo.<String>get(Api.ENTERPRISE_LIST)
                .tag(this);


        if(!tv_area.getText().toString().equals("区域")){
            request.params("address", tv_area.getText().toString());
        }

        // entType and builingNature are sent on every request, empty while unset, whereas
        // userScale and the sort keys are sent only once chosen.
        request.params("entType", "");
        if (typeMode.equals("99")) {
            request.params("entType", "");
        }else {
            request.params("entType", typeMode);
        }


        if (xzMode.equals("99")) {
            request.params("builingNature", "");
        }else {
            request.params("builingNature", xzMode);
        }

        // Staff size goes under the name the enterprise form submits it with, and only once picked.
        if (!sizeMode.equals("99")) {
            request.params("userScale", sizeMode);
        }

        if(!listMode.equals("99")){
            if(listMode.equals("0")){
                request.params("scaleType",listMode);
            }else {
                request.params("recruitType",listMode);//在招岗位
            }

        }


        // pageSize 15 here is also what the callback compares against to decide that no more pages
        // remain.
        request
                .params("pageNum", pageNum)
                .params("token", Global.netUserData.token)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, loadText) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before parsing so it ends even if parsing throws.
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                        }
                        try {
                            EnterpriseModel simpleModel = FastJsonUtils.parseObject(response.body(), EnterpriseModel.class);
                            // A missing data object is treated like a missing list, so nothing is
                            // added.
                            List<EnterpriseModel.DataBean.ListBean> list = simpleModel.getData() != null ? simpleModel.getData().getList() : null;
                            if (list != null) {
                                // The right-hand button is hidden when the returned page has
                                // entries and shown when it is empty, load-more pages included; a
                                // null list leaves it unchanged.
                                if (list.size() > 0){
                                    layoutRight.setVisibility(View.GONE);
                                }else {
                                    layoutRight.setVisibility(View.VISIBLE);
                                }
                            }
                            if (simpleModel != null) {
                                if (simpleModel.getCode() == 0) {
                                    if (list != null) {
                                        int listSize = list.size();
                                        if (isRefresh) {
                                            peList.clear();
                                            if (listSize == 0) {
                                                loadingLayout.showEmpty();
                                            }else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        peList.addAll(list);
                                        // A short page, for example 7 of 15, ends load-more;
                                        // exactly 15 keeps it on, so a total that is a multiple of
                                        // 15 takes one more, empty request before it stops.
                                        if (listSize != 15) {
                                            xlPerList.setNoMore(true);
                                        }
                                        enterpriseAdapter.setItems(peList);
                                    }
                                } else {
                                    // The rollback applies only to load-more and only while the
                                    // field still holds this request's page: after load-more
                                    // raised it to 3 and page 3 was rejected it returns to 2, but
                                    // if a refresh has since reset it to 1 it is left alone.
                                    if (!isRefresh && EnterpriseLsitActivity.this.pageNum == pageNum) EnterpriseLsitActivity.this.pageNum--;
                                    LastHcgjApplication.showCodeToast(EnterpriseLsitActivity.this, simpleModel.getCode(), simpleModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Same guarded rollback when the body cannot be parsed.
                            if (!isRefresh && EnterpriseLsitActivity.this.pageNum == pageNum) EnterpriseLsitActivity.this.pageNum--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                            // Same guarded rollback for a failed request; a failed refresh needs
                            // none since it already asked for page 1.
                            if (EnterpriseLsitActivity.this.pageNum == pageNum) {
                                EnterpriseLsitActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(EnterpriseLsitActivity.this, response);
                    }
                });


    }


    /**
     * After a location fix the city id is looked up by the located city name, the region label is
     * set to "全城", and then the district list for that id is requested.
     */
    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double lat, double lon, BDLocation location) {
                //根据城市名称找到城市id
                AddressApi.setGlobalCityId(EnterpriseLsitActivity.this,location.getCity());
                tvConditionQy.setText("全城");
                requestAreaList();
            }

        });

    }

    private void requestAreaList() {
        // Reads the city id from preferences; when none is stored no request is sent and the area
        // lists keep their previous contents.
        String cityId = (String) SpUtils.get(EnterpriseLsitActivity.this,"HCGJ_CURRENT_CHOOSE_CITY_ID","");

        if(TextUtils.isEmpty(cityId)){
            return;
        }

        GetRequest<String> request = OkGo.<String>get(Api.GET_AREA_LIST_BY_CITY_ID)
                .tag(this);
        request.params("token", Global.netUserData.token)
                .params("id",cityId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetLocationAreaListModel netLocationAreaListModel = null;
                        try {
                            netLocationAreaListModel = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (netLocationAreaListModel != null) {
                            if (netLocationAreaListModel.code == 0) {
                                List<NetLocation> data = netLocationAreaListModel.data;
                                // The lists are replaced only for a non-empty result; an empty
                                // list, error code, parse failure or network error leaves the
                                // earlier names in place.
                                if(data != null && data.size() > 0){
                                    areaNameList.clear();
                                    areaLocationList.clear();
                                    areaLocationList.addAll(data);
                                    // Placed first so index 0 stands for the whole city and index
                                    // i+1 for areaLocationList entry i.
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
     * Each id listed in the annotation routes here; the filter labels open their pickers and
     * tv_area opens the three-level area picker.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.tv_condition_lx, R.id.tv_condition_sld, R.id.tv_condition_gz, R.id.tv_condition_qy, R.id.tv_area, R.id.tv_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish(); //返回
                break;
            case R.id.layout_right:
                // Opens the enterprise creation screen with null passed instead of an existing
                // record.
                EnterpriseCreateActivity.startActivity(this,null);
                break;

            case R.id.tv_condition_lx:
                //企业类型
                onType();
                break;
            case R.id.tv_condition_sld:
                //企业性质
                onXz();
                break;
            case R.id.tv_condition_gz:
                onSize();
                break;
            case R.id.tv_area:
                showPickerView();
                break;
            case R.id.tv_list:
                onList();
                break;
            default:
                break;
        }
    }



    /**
     * Needs only a context, because every filter starts unset and the list loads on creation.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EnterpriseLsitActivity.class));
    }


    private void showPickerView() {// 弹出选择器
        // While the parse thread runs the parallel lists are still growing, so the tap is ignored
        // instead of showing a partial picker.
        if (thread != null && thread.isAlive()) {
            return;
        }

        // The selection joins province, city and district names with no separator, for example
        // "P", "C" and "D" give "PCD"; a province without cities or a city without districts adds
        // an empty part. The result becomes the area label and so the address filter sent by
        // refresh.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "")
                        +
                        (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?

                                options2Items.get(options1).get(options2) : "")
                        +
                        (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0 ?

                                options3Items.get(options1).get(options2).get(options3) : "");
                tv_area.setText(tx);
                refresh();
            }
        })
                .setTitleText("选择区域")
                .setDividerColor(Color.BLACK)
                .setTitleSize(14)
                .setSubCalSize(14)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(14)
                .build();



        // The lists are passed in the parallel layout built by initJsonData, so the three reported
        // positions index straight into them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

}
