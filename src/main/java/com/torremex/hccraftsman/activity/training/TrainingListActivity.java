/*
 * Shows a paged list of training courses filtered by a keyword, and opens a course's detail screen
 * when a row is tapped. The keyword comes in the launching intent, is shown in the search box, and
 * is replaced when the keyboard's search action is pressed. Every load goes through getTlList,
 * which asks the server for one page of 15. A refresh (first load, pull-to-refresh, new search,
 * tapping the empty view) requests page 1 and replaces the list, while load-more appends the next
 * page. The listeners and the network callback share pageNum and tlList, and the adapter is handed
 * the whole accumulated list after each good page.
 */
package com.torremex.hccraftsman.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.TrainingListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.TrainingList;
import com.torremex.hccraftsman.model.TrainingListModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.KeyboardUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训列表
 */

public class TrainingListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private TrainingListAdapter tlAdapter;
    /**
     * 1-based index of the last page requested; load-more raises it and a failed load-more lowers
     * it again.
     */
    public int pageNum = 1;
    /**
     * Every row loaded since the last refresh. It is cleared only when a refresh succeeds, so a
     * failed refresh keeps the old rows on screen.
     */
    private List<TrainingList> tlList = new ArrayList<>();
    /**
     * Sent with every request. It may be null if the intent carried no "keyword" extra.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_list);
        ButterKnife.bind(this);
        // Must be read before initView, which copies it into the search box, and before the first
        // request, which sends it.
        keyword = getIntent().getStringExtra("keyword");
        initView();
        // The first load counts as a refresh, so its result decides between the empty view and the
        // content view.
        getTlList(pageNum, true);
    }

    private void initView() {
        tvTitle.setText("课程列表");

        keywordEt.setText(keyword);
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {//输入法中搜索触发
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) { //i:输入法的类型 keyEvent:比如换行（单行时无效）
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(keywordEt);
                    // The keyword field changes only here, so text typed without pressing search
                    // is not used by pull-to-refresh or load-more.
                    keyword = keywordEt.getText().toString();
                    // Going back to page 1 with isRefresh true makes the new search replace the
                    // old results instead of appending to them.
                    pageNum = 1;
                    getTlList(pageNum, true);
                    return true;
                }
                return false;
            }
        });

        tlAdapter = new TrainingListAdapter(this);
        tlAdapter.setType(1);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(tlAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getTlList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and is rolled back if the request fails,
                // so the next load-more asks for the same page again.
                pageNum++;
                getTlList(pageNum, false);
            }
        });
        tlAdapter.setOnItemClickListener(new TrainingListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TrainingList trainingList) {
                if (trainingList != null) {
                    // Null items are ignored, and the detail screen is opened with the item's id.
                    TrainingDetailActivity.startActivity(TrainingListActivity.this, trainingList.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling refresh() on the list triggers onRefresh, which reloads page 1.
                xlList.refresh();
            }
        });
        // The empty view stays up until a refresh returns at least one row.
        loadingLayout.showEmpty();
    }

    // 课程搜索列表
    private void getTlList(int page, final boolean isRefresh) {
        // userId is read from Global.netUserData.netUser, so that user must be set before this
        // screen loads, or this line throws NullPointerException.
        OkGo.<String>get(Api.SUBJECT_SEARCH_KEYWORD_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("keyword", keyword)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The list's spinner is stopped first, whatever the body turns out to
                        // contain.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        TrainingListModel trainingListModel = null;
                        try {
                            // A body that can't be parsed is only logged and leaves the model
                            // null, which the checks below treat as a failure.
                            trainingListModel = FastJsonUtils.parseObject(response.body(), TrainingListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more (unparseable body or non-zero code) undoes the
                        // pageNum++ made in onLoadMore. Refreshes always ask for page 1, so they
                        // need no rollback.
                        if (!isRefresh && (trainingListModel == null || trainingListModel.code != 0)) {
                            pageNum--;
                        }
                        if (trainingListModel != null) {
                            if (trainingListModel.code == 0) {
                                // With code 0 but no data, nothing changes, and even a refresh
                                // leaves the old rows in place.
                                if (trainingListModel.data != null) {

                                    int dataSize = trainingListModel.data.size();

                                    if (isRefresh) {
                                        // Clearing only here means a refresh replaces the rows
                                        // while load-more appends to them.
                                        tlList.clear();
                                        if (dataSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }

                                    tlList.addAll(trainingListModel.data);
                                    // A page shorter than the 15 asked for marks the end. For
                                    // example, 15 rows keep load-more on, and 7 rows call
                                    // setNoMore(true). If the last page holds exactly 15, the next
                                    // request returns 0 rows and stops it then.
                                    if (dataSize != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    // The adapter always gets the full accumulated list, not only
                                    // the new page.
                                    tlAdapter.setItems(tlList);
                                }
                            } else {
                                // A non-zero code shows the server's code and message in a toast
                                // and leaves the list unchanged.
                                LastHcgjApplication.showCodeToast(TrainingListActivity.this, trainingListModel.code, trainingListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors stop the matching spinner. Only a load-more rolls pageNum
                        // back, mirroring the bad-body case in onSuccess.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            pageNum--;
                        }
                        LastHcgjApplication.showResultToast(TrainingListActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.linear_back, R.id.linear_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
            // Both the back area and the search area close the screen. Searching inside the box is
            // done through the keyboard action instead.
            case R.id.linear_search:
                finish();
                break;
        }
    }

    /**
     * Entry point for other screens. The keyword travels as the "keyword" extra that onCreate
     * reads.
     */
    public static void startActivity(Context packageContext, String keyword) {
        Intent intent = new Intent(packageContext, TrainingListActivity.class);
        intent.putExtra("keyword", keyword);
        packageContext.startActivity(intent);
    }
}
