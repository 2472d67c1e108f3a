/*
 * Shows a paged list of the workers for one project, taken from the projectId intent extra.
 * onCreate binds the views, sets up the recycler and starts a refresh. Refresh and load-more both
 * go through getLabourList, which asks for 15 rows per page and adds them to analysisWorkerList.
 * The pageNum field is shared by the load-more trigger and the response callbacks, which roll it
 * back when a load-more fails. The empty view stays up until a refresh returns at least one row.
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
import com.torremex.hccraftsman.emp.empadapter.LabourListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.AnalysisWorker;
import com.torremex.hccraftsman.emp.empmodel.AnalysisWorkerListModel;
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

public class LabourListActivity extends BaseActivity {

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
  @BindView(R.id.xl_labour_list)
  XRecyclerView xlLabourList;
  @BindView(R.id.loading_layout)
  LoadingLayout loadingLayout;
  /**
   * This is the page last asked for, counted from 1. refresh resets it and load-more advances it.
   */
  public int pageNum = 1;
  private List<AnalysisWorker> analysisWorkerList = new ArrayList<>();
  private LabourListAdapter llAdapter;
  private String projectId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.empactivity_labour_list);
    ButterKnife.bind(this);
    projectId = getIntent().getStringExtra("projectId");
    initView();
    refresh();
  }

  private void initView() {
    titleTv.setText("劳务工人今日出勤统计");
    llAdapter = new LabourListAdapter(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    xlLabourList.setLayoutManager(linearLayoutManager);
    OtherUtils.setXRecyclerViewAttr(xlLabourList);
    Drawable divider = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
    xlLabourList.addItemDecoration(xlLabourList.new DividerItemDecoration(divider));
    xlLabourList.setAdapter(llAdapter);
    // Pull-to-refresh starts again at page 1, and reaching the end of the list asks for the next
    // page.
    xlLabourList.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        refresh();
      }

      @Override
      public void onLoadMore() {
        // Incremented before the request and rolled back on error, so a failed load-more asks
        // for that page again on the next attempt.
        pageNum++;
        getLabourList(pageNum, false, true);
      }
    });
    llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, AnalysisWorker m) {
      }
    });
    loadingLayout.setEmptyClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        xlLabourList.refresh();
      }
    });
    // The empty state shows until the first refresh returns rows; onCreate calls refresh right
    // after initView.
    loadingLayout.showEmpty();
  }

  /**
   * isRefresh picks which recycler state to end and whether the rows are replaced or extended. The
   * pageNum parameter hides the field, so the field is reached as LabourListActivity.this.pageNum.
   */
  private void getLabourList(int pageNum, boolean isRefresh, boolean needLoadingDialog) {
    GetRequest request = OkGo.get(Api.NEW_WORKER_LIST)
        .tag(this)
        .params("projectId", projectId)
        .params("filterFlag", false)
        .params("pageNum", pageNum)
        .params("pageSize", 15);
    // Page size 15 must match the check below that decides when there are no more pages.
    request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        // The recycler spinner is stopped before parsing, so it ends even when the body cannot be
        // parsed.
        if(isRefresh) {
          xlLabourList.refreshComplete();
        } else {
          xlLabourList.loadMoreComplete();
        }
        AnalysisWorkerListModel model = null;
        try {
          // A parse failure leaves model null. No toast is shown for it, but the load-more
          // rollback below still applies.
          model = FastJsonUtils.parseObject(response.body(), AnalysisWorkerListModel.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The rollback runs only if the field still equals the page this call asked for. For
        // example, load-more moves 2 to 3 and fails, which gives back 2. If a refresh reset the
        // field to 1 in the meantime, 1 differs from 3 and the field is left alone.
        if (!isRefresh && (model == null || model.code != 0) && LabourListActivity.this.pageNum == pageNum) LabourListActivity.this.pageNum--;
        if (model != null) {
          if (model.code == 0) {
            // A success with no list returns without touching the rows or the empty view.
            if (model.data == null || model.data.list == null) {
              return;
            }
            int resultSize = model.data.list.size();

            if (isRefresh) {
              // A refresh replaces all rows, while load-more results are added after the rows
              // already there.
              analysisWorkerList.clear();
              if (resultSize == 0) {
                loadingLayout.showEmpty();
              } else {
                loadingLayout.showContent();
              }
            }
            analysisWorkerList.addAll(model.data.list);
            // A short page marks the end: 15 rows leave loading on, while 7 or 0 rows turn it off.
            // A last page of exactly 15 leaves it on, and the next load then returns 0 rows.
            if (resultSize != 15) {
              xlLabourList.setNoMore(true);
            }
            llAdapter.setItems(analysisWorkerList);
          } else {
            LastHcgjApplication.showCodeToast(LabourListActivity.this, model.code, model.msg);
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        if(isRefresh) {
          xlLabourList.refreshComplete();
        } else {
          xlLabourList.loadMoreComplete();
          // This is the same guarded rollback as on success. A failed refresh has nothing to undo,
          // because refresh always sets page 1.
          if (LabourListActivity.this.pageNum == pageNum) LabourListActivity.this.pageNum--;
        }
        LastHcgjApplication.showResultToast(LabourListActivity.this, response);
      }
    });
  }

  private void refresh() {
    // The page is reset to 1 before the request, so a later load-more goes on from page 2.
    pageNum = 1;
    getLabourList(pageNum, true, true);
  }

  @Override
  protected int setStatusBarColor() {
    return R.color.colorPrimary;
  }

  @OnClick(R.id.layout_back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_back:
        finish();
        break;
      default:
        break;
    }
  }

  public static void startActivity(Context context, String projectId) {
    Intent intent = new Intent(context, LabourListActivity.class);
    intent.putExtra("projectId", projectId);
    context.startActivity(intent);
  }
}
