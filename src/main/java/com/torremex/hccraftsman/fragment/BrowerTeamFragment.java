/*
 * Shows one tab of browse-history entries as a paged team list and opens a team card when an entry
 * is tapped. onCreateView binds the views and registers for events. For the fragment whose serial
 * matches the current tab, it also queues a one-time first load through the Handler. initView
 * wires pull-to-refresh, load-more and clicks, and each of these goes through doRequest. The
 * request callbacks replace or extend the shared list and move pageNum back when a load fails. A
 * "901" event or refreshInfo reloads page one.
 */
package com.torremex.hccraftsman.fragment;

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
import com.torremex.hccraftsman.activity.card.TeamCardActivity;
import com.torremex.hccraftsman.adapter.FindTeamListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.FindTeamModel;
import com.torremex.hccraftsman.model.MyApplication;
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

public class BrowerTeamFragment extends BaseFragment {
    /**
     * Tab index this instance stands for; onCreateView compares it with mTabPos to decide whether
     * to start the first load.
     */
    private int mSerial = 0;
    /**
     * Set by the Handler so the initial request runs at most once per instance, even if
     * sendMessage is called again.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared in onCreateView so a recreated view does not queue the first load a second time.
     */
    private boolean isFirst = true;
    /**
     * Current tab, set through setTabPos; the request sends it as type mTabPos + 1, so tab 0 asks
     * for type 1.
     */
    private int mTabPos = 0;
    /**
     * Page last requested, starting at 1; onLoadMore raises it before requesting, and the
     * callbacks lower it again when that load fails.
     */
    public int pageSize = 15;
    public int pageNum = 1;
    private List<MyApplication> maList = new ArrayList<>();
    private FindTeamListAdapter maAdapter;
    /**
     * Every row loaded so far; a refresh clears it, and the whole list goes to the adapter after
     * each good page.
     */
    private List<FindTeamModel.DataBean.ListBean> list = new ArrayList<>();

    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    public BrowerTeamFragment() {

    }

    public BrowerTeamFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View v = inflater.inflate(R.layout.fragment_post_view, container, false);
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        // mTabPos stays 0 unless setTabPos ran before the view was created, so without that call
        // only the fragment with serial 0 loads here.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return v;
    }

    public void setTabPos(int current_item) {
        mTabPos = current_item;
    }

    // Send的三个方法：sendToTarget Send send用于向Handler发送Message
    public void sendMessage() {
        // The message is handled later on the same looper, after onCreateView has finished
        // initView.
        handler.obtainMessage().sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + mTabPos);
                // pageNum is not reset here, so the first load uses the field's current value,
                // which is 1 on a fresh instance.
                doRequest(pageNum, true, true);
            }
        }
    };

    private void initView() {
        maAdapter = new FindTeamListAdapter(getActivity());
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
                // The page is raised before requesting; on failure the callbacks undo it, so 2
                // becomes 3, fails, returns to 2, and the next scroll asks for 3 again.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });
        maAdapter.setOnItemClickListener(new FindTeamListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FindTeamModel.DataBean.ListBean item) {
                if (item != null) {
                    TeamCardActivity.startActivity(getActivity(), item.getId());
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own refresh, which reaches onRefresh
                // above.
                xlList.refresh();
            }
        });
        // The list starts in the empty state; a first page with rows switches it to content.
        loadingLayout.showEmpty();
    }


    public void refreshInfo() {
        pageNum = 1;
        doRequest(1, true, true);
    }

    private void doRequest(int mPage, final boolean isRefresh, boolean isShowDialog) {
        // While logged out nothing is sent and no list state changes; the request also reads the
        // user id from Global.netUserData.
        if (!Global.isLogin) return;
        String str = "";
        if (isShowDialog) {
            str = Constants.NET_REQUEST_TXT;
        }
        // The page sent is the pageNum field, not mPage; mPage is used only afterwards, to tell
        // whether pageNum has moved since this call.
        OkGo.<String>get(Api.BROWER_HISTORY)//
                .tag(this)//
                .params("pageNum", pageNum)//
                .params("pageSize", pageSize)//
                .params("userId", Global.netUserData.netUser.id)//
                .params("type", mTabPos + 1)//
                .execute(new LoadingDialogCallback(getActivity(), str) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching spinner is stopped before parsing, so it ends even when the
                        // body cannot be read.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        FindTeamModel netData = null;
                        try {
                            netData = FastJsonUtils.parseObject(response.body(), FindTeamModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more is rolled back only if pageNum still equals the page
                        // this call asked for, so a newer change is kept; for example, pageNum 3
                        // with code 1 becomes 2.
                        if (!isRefresh && (netData == null || netData.getCode() != 0) && pageNum == mPage) pageNum--;
                        if (netData != null) {
                            if (netData.getCode() == 0) {
                                if (netData.getData() != null && netData.getData().getList() != null) {
                                    int size = netData.getData().getList().size();
                                    if (isRefresh) {
                                        // A refresh replaces the rows and chooses the empty or
                                        // content view from this page's size alone.
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(netData.getData().getList());
                                    // Any page whose size is not the literal 15 (pageSize's
                                    // starting value) ends paging; 15 rows keep load-more on, 7
                                    // rows stop it.
                                    if (size != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    maAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code leaves the list unchanged and shows the server's
                                // message.
                                LastHcgjApplication.showCodeToast(getActivity(), netData.getCode(), netData.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed refresh keeps the current rows, and pageNum needs no rollback
                        // because it is already 1.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            if (pageNum == mPage) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Runs on the main thread, so it can touch the views when it reloads page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        //主线程接收
        if ("901".equals(messageEvent.getMsg())) {
            pageNum = 1;
            doRequest(1, true, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView, so the subscription lasts only as
        // long as the view.
        EventBus.getDefault().unregister(this);
    }

}
