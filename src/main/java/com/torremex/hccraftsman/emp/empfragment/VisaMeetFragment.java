/*
 * Shows a searchable, paged list of VisaMeet records inside one tab of a tabbed screen, with
 * pull-to-refresh, load-more, and a tap that opens VisaMeetDetailActivity for the chosen record.
 * onCreateView inflates and binds the layout and wires the listeners in initView. On the first
 * onCreateView of an instance whose mTabPos equals the static mSerial, it posts a message to
 * handler, which calls refresh at most once per instance. refresh resets pageNum to 1 and, by
 * mTabPos (0 to 3), calls one of four fetch methods that share one flow and differ in endpoint,
 * and for index 3 in an extra empty status parameter. Each fetch asks for 15 rows per page, merges
 * results into the shared list, updates the adapter, loading layout and no-more flag, and rolls
 * pageNum back when a load-more page fails.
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
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.VisaMeetDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.VisaMeetAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.VisaMeet;
import com.torremex.hccraftsman.emp.empmodel.VisaMeetModel;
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
 * 签证会议Frgment
 */

public class VisaMeetFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView assigns these views through VisaMeetFragment_ViewBinding,
     * so they are null until then; the search box text is sent as the condition parameter on every
     * fetch.
     */
    @BindView(R.id.et_vm_search)
    EditText etVmSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_vm_list)
    XRecyclerView xlVmList;

    /**
     * A new adapter is created on each initView call, and every successful fetch hands it the
     * whole accumulated list.
     */
    private VisaMeetAdapter vmAdapter;

    /**
     * Lets handler call refresh at most once for this instance, even if sendMessage runs several
     * times.
     */
    private boolean IS_LOADED = false; // 防止每次进入都要刷新
    /**
     * Cleared when onCreateView first posts the load message, so recreating the view does not post
     * it again.
     */
    private boolean isFirst = true;
    /**
     * Chooses which fetch method refresh and onLoadMore call: 0, 1, 2 or 3; any other value sends
     * no request.
     */
    private int mTabPos = 0; // fragment 排序，默认为0
    /**
     * Static, so every VisaMeetFragment instance shares it, and the most recent constructor call
     * with an argument decides which tab auto-loads.
     */
    private static int mSerial = 0;
    /**
     * The 1-based page last requested. onLoadMore raises it before a request, and the fetch
     * callbacks lower it again if that page fails.
     */
    public int pageNum = 1; //默认从一开始。
    /**
     * Rows gathered across pages. Only a successful refresh clears it, and the whole list goes to
     * the adapter after each page.
     */
    private List<VisaMeet> list = new ArrayList<>();


    /**
     * Leaves the shared mSerial as earlier instances set it, or 0 if none did.
     */
    public VisaMeetFragment() {

    }

    /**
     * Writes the shared static field: building tabs with 0, 1, 2, 3 in order leaves mSerial at 3
     * for all four instances.
     */
    public VisaMeetFragment(int i) {
        mSerial = i;
    }


    /**
     * 首次收到消息时加载数据
     */
    private Handler handler = new Handler() {
        // The no-argument Handler is bound to the Looper of the thread that created the fragment.
        // IS_LOADED is set before refresh, so a second queued message does nothing.
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                // 执行数据加载
                refresh();

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.empfragment_visa_meet, container, false);
        // Must run before initView, which uses the bound view fields straight away.
        ButterKnife.bind(this, view);
        initView(); // 初始化UI
        // Only a tab whose mTabPos equals mSerial loads on its own here; any other tab must call
        // sendMessage to get its first load.
        if (isFirst && mTabPos == mSerial) {
            // 发送数据加载
            isFirst = false;
            // Posting the message instead of calling refresh defers the load until after
            // onCreateView has returned.
            sendMessage();
        }

        initData(); // 数据加载
        return view;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Handles Enter on key release, hides the soft keyboard, then reloads page 1 with the
        // current search text.
        etVmSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter sends both a down and an up event, so checking ACTION_UP keeps one press
                // to one refresh.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity
                            ().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Both branches refresh. Empty text only adds a hint toast and then reloads
                    // with an empty condition.
                    if (!TextUtils.isEmpty(etVmSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                        refresh();
                    }

                }
                // Returning false lets the EditText still process the key itself.
                return false;
            }
        });
        vmAdapter = new VisaMeetAdapter(getActivity());
        /**
         * 设置布局管理器
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xlVmList.setLayoutManager(linearLayoutManager);
        // OtherUtils applies shared list settings before the divider and adapter are attached.
        OtherUtils.setXRecyclerViewAttr(xlVmList);
        Drawable leftDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.empdivider5_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it must be created through
        // the xlVmList instance.
        XRecyclerView.DividerItemDecoration dividerItemDecoration = xlVmList.new DividerItemDecoration(leftDrawable);
        xlVmList.addItemDecoration(dividerItemDecoration);
        xlVmList.setAdapter(vmAdapter);
        // Pull-down goes through refresh. Scrolling to the bottom fetches the next page with
        // isRefresh false, so new rows are appended and the list is not replaced.
        xlVmList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                /**这里应该随着当前Tab的切换改成对应界面的分页查询*****/
                pageNum += 1;
                // Example: on tab 2 with pageNum 1, scrolling down sets pageNum to 2 and calls
                // getVisaMeetShtlList(2, text, false, true). If that page fails, the callback puts
                // pageNum back to 1.
                if (mTabPos == 0) {
                    getVisaMeetWclList(pageNum, etVmSearch.getText().toString(), false, true);
                } else if (mTabPos == 1) {
                    getVisaMeetYclList(pageNum, etVmSearch.getText().toString(), false, true);
                } else if (mTabPos == 2) {
                    getVisaMeetShtlList(pageNum, etVmSearch.getText().toString(), false, true);
                } else if (mTabPos == 3) {
                    getVisaMeetAllList(pageNum, etVmSearch.getText().toString(), false, true);
                }
            }
        });
        // Taps with null data are ignored; otherwise the record's id and shangHuiType are passed
        // to the detail screen.
        vmAdapter.setOnItemClickListener(new VisaMeetAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, VisaMeet data) {
                if (data != null) {
                    VisaMeetDetailActivity.startActivity(getActivity(), data.id, data.shangHuiType);
                }
            }
        });
        // xlVmList.refresh() fires onRefresh above, so a retry from the empty view takes the
        // normal refresh path.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlVmList.refresh(); //自动触发刷新动作，重试加载
            }
        });
        // The list starts in the empty state, and the first successful refresh that returns rows
        // switches it to content.
        loadingLayout.showEmpty();
    }

    private void initData() {

    }

    @Override
    public void onCreate(Bundle savedinstanceState) {
        super.onCreate(savedinstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Enqueues an empty message. handler loads only if this instance has not loaded yet, and needs
     * the views already bound because refresh reads etVmSearch.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Must be set before onCreateView for the auto-load check to compare the right tab, and before
     * refresh or load-more to pick the right endpoint.
     */
    public void setTabPos(int page) {
        mTabPos = page;
    }

    /**
     * 获取待我处理的会签列表
     */
    private void getVisaMeetWclList(int pageNum, String txt, final boolean isRefresh, boolean showProgress) {
        // No request is made while the user is not logged in or before the list view is bound.
        if (!Global.isLogin) return;
        if (xlVmList == null) return;
        // tag(this) marks the request with this fragment for tag-based handling in OkGo. The fixed
        // pageSize of 15 is what the short-page check below relies on.
        OkGo.<String>get(Api.FIND_VISA_MEET_WCL_LIST)
                .tag(this)
                .params("condition", txt)
                .params("entId", Global.netUserData.entId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Whichever indicator started this request is stopped before parsing, so
                        // it is cleared even when the body cannot be used.
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                        }
                        VisaMeetModel visaMeetModel = null;
                        try {
                            // If parsing fails, visaMeetModel stays null and the page is treated
                            // as failed below.
                            visaMeetModel = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rolls back a failed load-more. The equality check skips the rollback if
                        // the field has since changed; for example, a refresh that reset it to 1
                        // while page 3 was in flight keeps 1. Example: field 3, page 3 returns a
                        // nonzero code, so the field becomes 2 and the next scroll asks for page 3
                        // again.
                        if (!isRefresh && (visaMeetModel == null || visaMeetModel.code != 0) && VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;

                        // A nonzero code shows a toast through showCodeToast. A null model shows
                        // nothing here.
                        if (visaMeetModel != null) {
                            if (visaMeetModel.code == 0) {
                                if (visaMeetModel.data != null) {
                                    if (visaMeetModel.data != null) {
                                        // size counts only the rows of this page, not the
                                        // accumulated list.
                                        int size = visaMeetModel.data.list.size();
                                        // A refresh replaces the list and sets the empty or
                                        // content state; a load-more only appends.
                                        if (isRefresh) {
                                            list.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(visaMeetModel.data.list);
                                        // Example: pages of 15 and then 7 rows give 22 items, and
                                        // the 7-row page stops further loading.
                                        if (size != 15) { // 当前页数据不足，没有更多
                                            xlVmList.setNoMore(true);
                                        }
                                        // The same list instance is handed to the adapter on every
                                        // page.
                                        vmAdapter.setItems(list);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), visaMeetModel.code, visaMeetModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass error handling runs first. Then the indicator is stopped,
                        // and a load-more rolls pageNum back under the same equality guard as
                        // onSuccess.
                        super.onError(response);
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                            if (VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;
                        }
                        // Shows a toast built from the failed response.
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * 获取已处理列表
     */
    private void getVisaMeetYclList(int pageNum, String txt, final boolean isRefresh, boolean showProgress) {
        // Same guards as getVisaMeetWclList: not logged in or not bound means no request.
        if (!Global.isLogin) return;
        if (xlVmList == null) return;
        // Same parameters and paging as getVisaMeetWclList, against Api.FIND_VISA_MEET_YCL_LIST.
        OkGo.<String>get(Api.FIND_VISA_MEET_YCL_LIST)
                .tag(this)
                .params("condition", txt)
                .params("entId", Global.netUserData.entId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                        }
                        VisaMeetModel visaMeetModel = null;
                        try {
                            visaMeetModel = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same rollback rule for a failed load-more as in getVisaMeetWclList.
                        if (!isRefresh && (visaMeetModel == null || visaMeetModel.code != 0) && VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;

                        if (visaMeetModel != null) {
                            if (visaMeetModel.code == 0) {
                                if (visaMeetModel.data != null) {
                                    if (visaMeetModel.data != null) {
                                        int size = visaMeetModel.data.list.size();
                                        if (isRefresh) {
                                            // Only a refresh clears the rows gathered so far.
                                            list.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(visaMeetModel.data.list);
                                        // A page shorter than 15 rows marks the end of this list.
                                        if (size != 15) { // 当前页数据不足，没有更多
                                            xlVmList.setNoMore(true);
                                        }
                                        vmAdapter.setItems(list);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), visaMeetModel.code, visaMeetModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                            // pageNum goes back only if no other call has changed it since this
                            // request.
                            if (VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * 获取审核通过列表
     */
    private void getVisaMeetShtlList(int pageNum, String txt, final boolean isRefresh, boolean showProgress) {
        if (!Global.isLogin) return;
        if (xlVmList == null) return;
        // Same flow as the two methods above, against Api.FIND_VISA_MEET_SHTY_LIST.
        OkGo.<String>get(Api.FIND_VISA_MEET_SHTY_LIST)
                .tag(this)
                .params("condition", txt)
                .params("entId", Global.netUserData.entId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                        }
                        VisaMeetModel visaMeetModel = null;
                        try {
                            visaMeetModel = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more page takes pageNum back to the last good page.
                        if (!isRefresh && (visaMeetModel == null || visaMeetModel.code != 0) && VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;

                        if (visaMeetModel != null) {
                            if (visaMeetModel.code == 0) {
                                if (visaMeetModel.data != null) {
                                    if (visaMeetModel.data != null) {
                                        int size = visaMeetModel.data.list.size();
                                        if (isRefresh) {
                                            // The clear happens before the new rows are added, so
                                            // a refresh never duplicates them.
                                            list.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(visaMeetModel.data.list);
                                        if (size != 15) { // 当前页数据不足，没有更多
                                            xlVmList.setNoMore(true);
                                        }
                                        vmAdapter.setItems(list);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), visaMeetModel.code, visaMeetModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                            // Same guarded rollback as in the other fetch methods.
                            if (VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }


    /**
     * 查询 所有会议列表
     */
    private void getVisaMeetAllList(int pageNum, String txt, final boolean isRefresh, boolean showProgress) {
        // Logs the pageNum field, which can differ from the pageNum parameter.
        LogUtil.i("==PAGE" + this.pageNum);
        if (!Global.isLogin) return;
        if (xlVmList == null) return;
        // Only this endpoint also sends status, as an empty string.
        OkGo.<String>get(Api.FIND_VISA_MEET_ALL_LIST)
                .tag(this)
                .params("status", "")
                .params("condition", txt)
                .params("entId", Global.netUserData.entId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                        }
                        VisaMeetModel visaMeetModel = null;
                        try {
                            visaMeetModel = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same load-more rollback rule as in the other three fetch methods.
                        if (!isRefresh && (visaMeetModel == null || visaMeetModel.code != 0) && VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;

                        if (visaMeetModel != null) {
                            if (visaMeetModel.code == 0) {
                                if (visaMeetModel.data != null) {
                                    if (visaMeetModel.data != null) {
                                        int size = visaMeetModel.data.list.size();
                                        if (isRefresh) {
                                            list.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(visaMeetModel.data.list);
                                        // 15 matches the pageSize sent above.
                                        if (size != 15) { // 当前页数据不足，没有更多
                                            xlVmList.setNoMore(true);
                                        }
                                        vmAdapter.setItems(list);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), visaMeetModel.code, visaMeetModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlVmList.refreshComplete();
                        } else {
                            xlVmList.loadMoreComplete();
                            // Only a load-more rolls pageNum back; a failed refresh leaves it at
                            // 1.
                            if (VisaMeetFragment.this.pageNum == pageNum) VisaMeetFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }


    /**
     * Resets pageNum to 1 and requests the first page for the current tab with isRefresh true, so
     * a success clears list before adding rows. Only one of the four checks can match, since
     * mTabPos holds a single value.
     */
    public void refresh() {
        pageNum = 1;
        LogUtil.i("==PAGE" + mTabPos);
        if (mTabPos == 0) { //待我处理
            getVisaMeetWclList(pageNum, etVmSearch.getText().toString(), true, true);
        }
        if (mTabPos == 1) { //已处理
            getVisaMeetYclList(pageNum, etVmSearch.getText().toString(), true, true);
        }
        if (mTabPos == 2) { //审核通过
            getVisaMeetShtlList(pageNum, etVmSearch.getText().toString(), true, true);
        }
        if (mTabPos == 3) { //全部
            getVisaMeetAllList(pageNum, etVmSearch.getText().toString(), true, true);
        }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
