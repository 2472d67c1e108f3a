/*
 * Shows the signed-in user's followed entries as a paged list. onResume and pull-to-refresh load
 * page 1 and rebuild the list, while load-more requests the next page and appends it. All three go
 * through getFollowData, which sends the user id and token with 15 rows per page. The shared
 * pageNum field tracks the last page asked for and is stepped back when a load-more fails. Tapping
 * a row opens a job card or a personnel detail screen, chosen by the "flag" extra passed to
 * startActivity.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.activity.findJob.PersonnelDetailActivity;
import com.torremex.hccraftsman.adapter.FollowAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.FollowEntity;
import com.torremex.hccraftsman.model.FollowModel;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.xl_follow_list)
    XRecyclerView xlFollowList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private FollowAdapter followAdapter;
    /**
     * Rows gathered across pages; cleared on every successful refresh and handed whole to the
     * adapter after each change.
     */
    private List<FollowEntity> aiList = new ArrayList<>();
    /**
     * Page last requested. Each request carries its own copy as a parameter, and the success
     * callback steps this field back only if it still equals the page that request asked for.
     */
    public int pageNum = 1;
    /**
     * Read once in onCreate; it is -1 when the extra is absent, and row taps then do nothing.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra("flag", -1);
        initView();
    }

    private void initView() {
        titleTv.setText("我的关注");
        followAdapter = new FollowAdapter(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlFollowList.addItemDecoration(xlFollowList.new DividerItemDecoration(drawable));
        xlFollowList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlFollowList.setAdapter(followAdapter);
        OtherUtils.setXRecyclerViewAttr(xlFollowList);
        xlFollowList.setItemAnimator(new DefaultItemAnimator());

        xlFollowList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getFollowData(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getFollowData(pageNum, false, true);
            }
        });
        followAdapter.setOnItemClickListener(new FollowAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FollowEntity data) {
                if (data != null) {
                    // Flag 1 opens the job card for the entity's id with "2" as the second
                    // argument; flag 2 opens the personnel detail for its userId.
                    if (flag == 1) {
                        JobCardActivity.startActivity(FollowActivity.this, data.id,"2");
                    }else if (flag == 2) {
                        PersonnelDetailActivity.startActivity(FollowActivity.this, data.userId);
                    }

                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the empty view calls the list's refresh, which lands in onRefresh
                // and reloads page 1.
                xlFollowList.refresh();
            }
        });
        loadingLayout.showEmpty();

    }

    /**
     * Reloads each time the screen resumes, so changes made on a detail screen show on return. It
     * restarts at page 1 with isRefresh true, so the list is rebuilt from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getFollowData(pageNum, true, true);
    }

    private void getFollowData(final int pageNum, final boolean isRefresh, final boolean isShowDialog) {

        // Does nothing when no user is logged in, since the request needs the user's id and token.
        if (!Global.isLogin)
            return;
        // An empty message is passed when no dialog is wanted; every call in this class passes
        // true.
        String message = "";
        if (isShowDialog)
            message = Constants.NET_REQUEST_TXT;
        final String finalMessage = message;
        GetRequest<String> request = OkGo.<String>get(Api.FIND_MY_FOLLOW)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("token", Global.netUserData.token)
                .params("pageNum", pageNum)
                .params("pageSize", 15);
        request.execute(new LoadingDialogCallback(this, finalMessage) {
            @Override
            public void onSuccess(Response<String> response) {
                if (isRefresh)
                    xlFollowList.refreshComplete();
                else
                    xlFollowList.loadMoreComplete();

                FollowModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), FollowModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When a load-more gets an unparseable body or a non-zero code, the page counter
                // is stepped back unless a later request has moved it. The next load-more then
                // asks for the same page again: asking for page 3 and failing leaves pageNum at 2,
                // and the next scroll asks for page 3 once more.
                if (!isRefresh && (model == null || model.code != 0) && FollowActivity.this.pageNum == pageNum) FollowActivity.this.pageNum--;
                if (model != null) {
                    if (model.code == 0) {

                        if (model.data != null && model.data.size() > 0) {
                            int size = model.data.size();

                            if (isRefresh) {
                                aiList.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }

                            }
                            aiList.addAll(model.data);
                            // A page with fewer than 15 rows is the last one, so load-more is
                            // turned off; pages of 15, 15 and 7 rows stop after the third.
                            if (size != 15) {
                                xlFollowList.setNoMore(true);
                            }
                            followAdapter.setItems(aiList);
                        } else if (isRefresh) {
                            aiList.clear();
                            followAdapter.setItems(aiList);
                            loadingLayout.showEmpty();
                        } else {
                            xlFollowList.setNoMore(true);
                        }
                    } else {
                        // Any non-zero code shows a toast built from the code and message and
                        // leaves the list as it was.
                        LastHcgjApplication.showCodeToast(FollowActivity.this, model.code, model.msg);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh)
                    xlFollowList.refreshComplete();
                else {
                    xlFollowList.loadMoreComplete();
                    // A failed load-more always steps the counter back, so the same page is tried
                    // again on the next scroll.
                    FollowActivity.this.pageNum--;
                }
                LastHcgjApplication.showResultToast(FollowActivity.this, response);
            }
        });

    }


    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }


    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * The flag decides where a row tap goes: 1 for the job card, 2 for the personnel detail.
     */
    public static void startActivity(Context context, int flag) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }
}
