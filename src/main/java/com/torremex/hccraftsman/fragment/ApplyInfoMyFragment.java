/*
 * Shows a paged list of users the logged-in user has invited, fetched 15 at a time and gathered in
 * aiList for the adapter. The first load runs through a Handler message, sent by onCreateView when
 * the tab position set with setTabPos equals this fragment's serial, or by a caller through
 * sendMessage; IS_LOADED lets only the first message load. Pull-to-refresh resets pageNum to 1,
 * and load-more moves it forward. Tapping a row either opens that worker's card or asks in a
 * dialog whether to cancel the invitation; a successful cancel reloads from page 1.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.WorkersCardActivity;
import com.torremex.hccraftsman.adapter.InviteUserListAdapter;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.InviteUserModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ApplyInfoMyFragment extends BaseFragment {
    @BindView(R.id.xl_apply_list)
    XRecyclerView xlApplyList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private InviteUserListAdapter aiAdapter;
    private int mTabPos = 0;
    /**
     * Set by the first handled message and never cleared here, so later sendMessage calls do
     * nothing.
     */
    private boolean IS_LOADED = false;
    private int mSerial = 0;
    private boolean isFirst = true;

    /**
     * Highest page requested so far; the request callbacks compare it with their own page number
     * before rolling it back.
     */
    public int pageNum = 1;
    /**
     * Holds every loaded page in order; cleared only when a refresh response arrives, then handed
     * whole to the adapter.
     */
    private List<InviteUserModel.DataBean.UserListBean> aiList = new ArrayList<>();
    // Loads the first page once, the first time this tab becomes active
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                getMyInvitationList(pageNum, true, true);
            }
        }
    };


    /**
     * The serial is compared with mTabPos in onCreateView to decide whether this fragment loads as
     * soon as its view is built.
     */
    public ApplyInfoMyFragment(int serial) {
        mSerial = serial;
    }

    /**
     * Leaves mSerial at 0, which matches the default mTabPos of 0, so a fragment built this way
     * loads in onCreateView unless setTabPos was given another position.
     */
    public ApplyInfoMyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_apply_info, container, false);
        ButterKnife.bind(this, view);
        // The message is sent before initView, but the Handler is bound to the main thread's
        // looper, so handleMessage runs only after onCreateView returns and the adapter exists.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    private void initView() {
        aiAdapter = new InviteUserListAdapter(getActivity());
        xlApplyList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlApplyList.setAdapter(aiAdapter);

        OtherUtils.setXRecyclerViewAttr(xlApplyList);
        xlApplyList.setItemAnimator(new DefaultItemAnimator());
        xlApplyList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and rolled back on error, so a failed load-more
                // asks for the same page on the next attempt.
                pageNum++;
                getMyInvitationList(pageNum, false, true);
            }
        });

        // The switch treats pos as an action code: 0 opens the worker card for item's id, 1 asks
        // whether to cancel the invitation for that user and recruit.
        aiAdapter.setOnItemClickListener((view, item, pos) -> {
            switch (pos) {
                case 0:
                    if (item != null) {
                        WorkersCardActivity.startActivity(getActivity(), item.getId(), "");
                    }
                    break;
                case 1:
                    initDialog("取消邀请", "确定要取消" + item.getName() + "的岗位邀请么？", item.getUserId(), item.getRecruitId());
                    break;
                default:
                    break;
            }
        });
        // Tapping the empty view starts the list's own refresh, which reaches refreshData through
        // onRefresh.
        loadingLayout.setEmptyClickListener(v -> xlApplyList.refresh());
        // The list starts in the empty state; only a refresh response with at least one row
        // switches to content.
        loadingLayout.showEmpty();
    }

    /**
     * Does nothing when no user is logged in. On code 0 it shows a toast and reloads from page 1;
     * any other code shows the server's message; an unparsable body shows nothing.
     */
    private void cancelApply(String userId, String recruitId) {
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>post(Api.CANCEL_JOB_INVITATION)
                .tag(this)
                .params("userId", userId)
                .params("recruitId", recruitId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                ToastUtil.show(getActivity(), "取消成功");
                                refreshData();
                            } else {
                                ToastUtil.show(getActivity(), model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Kept so the button listener can dismiss it and so a second dialog cannot open over one still
     * showing.
     */
    private TrainingDialog inviteDialog;

    private void initDialog(String title, String contentTxt, String userId, String recruitId) {

        if (inviteDialog != null && inviteDialog.isShowing()) {
            return;
        }
        TrainingDialog.Builder mBuilder = new TrainingDialog.Builder(getActivity());

        // Button 0 only closes the dialog; button 1 closes it and then sends the cancel request.
        // The listener reads inviteDialog, which is assigned below before the dialog is shown and
        // can be clicked.
        mBuilder.setOnButtonClickListener((view, txt, pos) -> {
            switch (pos) {
                case 0:
                    inviteDialog.dismiss();
                    break;
                case 1:
                    inviteDialog.dismiss();
                    cancelApply(userId, recruitId);
                    break;
                default:
                    break;
            }
        });
        inviteDialog = mBuilder.create(title, contentTxt, false);
        inviteDialog.show();
    }


    /**
     * Fetches one page of 15 rows, using the token and user id held in Global.netUserData.
     * isRefresh decides which loading indicator is stopped and whether the list is cleared first;
     * the pageNum parameter hides the field of the same name.
     */
    private void getMyInvitationList(int pageNum, boolean isRefresh, boolean isShow) {
        OkGo.<String>get(Api.FIND_MY_INVITATION_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is stopped before parsing, so it stops even when the body
                        // cannot be read.
                        if (isRefresh) {
                            xlApplyList.refreshComplete();
                        } else {
                            xlApplyList.loadMoreComplete();
                        }
                        InviteUserModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), InviteUserModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rolls back a failed load-more only if the field still equals the page
                        // requested. Example: the field is 3 and page 3 fails, so it becomes 2; if
                        // a refresh set the field to 1 while page 3 was in flight, 1 does not
                        // equal 3 and nothing changes.
                        if (!isRefresh && (model == null || model.getCode() != 0) && ApplyInfoMyFragment.this.pageNum == pageNum) ApplyInfoMyFragment.this.pageNum--;
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null) {
                                    int count = model.getData().getUserList().size();
                                    if (isRefresh) {
                                        aiList.clear();
                                        if (count == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    aiList.addAll(model.getData().getUserList());
                                    // A page shorter than 15 marks the end: 15 rows keep load-more
                                    // on, 7 rows turn it off. When the last page holds exactly 15
                                    // rows, the next request returns 0 rows and ends paging then.
                                    if (count != 15) {
                                        xlApplyList.setNoMore(true);
                                    }
                                    aiAdapter.setItems(aiList);
                                }
                            } else {
                                // A nonzero code leaves the list as it is and passes the code and
                                // message to the application's toast helper.
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlApplyList.refreshComplete();
                        } else {
                            xlApplyList.loadMoreComplete();
                            // A network error on load-more uses the same guarded rollback, so the
                            // next attempt requests the same page.
                            if (ApplyInfoMyFragment.this.pageNum == pageNum) ApplyInfoMyFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Called by pull-to-refresh and after a successful cancel; the response clears aiList, so rows
     * from earlier pages are replaced.
     */
    public void refreshData() {
        pageNum = 1;
        getMyInvitationList(pageNum, true, true);
    }
}
