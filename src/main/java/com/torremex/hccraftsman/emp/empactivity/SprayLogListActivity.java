/*
 * Shows a paged list of operation records for the device whose serial arrives in the "sn" extra.
 * onCreate reads the serial, binds the views, sets up the XRecyclerView and requests the first
 * page. Pull-to-refresh resets pageNum to 1 and load-more increments it, and both then go through
 * doRequest. doRequest sends the page number with a fixed page size of 15. On failure it stops
 * whichever spinner that request started and undoes a failed load-more's page increment. pageNum
 * is the state shared between the list's loading callbacks and the request callbacks.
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
import com.torremex.hccraftsman.emp.empadapter.SprayLogListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.SprayLog;
import com.torremex.hccraftsman.emp.empmodel.SprayLogListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作记录
 */
public class SprayLogListActivity extends BaseActivity {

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
    @BindView(R.id.spray_log_recyclerview)
    XRecyclerView sprayLogRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Next page to request, starting at 1; only the loading listener and onError change it.
     */
    public int pageNum = 1;
    private SprayLogListAdapter sprayLogListAdapter;
    private SprayLogListModel sprayLogListModel;
    private String sn;
    public List<SprayLog> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_spray_log_list);
        // Read before the first request because doRequest sends it as the "mn" parameter; it is
        // null when the activity is started without the extra that startActivity below adds.
        sn = this.getIntent().getStringExtra("sn");
        // Must come after setContentView, because the binding looks views up in the window's decor
        // view; initView relies on the fields it fills.
        ButterKnife.bind(this);
        initView();
        doRequest(pageNum, true);
    }

    private void initView() {
        titleTv.setText("操作记录");

        sprayLogListAdapter = new SprayLogListAdapter(this);
        sprayLogRecyclerview.setAdapter(sprayLogListAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider3 = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // list instance.
        sprayLogRecyclerview.addItemDecoration(sprayLogRecyclerview.new DividerItemDecoration(divider3));
        sprayLogRecyclerview.setLayoutManager(layoutManager2);
        OtherUtils.setXRecyclerViewAttr(sprayLogRecyclerview);

        sprayLogRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page.
                pageNum = 1;
                doRequest(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // The page is bumped before the request and is rolled back in onError, so a failed
                // load-more asks for the same page again.
                pageNum += 1;
                doRequest(pageNum, false);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view asks the list to refresh, which leads back to onRefresh
                // above, so a retry follows the same path as pull-to-refresh.
                sprayLogRecyclerview.refresh();
            }
        });
        // The empty state is shown up front, before any response has arrived.
        loadingLayout.showEmpty();
    }

    private void doRequest(int pageNo, final boolean isRefresh) {
        // The request is tagged with this activity; mn, pageNo and pageSize make up the query, at
        // 15 records per page.
        OkGo.<String>get(Api.GET_SPRAY_LOG_LIST)
                .tag(this)
                .params("mn", sn)
                .params("pageNo", pageNo)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(SprayLogListActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // isRefresh records which spinner this request started, so only that one
                        // is stopped.
                        if (isRefresh) {
                            sprayLogRecyclerview.refreshComplete();
                        } else {
                            sprayLogRecyclerview.loadMoreComplete();
                            // Rolls back only while pageNum still equals the page this request
                            // asked for. Example: load-more asks for page 3 and fails, so pageNum
                            // goes from 3 to 2. If a refresh had already reset pageNum to 1, then
                            // 1 is not 3 and the reset is kept.
                            if (pageNum == pageNo) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(SprayLogListActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // layout_right is bound to this method too, but it reaches default and does nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the serial under the same "sn" key that onCreate reads.
     */
    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, SprayLogListActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }
}
