/*
 * A bottom popup that lists the logged-in user's work orders from the server, page by page, with
 * keyword search and load-more. initView wires the search box, the list's load-more gesture and
 * the empty-view click to getWcList. getWcList sends a GET for 15 items and, in its callback,
 * either replaces the shared list (refresh) or appends to it (load more), then hands it to the
 * adapter. pageNum is shared state: it is raised before each load-more request and lowered again
 * when that page fails. Item clicks are routed by an int code from the adapter to order detail,
 * settlement or attendance screens.
 */
package com.torremex.hccraftsman.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torremex.hccraftsman.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单合同列表
 */
public class BottomOrderPop extends BottomPopupView {

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * The single backing list: refreshes clear it, load-more appends to it, and the same instance
     * is passed to the adapter.
     */
    public List<WorkerContractOrderModel.DataBean.ListBean> list = new ArrayList<>();
    private WorkerContractStatusAdapter workerContractStatusAdapter;
    private Context context;
    private onPaySelect listener;
    /**
     * 1-based number of the most recently requested page, reset to 1 by every refresh path.
     */
    private int pageNum;

    public BottomOrderPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        initView();
    }

    public void setListener(onPaySelect listener) {
        this.listener = listener;
    }

    private void initView() {
        // Created on the thread running initView, and used only to end the load-more spinner after
        // a delay.
        Handler handler = new Handler();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit starts a new refresh query for the typed keyword from page 1, with no
            // debounce, so each keystroke sends one request.
            @Override
            public void afterTextChanged(Editable s) {
                //搜索工单
                pageNum = 1;
                getWcList(pageNum, true, true, s.toString());
            }
        });
        pageNum = 1;
        // OkGo's execute is asynchronous, so this first page's callback runs after initView has
        // created the adapter below.
        getWcList(1, true, true, "");

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        workerContractStatusAdapter = new WorkerContractStatusAdapter(context, clickListener);
        xlList.setLayoutManager(new FullyLinearLayoutManager(context));
        xlList.setAdapter(workerContractStatusAdapter);
        // Pull-to-refresh is off, so refreshes come only from typing in the search box or tapping
        // the empty view. Load-more stays on for paging.
        xlList.setPullRefreshEnabled(false);
        xlList.setLoadingMoreEnabled(true);

        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Ends the spinner after 2 seconds whatever the request does; the response
                // callbacks also end it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlList.loadMoreComplete();
                    }
                }, 2000);
                // Raised before the request. For example, after page 1, scrolling to the end asks
                // for page 2; if that fails, pageNum falls back to 1, so the next scroll asks for
                // 2 again.
                pageNum++;
                getWcList(pageNum, false, true, et_search.getText().toString());
            }
        });

        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());


        workerContractStatusAdapter.setOnItemClickListener(new WorkerContractStatusAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, WorkerContractOrderModel.DataBean.ListBean listBean, int position) {
                // The int from the adapter selects an action. Codes 0, 3 and 5 open order detail
                // by contract id. Code 1 opens settlement with an empty contract id, and code 2
                // opens it with the row's contract id; both pass the salary and the unit "天". Code
                // 4 opens attendance. Any other value does nothing.
                switch (position) {
                    case 0:
                        if (listBean != null) {
                            OrderDetailActivity.startActivity(context, listBean.getContractId());
                        }
                        break;
                    case 1:
                        if (listBean != null) {
                            MutilSettlementActivity.startActivity(context, listBean.getRecruitId(), listBean.getWorkTypeName(), listBean.getSalary() + "", "天", "");
                        }
                        break;
                    case 2:
                        if (listBean != null) {
                            MutilSettlementActivity.startActivity(context, listBean.getRecruitId(), listBean.getWorkTypeName(), listBean.getSalary() + "", "天", listBean.getContractId());
                        }
                        break;
                    case 3:
                        if (listBean != null) {
                            OrderDetailActivity.startActivity(context, listBean.getContractId());
                        }
                        break;
                    case 4:
                        // Needs no row data, so there is no null check here.
                        AttendanceCardActivity.startActivity(context);
                        break;
                    case 5:
                        if (listBean != null) {
                            OrderDetailActivity.startActivity(context, listBean.getContractId());
                        }
                        break;
                }
            }
        });
        loadingLayout.setEmptyClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pull-to-refresh is off, so xlList.refresh() would do nothing; reload page 1 here.
                pageNum = 1;
                getWcList(pageNum, true, true, et_search.getText().toString());
            }
        });
        // Shows the empty state until the first refresh response switches to content if it has
        // rows.
        loadingLayout.showEmpty();
    }

    //获取我的工单列表
    private void getWcList(int pageNum, final boolean isRefresh, boolean isShow, String search) {
        // When the list view is null or no user is logged in, nothing is sent and neither
        // refreshComplete nor loadMoreComplete is called.
        if (xlList != null) {
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
                // Tagged with this popup so its requests can be cancelled together by tag. The
                // pageSize of 15 matches the short-page check below.
                OkGo.<String>get(Api.NEW_ORDER_LIST)
                        .tag(this)
                        .params("userId", Global.netUserData.netUser.id)
                        .params("status", "")
                        .params("pageNum", pageNum)
                        .params("keyword", search)
                        .params("pageSize", 15)
                        .execute(new LoadingDialogCallback(context, Constants.NET_REQUEST_TXT) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Ends whichever spinner started this request before any parsing,
                                // so it stops even on bad data.
                                if (isRefresh) {
                                    xlList.refreshComplete();
                                } else {
                                    xlList.loadMoreComplete();
                                }
                                WorkerContractOrderModel data = null;
                                try {
                                    // A parse failure leaves data null, and the code below then
                                    // treats it like a failed page.
                                    data = FastJsonUtils.parseObject(response.body(), WorkerContractOrderModel.class);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // The parameter pageNum shadows the field. A failed load-more
                                // rolls the field back only if no later request has changed it.
                                // For example, page 3 fails while the field is still 3, so it
                                // becomes 2; if another load-more has already raised it to 4, it
                                // stays 4.
                                if (!isRefresh && (data == null || data.getCode() != 0) && BottomOrderPop.this.pageNum == pageNum) BottomOrderPop.this.pageNum--;
                                if (data != null) {
                                    if (data.getCode() == 0) {
                                        if (data.getData() != null) {
                                            if (data.getData().getList() != null) {
                                                int size = data.getData().getList().size();
                                                // Only refreshes replace the list and switch between
                                                // the empty and content states; load-more pages just
                                                // append.
                                                if (isRefresh) {
                                                    list.clear();
                                                    if (size == 0) {
                                                        loadingLayout.showEmpty();
                                                    } else {
                                                        loadingLayout.showContent();
                                                    }
                                                }
                                                list.addAll(data.getData().getList());
                                                // A page shorter than 15 (say 7 rows) is taken as
                                                // the last one, and setNoMore stops further
                                                // load-more. An exactly full last page needs one
                                                // more empty request to reach this.
                                                if (size != 15) {
                                                    xlList.setNoMore(true);
                                                }
                                            }
                                            // Runs even when getList() is null, so the adapter is
                                            // re-given the unchanged list.
                                            workerContractStatusAdapter.setItems(list);
                                        }
                                    } else {
                                        // A non-zero code shows the server's message; the list is
                                        // left as it was.
                                        LastHcgjApplication.showCodeToast(context, data.getCode(), data.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // The same spinner ending and page rollback as in onSuccess,
                                // applied to transport errors.
                                if (isRefresh) {
                                    xlList.refreshComplete();
                                } else {
                                    xlList.loadMoreComplete();
                                    if (BottomOrderPop.this.pageNum == pageNum) BottomOrderPop.this.pageNum--;
                                }
                            LastHcgjApplication.showResultToast(context, response);
                            }
                        });
            }
        }
    }


    /**
     * Field initializers run during construction, so this is set before initView passes it to the
     * adapter.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            v.getId();
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_order;
    }

    public interface onPaySelect {
        void selectPayMethod(int method);
    }
}
