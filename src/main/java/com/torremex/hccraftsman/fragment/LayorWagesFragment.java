/*
 * Shows a paged list of salary records for the logged-in worker, with three salary totals above
 * it. The view does not start the first load itself: sendMessage queues a Handler message, and the
 * handler loads page 1 only once per instance, guarded by IS_LOADED. onCreateView calls
 * sendMessage on its first run only when the tab position set by setTabPos equals the serial given
 * to the constructor. Pull-to-refresh reloads page 1 and load-more advances pageNum; getWcList
 * fetches 15 rows per page into the shared list and winds pageNum back when a load-more fails. A
 * confirmation dialog can also call the terminate endpoint.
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
import com.torremex.hccraftsman.adapter.LayorSalaryAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.LayorSalaryModel;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LayorWagesFragment extends BaseFragment {

    /**
     * Created in initView, so it exists only after onCreateView has run; getWcList hands it the
     * whole accumulated list after every successful page.
     */
    private LayorSalaryAdapter mwcAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;


    /**
     * The handler sets this to true before its first load, so later sendMessage calls never load
     * again on this instance; refreshes go through refreshData instead.
     */
    private boolean IS_LOADED = false;
    /**
     * Serial of this fragment, from the int constructor; the no-arg constructor leaves it 0, which
     * matches the default mTabPos of 0.
     */
    private int mSerial = 0;
    private int mTabPos = 0;
    /**
     * Limits the automatic sendMessage in onCreateView to the first view creation, even if the
     * view is inflated again.
     */
    private boolean isFirst = true;
    /**
     * Page last requested; starts at 1, is reset to 1 by refreshes and by the handler, is raised
     * by load-more and is lowered again when that load fails.
     */
    public int pageNum = 1;
    /**
     * Rows of every page loaded since the last refresh, in server order; a fresh load clears it
     * and each page is appended.
     */
    public List<LayorSalaryModel.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.tv_allpay)
    TextView tvAllpay;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_offline)
    TextView tvOffline;

    public LayorWagesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_layor_salary, container, false);
        ButterKnife.bind(this, view);


        // sendToTarget only queues the message, so when the handler runs on this thread's looper
        // the load happens after this method returns, by which time initView has built the
        // adapter.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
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
     * Handler() binds to the looper of the thread that constructs the fragment; each message asks
     * for the first load, and every message after the first is ignored.
     */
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

    public LayorWagesFragment(int num) {
        this.mSerial = num;
    }

    /**
     * Can be called from outside to start the first load; once IS_LOADED is true it does nothing.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Position compared with mSerial in onCreateView and used as the adapter's activity type, so
     * it must be set before the view is created.
     */
    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }


    private void initView() {
        mwcAdapter = new LayorSalaryAdapter(getActivity(), clickListener);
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
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                pageNum++;
                getWcList(pageNum, false, true);
            }
        });

        mwcAdapter.setOnItemClickListener(new LayorSalaryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, LayorSalaryModel.DataBean.PageInfoBean.ListBean mData) {
            }
        });

        // Tapping the empty view triggers the list's refresh, which calls onRefresh and so
        // refreshData.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlList.refresh();
            }
        });
        // Starts in the empty state; a fresh load that returns rows switches to content.
        loadingLayout.showEmpty();
    }


    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {

                default:
                    break;

            }
        }
    };


    /**
     * Requests page pageNum of 15 rows. With fresh true it ends the pull-to-refresh animation and
     * clears list before appending; otherwise it ends the load-more footer and appends. It sends
     * no request when the views are not bound or no user is logged in.
     */
    private void getWcList(final int pageNum, final boolean fresh, boolean showDialog) {

        if (xlList == null) {
            return;
        }
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        String url = Api.WORKER_SALARY;
        final GetRequest getRequest = OkGo.<String>get(url).tag(this);
        // The worker is identified by the id card number of the logged-in user.
        getRequest.params("idCard", Global.netUserData.netUser.idcard);
        getRequest.params("pageNum", pageNum);
        getRequest.params("pageSize", 15);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh or load-more indicator is ended first, whatever the response holds.
                if (fresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }


                LayorSalaryModel mwmData = null;
                try {
                    // A body that fails to parse is logged and leaves mwmData null, which the
                    // checks below treat as a failed load.
                    mwmData = FastJsonUtils.parseObject(response.body(), LayorSalaryModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Winds back a failed load-more. The field must still equal the requested page, so
                // a refresh or newer load that changed it in between is not undone. Example:
                // pageNum goes from 1 to 2 on load-more, the server answers with a nonzero code,
                // so pageNum returns to 1 and the next load-more asks for page 2 again.
                if (!fresh && (mwmData == null || mwmData.getCode() != 0) && LayorWagesFragment.this.pageNum == pageNum) LayorWagesFragment.this.pageNum--;
                if (mwmData != null) {
                    if (mwmData.getCode() == 0) {
                        if (mwmData.getData() != null) {

                            int size = mwmData.getData().getPageInfo().getList().size();
                            // Only a refresh clears the rows and chooses between the empty and
                            // content views; a load-more leaves the current view state as it is.
                            if (fresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }

                            // Each total is shown only when positive, so a zero value leaves the
                            // text from an earlier response on screen.
                            if (mwmData.getData().getSumSalary() > 0) {
                                tvAllpay.setText(mwmData.getData().getSumSalary() + "");
                            }
                            if (mwmData.getData().getSumOffSalary() > 0) {
                                tvOffline.setText(mwmData.getData().getSumOffSalary() + "");
                            }
                            if (mwmData.getData().getSumOnSalary() > 0) {
                                tvOnline.setText(mwmData.getData().getSumOnSalary() + "");
                            }


                            list.addAll(mwmData.getData().getPageInfo().getList());
                            // A page with other than 15 rows ends paging. Example: 7 rows disable
                            // load-more at once, while a last page of exactly 15 keeps it on until
                            // the next request returns 0 rows.
                            if (size != 15) {
                                xlList.setNoMore(true);
                            }


                            mwcAdapter.setItems(list);
                        }


                    } else {
                        // Nonzero code: the server message is shown and the list is left
                        // unchanged.
                        LastHcgjApplication.showCodeToast(getActivity(), mwmData.getCode(), mwmData.getMsg());
                    }
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (fresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                    // Same rollback as in onSuccess, for request errors; a refresh keeps pageNum
                    // at 1.
                    if (LayorWagesFragment.this.pageNum == pageNum) LayorWagesFragment.this.pageNum--;
                }
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }


    /**
     * Asks for confirmation; only the positive button calls terminate with id, and then it closes
     * the dialog.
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
     * Sends id to the terminate endpoint; on code 0 it shows a toast and posts a MessageEvent with
     * message 403 to EventBus subscribers. The list here is not reloaded.
     */
    private void terminate(String id) {
        String url = Api.FIND_WORKERTERMINATE_CONTRACT;
        final GetRequest getRequest = OkGo.<String>get(url).tag(this);
        getRequest.params("id", id);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {

                SimpleDataModel mwmData = null;
                try {
                    mwmData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mwmData != null) {
                    if (mwmData.code == 0) {

                        ToastUtil.show(getActivity(), "解除成功");
                        EventBus.getDefault().post(new MessageEvent("403"));

                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), mwmData.code, mwmData.msg);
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
     * 刷新方法
     */
    public void refreshData() {
        // Starting again at page 1 also makes any load-more still in flight skip its rollback,
        // since pageNum no longer equals its page.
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
