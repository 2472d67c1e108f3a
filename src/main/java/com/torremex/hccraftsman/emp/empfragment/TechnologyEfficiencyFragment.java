/*
 * Shows one tab's list of technology efficacy records for a charge user, from the start of the
 * current quarter up to today. The first request is deferred: onCreateView posts a message only
 * when the tab position equals the serial given at construction, and the handler then fetches
 * once, guarded by IS_LOADED. Later loads come from pull-to-refresh, refreshData or a tap on the
 * empty view, and each runs the same GET. Each response replaces the whole list and switches the
 * loading layout between empty and content. The charge user id and tab position are kept across
 * recreation through the saved instance state.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.LocalAffairsSuperviseListDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.TechnologyEfficiencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.TechnologyEfficiency;
import com.torremex.hccraftsman.emp.empmodel.TechnologyEfficiencyModel;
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

public class TechnologyEfficiencyFragment extends BaseFragment {

    private String mChargeUserId;

    private boolean IS_LOADED = false;
    /**
     * Static, so one value is shared by every instance of this class, and it is set by whichever
     * instance was last built with the two-argument constructor.
     */
    private static int mSerial;
    private int mTabPos = 0;
    private boolean isFirst = true;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.xl_te_list)
    XRecyclerView xl_te_list;

    private LinearLayoutManager mTechnologyEfficiencyManager;
    private View mView;

    private String status;

    private TechnologyEfficiencyAdapter technologyEfficiencyAdapter;

    private List<TechnologyEfficiency> technologyEfficiencyList = new ArrayList<>();

    private String startTime;
    private String endTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the id is still null, which is the case for an instance recreated
        // through the no-argument constructor.
        if (savedInstanceState != null && mChargeUserId == null) {
            mChargeUserId = savedInstanceState.getString("chargeUserId");
            mTabPos = savedInstanceState.getInt("tabPos");
        }
        LogUtil.e("tag","onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("chargeUserId", mChargeUserId);
        outState.putInt("tabPos", mTabPos);
    }

    /**
     * Used when the system recreates the fragment, which then takes its id and tab from the saved
     * state in onCreate.
     */
    public TechnologyEfficiencyFragment(){

    }

    public TechnologyEfficiencyFragment(int serial,String chargeUserId){
        mSerial = serial;
        this.mChargeUserId = chargeUserId;
    }

    /**
     * The message is handled on the creating thread's looper after onCreateView returns, so
     * initView has already set the dates and status when the request is built. The request is
     * skipped if the view is not inflated yet or a load already ran.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                //数据请求
                getTechnologyEfficiency();
            }
        }
    };
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos){
        mTabPos = tabPos;
    }

    /**
     * Calls onRefresh through the XRecyclerView, which refetches the list.
     */
    public void refreshData(){
        xl_te_list.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_technology_efficiency, container, false);
        ButterKnife.bind(this, mView);
        // Auto-loads at most once per instance, and only when this fragment's tab is the selected
        // one.
        if (isFirst){
            if (mTabPos == mSerial){
                isFirst = false;
                sendMessage();
            }
        }
        initView();

        return mView;
    }


    private void initView() {
        // Tab 0 queries type "2" and tab 1 queries type "1". Any other tab leaves status null.
        if(mTabPos == 0){
            status = "2";
        }else if(mTabPos == 1){
            status = "1";
        }

        //本季度
        String[] currQuarter = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (currQuarter != null && currQuarter.length == 2){
            // Turns a start such as Y年M月D日 into Y-M-D. If the quarter lookup does not return
            // exactly two values, both times stay null.
            startTime = currQuarter[0].replace("年","-").replace("月", "-").replace("日", "");
            endTime = DateUtil.date2String(new Date(), DateUtil.NEW_DEFAULT_FORMAT);
            LogUtil.e("startTime:"+ startTime);
            LogUtil.e("endTime:"+ endTime);
        }

        technologyEfficiencyAdapter = new TechnologyEfficiencyAdapter(getActivity());
        xl_te_list.setAdapter(technologyEfficiencyAdapter);

        technologyEfficiencyAdapter.setOnItemClickListener(new TechnologyEfficiencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, TechnologyEfficiency technologyEfficiency) {
                if (technologyEfficiency != null){
                    LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), technologyEfficiency.id, "");
                }
            }
        });

        mTechnologyEfficiencyManager = new LinearLayoutManager(getActivity());
        mTechnologyEfficiencyManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider_0_sample = ContextCompat.getDrawable(getActivity(), R.drawable.empdivider5_sample);
        xl_te_list.addItemDecoration(xl_te_list.new DividerItemDecoration(divider_0_sample));
        xl_te_list.setLayoutManager(mTechnologyEfficiencyManager);
        OtherUtils.setXRecyclerViewAttr(xl_te_list);
        // The full result arrives in one response, so paging is off and onLoadMore does nothing.
        xl_te_list.setLoadingMoreEnabled(false);
        xl_te_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getTechnologyEfficiency();
            }
            @Override
            public void onLoadMore() {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xl_te_list.refresh();
            }
        });

        // The empty view is shown until the first response arrives. Tapping it starts a refresh.
        loadingLayout.showEmpty();
    }

    private void getTechnologyEfficiency() {
        // Tagging with this fragment lets the request be looked up or cancelled by that tag
        // through OkGo.
        OkGo.<String>get(Api.GET_PLATFORM_TECHNOLOGY_EFFICACY_LIST)
                .tag(this)
                .params("chargeUserId", mChargeUserId)
                .params("statStart", startTime)
                .params("statEnd", endTime)
                .params("type", status)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops the pull indicator before parsing, so it also ends when the body
                        // cannot be parsed.
                        xl_te_list.refreshComplete();

                        TechnologyEfficiencyModel technologyEfficiencyModel = null;
                        // A parse failure leaves the model null. The list is then left as it was
                        // and no toast is shown.
                        try {
                            technologyEfficiencyModel = FastJsonUtils.parseObject(response.body(), TechnologyEfficiencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (technologyEfficiencyModel != null) {
                            // Code 0 means success. Any other code shows a toast with the server's
                            // code and message.
                            if (technologyEfficiencyModel.code == 0) {
                                if (technologyEfficiencyModel.data != null) {
                                    int size = technologyEfficiencyModel.data.size();
                                    // Clearing before adding replaces the old rows instead of
                                    // appending to them. A null data field skips this step and
                                    // keeps the old rows.
                                    technologyEfficiencyList.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    technologyEfficiencyList.addAll(technologyEfficiencyModel.data);

                                    // The no-more footer is set after every successful load,
                                    // because the list is never paged.
                                    xl_te_list.setNoMore(true);
                                    technologyEfficiencyAdapter.setItems(technologyEfficiencyList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), technologyEfficiencyModel.code, technologyEfficiencyModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        xl_te_list.refreshComplete();
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }


}
