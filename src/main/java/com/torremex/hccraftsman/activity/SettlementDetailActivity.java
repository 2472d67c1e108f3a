/*
 * Shows the settlement records for one recruitment, passed as the "recruitId" extra, in a
 * pull-to-refresh list under a header with the headcount and total pay. onCreate reads the id,
 * sets up the list and loading layout in initView, and then requests page 1; a pull-to-refresh
 * sets pageNum back to 1 and requests again. getSdList fetches one page of up to 15 rows with OkGo
 * and parses it with FastJsonUtils. On code 0 it replaces sdList with that page, sums actualPay
 * into the total, switches between the empty and content views, and passes the list to the
 * adapter. Other codes and network errors show a toast through LastHcgjApplication.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.torremex.hccraftsman.adapter.SettlementDetailAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SettlementDetail;
import com.torremex.hccraftsman.model.SettlementDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同管理-结算详情
 */
public class SettlementDetailActivity extends BaseActivity {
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
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.tv_sd_personal)
    TextView tv_sd_personal;
    @BindView(R.id.tv_sd_money)
    TextView tv_sd_money;

    /**
     * Current page number, raised by onLoadMore and reset by OnRefresh; the getSdList parameter of
     * the same name shadows it inside that method.
     */
    public int pageNum = 1;

    private SettlementDetailAdapter sdAdapter;
    /**
     * Backing list handed to the adapter; it is cleared on every successful response, so it holds
     * only the rows of the latest page.
     */
    private List<SettlementDetail> sdList = new ArrayList<>();
    /**
     * Created together with the activity, so its delayed tasks run on the main thread, where the
     * list indicators are updated.
     */
    private Handler handler = new Handler();
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String recruitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_detail);
        ButterKnife.bind(this);
        // Null when the screen is opened without the extra; the static startActivity below always
        // sets it.
        recruitId = getIntent().getStringExtra("recruitId");
        initView();
        // First load asks for page 1 with the loading dialog.
        getSdList(pageNum, true, true);
    }

    /**
     * 刷新结算详情
     */
    private void OnRefresh() {
        //从第一页加载
        pageNum = 1;
        //加载结算详情列表
        getSdList(pageNum, true, true);
    }

    /**
     * 初始化view
     */
    private void initView(){
        titleTv.setText("结算详情");

        sdAdapter = new SettlementDetailAdapter(this);
        xlList.setAdapter(sdAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(drawable));
        xlList.setLayoutManager(llm);
        // Loading more is switched off, and each successful request replaces the list, so the
        // screen shows one page of results at a time.
        xlList.setLoadingMoreEnabled(false);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is stopped after 2 seconds even if the request has not
                // answered yet; onSuccess and onError also stop it, so whichever comes first ends
                // it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlList.refreshComplete();
                    }
                }, 2000L);
                OnRefresh();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                //加载结算详情列表
                getSdList(pageNum, true, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlList.loadMoreComplete();
                    }
                }, 2000L);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view asks the list to refresh, the same path that a pull
                // gesture takes.
                xlList.refresh();
            }
        });
        // Content is shown at first; getSdList switches to the empty view when a page comes back
        // with no rows.
        loadingLayout.showContent();
    }

    /**
     * 加载结算详情列表
     */
    private void getSdList(int pageNum, boolean isRefresh, boolean showLoadDialog) {
        // The request is tagged with this activity and sends recruitId, pageNum and a page size of
        // 15, which must match the full-page check in onSuccess.
        OkGo.<String>get(Api.FIND_CONTRACT_SETTLE_LIST)
                .tag(this)
                .params("recruitId", recruitId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // isRefresh chooses which indicator to stop; every caller passes true.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        SettlementDetailModel sdModel = null;

                        // A parse failure is only logged and leaves sdModel null, so the method
                        // returns without changing the list or showing a message; the indicators
                        // have already been stopped above.
                        try {
                            sdModel = FastJsonUtils.parseObject(response.body(),SettlementDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (sdModel == null) return;
                        if (sdModel.code == 0) {
                            // On code 0 the data list is expected to be present, since its size is
                            // read without a null check.
                            int pageSize = sdModel.data.size();
                            sdList.clear();
                            if(pageSize == 0){
                                loadingLayout.showEmpty();
                            }else {
                                loadingLayout.showContent();
                            }
                            List<SettlementDetail> data = sdModel.data;
                            double total_Money = 0.0;
                            // Each actualPay must be numeric text for parseDouble; for example,
                            // rows of "120.5" and "80" give a total of 200.5, shown as 工资支付200.5元.
                            for(SettlementDetail bean : data){
                                total_Money += Double.parseDouble(bean.actualPay);
                            }
                            // The headcount is the number of rows in this response only; three
                            // rows give 已结算:3人.
                            String sd_personal = "已结算:"+data.size()+"人";
                            tv_sd_personal.setText(sd_personal);
                            String sd_money = "工资支付"+total_Money+"元";
                            tv_sd_money.setText(sd_money);
                            sdList.addAll(sdModel.data);

                            // A page with fewer than 15 rows, say 7 or 0, marks the list as having
                            // no more data; a full page of 15 leaves it open.
                            if (pageSize != 15) {
                                //不足一页，没有更多数据
                                xlList.setNoMore(true);
                            }
                            sdAdapter.setItems(sdList);
                        } else {
                            // A nonzero code shows a toast with the server's code and message, and
                            // leaves the list and header unchanged.
                            LastHcgjApplication.showCodeToast(SettlementDetailActivity.this, sdModel.code, sdModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback runs first, then the matching indicator is stopped
                        // and the result toast is shown.
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        LastHcgjApplication.showResultToast(SettlementDetailActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
        }
    }

    /**
     * Adds the recruitId extra that onCreate reads.
     */
    public static void startActivity(Context ctx,String recruitId) {
        Intent i = new Intent(ctx, SettlementDetailActivity.class);
        i.putExtra("recruitId",recruitId);
        ctx.startActivity(i);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }


}
