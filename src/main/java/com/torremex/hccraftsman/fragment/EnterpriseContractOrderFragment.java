/*
 * Shows one tab of an enterprise's orders as a paged list of 15 rows per request, with
 * pull-to-refresh and load-more. The first load goes through a Handler message guarded by
 * IS_LOADED, and only for the fragment whose mTabPos equals the static mSerial; onResume then
 * reloads page 1 on every resume. getDefaultData is the one network path: it either replaces or
 * appends to the list field, hands that list to the adapter and switches LoadingLayout between
 * empty and content. Item taps open a screen chosen by the adapter's click code, and a bus event
 * whose message is "505" shows a payment dialog.
 */
package com.torremex.hccraftsman.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.EnterpriseHasEvaluationActivity;
import com.torremex.hccraftsman.activity.MutilEvaluationActivity;
import com.torremex.hccraftsman.activity.MutilSettlementActivity;
import com.torremex.hccraftsman.activity.PostContractActivity;
import com.torremex.hccraftsman.activity.SettlementDetailActivity;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.EnterpriseContractOrderAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnterpriseOrderModel;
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

public class EnterpriseContractOrderFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;

    /**
     * Set by the first handled message so later sendMessage calls start no second initial load;
     * nothing in this class resets it.
     */
    private boolean IS_LOADED = false;
    /**
     * Static, so every instance of this fragment shares it and each call of the one-argument
     * constructor overwrites it; onCreateView compares it with mTabPos to decide which tab loads
     * first.
     */
    private static int mSerial;
    /**
     * Tab index, sent as status and, plus one, as the adapter's activity type; call setTabPos
     * before the view is created, because initView reads it once.
     */
    private int mTabPos = 0;//标记
    private boolean isFirst = true;
    private EnterpriseContractOrderAdapter enterpriseContractStatusAdapter;
    /**
     * Next page to request, starting at 1; refresh resets it to 1 and load-more advances it.
     */
    public int pageNum = 1;//默认第一页
    /**
     * Every row loaded so far; a refresh clears it, each good page is appended, and the whole list
     * is then passed to the adapter.
     */
    public List<EnterpriseOrderModel.DataBean> list = new ArrayList<>();

    public EnterpriseContractOrderFragment() {
    }

    public EnterpriseContractOrderFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_worker_contract_status, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // MessageEvent posts on the main thread.
        EventBus.getDefault().register(this);//eventbus注册
        initView();
        // isFirst lets this fire once per instance, and only the tab that matches mSerial starts
        // its load here.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Loads through the handler rather than directly, so the request runs on a later pass of the
     * looper of the thread that built the fragment, after onCreateView has returned.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {  //防止重复加载数据
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                // Requests the current pageNum, normally 1, as a refresh so the response replaces
                // the list instead of being appended.
                getDefaultData(pageNum, true, true);
            }
        }
    };

    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int pos) {
            int id = view.getId();
        }
    };

    /**
     * Wires the list once per created view: adapter, divider, layout manager, refresh and
     * load-more hooks, item navigation and the empty view, then starts in the empty state until a
     * response arrives.
     */
    private void initView() {
        enterpriseContractStatusAdapter = new EnterpriseContractOrderAdapter(getActivity(), clickListener);
        // The adapter type is the tab index plus one, e.g. tab 0 gives type 1.
        enterpriseContractStatusAdapter.setActivityType(mTabPos + 1);
        Drawable pic = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(pic));
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(enterpriseContractStatusAdapter);
        //设置xRecyclerView属性，上拉下拉箭头、加载中、加载成功等字样
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and onSuccess clears the old rows before
                // adding the new ones.
                pageNum = 1;
                getDefaultData(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and is rolled back on error, so a failed
                // load-more asks for that page again on the next attempt.
                pageNum++;
                getDefaultData(pageNum, false, true);
            }
        });
        enterpriseContractStatusAdapter.setOnItemClickListener(new EnterpriseContractOrderAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseOrderModel.DataBean data, int clickCode) {
                // A null row is ignored; otherwise clickCode picks the screen, each opened with
                // the row's id, and a code outside 0 to 5 does nothing.
                if (data != null) {
                    switch (clickCode) {
                        case 0://招工卡
                            JobCardActivity.startActivity(getActivity(), data.getId(), "2");//招工卡
                            break;
                        case 1://点击发布合同
                            PostContractActivity.startActivity(getActivity(), data.getId());//合同
                            break;
                        case 2://点击工价结算
                            // Settlement also takes the row's work type name, its salary turned
                            // into text by string concatenation, and its settle type name.
                            MutilSettlementActivity.startActivity(getActivity(), data.getId(), data.getWorkTypeName(), data.getSalary() + "", data.getSettleTypeName(), "");//工价结算
                            break;
                        case 3://评价
                            MutilEvaluationActivity.startActivity(getActivity(), data.getId());
                            break;
                        case 4://结算详情
                            SettlementDetailActivity.startActivity(getActivity(),data.getId());
                            break;
                        case 5://已评价
                            EnterpriseHasEvaluationActivity.startActivity(getActivity(),data.getId());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own refresh, which ends in onRefresh
                // above.
                xlList.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * Requests one page of the signed-in user's orders; isRefresh decides whether the page
     * replaces or extends the list and which completion call XRecyclerView gets. Nothing is sent
     * while xlList is null, that is, while no view is bound.
     */
    private void getDefaultData(int pageNumber, boolean isRefresh, boolean isProDialogShow) {
        if (xlList != null) {
            // The tab position is sent as status, and pages are requested 15 rows at a time.
            OkGo.<String>get(Api.FIND_ENTERPRISE_ORDER_LIST)
                    .tag(this)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("status", mTabPos)
                    .params("pageNum", pageNumber)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The pull or footer indicator is stopped first, whatever the body
                            // turns out to hold.
                            if (isRefresh) {
                                xlList.refreshComplete();
                            } else {
                                xlList.loadMoreComplete();
                            }
                            EnterpriseOrderModel enterpriseOrderModel = null;
                            // A body FastJson cannot parse is printed and leaves the model null,
                            // which is then handled like a failed page.
                            try {
                                enterpriseOrderModel = FastJsonUtils.parseObject(response.body(), EnterpriseOrderModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Rolls back a load-more whose page failed to parse or carried a
                            // non-zero code: pageNum 2 becomes 3 for the request, and a code of 1
                            // sets it back to 2. The equality check skips the rollback if a
                            // refresh has reset pageNum in the meantime.
                            if (!isRefresh && (enterpriseOrderModel == null || enterpriseOrderModel.getCode() != 0) && pageNum == pageNumber) pageNum--;
                            if (enterpriseOrderModel != null) {
                                if (enterpriseOrderModel.getCode() == 0) {
                                    if (enterpriseOrderModel.getData() != null) {
                                        List<EnterpriseOrderModel.DataBean> list = enterpriseOrderModel.getData();
                                        int size = list.size();
                                        // Only a refresh clears the rows and picks empty or
                                        // content; a load-more page with zero rows leaves the
                                        // layout as it is.
                                        if (isRefresh) {
                                            EnterpriseContractOrderFragment.this.list.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        EnterpriseContractOrderFragment.this.list.addAll(list);
                                        // A short page marks the end: 15 rows keep load-more on,
                                        // while 7 or 0 rows turn it off. When the last page holds
                                        // exactly 15 rows, one more request returns an empty page.
                                        if (size != 15) {
                                            xlList.setNoMore(true);
                                        }
                                        enterpriseContractStatusAdapter.setItems(EnterpriseContractOrderFragment.this.list);
                                    }
                                } else {
                                    // A non-zero code keeps the current rows and shows the
                                    // server's code and message.
                                    LastHcgjApplication.showCodeToast(getActivity(), enterpriseOrderModel.getCode(), enterpriseOrderModel.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On a network or HTTP failure only a load-more rolls pageNum back,
                            // with the same guard as onSuccess; a failed refresh keeps the old
                            // rows.
                            super.onError(response);
                            if (isRefresh) {
                                xlList.refreshComplete();
                            } else {
                                xlList.loadMoreComplete();
                                if (pageNum == pageNumber) pageNum--;
                            }
                            LastHcgjApplication.showResultToast(getActivity(), response);
                        }
                    });
        }
    }

    /**
     * 刷新数据
     */
    public void refeData() {
        // Same as a pull-down refresh but without its animation: page 1 is requested as a refresh,
        // so the response replaces the list.
        pageNum = 1;
        getDefaultData(pageNum, true, true);
    }

    /**
     * 支付成功提示框
     */
    private void tipPaySuccessDialog() {
        // Single-button dialog whose button only dismisses it; shown from onEventMainThread.
        new MaterialDialog.Builder(getActivity())
                .title("支付成功")
                .content("支付成功，实际到账时间以银行通知消息为准！")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String msg = event.getMsg();
        // The constant is compared against the message, so any other message, or a null one, is
        // ignored.
        if ("505".equals(msg)) {//支付成功
            tipPaySuccessDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, including the first one after the view is created.
        refeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreateView, so no bus events reach this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
