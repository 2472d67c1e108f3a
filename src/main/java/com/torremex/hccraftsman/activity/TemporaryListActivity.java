/*
 * Shows the list of workers tied to a recruit id taken from the launching intent's "id" extra,
 * inside a pull-to-refresh, load-more XRecyclerView. initView wires the list, adapter and empty
 * view, then pull-to-refresh, load-more and a tap on the empty view all end in doRequest with that
 * same id. doRequest sends userId and recruitId, parses the JSON reply, refills the shared list
 * field and hands it to AuthorizationAdapter, and switches the LoadingLayout between empty and
 * content. ButterKnife.bind must run before initView, because initView uses the bound views at
 * once.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.AuthorizationAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SignEmployWorker;
import com.torremex.hccraftsman.model.SignEmployWorkerListModel;
import com.torremex.hccraftsman.model.TemporaryModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class TemporaryListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.xl_sr_list)
    XRecyclerView xlSrList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Page counter that starts at 1; each load-more adds one before calling doRequest, and the
     * counter is never reset.
     */
    public int pageNum = 1;
    private List<TemporaryModel.DataBean.ListBean> meList = new ArrayList<>();
    private String projectId;
    private AuthorizationAdapter peojectWagesAdapter;
    /**
     * Buffer that is handed to the adapter; doRequest clears it and refills it from each
     * successful reply.
     */
    public  List<SignEmployWorker> list = new ArrayList<>();
    private TemporaryModel.DataBean infoBean;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getStringExtra("b");
        setContentView(R.layout.activity_find_temporary_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title_tv.setText("临工信息");
        String id = getIntent().getStringExtra("id");
        // OkGo delivers the reply later through the callback, after initView has returned, so by
        // then the adapter built on the next line is in place for setItems.
        doRequest(pageNum, true, true, id);
        peojectWagesAdapter = new AuthorizationAdapter(this, clickListener);
        xlSrList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlSrList.setAdapter(peojectWagesAdapter);
        OtherUtils.setXRecyclerViewAttr(xlSrList);
        xlSrList.setItemAnimator(new DefaultItemAnimator());
        xlSrList.setPullRefreshEnabled(true);
        xlSrList.setLoadingMoreEnabled(true);
        xlSrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest(pageNum, true, true, id);
            }

            @Override
            public void onLoadMore() {
                // The field is bumped first, so the first load-more passes 2 to doRequest.
                pageNum++;
                doRequest(pageNum, false, true, id);
            }
        });
        // Tapping the empty view starts a pull-refresh on the list, which reloads the data the
        // same way a manual pull does.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlSrList.refresh();
            }
        });
        // Stays in the empty state until a successful reply with users switches it to content.
        loadingLayout.showEmpty();
    }

    private void doRequest(int pageNum, final boolean isRefresh, final boolean isLoading, String id) {
        OkGo.<String>get(Api.GET_WORKLIST_BY_ID).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("recruitId",id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // isRefresh picks which XRecyclerView indicator to stop: onRefresh passes
                        // true and onLoadMore passes false. Without this the spinner would keep
                        // running.
                        if (isRefresh) {
                            xlSrList.refreshComplete();
                        } else {
                            xlSrList.loadMoreComplete();
                        }
                        // A body that fails to parse leaves this null, and then nothing further is
                        // shown: no toast and no change to the list.
                        SignEmployWorkerListModel signEmployWorkerListModel = null;
                        try {
                            signEmployWorkerListModel =
                                    FastJsonUtils.parseObject(response.body(), SignEmployWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (signEmployWorkerListModel != null) {
                            // Code 0 means success; any other code shows a toast built from the
                            // reply's code and msg, and leaves the list as it was.
                            if (signEmployWorkerListModel.code == 0) {
                                if (signEmployWorkerListModel.data != null
                                        && signEmployWorkerListModel.data.userList != null) {
                                    int size = signEmployWorkerListModel.data.userList.size();
                                    // Clearing before the fill makes each reply replace the list
                                    // instead of adding to it; for example, a reply with 3 users
                                    // after 5 were shown leaves 3.
                                    list.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    if (signEmployWorkerListModel.data.userList.size() > 0) {
                                        list.addAll(signEmployWorkerListModel.data.userList);
                                        peojectWagesAdapter.setItems(list);

                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TemporaryListActivity.this,
                                        signEmployWorkerListModel.code, signEmployWorkerListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Whatever the reply, both the refresh and the load-more indicators must
                        // still be stopped here, as in onSuccess.
                        super.onError(response);
                        if (isRefresh) {
                            xlSrList.refreshComplete();
                        } else {
                            xlSrList.loadMoreComplete();
                        }
                        LastHcgjApplication.showResultToast(TemporaryListActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

        }
    }

    /**
     * Handed to AuthorizationAdapter when it is built in initView.
     */
    MyClickListener clickListener = new MyClickListener() {

        @Override
        public void MyClickListeners(View v, int postion) {
            v.getId();
        }
    };
    /**
     * Puts the "id" extra that initView reads and doRequest sends as recruitId.
     */
    public static void startActivity(Context context,String id) {
        Intent intent = new Intent(context, TemporaryListActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
}
