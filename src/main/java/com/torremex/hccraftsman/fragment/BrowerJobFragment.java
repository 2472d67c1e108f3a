/*
 * Paged list of the logged-in user's job browsing records for one tab, sending the tab index plus
 * one as the record type. The first load is deferred through a Handler and happens only for the
 * tab whose serial matches the current position. Pull-to-refresh resets to page 1, and load-more
 * increments pageNum and rolls it back when that page fails. Pages build up in list, which is
 * handed whole to the adapter. An EventBus "901" message forces a refresh; the subscription lasts
 * from onCreateView to onDestroyView.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.BrowerJobListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.BrowerJobModel;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点击记录
 */
public class BrowerJobFragment extends BaseFragment {
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private BrowerJobListAdapter maAdapter;
    /**
     * This tab's index, compared with mTabPos to decide whether the first load starts on its own.
     */
    private int mSerial = 0;
    private boolean IS_LOADED = false;
    /**
     * Limits the automatic first load to the first onCreateView, so a later view re-creation does
     * not queue it again.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    /**
     * Sent as the page size. The end-of-list check in doRequest compares with a literal 15 rather
     * than this field, so the two must change together.
     */
    public int pageSize = 15;
    public int pageNum = 1;
    private List<BrowerJobModel.DataBean.ListBean> list = new ArrayList<>();

    public BrowerJobFragment() {
    }

    public BrowerJobFragment(int serial) {
        this.mSerial = serial;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_post_view, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // sendMessage runs before initView, but the handler fires only after this method returns,
        // so xlList and the adapter already exist when doRequest runs.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return rootView;
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // Blocks repeated handler-triggered loads; refresh, load-more and the event path call
            // doRequest directly and are not limited by it.
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + mTabPos);
                doRequest(pageNum, true, true);
            }
        }
    };

    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }


    private void initView() {
        maAdapter = new BrowerJobListAdapter(getActivity());
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(maAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; if page 2 fails, doRequest sets pageNum back to
                // 1 so the next load-more asks for 2 again.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });
        maAdapter.setOnItemClickListener(new BrowerJobListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BrowerJobModel.DataBean.ListBean bean) {
                if (bean != null){
                    JobCardActivity.startActivity(getActivity(),bean.getId(),"1");
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        // Empty state until the first refresh returns a non-empty page; tapping it starts a pull
        // refresh.
        loadingLayout.showEmpty();
    }

    public void refreshInfo() {
        pageNum = 1;
        doRequest(pageNum, true, true);
    }


    /**
     * The request sends the pageNum field, not pageIndex. pageIndex only lets the callbacks check
     * that pageNum has not changed in the meantime: with pageNum 3 failing and still 3, it drops
     * to 2, but after a refresh has reset it to 1 no rollback happens.
     */
    private void doRequest(int pageIndex, boolean isRefresh, boolean showLoad) {
        // Returns without a request when logged out; when logged in, Global.netUserData.netUser
        // must be set for the userId parameter.
        if (!Global.isLogin) {
            return;
        }
        String currStr = "";
        // Only refresh calls pass the loading text; load-more calls pass an empty string.
        if (showLoad) {
            currStr = Constants.NET_REQUEST_TXT;
        }
        OkGo.<String>get(Api.BROWER_HISTORY)
                .tag(this)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("userId", Global.netUserData.netUser.id)
                .params("type",mTabPos+1)
                .execute(new LoadingDialogCallback(getActivity(), currStr) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is stopped before parsing, so it ends
                        // even when the body cannot be read.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        }else {
                            xlList.loadMoreComplete();
                        }
                        BrowerJobModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), BrowerJobModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Load-more rollback for a body that does not parse or carries a non-zero
                        // code; refresh always stays at page 1.
                        if (!isRefresh && (model == null || model.getCode() != 0) && pageNum == pageIndex) pageNum--;
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null && model.getData().getList() != null) {
                                    // Local count of rows returned, which shadows the field. Any
                                    // count other than 15 marks the end, e.g. 7 rows stops further
                                    // loading while 15 allows another page.
                                    int pageSize = model.getData().getList().size();
                                    if (isRefresh) {
                                        // A refresh replaces the accumulated rows, and the empty
                                        // or content view is chosen from the first page alone.
                                        list.clear();
                                        if (pageSize == 0){
                                            loadingLayout.showEmpty();
                                        }else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.getData().getList());
                                    if (pageSize != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    // The full accumulated list is passed each time, not just the
                                    // new page.
                                    maAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        }else {
                            xlList.loadMoreComplete();
                            // Same rollback as the success path, here for a network or server
                            // failure on load-more.
                            if (pageNum == pageIndex) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Message "901" from elsewhere in the app restarts from page 1 with the loading text.
        if ("901".equals(event.getMsg())) {
            pageNum = 1;
            doRequest(pageNum, true, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView so each view lifetime subscribes exactly
        // once; registering twice would throw.
        EventBus.getDefault().unregister(this);
    }
}
