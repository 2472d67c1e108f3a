/*
 * Shows a paged, pull-to-refresh list of the user's training records. The launch extra mType picks
 * both the title and the endpoint: 1 gives study hours and SUBJECT_TRAIN_SCORE, 2 gives the points
 * list and SCORE_RECORD. onCreate binds the views, initView sets up the list and its refresh and
 * load-more listener, and then the first page is fetched. getTsList sends userId, pageNum and a
 * fixed page size of 15. Its callback replaces the rows on refresh or appends them on load more,
 * and steps the shared page counter back when a load more fails.
 */
package com.torremex.hccraftsman.activity.training;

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

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.TrainingScoreAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.TrainingScore;
import com.torremex.hccraftsman.model.TrainingScoreModel;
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

public class TrainingScoreActivity extends BaseActivity {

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
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    //页码
    public int pageNum = 1;
    //请求接口类型
    private int mType;
    //积分列表
    private List<TrainingScore> tsList = new ArrayList<>();
    //积分列表适配器
    private TrainingScoreAdapter tsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_score);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is missing, which matches neither branch in initView or
        // getTsList.
        mType = getIntent().getIntExtra("mType", -1);
        initView();

        getTsList(pageNum, true);

    }

    private void initView() {
        if (mType == 1) {
            titleTv.setText("学时");
        } else if (mType == 2) {
            titleTv.setText("积分列表");
        }

        tsAdapter = new TrainingScoreAdapter(this);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(tsAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getTsList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request so that getTsList asks for the next
                // page; a failed request lowers it again in the callback.
                pageNum++;
                getTsList(pageNum, false);
            }
        });

        tsAdapter.setOnItemClickListener(new TrainingScoreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TrainingScore trainingScore) {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        // The screen starts in the empty state. A refresh that returns items switches it to
        // content, and tapping the empty view calls xlList.refresh(), which runs onRefresh.
        loadingLayout.showEmpty();
    }

    /**
     * The pageNum parameter is the page this request asks for, and it shadows the field. The
     * callbacks compare the two to tell whether the counter has moved since the request was sent.
     */
    private void getTsList(int pageNum, boolean isRefresh) {
        String url = "";
        if (mType == 1) {
            url = Api.SUBJECT_TRAIN_SCORE;
        } else if (mType == 2) {
            url = Api.SCORE_RECORD;
        }
        // For any mType other than 1 or 2 the url stays as the empty string it was set to.
        OkGo.<String>get(url).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The header or footer spinner is stopped first, before the body is
                        // parsed, so it stops even when parsing fails.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        TrainingScoreModel tsModel = null;
                        try {
                            tsModel = FastJsonUtils.parseObject(response.body(), TrainingScoreModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // On a failed load more (body not parsed or a nonzero code), the counter
                        // goes back one step only if no later request has changed it. Example:
                        // load more asks for page 3 with the field at 3, and the server returns an
                        // error code; the field drops to 2, so the next load more asks for page 3
                        // again.
                        if (!isRefresh && (tsModel == null || tsModel.code != 0) && TrainingScoreActivity.this.pageNum == pageNum) TrainingScoreActivity.this.pageNum--;
                        if (tsModel != null) {
                            if (tsModel.code == 0) {
                                if (tsModel.data != null) {
                                    int size = tsModel.data.size();
                                    if (isRefresh) {
                                        // A refresh drops the old rows before adding the new page.
                                        // The empty or content state is set only here, so pages
                                        // added by load more never change it.
                                        tsList.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }

                                    tsList.addAll(tsModel.data);
                                    // A page shorter than the requested 15 marks the end. For
                                    // example, 15 items keep load more enabled, while 7 or 0 items
                                    // turn it off.
                                    if (size != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    // The adapter always gets the whole accumulated list, not just
                                    // the page that arrived.
                                    tsAdapter.setItems(tsList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TrainingScoreActivity.this, tsModel.code, tsModel.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            // Uses the same guard as onSuccess. A failed refresh leaves the
                            // counter at 1.
                            if (TrainingScoreActivity.this.pageNum == pageNum) {
                                TrainingScoreActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(TrainingScoreActivity.this, response);
                    }
                });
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
     * Entry point for other screens; mType is stored under the same "mType" key that onCreate
     * reads.
     */
    public static void startActivity(Context context, int mType) {
        Intent intent = new Intent(context, TrainingScoreActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
