package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.AnalysisMemberListAdapter;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.AnalysisProjectEntity;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;

import java.util.ArrayList;
import java.util.List;

/** 实名制统计: attendance counts of the projects, filtered by a keyword or a project of the drawer. */
public class AnalysisMemberActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.member_recyclerview)
    XRecyclerView memberRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.linear_drawer)
    LinearLayout linear_drawer;
    @BindView(R.id.tv_prijectName)
    TextView tv_prijectName;
    @BindView(R.id.title_tv)
    TextView title_tv;

    private AnalysisMemberListAdapter adapter;
    private List<AnalysisProjectEntity.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private String typeFlag, areaFlag, projectId, projectName;
    private int pageNum = 1;

    /**
     * Any of the four values may be null; an empty project name is shown as all projects.
     */
    public static void startActivity(Context context, String typeFlag, String areaFlag, String projectId, String projectName) {
        Intent intent = new Intent(context, AnalysisMemberActivity.class);
        intent.putExtra("typeFlag", typeFlag);
        intent.putExtra("areaFlag", areaFlag);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_analysis_member);
        ButterKnife.bind(this);
        typeFlag = getIntent().getStringExtra("typeFlag");
        areaFlag = getIntent().getStringExtra("areaFlag");
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        title_tv.setText("实名制统计");
        tv_prijectName.setText(TextUtils.isEmpty(projectName) ? "全部项目" : projectName);
        adapter = new AnalysisMemberListAdapter(this);
        memberRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        memberRecyclerview.setAdapter(adapter);
        OtherUtils.setXRecyclerViewAttr(memberRecyclerview);
        // Pull-to-refresh restarts at page 1. Load-more asks for the next page and relies on the
        // request handlers to step back on failure.
        memberRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                doRequest();
            }
        });
        // Tapping the empty view goes through refresh, so it also resets to page 1.
        loadingLayout.setEmptyClickListener(v -> memberRecyclerview.refresh());
        doRequest();
    }

    /**
     * Reads the keyword at request time, so load-more pages use whatever is in the field now.
     * Without a login no request is sent.
     */
    private void doRequest() {
        if (Global.login() == null) {
            return;
        }
        OkGo.<String>get(Api.GET_LABOR_MEMBER_STATISTICS_COUNT_LIST)
                .tag(this)
                .params("entId", Global.login().entId)
                .params("projectId", projectId)
                .params("typeFlag", typeFlag)
                .params("areaFlag", areaFlag)
                .params("name", keywordEt.getText().toString().trim())
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both spinners are stopped whichever kind of load this was, since only
                        // one is running.
                        memberRecyclerview.refreshComplete();
                        memberRecyclerview.loadMoreComplete();
                        AnalysisProjectEntity model = null;
                        // Unparseable bodies are treated like a missing list below.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), AnalysisProjectEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // With no list, page 1 shows the empty state. A later page is rolled back
                        // so the next load-more asks for the same page again; for example, a
                        // failed page 3 leaves pageNum at 2.
                        if (model == null || model.data == null || model.data.pageInfo == null || model.data.pageInfo.list == null) {
                            if (pageNum == 1) {
                                loadingLayout.showEmpty();
                            }
                            if (pageNum > 1) pageNum--;
                            return;
                        }
                        // Only page 1 replaces the rows; later pages are appended.
                        if (pageNum == 1) {
                            list.clear();
                        }
                        list.addAll(model.data.pageInfo.list);
                        // A short page means the last one: 7 rows on page 2 stops load-more. A
                        // full page of exactly 10 allows one more request, which may come back
                        // empty.
                        memberRecyclerview.setNoMore(model.data.pageInfo.list.size() < 10);
                        adapter.setItems(list);
                        if (list.isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        memberRecyclerview.refreshComplete();
                        memberRecyclerview.loadMoreComplete();
                        // Undo the increment from load-more so a failed page is retried instead of
                        // skipped.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        LastHcgjApplication.showResultToast(AnalysisMemberActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.linear_drawer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The search button restarts paging with the current keyword; the old rows stay until
            // page 1 arrives.
            case R.id.layout_right:
                pageNum = 1;
                doRequest();
                break;
            // The project tree lives in the right-hand drawer.
            case R.id.linear_drawer:
                drawerlayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }
}
