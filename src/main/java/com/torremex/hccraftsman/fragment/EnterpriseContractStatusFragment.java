/*
 * Shows one tab of an enterprise's contract payment statuses as a paged list of 15 rows per
 * request, with pull-to-refresh and load-more. Loading starts once through a Handler message
 * guarded by IS_LOADED, for the tab whose mTabPos equals the static mSerial, or whenever refeData
 * is called. getDefaultData sends the token, user id and mTabPos as payStatus, reads rows from
 * data.netRecruitList, and replaces or appends to the list field the adapter shows. Buttons inside
 * a row open payment screens chosen by the clicked view id, using that row's id from the same
 * list.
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

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.PayDetailedActivity;
import com.torremex.hccraftsman.activity.PayStatusActivity;
import com.torremex.hccraftsman.adapter.EnterpriseContractStatusAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnterpriseContractStatus;
import com.torremex.hccraftsman.model.EnterpriseContractStatusModel;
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

public class EnterpriseContractStatusFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;

    private boolean IS_LOADED = false;
    /**
     * Static, so all instances share it and each call of the one-argument constructor overwrites
     * it; it decides which tab loads first.
     */
    private static int mSerial;
    /**
     * Tab index, sent as payStatus and, plus one, as the adapter type; set it before the view is
     * created.
     */
    private int mTabPos = 0;//标记
    private boolean isFirst = true;
    private EnterpriseContractStatusAdapter enterpriseContractStatusAdapter;
    public int pageNum = 1;//默认第一页
    /**
     * Held by the fragment instead of the view, so rows survive view recreation and initView can
     * show them again.
     */
    public List<EnterpriseContractStatus> list = new ArrayList<>();

    public EnterpriseContractStatusFragment() {
    }

    public EnterpriseContractStatusFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_worker_contract_status, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Fires once per instance, and only for the tab that matches mSerial.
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

    public void sendMessage() {
        // Posting the message defers the load to a later looper pass, after onCreateView returns.
        handler.obtainMessage().sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {  //防止重复加载数据
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                // Loads the current pageNum, normally 1, as a refresh that replaces the list.
                getDefaultData(pageNum, true, true);
            }
        }
    };

    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    /**
     * Dispatches taps on row buttons by view id; pos indexes the fragment's list, which is the
     * same list passed to the adapter, so positions line up. Offline and online pay open the same
     * status screen, told apart by "1" or "2".
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int pos) {
            int id = view.getId();
            switch (id) {
                case R.id.tv_ecs_unline_pay:
                    PayStatusActivity.startActivity(getActivity(), "1", list.get(pos).id);
                    break;

                case R.id.tv_ecs_online_pay:
                    PayStatusActivity.startActivity(getActivity(), "2", list.get(pos).id);
                    break;

                case R.id.ll_ecs_look:
                    PayDetailedActivity.startActivity(getActivity(), list.get(pos).id);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Wires adapter, divider, layout manager, refresh and load-more hooks and the empty view for
     * each created view.
     */
    private void initView() {
        enterpriseContractStatusAdapter = new EnterpriseContractStatusAdapter(getActivity(), clickListener);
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
                // A refresh restarts at page 1 so the response clears and refills the list.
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
        enterpriseContractStatusAdapter.setOnItemClickListener(new EnterpriseContractStatusAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseContractStatus data) {

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        // Starts in the empty state unless items were already loaded into the list.
        if (list.isEmpty()) {
            loadingLayout.showEmpty();
        } else {
            // A recreated view shows the rows kept from before without a new request.
            enterpriseContractStatusAdapter.setItems(list);
            loadingLayout.showContent();
        }
    }

    /**
     * Requests one page of payment statuses; isRefresh picks replace or append and the matching
     * completion call. Nothing is sent while xlList is null.
     */
    private void getDefaultData(int pageNumber, boolean isRefresh, boolean isProDialogShow) {
        if (xlList != null) {
            OkGo.<String>get(Api.FIND_ENTERISE_PAYSTATUS)
                    .tag(this)
                    .params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("payStatus", mTabPos)
                    .params("pageNum", pageNumber)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isRefresh) {
                                xlList.refreshComplete();
                            } else {
                                xlList.loadMoreComplete();
                            }
                            EnterpriseContractStatusModel enterpriseContractStatusModel = null;
                            try {
                                enterpriseContractStatusModel = FastJsonUtils.parseObject(response.body(), EnterpriseContractStatusModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Rolls back a failed load-more: pageNum 4 becomes 5 for the request,
                            // and an unparsable body or non-zero code sets it back to 4, unless a
                            // refresh has already changed pageNum.
                            if (!isRefresh && (enterpriseContractStatusModel == null || enterpriseContractStatusModel.code != 0) && pageNum == pageNumber) pageNum--;
                            if (enterpriseContractStatusModel != null) {
                                if (enterpriseContractStatusModel.code == 0) {
                                    if (enterpriseContractStatusModel.data != null) {
                                        // Rows sit one level down in data.netRecruitList; a null
                                        // list changes neither rows nor layout.
                                        List<EnterpriseContractStatus> list = enterpriseContractStatusModel.data.netRecruitList;
                                        if (list != null) {
                                            int size = list.size();
                                            // Only a refresh clears old rows and switches between
                                            // empty and content.
                                            if (isRefresh) {
                                                EnterpriseContractStatusFragment.this.list.clear();
                                                if (size == 0) {
                                                    loadingLayout.showEmpty();
                                                } else {
                                                    loadingLayout.showContent();
                                                }
                                            }
                                            EnterpriseContractStatusFragment.this.list.addAll(list);
                                            // Fewer than 15 rows means the last page, so load-more
                                            // is turned off, e.g. 9 rows ends paging.
                                            if (size != 15) {
                                                xlList.setNoMore(true);
                                            }
                                            enterpriseContractStatusAdapter.setItems(EnterpriseContractStatusFragment.this.list);
                                        }
                                    }
                                } else {
                                    // A non-zero code keeps the current rows and shows the
                                    // server's message.
                                    LastHcgjApplication.showCodeToast(getActivity(), enterpriseContractStatusModel.code, enterpriseContractStatusModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Network or HTTP failure: only a load-more rolls pageNum back,
                            // guarded as in onSuccess.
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
        // Resets to page 1 and requests it as a refresh, so the response replaces every row.
        pageNum = 1;
        getDefaultData(pageNum, true, true);
    }
}
