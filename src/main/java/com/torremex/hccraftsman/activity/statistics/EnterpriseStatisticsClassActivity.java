/*
 * Shows a paged list of second-level classification entries for one enterprise, whose id arrives
 * as the "enterpriseId" Intent extra written by startActivity. onCreate binds the views, reads the
 * id, sets up the XRecyclerView and then loads the first page. Pull-to-refresh resets the page to
 * 1 and load-more advances it, and both go through getEscList, which fetches one page with OkGo
 * and parses it with FastJson. The shared escList collects the pages: a refresh clears it before
 * appending, and the whole list is handed to the adapter after each page.
 */
package com.torremex.hccraftsman.activity.statistics;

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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.EnterpriseStatisticsClassAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnterpriseStatisticsClass;
import com.torremex.hccraftsman.model.EnterpriseStatisticsClassModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目-企业实名制数据统计二级分类activity
 */

public class EnterpriseStatisticsClassActivity extends BaseActivity {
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
     * Fed the full escList after every successful page.
     */
    private EnterpriseStatisticsClassAdapter escAdapter;

    /**
     * 每页请求条数
     */
    private int pageSize = 15;
    /**
     * Page of the last list request, starting at 1; getEscList receives it as a parameter and
     * writes back to this field only to roll a failed load-more back.
     */
    public int pageNum = 1;

    private String enterpriseId;
    /**
     * All entries loaded since the last refresh, in page order; the adapter is given this same
     * list each time.
     */
    private List<EnterpriseStatisticsClass> escList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_statistics_class);
        ButterKnife.bind(this);

        // initData must run before refresh so enterpriseId is set for the request, and initView
        // must run before it so xlList and the adapter exist when the callback arrives.
        initData();
        initView();
        refresh();
    }

    private void initData() {
        Intent intent = getIntent();
        enterpriseId = intent.getStringExtra("enterpriseId");
    }

    private void initView() {
        tvTitle.setText("参建企业实名制统计");

        escAdapter = new EnterpriseStatisticsClassAdapter(this);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(escAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The counter advances before the request and is rolled back on error, so a
                // failed load-more requests that page again on the next attempt.
                pageNum++;
                getEscList(pageNum, false, true);
            }
        });
        escAdapter.setOnItemClickListener(new EnterpriseStatisticsClassAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseStatisticsClass esc) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through XRecyclerView's own refresh, which calls onRefresh and so reloads
                // page 1.
                xlList.refresh();
            }
        });
        // Stays in the empty state until a refresh returns at least one entry.
        loadingLayout.showEmpty();
    }

    /*获取二级分类列表*/
    private void getEscList(int pageNum, final boolean isRefresh, boolean isShow) {
        GetRequest<String> request = OkGo.<String>get(Api.NEW_ENTERPRISE_STATISTICS_DETAIL_CLASS_LIST)
                .tag(this)
                .params("entId", enterpriseId)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {

                // The indicator is stopped before parsing, so it also ends when parsing fails or
                // the code is non-zero.
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }

                EnterpriseStatisticsClassModel model = null;
                // A parse failure is only logged; model stays null and the callback returns
                // without touching the list.
                try {
                    model = FastJsonUtils.parseObject(response.body(), EnterpriseStatisticsClassModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model == null) {
                    return;
                }
                if (model.code == 0) {
                    if (model.data == null || model.data.list == null) {
                        return;
                    }

                    int len = model.data.list.size();

                    if (isRefresh) {
                        escList.clear();
                        if (len == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }

                    escList.addAll(model.data.list);
                    // With pageSize 15, a page of 15 may have a successor, while 9 items, or 0 on
                    // a refresh, turn load-more off.
                    if (len != pageSize) {
                        xlList.setNoMore(true);
                    }

                    escAdapter.setItems(escList);
                } else {
                    // A non-zero code leaves the list as it was and shows the server's code and
                    // message.
                    LastHcgjApplication.showCodeToast(EnterpriseStatisticsClassActivity.this, model.code, model.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    // Uses the captured page: if onLoadMore raised the field from 2 to 3 and the
                    // request fails, the field returns to 2.
                    EnterpriseStatisticsClassActivity.this.pageNum = pageNum - 1;
                    xlList.loadMoreComplete();
                }
                LastHcgjApplication.showResultToast(EnterpriseStatisticsClassActivity.this, response);
            }
        });
    }

    private void refresh() {
        pageNum = 1;
        getEscList(pageNum, true, true);
    }

    /**
     * Bound to ll_back only, through the click listener set in the generated view binding.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * The extra key must match the one initData reads.
     */
    public static void startActivity(Context context, String enterpriseId) {
        Intent intent = new Intent(context, EnterpriseStatisticsClassActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        context.startActivity(intent);
    }
}
