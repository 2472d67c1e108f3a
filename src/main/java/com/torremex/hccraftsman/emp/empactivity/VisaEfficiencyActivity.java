/*
 * Shows one user's list of visa meeting efficiency records for a period running from the start of
 * the current quarter to today, fetched in a single request. onCreate reads the user id from the
 * launching intent, binds views, lets initView compute the period and wire the list, then starts
 * the first request. Pull-to-refresh and a tap on the empty view repeat that request. Each
 * successful response replaces the shared visaEfficiencyList in full and hands it to the adapter,
 * and tapping a row opens VisaMeetDetailActivity for that record's id.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.VisaEfficiencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.VisaEfficiency;
import com.torremex.hccraftsman.emp.empmodel.VisaEfficiencyModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 签证上会效能
 */
public class VisaEfficiencyActivity extends BaseActivity {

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
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_ve_list)
    XRecyclerView xl_ve_list;

    private LinearLayoutManager mVisaEfficiencyManager;
    private VisaEfficiencyAdapter visaEfficiencyAdapter;

    /**
     * Owned by this activity and handed to the adapter; each successful response clears it before
     * refilling, so rows do not pile up across refreshes.
     */
    private List<VisaEfficiency> visaEfficiencyList = new ArrayList<>();

    private String chargeUserId;//用户id

    private String startTime;//开始时间
    private String endTime;//结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_visa_efficiency);

        // Read before the first request because getVisaEfficiency sends it as the chargeUserId
        // parameter; it is null if the activity was started without the extra.
        chargeUserId = getIntent().getStringExtra("chargeUserId");

        // Binding has to come before initView, which uses the bound views.
        ButterKnife.bind(this);

        initView();

        getVisaEfficiency();
    }


    private void initView() {
        titleTv.setText("签证上会效能");

        // The period start is taken from the first element of the current quarter's range, while
        // the end is today's date rather than the quarter's end.
        String arr[] =  DateUtil.getCurrQuarter( Utils.toInt(DateUtil.getQuarter()));
        // When the range is missing or not a pair, startTime and endTime stay null and are passed
        // to the request as null.
        if(arr  != null && arr.length == 2){
            // The Chinese year and month markers become dashes and the day marker is dropped,
            // turning the formatted quarter start into a dash-separated date string.
            startTime = arr[0].replace("年", "-").replace("月", "-").replace("日", "");
            endTime = DateUtil.date2String(new Date(), DateUtil.NEW_DEFAULT_FORMAT);

            LogUtil.e("startTime:" + startTime);
            LogUtil.e("endTime:" + endTime);
        }

        visaEfficiencyAdapter = new VisaEfficiencyAdapter(this);
        xl_ve_list.setAdapter(visaEfficiencyAdapter);
        mVisaEfficiencyManager = new LinearLayoutManager(this);
        mVisaEfficiencyManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置间隔线
        Drawable myDivider = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it has to be created
        // through the list instance.
        xl_ve_list.addItemDecoration(xl_ve_list.new DividerItemDecoration(myDivider));
        xl_ve_list.setLayoutManager(mVisaEfficiencyManager);
        OtherUtils.setXRecyclerViewAttr(xl_ve_list);

        visaEfficiencyAdapter.setOnItemClickListener(new VisaEfficiencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, VisaEfficiency data) {
                if(data != null){

                    // Opens the detail screen keyed by the tapped record's id, with an empty
                    // second argument.
                    VisaMeetDetailActivity.startActivity(VisaEfficiencyActivity.this, data.id, "");

                }
            }
        });
        // Load-more is off because one request returns the whole list; only a refresh reloads it.
        xl_ve_list.setLoadingMoreEnabled(false);
        xl_ve_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getVisaEfficiency();
            }

            @Override
            public void onLoadMore() {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a refresh on the list reaches onRefresh above, which runs the request
                // again.
                xl_ve_list.refresh();
            }
        });
        // The empty view stays until a successful response with rows switches to content.
        loadingLayout.showEmpty();
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * 获取签证上会效能列表
     */
    private void getVisaEfficiency() {
        OkGo.<String>get(Api.GET_PLATFORM_VISA_EFFICACY_LIST)
                .tag(this)       // 请求的 tag, 主要用于取消对应的请求
                .params("chargeUserId", chargeUserId)
                .params("statStart", startTime)
                .params("statEnd", endTime)
                .execute(new LoadingDialogCallback(VisaEfficiencyActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is stopped first so it ends even when parsing
                        // fails or the server reports an error.
                        xl_ve_list.refreshComplete();
                        VisaEfficiencyModel visaEfficiencyModel = null;
                        try {
                            // A body that fails to parse leaves the model null, and the callback
                            // then changes nothing else.
                            visaEfficiencyModel = FastJsonUtils.parseObject(response.body(), VisaEfficiencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if(visaEfficiencyModel != null){
                            // Code 0 means success; any other code shows the server's code and
                            // message as a toast and leaves the current list on screen.
                            if (visaEfficiencyModel.code == 0 ) {
                                if(visaEfficiencyModel.data != null){
                                    int size = visaEfficiencyModel.data.size();
                                    visaEfficiencyList.clear();
                                    // Zero rows show the empty view, which stays tappable to
                                    // retry.
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    visaEfficiencyList.addAll(visaEfficiencyModel.data);
                                    // Marks the list as fully loaded, since the whole result comes
                                    // in one response.
                                    xl_ve_list.setNoMore(true);
                                    visaEfficiencyAdapter.setItems(visaEfficiencyList);

                                }
                            }else{
                                LastHcgjApplication.showCodeToast(VisaEfficiencyActivity.this, visaEfficiencyModel.code, visaEfficiencyModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        xl_ve_list.refreshComplete();
                        // On a failed request the refresh is ended and a toast built from the
                        // response is shown; the list keeps its old rows.
                        LastHcgjApplication.showResultToast(VisaEfficiencyActivity.this, response);
                    }


                });
    }

    /**
     * Launches this screen with the user id stored under the key that onCreate reads.
     */
    public static void startActivity(Context context, String chargeUserId) {
        Intent intent = new Intent(context, VisaEfficiencyActivity.class);
        intent.putExtra("chargeUserId", chargeUserId);
        context.startActivity(intent);
    }
}
