/*
 * Shows a paginated, filterable list of enterprises fetched from the server, with pickers that set
 * the filters. onCreate posts a message whose handler starts one worker thread; that thread parses
 * the bundled province.json into three parallel lists for the area picker. Each picker stores its
 * choice either in a mode field, where "99" means no filter, or in tv_area's text. The picker then
 * calls refresh, which resets pageNum to 1 and reloads. getPersonnelList turns those fields into
 * query parameters and either replaces or appends peList; its callbacks step pageNum back when a
 * load-more page fails. A location result sets a city id and then fetches that city's district
 * names into areaNameList.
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

public class MyEnterpriseActivity extends BaseActivity {

    @BindView(R.id.tv_condition_lx)
    TextView tvConditionLx;
    @BindView(R.id.tv_condition_sld)
    TextView tvConditionSld;
    @BindView(R.id.tv_condition_gz)
    TextView tvConditionGz;
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_condition_qy)
    TextView tvConditionQy;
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
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_list)
    TextView tv_list;
    private EnterpriseAdapter enterpriseAdapter;
    private List<EnterpriseModel.DataBean.ListBean> peList = new ArrayList<>();
    public int pageNum = 1;

    private List<WheelEntType> typeList = new ArrayList<>();
    private List<WheelEntType> xzList = new ArrayList<>();
    private List<WheelEntType> sizeList = new ArrayList<>();
    private List<WheelEntType> onList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();
    private List<NetLocation> areaLocationList = new ArrayList<>();
    private BaiduLocationUtils baiduLocationUtils;
    private String typeMode = "99";
    private String xzMode = "99";
    private String sizeMode = "99";
    private String listMode = "99";
    private String cityId;
    private String areaName;

    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private Thread thread;

    /**
     * Reads the asset line by line and joins the lines with no separators between them. On an
     * IOException it returns whatever was read so far, which may be an empty string.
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
     * Expects the text of a JSON array and maps each element to a JsonBean with Gson by turning it
     * back into a string. Any exception ends the loop, so malformed input gives the beans parsed
     * before the failure, or an empty list.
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
     * Only initJsonData writes these. province_AreaList is replaced for each province, so after
     * parsing it refers to the last province's district lists.
     */
    ArrayList<JsonBean> jsonBean;
    ArrayList<ArrayList<String>> province_AreaList;

    /**
     * This runs on a worker thread and fills options1Items, options2Items and options3Items with
     * no synchronization. The area picker does not open until it finishes.
     */
    private void initJsonData() {//解析数据
        String s = getJson(this, "province.json");
        jsonBean = parseData(s);

        // This is an assignment, not a copy: options1Items and jsonBean become the same list
        // object.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> city_list = new ArrayList<>();
            // A fresh list for each province, so options3Items.get(i).get(c) holds the district
            // names of city c in province i.
            province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                city_list.add(cityName);
                ArrayList<String> provinceNames = new ArrayList<>();
                ArrayList<String> result = new ArrayList<>();
                List<String> area = jsonBean.get(i).getCityList().get(c).getArea();
                for (String s1 : area) {
                    // Only entries containing a bar are kept, and what is kept is the text after
                    // the first bar: "x|y" keeps "y". Entries without a bar are dropped, so a city
                    // can end up with an empty district list, and the picker callback checks for
                    // that.
                    boolean contains = s1.contains("|");
                    if (contains) {
                        result.add(s1.split("\\|")[1]);
                    }
                }
                provinceNames.addAll(result);
                province_AreaList.add(provinceNames);
            }
            // Index i of options2Items and options3Items lines up with province i in
            // options1Items, which is the shape the three-level picker needs.
            options2Items.add(city_list);
            options3Items.add(province_AreaList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise);
        ButterKnife.bind(this);
        // The message is queued on the handler's looper, so the parsing thread starts only after
        // onCreate returns and the views below are set up.
        handler.sendEmptyMessage(1);
        onSizeData();
        onXzData();
        onTypeData();
        initView();
        initLocation();
        // This is the first list load. It needs the adapter and listeners from initView to exist
        // already.
        initData();
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity. Message 1 is the only case handled.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The null check keeps a repeated message 1 from parsing again. The field
                    // keeps the thread after it finishes, so the data is parsed once per activity
                    // instance.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };

    // 企业性质
    public void onXzData() {
    }

    // 企业规模
    public void onSizeData() {
    }

    // 企业类型
    public void onTypeData() {
    }

    // 企业类型
    public void onType() {
        // Opens a single-column picker over typeList starting at index 0. A pick stores the item's
        // value in typeMode, which getPersonnelList sends as entType, shows its label, and reloads
        // from page 1.
        SinglePicker<WheelEntType> picker = new SinglePicker<>(MyEnterpriseActivity.this, typeList);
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

    // 排序
    public void onList() {
        // The list is rebuilt each time the picker opens, so repeated opens do not duplicate the
        // two fixed entries. Value "0" is later sent as scaleType and "1" as recruitType.
        onList.clear();
        onList.add(new WheelEntType("0", "企业规模"));
        onList.add(new WheelEntType("1", "在招岗位"));
        SinglePicker<WheelEntType> picker = new SinglePicker<>(MyEnterpriseActivity.this, onList);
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

    // 企业性质
    public void onXz() {
        // Same flow as onType, but the value goes to xzMode and is sent as builingNature.
        SinglePicker<WheelEntType> picker = new SinglePicker<>(MyEnterpriseActivity.this, xzList);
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

    // 人员规模
    public void onSize() {
        // Same flow again. The value goes to sizeMode and is sent as userScale.
        SinglePicker<WheelEntType> picker = new SinglePicker<>(MyEnterpriseActivity.this, sizeList);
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
                sizeMode = item.getValue();
                tvConditionGz.setText(item.getValueName());
                refresh();
            }
        });
        picker.show();
    }

    /**
     * tv_condition_qy is registered here but has no case below, so clicking it falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.tv_list, R.id.tv_area, R.id.layout_back, R.id.layout_right, R.id.tv_condition_gz,
            R.id.tv_condition_lx, R.id.tv_condition_sld, R.id.tv_condition_qy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Opens the enterprise create screen with null as the second argument.
                EnterpriseCreateActivity.startActivity(MyEnterpriseActivity.this, null);
                break;
            case R.id.tv_condition_lx:
                onType();
                break;
            case R.id.tv_condition_sld:
                onXz();
                break;
            case R.id.tv_condition_gz:
                onSize();
                break;
            case R.id.tv_list:
                onList();
                break;
            case R.id.tv_area:
                showPickerView();
                break;
        }
    }

    private void initView() {
        titleTv.setText("企业库");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("企业入驻");

        // The divider, layout manager and adapter must be set before OtherUtils adjusts the
        // refresh and load-more attributes below.
        enterpriseAdapter = new EnterpriseAdapter(this, 0);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlPerList.addItemDecoration(xlPerList.new DividerItemDecoration(drawable));
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(enterpriseAdapter);
        //设置上拉和下刷新的属性
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        //设置动画
        xlPerList.setItemAnimator(new DefaultItemAnimator());
        //设置下拉刷新和加载更多的监听
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts at page 1, and refreshInfo then treats the load as a
                // refresh that clears peList.
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // refreshInfo requests the incremented page and appends it.
                pageNum++;
                refreshInfo();
            }
        });
        enterpriseAdapter.setOnItemClickListener(new EnterpriseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseModel.DataBean.ListBean item) {
                // A null item is ignored; otherwise its id is passed to the detail screen.
                if (item != null) {
                    //跳转企业的详情页面
                    EnterpriseDetailActivity.startActivity(MyEnterpriseActivity.this, item.getId());
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the empty view starts the list's own refresh, which is expected to
                // reach onRefresh above rather than calling getPersonnelList directly.
                xlPerList.refresh();
            }
        });
        // The empty state shows until a load reports content. initData switches to content
        // straight away, before any response arrives.
        loadingLayout.showEmpty();
    }

    //刷新信息
    public void refreshInfo() {
        // Page 1 is a refresh that clears peList; later pages are appended.
        getPersonnelList(pageNum, pageNum == 1, true);
    }

    /**
     * This is a page-1 refresh with the loading dialog. If the user is not logged in, no request
     * is sent and the list stays without items.
     */
    private void initData() {
        getPersonnelList(pageNum, true, true);
        // This runs as soon as the request is queued. The callback later switches to the empty
        // view if page 1 comes back with no items.
        loadingLayout.showContent();
    }

    /**
     * Every picker selection comes through here, so any change of filter or sort discards loaded
     * pages and fetches page 1 again.
     */
    private void refresh() {
        pageNum = 1;
        getPersonnelList(pageNum, true, true);
    }

    /**
     * The pageNum parameter shadows the field. The callbacks compare the two so that they only
     * step the field back if no newer page has been requested since.
     */
    private void getPersonnelList(final int pageNum, final boolean isRefresh, boolean isNeedLoadingDialog) {
        // Without a login nothing is requested and no callback runs.
        if (!Global.isLogin) {
            return;
        }
        // An empty string is passed when no dialog text is wanted. All callers shown pass true.
        String dialogContent = isNeedLoadingDialog ? Constants.NET_REQUEST_TXT : "";
        GetRequest get = OkGo.<String>get(Api.ENTERPRISE_LIST).tag(this);
        // "区域" is the placeholder before an area is picked. After a pick, the province, city and
        // district names joined by showPickerView are sent as address.
        if (!tv_area.getText().toString().equals("区域")) {
            get.params("address", tv_area.getText().toString());
        }
        get.params("entType", "");
        // "99" means no type chosen, so entType is sent empty. Otherwise the picked value is sent.
        if (typeMode.equals("99")) {
            get.params("entType", "");
        } else {
            get.params("entType", typeMode);
        }
        // The same sentinel rule applies to the nature filter, sent as builingNature.
        if (xzMode.equals("99")) {
            get.params("builingNature", "");
        } else {
            get.params("builingNature", xzMode);
        }
        // Staff size goes under the name the enterprise form submits it with, and only once picked.
        if (!sizeMode.equals("99")) {
            get.params("userScale", sizeMode);
        }
        // Sort is sent only after a pick. "0" becomes scaleType=0; any other value becomes
        // recruitType with that value.
        if (!listMode.equals("99")) {
            if (listMode.equals("0")) {
                get.params("scaleType", listMode);
            } else {
                get.params("recruitType", listMode);
            }
        }
        // The page size of 15 must match the 15 compared against below, which decides when the
        // list reports that there are no more pages.
        get.params("pageNum", pageNum).params("token", Global.netUserData.token).params("pageSize", 15).
                execute(new LoadingDialogCallback(this, dialogContent) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator stopped matches the kind of load, so the list leaves its
                        // refreshing or loading-more state either way.
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                        }
                        try {
                            // A null result or missing data leaves userWorkList null, so the code
                            // check below still runs.
                            EnterpriseModel result = FastJsonUtils.parseObject(response.body(), EnterpriseModel.class);
                            // Example: a load-more asks for page 3, so the field is already 3. If
                            // the result is null or its code is not 0, the field goes back to 2,
                            // and the next scroll asks for page 3 again. If another load has
                            // changed the field meanwhile, it is left alone.
                            if (!isRefresh && (result == null || result.getCode() != 0) && MyEnterpriseActivity.this.pageNum == pageNum) MyEnterpriseActivity.this.pageNum--;
                            List<EnterpriseModel.DataBean.ListBean> userWorkList = (result != null && result.getData() != null) ? result.getData().getList() : null;
                            // The right-hand button is hidden when this page has items and shown
                            // when it is empty. When the list is null, the button's visibility is
                            // not changed.
                            if (userWorkList != null) {
                                if (userWorkList.size() > 0) {
                                    layoutRight.setVisibility(View.GONE);
                                } else {
                                    layoutRight.setVisibility(View.VISIBLE);
                                }
                            }
                            if (result != null) {
                                if (result.getCode() == 0) {
                                    if (userWorkList != null) {
                                        int length = userWorkList.size();
                                        // Only a page-1 load clears earlier items. It also chooses
                                        // between the empty and content views based on this page
                                        // alone.
                                        if (isRefresh) {
                                            //如果是刷新的话就清空集合
                                            peList.clear();
                                            if (length == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        peList.addAll(userWorkList);
                                        //判断是否到底了
                                        if (length != 15) {
                                            xlPerList.setNoMore(true);
                                        }
                                        // The same peList object is handed to the adapter after
                                        // each page.
                                        enterpriseAdapter.setItems(peList);
                                    }
                                } else {
                                    // A non-zero code shows the server's code and message, and
                                    // peList is left as it was.
                                    LastHcgjApplication.showCodeToast(MyEnterpriseActivity.this, result.getCode(), result.getMsg());
                                }
                            } else {
                                LastHcgjApplication.showResultToast(MyEnterpriseActivity.this, response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse or UI exception rolls back a load-more page under the same
                            // rule as the failed-code case above, then shows a toast based on the
                            // raw response.
                            if (!isRefresh && MyEnterpriseActivity.this.pageNum == pageNum) MyEnterpriseActivity.this.pageNum--;
                            LastHcgjApplication.showResultToast(MyEnterpriseActivity.this, response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error, a refresh only stops its indicator. A load-more also
                        // steps the page counter back if it still equals the failed page.
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                            if (MyEnterpriseActivity.this.pageNum == pageNum) {
                                MyEnterpriseActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(MyEnterpriseActivity.this, response);
                    }
                });
    }

    /**
     * The callback maps the located city name to a global city id, sets the district label to
     * "全城", and then asks for that city's districts.
     */
    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double longitude, double latitude, BDLocation bdLocation) {
                AddressApi.setGlobalCityId(MyEnterpriseActivity.this, bdLocation.getCity());
                tvConditionQy.setText("全城");
                requestAreaList();
            }
        });
    }

    //请求获取区列表
    private void requestAreaList() {
        // The city id is read from shared preferences under this key. If it is empty, no district
        // request is made.
        String id = (String) SpUtils.get(this, "HCGJ_CURRENT_CHOOSE_CITY_ID", "");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        OkGo.<String>get(Api.GET_AREA_LIST_BY_CITY_ID).tag(this).
                params("token", Global.netUserData.token)
                .params("id", id)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetLocationAreaListModel response1 = null;
                        try {
                            response1 = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The lists are replaced only when the code is 0 and the data is
                        // non-empty, so a failed or empty reply keeps the previous districts.
                        if (response1 != null && response1.code == 0) {
                            if (response1.data != null && response1.data.size() > 0) {
                                areaNameList.clear();
                                areaLocationList.clear();
                                areaLocationList.addAll(response1.data);
                                // "全城" always comes first, so name index k for k ≥ 1 matches
                                // areaLocationList index k-1.
                                areaNameList.add("全城");
                                for (NetLocation location : areaLocationList) {
                                    areaNameList.add(location.name);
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
     * Starts this screen from any context with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyEnterpriseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        // The status bar colour comes from this resource id.
        return R.color.colorPrimary;
    }

    /**
     * @Description 底部弹窗选择区域
     */
    private void showPickerView() {// 弹出选择器
        // While the parsing thread is still running, the click is ignored. If the click comes
        // before the handler has created the thread, thread is null and the picker opens with
        // whatever the three lists hold at that moment.
        if (thread != null && thread.isAlive()) {
            return;
        }
        //带选项
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                        +
                        ((options2Items.size() > 0
                                && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(option2) : "")
                        +
                        ((options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(option2).size() > 0) ?
                                options3Items.get(options1).get(option2).get(options3) : "");
                tv_area.setText(tx);
                refresh();
            }
        })
                .setTitleText("选择区域")
                .setDividerColor(Color.BLACK)
                .setTitleSize(14)
                .setSubCalSize(14)
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(14)
                .build();
        //传递数据
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
}
