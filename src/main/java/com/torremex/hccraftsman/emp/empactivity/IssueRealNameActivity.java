/*
 * Shows the paged records for one ID card number, which arrives with the person's name through
 * startActivity's extras. onCreate reads the extras, binds the views, sets up the list in initView
 * and loads page 1. Pull-to-refresh, the empty-view tap and the header refresh button all reload
 * page 1, while load-more asks for the next page. doRequest sends each request; its callback
 * parses into the issueModel field, fills mIssueEntityList and hands it to the adapter, and rolls
 * pageNum back when a load-more fails.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.torremex.hccraftsman.emp.empadapter.IssueAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.IssueEntity;
import com.torremex.hccraftsman.emp.empmodel.IssueModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 下发记录
 */
public class IssueRealNameActivity extends BaseActivity {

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
    @BindView(R.id.xl_issue)
    XRecyclerView xl_issue;
    @BindView(R.id.loading_issue_layout)
    LoadingLayout loading_issue_layout;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    private IssueAdapter issueAdapter;
    private String idCard;
    private String realName;


    /**
     * Page cursor shared by the loading listener and doRequest's callback: reset to 1 on refresh,
     * bumped before a load-more and put back when that load-more fails.
     */
    public int pageNum = 1;

    private LinearLayoutManager mIssueManager;

    /**
     * All rows loaded so far; cleared only by a successful refresh and passed whole to the
     * adapter.
     */
    private List<IssueEntity> mIssueEntityList = new ArrayList<>();
    private IssueModel issueModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.empactivity_issue_real_name);
        idCard = getIntent().getStringExtra("idCard");
        realName = getIntent().getStringExtra("realName");
        ButterKnife.bind(this);
        initView();
        doRequest(pageNum, true, true, idCard);
    }

    private void initView() {
        titleTv.setText("下发记录");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.emprefresh_icon_white);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are first set
        // to its own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, drawable, null);

        // The header refresh button shows only for a logged-in user with a non-empty workerId;
        // when isLogin is false the || stops before netUserData is read.
        if (!Global.isLogin || Utils.isEmpty(Global.netUserData.userInfo.workerId)) {
            layoutRight.setVisibility(View.GONE);
        } else {
            layoutRight.setVisibility(View.VISIBLE);
        }
        tv_idcard.setText(idCard);
        realNameTv.setText(realName);
        issueAdapter = new IssueAdapter(this);
        xl_issue.setAdapter(issueAdapter);

        mIssueManager = new LinearLayoutManager(this);
        mIssueManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // xl_issue instance.
        xl_issue.addItemDecoration(xl_issue.new DividerItemDecoration(dividerDrawable));

        xl_issue.setLayoutManager(mIssueManager);
        OtherUtils.setXRecyclerViewAttr(xl_issue);
        xl_issue.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum, true, true, idCard);
            }

            @Override
            public void onLoadMore() {
                // Bumped before the request; doRequest's callback puts it back if this page fails,
                // so the next scroll asks for the same page again.
                pageNum++;
                doRequest(pageNum, false, false, idCard);
            }
        });

        loading_issue_layout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xl_issue.refresh();
            }
        });
        // The empty view shows until a refresh returns at least one row.
        loading_issue_layout.showEmpty();
    }


    private void doRequest(final int pageNo, final boolean isRefresh, boolean isShowDialog, String idCard) {
        // Nothing is sent when no user is logged in.
        if (!Global.isLogin) {
            return;
        }
        String content = "";
        if (isShowDialog) {
            content = Constants.LOADING_TXT;
        }
        // Requests page pageNo of 15 rows for the given idCard, together with the logged-in user's
        // id.
        OkGo.<String>get(Api.FINDCMDBYIDCARD)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("pageNo", pageNo)
                .params("pageSize", 15)
                .params("idCard", idCard)
                .execute(new LoadingDialogCallback(IssueRealNameActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is stopped first, so it also stops on parse failures and
                        // error codes.
                        if (isRefresh) {
                            xl_issue.refreshComplete();
                        } else {
                            xl_issue.loadMoreComplete();
                        }
                        try {
                            issueModel = FastJsonUtils.parseObject(response.body(), IssueModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rolls back a load-more whose body could not be parsed. Once that
                            // happens pageNum no longer equals pageNo, so the check below does not
                            // roll back again: a request for page 4 fails to parse, pageNum drops
                            // to 3, and 3 != 4 skips the second decrement.
                            if (!isRefresh && pageNum == pageNo) pageNum--;
                        }
                        // Covers a load-more that came back null or with a non-zero code; the
                        // pageNum == pageNo test skips it when a refresh has meanwhile reset
                        // pageNum to 1.
                        if (!isRefresh && (issueModel == null || issueModel.code != 0) && pageNum == pageNo) pageNum--;
                        if (issueModel == null) {
                            return;
                        }
                        if (issueModel.code == 0) {
                            if (issueModel.data != null) {
                                int indexCount = issueModel.data.size();
                                if (isRefresh) {
                                    mIssueEntityList.clear();
                                    if (indexCount == 0) {
                                        loading_issue_layout.showEmpty();
                                    } else {
                                        loading_issue_layout.showContent();
                                    }
                                }
                                mIssueEntityList.addAll(issueModel.data);
                                // Fewer than 15 rows marks the end: 15 rows keep load-more on, 9
                                // turn it off, and a final full page is followed by one 0-row
                                // request that turns it off.
                                if (indexCount != 15) {
                                    xl_issue.setNoMore(true);
                                }
                                issueAdapter.setItems(mIssueEntityList);
                            } else {
                                // Code 0 with no data shows the server message, if there is one,
                                // and leaves the list unchanged.
                                if (!Utils.isEmpty(issueModel.msg)) {
                                    ToastUtil.show(IssueRealNameActivity.this, issueModel.msg);
                                }
                            }
                        } else {
                            // A non-zero code shows a toast with the code and message, and the
                            // list stays as it was.
                            LastHcgjApplication.showCodeToast(IssueRealNameActivity.this, issueModel.code, issueModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xl_issue.refreshComplete();
                        } else {
                            xl_issue.loadMoreComplete();
                            // Same rollback rule, here for a load-more whose request failed.
                            if (pageNum == pageNo) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(IssueRealNameActivity.this, response);
                    }
                });
    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The header button reuses the list's own refresh, which reaches onRefresh and reloads
            // page 1; the null check covers the field having been cleared by unbind().
            case R.id.layout_right:
                //刷新
                if (xl_issue != null) {
                    xl_issue.refresh();
                }
                break;

        }
    }

    /**
     * Opens the screen for one person; the extras are the ones onCreate reads.
     */
    public static void startActivity(Context context, String idCard, String realName) {
        Intent intent = new Intent(context, IssueRealNameActivity.class);
        intent.putExtra("idCard", idCard);
        intent.putExtra("realName", realName);
        context.startActivity(intent);
    }
}
