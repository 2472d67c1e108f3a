/*
 * Lets a logged-in user search by name and shows the matches in a paged pull-to-refresh list. The
 * search button and a pull-down reset the page to 1 and replace the rows, while reaching the list
 * end fetches the next page and appends it. All of these go through doRequest. Its callback closes
 * the list's refresh or load-more state, updates the shared list and pageNum, and switches the
 * loading layout between its empty and content views.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.SearchNameAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.SearchNameEntity;
import com.torremex.hccraftsman.emp.empmodel.SearchNameModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class SearchNameActivity extends BaseActivity {

    @BindView(R.id.tab_layout_left)
    LinearLayout tab_layout_left;
    @BindView(R.id.et_search_name)
    EditText et_search_name;
    @BindView(R.id.search_btn)
    TextView search_btn;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.searchname_recyclerView)
    XRecyclerView searchname_recyclerView;
    /**
     * Last page requested, 1-based. Every search or refresh sets it back to 1, and a failed
     * load-more steps it back.
     */
    public int pageNum = 1;
    /**
     * Rows loaded so far for the current search. A refresh clears it before adding the new first
     * page, and after each success the adapter is given this same list.
     */
    public List<SearchNameEntity> list = new ArrayList<>();
    private SearchNameAdapter searchNameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_search_name);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        searchNameAdapter = new SearchNameAdapter(this);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        searchname_recyclerView.setLayoutManager(linearLayoutManager);
        searchname_recyclerView.setAdapter(searchNameAdapter);
        OtherUtils.setXRecyclerViewAttr(searchname_recyclerView);
        searchname_recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Both the pull-down and the end-of-list load read the box's current text, so unlike the
        // search button they also run with an empty name.
        searchname_recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum, true, true, et_search_name.getText().toString());
            }

            @Override
            public void onLoadMore() {
                // The page counter is raised before the request and is lowered again on error, so a
                // failed load-more asks for that page again on the next attempt.
                ++pageNum;
                doRequest(pageNum, false, true, et_search_name.getText().toString());
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a refresh of the list, which comes back to the
                // first-page request.
                searchname_recyclerView.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    @OnClick({R.id.tab_layout_left, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_layout_left:
                this.finish();
                break;
            case R.id.search_btn:
                // An empty box only shows a prompt toast and sends no request.
                if (TextUtils.isEmpty(et_search_name.getText().toString())) {
                    ToastUtil.show(SearchNameActivity.this, "请输入工人姓名");
                } else {
                    pageNum = 1;
                    doRequest(pageNum, true, true, et_search_name.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches one page of matches for name. isRefresh decides whether the rows replace or extend
     * the list and which list indicator to close. loading is not read here. When no user is logged
     * in, nothing is sent and no callback runs.
     */
    private void doRequest(final int page, final boolean isRefresh, final boolean loading, String name) {
        if (!Global.isLogin) {
            return;
        }
        // The page size of 15 must stay equal to the size checked on success, or the last page
        // will be detected wrongly.
        OkGo.<String>get(Api.FIND_NAME_IS_TRUE).tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("pageNo", page)
                .params("pageSize", 15)
                .params("name", name)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is stopped before parsing, so a body that fails to parse
                        // still ends the refresh or load-more.
                        if (isRefresh) {
                            searchname_recyclerView.refreshComplete();
                        } else {
                            searchname_recyclerView.loadMoreComplete();
                        }
                        SearchNameModel searchNameModel = null;
                        try {
                            searchNameModel = FastJsonUtils.parseObject(response.body(), SearchNameModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only a failed load-more steps back, and only while pageNum still equals
                        // the page this request asked for. For example, a load-more moves pageNum
                        // from 2 to 3, and a bad body returns it to 2. If a refresh had reset it
                        // to 1 in the meantime, it stays at 1.
                        if (!isRefresh && (searchNameModel == null || searchNameModel.code != 0) && pageNum == page) pageNum--;
                        if (searchNameModel != null) {
                            if (searchNameModel.code == 0) {
                                if (searchNameModel.data != null) {
                                    int size = searchNameModel.data.size();
                                    // Only a refresh drops old rows and chooses between the empty
                                    // and content views. A load-more just appends.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(searchNameModel.data);
                                    // A page with fewer than 15 rows, including an empty one, is
                                    // taken as the last page and stops further load-more.
                                    if (size != 15) {
                                        searchname_recyclerView.setNoMore(true);
                                    }
                                    searchNameAdapter.setItems(list);
                                } else {
                                    if (!Utils.isEmpty(searchNameModel.msg)) {
                                        ToastUtil.show(SearchNameActivity.this, searchNameModel.msg);
                                    }
                                }
                            } else {
                                // Non-zero codes go to the application's shared code toast, and
                                // the list is left unchanged.
                                LastHcgjApplication.showCodeToast(SearchNameActivity.this, searchNameModel.code, searchNameModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            searchname_recyclerView.refreshComplete();
                        } else {
                            searchname_recyclerView.loadMoreComplete();
                            if (pageNum == page) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(SearchNameActivity.this, response);
                    }
                });

    }

    /**
     * Opens this screen with no extras, so it always starts with an empty search.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchNameActivity.class);
        context.startActivity(intent);
    }
}
