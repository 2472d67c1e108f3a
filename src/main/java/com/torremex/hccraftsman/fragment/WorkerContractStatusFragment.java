/*
 * Shows a paged list of worker contract orders, filtered by a status code taken from the tab
 * position and fetched with OkGo from Api.NEW_ORDER_LIST. The first page loads through the
 * handler, which fetches only on the first message it gets. That message comes from onCreateView
 * when mTabPos equals the serial passed to the constructor, or from an outside sendMessage call.
 * Pull-to-refresh restarts at page 1 and load-more moves pageNum forward, both through getWcList,
 * whose callbacks fill the shared list and hand it to the adapter. setTabPos must run before
 * onCreateView, because initView and getWcList both read mTabPos.
 */
package com.torremex.hccraftsman.fragment;

import android.content.Intent;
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
import com.torremex.hccraftsman.activity.AttendanceCardActivity;
import com.torremex.hccraftsman.activity.MutilSettlementActivity;
import com.torremex.hccraftsman.activity.order.OrderDetailActivity;
import com.torremex.hccraftsman.adapter.WorkerContractStatusAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.WorkerContractOrderModel;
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

/**
 * 工友合同订单列表，按状态分页加载
 */
public class WorkerContractStatusFragment extends BaseFragment {

    /**
     * Set to true by the first handler message and never reset, so later sendMessage calls fetch
     * nothing; refreshData does not check this flag.
     */
    private boolean IS_LOADED = false;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    private WorkerContractStatusAdapter workerContractStatusAdapter;
    /**
     * Compared with mTabPos in onCreateView to decide whether this page loads itself on creation;
     * it stays 0 when the empty constructor is used.
     */
    private int mSerial = 0;

    public WorkerContractStatusFragment() {
        // Required empty public constructor
    }


    public WorkerContractStatusFragment(int serial) {
        this.mSerial = serial;
    }

    /**
     * Selects the status filter in getWcList and is also passed to the adapter; it is 0 until
     * setTabPos is called.
     */
    private int mTabPos = 0;
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_worker_contract_status,
                container, false);
        ButterKnife.bind(this, view);
        initView();
        // With serial 0 and setTabPos(0), the page loads as soon as its view is created; with
        // serial 0 and setTabPos(1), it waits for sendMessage.
        if (isFirst && (mTabPos == mSerial)) {
            isFirst = false;
            sendMessage();
        }

        return view;
    }

    /**
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        // Only queues a message, so the fetch runs later in handleMessage rather than inside this
        // call.
        handler.obtainMessage().sendToTarget();
    }

    // 首次收到消息时加载第一页，之后不再重复加载
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                pageNum = 1;
                getWcList(pageNum, true, true);
            }
        }

    };

    public void setTabPos(int pos) {
        this.mTabPos = pos;

    }

    private void initView() {
        workerContractStatusAdapter = new WorkerContractStatusAdapter(getActivity(), clickListener);
        // The adapter reads mTabPos here, once, so a later setTabPos call does not reach an
        // adapter that already exists.
        workerContractStatusAdapter.setActivityType(mTabPos);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(getActivity());
        xlList.setLayoutManager(fullyLinearLayoutManager);
        xlList.setAdapter(workerContractStatusAdapter);

        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        //监听刷新
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                refreshData();
                // A fallback that stops the spinner after 2 s even when no callback ever runs, for
                // example when getWcList returns early because the user is not logged in.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlList.refreshComplete();
                    }
                }, 2000);
            }

            /**
             * 加载时调用网络访问
             */
            @Override
            public void onLoadMore() {
                // pageNum is incremented before the request and put back if it fails, so a failed
                // load-more asks for that page again on the next attempt.
                pageNum++;
                getWcList(pageNum, false, true);


                // The same 2 s fallback, for the load-more footer.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlList.loadMoreComplete();
                    }
                }, 2000);
            }
        });

        workerContractStatusAdapter.setOnItemClickListener(new WorkerContractStatusAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, WorkerContractOrderModel.DataBean.ListBean data, int position) {
                // The third argument is used as an action code, not as a list index: 0, 3 and 5
                // open order detail, 1 opens settlement without a contract id, 2 opens it with the
                // contract id, and 4 opens the attendance card.
                switch (position) {
                    case 0:
                        if (data != null) {
                            OrderDetailActivity.startActivity(getActivity(), data.getContractId());
                        }
                        break;
                    case 1:
                        if (data != null) {
                            MutilSettlementActivity.startActivity(getActivity(), data.getRecruitId(), data.getWorkTypeName(), "" + data.getSalary(), "天", "");
                        }
                        break;
                    case 2:
                        if (data != null) {
                            MutilSettlementActivity.startActivity(getActivity(), data.getRecruitId(), data.getWorkTypeName(), "" + data.getSalary(), "天", data.getContractId());
                        }
                        break;
                    case 3:
                        if (data != null) {
                            OrderDetailActivity.startActivity(getActivity(), data.getContractId());
                        }
                        break;
                    case 4:
                        Intent intent = new Intent(getActivity(), AttendanceCardActivity.class);
                        intent.putExtra("contractId", data.getContractId());
                        startActivity(intent);
                        break;

                    case 5:
                        if (data != null) {
                            OrderDetailActivity.startActivity(getActivity(), data.getContractId());
                        }
                        break;
                }
            }
        });

        // Tapping the empty view asks XRecyclerView to refresh, which reaches refreshData through
        // the onRefresh listener above.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        // The list starts out empty, and only a refresh that returns items switches it to
        // showContent.
        loadingLayout.showEmpty();
    }

    private String mStatus = "";
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            v.getId();
        }
    };
    /**
     * Holds every loaded page in order; only a successful refresh clears it, and the adapter
     * always receives this same instance.
     */
    public List<WorkerContractOrderModel.DataBean.ListBean> list = new ArrayList<>();

    /**
     * The page number last requested; onLoadMore raises it and the failure paths in getWcList
     * lower it again.
     */
    public int pageNum = 1;

    private void getWcList(int pagenum, final boolean isRefresh, boolean falg) {

        // Guards against calls made before the views are bound, for example a sendMessage that
        // arrives before onCreateView.
        if (xlList == null) return;

        // Tab 0 sends an empty status, and tabs 1 to 5 send one less than the tab index, so tab 3
        // sends "2"; any other position keeps the previous mStatus.
        if (mTabPos == 0) {
            mStatus = "";
        } else if (mTabPos == 1) {
            mStatus = "0";
        } else if (mTabPos == 2) {
            mStatus = "1";
        } else if (mTabPos == 3) {
            mStatus = "2";
        } else if (mTabPos == 4) {
            mStatus = "3";
        } else if (mTabPos == 5) {
            mStatus = "4";
        }
        // Without a logged-in user no request is sent, and only the delayed Runnables stop the
        // spinners.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null)
            return;

        OkGo.<String>get(Api.NEW_ORDER_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("status", mStatus)
                .params("pageNum", pagenum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (isRefresh)
                            xlList.refreshComplete();
                        else
                            xlList.loadMoreComplete();

                        WorkerContractOrderModel model = null;

                        try {
                            // A parse exception leaves model null, which counts as a failure for
                            // the pageNum rollback and skips the list update.
                            model = FastJsonUtils.parseObject(response.body(),
                                    WorkerContractOrderModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The rollback happens only if pageNum still equals the page this request
                        // asked for, so a refresh that reset pageNum to 1 in the meantime is not
                        // undone. For example, load-more raises pageNum from 2 to 3, the reply has
                        // code 1, and pageNum goes back to 2.
                        if (!isRefresh && (model == null || model.getCode() != 0) && pageNum == pagenum) pageNum--;


                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null) {
                                    if (model.getData().getList() != null) {
                                        int size = model.getData().getList().size();
                                        // Only a refresh replaces the list and switches between
                                        // the empty and content states; load-more just appends.
                                        if (isRefresh) {
                                            list.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(model.getData().getList());
                                        // A page with other than 15 items ends paging. A last page
                                        // of exactly 15 still allows one more request, which
                                        // returns 0 items and then sets setNoMore.
                                        if (size != 15)
                                            xlList.setNoMore(true);
                                    }

                                    workerContractStatusAdapter.setItems(list);

                                }
                            } else {
                                // A reply with a non-zero code shows a toast built from its code
                                // and message and leaves the list as it was.
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh)
                            xlList.refreshComplete();
                        else {
                            xlList.loadMoreComplete();
                            // The same guarded rollback as in onSuccess, applied only to load-more
                            // requests.
                            if (pageNum == pagenum) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);

                    }
                });
    }

    /**
     * 从第一页重新加载
     */
    public void refreshData() {
        // Also called by onRefresh. It fetches even after IS_LOADED is set.
        pageNum = 1;
        getWcList(1, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
