/*
 * Shows the signed-in user's invitation list as a paged list with pull-to-refresh and load-more.
 * onCreate sends the request for the first page, and initView then wires up the list view, the
 * adapter and the listeners. Each refresh or load-more goes through getMyInvitationList, whose
 * callback merges the returned users into the shared list and hands that list to the adapter. The
 * pageNum field is the page cursor shared by the loading listener and the callbacks, which step it
 * back when a load-more fails.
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

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.InviteUserListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.InviteUserModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

//我的邀请
public class MyInvitationActivity extends BaseActivity {


    /**
     * Page cursor, starting at 1. onRefresh resets it to 1 and onLoadMore advances it before
     * sending the request, so it holds the page last asked for.
     */
    public int pageNum = 1;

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
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private InviteUserListAdapter myInvitationAdapter;
    /**
     * Holds every user loaded so far across pages. A successful refresh clears it, each successful
     * page appends to it, and the whole list is passed to the adapter.
     */
    private List<InviteUserModel.DataBean.UserListBean> list =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);
        ButterKnife.bind(this);

        // Only sends the request here. The response handler uses xlList, loadingLayout and the
        // adapter, so it relies on arriving after initView has run.
        getMyInvitationList(pageNum, true, true);

        initView();
    }

    private void initView() {
        tvTitle.setText("我的邀请");

        myInvitationAdapter = new InviteUserListAdapter(this);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(drawable));
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(myInvitationAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getMyInvitationList(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // The cursor is advanced before the request. The callback steps it back if this
                // page fails, so the next load-more asks for the same page again.
                pageNum++;
                getMyInvitationList(pageNum, false, true);
            }
        });

        myInvitationAdapter.setOnItemClickListener(new InviteUserListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, InviteUserModel.DataBean.UserListBean dataBean, int type) {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes through the same onRefresh path as a pull gesture, so tapping the empty
                // view reloads page 1.
                xlList.refresh();
            }
        });

        // Starts in the empty state. Only a refresh that returns at least one user switches to
        // showContent.
        loadingLayout.showEmpty();
    }


    /**
     * 我的邀请
     */
    private void getMyInvitationList(int pageNum, final boolean isRefresh, boolean isLoading) {
        // The page size of 15 must match the size checked in onSuccess, which decides when there
        // are no more pages.
        GetRequest getRequest = OkGo.get(Api.FIND_MY_INVITATION_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNum)
                .params("pageSize", 15);

        LoadingDialogCallback callback = new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                // Stops the refresh or load-more indicator first, so it ends even when the body
                // cannot be parsed.
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }
                InviteUserModel invitationModel = null;
                try {
                    // A parse failure is only printed. invitationModel stays null, and the page is
                    // dropped without a toast.
                    invitationModel = FastJsonUtils.parseObject(response.body(), InviteUserModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Steps back after a failed load-more. For example, with the cursor at 3, if page
                // 3 returns a nonzero code the cursor goes back to 2. The equality check skips
                // this if a refresh reset the cursor while the request was pending.
                if (!isRefresh && (invitationModel == null || invitationModel.getCode() != 0) && MyInvitationActivity.this.pageNum == pageNum) MyInvitationActivity.this.pageNum--;
                if (invitationModel != null) {
                    if (invitationModel.getCode() == 0) {
                        if (invitationModel.getData() != null) {
                            int size = invitationModel.getData().getUserList().size();

                            // Only a refresh replaces the list and chooses between the empty view
                            // and the content view. Load-more pages just append.
                            if (isRefresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }

                            list.addAll(invitationModel.getData().getUserList());

                            // A short page ends paging. With 15 users another page may exist; with
                            // 7 users load-more is turned off.
                            if (size != 15)
                                xlList.setNoMore(true);
                            myInvitationAdapter.setItems(list);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(MyInvitationActivity.this, invitationModel.getCode(), invitationModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Handles the indicator and the load-more step-back the same way as onSuccess,
                // then shows the error as a toast.
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                    if (MyInvitationActivity.this.pageNum == pageNum) {
                        MyInvitationActivity.this.pageNum--;
                    }
                }
                LastHcgjApplication.showResultToast(MyInvitationActivity.this, response);
            }
        };

        getRequest.execute(callback);
    }


    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

        }
    }

    /**
     * Takes no extras, because the request reads the user from Global.netUserData.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyInvitationActivity.class);
        context.startActivity(intent);
    }

}
