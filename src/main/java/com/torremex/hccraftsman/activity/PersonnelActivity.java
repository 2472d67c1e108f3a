/*
 * Shows a paged, filterable list of worker profiles fetched from the server, and opens a detail
 * screen when an entry is tapped. onCreate binds the views, sets up the list and a location
 * callback, then requests page 1. The location callback stores the current city and loads that
 * city's district list, which the region picker uses. Each filter button or picker writes one
 * field and calls refresh(), which goes back to page 1. getPersonnelList sends every filter field
 * on each request. The pageNum field is shared by pull-to-refresh, load-more and the response
 * callbacks, which roll it back when a load-more page fails.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.findJob.PersonnelDetailActivity;
import com.torremex.hccraftsman.adapter.PersonnelAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.NetLocation;
import com.torremex.hccraftsman.model.NetLocationAreaListModel;
import com.torremex.hccraftsman.model.PersonnelEntity;
import com.torremex.hccraftsman.model.PersonnelModel;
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter state lives in plain fields, so it is kept across pages and refreshes until a picker
 * overwrites it or a reset clears it.
 */
public class PersonnelActivity extends BaseActivity {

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
    @BindView(R.id.tv_condition_near_up)
    TextView tvConditionNearUp;
    @BindView(R.id.tv_condition_nearby)
    TextView tvConditionNearby;
    @BindView(R.id.tv_condition_qy)
    TextView tvConditionQy;
    @BindView(R.id.tv_condition_gz)
    TextView tvConditionGz;
    @BindView(R.id.tv_condition_lx)
    TextView tvConditionLx;
    @BindView(R.id.tv_condition_sld)
    TextView tvConditionSld;
    @BindView(R.id.tv_condition_age)
    TextView tvConditionAge;
    @BindView(R.id.tv_condition_worker_age)
    TextView tvConditionWorkerAge;
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Created in initView and handed the whole accumulated peList after each successful page.
     */
    private PersonnelAdapter personnelAdapter;
    /**
     * Holds every row loaded so far; it is cleared only when a refresh response arrives, so
     * load-more responses append to it.
     */
    private List<PersonnelEntity> peList = new ArrayList<>();
    /**
     * Next page to request, counting from 1. Refresh paths set it to 1, onLoadMore increments it
     * before the request, and the callbacks decrement it again when that load-more fails.
     */
    public int pageNum = 1;
    /**
     * Stays null until a sort button is pressed; after that it keeps the last code chosen, "1" or
     * "2".
     */
    private String orderType;
    /**
     * Work-type id looked up from gzDictList by the picked label, or "" after a reset.
     */
    private String gzVal;
    private String jobType;
    private BaiduLocationUtils baiduLocationUtils;

    //构造工种字典列表
    private static List<DictInfo> gzDictList = new ArrayList<>();
    //工种表
    private List<String> gzList = new ArrayList<>();
    //地区
    private String areaName;
    /**
     * Sent as the cityId filter; it is assigned only in chooseRegion's pick handler, from the
     * chosen entry of areaLocationList.
     */
    private String cityId;
    //地区列表
    private List<String> areaNameList = new ArrayList<>();
    /**
     * Kept parallel to areaNameList but shifted by one, because areaNameList starts with an extra
     * "全城" entry. Entry i here matches name i+1 there.
     */
    private List<NetLocation> areaLocationList = new ArrayList<>();
    /**
     * Each of these three holds the type code of the CurrencyText picked in twoPicker, threePicker
     * or fourPicker, and stays null until something is picked.
     */
    private String workerDegree;
    private String ageType;
    private String entered;

    /**
     * The order matters: ButterKnife.bind must run before initView, which reads the bound views,
     * and the list is set up before the first request's callback touches it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel);
        ButterKnife.bind(this);

        initView();
        initLocation();
        initData();

        // First load, with the loading dialog shown. getPersonnelList returns without a request
        // when the user is not logged in.
        getPersonnelList(pageNum, true, true);
    }

    private void initView() {
        titleTv.setText("人才库");

        personnelAdapter = new PersonnelAdapter(this);
        // Adds a divider between rows, drawn with the divider5_sample drawable.
        xlPerList.addItemDecoration(xlPerList.new DividerItemDecoration(ContextCompat.getDrawable(PersonnelActivity.this, R.drawable.divider5_sample)));
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(personnelAdapter);
        //设置刷新样式
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());

        // Pull-to-refresh restarts from page 1 and replaces the rows, while load-more asks for the
        // next page and appends it.
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getPersonnelList(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // The counter moves forward before the request; getPersonnelList's callbacks move
                // it back if this page fails.
                pageNum++;
                getPersonnelList(pageNum, false, false);
            }
        });
        personnelAdapter.setOnItemClickListener(new PersonnelAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PersonnelEntity data) {
                // Only the tapped entry's userId is passed to the detail screen.
                if (data != null) {
                    PersonnelDetailActivity.startActivity(PersonnelActivity.this, data.userId);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view asks the list to refresh again.
                xlPerList.refresh();
            }
        });
        // The empty state shows until the first refresh response returns rows and switches to the
        // content.
        loadingLayout.showEmpty();
    }

    /**
     * layout_right is bound here but has no case in the switch, so clicking it does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.tv_condition_near_up, R.id.tv_condition_nearby, R.id.tv_condition_qy, R.id.tv_condition_gz, R.id.tv_condition_lx, R.id.tv_condition_sld, R.id.tv_condition_age, R.id.tv_condition_worker_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_condition_near_up:
                // The two sort buttons only differ in the code they send, and each reloads from
                // page 1 with every other filter unchanged.
                orderType = "2";
                refresh();
                break;
            case R.id.tv_condition_nearby:
                orderType = "1";
                refresh();
                break;
            case R.id.tv_condition_qy:
                // The region picker only opens once requestAreaList has filled areaNameList.
                chooseRegion();
                break;
            case R.id.tv_condition_gz:
                chooseGz();
                break;
            case R.id.tv_condition_lx:
                onePicker("岗位类型");
                break;
            case R.id.tv_condition_sld:
                twoPicker("熟练度");
                break;
            case R.id.tv_condition_age:
                threePicker("年龄");
                break;
            case R.id.tv_condition_worker_age:
                fourPicker("工龄");
                break;
        }
    }

    //自定位获取当前位置的经纬度
    private void initLocation() {
        // Only the city of the fix is used. The latitude and longitude arguments are ignored.
        baiduLocationUtils = new BaiduLocationUtils(PersonnelActivity.this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double tLat, double tLng, BDLocation location) {
                // requestAreaList then reads the chosen city id back from SpUtils under
                // HCGJ_CURRENT_CHOOSE_CITY_ID, and it returns without a request if none is stored.
                AddressApi.setGlobalCityId(PersonnelActivity.this, location.getCity());
                tvConditionQy.setText("全城");
                requestAreaList();
            }
        });
    }

    /**
     * 构造工种表
     */
    private void setDictList(String type, List<DictInfo> dictList) {
        // Only the "hcgj_work_type" dictionary is handled. gzDictList is replaced, and each label
        // is added to gzList in the same order, which is how chooseGz can map a picked label back
        // to its id.
        if ("hcgj_work_type".equals(type)) {
            gzDictList.clear();
            gzDictList.addAll(dictList);
            for (DictInfo dictInfo : dictList) {
                gzList.add(dictInfo.label);
            }
        }
    }

    /**
     * 选择工种
     */
    private void chooseGz() {
        // With no work types loaded, the click does nothing.
        if (gzList != null && gzList.size() > 0) {
            final OptionPicker picker = new OptionPicker(PersonnelActivity.this, gzList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setCancelText("重置");
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    // The "岗位" label means no work-type filter, so gzVal becomes "" instead of
                    // being looked up.
                    if (!"岗位".equals(item)) {
                        //查找相匹配的工种id
                        gzVal = OtherUtils.getValueByDictName(item, gzDictList);
                    } else {
                        gzVal = "";
                    }
                    tvConditionGz.setText(item);
                    refresh();
                }
            });
            picker.show();
            // This listener is installed after show(). Cancel then resets the label and gzVal and
            // dismisses the picker, but it does not call refresh(), so the rows already shown stay
            // until the next reload.
            picker.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvConditionGz.setText("岗位");
                    gzVal = "";
                    picker.dismiss();
                }
            });
        }
    }

    /**
     * Offers three fixed job types with codes "1" to "3". The picked code goes into jobType and
     * the list reloads. title only sets the picker heading.
     */
    public void onePicker(String title) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "长期"));
        list.add(new CurrencyText("2", "突击"));
        list.add(new CurrencyText("3", "正常"));
        SinglePicker<CurrencyText> picker = new SinglePicker<>(PersonnelActivity.this, list);
        picker.setCanceledOnTouchOutside(false);
        // The wheel starts on the first option, and with cycling disabled it stops at both ends.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvConditionLx.setText(item.getText());
                jobType = item.getType();
                refresh();
            }
        });
        picker.show();
    }

    /**
     * Same pattern as onePicker, for three skill levels with codes "1" to "3" stored in
     * workerDegree.
     */
    public void twoPicker(String title) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "小工/学徒工"));
        list.add(new CurrencyText("2", "中工/中级工"));
        list.add(new CurrencyText("3", "大工/高级工"));
        SinglePicker<CurrencyText> picker = new SinglePicker<>(PersonnelActivity.this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvConditionSld.setText(item.getText());
                workerDegree = item.getType();
                refresh();
            }
        });
        picker.show();
    }

    /**
     * 选择工种区域
     */
    private void chooseRegion() {
        // The list holds "全城" plus one name per district, so it is empty only when no district
        // list has loaded yet.
        if (areaNameList != null && areaNameList.size() > 0) {
            final OptionPicker picker = new OptionPicker(PersonnelActivity.this, areaNameList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setCancelText("重置");
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    // Picking "全城" clears areaName but leaves cityId as it was. For example,
                    // picking index 2, the second district, reads areaLocationList.get(1).
                    if (!"全城".equals(item)) {
                        areaName = item;
                        // areaNameList has "全城" at position 0, so shift back by one
                        cityId = areaLocationList.get(index - 1).cityId;
                    } else {
                        areaName = "";
                    }
                    tvConditionQy.setText(item);
                    refresh();
                }
            });
            picker.show();
            // Cancel resets only the label and areaName, then dismisses without reloading.
            picker.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvConditionQy.setText("全城");
                    areaName = "";
                    picker.dismiss();
                }
            });
        }
    }

    /**
     * 根据城市id获得区县id列表
     */
    private void requestAreaList() {
        // This local cityId hides the field of the same name, and the field is not changed here.
        final String cityId = (String) SpUtils.get(this, "HCGJ_CURRENT_CHOOSE_CITY_ID", "");
        if (TextUtils.isEmpty(cityId)) return;
        // Tagging the request with this activity lets OkGo cancel it by tag.
        OkGo.<String>get(Api.GET_AREA_LIST_BY_CITY_ID)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("id", cityId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetLocationAreaListModel areaModel = null;
                        try {
                            // If parsing fails, areaModel stays null and the existing district
                            // lists are kept.
                            areaModel = FastJsonUtils.parseObject(response.body(), NetLocationAreaListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (areaModel != null && areaModel.code == 0) {
                            // A missing or empty data list also leaves the previous lists in
                            // place. Both lists are cleared together so their one-step offset
                            // holds.
                            if (areaModel.data != null && areaModel.data.size() > 0) {
                                areaNameList.clear();
                                areaLocationList.clear();
                                areaLocationList.addAll(areaModel.data);
                                // "全城" is added first, so picker index 0 means the whole city and
                                // index n means areaLocationList entry n-1.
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
     * Four fixed age bands with codes "1" to "4", stored in ageType before the list reloads.
     */
    public void threePicker(String title) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "18-30"));
        list.add(new CurrencyText("2", "30-45"));
        list.add(new CurrencyText("3", "45-55"));
        list.add(new CurrencyText("4", "55岁以上"));
        SinglePicker<CurrencyText> picker = new SinglePicker<>(PersonnelActivity.this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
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
     * Five fixed working-years bands with codes "1" to "5", stored in entered before the list
     * reloads.
     */
    public void fourPicker(String title) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "小于2年"));
        list.add(new CurrencyText("2", "2-5年"));
        list.add(new CurrencyText("3", "5-10年"));
        list.add(new CurrencyText("4", "10-20年"));
        list.add(new CurrencyText("5", "大于20年"));
        SinglePicker<CurrencyText> picker = new SinglePicker<>(PersonnelActivity.this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvConditionWorkerAge.setText(item.getText());
                entered = item.getType();
                refresh();
            }
        });
        picker.show();
    }

    /**
     * Sets the field and the requested page to 1 together, so the response callbacks see them as
     * equal and do not roll the counter back.
     */
    private void refresh() {
        pageNum = 1;
        getPersonnelList(1, true, true);
    }

    /**
     * The pageNum parameter hides the field of the same name. Inside the callbacks,
     * PersonnelActivity.this.pageNum is the shared counter and pageNum is the page this request
     * asked for. isRefresh decides whether rows are replaced or appended, and which indicator is
     * stopped.
     */
    private void getPersonnelList(int pageNum, final boolean isRefresh, boolean isShowLoading) {
        if (!Global.isLogin) return;
        // Load-more passes an empty hint to LoadingDialogCallback, while refreshes pass the
        // standard request text.
        String hint = isShowLoading ? Constants.NET_REQUEST_TXT : "";

        // Every filter field goes out on each request, including those never set. pageSize 15 must
        // match the size check in onSuccess.
        OkGo.<String>get(Api.PERSONNEL_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("workTypeId", gzVal)
                .params("jobType", jobType)
                .params("workerDegree", workerDegree)
                .params("cityId", cityId)
                .params("ageType", ageType)
                .params("entered", entered)
                .params("orderType", orderType)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, hint) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner for this request is stopped before parsing, so it stops even
                        // if the body cannot be read.
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                        }
                        PersonnelModel myProjectFlowModel = null;
                        try {
                            myProjectFlowModel = FastJsonUtils.parseObject(response.body(), PersonnelModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rolls back a failed load-more. If page 3 comes back unparsable or with a
                        // nonzero code, the counter goes from 3 to 2, so the next load-more asks
                        // for 3 again. The equality check skips the rollback when a refresh has
                        // already reset the counter to 1 in the meantime.
                        if (!isRefresh && (myProjectFlowModel == null || myProjectFlowModel.code != 0) && PersonnelActivity.this.pageNum == pageNum) PersonnelActivity.this.pageNum--;
                        if (myProjectFlowModel != null) {
                            if (myProjectFlowModel.code == 0) {
                                if (myProjectFlowModel.data != null) {
                                    // The number of rows in this page, used both for the empty
                                    // state and for the end-of-list check.
                                    int size = myProjectFlowModel.data.pageInfo.list.size();
                                    if (isRefresh) {
                                        peList.clear();
                                        // The empty or content state changes only on a refresh. A
                                        // load-more that returns nothing leaves the screen as it
                                        // is.
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    peList.addAll(myProjectFlowModel.data.pageInfo.list);
                                    // A short page marks the end of the list. For example, 7 rows
                                    // sets no-more, while a full page of 15 keeps load-more
                                    // enabled even if it happens to be the last page, in which
                                    // case the next request returns 0 rows and then sets it.
                                    if (size != 15) {
                                        xlPerList.setNoMore(true);
                                    }
                                    // The adapter always gets the whole accumulated list, not just
                                    // the new page.
                                    personnelAdapter.setItems(peList);
                                }
                            } else {
                                // A nonzero code shows the server's code and msg in a toast, and
                                // the existing rows are kept.
                                LastHcgjApplication.showCodeToast(PersonnelActivity.this, myProjectFlowModel.code, myProjectFlowModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors stop the matching indicator and use the same rollback
                        // rule as a failed load-more in onSuccess.
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                            if (PersonnelActivity.this.pageNum == pageNum) {
                                PersonnelActivity.this.pageNum--;
                            }
                        }
                        // The toast is built from the failed response.
                        LastHcgjApplication.showResultToast(PersonnelActivity.this, response);
                    }
                });
    }

    /**
     * 跳转到人才库页面
     */
    public static void startActivity(Context context) {
        // Starts the screen with no extras, so every filter begins unset.
        Intent intent = new Intent(context, PersonnelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        // Tells BaseActivity which colour resource to use for the status bar.
        return R.color.colorPrimary;
    }

    private void initData() {

    }
}
