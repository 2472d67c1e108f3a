/*
 * Shows one project's labor wage summary and a list of wage rows. onCreate reads projectId from
 * the Intent, binds the views, and makes a single request to GET_MANAGE_PROJECT_WAGES that sends
 * the id under the key porId. A successful response fills three summary text views from its
 * sysSupervise part and appends its list to meList for ProjectWagesAdapter. Tapping a row opens
 * ProjectWagesDetailActivity with that row's id. The list's refresh and load-more listeners only
 * change pageNum.
 */
package com.torremex.hccraftsman.activity.device;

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

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ProjectWagesAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.ProjectWageModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ProjectWagesActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate assigns these, and that call must follow setContentView.
     */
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
    public int pageNum = 1;
    @BindView(R.id.xl_monitor_list)
    XRecyclerView xlMonitorList;
    private ProjectWagesAdapter peojectWagesAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_bfj)
    TextView tvBfj;
    @BindView(R.id.tv_personnum)
    TextView tvPersonnum;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private String projectId;

    /**
     * Rows are only ever appended here. getInfo runs once from onCreate, so this holds that single
     * response's list.
     */
    private List<ProjectWageModel.DataBean.ListBean> meList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the caller did not put the extra; it is sent as porId either way.
        projectId = getIntent().getStringExtra("projectId");
        setContentView(R.layout.activity_project_wages);
        ButterKnife.bind(this);
        initView();
        getInfo();
    }


    private void initView() {
        titleTv.setText("劳务工资");
        peojectWagesAdapter = new ProjectWagesAdapter(this);
        xlMonitorList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlMonitorList.setAdapter(peojectWagesAdapter);
        OtherUtils.setXRecyclerViewAttr(xlMonitorList);
        xlMonitorList.setItemAnimator(new DefaultItemAnimator());
        xlMonitorList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
            }

            @Override
            public void onLoadMore() {
                pageNum = pageNum + 1;
            }
        });
        // Null rows are ignored. The id is turned into text with + "" to fit the String parameter
        // of the detail starter.
        peojectWagesAdapter.setOnItemClickListener(new ProjectWagesAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectWageModel.DataBean.ListBean item) {
                if (item != null) {
                    ProjectWagesDetailActivity.startActivity(ProjectWagesActivity.this, item.getId() + "");
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the onRefresh listener above, which resets pageNum.
                xlMonitorList.refresh();
            }
        });
        // The empty view stays until a response with a non-null list arrives.
        loadingLayout.showEmpty();

    }

    private void getInfo() {
        // Tagging the request with the activity lets OkGo cancel it by tag.
        OkGo.<String>get(Api.GET_MANAGE_PROJECT_WAGES)
                .tag(this)
                .params("porId", projectId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectWageModel json = null;
                        // A parse failure is only logged; json stays null and nothing on screen
                        // changes.
                        try {
                            json = FastJsonUtils.parseObject(response.body(), ProjectWageModel.class);
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                        // Only code 0 with non-null data updates the screen.
                        if (json != null && json.getCode() == 0) {
                            if (json.getData() != null) {
                                ProjectWageModel.DataBean.SysSuperviseBean sysSupervise = json.getData().getSysSupervise();
                                // The summary and the list are checked separately, so either one
                                // can be shown without the other.
                                if (sysSupervise != null) {
                                    // Each value is converted to text with + "" before setText.
                                    tvBfj.setText(sysSupervise.getBalance() + "");
                                    tvPersonnum.setText(sysSupervise.getCount() + "");
                                    tvTotal.setText(sysSupervise.getTransferOutAmount() + "");
                                }
                                if (json.getData().getList() != null) {
                                    meList.addAll(json.getData().getList());
                                    peojectWagesAdapter.setItems(meList);
                                    // Content is shown whenever a list arrives, including an empty
                                    // one.
                                    loadingLayout.showContent();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request gets only the base callback's handling.
                        super.onError(response);
                    }
                });

    }

    /**
     * Only the back button is wired here, so the switch has one case.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * The key must be projectId to match what onCreate reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectWagesActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
