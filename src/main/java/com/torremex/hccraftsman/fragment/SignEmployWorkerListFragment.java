/*
 * Shows the workers attached to one job as a pull-to-refresh list that loads on demand. The host
 * builds the fragment with a serial and a job id, then sets the tab position. On the first view
 * creation, onCreateView queues a handler message only if the tab position equals the serial. The
 * handler loads once, guarded by IS_LOADED, calling doRequestLg for tab position 2 and doRequest
 * otherwise. Both requests refill the shared list, hand it to the adapter and switch the loading
 * layout between empty and content, while row taps open WorkersCardActivity.
 */
package com.torremex.hccraftsman.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.WorkersCardActivity;
import com.torremex.hccraftsman.adapter.SignEmployWorkerListAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SignEmployWorker;
import com.torremex.hccraftsman.model.SignEmployWorkerListModel;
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

public class SignEmployWorkerListFragment extends BaseFragment {
    @BindView(R.id.worker_recyclerview)
    XRecyclerView workerRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * 判断是否已加载过数据
     */
    private boolean IS_LOADED = false;
    /**
     * Fragment's own index. onCreateView compares it with mTabPos to decide the first automatic
     * load, and the item click maps serial 0 to mType "3" and serial 1 to "4"; any other serial
     * opens nothing.
     */
    private int mSerial = 0;
    /**
     * Defaults to 0 until setTabPos is called. Value 2 selects doRequestLg; any other value is
     * sent as type mTabPos + 1, e.g. tab 1 sends type 2.
     */
    private int mTabPos = 0;
    private String money = "";
    /**
     * Cleared on the first automatic load so a recreated view does not queue the message again.
     */
    private boolean isFirst = true; // 默认是第一次
    public String jobId;

    private SignEmployWorkerListAdapter signEmployWorkerListAdapter;
    /**
     * Holds the first worker of the most recent non-empty response.
     */
    private SignEmployWorker signEmployWorker;

    /**
     * Shared by both requests: each success clears it and, when the response has users, refills it
     * and passes it to the adapter.
     */
    public List<SignEmployWorker> list = new ArrayList<SignEmployWorker>();

    public SignEmployWorkerListFragment() {
    }

    /**
     * jobId is sent as "id" by doRequest, as "recruitId" by doRequestLg and as the "recruitId"
     * extra on item clicks.
     */
    public SignEmployWorkerListFragment(int serial, String jobId) {
        this.mSerial = serial;
        this.jobId = jobId;
    }

    /**
     * Created without an explicit Looper, so it binds to the Looper of the thread that constructs
     * the fragment. Messages from sendMessage land in handleMessage, while the postDelayed
     * Runnable in onRefresh runs on its own.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            Log.i("==分页2", mTabPos + "");
            // Makes repeated sendMessage calls load at most once; later loads go through
            // refreshData or pull-to-refresh.
            if (!IS_LOADED) {
                IS_LOADED = true;// 已加载
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                Log.i("==分页1", mTabPos + "");
                if (mTabPos == 2) {
                    doRequestLg();
                } else {
                    doRequest();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable
                    ViewGroup container,
            @Nullable
                    Bundle savedInstanceState) {

        LogUtil.e("tag", "onCreateView()方法执行");

        // 加载布局并获得其根view
        View mRootView = inflater.inflate(R.layout.fragment_sign_employ_worker_list, container, false);
        //初始化ButterKnife
        ButterKnife.bind(this, mRootView);
        // 当前fragment是默认显示的页时，直接发送加载消息
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            // The message is only queued, so the request runs after initView below has set the
            // adapter and listeners.
            sendMessage();
        }
        // Must follow ButterKnife.bind because it uses the bound recycler view and loading layout.
        initView();
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        // Safe for the host to call whenever this tab becomes visible, since handleMessage ignores
        // it after the first load.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * 设置当前fragment对应的tab位置
     */
    public void setTabPos(int pos) {
        // Call this before the view is created, or the first-load check in onCreateView compares
        // the serial against the default 0.
        this.mTabPos = pos;
    }

    public void setSalary(String money) {
        this.money = money;
    }

    private void initView() {
        signEmployWorkerListAdapter = new SignEmployWorkerListAdapter(getActivity(), clickListener);
        // The adapter always receives 4, regardless of mTabPos.
        signEmployWorkerListAdapter.setTabPos(4);
        workerRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        workerRecyclerview.setAdapter(signEmployWorkerListAdapter);
        OtherUtils.setXRecyclerViewAttr(workerRecyclerview);
        workerRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The whole list arrives in one response, so there is no paging; each request also calls
        // setNoMore(true).
        workerRecyclerview.setLoadingMoreEnabled(false);
        workerRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh requests again whether or not IS_LOADED is set.
                if (mTabPos == 2) {
                    doRequestLg();
                } else {
                    doRequest();
                }
                //刷新动画停留2秒
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        workerRecyclerview.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {

            }
        });
        signEmployWorkerListAdapter.setOnItemClickListener(new SignEmployWorkerListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SignEmployWorker signEmployWorker) {

                // Serial 1 opens the card with mType "4", serial 0 with mType "3", and both pass
                // the tapped worker's userCardId.
                if (mSerial == 1) {
                    Intent intent = new Intent(getActivity(), WorkersCardActivity.class);
                    intent.putExtra("recruitId", jobId);
                    intent.putExtra("id", signEmployWorker.userCardId);
                    intent.putExtra("mType", "4");
                    startActivity(intent);
                }else if (mSerial == 0) {
                    Intent intent = new Intent(getActivity(), WorkersCardActivity.class);
                    intent.putExtra("recruitId", jobId);
                    intent.putExtra("id", signEmployWorker.userCardId);
                    intent.putExtra("mType", "3");
                    startActivity(intent);
                }


            }
        });
        // 设置空布局点击事件
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            // Tapping the empty view starts a refresh, which invokes onRefresh above.
            @Override
            public void onClick(View v) {
                // 重新刷新页面
                workerRecyclerview.refresh();
            }
        });
        // 初始状态显示暂无数据
        loadingLayout.showEmpty();
    }


    MyClickListener clickListener = new MyClickListener() {

        @Override
        public void MyClickListeners(View v, int position) {
            switch (v.getId()) {

            }
        }
    };

    /**
     * Does nothing until the first load has run, so hidden tabs that never loaded stay untouched.
     */
    public void refreshData() {
        if (IS_LOADED) {
            if (mTabPos == 2) {
                doRequestLg();
            } else {
                doRequest();
            }
        }
    }


    /**
     * Fetches workers for tab 2 using the logged-in user's id and the job id. The null check skips
     * the request when no view is bound, and the tag of this groups the request under the fragment
     * in OkGo.
     */
    private void doRequestLg() {
        if (workerRecyclerview != null) {
            GetRequest<String> getRequest = OkGo.<String>get(Api.GET_WORKLIST_BY_ID)
                    .tag(this)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("recruitId", jobId);

            getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {

                            // Stops the refresh animation before parsing, so it ends even when the
                            // body is unusable.
                            workerRecyclerview.refreshComplete();
                            SignEmployWorkerListModel data1 = null;

                            // A parse failure leaves data1 null, and the response is then ignored
                            // without a message.
                            try {
                                data1 = FastJsonUtils.parseObject(response.body(), SignEmployWorkerListModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (data1 != null) {

                                // Code 0 means success; any other code shows a toast built from
                                // the code and message.
                                if (data1.code == 0) {
                                    if (data1.data != null && data1.data.userList != null) {

                                        int pagecount = data1.data.userList.size();

                                        list.clear();
                                        // An empty user list shows the empty layout, while a
                                        // non-empty one shows the content.
                                        if (pagecount == 0) {
                                            // 显示无数据的缺省页
                                            loadingLayout.showEmpty();
                                        } else {
                                            // 显示有内容的缺省页
                                            loadingLayout.showContent();
                                        }
                                        if (data1.data.userList.size() > 0) {
                                            // Only a non-empty response updates the adapter.
                                            signEmployWorker = data1.data.userList.get(0);
                                            list.addAll(data1.data.userList);
                                            workerRecyclerview.setNoMore(true);
                                            signEmployWorkerListAdapter.setItems(list);
                                        }

                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(getActivity(), data1.code, data1.msg);
                                }
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);

                            // On failure, ends the refresh and shows a toast derived from the
                            // response.
                            workerRecyclerview.refreshComplete();
                            LastHcgjApplication.showResultToast(getActivity(), response);

                        }
                    }
            );
        }

    }


    /**
     * Fetches the sign/employ worker list for the job. The type is mTabPos + 1, so tabs 0 and 1
     * send types 1 and 2. Response handling matches doRequestLg.
     */
    private void doRequest() {
        if (workerRecyclerview != null) {
            GetRequest<String> getRequest = OkGo.<String>get(Api.GET_SIGN_EMPLOY_WORKER_LIST)
                    .tag(this)
                    .params("id", jobId)
                    .params("type", mTabPos + 1);

            getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {

                    workerRecyclerview.refreshComplete();
                    SignEmployWorkerListModel data1 = null;

                    try {
                        data1 = FastJsonUtils.parseObject(response.body(), SignEmployWorkerListModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data1 != null) {

                        if (data1.code == 0) {
                            if (data1.data != null && data1.data.userList != null) {

                                int pagecount = data1.data.userList.size();

                                // Same handling as doRequestLg: clear the list, switch the loading
                                // layout on the count, then refill it and set the adapter when the
                                // count is non-zero.
                                list.clear();
                                if (pagecount == 0) {
                                    // 显示无数据的缺省页
                                    loadingLayout.showEmpty();
                                } else {
                                    // 显示有内容的缺省页
                                    loadingLayout.showContent();
                                }
                                if (data1.data.userList.size() > 0) {
                                    signEmployWorker = data1.data.userList.get(0);
                                    list.addAll(data1.data.userList);
                                    workerRecyclerview.setNoMore(true);
                                    signEmployWorkerListAdapter.setItems(list);
                                }

                            }
                        } else {
                            // A non-zero code shows the server's code and message as a toast.
                            LastHcgjApplication.showCodeToast(getActivity(), data1.code, data1.msg);
                        }
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                    // Errors end the refresh animation and show a toast, as in doRequestLg.
                    workerRecyclerview.refreshComplete();
                    LastHcgjApplication.showResultToast(getActivity(), response);

                }
            });
        }

    }

}
