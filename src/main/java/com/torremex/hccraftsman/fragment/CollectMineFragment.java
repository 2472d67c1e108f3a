/*
 * Shows a refreshable list of collected worker entries fetched from the server for one tab, and
 * lets the user open a worker's card or change an entry's status. The first fetch is deferred
 * through a Handler message. That message is sent from onCreateView when this fragment's serial
 * matches the current tab position, or by an outside call to sendMessage. The IS_LOADED flag lets
 * only the first message start a fetch. getMineList replaces the list field with the parsed server
 * data and hands it to the adapter. Pull-to-refresh, a tap on the empty view, a successful status
 * update and an EventBus message "901" all run that fetch again, and the EventBus registration
 * made in onCreateView is removed in onDestroyView.
 */
package com.torremex.hccraftsman.fragment;

import android.annotation.SuppressLint;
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
import com.torremex.hccraftsman.activity.card.WorkersCardActivity;
import com.torremex.hccraftsman.adapter.SignEmployWorkerListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CollectMineModel;
import com.torremex.hccraftsman.model.SignEmployWorker;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简历页面
 */
public class CollectMineFragment extends BaseFragment {

    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Serial index of the tab this instance stands for, compared with mTabPos to decide whether
     * onCreateView starts the first load itself; stays 0 when the no-argument constructor is used.
     */
    private int mSerial = 0;
    /**
     * Set by the handler on its first message so that later sendMessage calls don't fetch again;
     * refreshes skip this flag by calling getMineList directly.
     */
    private boolean IS_LOADED = false;
    /**
     * Makes onCreateView start the first load at most once, even if the view is created again.
     */
    private boolean isFirst = true;
    /**
     * Current tab position from setTabPos, also sent as the request's type parameter as mTabPos +
     * 1, so position 0 asks for type 1.
     */
    private int mTabPos = 0;

    private SignEmployWorkerListAdapter signEmployWorkerListAdapter;
    /**
     * Reset to 1 on refresh and on the "901" event, but getMineList does not send it with the
     * request.
     */
    public int pageNum = 1;
    /**
     * Rows shown by the adapter; the click listener looks up items here by position, so it must
     * hold the same items the adapter displays. getMineList points it at the parsed server list.
     */
    public List<SignEmployWorker> list = new ArrayList<>();

    public CollectMineFragment() {
    }

    /**
     * Fixes the serial index at creation; the no-argument constructor leaves it at 0.
     */
    @SuppressLint("ValidFragment")
    public CollectMineFragment(int serial) {
        this.mSerial = serial;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_mine_view, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // Only the tab already selected when the view is created loads itself here; other tabs
        // wait for a later sendMessage call.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return view;
    }

    /**
     * Must run before onCreateView for the auto-load check there to see the right position, and
     * before a fetch because the value becomes the type parameter.
     */
    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    /**
     * Queues an empty message on the handler; the fetch happens later, when the handler dispatches
     * it, not during this call.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + mTabPos);
                getMineList();
            }
        }
    };

    private void initView() {
        signEmployWorkerListAdapter = new SignEmployWorkerListAdapter(getActivity(),clickListener);
        signEmployWorkerListAdapter.setTabPos(4);
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(signEmployWorkerListAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());

        // Paging is turned off, so the list is updated only through pull-to-refresh.
        xlList.setLoadingMoreEnabled(false);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the whole list from page 1.
                pageNum = 1;
                getMineList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        signEmployWorkerListAdapter.setOnItemClickListener(new SignEmployWorkerListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SignEmployWorker item) {
                if (item != null) {
                    // Opens the worker card with the item's id and an empty second argument.
                    WorkersCardActivity.startActivity(getActivity(), item.id,"");
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the recycler's refresh, which reaches onRefresh
                // and fetches again.
                xlList.refresh();
            }
        });

        // The empty view stays up until a fetch returns at least one item.
        loadingLayout.showEmpty();
    }

    /**
     * 适配器监听事件
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            // The close button sends status "2" and the update button sends status "1" for the row
            // at this position in the list field.
            switch (view.getId()) {
                case R.id.ll_one_close:
                    updateStatusCard(list.get(position).id, "2");
                    break;
                case R.id.ll_one_update:
                    updateStatusCard(list.get(position).id, "1");
                    break;
            }
        }
    };

    /**
     * 获取收藏列表
     */
    private void getMineList() {
        GetRequest getRequest = OkGo.get(Api.NEW_MY_COLLECT_LIST);
        // Type is mTabPos + 1; for example, tab 0 sends type 1. Tagging with this fragment groups
        // the request under it in OkGo.
        getRequest.tag(this).params("userId", Global.netUserData.netUser.id)
                .params("type", mTabPos + 1);
        getRequest.execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh indicator is stopped before parsing, so it ends even when parsing
                // fails or the server code is nonzero.
                xlList.refreshComplete();

                CollectMineModel collectMineModel = null;
                // A parse failure only prints the stack trace and leaves the model null, so no
                // toast is shown and the list is left unchanged.
                try {
                    collectMineModel = FastJsonUtils.parseObject(response.body(), CollectMineModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (collectMineModel != null) {
                    if (collectMineModel.code == 0) {
                        // A null data field leaves the list and view state as they were; a
                        // non-null empty list switches to the empty view.
                        if (collectMineModel.data != null) {
                            // The old list is emptied, then the field is pointed at the parsed
                            // list, which is what the adapter receives.
                            list.clear();
                            list = collectMineModel.data;
                            signEmployWorkerListAdapter.setItems(list);

                            if (list!=null && list.size()>0) {
                                loadingLayout.showContent();
                            }else {
                                loadingLayout.showEmpty();
                            }
                        }
                    } else {
                        // A nonzero code is shown as a toast with its message, and the current
                        // rows stay on screen.
                        LastHcgjApplication.showCodeToast(getActivity(), collectMineModel.code, collectMineModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // After the base callback handles the failure, the response is reported through
                // the application's toast helper.
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * 修改工人信息状态
     * @param id
     * @param status
     */
    private void updateStatusCard(String id,String status){
        // Sends the new status for one entry. On code 0, status "1" shows a publish toast, "2"
        // shows a close toast, and the list is then fetched again.
        PostRequest request = OkGo.post(Api.UPDATE_USER_CARD_STATUS);
        request.tag(this).params("id",id).params("status",status);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(),SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {
                    if (simpleDataModel.code == 0) {
                        // The success toast depends on which status was sent; the refetch below
                        // runs for any status.
                        if ("1".equals(status)){
                            ToastUtil.show(getActivity(),"发布成功");
                        }else if ("2".equals(status)){
                            ToastUtil.show(getActivity(),"关闭成功");
                        }
                        // Reloads the whole list so the changed status shows up.
                        getMineList();
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), simpleDataModel.code, simpleDataModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(),response);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus rejects registering the same subscriber twice, so removing it here lets
        // onCreateView register again when the view is recreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the message "901" triggers a full reload from page 1; delivery on the main thread
        // lets the views be changed directly.
        if ("901".equals(event.getMsg())) {
            pageNum = 1;
            getMineList();
        }
    }
}
