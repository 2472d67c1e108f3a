package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.DefenseStatisticsAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DefenseStatistics;
import com.torremex.hccraftsman.emp.empmodel.DefenseStatisticsModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 疫情防控统计列表：mType 1-3 人员登记(今日/累计/异常)，4-6 日常登记(今日/累计/异常)
 */
public class DefenseStatisticsActivity extends BaseActivity {

    /**
     * Indexed by mType - 1, in the order given in the class comment.
     */
    private static final String[] TITLES = {"今日人员登记", "累计人员登记", "人员登记异常", "今日日常登记", "累计日常登记", "日常登记异常"};

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.xl_ds_list)
    XRecyclerView xlDsList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private int mType;
    private String projectId;
    private int pageNum = 1;
    private List<DefenseStatistics> list = new ArrayList<>();
    private DefenseStatisticsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_defense_statistics);
        ButterKnife.bind(this);
        // Defaults to 1 (today's personnel registrations) when no extra is passed.
        mType = getIntent().getIntExtra("mType", 1);
        projectId = getIntent().getStringExtra("projectId");
        // Values above 6 wrap around, so 7 shows the first title. An mType below 1 gives a
        // negative index and throws.
        titleTv.setText(TITLES[(mType - 1) % 6]);
        adapter = new DefenseStatisticsAdapter(this);
        adapter.setActivityFlag(mType);
        xlDsList.setLayoutManager(new LinearLayoutManager(this));
        OtherUtils.setXRecyclerViewAttr(xlDsList);
        xlDsList.addItemDecoration(xlDsList.new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.empdivider5_sample)));
        xlDsList.setAdapter(adapter);
        xlDsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging from page 1.
                pageNum = 1;
                getList(true);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request and rolled back if the request
                // fails.
                pageNum++;
                getList(false);
            }
        });
        adapter.setOnItemClickListener(new DefenseStatisticsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DefenseStatistics data) {
                if (data == null) return;
                // Types 1-3 open the detail screen; types 4-6 open the info screen.
                if (mType <= 3) {
                    DefenseDetailActivity.startActivity(DefenseStatisticsActivity.this, data.id);
                } else {
                    DefenseInfoActivity.startActivity(DefenseStatisticsActivity.this, data.id);
                }
            }
        });
        getList(true);
    }

    private void getList(final boolean isRefresh) {
        if (!Global.isLogin) return;
        // Types 1-3 use the personnel-registration endpoint, and 4-6 use the daily-health
        // endpoint.
        OkGo.<String>get(mType <= 3 ? Api.GET_REWORK_STRATION_TYPE : Api.GET_REWORK_HEALTH_BY_TYPE)
                .tag(this)
                .params("type", (mType - 1) % 3 + 1)
                .params("projectId", projectId)
                .params("entId", Global.netUserData.entId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before parsing, so it ends even when the body
                        // can't be parsed.
                        if (isRefresh) {
                            xlDsList.refreshComplete();
                        } else {
                            xlDsList.loadMoreComplete();
                        }
                        DefenseStatisticsModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DefenseStatisticsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more rolls pageNum back so the next attempt asks for the
                        // same page. A refresh has no rollback because it always resets to 1.
                        if (!isRefresh && (model == null || model.code != 0)) pageNum--;
                        if (model == null) return;
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(DefenseStatisticsActivity.this, model.code, model.msg);
                            return;
                        }
                        // Missing data or a missing list is treated as an empty page.
                        List<DefenseStatistics> rows = model.data != null && model.data.list != null ? model.data.list : new ArrayList<DefenseStatistics>();
                        if (isRefresh) {
                            // A refresh replaces the list; a load-more appends to it.
                            list.clear();
                        }
                        list.addAll(rows);
                        // A page shorter than 15 marks the end. A full last page causes one more
                        // request that returns empty.
                        if (rows.size() != 15) {
                            xlDsList.setNoMore(true);
                        }
                        // The empty view shows only when nothing has been loaded at all.
                        if (list.isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                        adapter.setItems(list);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlDsList.refreshComplete();
                        } else {
                            xlDsList.loadMoreComplete();
                            // Undoes the increment from onLoadMore so that page is retried.
                            pageNum--;
                        }
                        LastHcgjApplication.showResultToast(DefenseStatisticsActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * mType must be 1-6 to match the titles and endpoints.
     */
    public static void startActivity(Context context, int mType, String projectId) {
        Intent intent = new Intent(context, DefenseStatisticsActivity.class);
        intent.putExtra("mType", mType);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
