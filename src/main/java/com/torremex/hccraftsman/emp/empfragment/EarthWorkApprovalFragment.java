/*
 * Shows a searchable, paged list of earth-work approval records for one of three tabs, and opens a
 * detail screen when a row is tapped. Tab position 0, 1 or 2 picks which of three list endpoints
 * is queried. onCreateView binds the views and wires the search key, pull-to-refresh and load-more
 * listeners. On the first view creation whose tab position equals mSerial, it posts a message
 * whose handler runs refresh at most once. refresh and load more both feed one shared row list and
 * page counter, filtered by the search box text, 15 rows per page.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.EarthWorkApprovalDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.EarthWorkApprovalAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.EarthWorkApproval;
import com.torremex.hccraftsman.emp.empmodel.EarthWorkApprovalModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Every fetch reads mTabPos and the search text at call time, so changing the tab position
 * redirects the next refresh or load more without touching the rows already held in list.
 */
public class EarthWorkApprovalFragment extends BaseFragment{
    @BindView(R.id.et_ewa_search)
    EditText etEwaSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_ewa_list)
    XRecyclerView xlEwaList;
    private EarthWorkApprovalAdapter ewaAdapter;
    /**
     * Set by the handler the first time it runs, so further messages from sendMessage log but
     * never start another refresh on this instance.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared on the first onCreateView that starts the initial load, so a later re-creation of
     * the view does not post that load again.
     */
    private boolean isFirst = true;
    /**
     * Only 0, 1 and 2 map to an endpoint in refresh and onLoadMore; with any other value both of
     * them send nothing.
     */
    private int mTabPos = 0;
    /**
     * Static, so one value is shared by every instance of this class, and each call of the
     * one-argument constructor overwrites it for all of them.
     */
    private static int mSerial;
    /**
     * 1-based number of the last page asked for. Load more raises it before sending, refresh
     * resets it to 1, and a failed load more lowers it again.
     */
    public int pageNum = 1;
    /**
     * Rows from every page loaded since the last successful refresh, in arrival order; the adapter
     * is handed this same list after each page.
     */
    private List<EarthWorkApproval> list = new ArrayList<>();

    public EarthWorkApprovalFragment() {
    }

    /**
     * Writes the shared static field through the instance, so the value set here is the one
     * onCreateView compares with mTabPos.
     */
    public EarthWorkApprovalFragment(int mSerial) {
        this.mSerial = mSerial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");

        View view = inflater.inflate(R.layout.empfragment_earth_work_approval, container,
                false);
        ButterKnife.bind(this, view);
        initView();

        // The initial load starts only when this fragment's tab position equals mSerial. Example:
        // mTabPos 0 and mSerial 0 posts the message once, while mTabPos 1 with mSerial 0 leaves
        // the list empty until the user pulls or searches.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            // 刷新操作
            sendMessage();
        }

        initData();

        return view;
    }

    private void initView() {
        // Acts only on the ENTER key-up event, so one key press sends one request rather than one
        // for down and one for up.
        etEwaSearch.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token comes from the activity's focused view, which is normally the
                // search box that just received ENTER.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Both branches restart from page 1 with the current text. An empty box only adds
                // a toast first, and the request then goes out with that empty filter.
                if (!(TextUtils.isEmpty(etEwaSearch.getText().toString()))) {
                    // 从第一页重新查询
                    refresh();
                } else {
                    ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                    refresh();
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still runs its own
            // handling of it.
            return false;
        });

        ewaAdapter = new EarthWorkApprovalAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlEwaList.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlEwaList);

        Drawable drawable = ContextCompat.getDrawable(getActivity(),
                R.drawable.empdivider5_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it has to be created
        // through the list instance.
        xlEwaList.addItemDecoration(xlEwaList.new DividerItemDecoration(drawable));
        xlEwaList.setAdapter(ewaAdapter);
        // Pull-to-refresh goes through refresh, which restarts at page 1. Scrolling to the end
        // goes through onLoadMore, which appends the next page.
        xlEwaList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 刷新操作
                refresh();
            }

            @Override
            public void onLoadMore() {
                // 加载更多操作，或者说是分页查询
                ++pageNum;
                if (mTabPos == 0) {
                    getEwaWclList(pageNum, etEwaSearch
                            .getText().toString(), false, true);
                } else if (mTabPos == 1) {
                    getEwaYclList(pageNum, etEwaSearch
                            .getText().toString(), false, true);
                } else if (mTabPos == 2) {
                    getEwaAllList(pageNum, etEwaSearch
                            .getText().toString(), false, true);
                }
            }
        });
        ewaAdapter.setOnItemClickListener(new EarthWorkApprovalAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EarthWorkApproval approval) {
                // Null rows are ignored; otherwise only the row's id is passed to the detail
                // screen.
                if (approval != null) {
                    EarthWorkApprovalDetailActivity
                            .startActivity(getActivity(), approval.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own refresh, which ends up in onRefresh
                // and so in refresh().
                xlEwaList.refresh();
            }
        });

        // The layout starts in its empty state and switches to content only when a refresh
        // response brings at least one row.
        loadingLayout.showEmpty();
    }

    private void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * The handler is created on the thread that constructs the fragment, so the queued message
     * runs refresh there, after the work already queued.
     */
    public void sendMessage () {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Only stores the position; nothing is loaded until refresh, load more or the initial message
     * runs.
     */
    public void setTabPos(int position) {
        mTabPos = position;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);

            // This check makes the message-driven load happen once, however many times sendMessage
            // is called.
            if (IS_LOADED == false) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    /**
     * 获取未处理列表
     */
    private void getEwaWclList(int pageNum, String fillOrDropProject,
                                   final boolean isRefresh, boolean loadMore) {
        // Without a login the method returns before any request, so neither the list nor the
        // refresh and load-more indicators are touched.
        if (!Global.isLogin) {
            // 未登录时不请求
            return;
        }

        // No request is sent when the list view is not bound.
        if (xlEwaList != null) {
            // The request is tagged with this fragment, so OkGo can cancel it by that tag. The
            // filter text, entity id, page number and a page size of 15 go as query parameters.
            OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_WCL_LIST)
                    .tag(this)
                    .params("fillOrDropProject", fillOrDropProject)
                    .params("entId", Global.netUserData.entId)
                    .params("pageNum", pageNum)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(),
                            Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The matching indicator is stopped before parsing, so it stops even
                            // when the body cannot be parsed.
                            if (isRefresh) {
                                // 结束下拉刷新
                                xlEwaList.refreshComplete();
                            } else {
                                //否则当前是点击加载更多，那就是上拉加载更多
                                xlEwaList.loadMoreComplete();
                            }

                            EarthWorkApprovalModel ewaModel = null;
                            // A parse failure is only printed, which leaves ewaModel null; the
                            // code below then shows nothing new and, for load more, rolls the page
                            // back.
                            try {
                                ewaModel = FastJsonUtils.parseObject(response.body(),
                                        EarthWorkApprovalModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // For load more with an unreadable body or a non-zero code, the page
                            // counter drops by one, but only while it still equals the page this
                            // request asked for. If a refresh reset it to 1 in the meantime, it
                            // stays at 1.
                            if (!isRefresh && (ewaModel == null || ewaModel.code != 0) && EarthWorkApprovalFragment.this.pageNum == pageNum) EarthWorkApprovalFragment.this.pageNum--;

                            if (ewaModel != null) {
                                if (ewaModel.code == 0) {
                                    if (ewaModel.data != null) {
                                        if (ewaModel.data != null) {
                                            // Number of rows in this page alone, used both for the
                                            // empty check and for the last-page check.
                                            int size = ewaModel.data.list.size();
                                            if (isRefresh) {
                                                // 如果是下拉刷新控件
                                                list.clear();//如果是下拉刷新控件，就将数据列表清空

                                                // The empty or content state is decided only on
                                                // refresh; appended pages never change it.
                                                if (size == 0) {
                                                    loadingLayout.showEmpty();
                                                } else {
                                                    loadingLayout.showContent();
                                                }
                                            }
                                            list.addAll(ewaModel.data.list);
                                            // A page with other than 15 rows marks the end of the
                                            // data. Example: 15, 15, then 7 rows stops load more
                                            // after the third page; exactly 30 rows needs a
                                            // fourth, empty page before load more stops.
                                            if (size != 15) {
                                                // 设置没有数据了
                                                xlEwaList.setNoMore(true);
                                            }
                                            // The same list object is handed to the adapter after
                                            // every page, holding all rows loaded so far.
                                            ewaAdapter.setItems(list);
                                        }
                                    }
                                } else {
                                    // A non-zero code shows the server's code and message, and the
                                    // rows already loaded stay as they are.
                                    LastHcgjApplication.showCodeToast(getActivity(),
                                            ewaModel.code, ewaModel.msg);
                                }
                            }
                        }

                        /**
                         * 请求失败时提示
                         */
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                                if (EarthWorkApprovalFragment.this.pageNum == pageNum) EarthWorkApprovalFragment.this.pageNum--;
                            }
                            // Runs for transport or HTTP failures; the list keeps its rows and
                            // pageNum is put back after a failed load more.
                            LastHcgjApplication.showResultToast(getActivity(), response);
                        }
                    });

        }
    }

    /**
     * 获取已处理列表
     */
    private void getEwaYclList(int pageNum, String fillOrDropProject,
                                   final boolean isRefresh, boolean loadMore) {
        // Same flow as getEwaWclList, with the same login and view checks, page rollback and
        // 15-row paging; only the endpoint differs.
        if (!Global.isLogin) {
            // 未登录时不请求
            return;
        }

        if (xlEwaList != null) {
            // Second of the three list endpoints, used when mTabPos is 1.
            OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_YCL_LIST)
                    .tag(this)
                    .params("fillOrDropProject", fillOrDropProject)
                    .params("entId", Global.netUserData.entId)
                    .params("pageNum", pageNum)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(),
                            Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isRefresh) {
                                // 结束下拉刷新
                                xlEwaList.refreshComplete();
                            } else {
                                //否则当前是点击加载更多，那就是上拉加载更多
                                xlEwaList.loadMoreComplete();
                            }

                            EarthWorkApprovalModel ewaModel = null;
                            try {
                                ewaModel = FastJsonUtils.parseObject(response.body(),
                                        EarthWorkApprovalModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Same rollback rule as in the first fetcher: only for load more, and
                            // only while the field still holds this request's page.
                            if (!isRefresh && (ewaModel == null || ewaModel.code != 0) && EarthWorkApprovalFragment.this.pageNum == pageNum) EarthWorkApprovalFragment.this.pageNum--;

                            if (ewaModel != null) {
                                if (ewaModel.code == 0) {
                                    if (ewaModel.data != null) {
                                        if (ewaModel.data != null) {
                                            int size = ewaModel.data.list.size();
                                            if (isRefresh) {
                                                // 如果是下拉刷新控件
                                                list.clear();//如果是下拉刷新控件，就将数据列表清空

                                                if (size == 0) {
                                                    loadingLayout.showEmpty();
                                                } else {
                                                    loadingLayout.showContent();
                                                }
                                            }
                                            list.addAll(ewaModel.data.list);
                                            if (size != 15) {
                                                // 设置没有数据了
                                                xlEwaList.setNoMore(true);
                                            }
                                            ewaAdapter.setItems(list);
                                        }
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(getActivity(),
                                            ewaModel.code, ewaModel.msg);
                                }
                            }
                        }

                        /**
                         * 请求失败时提示
                         */
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                                // A failed load more puts the counter back, so the next scroll
                                // asks for the same page again.
                                if (EarthWorkApprovalFragment.this.pageNum == pageNum) EarthWorkApprovalFragment.this.pageNum--;
                            }
                            LastHcgjApplication.showResultToast(getActivity(), response);
                        }
                    });

        }
    }

    /**
     * 获取全部列表
     */
    private void getEwaAllList(int pageNum, String fillOrDropProject,
                                   final boolean isRefresh, boolean loadMore) {
        // Same flow as the other two fetchers. Its request also sends a status parameter and goes
        // to the endpoint for mTabPos 2.
        if (!Global.isLogin) {
            // 未登录时不请求
            return;
        }

        if (xlEwaList != null) {
            OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_ALL_LIST)
                    .tag(this)
                    .params("fillOrDropProject", fillOrDropProject)
                    .params("status", "")
                    .params("entId", Global.netUserData.entId)
                    .params("pageNum", pageNum)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(),
                            Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isRefresh) {
                                // 结束下拉刷新
                                xlEwaList.refreshComplete();
                            } else {
                                //否则当前是点击加载更多，那就是上拉加载更多
                                xlEwaList.loadMoreComplete();
                            }

                            EarthWorkApprovalModel ewaModel = null;
                            try {
                                ewaModel = FastJsonUtils.parseObject(response.body(),
                                        EarthWorkApprovalModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Same rollback rule: only for load more, and only while the field
                            // still holds this request's page.
                            if (!isRefresh && (ewaModel == null || ewaModel.code != 0) && EarthWorkApprovalFragment.this.pageNum == pageNum) EarthWorkApprovalFragment.this.pageNum--;

                            if (ewaModel != null) {
                                if (ewaModel.code == 0) {
                                    if (ewaModel.data != null) {
                                        if (ewaModel.data != null) {
                                            int size = ewaModel.data.list.size();
                                            if (isRefresh) {
                                                // 如果是下拉刷新控件
                                                list.clear();//如果是下拉刷新控件，就将数据列表清空

                                                if (size == 0) {
                                                    loadingLayout.showEmpty();
                                                } else {
                                                    loadingLayout.showContent();
                                                }
                                            }
                                            list.addAll(ewaModel.data.list);
                                            if (size != 15) {
                                                // 设置没有数据了
                                                xlEwaList.setNoMore(true);
                                            }
                                            ewaAdapter.setItems(list);
                                        }
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(getActivity(),
                                            ewaModel.code, ewaModel.msg);
                                }
                            }
                        }

                        /**
                         * 请求失败时提示
                         */
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                                // A failed load more puts the counter back, so the next scroll
                                // asks for the same page again.
                                if (EarthWorkApprovalFragment.this.pageNum == pageNum) EarthWorkApprovalFragment.this.pageNum--;
                            }
                            LastHcgjApplication.showResultToast(getActivity(), response);
                        }
                    });

        }
    }

    /**
     * Resets the page to 1 and calls the current tab's fetcher with isRefresh true, so a
     * successful reply clears the shared list before adding page 1.
     */
    public void refresh() {
        pageNum = 1;

        if (mTabPos == 0) {
            getEwaWclList(pageNum, etEwaSearch
                    .getText().toString(), true, true);
        } else if (mTabPos == 1) {
            getEwaYclList(pageNum, etEwaSearch
                    .getText().toString(), true, true);
        } else if (mTabPos == 2){
            getEwaAllList(pageNum, etEwaSearch
                    .getText().toString(), true, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
