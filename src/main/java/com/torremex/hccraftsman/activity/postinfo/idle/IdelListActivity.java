/*
 * Lists items page by page for the logged-in user. getTeamList sends a GET with the page number, a
 * page size of 15 and fixed checkStatus and type filters. On success it either replaces or extends
 * peList and gives the whole list to the adapter. pageNum is shared state: pull-to-refresh and
 * onResume reset it to 1, load-more raises it before requesting, and a failed load-more rolls it
 * back. Tapping an item opens IdelDetailActivity with its id, the floating button opens
 * PostInfoActivity, and the right header opens MyIdelListActivity.
 */
package com.torremex.hccraftsman.activity.postinfo.idle;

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
import com.torremex.hccraftsman.activity.postinfo.PostInfoActivity;
import com.torremex.hccraftsman.adapter.IdleListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.IdelListModel;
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

public class IdelListActivity extends BaseActivity {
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
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.floatbutton)
    ImageView floatbutton;

    /**
     * Holds every page loaded so far. It is cleared only when a refresh request succeeds with
     * data, and otherwise only grows.
     */
    private List<IdelListModel.DataBean.ListBean> peList = new ArrayList<>();
    private IdleListAdapter peojectAdapter;
    /**
     * The 1-based page that the last request asked for, or is asking for.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idellist);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("二手闲置");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("我的闲置");

        peojectAdapter = new IdleListAdapter(this);
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(peojectAdapter);
        xlPerList.setLoadingMoreEnabled(true);
        xlPerList.setPullRefreshEnabled(true);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());
        // Refresh reloads page 1 and replaces the list. Load-more asks for the next page and
        // appends it.
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request. If the request fails, onError puts
                // it back, so the next load-more asks for the same page again.
                pageNum++;
                getTeamList(pageNum, false, true);
            }
        });
        floatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostInfoActivity.startActivity(IdelListActivity.this, "2", null);
            }
        });
        peojectAdapter.setOnItemClickListener(new IdleListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IdelListModel.DataBean.ListBean data) {
                // Rows without data are ignored, so a null row never starts the detail screen.
                if (data != null) {
                    IdelDetailActivity.startActivity(IdelListActivity.this, data.getId());
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the empty view asks the list to refresh, which retries from page 1.
                xlPerList.refresh();
            }
        });
        // The empty view shows first. initData switches to content as soon as the first request is
        // sent, and the response then chooses empty or content from the returned size.
        loadingLayout.showEmpty();
    }

    private void initData() {
        getTeamList(pageNum, true, true);
        loadingLayout.showContent();
    }


    /**
     * Reloads page 1 every time the screen returns to the foreground, so changes made on other
     * screens appear. On first launch this runs right after initData's own request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshInfo();
    }

    public void refreshInfo() {
        //重新加载首页数据
        pageNum = 1;
        getTeamList(1, true, true);
    }

    /**
     * The pageNum parameter hides the field of the same name. isRefresh decides between clearing
     * and appending and which spinner to stop. Nothing is sent when the user is not logged in.
     */
    private void getTeamList(int pageNum, boolean isRefresh, boolean isShowLoadingText) {
        if (!Global.isLogin) {
            return;
        }
        // Every caller here passes true, so the loading text is always the standard request text.
        String loadingText = isShowLoadingText ? Constants.NET_REQUEST_TXT : "";
        OkGo.<String>get(Api.IDEL_LIST)
                .tag(this)
                .params("pageNum", pageNum)
                .params("userId", Global.netUserData.netUser.id)
                .params("token", Global.netUserData.token)
                .params("pageSize", 15)
                .params("checkStatus", "1")
                .params("type", "2")
                .execute(new LoadingDialogCallback(this, loadingText) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Spinners stop before parsing, so they end even if parsing later throws.
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                        }
                        try {
                            IdelListModel model = FastJsonUtils.parseObject(response.body(),
                                    IdelListModel.class);
                            // projects is null whenever the model or its data is missing. In that
                            // case the adapter is left untouched even for a refresh.
                            List<IdelListModel.DataBean.ListBean> projects =
                                    model != null && model.getData() != null ? model.getData().getList() : null;
                            if (model != null) {
                                if (model.getCode() == 0) {
                                    if (projects != null) {
                                        int size = projects.size();
                                        // A refresh clears the old rows before adding the new
                                        // ones. For example, a refresh returning 0 rows leaves an
                                        // empty list and shows the empty view.
                                        if (isRefresh) {
                                            peList.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        peList.addAll(projects);
//                                        不足一页（15条）时，已经没有更多的数据了
                                        if (size != 15) {
                                            xlPerList.setNoMore(true);
                                        }
                                        peojectAdapter.setItems(peList);
                                    }
                                } else {
                                    // A non-zero code shows a toast with the server's code and
                                    // message, and peList is left as it was.
                                    LastHcgjApplication.showCodeToast(IdelListActivity.this, model.getCode(), model.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                            // Restores from the parameter rather than the field. For example, if
                            // page 3 fails, pageNum goes back to 2 and the next load-more asks for
                            // page 3 again. Refresh failures change nothing, since the page is
                            // already 1.
                            IdelListActivity.this.pageNum = pageNum - 1;
                        }
                        LastHcgjApplication.showResultToast(IdelListActivity.this, response);
                    }
                });
    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The right header, labelled in initView, opens the current user's own list screen.
            case R.id.layout_right:
                MyIdelListActivity.startActivity(this);
                break;
        }
    }

    /**
     * Opens this list with no extras; the first page is loaded by onCreate and again by onResume.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IdelListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
