/*
 * Shows a paged list of the members of the enterprise whose id arrives in the launching intent,
 * fetched 15 rows at a time from the member-list endpoint and drawn by PersonManageAdapter. A pull
 * or a tap on the empty placeholder reloads page 1 and replaces peList, while load-more raises
 * pageNum and appends the next page. pageNum is shared state that a failed load-more lowers back.
 * Row taps open a member's release screen, a management dialog (transfer the admin role, or pick a
 * position in a second dialog), or a removal confirmation. Each of the three change requests calls
 * refreshInfo when the server answers code 0, so the list is rebuilt from page 1.
 */
package com.torremex.hccraftsman.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.torremex.hccraftsman.adapter.PersonManageAdapter;
import com.torremex.hccraftsman.dialog.PersonManageDialog;
import com.torremex.hccraftsman.dialog.SetpositionDialog;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.PersonmanageModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class PersonManageActivity extends BaseActivity {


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


    /**
     * Enterprise id read from the "id" extra that startActivity puts in the intent, and sent as
     * the "id" parameter of every list request.
     */
    private String id;
    /**
     * Kept so popWindow can skip building a second management dialog while one is showing, and so
     * changeManage can close it after a successful transfer.
     */
    private PersonManageDialog personManageDialog;
    private SetpositionDialog setPositionDialog;
    /**
     * Holds every row loaded so far across pages. A refresh clears it before adding page 1, a
     * load-more appends to it, and the whole list goes to the adapter after each successful reply.
     */
    private List<PersonmanageModel.DataBean> peList = new ArrayList<>();
    private PersonManageAdapter personAdapter;
    /**
     * Number of the last page asked for. Load-more raises it before sending so a failure can lower
     * it back: for example 2 becomes 3, page 3 fails, it returns to 2, and the next load-more asks
     * for page 3 again.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_manage);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("人员管理");
        //跳转传过来的请求信息Id
        id = getIntent().getStringExtra("id");

        personAdapter = new PersonManageAdapter(this);
        Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlPerList.addItemDecoration(xlPerList.new DividerItemDecoration(mDivider));
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(personAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());

        // A pull ends in refreshInfo, which reloads page 1 and replaces the list; load-more asks
        // for the next page and appends it.
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // Raised before the call, and the new value is also passed in, so the response
                // handlers can tell whether a later request has changed the field since.
                pageNum++;
                getPersonnelList(pageNum, false, false);
            }
        });

        personAdapter.setOnItemClickListener(new PersonManageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PersonmanageModel.DataBean data, int onViewClick) {
                if (view != null) {
                    switch (onViewClick) {
                        case 1://跳转发布
                            // A member whose jobs value is non-null opens the release screen
                            // titled "我的发布", and any other member opens it titled "他的发布"; both
                            // pass the member id.
                            if (data.getJobs() != null) {
                                EnterpriseReleaseActivity.startActivity(PersonManageActivity.this, data.getId(), "我的发布");
                            } else {
                                EnterpriseReleaseActivity.startActivity(PersonManageActivity.this, data.getId(), "他的发布");
                            }
                            break;
                        case 2://管理人员
                            popWindow(data);
                            break;
                        case 3://移出企业
                            showExitDialog(data.getId());
                            break;
                    }
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder asks the list for a refresh instead of calling the
                // loader directly.
                xlPerList.refresh();
            }
        });

        //开始显示空布局
        loadingLayout.showEmpty();
    }

    /**
     * 移出企业弹窗
     */
    private void showExitDialog(String id) {
        // The id parameter here is the member to remove and hides the enterprise id field. It
        // reaches exitEnterprise only when the confirm button is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否移出该企业");
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        exitEnterprise(id);
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Resets paging and reloads page 1 with a loading dialog, replacing every row. It is called
     * after each successful transfer, position change or removal.
     */
    public void refreshInfo() {
        pageNum = 1;
        getPersonnelList(1, true, true);
    }

    /**
     * 管理人员
     */
    public void popWindow(PersonmanageModel.DataBean data) {
        // A new dialog is built only when none exists or the last one is closed, so repeated taps
        // do not stack dialogs.
        if (personManageDialog == null || !personManageDialog.isShowing()) {
            PersonManageDialog.Builder builder = new PersonManageDialog.Builder(PersonManageActivity.this);
            builder.setOnButtonClickListener(new PersonManageDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String s, int onViewClick) {
                    switch (onViewClick) {
                        case 0:
                            // Option 0 transfers the admin role to this member. The dialog stays
                            // open until changeManage succeeds and closes it.
                            if (data.getId() != null) {
                                changeManage(data.getId());
                            } else {
                                ToastUtil.show(PersonManageActivity.this, "被移交的人员Id为空");
                            }
                            break;
                        case 1:
                            // Option 1 opens the position dialog for this member and closes the
                            // management dialog whether or not the id was present.
                            if (data.getId() != null) {
                                popPosition(data.getId());
                            } else {
                                ToastUtil.show(PersonManageActivity.this, "被移交的人员Id为空");
                            }
                            if (personManageDialog != null && personManageDialog.isShowing()) {
                                personManageDialog.dismiss();
                            }
                            break;
                    }
                }
            });

            personManageDialog = builder.create();
            personManageDialog.show();
        }
    }

    /**
     * 选择职位弹窗
     */

    public void popPosition(String id) {
        // Same guard as popWindow: no second position dialog is built while one is showing.
        if (setPositionDialog == null || !setPositionDialog.isShowing()) {
            SetpositionDialog.Builder builder = new SetpositionDialog.Builder(PersonManageActivity.this);
            builder.setOnButtonClickListener(new SetpositionDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String s, int onViewClick) {
                    switch (onViewClick) {
                        case 0://取消
                            setPositionDialog.dismiss();
                            break;
                        case 1://确认
                            // s is the position name chosen in the dialog and is sent as
                            // teamJobName. The dialog closes only when setPosition gets code 0, so
                            // a failed request leaves it open for another try.
                            setPosition(id, s);
                            break;
                    }
                }
            });

            setPositionDialog = builder.create();
            setPositionDialog.show();
        }
    }

    private void initData() {
        // The first load uses refresh handling, so the list is cleared and the reply decides
        // between the empty and content states.
        getPersonnelList(pageNum, true, true);

        // Runs right after the request is sent, before any reply, and replaces the empty state set
        // in initView. A reply with no rows switches back to empty.
        loadingLayout.showContent();
    }

    private void refresh() {
        pageNum = 1;
        getPersonnelList(1, true, true);
    }

    /**
     * 获取人员管理列表
     *
     * @param pageNum
     * @param isRefresh
     * @param isShowLoadingDialog 是否显示刷新窗口
     */
    private void getPersonnelList(int pageNum, boolean isRefresh, boolean isShowLoadingDialog) {
        // Nothing is sent and no callback runs unless a user is logged in.
        if (!Global.isLogin) {
            return;
        }

        // Only calls that ask for the loading dialog pass the request text; load-more passes
        // false.
        String loadingTips = isShowLoadingDialog ? Constants.NET_REQUEST_TXT : "";
        OkGo.<String>get(Api.FIND_ENTERPRISEMEMBER_LIST)
                .tag(this)
                .params("id", id)
                .params("token", Global.netUserData.token)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, loadingTips) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        //关闭刷新
                        if (isRefresh) {
                            // The indicator that matches the request kind is stopped first, so it
                            // ends even when parsing below fails.
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                        }

                        try {
                            // If parsing throws or yields null, the getData call below throws too
                            // and control goes to the catch, which undoes a load-more page
                            // increase.
                            PersonmanageModel model = FastJsonUtils.parseObject(response.body(), PersonmanageModel.class);
                            List<PersonmanageModel.DataBean> data = model.getData();
                            if (data != null) {
                                // The right-hand header area is shown when a page arrives with no
                                // rows and hidden when one arrives with rows, on refresh and
                                // load-more alike.
                                if (data.size()>0){
                                    layoutRight.setVisibility(View.GONE);
                                }else{
                                    layoutRight.setVisibility(View.VISIBLE);
                                }
                            }
                            if (model != null) {
                                if (model.getCode() == 0) {
                                    if (data != null) {
                                        int size = data.size();
                                        if (isRefresh) {
                                            peList.clear();
                                            // Only a refresh chooses between the empty and content
                                            // states. A load-more with no rows leaves the current
                                            // rows on screen.
                                            if (size == 0) {
                                                //显示空列表
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        peList.addAll(data);
                                        // A page with any count other than 15 marks the end; for
                                        // example, a page of 7 rows stops further load-more. A
                                        // total that is an exact multiple of 15 needs one more
                                        // request, which returns 0 rows.
                                        if (size != 15) {
                                            xlPerList.setNoMore(true);
                                        }
                                        personAdapter.setItems(peList);
                                    }
                                } else {
                                    // On a non-zero code, a load-more lowers pageNum only if the
                                    // field still equals the page this request asked for. The
                                    // parameter hides the field, which is why the qualified name
                                    // is used.
                                    if (!isRefresh && PersonManageActivity.this.pageNum == pageNum) PersonManageActivity.this.pageNum--;
                                    LastHcgjApplication.showCodeToast(PersonManageActivity.this, model.getCode(), model.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!isRefresh && PersonManageActivity.this.pageNum == pageNum) PersonManageActivity.this.pageNum--;
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //关闭刷新
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                            // Network or server errors roll back a load-more the same way, while a
                            // failed refresh leaves pageNum at 1.
                            if (PersonManageActivity.this.pageNum == pageNum) PersonManageActivity.this.pageNum--;
                        }

                        LastHcgjApplication.showResultToast(PersonManageActivity.this, response);
                    }

                });
    }


    /**
     * 企业管理人员设置职位
     *
     * @param userId
     */
    private void setPosition(String userId, String teamJobName) {
        OkGo.<String>get(Api.SET_POSITIONNAMW)
                .tag(this)
                .params("userId", userId)
                .params("token", Global.netUserData.token)
                .params("teamJobName", teamJobName)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply is read with the member-list model only for its code and
                        // message.
                        PersonmanageModel model = FastJsonUtils.parseObject(response.body(), PersonmanageModel.class);
                        if (model.getCode() == 0) {
                            ToastUtil.show(PersonManageActivity.this, "操作成功");
                            refreshInfo();
                            // The position dialog closes only on success. With an error code it
                            // stays open and the server message is shown.
                            if (setPositionDialog != null && setPositionDialog.isShowing()) {
                                setPositionDialog.dismiss();
                            }
                        } else {
                            ToastUtil.show(PersonManageActivity.this, model.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        LastHcgjApplication.showResultToast(PersonManageActivity.this, response);
                    }
                });
    }

    /**
     * 移交管理员
     *
     * @param userId
     */
    private void changeManage(String userId) {
        OkGo.<String>get(Api.CHANGE_MANAGE)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("giveUserId", userId)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonmanageModel model = FastJsonUtils.parseObject(response.body(), PersonmanageModel.class);
                        if (model.getCode() == 0) {
                            ToastUtil.show(PersonManageActivity.this, "移交成功");
                            refreshInfo();
                            if (personManageDialog != null && personManageDialog.isShowing()) {
                                personManageDialog.dismiss();
                            }
                        } else {
                            ToastUtil.show(PersonManageActivity.this, model.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        LastHcgjApplication.showResultToast(PersonManageActivity.this, response);
                    }
                });
    }

    /**
     * 移出企业
     *
     * @param userId
     */
    private void exitEnterprise(String userId) {
        OkGo.<String>get(Api.REMOVE_PERSON)
                .tag(this)
                .params("userId", userId)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonmanageModel model = FastJsonUtils.parseObject(response.body(), PersonmanageModel.class);
                        // The removed member disappears only through the page-1 reload that
                        // follows; peList is not edited here.
                        if (model.getCode() == 0) {
                            ToastUtil.show(PersonManageActivity.this, "操作成功");
                            refreshInfo();
                        } else {
                            ToastUtil.show(PersonManageActivity.this, model.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        LastHcgjApplication.showResultToast(PersonManageActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Both header areas route here, but only the back area has a case, which closes the
        // screen.
        switch (view.getId()) {

            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Puts the enterprise id under the "id" extra that initView reads back.
     */
    public static void startActivity(Context context, String id) {

        Intent intent = new Intent(context, PersonManageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

}
