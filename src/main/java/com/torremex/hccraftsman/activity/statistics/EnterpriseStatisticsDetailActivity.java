/*
 * Shows one enterprise's detail page: a header of summary fields filled by one request and a paged
 * list of projects it takes part in, filled by another. The id and name come from Intent extras
 * written by startActivity, and the name is shown at once. Each other header field is overwritten
 * only when the response holds a non-empty value. For the project list, refresh resets pageNum to
 * 1 and load-more raises it, while getJoinProject appends each page to esdpList. A load-more that
 * fails or returns unusable data rolls pageNum back, but only if no newer request has changed it.
 * Tapping a project opens EnterpriseStatisticsClassActivity with that project's entId.
 */
package com.torremex.hccraftsman.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.EnterpriseStatisticsDetailProjectAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnterpriseStatisticsDetailModel;
import com.torremex.hccraftsman.model.EnterpriseStatisticsDetailProject;
import com.torremex.hccraftsman.model.EnterpriseStatisticsDetailProjectModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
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
 * 项目-企业实名制数据统计企业详情
 */

public class EnterpriseStatisticsDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_esd_project_name)
    TextView tvEsdProjectName;
    @BindView(R.id.tv_esd_nature)
    TextView tvEsdNature;
    @BindView(R.id.tv_esd_code)
    TextView tvEsdCode;
    @BindView(R.id.tv_esd_level)
    TextView tvEsdLevel;
    @BindView(R.id.tv_esd_build)
    TextView tvEsdBuild;
    @BindView(R.id.tv_esd_name)
    TextView tvEsdName;
    @BindView(R.id.tv_esd_phone)
    TextView tvEsdPhone;
    @BindView(R.id.tv_esd_adress)
    TextView tvEsdAdress;
    @BindView(R.id.tv_esd_info)
    TextView tvEsdInfo;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Receives the full esdpList after each successful page.
     */
    private EnterpriseStatisticsDetailProjectAdapter esdpAdapter;
    /**
     * Projects loaded since the last refresh, in page order.
     */
    private List<EnterpriseStatisticsDetailProject> esdpList = new ArrayList<>();
    /**
     * 每页请求条数
     */
    private int pageSize = 15;
    /**
     * Page of the last project request; reset by refresh, raised before each load-more and
     * rolled back when that load-more fails.
     */
    public int pageNum = 1;

    private String enterpriseId;
    private String enterpriseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_statistics_detail);
        ButterKnife.bind(this);

        initData();
        initView();

        // The header request and the first list request are sent together, and neither waits for
        // the other.
        getEnterpriseInFo();

        // Sent as a refresh with page 1, so it clears the list and chooses between the empty and
        // content states.
        getJoinProject(pageNum, true, true);

    }

    private void initData() {
        Intent intent = getIntent();
        enterpriseId = intent.getStringExtra("enterpriseId");
        enterpriseName = intent.getStringExtra("enterpriseName");
    }

    @Override
    protected boolean isImageTitleBar() {
        // Inverts BaseActivity's default for this flag, as does fitsSystemWindows below; the
        // layout draws its own Toolbar.
        return !super.isImageTitleBar();
    }

    @Override
    protected boolean fitsSystemWindows() {
        return !super.fitsSystemWindows();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Taken from the Intent rather than the header response, so it appears before any request
        // returns.
        tvEsdProjectName.setText(enterpriseName);

        esdpAdapter = new EnterpriseStatisticsDetailProjectAdapter(this);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(esdpAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getJoinProject(pageNum, false,true);
            }
        });
        esdpAdapter.setOnItemClickListener(new EnterpriseStatisticsDetailProjectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseStatisticsDetailProject esdp) {
                // The project's entId is passed as the enterpriseId of the next screen.
                if (esdp != null) {
                    //跳转二级页面
                    EnterpriseStatisticsClassActivity.startActivity(EnterpriseStatisticsDetailActivity.this, esdp.entId);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        // Empty until a refresh returns at least one project.
        loadingLayout.showEmpty();
    }


    //获取企业概述
    private void getEnterpriseInFo() {
        GetRequest<String> request = OkGo.<String>get(Api.NEW_ENTERPRISE_STATISTICS_DETAIL)
                .tag(this)
                .params("id", enterpriseId);

        request.execute(new LoadingDialogCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {

                EnterpriseStatisticsDetailModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), EnterpriseStatisticsDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model == null) {
                    return;
                }
                // A non-zero code leaves the header unchanged and shows no message.
                if (model.code == 0) {
                    if (model.data == null) {
                        return;
                    }

                    // TextUtils.isEmpty treats null and "" alike, so missing fields keep whatever
                    // text the layout already has.
                    if (!TextUtils.isEmpty(model.data.builingNatureName)) {
                        tvEsdNature.setText(model.data.builingNatureName);
                    }

                    if (!TextUtils.isEmpty(model.data.creditCode)) {
                        tvEsdCode.setText(model.data.creditCode);
                    }
                    if (!TextUtils.isEmpty(model.data.aptitudeLevelName)) {
                        tvEsdLevel.setText(model.data.aptitudeLevelName);
                    }

                    if (!TextUtils.isEmpty(model.data.aptitudeName)) {
                        tvEsdBuild.setText(model.data.aptitudeName);
                    }

                    if (!TextUtils.isEmpty(model.data.contacts)) {
                        tvEsdName.setText(model.data.contacts);
                    }

                    if (!TextUtils.isEmpty(model.data.corPhone)) {
                        tvEsdPhone.setText(model.data.corPhone);
                    }
                    if (!TextUtils.isEmpty(model.data.address)) {
                        tvEsdAdress.setText(model.data.address);
                    }
                    if (!TextUtils.isEmpty(model.data.intro)) {
                        tvEsdInfo.setText(model.data.intro);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(EnterpriseStatisticsDetailActivity.this, response);
            }
        });
    }

    //获取参建项目列表请求
    private void getJoinProject(final int pageNum, final boolean isRefresh, boolean isShow) {
        GetRequest<String> request = OkGo.<String>get(Api.NEW_ENTERPRISE_STATISTICS_DETAIL_JOIN_PROJECT_LIST)
                .tag(this)
                .params("entId", enterpriseId)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize);

        request.execute(new LoadingDialogCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {

                // Stops the indicator before parsing so it ends even when the body is unusable.
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }

                EnterpriseStatisticsDetailProjectModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), EnterpriseStatisticsDetailProjectModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, if onLoadMore raised the field from 2 to 3 and page 3 fails to
                // parse or returns a non-zero code, the field goes back to 2. If a refresh had
                // already reset it to 1, then 1 is not 3 and nothing changes.
                if (!isRefresh && (model == null || model.code != 0) && EnterpriseStatisticsDetailActivity.this.pageNum == pageNum) EnterpriseStatisticsDetailActivity.this.pageNum--;
                if (model == null) {
                    return;
                }
                if (model.code == 0) {
                    if (model.data == null || model.data.list == null) {
                        return;
                    }
                    int len = model.data.list.size();

                    // Only a refresh clears the list and picks the empty or content state;
                    // load-more pages just append.
                    if (isRefresh) {
                        esdpList.clear();
                        if (len == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                    esdpList.addAll(model.data.list);
                    // With pageSize 15, a page of 15 leaves load-more on, while 7 items turn it
                    // off.
                    if (len != pageSize) {
                        xlList.setNoMore(true);
                    }

                    esdpAdapter.setItems(esdpList);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                    // Same guard as in onSuccess: the field is rolled back only when no later
                    // refresh or load-more has already changed it.
                    if (EnterpriseStatisticsDetailActivity.this.pageNum == pageNum) {
                        EnterpriseStatisticsDetailActivity.this.pageNum--;
                    }
                }
                LastHcgjApplication.showResultToast(EnterpriseStatisticsDetailActivity.this, response);
            }
        });
    }

    private void refresh() {
        pageNum = 1;
        getJoinProject(pageNum, true, true);
    }

    /**
     * The two extra keys must match those read in initData.
     */
    public static void startActivity(Context context, String enterpriseId, String enterpriseName) {
        Intent intent = new Intent(context, EnterpriseStatisticsDetailActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("enterpriseName", enterpriseName);
        context.startActivity(intent);
    }
}
