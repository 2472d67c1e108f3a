/*
 * Shows a paged list of personal notices in a pull-to-refresh XRecyclerView. Page 1 loads lazily
 * the first time the fragment is shown, and load-more appends further pages of 15. onCreateView
 * binds the views and wires listeners in initView, then either starts the first load through the
 * Handler or waits for sendMessage. Refresh, load-more and doRefresh all go through doRequest, and
 * they share pageNum and list: refresh resets pageNum to 1 and replaces list, load-more raises
 * pageNum and appends, and a failed load-more lowers it again. Requests are sent only while logged
 * in and after the views are bound.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.NoticeDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.NoticeListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.Notice;
import com.torremex.hccraftsman.emp.empmodel.NoticeListPageModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class NoticeListFragment extends BaseFragment {

    @BindView(R.id.notice_recyclerView)
    XRecyclerView noticeRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private NoticeListAdapter noticeListAdapter;
    /**
     * Set once by the Handler, so the lazy first load runs at most once per instance however often
     * sendMessage is called.
     */
    private boolean IS_LOADED = false;
    private  boolean isFirst = true;//用于懒加载的判断，当前Fragment是否已经被加载过一次
    /**
     * Static, so every instance shares it, and each call to the one-argument constructor
     * overwrites the serial for all tabs.
     */
    private static int mSerial;//首次需要加载的页面序号
    private int mTabPos = 0;//当前Fragment对应的页面

    /**
     * Holds every notice loaded so far across pages; the adapter is handed this same list after
     * each successful response.
     */
    public List<Notice> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_notice_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Only the tab whose position matches the shared serial starts loading at view creation,
        // and isFirst limits that to the first view; other tabs load only when sendMessage is
        // called.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    public NoticeListFragment() {
    }

    public NoticeListFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Handles the message from sendMessage on a later pass of this thread's message loop and makes
     * the first page-1 request with the loading text, guarded by IS_LOADED.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                //首次加载数据
                doRequest(pageNum, true, true);
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    private void initView() {

        noticeListAdapter = new NoticeListAdapter(getActivity());
        noticeRecyclerView.setAdapter(noticeListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.empdivider5_sample);
        noticeRecyclerView.addItemDecoration(noticeRecyclerView.new DividerItemDecoration(dividerDrawable));
        noticeRecyclerView.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(noticeRecyclerView);

        noticeRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and is rolled back on error, so a failed
                // load-more asks for that page again on the next try.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });


        noticeListAdapter.setOnItemClickListener(new NoticeListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Notice data) {
                if (data != null) {
                    NoticeDetailActivity.startActivity(getActivity(), data.id);
                }

            }
        });


        // The list starts in the empty state until a refresh returns items; tapping that state
        // asks the XRecyclerView to refresh.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeRecyclerView.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and doRefresh, is raised by
     * load-more and is lowered again when that load fails.
     */
    public int pageNum = 1;

    /**
     * page is the page to fetch; isRefresh chooses between replacing and appending and which
     * completion call stops the list indicator; loadingFlag chooses whether the loading text is
     * given to the callback.
     */
    private void doRequest(int page, boolean isRefresh, boolean loadingFlag) {

        if (null == noticeRecyclerView || !Global.isLogin) {
            return;
        }
        String loadingMsg = "";
        if (loadingFlag) {
            loadingMsg = Constants.NET_REQUEST_TXT;
        }


        // The page size of 15 here must match the count checked after a response, which decides
        // that no more pages exist.
        GetRequest getRequest = OkGo.<String>get(Api.GET_PERSONAL_NOTICE_PAGE_LIST)
                .tag(this)
                .params("type", 9)
                .params("pageNum", page)
                .params("pageSize", 15);
        getRequest.execute(new LoadingDialogCallback(getActivity(), loadingMsg) {
            @Override
            public void onSuccess(Response<String> response) {

                // Ends whichever indicator this request started before parsing, so it stops even
                // when the body cannot be parsed.
                if (isRefresh) {
                    noticeRecyclerView.refreshComplete();
                } else {
                    noticeRecyclerView.loadMoreComplete();
                }
                NoticeListPageModel noticeListPageModel = null;
                try {
                    noticeListPageModel = FastJsonUtils.parseObject(response.body(), NoticeListPageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rolls back a failed load-more when parsing failed or the code is nonzero, but
                // only while pageNum still equals the requested page, so a refresh that reset
                // pageNum in the meantime is not undone; e.g. pageNum 2, load-more asks for page
                // 3, code 1 comes back, pageNum returns to 2.
                if (!isRefresh && (noticeListPageModel == null || noticeListPageModel.code != 0) && pageNum == page) pageNum--;
                if (null != noticeListPageModel) {
                    if (noticeListPageModel.code == 0) {
                        if (noticeListPageModel.data != null && noticeListPageModel.data.list != null) {
                            int currentListCount = noticeListPageModel.data.list.size();
                            // On refresh the old items are dropped, and this page's size chooses
                            // the empty or content state; on load-more the page is appended and
                            // the state view is left as it is.
                            if (isRefresh) {
                                list.clear();
                                if (currentListCount == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(noticeListPageModel.data.list);

                            // Any count other than 15 marks the end: 15 items keeps load-more on,
                            // 7 items turns it off.
                            if(currentListCount != 15){
                                noticeRecyclerView.setNoMore(true);
                            }

                            noticeListAdapter.setItems(list);


                        }
                    } else {
                        // A nonzero code shows the server message only when that message is not
                        // empty.
                        if (!Utils.isEmpty(noticeListPageModel.msg)) {
                            ToastUtil.show(getActivity(), noticeListPageModel.msg);
                        }

                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    noticeRecyclerView.refreshComplete();
                } else {
                    noticeRecyclerView.loadMoreComplete();
                    // Same rollback as in onSuccess, with the same guard against a refresh that
                    // already reset pageNum.
                    if (pageNum == page) pageNum--;
                }
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void doRefresh() {
        // Unlike the first load, passes loadingFlag false, so the loading text is not supplied.
        pageNum = 1;
        doRequest(pageNum, true, false);
    }
}
