/*
 * Shows the logged-in user's withdrawal history as a paged pull-to-refresh list. onCreate binds
 * the views, configures the list in initView, then requests page 1. Pull-to-refresh resets the
 * page to 1 and replaces the list. Load-more increments the page and appends to it. Every response
 * goes through doRequest, which fills the shared list, hands it to the adapter, switches the
 * LoadingLayout between loading, empty and content, and rolls the page counter back when a
 * load-more attempt fails.
 */
package com.torremex.hccraftsman.activity;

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
import com.torremex.hccraftsman.adapter.WithdrawRecordAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.WithdrawRecord;
import com.torremex.hccraftsman.model.WithdrawRecordModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Records gathered across every page loaded so far. A refresh result clears it first, each
     * successful page is appended, and the whole list is handed to the adapter each time.
     */
    private List<WithdrawRecord> list=new ArrayList<>();
    private WithdrawRecordAdapter withdrawRecordAdapter;
    /**
     * Page most recently requested. A refresh sets it to 1 and load-more increments it before the
     * request is sent. A failed load-more decrements it again, so the next scroll asks for the
     * same page.
     */
    public int pageNum=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_record);
        ButterKnife.bind(this);
        initView();
        // The first load is treated as a refresh (swipe true), so its result replaces the list and
        // picks the empty or content view.
        doRequest(pageNum,true,true);
    }

    private void initView() {
        tvTitle.setText("提现记录");
        withdrawRecordAdapter=new WithdrawRecordAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlList.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlList);
        //动态添加带分类样式的分割线
        Drawable drawable_v= ContextCompat.getDrawable(this,R.drawable.divider5_sample);
        // The divider is built as an inner-class instance of the XRecyclerView itself, so it is
        // tied to this list object.
        xlList.addItemDecoration(xlList.new DividerItemDecoration(drawable_v));
        xlList.setAdapter(withdrawRecordAdapter);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum=1;
                doRequest(pageNum,true,true);
            }
            @Override
            public void onLoadMore() {
                // The counter moves before the request goes out, so doRequest's rollback is what
                // restores it if the page fails.
                pageNum++;
                doRequest(pageNum,false,false);
            }
        });
        withdrawRecordAdapter.setOnItemClickListener(new WithdrawRecordAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, WithdrawRecord withdrawRecord) {

            }
        });
        // Retrying from the empty view goes through the list's own refresh rather than calling
        // doRequest directly.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        // The loading view stays until the first result reaches onSuccess. If the user is not
        // logged in, doRequest sends nothing, so it stays.
        loadingLayout.showLoading();
    }

    /**
     * The pageNum parameter shadows the field, which is why the callbacks compare against
     * WithdrawRecordActivity.this.pageNum. swipe chooses refresh handling (clear, choose empty or
     * content view, refreshComplete) or load-more handling (append, loadMoreComplete, page
     * rollback).
     */
    private void doRequest(int pageNum,boolean swipe,boolean isShow) {
        // Both the token and the userId are read from Global.netUserData, which is only used while
        // Global.isLogin is set.
        if(!Global.isLogin)return;
        OkGo.<String>get(Api.FIND_USER_WITHDRAW)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId",Global.netUserData.netUser.id)
                .params("pageNum",pageNum)
                .params("pageSize",15)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner this request started is stopped before parsing, so it also
                        // ends when the body cannot be parsed.
                        if(swipe){
                            xlList.refreshComplete();
                        }else{
                            xlList.loadMoreComplete();
                        }
                        WithdrawRecordModel resultModel = null;
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(),WithdrawRecordModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // On a load-more whose body fails to parse, the field is rolled back only
                        // if it still equals this request's page. For example, page 3 fails while
                        // the field is 3, so it becomes 2. If a refresh had meanwhile reset it to
                        // 1, it is left alone.
                        if(!swipe && resultModel==null && WithdrawRecordActivity.this.pageNum==pageNum)WithdrawRecordActivity.this.pageNum--;
                        if (resultModel != null) {
                            if (resultModel.code == 0) {
                                if (resultModel.data != null &&  resultModel.data.drawList != null) {
                                    int size=resultModel.data.drawList.size();
                                    if(swipe){
                                        list.clear();
                                        if(size==0){
                                            loadingLayout.showEmpty();
                                        }else{
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(resultModel.data.drawList);
                                    // Any count other than 15 marks the last page. For example, 7
                                    // rows on page 2 stops further load-more, and 0 rows on a
                                    // refresh shows the empty view and does the same.
                                    if(size!=15){
                                        xlList.setNoMore(true);
                                    }
                                    withdrawRecordAdapter.setItems(list);
                                }
                            }else{
                                // A non-zero code gets the same guarded rollback as a parse
                                // failure.
                                if(!swipe && WithdrawRecordActivity.this.pageNum==pageNum)WithdrawRecordActivity.this.pageNum--;
                                LastHcgjApplication.showCodeToast(WithdrawRecordActivity.this, resultModel.code, resultModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(swipe){
                            xlList.refreshComplete();
                        }else{
                            xlList.loadMoreComplete();
                            // A network error gets the same guarded rollback. A refresh error only
                            // stops the spinner and keeps the existing rows.
                            if(WithdrawRecordActivity.this.pageNum==pageNum)WithdrawRecordActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(WithdrawRecordActivity.this,response);
                    }
                });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Launches the screen with no extras. All data comes from the login state at request time.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }
}
