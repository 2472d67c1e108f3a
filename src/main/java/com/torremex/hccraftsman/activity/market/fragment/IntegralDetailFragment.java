/*
 * Shows one tab of a paged points-history list. It fetches pages from the server into an
 * XRecyclerView and switches a LoadingLayout between its empty and content states. The first load
 * is lazy: a Handler message triggers the initial request at most once per instance. That message
 * is posted from onCreateView on first creation for the matching tab, or later by a caller of
 * sendMessage. Pull-to-refresh, refreshInfo and an EventBus "901" message all reset paging to page
 * 1, while load-more advances pageNum and rolls it back when that page fails. Every response
 * appends to one shared list, which is handed to the adapter after each successful reply.
 */
package com.torremex.hccraftsman.activity.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.IntegralDetailListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.fragment.BaseFragment;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.IntegralDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralDetailFragment extends BaseFragment {
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Set only by the one-argument constructor, and compared with mTabPos in onCreateView to
     * decide whether to load at once.
     */
    private String mSerial = "";
    private IntegralDetailListAdapter maAdapter;
    /**
     * Guards the handler, so repeated sendMessage calls still issue only one initial request.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared after the immediate load, so a recreated view does not post the message again.
     */
    private boolean isFirst = true;

    public IntegralDetailFragment() {
    }

    /**
     * Sent to the server as the type parameter, which selects the records this tab requests.
     */
    private String mTabPos = "";

    public IntegralDetailFragment(String position) {
        this.mSerial = position;
    }

    public void setTabPos(String tabPos) {
        mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_integral_detail_view, container, false);
        ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroyView, because EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);

        // == compares String references, so the immediate load happens only when both fields hold
        // the same String object.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        // The posted message is handled after onCreateView returns, so initView has created the
        // adapter and listener before doRequest runs.
        initView();

        return rootView;
    }

    public void sendMessage() {
        // Posts an empty message; handleMessage performs the actual first load.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        maAdapter = new IntegralDetailListAdapter(getActivity());
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(maAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ////下拉刷新
                pageNum = 1;
                // Both flags are true, so a refresh clears the list and shows the loading text.
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                ////加载更多
                pageNum++;
                // The incremented pageNum is the value sent, and a failed load-more decrements it
                // again so the next attempt retries the same page.
                doRequest(pageNum, false, false);
            }
        });
        maAdapter.setOnItemClickListener(new IntegralDetailListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IntegralDetailModel.DataBean.ListBean data) {
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts an XRecyclerView refresh, which ends up in
                // onRefresh above.
                xlList.refresh();
            }
        });

        // The list starts in the empty state, and the first refresh that returns items switches it
        // to content.
        loadingLayout.showEmpty();

    }

    /**
     * 刷新积分
     */
    public void refreshInfo() {
        // Resetting paging makes the response replace the list instead of appending to it.
        pageNum = 1;
        doRequest(1, true, true);
    }

    /**
     * handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // Only the first message triggers a load; later ones are ignored for the life of this
            // instance.
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + mTabPos);
                //这里获取网络数据
                doRequest(pageNum, true, true);
            }
        }
    };

    public int pageSize = 15;
    public int pageNum = 1;
    private List<IntegralDetailModel.DataBean.ListBean> list = new ArrayList<>();

    /**
     * 网络请求
     *
     * @param page       页码
     * @param isRefresh  是否为刷新
     * @param isShowText 是否显示加载中文字
     */
    private void doRequest(final int page, final boolean isRefresh, final boolean isShowText) {
        // Returns without a request when no user is logged in, since the request needs the user id
        // from Global.netUserData.
        if (!Global.isLogin) {
            return;
        }
        String showStr = "";
        if (isShowText) {
            showStr = Constants.NET_REQUEST_TXT;
        } else {
            showStr = "";
        }
        // The query sends the field pageNum; page is kept only so the callbacks can check whether
        // pageNum still belongs to this request.
        OkGo.<String>get(Api.GET_INTEGRAL_DETAIL_LIST)
                .tag(this)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("userId", Global.netUserData.netUser.id)
                .params("type", mTabPos)
                .execute(new LoadingDialogCallback(getActivity(), showStr) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching spinner is stopped first, so it ends even when parsing
                        // fails.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        IntegralDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IntegralDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more rolls back only if no newer request has changed
                        // pageNum. For example, load-more sets pageNum to 3, the reply has code 1,
                        // pageNum is still 3, so it becomes 2.
                        if (!isRefresh && (model == null || model.getCode() != 0) && pageNum == page) pageNum--;

                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null && model.getData().getList() != null) {
                                    int size = model.getData().getList().size();

                                    // A refresh replaces the list and picks the empty or content
                                    // state from this page's size.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.getData().getList());

                                    // A page whose size is not 15 ends load-more: 7 items on page
                                    // 3 stops it, while exactly 15 leaves it open.
                                    if (size != 15) {
                                        //说明已加载完所有数据
                                        xlList.setNoMore(true);
                                    }
                                    // The whole accumulated list is passed each time, not just the
                                    // new page.
                                    maAdapter.setItems(list);
                                }
                            } else {
                                // Non-zero codes are shown as a toast and leave the list
                                // unchanged.
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only load-more rolls pageNum back on error; a failed refresh keeps
                        // pageNum at 1.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            if (pageNum == page) {
                                pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    //接收消息------------------------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {//主线程
        // A MessageEvent whose message is "901" reloads this tab from page 1.
        if ("901".equals(event.getMsg())) {
            pageNum = 1;
            doRequest(1, true, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so the next onCreateView can register again.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
