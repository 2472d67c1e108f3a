/*
 * Searches real-name verification records by one field and shows them as a paged, pull-to-refresh
 * list. The launching intent supplies a tag and a value. The tag picks the title and is also sent
 * as the query parameter name; the value is sent as that parameter's value. onCreate binds the
 * views, sets up the list, then calls refresh for page 1, and load-more asks for the next page.
 * Both paths go through getSearchRealList, which shares pageNum and srList with the listeners.
 * Tapping a row opens the person's detail screen by phone number.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.RealNameListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.RealNameListModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

//实名验证 ---- 查询列表
public class RealNameListActivity extends BaseActivity {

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


    @BindView(R.id.xl_sr_list)
    XRecyclerView xlSrList;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Page most recently requested: refresh resets it to 1, load-more raises it before requesting,
     * and a failed load-more may roll it back.
     */
    public int pageNum = 1;
    private String tag, value;
    private RealNameListAdapter srAdapter;
    /**
     * Rows gathered across pages: a refresh clears it, a load-more appends to it, and the whole
     * list goes to the adapter after each successful page.
     */
    private List<RealNameListModel.DataBean.PageInfoBean.ListBean> srList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_list);
        ButterKnife.bind(this);

        initView();

        refresh();
    }

    private boolean isclick;

    private void initView() {
        tag = getIntent().getStringExtra("tag");
        value = getIntent().getStringExtra("value");

        // tag must be non-null here, because switching on a null String throws
        // NullPointerException. An unknown tag leaves the layout's title unchanged, but it is
        // still sent as the query key.
        switch (tag) {
            case "name":
                titleTv.setText("姓名查询");
                break;
            case "idcard":
                titleTv.setText("身份证查询");
                break;
            case "phone":
                titleTv.setText("手机号查询");
                break;
            default:

                break;
        }

        srAdapter = new RealNameListAdapter(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlSrList.addItemDecoration(xlSrList.new DividerItemDecoration(drawable));
        xlSrList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlSrList.setAdapter(srAdapter);
        OtherUtils.setXRecyclerViewAttr(xlSrList);
        xlSrList.setItemAnimator(new DefaultItemAnimator());


        // Pull-down starts again from page 1 through refresh, and pulling past the end requests
        // the next page.
        xlSrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The counter goes up before the request. If the request fails, it goes back, so
                // the next load-more asks for the same page again.
                pageNum++;
                getSearchRealList(pageNum, false, true);
            }
        });

        srAdapter.setOnItemClickListener(new RealNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, RealNameListModel.DataBean.PageInfoBean.ListBean data) {
                // Rows without data are ignored; otherwise the row's phone number is the key for
                // the detail screen.
                if (data != null) {
                    PersonDetailByPhoneActivity.startActivity(RealNameListActivity.this, data.getPhone());
                }
            }
        });

        // Tapping the empty view starts the list's own refresh, so a retry takes the same
        // onRefresh path as a manual pull.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlSrList.refresh();
            }
        });
        // The list starts in the empty state and switches to content only when a refresh returns
        // at least one row, so a search with no matches stays on the empty view.
        loadingLayout.showEmpty();

    }

    /**
     * 查询实名制列表
     */
    private void getSearchRealList(int pageIndex, boolean isRefresh, boolean cannel) {
        // Requests one page of 15 rows. The tag/value pair becomes a parameter such as
        // phone=<value>, sent alongside pageNum and pageSize.
        OkGo.<String>get(Api.FIND_REAL_DATA)
                .tag(this)
                .params(tag, value)
                .params("pageNum", pageIndex)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner for the gesture that started this request is stopped first,
                        // so it also ends when parsing fails or the server reports an error code.
                        if (isRefresh) {
                            xlSrList.refreshComplete();
                        } else {
                            xlSrList.loadMoreComplete();
                        }
                        RealNameListModel srModel = null;
                        try {
                            srModel = FastJsonUtils.parseObject(response.body(), RealNameListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code 0 with a non-empty list changes the rows. An error code, a
                        // parse failure or an empty page leaves the list as it was.
                        if (srModel != null && srModel.getCode() == 0) {
                            if (srModel.getData().getPageInfo().getList() != null && srModel.getData().getPageInfo().getList().size() > 0) {
                                int size = srModel.getData().getPageInfo().getList().size();

                                // A refresh replaces the earlier rows instead of adding to them.
                                if (isRefresh) {
                                    srList.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                srList.addAll(srModel.getData().getPageInfo().getList());
                                // A short page means the server has run out. With pageSize 15, a
                                // page of 15 keeps load-more open, while a page of 7 marks the
                                // end.
                                if (size != 15) {
                                    xlSrList.setNoMore(true);//标志没有更多加载更多
                                }
                                srAdapter.setItems(srList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only load-more changes pageNum before its request, so only that branch
                        // undoes it.
                        if (isRefresh) {
                            xlSrList.refreshComplete();
                        } else {
                            xlSrList.loadMoreComplete();
                            // The rollback happens only while pageNum still points at the failed
                            // page. If a refresh has meanwhile reset pageNum to 1, a later failure
                            // of page 3 leaves it at 1 instead of setting it to 2.
                            if (pageNum == pageIndex) {
                                pageNum = pageIndex - 1;
                            }
                        }
                    }
                });

    }

    //刷新数据
    private void refresh() {
        // Resetting pageNum makes the next load-more ask for page 2.
        pageNum = 1;
        getSearchRealList(1, true, true);
    }

    @OnClick({
            R.id.layout_back,//点击标题返回
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * tag, such as "idcard", selects both the title and the query parameter name; value is the
     * text searched for.
     */
    public static void startActivity(Context context, String tag, String value) {
        Intent intent = new Intent(context, RealNameListActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    @Override
    public int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
