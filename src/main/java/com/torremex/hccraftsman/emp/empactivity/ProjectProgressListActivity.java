/*
 * Lists the construction-progress records of one module and opens the detail screen for a tapped
 * record. onCreate reads the "moduleId" extra, binds the views, sets up the list in initView and
 * calls doRequest. Pull-to-refresh and a tap on the empty view both reach doRequest again. A
 * successful response with at least one record switches loadingLayout from its empty state to the
 * list and hands the records to projectProgressListAdapter. Item clicks on that adapter start
 * ProjectProgressDetailActivity with the record's id.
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
import com.torremex.hccraftsman.emp.empadapter.ProjectProgressListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgress;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgressListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 施工进度
 */
public class ProjectProgressListActivity extends BaseActivity {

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
    @BindView(R.id.progress_recyclerview)
    XRecyclerView progressRecyclerview;

    private ProjectProgressListAdapter projectProgressListAdapter;

    /**
     * Module whose records are listed; it is sent as the "moduleId" query parameter, and doRequest
     * does nothing while it is empty.
     */
    private String moduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.empactivity_project_progress_list);
        moduleId = getIntent().getStringExtra("moduleId");
        // Must follow setContentView, since binding searches the views that layout created.
        ButterKnife.bind(this);
        initView();
        // Called after initView so the adapter and the loading layout exist when the response
        // arrives.
        doRequest();
    }

    private void initView() {
        titleTv.setText("施工进度");
        projectProgressListAdapter = new ProjectProgressListAdapter(this);
        progressRecyclerview.setAdapter(projectProgressListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        // The divider decoration is an inner class of XRecyclerView, hence the
        // progressRecyclerview.new form; it draws the empdivider_sample drawable between rows.
        progressRecyclerview.addItemDecoration(progressRecyclerview.new DividerItemDecoration(divider));
        progressRecyclerview.setLayoutManager(linearLayoutManager);

        // Shared XRecyclerView settings are applied first, then load-more is switched off. The
        // request carries no page parameter, so pull-to-refresh is the only reload.
        OtherUtils.setXRecyclerViewAttr(progressRecyclerview);
        progressRecyclerview.setLoadingMoreEnabled(false);
        progressRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            // Left empty, since loading more is disabled above.
            @Override
            public void onLoadMore() {

            }
        });
        projectProgressListAdapter.setOnItemClickListener(new ProjectProgressListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectProgress projectProgress) {
                // A null item is ignored; otherwise its id becomes the detail screen's progressId.
                if (projectProgress != null) {
                    ProjectProgressDetailActivity.startActivity(ProjectProgressListActivity.this, projectProgress.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the XRecyclerView refresh, which calls onRefresh above and so re-runs
                // doRequest.
                progressRecyclerview.refresh();
            }
        });
        // The screen starts in the empty state; only a successful, non-empty response replaces it
        // with the list.
        loadingLayout.showEmpty();
    }

    //网络请求
    private void doRequest() {
        // With no module id no request is made, and the empty view stays.
        if (Utils.isEmpty(moduleId)) return;
        OkGo.<String>get(Api.GET_PROJECT_PROGRESS_LIST).tag(this)
                .params("moduleId", moduleId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is stopped before parsing, so it ends even when
                        // the body cannot be parsed.
                        progressRecyclerview.refreshComplete();
                        ProjectProgressListModel projectProgressListModel = null;
                        try {
                            projectProgressListModel = FastJsonUtils.parseObject(response.body(), ProjectProgressListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparseable body ends here with only the logged stack trace.
                        if (projectProgressListModel == null) return;
                        // A non-zero code shows no message here. A successful response with a null
                        // or empty list also changes nothing, so the screen keeps what it showed
                        // before.
                        if (projectProgressListModel.code == 0) {
                            if (projectProgressListModel.data != null
                                    && projectProgressListModel.data.projectProgressList != null
                                    && projectProgressListModel.data.projectProgressList.size() > 0) {
                                loadingLayout.showContent();
                                projectProgressListAdapter.setItems(projectProgressListModel.data.projectProgressList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // As in onSuccess, the indicator stops before the error toast is shown.
                        progressRecyclerview.refreshComplete();
                        LastHcgjApplication.showResultToast(ProjectProgressListActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Only the back area has a case, which closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Helper that opens this screen for one module by putting its id in the "moduleId" extra.
     */
    public static void startActivity(Context context, String moduleId) {
        Intent intent = new Intent(context, ProjectProgressListActivity.class);
        intent.putExtra("moduleId", moduleId);
        context.startActivity(intent);
    }

}
