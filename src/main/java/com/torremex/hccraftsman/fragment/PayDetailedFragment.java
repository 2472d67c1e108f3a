/*
 * Shows a paged list of payment records for one recruit id and settle type, fetched fifteen at a
 * time from the pay bill list endpoint. The host sets the tab position and id before the view is
 * built. On the first view of the tab whose position equals the static serial, onCreateView posts
 * a message whose handler runs the first load once. Pull to refresh, load more, the empty-view tap
 * and refresh() all end in getBill, which appends results to the shared list and hands it to the
 * adapter.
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
import com.torremex.hccraftsman.adapter.PayDetailedAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.PayDetailed;
import com.torremex.hccraftsman.model.PayDetailedModel;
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

/**
 * 付款详情
 */
public class PayDetailedFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout ;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;

    /**
     * Static, so every instance shares it and it holds the value from the latest one-argument
     * constructor call; onCreateView compares it with mTabPos to pick the tab that loads on first
     * show.
     */
    private static int mSerial;
    /**
     * Limits the handler's automatic first load to one run per instance; refresh() and the list
     * listeners do not check it.
     */
    private boolean IS_LOADED = false;
    private int mTabPos = 0;
    private boolean isFirst = true;

    private PayDetailedAdapter payDetailedAdapter;
    private String recruitId;
    private int mType;
    private List<PayDetailed> list = new ArrayList<>();

    public PayDetailedFragment(int mSerial) {
        PayDetailedFragment.mSerial = mSerial;
    }

    public PayDetailedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_pay_detailsed,container,false);
        ButterKnife.bind(this, view);
        initView() ;
        // Only the tab whose position matches mSerial loads here. For example, with mSerial 1 the
        // fragment at position 1 loads as soon as its view is built, while position 0 waits for
        // sendMessage or refresh.
        if (isFirst) {
            if (mTabPos == mSerial) {
                isFirst = false;
               sendMessage();
            }
        }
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

    /**
     * Must be called before the view is created: initView hands this value to the adapter as the
     * settle type, and getBill sends it as settleType.
     */
    public void setTabPos(int position) {
        this.mTabPos = position;
    }

    /**
     * Must be called before the view is created, because initView passes recruitId to the adapter
     * only once; getBill reads it on every request.
     */
    public void setId(String id) {
        this.recruitId = id;
    }


    private void initView() {
        payDetailedAdapter = new PayDetailedAdapter(getActivity());
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(),
                R.drawable.divider5_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(dividerDrawable));
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(payDetailedAdapter);
        payDetailedAdapter.setRecruitId(recruitId);
        payDetailedAdapter.setSettleType(mTabPos + "");
        OtherUtils.setXRecyclerViewAttr(xlList);

        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                getBill(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is moved forward before the request and is moved back if the request
                // fails.
                ++pageNum;
                getBill(pageNum, false, true);
            }
        });

        payDetailedAdapter.setOnItemClickListener(new PayDetailedAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PayDetailed data) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts the list's own refresh, which reaches getBill through onRefresh
                // above.
                xlList.refresh();
            }
        });
        loadingLayout.showEmpty();
    }


    /**
     * Holds the last page requested; getBill's callbacks reach it through PayDetailedFragment.this
     * because the parameter of the same name shadows it.
     */
    public int pageNum = 1;


    private void getBill(final int pageNum, final boolean isRefresh, boolean needLoadingDialog) {
        // The pageSize of 15 sent here must match the size check in onSuccess.
        OkGo.<String>get(Api.FIND_PAY_BILL_LIST)
                .tag(this)
                .params("token", Global.netUserData.token,true)
                .params("recruitId", recruitId,true)
                .params("settleType", mTabPos + "",true)
                .params("pageNum", pageNum,true)
                .params("pageSize", 15,true)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                         PayDetailedModel model=null;
                         try {
                             model = FastJsonUtils.parseObject(response.body(), PayDetailedModel.class);
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                         // Undo the load-more page advance when the body failed to parse or has a
                         // non-zero code, but only if no newer request has moved pageNum since.
                         // For example, pageNum goes from 1 to 2, the reply has code 3, pageNum
                         // returns to 1, and the next load more asks for page 2 again.
                         if (!isRefresh && (model == null || model.code != 0) && PayDetailedFragment.this.pageNum == pageNum) PayDetailedFragment.this.pageNum--;
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    int size = model.data.userList.size();
                                    // Only a refresh clears the list and switches between the
                                    // empty and content views; load more just appends.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }

                                    list.addAll(model.data.userList);
                                    // A page shorter than 15 means nothing is left, so 7 items
                                    // stop further loading while a full page of 15 leaves it on.
                                    if (size != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    payDetailedAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(final Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            // A failed refresh needs no rollback because pageNum is already 1.
                            if (PayDetailedFragment.this.pageNum == pageNum) PayDetailedFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so getBill runs on that
     * thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                getBill(pageNum, true, true);
            }
        }
    };

    /**
     * Lets the host reload page 1 at any time; unlike the handler, it is not limited by IS_LOADED.
     */
    public void refresh() {
        pageNum = 1;
        getBill(pageNum, true, true);
    }
}
