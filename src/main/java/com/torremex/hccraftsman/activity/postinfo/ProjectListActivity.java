/*
 * Shows a paged, searchable list of project tenders and lets the user open one, post a new one or
 * jump to their own list. Every load goes through getTeamList, which sends a GET with page,
 * keyword and issue-status filter and, when the answer comes back, either replaces the list (page
 * 1) or appends to it (load-more). pageNum, keyword and status are shared by pull-to-refresh,
 * load-more, keyword search and the status popup, and each of these resets or advances them before
 * calling getTeamList. onResume reloads page 1 with both filters cleared.
 */
package com.torremex.hccraftsman.activity.postinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ProjectListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.IdelListModel;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ProjectListActivity extends BaseActivity {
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
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.floatbutton)
    ImageView floatbutton;
    @BindView(R.id.linear_status)
    LinearLayout linear_status;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.tv_status)
    TextView tv_status;
    private ProjectListAdapter peojectAdapter;
    /**
     * Holds every item loaded so far across pages; it is cleared only when a page-1 response
     * arrives and is handed whole to the adapter after each load.
     */
    private List<IdelListModel.DataBean.ListBean> peList = new ArrayList<>();
    /**
     * Page last asked for, starting at 1; load-more increments it, and a failed load-more
     * decrements it again.
     */
    public int pageNum = 1;
    // The keyword and status of the last page 1 asked for; load-more asks the next page with them.
    private String keyword = "", status = "";
    /**
     * One popup is made here and reused: showPop only swaps in freshly inflated content each time
     * it opens.
     */
    private PopupWindow mPopupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectlist);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    private void initView() {
        mPopupWindow = new PopupWindow(this);
        titleTv.setText("工程招标");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("我的招标");

        peojectAdapter = new ProjectListAdapter(this);
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(peojectAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());
        //下拉刷新与加载更多
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // refreshInfo sends empty keyword and status, so pull-to-refresh drops any search
                // text or status filter in use.
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // pageNum is bumped before the request and is rolled back on error, so a
                // failed load-more asks for that page again on the next try.
                pageNum++;
                getTeamList(pageNum, false, true, keyword, status);
            }
        });
        floatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the posting screen with the fixed argument "1" and no extra data.
                PostInfoActivity.startActivity(ProjectListActivity.this,"1",null);
            }
        });

        peojectAdapter.setOnItemClickListener(new ProjectListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IdelListModel.DataBean.ListBean data) {
                if (data != null){
                    // Null items are ignored; otherwise the detail screen is opened with only the
                    // item's id.
                    ProjectDetailActivity.startActivity(ProjectListActivity.this,data.getId());
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts loading through the list's own refresh, which is handled by onRefresh
                // above.
                xlPerList.refresh();
            }
        });
        loadingLayout.showEmpty();
        keywordEt.setHint("请输入关键词");
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideKeyboard(keywordEt);
                    String keyword = keywordEt.getText().toString();
                    pageNum = 1;
                    // A search always clears the status filter, because it sends an empty status
                    // alongside the typed keyword.
                    getTeamList(pageNum,true, true,keyword,"");
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        getTeamList(pageNum,true, true, "","");
        // The content view is shown as soon as the request is sent; a page-1 reply that comes back
        // empty switches it back to the empty view.
        loadingLayout.showContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen (for example after posting or viewing a detail), so
        // the list restarts at page 1 with no filters.
        refreshInfo();
    }

    public void refreshInfo() {
        pageNum = 1;
        getTeamList(1, true,true, "","");
    }

    /**
     * Loads one page of 15 items. isRefresh means page 1: the reply replaces peList and the
     * keyword and status are stored for later load-more calls. When it is false, the reply is
     * appended and the stored filters are the ones passed in. isSignUp is sent as issueStatus.
     */
    private void getTeamList(int pageNum, boolean isRefresh, boolean isShowDialog, String keyword,String isSignUp) {
        // With no logged-in user the method returns before sending anything, so neither callback
        // runs.
        if (!Global.isLogin) return;
        if (isRefresh) {
            this.keyword = keyword;
            this.status = isSignUp;
        }
        String loadingTip = isShowDialog ? Constants.NET_REQUEST_TXT : "";
        GetRequest getRequest = OkGo.get(Api.IDEL_LIST).tag(this);
        // pageSize 15 here must match the 15 checked in onSuccess, which uses it to decide whether
        // more pages exist.
        getRequest.params("pageNum", pageNum)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageSize", 15)
                .params("checkStatus", "1")
                .params("issueStatus", isSignUp)
                .params("type", "1")
                .params("keyword", keyword)
                .execute(new LoadingDialogCallback(this, loadingTip) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching refresh or load-more indicator is stopped before parsing,
                        // so it stops even if parsing throws.
                        if (isRefresh){
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                        }
                        try {
                            IdelListModel model = FastJsonUtils.parseObject(response.body(), IdelListModel.class);
                            // A load-more with an unusable reply gives its page back. The rollback
                            // happens only if pageNum still equals the page this request asked
                            // for. For example, if a refresh has since reset pageNum to 1, a late
                            // failing reply for page 3 leaves it alone.
                            if (!isRefresh && (model == null || model.getCode() != 0) && ProjectListActivity.this.pageNum == pageNum) ProjectListActivity.this.pageNum--;
                            if (model != null) {
                                if (model.getCode() == 0) {
                                    List<IdelListModel.DataBean.ListBean> infoList  = model.getData().getList();
                                    if (infoList != null) {
                                        int num = infoList.size();
                                        // On page 1 the old items go first. A reply with 0 items
                                        // shows the empty view, and any other count shows the
                                        // list.
                                        if (isRefresh){
                                            peList.clear();
                                            if (num == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        peList.addAll(infoList);
                                        // A short page means the end has been reached. With 15
                                        // items, loading more stays on. With 7, or with 0, no
                                        // further load-more is offered.
                                        if (num != 15){
                                            xlPerList.setNoMore(true);
                                        }
                                        // The adapter always gets the whole accumulated list, not
                                        // just the new page.
                                        peojectAdapter.setItems(peList);
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(ProjectListActivity.this, model.getCode(), model.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure rolls the page back under the same guard as a bad
                            // reply code.
                            if (!isRefresh && ProjectListActivity.this.pageNum == pageNum) ProjectListActivity.this.pageNum--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh){
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                            // Network errors on load-more give the page back so the next load-more
                            // retries it; a failed refresh leaves pageNum at 1.
                            if (ProjectListActivity.this.pageNum == pageNum) {
                                ProjectListActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(ProjectListActivity.this, response);
                    }
                });
    }

    /**
     * ButterKnife's binding sends clicks on these three layouts here, and the view id picks the
     * action.
     */
    @OnClick({R.id.layout_back, R.id.layout_right,R.id.linear_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                MyProjectListActivity.startActivity(this);
                break;
            case R.id.linear_status:
                showPop();
                break;
        }
    }

    /**
     * Opens a status filter popup under the status label, shifted 50 px to the right. Picking an
     * entry reloads page 1 with that status and the current keyword, then closes the popup.
     */
    private void showPop() {
        final View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_project_status, null);
        mPopupWindow.setContentView(contentView);
        // 设置弹出窗体的宽
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        //设置popwindow 焦点（可交互 默认false  当不可交互时 所有的事件由底层view 处理 ）
        mPopupWindow.setFocusable(true);
        //设置popwindow 可点击
        mPopupWindow.setTouchable(true);
        // 设置popwindow可点击外取消，
        mPopupWindow.setOutsideTouchable(true);
        // The popup is shown before its entries get listeners; clicks can only arrive once it is
        // on screen, so the order works.
        mPopupWindow.showAsDropDown(tv_status, 50, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        LinearLayout editlayout = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.linear_edit);
        LinearLayout detectionlayout = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.linear_manager);
        LinearLayout brushlayout = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.linear_cancel);
        editlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status filter is sent as issueStatus "0" here and "1" below; the typed
                // keyword is kept, and the list starts again at page 1.
                pageNum = 1;
                getTeamList(pageNum, true,true, keywordEt.getText().toString(),"0");
                mPopupWindow.dismiss();
            }
        });
        detectionlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                getTeamList(pageNum, true,true, keywordEt.getText().toString(),"1");
                mPopupWindow.dismiss();
            }
        });
    }
    /**
     * Launches this list screen with no extras; it reads nothing from its intent.
     */
    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, ProjectListActivity.class);
        activity.startActivity(intent);
    }
}
