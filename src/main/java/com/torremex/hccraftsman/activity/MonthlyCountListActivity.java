/*
 * Shows one project's monthly attendance list as a paged list that loads 15 rows per request. The
 * project id and month arrive as intent extras set by startActivity. Each onResume and each
 * pull-down reload page 1, and scrolling to the bottom asks for the next page. getCollectData is
 * the single request path: its callback finishes the matching spinner, replaces or extends the
 * shared list and hands it to the adapter. pageNum is shared state that load-more raises before
 * the request and the callbacks lower again when that page fails.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.MonthlyCountListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.MonthCountListModel;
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

import java.util.ArrayList;
import java.util.List;

/**月出勤统计列表
 */

public class MonthlyCountListActivity extends BaseActivity {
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
    @BindView(R.id.xl_collect_list)
    XRecyclerView xlCollectList;
    private MonthlyCountListAdapter wcAdapter;
    /**
     * All rows loaded so far across pages. A refresh clears it and each later page is appended, so
     * the adapter is always given this one accumulated list.
     */
    private List<MonthCountListModel.DataBeanX.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page requested; refen and onRefresh reset it to 1.
     */
    public int pageNum = 1;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String month;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_countlist);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here fetches the first page on first display and again each time the user
        // comes back, for example from the detail screen.
        refen();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    private void initView() {
        titleTv.setText("月出勤统计");
        // Both extras are read once and reused for every page request and for the detail screen.
        month = getIntent().getStringExtra("month");
        projectId = getIntent().getStringExtra("projectId");
        wcAdapter = new MonthlyCountListAdapter(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlCollectList.addItemDecoration(xlCollectList.new DividerItemDecoration(drawable));
        xlCollectList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlCollectList.setAdapter(wcAdapter);
        OtherUtils.setXRecyclerViewAttr(xlCollectList);
        xlCollectList.setItemAnimator(new DefaultItemAnimator());
        xlCollectList.setPullRefreshEnabled(true);
        xlCollectList.setLoadingMoreEnabled(true);
        xlCollectList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the counter here makes a load-more after a refresh continue from page
                // 2.
                pageNum = 1;
                getCollectData(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // The counter is increased before the request and is reverted when the request
                // fails.
                pageNum++;
                getCollectData(pageNum, false, true);
            }
        });
        wcAdapter.setOnItemClickListener(new MonthlyCountListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonthCountListModel.DataBeanX.DataBean.ListBean i) {
                if (i!=null) {
                    Log.i("==月份",month);
                    Intent intent = new Intent(MonthlyCountListActivity.this, PersonalKaoqinDetailActivity.class);
                    intent.putExtra("selectUserId", i.getIdCard());
                    intent.putExtra("selectIdCard", i.getIdCard());
                    intent.putExtra("realName", i.getUserName());
                    // The month extra is split at '-': part 0 is passed as year and part 1 as
                    // month.
                    intent.putExtra("month", month.split("-")[1]);
                    intent.putExtra("year", month.split("-")[0]);
                    intent.putExtra("pojectId", projectId);
                    startActivity(intent);
                }
            }
        });
        //设置空载页的点击监听
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts loading through the list's own refresh, so tapping the empty view
                // fetches page 1 the same way a pull-down does.
                xlCollectList.refresh();
            }
        });
        // The empty view stays until a successful response with rows switches it to content.
        loadingLayout.showEmpty();
    }

    /**
     * pageNumb is the page this request asks for, captured so the callbacks can tell whether
     * pageNum has moved on since. isRefresh chooses which spinner to finish and whether rows
     * replace or extend the list.
     */
    private void getCollectData(final int pageNumb, final boolean isRefresh,boolean isShowLoading){
        if(!Global.isLogin)
            return;
        String  tip = "";
        // Every call site passes true, so the dialog text is always Constants.NET_REQUEST_TXT.
        if(isShowLoading)
            tip = Constants.NET_REQUEST_TXT;
        OkGo.<String>get(Api.ATTEND_BY_MONTH).tag(this)
                .params("month",month)
                .params("projectId",projectId)
                .params("pageNum",pageNumb)
                .params("pageSize",15)
                .execute(new LoadingDialogCallback(this,tip)
                {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is finished before parsing, so it stops even when the body
                        // cannot be parsed.
                        if (isRefresh)
                            xlCollectList.refreshComplete();
                        else
                            xlCollectList.loadMoreComplete();
                        MonthCountListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MonthCountListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more is rolled back only while pageNum still equals the
                        // page this request asked for. Example: at page 2, load-more raises
                        // pageNum to 3; a non-zero code brings it back to 2, so the next scroll
                        // asks for page 3 again. If a refresh has meanwhile set pageNum to 1, the
                        // guard leaves it alone.
                        if (!isRefresh && (model == null || model.getCode() != 0) && pageNum == pageNumb) pageNum--;
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if(model.getData()!=null && model.getData().getData().getList()!=null) {
                                    // num is checked against the page size: 15 rows means another
                                    // page may follow, while 7 rows marks the list as having no
                                    // more.
                                    int num = model.getData().getData().getList().size();
                                    if (isRefresh) {
                                        // A refresh drops the old rows and picks the empty or
                                        // content view from this page alone; a load-more only
                                        // appends.
                                        list.clear();
                                        if (num==0)
                                            loadingLayout.showEmpty();
                                        else
                                            loadingLayout.showContent();
                                    }
                                    List<MonthCountListModel.DataBeanX.DataBean.ListBean> dl = model.getData().getData().getList();
                                    list.addAll(dl);
                                    //最后一页的时候要禁用底部加载
                                    if (num != 15)
                                        xlCollectList.setNoMore(true);

                                    wcAdapter.setItems(list);

                                }
                            } else {
                                // A non-zero code shows the server message and leaves the rows as
                                // they were.
                                LastHcgjApplication.showCodeToast(MonthlyCountListActivity.this, model.getCode(), model.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh)
                            xlCollectList.refreshComplete();
                        else {
                            xlCollectList.loadMoreComplete();
                            // Same guarded rollback as in onSuccess, applied to network or HTTP
                            // failures.
                            if (pageNum == pageNumb) {
                                pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(MonthlyCountListActivity.this,response);
                    }
                });
    }

    private void refen() {
        pageNum = 1;
        getCollectData(pageNum, true, true);
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen with the two extras that initView reads.
     */
    public static void startActivity(Context mContext, String projectId, String month) {
        Intent intent = new Intent(mContext, MonthlyCountListActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("month",month);
        mContext.startActivity(intent);
    }
}
