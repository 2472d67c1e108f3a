/*
 * Shows a paged, searchable list of task contracts in one of two modes chosen by the "mType"
 * intent extra: mode 1 queries the current user's contracts by user id, and mode 2 queries the
 * enterprise's contracts by entId. onCreate reads the mode, binds the views, then wires the search
 * box, pull-to-refresh and load-more to the matching refresh or fetch method. Both fetch methods
 * share the pageNum field and the accumulated list: a refresh clears the list, a load-more appends
 * to it, and the whole list is then handed to the adapter. A page shorter than 15 items marks the
 * end of the list.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.TaskContractAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.TaskContract;
import com.torremex.hccraftsman.emp.empmodel.TaskContractAllModel;
import com.torremex.hccraftsman.emp.empmodel.TaskContractModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 合同列表
 */
public class TaskContractActivity extends BaseActivity {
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
    @BindView(R.id.et_tc_search)
    EditText etTcSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_task_contract)
    XRecyclerView xlTaskContract;

    /**
     * Any value other than 1 or 2, including the -1 default when the extra is absent, leaves the
     * title unset and sends no request on the initial load, refresh, search or load-more.
     */
    private int mType;//1：我的合同，2：所有合同

    /**
     * Page number of the last requested page, starting at 1; a refresh resets it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    public int pageNum = 1;
    /**
     * Holds the items from every page loaded since the last refresh, in load order; the adapter is
     * always given this whole list, not just the new page.
     */
    private List<TaskContract> list = new ArrayList<>();
    private TaskContractAdapter tcAdapter;

    /**
     * The layout must be set before ButterKnife.bind so the bound views exist, and mType must be
     * read before initView and initData because both branch on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_task_contract);
        mType = getIntent().getIntExtra("mType", -1);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Wires the UI for the current mode. The list starts in the empty state and switches to
     * content only when a refresh returns at least one item.
     */
    private void initView() {
        if (mType == 1) {
            titleTv.setText("我的合同");
        } else if (mType == 2) {
            titleTv.setText("所有合同");
        }

        etTcSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key release, so one Enter press triggers one search instead of
                // one for the down event and one for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    ((InputMethodManager) TaskContractActivity.this.getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    TaskContractActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索，进行自己要的操作...
                    if (!TextUtils.isEmpty(etTcSearch.getText().toString())) {
                        if (mType == 1) {
                            refreshMyList();
                        } else if (mType == 2) {
                            refreshAllList();
                        }
                    } else {
                        ToastUtil.show(TaskContractActivity.this, "请输入要搜索的内容标题");
                        if (mType == 1) {
                            refreshMyList();
                        } else if (mType == 2) {
                            refreshAllList();
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default Enter handling.
                return false;
            }
        });

        tcAdapter = new TaskContractAdapter(TaskContractActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TaskContractActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlTaskContract.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlTaskContract);
        xlTaskContract.setAdapter(tcAdapter);
        xlTaskContract.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1 for the current mode.
                if (mType == 1) {
                    refreshMyList();
                } else if (mType == 2) {
                    refreshAllList();
                }
            }

            @Override
            public void onLoadMore() {
                // The page counter is increased before the request and put back if it fails, so
                // a failed load-more asks for the same page on the next attempt.
                pageNum++;
                if (mType == 1) {
                    getTcMyList(pageNum, false, true);
                } else if (mType == 2) {
                    getTcAllList(pageNum, false, true);
                }
            }
        });
        tcAdapter.setOnItemClickListener(new TaskContractAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TaskContract tc) {
            }
        });

        // Tapping the empty view starts the list's own refresh, which runs the onRefresh listener
        // above and so reloads page 1.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlTaskContract.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * Loads the first page for the current mode once the views are wired.
     */
    private void initData() {
        if (mType == 1) {
            refreshMyList();
        } else if (mType == 2) {
            refreshAllList();
        }
    }

    /**
     * 物资订单-我的合同-列表
     *
     * @param pageNum       当前页
     * @param isRefresh     刷新状态
     * @param showLoadParam 加载状态
     */
    private void getTcMyList(int pageNum, final boolean isRefresh, boolean showLoadParam) {
        // Fetches one page of the current user's contracts, filtered by the search text, at 15 per
        // page. isRefresh decides whether the result replaces or extends the list, and which
        // XRecyclerView spinner is stopped. The method returns without a request when no user is
        // logged in. The pageNum parameter shadows the field, so the field is always written
        // through TaskContractActivity.this.
        if (!Global.isLogin) return;

        OkGo.<String>get(Api.FIND_TASK_CONTRACT_MY_LIST)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("name", etTcSearch.getText().toString())
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(TaskContractActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before parsing, so it also ends when the body
                        // cannot be parsed or when one of the early returns below is taken.
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                        }

                        TaskContractModel tcModel = null;
                        try {
                            tcModel = FastJsonUtils.parseObject(response.body(), TaskContractModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load-more that yields no usable page undoes the increment made in
                        // onLoadMore, but only if no refresh has reset the field in the meantime.
                        // For example, if the field is 3, load-more raises it to 4 and page 4
                        // fails, it goes back to 3; if a refresh has since set it to 1, it is left
                        // alone.
                        if (!isRefresh && (tcModel == null || tcModel.code != 0) && TaskContractActivity.this.pageNum == pageNum) TaskContractActivity.this.pageNum--;
                        if (tcModel == null) {
                            return;
                        }
                        if (tcModel.code == 0) {
                            if (tcModel.data == null || tcModel.data == null) {
                                return;
                            }
                            int pageLength = tcModel.data.size();
                            // Only a refresh clears the old items and chooses between the empty
                            // and content views; a load-more page is appended to what is already
                            // shown.
                            if (isRefresh) {
                                list.clear();
                                if (pageLength == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(tcModel.data);
                            // A page of exactly 15 items may be followed by more, so loading stays
                            // enabled; 7 items, or 0, means this was the last page.
                            if (pageLength != 15) {
                                //最后一页
                                xlTaskContract.setNoMore(true);
                            }
                            tcAdapter.setItems(list);
                        } else {
                            LastHcgjApplication.showCodeToast(TaskContractActivity.this, tcModel.code, tcModel.msg);
                        }
                    }

                    // Handles a network or HTTP failure: it stops the matching spinner and, for a
                    // load-more, applies the same guarded rollback of pageNum as a failed parse.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                            if (TaskContractActivity.this.pageNum == pageNum) TaskContractActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(TaskContractActivity.this, response);
                    }
                });
    }

    /**
     * Resets the counter to page 1 before fetching, so the shared counter matches the request that
     * onLoadMore will later build on.
     */
    private void refreshMyList() {
        pageNum = 1;
        getTcMyList(pageNum, true, true);
    }

    /**
     * 物资需求-所有合同-列表
     *
     * @param pageNum       当前页
     * @param isRefresh     刷新状态
     * @param showLoadParam 加载状态
     */
    private void getTcAllList(int pageNum, final boolean isRefresh, boolean showLoadParam) {
        // Follows the same flow as getTcMyList, but queries the contracts of the user's enterprise
        // by entId, and the response wraps the items one level deeper, in data.list.
        if (!Global.isLogin) return;

        OkGo.<String>get(Api.FIND_TASK_CONTRACT_ALL_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("name", etTcSearch.getText().toString())
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(TaskContractActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                        }

                        TaskContractAllModel tcModel = null;
                        try {
                            tcModel = FastJsonUtils.parseObject(response.body(), TaskContractAllModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!isRefresh && (tcModel == null || tcModel.code != 0) && TaskContractActivity.this.pageNum == pageNum) TaskContractActivity.this.pageNum--;
                        if (tcModel == null) {
                            return;
                        }
                        if (tcModel.code == 0) {
                            if (tcModel.data == null || tcModel.data == null) {
                                return;
                            }
                            // The page length is taken from data.list here, so the 15-item
                            // last-page test applies to the inner list.
                            int pageLength = tcModel.data.list.size();
                            if (isRefresh) {
                                list.clear();
                                if (pageLength == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(tcModel.data.list);
                            if (pageLength != 15) {
                                //最后一页
                                xlTaskContract.setNoMore(true);
                            }
                            tcAdapter.setItems(list);
                        } else {
                            LastHcgjApplication.showCodeToast(TaskContractActivity.this, tcModel.code, tcModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                            if (TaskContractActivity.this.pageNum == pageNum) TaskContractActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(TaskContractActivity.this, response);
                    }
                });
    }

    /**
     * Same reset-then-fetch as refreshMyList, for the all-contracts mode.
     */
    private void refreshAllList() {
        pageNum = 1;
        getTcAllList(pageNum, true, true);
    }

    /**
     * Only the back area is routed here, and it closes the screen.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Starts this screen with the given mode stored under "mType", the same key onCreate reads
     * back.
     */
    public static void startActivity(Context context, int mType) {
        Intent intent = new Intent(context, TaskContractActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
