/*
 * Shows a searchable, paged list of the contracts belonging to one task book. The static starter
 * passes the book id and a "belong" value as extras, and onCreate reads them before binding views,
 * setting up the list and running the first load. The Enter key in the search box, pull-to-refresh
 * and a tap on the empty view all go through refresh(), which restarts at page 1. Load-more raises
 * pageNum first and then fetches that page. getCmList sends the book id, the current search text,
 * the page number and a fixed page size of 15, then merges each parsed page into the shared list
 * that the adapter shows.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.torremex.hccraftsman.emp.empadapter.TaskBookContractManagerAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.TaskBookContractManager;
import com.torremex.hccraftsman.emp.empmodel.TaskBookContractManagerModel;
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

public class TaskBookContractManagerActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.et_las_search)
    EditText etLasSearch;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.xl_contract_manager)
    XRecyclerView xlContractManager;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Page of the most recent request. onLoadMore, refresh and the response callbacks all share
     * it, and the callbacks compare it with the page their own request carried before stepping it
     * back.
     */
    public int pageNum = 1;
    /**
     * Rows gathered across all loaded pages. It is cleared only when a refresh response succeeds,
     * and each page after that is appended to it.
     */
    private List<TaskBookContractManager> list = new ArrayList<>();
    /**
     * Task book id from the launching intent, sent as "bookId". It is null if the activity was
     * started without that extra.
     */
    private String id;
    /**
     * Passed unchanged to the adapter before any rows are set.
     */
    private String belong;
    private TaskBookContractManagerAdapter cmAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_task_book_contract_manager);
        id = getIntent().getStringExtra("id");
        belong = getIntent().getStringExtra("belong");
        // Binding has to come after setContentView, because it looks the views up in that layout,
        // and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        etLasSearch.setHint("合同名称搜索");
        etLasSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey is called for both the press and the release. Acting only on the Enter
                // release makes one key press send one request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches reload. Empty text only adds a prompt first, and the request
                    // then goes out with an empty contractName.
                    if (!TextUtils.isEmpty(etLasSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(TaskBookContractManagerActivity.this, "请输入合同名称");
                        refresh();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter in its default way.
                return false;
            }
        });
        cmAdapter = new TaskBookContractManagerAdapter(this);
        cmAdapter.setBelong(belong);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlContractManager.setLayoutManager(linearLayoutManager);
        //设置XrecyclerView属性
        OtherUtils.setXRecyclerViewAttr(xlContractManager);
        //添加分割线
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it has to be created
        // through an existing instance.
        xlContractManager.addItemDecoration(xlContractManager.new DividerItemDecoration(drawable));
        xlContractManager.setAdapter(cmAdapter);
        xlContractManager.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
            @Override
            public void onLoadMore() {
                // The page is counted up before the request, and a failed load steps it back, so
                // the next load-more asks for that page again.
                pageNum++;
                getCmList(pageNum, false, true);
            }
        });
        cmAdapter.setOnItemClickListener(new TaskBookContractManagerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TaskBookContractManager data) {

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This asks the list itself to refresh, which shows its header and comes back
                // through the onRefresh listener above.
                xlContractManager.refresh();
            }
        });
        // The empty state shows until the first successful refresh response returns at least one
        // row.
        loadingLayout.showEmpty();
    }

    private void initData() {
        refresh();
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * pageNum here is the page this request asked for and shadows the field, which is read through
     * the outer "this". isRefresh chooses which list spinner to stop and whether the accumulated
     * rows are replaced.
     */
    private void getCmList(int pageNum, final boolean isRefresh, final boolean isShowLoading) {
        if (!Global.isLogin) {
            return;
        }
        // The request is tagged with the activity so OkGo can cancel it by tag. Its pageSize of 15
        // must match the 15 used in the no-more check below.
        OkGo.<String>get(Api.FIND_TASK_BOOK_CONTRACT_LIST)//
                .tag(this)//
                .params("bookId", id)//
                .params("contractName", etLasSearch.getText().toString())//
                .params("pageNum", pageNum)//
                .params("pageSize", 15)//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before parsing, so it stops even when the body
                        // cannot be parsed or carries an error code.
                        if (isRefresh) {
                            xlContractManager.refreshComplete();
                        } else {
                            xlContractManager.loadMoreComplete();
                        }
                        TaskBookContractManagerModel cm = null;
                        try {
                            cm = FastJsonUtils.parseObject(response.body(), TaskBookContractManagerModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // On a failed load-more, the page is stepped back only if no later request
                        // has moved it. Example: load-more takes pageNum from 2 to 3 and the reply
                        // has code 1, so pageNum returns to 2. If a refresh has reset it to 1 in
                        // the meantime, 1 is not 3 and nothing changes.
                        if (!isRefresh && (cm == null || cm.code != 0) && TaskBookContractManagerActivity.this.pageNum == pageNum) TaskBookContractManagerActivity.this.pageNum--;
                        if (cm != null) {
                            if (cm.code == 0) {
                                if (cm.data != null) {
                                    if (cm.data != null) {
                                        int len = cm.data.list.size();
                                        // The empty and content states switch only on refresh. A
                                        // load-more that returns no rows leaves the current view
                                        // as it is.
                                        if (isRefresh) {
                                            list.clear();
                                            if (len == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(cm.data.list);
                                        // A page shorter than 15 rows ends paging. Example: 37
                                        // rows arrive as 15, 15 and 7, and the 7 sets no-more.
                                        // With exactly 30 rows, a third request returns 0 rows and
                                        // sets it.
                                        if (len != 15) {
                                            xlContractManager.setNoMore(true);
                                        }
                                        // The whole accumulated list is handed to the adapter each
                                        // time, not only the new page.
                                        cmAdapter.setItems(list);
                                    }
                                }
                            } else {
                                // When the server returns a non-zero code, it shows the code and
                                // message and leaves the rows as they were.
                                LastHcgjApplication.showCodeToast(TaskBookContractManagerActivity.this, cm.code, cm.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlContractManager.refreshComplete();
                        } else {
                            xlContractManager.loadMoreComplete();
                            // A network failure on load-more steps the page back under the same
                            // rule as a failed parse.
                            if (TaskBookContractManagerActivity.this.pageNum == pageNum) TaskBookContractManagerActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(TaskBookContractManagerActivity.this, response);
                    }
                });
    }

    /**
     * Only the page number is reset here. The old rows stay until a successful response clears
     * them, so a failed refresh keeps showing the previous list.
     */
    private void refresh() {
        pageNum = 1;
        getCmList(pageNum, true, true);
    }

    /**
     * Puts the id and belong extras under the keys that onCreate reads back.
     */
    public static void startActivity(Context mContext, String id, String belong) {
        Intent intent = new Intent(mContext, TaskBookContractManagerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("belong", belong);
        mContext.startActivity(intent);
    }
}
