package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.MyInvitationAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.InvitationModel;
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

//职位邀请
public class JobInvitationActivity extends BaseActivity {
    /**
     * These fields are filled by the generated JobInvitationActivity_ViewBinding. They are valid
     * only between ButterKnife.bind and unbind.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * This is the next page to request, starting at 1. A load-more bumps it before the request and
     * undoes that if the request fails. For example, on page 3 a failure returns pageNum to 2, so
     * the next scroll asks for page 3 again.
     */
    private int pageNum = 1;
    private MyInvitationAdapter adapter;
    private List<InvitationModel.DataBean.NetRecruitListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_invitation);
        ButterKnife.bind(this);
        tvTitle.setText("职位邀请");
        llBack.setOnClickListener(v -> finish());
        adapter = new MyInvitationAdapter(this);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(adapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData(true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getData(false);
            }
        });
        adapter.setOnItemClickListener((view, bean) -> {
            if (bean != null) {
                JobCardActivity.startActivity(this, bean.getId(), "1");
            }
        });
        loadingLayout.setEmptyClickListener(v -> xlList.refresh());
        // The empty view stays up until a refresh returns at least one item. Tapping it triggers
        // refresh(), which resets pageNum to 1.
        loadingLayout.showEmpty();
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // Without a login there is no token or user id to send, so no request is made.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.JOB_INVITATION).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more state is ended before parsing, so it stops even
                        // when the body cannot be parsed.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        InvitationModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), InvitationModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only load-more rolls back pageNum. A refresh always requests page 1 and
                        // so needs no rollback.
                        if (!isRefresh && (model == null || model.getCode() != 0)) pageNum--;
                        if (model == null) {
                            return;
                        }
                        if (model.getCode() != 0) {
                            LastHcgjApplication.showCodeToast(JobInvitationActivity.this, model.getCode(), model.getMsg());
                        } else if (model.getData() != null && model.getData().getNetRecruitList() != null) {
                            int size = model.getData().getNetRecruitList().size();
                            if (isRefresh) {
                                // The old items are cleared only once a refresh has succeeded, so
                                // a failed refresh keeps the current list on screen.
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(model.getData().getNetRecruitList());
                            // Fewer items than the pageSize of 15 means the last page has been
                            // reached. This comparison must change whenever the pageSize param
                            // does.
                            if (size != 15) {
                                xlList.setNoMore(true);
                            }
                            // The same list instance is handed over each time, holding all pages
                            // loaded so far.
                            adapter.setItems(list);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            // This matches the rollback in onSuccess, so a network failure also
                            // lets the same page be retried.
                            pageNum--;
                        }
                        LastHcgjApplication.showResultToast(JobInvitationActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, JobInvitationActivity.class));
    }
}
