package com.torremex.hccraftsman.activity.postinfo.idle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.postinfo.PostInfoActivity;
import com.torremex.hccraftsman.adapter.IdleListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.IdelListModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/** 我的闲置: the second-hand items I published; one opens its detail, the button publishes another. */
public class MyIdelListActivity extends BaseActivity {
    private XRecyclerView xlPerList;
    private LoadingLayout loadingLayout;
    private IdleListAdapter adapter;
    /**
     * Holds every page loaded so far and is handed whole to the adapter after each response.
     */
    private List<IdelListModel.DataBean.ListBean> peList = new ArrayList<>();
    /**
     * 1-based index of the last page requested. It is lowered again on failure, so the next
     * load-more retries the same page.
     */
    private int pageNum = 1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyIdelListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idellist);
        ((TextView) findViewById(R.id.title_tv)).setText("我的闲置");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        // "2" matches the type sent with the list request below.
        findViewById(R.id.floatbutton).setOnClickListener(v -> PostInfoActivity.startActivity(this, "2", null));
        xlPerList = (XRecyclerView) findViewById(R.id.xl_per_list);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        adapter = new IdleListAdapter(this);
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(adapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1. peList is cleared only when a page-1 response
                // arrives, so old items stay visible until then.
                pageNum = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. For example, moving from 2 to 3 and then failing
                // returns it to 2.
                pageNum++;
                getList();
            }
        });
        adapter.setOnItemClickListener((view, data) -> {
            if (data != null) {
                IdelDetailActivity.startActivity(this, data.getId());
            }
        });
        // A tap on the empty view goes through onRefresh, which resets to page 1.
        loadingLayout.setEmptyClickListener(v -> xlPerList.refresh());
        // The empty state shows until the first page arrives.
        loadingLayout.showEmpty();
        getList();
    }

    private void getList() {
        OkGo.<String>get(Api.MY_IDEL)
                .tag(this)
                .params("pageNum", pageNum)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageSize", 15)
                .params("type", "2")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both completions are called whichever gesture started the request, so
                        // neither indicator keeps spinning.
                        xlPerList.refreshComplete();
                        xlPerList.loadMoreComplete();
                        IdelListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IdelListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Undoes the page increment for any failed response, so the failed page is
                        // retried. Page 1 is never lowered.
                        if ((model == null || model.getCode() != 0 || model.getData() == null) && pageNum > 1) pageNum--;
                        if (model == null) {
                            return;
                        }
                        if (model.getCode() != 0 || model.getData() == null) {
                            LastHcgjApplication.showCodeToast(MyIdelListActivity.this, model.getCode(), model.getMsg());
                            return;
                        }
                        List<IdelListModel.DataBean.ListBean> list = model.getData().getList();
                        if (pageNum == 1) {
                            peList.clear();
                        }
                        // A short page ends paging; for example, 9 items out of 15 sets no-more. A
                        // null list leaves the flag as it was.
                        if (list != null) {
                            peList.addAll(list);
                            xlPerList.setNoMore(list.size() < 15);
                        }
                        adapter.setItems(peList);
                        if (peList.isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        xlPerList.refreshComplete();
                        xlPerList.loadMoreComplete();
                        // The same page rollback as for a failed response, applied to network
                        // errors.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        LastHcgjApplication.showResultToast(MyIdelListActivity.this, response);
                    }
                });
    }
}
