/*
 * Shows a paged list of contracts for one recruitment, filtered by the tab position sent as
 * confirmFlag. onCreateView binds the views, sets up the list and posts a message to the handler,
 * and the handler loads the first page. Pull-to-refresh resets to page 1 and replaces the rows,
 * while load-more advances pageNum and appends rows. Each response completes the matching list
 * indicator, switches between the empty and content states, and stops load-more once a page
 * returns fewer than 15 rows. setTabPos and setRecruitId feed the request parameters, so they need
 * to be set before the first load runs.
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
import com.torremex.hccraftsman.activity.ContractEditActivity;
import com.torremex.hccraftsman.adapter.PostContractAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.PostContract;
import com.torremex.hccraftsman.model.PostContractModel;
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

public class PostContractFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    private PostContractAdapter pcAdapter;
    /**
     * Set to true by the first handled message and not reset in this class, so later sendMessage
     * calls on the same instance do not reload.
     */
    private boolean IS_LOADED = false;
    private int mSerial = 0;
    /**
     * Sent as the confirmFlag request parameter; the default of 0 is used unless setTabPos runs
     * first.
     */
    private int mTabPos = 0;
    private boolean isFirst = true;

    /**
     * Next page to request; a failed load-more rolls it back so the same page is retried.
     */
    public int pageNum = 1;
    /**
     * Rows from every page loaded since the last refresh; each success hands the whole list to the
     * adapter.
     */
    public List<PostContract> list = new ArrayList<>();
    private String recruitId;

    // Loads the first page only once, after the view has been created.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED="+IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                pageNum = 1;
                // Passes showProgress as true so the response takes the refresh path: it clears
                // the rows and chooses between the empty and content states.
                getPcList(pageNum, true, true);
            }
        }
    };

    public PostContractFragment() {
    }

    public PostContractFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_worker_contract_status, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Posting through the handler runs the load from the main looper's queue after
        // onCreateView has returned and the views are bound.
        sendMessage();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    public void setRecruitId(String recruitId){
        this.recruitId = recruitId;
    }

    private void initView() {

        pcAdapter = new PostContractAdapter(getActivity());

        Drawable dri = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(dri));
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(pcAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Moves the counter and requests the next page; the response completes the footer.
                pageNum += 1;
                getPcList(pageNum, false, false);
            }
        });

        pcAdapter.setOnItemClickListener(new PostContractAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PostContract data) {
                if (data != null) {
                    // Opens the editor for the tapped row's contractId, with an empty string as
                    // the third argument.
                    ContractEditActivity.startActivity(getActivity(), data.contractId, "");
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries through the list's own refresh, which reaches refreshData through the
                // loading listener set above.
                xlList.refresh();
            }
        });

        // The empty state stays visible until a refresh returns at least one row.
        loadingLayout.showEmpty();
    }

    /**
     * showProgress chooses between the refresh path and the load-more path; pageNum1 is the page
     * at call time, which is later compared with the field.
     */
    private void getPcList(int pageNum1, boolean showProgress, boolean showLoadingTxt) {
        // Returns early when the view is not bound, for example after the bindings have been
        // cleared.
        if (xlList==null){
            return;
        }
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        // Tagging the request with the fragment lets OkGo cancel it by that tag.
        OkGo.<String>get(Api.FIND_CONTRACT_USER_LIST_BY_RECRUITID)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("confirmFlag", mTabPos)
                .params("recruitId", recruitId)
                .params("pageNum", pageNum1)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Completes whichever indicator started this request, before the body is
                        // parsed, so a parse failure does not leave it spinning.
                        if (showProgress) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }

                        PostContractModel myData = null;
                        try {
                            myData = FastJsonUtils.parseObject(response.body(), PostContractModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Example: load-more moves pageNum from 2 to 3, and page 3 then fails to
                        // parse or returns a non-zero code, so pageNum goes back to 2 and the next
                        // load-more asks for page 3 again. The equality check skips the rollback
                        // if a refresh or another request has already changed pageNum.
                        if (!showProgress && (myData == null || myData.code != 0) && pageNum == pageNum1) pageNum--;
                        if (myData != null) {
                            if (myData.code == 0) {
                                if (myData.data != null) {
                                    int size = myData.data.size();
                                    if (showProgress) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }

                                    list.addAll(myData.data);
                                    // A short page, such as 7 rows, or an empty one ends paging. A
                                    // full page of exactly 15 leaves load-more enabled, even when
                                    // it is the last page.
                                    if (size != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    pcAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code shows the server message and leaves the rows
                                // already shown unchanged.
                                LastHcgjApplication.showCodeToast(getActivity(), myData.code,
                                        myData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (showProgress) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            // Same rollback as in onSuccess: a failed page is requested again on
                            // the next load-more, unless pageNum has moved since this request.
                            if (pageNum == pageNum1) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });

    }

    /**
     * Public so a host can force a reload; it always restarts at page 1.
     */
    public void refreshData() {
        pageNum = 1;
        getPcList(pageNum, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
