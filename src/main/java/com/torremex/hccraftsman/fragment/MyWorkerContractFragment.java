/*
 * Lists the signed-in worker's contracts for one status tab. They are fetched from the server in
 * pages of 15 and shown in a pull-to-refresh list that can fall back to an empty view. The first
 * page loads lazily: onCreateView queues a handler message only when this page's serial matches
 * the selected tab, and the handler runs that load once per instance. Later loads come from
 * pull-to-refresh, load-more and taps on the empty view, all through getWcList, which fills the
 * list handed to the adapter. Row buttons open a contract for viewing or signing, or ask to
 * terminate it, and a successful termination posts an EventBus message.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.MyContractConfirmActivity;
import com.torremex.hccraftsman.adapter.MyWorkerContractAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkerContractStatus;
import com.torremex.hccraftsman.model.WorkerContractStatusModel;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:我的合同列表
 */
public class MyWorkerContractFragment extends BaseFragment {

    /**
     * Stays null until the view binding runs in onCreateView, which is why getWcList checks it
     * before sending a request.
     */
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Built anew in every initView call and given mTabPos, so setTabPos must run before the view
     * is created for the adapter to get the right tab.
     */
    private MyWorkerContractAdapter mwcAdapter;

    /*是否首次加载*/
    private boolean IS_LOADED = false;
    /*当前页面渲染标识，多个页面滑动时用到*/
    private int mSerial = 0;
    /*选中的页面*/
    private int mTabPos = 0;
    /**
     * Works with IS_LOADED so the first-page load is not queued again when the view is recreated:
     * isFirst limits the queuing in onCreateView, and IS_LOADED limits the load inside the
     * handler.
     */
    private boolean isFirst = true;

    /**
     * Page the last list request asked for, starting at 1. Refreshes reset it, load-more raises it
     * before asking, and the callbacks lower it again when that page fails.
     */
    public int pageNum = 1;        //默认页码
    /**
     * Holds every row loaded so far, in order. A refresh clears it before adding page 1 and
     * load-more appends to it. The click handler reads rows from it by adapter position.
     */
    public List<WorkerContractStatus> list = new ArrayList<>();   //存储加载的所有数据

    public MyWorkerContractFragment() {
    }

    /**
     * Takes this page's serial, which onCreateView compares with the selected tab to decide
     * whether this page loads its data straight away.
     */
    public MyWorkerContractFragment(int mSerial) {
        this.mSerial = mSerial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");

        View view = inflater.inflate(R.layout.fragment_worker_contract_status, container, false);
        ButterKnife.bind(this, view);
        // Only the page whose serial equals the selected tab starts loading here, and only on its
        // first view creation; other pages load when sendMessage is called on them.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            // The load is only queued here, so by the time the handler processes it after the
            // current main-thread work, initView has already set up the adapter that the response
            // fills.
            sendMessage();
        }
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Sends an empty message; all the work is in the handler, which ignores the message's
     * contents.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Built with the no-argument constructor, so it delivers to the looper of the thread that
     * constructs the fragment. The IS_LOADED check turns every sendMessage after the first load
     * into a no-op.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                // Starts from page 1 as a refresh, so the list is cleared and the empty or content
                // view is chosen from this response.
                pageNum = 1;
                getWcList(pageNum, true, true);
            }
        }
    };


    /**
     * Selected tab index. Each list request sends it as the status filter, and initView passes it
     * to the adapter.
     */
    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    /**
     * Sets up the list, its refresh and load-more hooks, and the empty view. The empty view shows
     * first and is replaced only when a refresh brings back rows.
     */
    private void initView() {
        mwcAdapter = new MyWorkerContractAdapter(getActivity(), clickListener);
        mwcAdapter.setActivityType(mTabPos);

        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(mwcAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and is rolled back on error, so a failed
                // page is asked for again on the next load-more.
                pageNum++;
                getWcList(pageNum, false, true);
            }
        });

        mwcAdapter.setOnItemClickListener(new MyWorkerContractAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, WorkerContractStatus bean) {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own refresh, which reaches onRefresh
                // and so refreshData.
                xlList.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * Handles the row buttons by view id. Each branch first checks that the position lies inside
     * list and that the row is non-null, so a tap on a row the list no longer holds does nothing.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_wcs_detail:
                    //合同详情
                    if (list != null && list.size() > position && list.get(position) != null) {
                        // Opens the confirm screen for viewing. It passes the document address
                        // built from the image domain plus the row's contractUrl, the contract id,
                        // and type 2.
                        MyContractConfirmActivity.startActivity(getActivity(), Api.IMAGE_DOMAIN_URL
                                + list.get(position).contractUrl, list.get(position).id, 2);
                    }
                    break;
                case R.id.ll_wcs_relieve:
                    //解除合同
                    if (list != null && list.size() > position && list.get(position) != null) {
                        // Termination needs a confirmation first; the request itself is sent from
                        // the dialog.
                        tipDialog(list.get(position).id);
                    }
                    break;
                case R.id.ll_wcs_sure:
                    //合同签署
                    if (list != null && list.size() > position && list.get(position) != null) {
                        // Signing uses the same confirm screen as viewing, but passes mType 1 and
                        // isProject as intent extras.
                        Intent intent = new Intent(getActivity(), MyContractConfirmActivity.class);
                        intent.putExtra("pdfUrl", Api.IMAGE_DOMAIN_URL + list.get(position).contractUrl);
                        intent.putExtra("id", list.get(position).id);
                        intent.putExtra("mType", 1);
                        intent.putExtra("isProject", "true");
                        getActivity().startActivity(intent);
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * 获取我的合同列表
     *
     * @param pageNum 页码数
     */
    private void getWcList(final int pageNum, final boolean isRefresh, boolean loading) {
        // With no bound view there is no list to update, so nothing is requested. The same holds
        // when no user is signed in, since the user id is a request parameter.
        if (xlList == null) {
            return;
        }

        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.FIND_WORKER_MY_CONTRACT_LIST).tag(this))
                .params("userId", Global.netUserData.netUser.id)).params("status", mTabPos))
                .params("pageNum", pageNum)).params("pageSize", 15))
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching spinner is stopped first, so it ends whatever the body
                        // holds.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }

                        WorkerContractStatusModel resultObj = null;
                        try {
                            // Bad JSON is caught and leaves resultObj null, which the checks below
                            // treat as a failure.
                            resultObj = FastJsonUtils.parseObject(response.body(), WorkerContractStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The pageNum parameter shadows the field, hence the qualified name. A
                        // failed load-more rolls the field back only if no other request has moved
                        // it: if page 3 fails while the field is still 3, it becomes 2, but if a
                        // refresh has reset it to 1, it stays 1.
                        if (!isRefresh && (resultObj == null || resultObj.code != 0) && MyWorkerContractFragment.this.pageNum == pageNum) MyWorkerContractFragment.this.pageNum--;
                        if (resultObj != null) {
                            if (resultObj.code == 0) {
                                if (resultObj.data != null) {
                                    int size = resultObj.data.size();

                                    // Only a refresh clears the list and picks the empty or
                                    // content view, judged by the size of page 1.
                                    if (isRefresh) {    //刷新
                                        list.clear();   //清空数据
                                        if (size == 0) {  //判断空布局显示状态
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(resultObj.data);

                                    // A page with any count other than 15 marks the end. For
                                    // example, 15 rows keeps load-more on, while 7 rows turns it
                                    // off.
                                    if (size != 15) {//没有更多数据
                                        xlList.setNoMore(true);
                                    }
                                    // The adapter gets the same list instance each time, holding
                                    // every page loaded so far.
                                    mwcAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code shows its message and leaves the list as it was.
                                LastHcgjApplication.showCodeToast(getActivity(), resultObj.code, resultObj.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the rows are left untouched; only a load-more rolls the page
                        // back, by the same rule as in onSuccess.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            if (MyWorkerContractFragment.this.pageNum == pageNum) MyWorkerContractFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Asks for confirmation; only the positive button sends the termination request for this
     * contract id.
     */
    private void tipDialog(final String id) {
        new MaterialDialog.Builder(getActivity())
                .title("解除合同")
                .content("您确定要解除合同么")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        terminate(id);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Sends the termination request by contract id. On code 0 it shows a toast and posts
     * MessageEvent "403" on the default EventBus; this method does not reload the list itself. An
     * unparseable body shows nothing.
     */
    private void terminate(String id) {
        GetRequest<String> getRequest = OkGo.<String>get(Api.FIND_WORKERTERMINATE_CONTRACT).tag(this);
        ((GetRequest) getRequest.params("id", id))
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel resultObj = null;
                        try {
                            resultObj = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultObj != null) {
                            if (resultObj.code == 0) {
                                ToastUtil.show(getActivity(), "解除成功");
                                EventBus.getDefault().post(new MessageEvent("403"));
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), resultObj.code, resultObj.msg);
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

    /**
     * Resets to page 1 and reloads as a refresh; pull-to-refresh calls this.
     */
    public void refreshData() {
        pageNum = 1;
        getWcList(pageNum, true, true);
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
