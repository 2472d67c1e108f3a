/*
 * Lists the user's collected team entries for one tab of a pager, loading lazily so that only the
 * visible tab fetches on first display. Each instance remembers its pager position in mSerial, and
 * the host sets the current tab with setTabPos. When the two match on first view creation, a
 * message is posted to a handler that loads the list at most once. After that, pull-to-refresh, a
 * "901" event, and each successful status change all reload the list directly. Tapping an entry
 * opens its team card, and the update and close buttons post a new status for that entry.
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
import com.torremex.hccraftsman.adapter.SignEmployWorkerListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SignEmployWorker;
import com.torremex.hccraftsman.model.SignEmployWorkerModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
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
 * 团队管理 - 收藏夹
 */
public class CollectClassFragment extends BaseFragment  {

    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * 当前fragment在ViewPager的位置
     */
    private int mSerial = 0;

    /**
     * Set by the handler so the lazy first load happens at most once. Direct calls to getClassList
     * are not limited by it.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;

    /**
     * Defaults to 0, so if setTabPos is never called, only the instance with position 0 loads on
     * its first view creation.
     */
    private int mTabPos = 0;

    //班组Adapter
    private SignEmployWorkerListAdapter signEmployWorkerListAdapter;

    public int pageNum = 1;

    //班组数据集合
    public List<SignEmployWorker> list = new ArrayList<>();

    public CollectClassFragment() {
    }

    /**
     * pos is the fragment's own pager position, compared against mTabPos to decide whether to load
     * on first display.
     */
    public CollectClassFragment(int pos) {
        this.mSerial = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_class_view, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // isFirst limits this check to the first view creation. A later recreation of the view
        // does not post the message again.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return view;
    }

    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }


    public void sendMessage() {
        // Posting to the queue instead of loading here lets onCreateView finish first, so initView
        // has created the adapter before the load starts.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * The Handler is created when the fragment is constructed, so it runs on the looper of the
     * thread that constructed it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + mTabPos);
                getClassList();
            }

        }
    };


    private void initView() {
        signEmployWorkerListAdapter = new SignEmployWorkerListAdapter(getActivity(), clickListener);
        // Configures the shared adapter with a fixed tab value for this screen.
        signEmployWorkerListAdapter.setTabPos(5);
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(signEmployWorkerListAdapter);

        OtherUtils.setXRecyclerViewAttr(xlList);

        xlList.setItemAnimator(new DefaultItemAnimator());
        //不需要加载更多
        xlList.setLoadingMoreEnabled(false);
        // Loading more is disabled, so only onRefresh is ever used, and it always reloads the
        // whole list.
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getClassList();
            }

            @Override
            public void onLoadMore() {
            }
        });

        signEmployWorkerListAdapter.setOnItemClickListener(new SignEmployWorkerListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SignEmployWorker data) {
                if (data != null) {
                    TeamCardActivity.startActivity(getActivity(), data.id);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's refresh, which the loading listener
                // above handles by reloading.
                xlList.refresh();
            }
        });
        // The empty state stays until a response with items arrives.
        loadingLayout.showEmpty();
    }

    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            // position indexes into list, so it must match the adapter's current items. Clicks on
            // any other view id do nothing.
            String id = "";
            String status = "";
            switch (view.getId()) {
                case R.id.ll_one_update://重新发布
                    id = list.get(position).id;
                    status = "1";
                    // Status "1" re-publishes the entry, as the success toast in updateStatusCard
                    // confirms.
                    updateStatusCard(id, status);
                    break;
                case R.id.ll_one_close://关闭
                    id = list.get(position).id;
                    status = "2";
                    updateStatusCard(id, status);
                    break;
            }
        }
    };

    private void getClassList() {
        OkGo.<String>get(Api.NEW_MY_COLLECT_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("type", mTabPos + 1)
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is stopped before parsing, so it ends on any
                        // successful response, even one that cannot be parsed.
                        xlList.refreshComplete();
                        SignEmployWorkerModel responseData = null;
                        try {
                            responseData = FastJsonUtils.parseObject(response.body(), SignEmployWorkerModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (responseData != null) {
                            if (responseData.code == 0) {
                                if (responseData.data != null) {
                                    list.clear();
                                    // The list is replaced rather than appended, and the click
                                    // handler relies on this field pointing at the newly shown
                                    // items. A null data field leaves both the list and the screen
                                    // unchanged.
                                    list = responseData.data;
                                    signEmployWorkerListAdapter.setItems(list);
                                    // A non-null but empty list switches to the empty view, so the
                                    // user can tap it to retry.
                                    if (list != null && list.size() > 0) {
                                        loadingLayout.showContent();
                                    } else {
                                        loadingLayout.showEmpty();
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), responseData.code, responseData.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void updateStatusCard(final String id, final String status) {
        OkGo.<String>post(Api.UPDATE_TEAM_CARD_STATUS)
                .tag(this)
                .params("id", id)
                .params("status", status)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel responseData = null;
                        try {
                            responseData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (responseData != null) {
                            if (responseData.code == 0) {
                                // Only statuses "1" and "2" produce a toast, and both lead to a
                                // reload so the list shows the new state.
                                if ("1".equals(status)){
                                    ToastUtil.show(getActivity(),"发布成功");
                                }else if ("2".equals(status)){
                                    ToastUtil.show(getActivity(),"关闭成功");
                                }
                                getClassList();
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), responseData.code, responseData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }







    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView, so each view creation registers once and
        // each destruction unregisters once.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Runs on the main thread. Only the message "901" triggers a reload, and every other
        // message is ignored.
        if ("901".equals(event.getMsg())){
            pageNum = 1;
            getClassList();
        }

    }
}
