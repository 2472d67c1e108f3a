/*
 * Shows a paged message list in an XRecyclerView. On creation it fills the list with ten
 * default-constructed IndexMessage objects. Server data arrives only when pull-to-refresh,
 * load-more, the empty-view click or refreshData calls doRequest, which asks for pages of 15.
 * pageNum is the shared page cursor: refresh sets it to 1, load-more raises it before the request,
 * and a failed load-more lowers it again. Each response adds to list, and the adapter is given the
 * whole list every time.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.IndexMessageListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.IndexMessage;
import com.torremex.hccraftsman.emp.empmodel.IndexMessagePageListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class IndexMessageFragment extends BaseFragment {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.message_recyclerview)
    XRecyclerView messageRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private IndexMessageListAdapter indexMessageListAdapter;
    private List<IndexMessage> list = new ArrayList<>();
    /**
     * The last page number requested. It is public, so other classes can read or reset it.
     */
    public int pageNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.empfragment_index_message, container, false);
        ButterKnife.bind(this, view);
        // initView ends by showing the empty view; initData, which runs after it, switches back to
        // content.
        initView();
        initData();
        return view;
    }

    private void initData() {
        loadingLayout.showContent();
        list.clear();
        // Ten default-constructed items fill the list before any request is made.
        for (int i = 0;i<10;i++){
            list.add(new IndexMessage());
        }
        indexMessageListAdapter.setItems(list);
    }

    private void initView() {
        layoutBack.setVisibility(View.GONE);
        titleTv.setText("消息");

        indexMessageListAdapter = new IndexMessageListAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageRecyclerview.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(messageRecyclerview);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.empdivider_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it has to be created
        // through this instance.
        messageRecyclerview.addItemDecoration(messageRecyclerview.new DividerItemDecoration(divider));
        messageRecyclerview.setAdapter(indexMessageListAdapter);
        messageRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from page 1 and shows the loading text.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and rolled back on error, so a failed load-more
                // asks for that page again next time.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });
        //set onItemClickListener
        indexMessageListAdapter.setOnItemClickListener(new IndexMessageListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IndexMessage data) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list's own refresh, which reaches the onRefresh above.
                messageRecyclerview.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * Does nothing until the views are bound. Unlike pull-to-refresh, it reloads page 1 without
     * the loading text.
     */
    public void refreshData() {
        if (messageRecyclerview != null) {
            pageNum = 1;
            doRequest(pageNum, true, false);
        }
    }

    /**
     * pageNumber is the page this call asks for. isRefresh chooses which spinner to stop and
     * whether the list is cleared, and showIsLoading chooses between the request text and an empty
     * string.
     */
    private void doRequest(final int pageNumber, final boolean isRefresh, boolean showIsLoading) {
        String loadingTxt = "";
        if (showIsLoading) {
            loadingTxt = Constants.NET_REQUEST_TXT;
        }

        GetRequest request = OkGo.get(Api.GET_INDEX_MESSAGE_PAGE_LIST).tag(this);

        request.params("pageNum", pageNumber) //页码
                .params("pageSize", 15) //每页条数
                .execute(new LoadingDialogCallback(getActivity(), loadingTxt) {
            @Override
            public void onSuccess(Response<String> response) {
                // The spinner is stopped before parsing, so a body that cannot be parsed still
                // ends the loading state.
                if (isRefresh) {
                    messageRecyclerview.refreshComplete();
                } else {
                    messageRecyclerview.loadMoreComplete();
                }

                IndexMessagePageListModel indexMessageListModel = null;
                try {
                    indexMessageListModel = FastJsonUtils.parseObject(response.body(), IndexMessagePageListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cursor is rolled back only for load-more, only when the body failed to parse
                // or had a non-zero code, and only while pageNum still equals the page asked for,
                // so a refresh made in between is not undone. For example, pageNum 2 goes to 3 on
                // load-more, and a reply with code 1 sets it back to 2.
                if (!isRefresh && (indexMessageListModel == null || indexMessageListModel.code != 0) && pageNum == pageNumber) pageNum--;

                if (indexMessageListModel != null) {
                    if (indexMessageListModel.code == 0) {
                        if (indexMessageListModel.data != null) {
                            // When data is present, data.list has to be non-null.
                            int rows = indexMessageListModel.data.list.size();
                            if (isRefresh) {
                                list.clear();
                                if (rows == 0) {
                                    // A refresh that returns no rows shows the empty view instead
                                    // of an empty list.
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(indexMessageListModel.data.list);
                            // Any page shorter than 15 rows, including an empty one, ends
                            // load-more. A reply of 15 rows leaves it on, while 7 rows turns it
                            // off.
                            if (rows != 15) {
                                messageRecyclerview.setNoMore(true);
                            }
                            indexMessageListAdapter.setItems(list);
                        }
                    } else {
                        // A non-zero code shows a toast and leaves the list as it was.
                        LastHcgjApplication.showCodeToast(getActivity(), indexMessageListModel.code, indexMessageListModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    messageRecyclerview.refreshComplete();
                } else {
                    messageRecyclerview.loadMoreComplete();
                    // A network error rolls back the load-more cursor by the same rule as a failed
                    // parse.
                    if (pageNum == pageNumber) pageNum--;
                }
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Both branches do nothing, and initView hides the back button.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                break;
            case R.id.layout_right:
                break;
        }
    }
}
