/*
 * Shows a paged, pull-to-refresh list of SafeManage records for one project, filtered by a status
 * that comes from the launch flag. onCreate reads the intent extras. initVew then maps the flag to
 * a title and a status and wires up the list, and refresh loads page 1. Later pages come from the
 * list's load-more callback. Both paths go through getTractList, which replaces the shared list on
 * refresh and appends to it otherwise. The public pageNum field tracks the last page requested.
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
import com.torremex.hccraftsman.emp.empadapter.SafeManageListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.SafeManage;
import com.torremex.hccraftsman.emp.empmodel.SafeManageListPageModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TrackTotalActivity extends BaseActivity {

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
    @BindView(R.id.xl_tt_list)
    XRecyclerView xlTtList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private SafeManageListAdapter safeManageListAdapter;
    /**
     * Backing list that is shared with the adapter through setItems. Refresh clears it and
     * load-more grows it, so it holds every page fetched since the last refresh.
     */
    private List<SafeManage> list = new ArrayList<>();

    /**
     * Page number of the most recent request. refresh resets it to 1, load-more raises it, and it
     * is lowered again when that page fails.
     */
    public int pageNum = 1;

    private String projectId;
    private int flag;
    private int type;
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_track_total);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        // Missing extras default to -1, which matches no branch in initVew.
        flag = getIntent().getIntExtra("flag", -1);
        type = getIntent().getIntExtra("type", -1);
        initVew();
        refresh();
    }

    private void initVew() {
        // Only flags 1, 2 and 3 are mapped. For any other flag, status stays null and the title
        // keeps whatever the layout sets. For example, flag 2 sends status "2" with every request.
        if (flag == 1) {
            titleTv.setText("未整改");
            status = "0";
        } else if (flag == 2) {
            titleTv.setText("逾期未整改");
            status = "2";
        } else if (flag == 3) {
            titleTv.setText("已整改");
            status = "1";
        }

        safeManageListAdapter = new SafeManageListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlTtList.setLayoutManager(manager);
        OtherUtils.setXRecyclerViewAttr(xlTtList);
        Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);//设置分割线图片
        //设置RecyclerView分割线
        xlTtList.addItemDecoration(xlTtList.new DividerItemDecoration(mDivider));
        xlTtList.setAdapter(safeManageListAdapter);

        xlTtList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number is incremented before the request and is rolled back if the
                // request fails, but not if it returns no data.
                pageNum++;
                getTractList(pageNum, false);
            }
        });

        // Tapping the empty view asks the list itself to refresh instead of calling refresh
        // directly, so the list's own refresh indicator is involved.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlTtList.refresh();
            }
        });
        // The empty view stays visible until a refresh returns rows and calls showContent.
        loadingLayout.showEmpty();
    }

    /**
     * The pageNum parameter shadows the field. The callbacks compare the two to tell whether the
     * field still points at this request's page.
     */
    private void getTractList(int pageNum, final boolean isRefresh) {
        OkGo.<String>get(Api.FIND_ATTENDANCE_TOTAL_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("type", type)
                .params("status", status)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(TrackTotalActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The header or footer indicator is stopped first, so it stops even when
                        // parsing fails or the server returns an error code.
                        if (isRefresh) {
                            xlTtList.refreshComplete();
                        } else {
                            xlTtList.loadMoreComplete();
                        }
                        SafeManageListPageModel safeManageListPageModel = null;
                        try {
                            safeManageListPageModel = FastJsonUtils.parseObject(response.body(), SafeManageListPageModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Undoes the load-more increment when the body cannot be parsed or the
                        // code is non-zero, but only if the field still equals this request's
                        // page. Example: load-more raises pageNum to 2 and the reply has code 1,
                        // so pageNum falls back to 1. If a refresh had reset it to 1 meanwhile, 1
                        // is not 2 and nothing is lowered.
                        if (!isRefresh && (safeManageListPageModel == null || safeManageListPageModel.code != 0) && TrackTotalActivity.this.pageNum == pageNum) TrackTotalActivity.this.pageNum--;
                        if (safeManageListPageModel != null) {
                            if (safeManageListPageModel.code == 0) {
                                if (safeManageListPageModel.data != null) {
                                    int len = safeManageListPageModel.data.list.size();
                                    // Only a refresh clears the list and switches between the
                                    // empty and content views. A load-more page with no rows
                                    // appends nothing and leaves the current view unchanged.
                                    if (isRefresh) {
                                        list.clear();
                                        if (len == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(safeManageListPageModel.data.list);
                                    // The whole accumulated list is handed to the adapter again,
                                    // not just the new page.
                                    safeManageListAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TrackTotalActivity.this, safeManageListPageModel.code, safeManageListPageModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlTtList.refreshComplete();
                        } else {
                            xlTtList.loadMoreComplete();
                            // Same guarded rollback as in onSuccess, so a failed page is requested
                            // again with the same number on the next load-more.
                            if (TrackTotalActivity.this.pageNum == pageNum) TrackTotalActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(TrackTotalActivity.this, response);
                    }
                });
    }

    private void refresh() {
        // Resetting to 1 before the request means the next load-more asks for page 2.
        pageNum = 1;
        getTractList(pageNum, true);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Launch helper. flag picks the title and the status filter, and type is sent unchanged as a
     * query parameter.
     */
    public static void startActivity(Context context, String projectId, int flag, int type) {
        Intent intent = new Intent(context, TrackTotalActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("flag", flag);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
