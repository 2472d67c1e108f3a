/*
 * Shows the current user's feedback entries as a paged list that supports pull to refresh and load
 * more, 15 entries per page. getModel requests one page: a refresh replaces the list and switches
 * the loading layout between its empty and content states, while load more appends. The shared
 * pageNum field tracks the last page asked for and is stepped back when a load-more fails. Tapping
 * an entry opens its detail screen, the right header button opens the add screen, and a "201"
 * event bus message reloads from the first page. The activity registers with the event bus in
 * onCreate and unregisters in onDestroy.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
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
import com.torremex.hccraftsman.adapter.FeedBackAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.FeedBackInFo;
import com.torremex.hccraftsman.model.FeedBackInFoModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackInFoActivity extends BaseActivity {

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

    /**
     * Accumulated entries across all loaded pages; it is handed to the adapter after every
     * successful reply.
     */
    private List<FeedBackInFo> list = new ArrayList<>();
    private FeedBackAdapter fbAdapter;
    /**
     * Number of the most recently requested page, starting at 1; the callbacks compare it with the
     * page they asked for before they roll it back.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_in_fo);
        ButterKnife.bind(this);
        // Registration is needed for onEventMainThread to receive messages, and onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        initView();

        // The first load counts as a refresh, so the loading layout later switches to its empty or
        // content state.
        getModel(pageNum, true, true);
    }


    private void initView() {
        titleTv.setText("意见反馈");
        rightTv.setText("添加");
        layoutRight.setVisibility(View.VISIBLE);
        fbAdapter = new FeedBackAdapter(this);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlList.setLayoutManager(llManager);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.divider5_sample)));
        xlList.setAdapter(fbAdapter);

        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, dropping what was loaded before once the
                // reply arrives.
                pageNum = 1;
                getModel(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is increased before the request and restored if the request fails, so
                // that page is asked for again on the next load-more.
                pageNum++;
                getModel(pageNum, false, false);
            }
        });

        fbAdapter.setOnItemClickListener(new FeedBackAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FeedBackInFo o) {
                if (o != null) {
                    // The tapped entry's id is what the detail screen uses to look the entry up.
                    FeedBackDetailActivity.startActivity(FeedBackInFoActivity.this, o.id);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list's refresh, which calls onRefresh above and reloads page 1.
                xlList.refresh();
            }
        });
        // The loading state stays until the first request completes and a callback switches it to
        // empty or content.
        loadingLayout.showLoading();
    }


    /**
     * The page number is passed in and captured by the callbacks, so they can tell whether the
     * shared pageNum has changed since this request was made.
     */
    private void getModel(final int pageNum, final boolean isRefresh, boolean showLoading) {
        if (!Global.isLogin) {
            return;
        }
        // Paging is by page number with a fixed size of 15, the same value later used to detect
        // the last page.
        OkGo.<String>get(Api.FEED_BACK_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The pull or load indicator is stopped first, whatever the reply
                        // contains.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }

                        FeedBackInFoModel modelResult = null;
                        try {
                            modelResult = FastJsonUtils.parseObject(response.body(), FeedBackInFoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more steps the page back. Example: load more moves pageNum
                        // from 1 to 2, the reply has a nonzero code, and pageNum returns to 1 so
                        // the next load-more asks for page 2 again. The equality check skips the
                        // rollback if a refresh has since reset pageNum.
                        if (!isRefresh && (modelResult == null || modelResult.code != 0) && FeedBackInFoActivity.this.pageNum == pageNum) FeedBackInFoActivity.this.pageNum--;
                        if (modelResult != null) {
                            if (modelResult.code == 0) {
                                if (modelResult.data != null) {
                                    int resSize = modelResult.data.size();
                                    // Only a refresh clears the list and decides between the empty
                                    // and content states; load-more just appends.
                                    if (isRefresh) {
                                        list.clear();
                                        if (resSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(modelResult.data);
                                    // A page shorter than 15 ends paging. Example: 15 entries keep
                                    // load-more enabled, while 7 entries (or 0) mark the end.
                                    if (resSize != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    fbAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(FeedBackInFoActivity.this, modelResult.code, modelResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error the refresh shows whatever list is already held, or
                        // the empty state if there is none.
                        if (isRefresh) {
                            xlList.refreshComplete();
                            if (list.isEmpty()) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                        } else {
                            xlList.loadMoreComplete();
                            // Same rollback as in onSuccess: the request's page is only undone
                            // while it is still the current one.
                            if (FeedBackInFoActivity.this.pageNum == pageNum) {
                                FeedBackInFoActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(FeedBackInFoActivity.this, response);
                    }
                });
    }


    /**
     * Delivered on the main thread, so the list and views can be updated directly; messages other
     * than "201" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("201".equals(event.getMsg())) {
            pageNum = 1;
            getModel(1, true, true);
        }
    }

    /**
     * Back closes the screen and the right header button opens the add screen.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                AddFeedBackActivity.startActivity(this);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FeedBackInFoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
