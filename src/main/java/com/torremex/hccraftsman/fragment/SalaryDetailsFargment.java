/*
 * Shows one paged list of salary records in a pull-to-refresh list, fetched from one of two
 * endpoints chosen by the tab position: 0 uses the online listing and any other value the offline
 * one. onCreateView binds the views, wires the list listeners and, when this tab's position
 * matches the one given at construction, posts a message whose handler runs the first load once.
 * Later pulls reset to page 1 and replace the list, while load-more bumps pageNum and appends,
 * undoing the bump if that page fails. Both loaders share list, pageNum and the adapter, and
 * setTabPos must be called before the first load so the right endpoint is used.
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
import com.torremex.hccraftsman.activity.WagesDetailsActivity;
import com.torremex.hccraftsman.adapter.SalaryDetailsAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SalaryDetails;
import com.torremex.hccraftsman.model.SalaryDetailsModel;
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

public class SalaryDetailsFargment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    /**
     * Set by the handler on its first message and never reset, so only the first sendMessage()
     * after creation starts a load; later loads go through the list's listener instead.
     */
    private boolean IS_LOADED = false;      //fragment是否加载完毕
    /**
     * Static, so the position passed to the one-argument constructor is shared by every instance
     * of this class; the first-load check in onCreateView compares mTabPos against it.
     */
    private static int mSerial = 0;//tab的标记位
    /**
     * Chooses the endpoint for every load: 0 selects FIND_ONLINE, anything else FIND_UNLINE.
     */
    private int mTabPos = 0;
    /**
     * Keeps the automatic first load in onCreateView from being posted again if this instance
     * builds its view a second time.
     */
    private boolean isFirst = true;
    /**
     * The page last requested, starting at 1; load-more increments it before the request, and the
     * loaders decrement it again when that page fails.
     */
    public int pageNum = 1;
    /**
     * Accumulates every page received since the last refresh and is handed whole to the adapter
     * after each successful page.
     */
    public List<SalaryDetails> list = new ArrayList<>();
    private SalaryDetailsAdapter salaryDetailsAdapter;

    public SalaryDetailsFargment() {
    }

    public SalaryDetailsFargment(int position) {
        this.mSerial = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_worker_contract_status, container, false);
        ButterKnife.bind(this, view);
        initView();

        // Loads right away only when mTabPos equals mSerial; for example, with mSerial 1,
        // setTabPos(1) loads here, while setTabPos(0) loads nothing until sendMessage() is called.
        if (isFirst && this.mTabPos == this.mSerial) {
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
        // Posts an empty message, so the load runs later on the handler's looper rather than
        // inside the current call.
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        this.mTabPos = pos;
    }

    /**
     * Runs the first load at most once, resetting pageNum to 1 and asking for a refresh so the
     * list is replaced rather than appended.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                if (mTabPos == 0) {
                    pageNum = 1;
                    onlineData(pageNum, true, true);
                } else {
                    pageNum = 1;
                    unlineData(pageNum, true, true);
                }
            }
        }
    };


    private void initView() {
        salaryDetailsAdapter = new SalaryDetailsAdapter(getActivity());
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(drawable));
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(salaryDetailsAdapter);

        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        //刷新和加载更多的监听
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1; the loader clears list when that page
                // arrives.
                pageNum = 1;
                if (mTabPos == 0) {
                    onlineData(pageNum, true, true);
                } else {
                    unlineData(pageNum, true, true);
                }

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; on failure the loader rolls it back, e.g.
                // pageNum 3 fails and becomes 2, so the next load-more asks for page 3 again.
                pageNum++;
                if (mTabPos == 0) {
                    onlineData(pageNum, false, true);
                } else {
                    unlineData(pageNum, false, true);
                }
            }
        });


        salaryDetailsAdapter.setOnItemClickListener(new SalaryDetailsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetails salaryDetails) {
                // Null items are ignored; otherwise the record's salaryId opens the wage details
                // screen.
                if (salaryDetails != null) {
                    WagesDetailsActivity.startActivity(getActivity(), salaryDetails.salaryId);

                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the empty state asks the list to refresh, which restarts loading from
                // page 1.
                xlList.refresh();
            }
        });
        // The empty state stays until a refresh returns at least one row and calls showContent.
        loadingLayout.showEmpty();
    }

    /**
     * 加载分页数据
     *
     * @param isRefresh   是否为刷新
     */
    private void onlineData(int page, final boolean isRefresh, boolean showLoading) {
        // Requests the given page with 15 rows per page for the signed-in user's token and id,
        // tagged with this fragment so OkGo can find the request by tag.
        OkGo.<String>get(Api.FIND_ONLINE).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is stopped first, before parsing, so
                        // it ends even when the body cannot be parsed.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        SalaryDetailsModel salaryDetailsModel = null;
                        try {
                            salaryDetailsModel = FastJsonUtils.parseObject(response.body(), SalaryDetailsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more, meaning an unparseable body or a non-zero code,
                        // gives back its page number, but only if pageNum still equals the
                        // requested page, so a refresh that reset it to 1 in the meantime is not
                        // pushed down to 0.
                        if (!isRefresh && (salaryDetailsModel == null || salaryDetailsModel.code != 0) && pageNum == page) pageNum--;
                        if (salaryDetailsModel != null) {
                            if (salaryDetailsModel.code == 0) {
                                if (salaryDetailsModel.data != null) {
                                    int size = salaryDetailsModel.data.findRecruiterList.size();
                                    // On refresh the old rows are dropped, and the empty or
                                    // content view is picked from this page alone; load-more pages
                                    // never switch that view.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(salaryDetailsModel.data.findRecruiterList);
                                    // Any page size other than 15 marks the last page and stops
                                    // load-more; a full page of exactly 15 leaves it on, so a
                                    // total that is a multiple of 15 costs one extra request that
                                    // returns 0 rows.
                                    if (size != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    salaryDetailsAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code is reported to the user with the server's code
                                // and message, and no rows are added.
                                LastHcgjApplication.showCodeToast(getActivity(), salaryDetailsModel.code, salaryDetailsModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass callback runs first, then the indicator is stopped; only
                        // a load-more rolls back pageNum, under the same equality check as in
                        // onSuccess.
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            if (pageNum == page) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * 加载分页数据
     *
     * @param isRefresh   是否为刷新
     */
    private void unlineData(int page, final boolean isRefresh, boolean showLoading) {

        // Same paging as onlineData, but against FIND_UNLINE, reading rows from
        // findRecruiterDownList instead of findRecruiterList.
        OkGo.<String>get(Api.FIND_UNLINE).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        SalaryDetailsModel salaryDetailsModel = null;
                        try {
                            salaryDetailsModel = FastJsonUtils.parseObject(response.body(), SalaryDetailsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same rollback rule as the online loader: only a failed load-more whose
                        // page is still current decrements pageNum.
                        if (!isRefresh && (salaryDetailsModel == null || salaryDetailsModel.code != 0) && pageNum == page) pageNum--;
                        if (salaryDetailsModel != null) {
                            if (salaryDetailsModel.code == 0) {
                                if (salaryDetailsModel.data != null) {
                                    int size = salaryDetailsModel.data.findRecruiterDownList.size();
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(salaryDetailsModel.data.findRecruiterDownList);
                                    // Fewer or more than 15 rows ends paging here too.
                                    if (size != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    salaryDetailsAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), salaryDetailsModel.code, salaryDetailsModel.msg);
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
                            // The equality check keeps a refresh that already reset pageNum from
                            // being decremented.
                            if (pageNum == page) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }
}
