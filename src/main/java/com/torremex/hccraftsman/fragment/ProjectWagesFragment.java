/*
 * Shows a paged list of project wage records for the logged-in user's ID card, fetched 15 at a
 * time from the PROJECT_SALARY endpoint and collected into a shared list that feeds the adapter.
 * onCreateView binds the views, queues a handler message and builds the list. The handler then
 * starts the first page load once, and pull-to-refresh or load-more call getpjWcList again with
 * pageNum reset or advanced. Results switch the loading layout between empty and content, update
 * the total in tvAllpay and stop further paging when a page comes back short. A separate confirm
 * dialog sends a contract-termination request and posts an EventBus event on success.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.ProjectSalaryAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.ProjectSalaryModel;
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

public class ProjectWagesFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.tv_allpay)
    TextView tvAllpay;
    /**
     * Makes the handler fetch page 1 only once per fragment instance; it is set before the request
     * is sent, and nothing here clears it.
     */
    private boolean IS_LOADED = false;
    private int mSerial = 1;
    /**
     * Tab index given to the adapter as its activity type in initView; setTabPos must be called
     * before onCreateView for the adapter to see it.
     */
    private int mTabPos = 0;
    private boolean isFirst = true;
    /**
     * Number of the last requested page; load-more increments it before sending, and the callbacks
     * roll it back by one when that page fails.
     */
    public  int pageNum = 1;
    private ProjectSalaryAdapter mwcAdapter;
    /**
     * Rows from all loaded pages; a refresh clears it, each successful page appends to it, and
     * this same list is passed to the adapter on every update.
     */
    public List<ProjectSalaryModel.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();

    public ProjectWagesFragment() {

    }

    /**
     * The no-argument constructor leaves mSerial at 1.
     */
    public ProjectWagesFragment(int mSerial) {
        this.mSerial = mSerial;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_project_salary, container, false);
        // ButterKnife fills loadingLayout, xlList and tvAllpay here, and every later use of them
        // depends on this bind.
        ButterKnife.bind(this, view);
        // sendMessage is called before initView, but the message is only handled after this method
        // returns, so initView has already built the adapter that the first load fills.
        sendMessage();
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * The message carries nothing; only its arrival triggers the first-load check in the handler.
     */
    public void sendMessage() {
        Message message = handler.obtainMessage();
        message.sendToTarget();
    }

    public void setTabPos(int position) {
        this.mTabPos = position;
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment, after the current work on that thread finishes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // Later messages are ignored, so calling sendMessage again does not fetch again;
            // refreshData is the path for a reload.
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                pageNum = 1;
                getpjWcList(pageNum, true, true);
            }
        }
    };

    /**
     * Wires up the adapter, the pull-to-refresh and load-more callbacks and the empty-view retry,
     * then shows the empty state until the first page arrives.
     */
    private void initView() {
        mwcAdapter = new ProjectSalaryAdapter(getActivity(), clickListener);
        // Reads mTabPos only at this moment, so a later setTabPos call does not reach the adapter.
        mwcAdapter.setActivityType(mTabPos);
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(mwcAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        // XRecyclerView calls onRefresh when the list is pulled down and onLoadMore when it
        // reaches the end; both go through getpjWcList.
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and undone if the request fails: for example 1
                // becomes 2, page 2 fails, and pageNum returns to 1, so the next load-more asks
                // for page 2 again.
                pageNum++;
                getpjWcList(pageNum, false, true);
            }
        });
        mwcAdapter.setOnItemClickListener(new ProjectSalaryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectSalaryModel.DataBean.PageInfoBean.ListBean listBean) {
            }

        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts XRecyclerView's own refresh, which calls onRefresh and so refreshData.
                xlList.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * Row-view click callback given to the adapter; its switch has no cases, so such clicks lead
     * to no action here.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {

            }
        }
    };

    /**
     * Requests one page of wage records and merges it into list; isRefresh chooses which
     * XRecyclerView spinner is stopped and whether list is cleared first.
     */
    private void getpjWcList(int page_index, final boolean isRefresh, boolean isshow) {
        // When any of these is missing, no request is sent and neither callback below runs.
        if (xlList != null && Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // Tagged with this fragment so OkGo can cancel it by tag; the page size of 15 sent
            // here is the same number the short-page check below compares against.
            OkGo.<String>get(Api.PROJECT_SALARY)
                    .tag(this)
                    .params("idCard", Global.netUserData.netUser.idcard)
                    .params("pageNum", page_index)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The spinner is stopped before parsing, so it ends even when the body
                            // cannot be parsed.
                            if (isRefresh) {
                                xlList.refreshComplete();
                            } else {
                                xlList.loadMoreComplete();
                            }
                            ProjectSalaryModel model = null;
                            try {
                                // A parse exception is caught and printed, leaving model null,
                                // which then counts as a failed page.
                                model = FastJsonUtils.parseObject(response.body(), ProjectSalaryModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Rolls back a load-more that brought no usable data, but only if
                            // pageNum still equals the requested page, so a refresh that reset
                            // pageNum to 1 in the meantime is not undone.
                            if (!isRefresh && (model == null || model.getCode() != 0) && pageNum == page_index) pageNum--;
                            if (model != null) {
                                if (model.getCode() == 0) {
                                    if (model.getData() != null) {
                                        // nums is the size of this page only, not of the whole
                                        // list; it drives both the empty view on refresh and the
                                        // end-of-data check.
                                        int nums = model.getData().getPageInfo().getList().size();
                                        // Only a refresh clears old rows and switches between the
                                        // empty and content views; a load-more page is appended
                                        // without touching the loading layout.
                                        if (isRefresh) {
                                            list.clear();
                                            if (nums == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        // A count of zero leaves whatever total was already shown.
                                        if (model.getData().getCount() > 0) {
                                            tvAllpay.setText(""+model.getData().getCount());
                                        }
                                        list.addAll(model.getData().getPageInfo().getList());

                                        // A page shorter than 15 is taken as the last one: 15 rows
                                        // leave load-more enabled, while 7 or 0 rows stop it.
                                        if (nums != 15) {
                                            xlList.setNoMore(true);
                                        }
                                        // Passes the whole collected list each time, not only the
                                        // new page.
                                        mwcAdapter.setItems(list);
                                    }
                                } else {
                                    // Nonzero codes are shown with the code and message from the
                                    // response.
                                    LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (isRefresh) {
                                xlList.refreshComplete();
                            } else {
                                xlList.loadMoreComplete();
                                // Same rollback as in onSuccess, applied only if no other request
                                // has changed pageNum since this one was sent.
                                if (pageNum == page_index) pageNum--;
                            }
                            LastHcgjApplication.showResultToast(getActivity(), response);
                        }
                    });
        }
    }

    /**
     * 解除合同
     */
    private void tipDialog(final String id) {//ID传过去
        // Builds a confirm dialog; only the positive button sends the request for the given id,
        // and the negative button just closes it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("解除合同");
        builder.content("您确定要解除合同么");
        builder.positiveText("确定");
        builder.negativeText("取消");
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // The request is sent before the dialog closes; its outcome is reported later by
                // toasts.
                terminate(id);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the id to FIND_WORKERTERMINATE_CONTRACT. On success it shows a toast and posts a
     * MessageEvent; error codes and network errors are shown as toasts.
     */
    private void terminate(final String id) {//解除合同
        OkGo.<String>get(Api.FIND_WORKERTERMINATE_CONTRACT)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                ToastUtil.show(getActivity(), "解除成功");
                                // Other EventBus subscribers learn of the change only through this
                                // event; this method does not reload the fragment's own list.
                                EventBus.getDefault().post(new MessageEvent("403"));
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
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
     * Resets to page 1 and reloads with isRefresh true; list is cleared only when the response
     * arrives, not before.
     */
    public void refreshData() {
        pageNum = 1;
        getpjWcList(pageNum, true, true);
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
