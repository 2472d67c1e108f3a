/*
 * Shows a paged, searchable list of workers for one project, in one of three modes chosen by the
 * int flag extra (1, 2 or 3). The flag sets the titles and is also handed to the adapter. onCreate
 * reads the projectId and flag extras, builds the views in initVew, then calls refresh. refresh,
 * pull-to-refresh, the empty-view tap and the search box's Enter key all restart from page 1,
 * while scrolling to the end asks for the next page. Every path goes through getIbList, whose
 * callback fills the shared cmList and gives it to the adapter, with pageNum as the page cursor
 * that load-more advances and failed load-mores roll back.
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
import com.torremex.hccraftsman.emp.empadapter.IncumbencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.Incumbency;
import com.torremex.hccraftsman.emp.empmodel.IncumbencyModel;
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
 * 统计：在职员工，在场，离职等
 */
public class IncumbencyListActivity extends BaseActivity {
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
    @BindView(R.id.xl_ibl_list)
    XRecyclerView xlIblList;
    @BindView(R.id.et_ibl_search)
    EditText etIblSearch;
    @BindView(R.id.tv_ibl_title)
    TextView tvIblTitle;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Page index of the next request; reset to 1 by refresh() and bumped before each load-more, and
     * put back when that load-more fails.
     */
    public int pageNum = 1;

    /**
     * Mode from the flag extra, -1 when absent; only 1, 2 and 3 change the titles.
     */
    private int flag;
    private String projectId;
    private IncumbencyAdapter incumbencyAdapter;

    /**
     * Rows loaded so far across all pages; cleared by a successful refresh, appended to on each
     * page, and passed whole to the adapter.
     */
    private List<Incumbency> cmList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_incumbency_list);
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra("flag", -1);
        projectId = getIntent().getStringExtra("projectId");
        initVew();
        refresh();
    }

    private void initVew() {
        // With any other flag, such as the -1 default, no branch runs and both title views keep
        // the text from the layout.
        if (flag == 1) {
            titleTv.setText("在职");
            tvIblTitle.setText("在职人数");
        } else if (flag == 2) {
            titleTv.setText("在场");
            tvIblTitle.setText("在场人数");
        } else if (flag == 3) {
            titleTv.setText("离职");
            tvIblTitle.setText("离职人数");
        }

        etIblSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 键盘回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches reload from page 1 with the current text as the name filter; a
                    // blank box shows a prompt first and then reloads with an empty name.
                    if (!TextUtils.isEmpty(etIblSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(IncumbencyListActivity.this, "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default handling.
                return false;
            }
        });

        incumbencyAdapter = new IncumbencyAdapter(this);
        // The adapter gets the same projectId and flag that the request uses, so its rows are
        // handled in the same mode.
        incumbencyAdapter.setProjectId(projectId);
        incumbencyAdapter.setFlag(flag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlIblList.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlIblList);
        xlIblList.setAdapter(incumbencyAdapter);

        xlIblList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and put back if it fails, so a page that fails
                // to load is asked for again on the next scroll.
                pageNum++;
                getIbList(pageNum, false);
            }
        });

        // Tapping the empty view starts the list's own refresh, whose onRefresh above calls
        // refresh().
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlIblList.refresh();
            }
        });
        // The screen starts in the empty state and switches to content only after a refresh
        // returns at least one row.
        loadingLayout.showEmpty();
    }


    /**
     * 获取在场、在职、离职人员列表
     */
    private void getIbList(final int pageNo, final boolean isRefresh) {
        // No request is sent when no user is logged in.
        if (!Global.isLogin) {
            return;
        }
        // Asks for page pageNo of 15 rows for projectId, with the search box text (possibly empty)
        // as the name parameter; tag(this) labels the request with this activity.
        OkGo.<String>get(Api.FIND_TEAM_WORKER_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("name", etIblSearch.getText().toString())
                .params("pageNum", pageNo)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is stopped before parsing, so it also
                        // stops when the body fails to parse or carries an error code.
                        if (isRefresh) {
                            xlIblList.refreshComplete();
                        } else {
                            xlIblList.loadMoreComplete();
                        }
                        IncumbencyModel incumbencyModel = null;
                        // A body that fails to parse is logged and leaves incumbencyModel null,
                        // which is then treated like a failed page.
                        try {
                            incumbencyModel = FastJsonUtils.parseObject(response.body(), IncumbencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load-more with no usable page puts pageNum back: with pageNum at 3,
                        // scrolling bumps it to 4, page 4 fails, and pageNum returns to 3, so the
                        // next scroll asks for page 4 again. The pageNum == pageNo test skips this
                        // when a refresh has meanwhile reset pageNum to 1.
                        if (!isRefresh && (incumbencyModel == null || incumbencyModel.code != 0) && pageNum == pageNo) pageNum--;
                        if (incumbencyModel == null) {
                            return;
                        }
                        if (incumbencyModel.code == 0) {
                            if (incumbencyModel.data != null) {
                                int indexCount = incumbencyModel.data.size();
                                // Only a refresh clears the old rows and chooses between the empty
                                // and content views; a load-more just appends.
                                if (isRefresh) {
                                    cmList.clear();
                                    if (indexCount == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                cmList.addAll(incumbencyModel.data);
                                // A short page marks the end: 15 rows keep load-more on, 7 rows
                                // turn it off. When the last page holds exactly 15, one more
                                // request returns 0 rows and turns it off then.
                                if (indexCount != 15) {
                                    xlIblList.setNoMore(true);
                                }
                                incumbencyAdapter.setItems(cmList);
                            }
                        } else {
                            // A non-zero code shows a toast with the code and message, and cmList
                            // and the adapter stay as they were.
                            LastHcgjApplication.showCodeToast(IncumbencyListActivity.this, incumbencyModel.code, incumbencyModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlIblList.refreshComplete();
                        } else {
                            xlIblList.loadMoreComplete();
                            // Same rollback rule as in onSuccess, here for a load-more whose
                            // request failed.
                            if (pageNum == pageNo) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(IncumbencyListActivity.this, response);
                    }
                });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resets the cursor before the request, so the next load-more asks for page 2.
        pageNum = 1;
        getIbList(pageNum, true);
    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Only layoutBack is handled; a click on layoutRight matches no case and does nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Entry point for callers; it packs projectId and flag as the extras that onCreate reads.
     */
    public static void startActivity(Context context, String projectId, int flag) {
        Intent intent = new Intent(context, IncumbencyListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }


}
