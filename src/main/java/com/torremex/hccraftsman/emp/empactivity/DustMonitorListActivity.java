/*
 * Shows a paged list of dust monitoring records for one project and opens a detail screen for a
 * tapped record. onCreate reads projectId from the intent, binds the views, sets up the
 * XRecyclerView and requests page 1. Pull-to-refresh resets to page 1, and load-more advances
 * pageNum. Each request's callback either replaces or appends to mlList, then passes that list to
 * the adapter. The shared pageNum counter is rolled back when a load-more fails, so the same page
 * is requested again next time.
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
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.MonitorListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.MonitorList;
import com.torremex.hccraftsman.emp.empmodel.MonitorListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class DustMonitorListActivity extends BaseActivity {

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
    @BindView(R.id.xl_ml_list)
    XRecyclerView xlMlList;

    private MonitorListAdapter mlAdapter;
    /**
     * The page most recently requested, starting at 1; refresh resets it and onLoadMore increments
     * it before sending the request.
     */
    public int pageNum = 1;
    /**
     * Rows gathered across all loaded pages; the adapter receives this list after each page that
     * returns rows.
     */
    private List<MonitorList> mlList = new ArrayList<>();

    private String projectName;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_dust_monitor_list);
        // Read before the first request, because getDmList sends projectId as a query parameter.
        projectName = getIntent().getStringExtra("projectName");
        projectId = getIntent().getStringExtra("projectId");
        // Must follow setContentView so the annotated ids can be found in the inflated layout.
        ButterKnife.bind(this);
        initView();
        // The empty state set in initView stays visible until a page with rows arrives.
        refresh();
    }

    private void initView() {
        titleTv.setText("扬尘监测");
        mlAdapter = new MonitorListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xlMlList.setLayoutManager(linearLayoutManager);
        //设置效果
        OtherUtils.setXRecyclerViewAttr(xlMlList);
        xlMlList.setAdapter(mlAdapter);
        Drawable drawable = ContextCompat.getDrawable(DustMonitorListActivity.this,R.drawable.empdivider5_sample);
        xlMlList.addItemDecoration(xlMlList.new DividerItemDecoration(drawable));
        xlMlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request; a load-more that fails puts it back.
                pageNum++;
                getDmList(pageNum, false,true);
            }
        });
        mlAdapter.setOnItemClickListener(new MonitorListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonitorList data) {
                if (data!=null){
                    // Opens the detail screen with the tapped row's id; a null row is ignored.
                    DustMonitorActivity.startActivity(DustMonitorListActivity.this,data.id);
                }
            }
        });
        //点击空布局刷新
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list's own refresh, which leads back to onRefresh and so to
                // refresh().
                xlMlList.refresh();
            }
        });
        loadingLayout.showEmpty();

    }

    //获取监测列表
    private void getDmList(int pageNum, boolean isRefresh, boolean isShowLoadingDialog) {
        // Each page holds at most 15 rows, the same number checked below to decide whether more
        // pages exist.
        GetRequest<String> getRequest = OkGo.<String>get(Api.PRO_PROJECT_HJYG_GPS_LIST).tag(this)
                .params("projectId", projectId)
                .params("pageNum", pageNum)
                .params("pageSize", 15);

        getRequest.execute(new LoadingDialogCallback(DustMonitorListActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Stops whichever indicator started this request; a refresh also turns load-more
                // back on.
                if (isRefresh) {
                    xlMlList.refreshComplete();
                    xlMlList.setNoMore(false);
                } else {
                    xlMlList.loadMoreComplete();
                }
                MonitorListModel monitorListModel = null;
                // A body that fails to parse leaves the model null, which is then handled like a
                // failed response.
                try {
                    monitorListModel = FastJsonUtils.parseObject(response.body(), MonitorListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed load-more returns its page number, but only while pageNum still equals
                // the requested page. For example, onLoadMore moves 1 to 2, page 2 returns a
                // nonzero code, and pageNum drops back to 1. If a refresh has already reset
                // pageNum to 1, the stale page-2 failure leaves it alone.
                if (!isRefresh && (monitorListModel == null || monitorListModel.code != 0) && DustMonitorListActivity.this.pageNum == pageNum) DustMonitorListActivity.this.pageNum--;

                if (monitorListModel != null) {
                    if (monitorListModel.code == 0) {
                        // With no rows, the current list and loading state are left as they are.
                        if (monitorListModel.data != null && monitorListModel.data.dustList != null && monitorListModel.data.dustList.size() > 0) {
                            int size = monitorListModel.data.dustList.size();
                            if (isRefresh) {
                                // A refresh replaces earlier rows instead of appending to them.
                                mlList.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            mlList.addAll(monitorListModel.data.dustList);
                            // A short page ends paging: 15 rows keeps load-more on, while 7 rows,
                            // or any count other than 15, marks the list as having no more.
                            if (size != 15) {
                                xlMlList.setNoMore(true);
                            }
                            mlAdapter.setItems(mlList);
                        }
                    } else {
                        // A nonzero code is reported with the server's message, and the rows
                        // already shown are kept.
                        LastHcgjApplication.showCodeToast(DustMonitorListActivity.this, monitorListModel.code, monitorListModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    xlMlList.refreshComplete();
                } else {
                    xlMlList.loadMoreComplete();
                    // Same rollback rule as in onSuccess, applied to failed load-more requests.
                    if (DustMonitorListActivity.this.pageNum == pageNum) {
                        DustMonitorListActivity.this.pageNum--;
                    }
                }
                LastHcgjApplication.showResultToast(DustMonitorListActivity.this, response);
            }
        });
    }

    //刷新
    private void refresh() {
        // After this reset, the next load-more asks for page 2.
        pageNum = 1;
        getDmList(pageNum, true,true);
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
     * Puts extras under the same keys that onCreate reads back.
     */
    public static void startActivity(Context context,String projectName,String projectId){
        Intent intent = new Intent(context,DustMonitorListActivity.class);
        intent.putExtra("projectName",projectName);
        intent.putExtra("projectId",projectId);
        context.startActivity(intent);
    }
}
