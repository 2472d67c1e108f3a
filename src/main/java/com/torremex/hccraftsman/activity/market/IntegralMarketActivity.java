/*
 * Runs the points shop screen: a paged two-column grid of goods, the user's current points
 * balance, and five task entries that earn points. Opening the screen starts the first goods page,
 * and every resume refetches the balance and the task status from the server. The status response
 * sets one boolean flag per task. The click handler reads those flags, so a tap on a finished task
 * does nothing. Points earned through the sign-in task trigger a balance reload, and the loaded
 * balance is passed along when a user opens a goods item.
 */
package com.torremex.hccraftsman.activity.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.IntegralTaskActivity;
import com.torremex.hccraftsman.activity.ShareActivity;
import com.torremex.hccraftsman.activity.card.PublicCardActivity;
import com.torremex.hccraftsman.activity.card.PublishPostActivity;
import com.torremex.hccraftsman.adapter.MarketGoodsAdapter;
import com.torremex.hccraftsman.dialog.IntegralDialog;
import com.torremex.hccraftsman.dialog.QdDialog;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.IntegralBalanceModel;
import com.torremex.hccraftsman.model.IntegralButtonModel;
import com.torremex.hccraftsman.model.IsRealseModel;
import com.torremex.hccraftsman.model.MarketGoodsModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen controller that owns the goods list, the paging counter, the per-task enable flags and
 * two dialogs, all updated from network callbacks on this same instance.
 */
public class IntegralMarketActivity extends BaseActivity {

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
    @BindView(R.id.linear_integral_detail)
    LinearLayout linearIntegralDetail;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.icon_1)
    ImageView icon1;
    @BindView(R.id.icon_2)
    ImageView icon2;
    @BindView(R.id.icon_4)
    ImageView icon4;
    @BindView(R.id.icon_3)
    ImageView icon3;
    @BindView(R.id.icon_5)
    ImageView icon5;
    @BindView(R.id.tip_1)
    ImageView tip1;
    @BindView(R.id.tip_2)
    ImageView tip2;
    @BindView(R.id.tip_3)
    ImageView tip3;
    @BindView(R.id.tip_4)
    ImageView tip4;
    @BindView(R.id.tip_5)
    ImageView tip5;
    @BindView(R.id.linear_mrqd)
    LinearLayout linearMrqd;
    @BindView(R.id.linear_mrfx)
    LinearLayout linearMrfx;
    @BindView(R.id.linear_smrz)
    LinearLayout linearSmrz;
    @BindView(R.id.linear_fbzp)
    LinearLayout linearFbzp;
    @BindView(R.id.linear_fbmp)
    LinearLayout linearFbmp;
    @BindView(R.id.tv_score_alpha)
    TextView tvScoreAlpha;
    @BindView(R.id.tv_mt_score)
    TextView tvMtScore;
    /**
     * Page index of the next or last requested goods page, starting at 1. The refresh listener
     * resets it, load-more increments it before requesting, and failed load-more callbacks roll it
     * back, so it is shared between the listener and the response handlers.
     */
    public int pageNum = 1;
    private MarketGoodsAdapter tsAdapter;
    /**
     * Accumulated items across pages: a refresh clears it before adding, and load-more appends, so
     * the adapter always receives the full list seen so far.
     */
    private List<MarketGoodsModel.DataBean.ListBean> tsList = new ArrayList<>();
    /**
     * Each flag is true only when the last status response reported "0" for that task. A tap on
     * the matching entry is ignored while its flag is false.
     */
    private boolean signClick = false;
    private boolean shareClick = false;
    private boolean rzClick = false;
    private boolean zpClick = false;
    private boolean mpClick = false;
    private QdDialog qdDialog;
    private IntegralDialog cancelDialog;
    /**
     * Balance string from the last successful balance response. It stays empty until that response
     * arrives, and it is handed to the exchange detail screen on item tap.
     */
    private String nowScore = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_market);
        ButterKnife.bind(this);
        // Views must be bound before initView runs, because it immediately dereferences the bound
        // title, list and loading views.
        initView();
    }

    private void initView() {
        // The authentication check is called here only for its side effects; its boolean result is
        // not used on this path.
        AuthenUtil.checkAuthen();
        //设置标题
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("订单");
        titleTv.setText("积分商城");
        tsAdapter = new MarketGoodsAdapter(this);
        // Two columns, vertical scroll: goods are laid out as a grid rather than a single list.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        xlList.setLayoutManager(mGridLayoutManager);
        xlList.setAdapter(tsAdapter);

        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // XRecyclerView calls onRefresh for pull-down and onLoadMore for the bottom edge. Each
        // path passes its own refresh flag so the response knows whether to replace or append the
        // list.
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getTsList(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so the callback can compare against it. For
                // example, after page 2 loads, load-more asks for page 3; if that fails, the
                // callbacks bring the counter back to 2.
                ++pageNum;
                getTsList(pageNum, false);
            }
        });

        tsAdapter.setOnItemClickListener(new MarketGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MarketGoodsModel.DataBean.ListBean model) {
                if (model != null) {
                    // A stock of exactly zero blocks the exchange with a toast. Any other stock
                    // value opens the detail screen with the item id and the balance currently
                    // held in nowScore.
                    if (model.getStock() == 0) {
                        ToastUtil.show(IntegralMarketActivity.this, "库存不足");
                    } else {
                        ExchangeDetailActivity.startActivity(IntegralMarketActivity.this, model.getId(), nowScore);
                    }
                }
            }
        });
        // First page is requested as a refresh, so its result clears the list and switches the
        // loading layout to content on success.
        getTsList(pageNum, true);

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder triggers the list's own refresh, which goes
                // through onRefresh and resets paging to page 1.
                xlList.refresh();
            }
        });
        // Shown right away because the request above is asynchronous; the placeholder remains
        // until a successful first page calls showContent.
        loadingLayout.showEmpty();
    }


    //获取商品列表
    private void getTsList(int pageNum, boolean refresh) {
        // Fifteen items per page; the same 15 is used below to decide when there are no more
        // pages, so both numbers must change together.
        GetRequest getRequest = (GetRequest) (OkGo.get(Api.GET_GOODS_LIST).tag(this))
                .params("pageNum", pageNum)
                .params("pageSize", 15);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The header or footer spinner must be stopped on every success, whatever the body
                // contains, or the list stays in its loading state.
                if (refresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }
                MarketGoodsModel listBean = null;
                try {
                    // Parse failures are swallowed, leaving listBean null. Every later step checks
                    // for null, so a malformed body only ends the spinner, plus the page rollback
                    // below.
                    listBean = FastJsonUtils.parseObject(response.body(), MarketGoodsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed or unparseable load-more undoes the increment, but only if the field
                // still equals the page this request asked for. That way, a pull-to-refresh that
                // reset the counter to 1 in the meantime is not decremented to 0.
                if (!refresh && (listBean == null || listBean.getCode() != 0) && IntegralMarketActivity.this.pageNum == pageNum) IntegralMarketActivity.this.pageNum--;

                if (listBean != null) {
                    if (listBean.getCode() == 0) {
                        // Only a non-null data block with a positive size touches the list; an
                        // empty page leaves the current items and no-more state unchanged.
                        if (listBean.getData() != null && listBean.getData().getSize() > 0) {
                            int total = listBean.getData().getSize();
                            if (refresh) {
                                tsList.clear();
                                if (total == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }

                            tsList.addAll(listBean.getData().getList());
                            // A page shorter or longer than 15 marks the end of paging. For
                            // example, a response of size 9 disables further load-more until the
                            // next refresh.
                            if (total != 15) {
                                xlList.setNoMore(true);
                            }
                            // The whole accumulated list is handed to the adapter on each page,
                            // not just the new items.
                            tsAdapter.setItems(tsList);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(IntegralMarketActivity.this, listBean.getCode(), listBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                    // Unlike the success path, a transport error on load-more rolls the page back
                    // unconditionally, so the next load-more retries the same page.
                    IntegralMarketActivity.this.pageNum--;
                }
                LastHcgjApplication.showResultToast(IntegralMarketActivity.this, response);
            }
        });
    }

    //获取积分余额
    private void getValue() {
        // The request is keyed by the logged-in user's id from the global session, which must be
        // populated before this screen calls it.
        GetRequest getRequest = (GetRequest) (OkGo.get(Api.GET_INTEGRAL_BALANCE).tag(this))
                .params("userId", Global.netUserData.netUser.id);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IntegralBalanceModel listBean = null;
                try {
                    listBean = FastJsonUtils.parseObject(response.body(), IntegralBalanceModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listBean != null) {
                    if (listBean.getCode() == 0) {
                        if (listBean.getData() != null) {
                            // The raw score is stored even when empty, so nowScore can be an empty
                            // string or null, while the label substitutes "0" for display only.
                            nowScore = listBean.getData().getScore();
                            if (TextUtils.isEmpty(listBean.getData().getScore())) {
                                tvMtScore.setText("0");
                            } else {
                                tvMtScore.setText(listBean.getData().getScore());
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(IntegralMarketActivity.this, listBean.getCode(), listBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(IntegralMarketActivity.this, response);
            }
        });
    }

    //获取积分状态
    private void getStatus() {
        // Fetches which earning tasks are still open. The response fields are compared against the
        // string "0", which this code treats as not yet done, so the task stays enabled.
        GetRequest getRequest = (GetRequest) (OkGo.get(Api.GET_MARKET_STATUS).tag(this))
                .params("userId", Global.netUserData.netUser.id);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IntegralButtonModel listBean = null;
                try {
                    listBean = FastJsonUtils.parseObject(response.body(), IntegralButtonModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listBean != null) {
                    if (listBean.getCode() == 0) {
                        if (listBean.getData() != null) {
                            // For each task, an open state sets the colored icon and enables taps.
                            // A done state greys the icon, disables taps and hides the tip badge.
                            // The tip is never made visible again here, so it only disappears.
                            if (listBean.getData().getSignIn().equals("0")) {
                                signClick = true;
                                icon1.setBackgroundResource(R.drawable.task_icon_1);
                            } else {
                                signClick = false;
                                icon1.setBackgroundResource(R.drawable.grey_icon_1);
                                tip1.setVisibility(View.GONE);
                            }

                            if (listBean.getData().getShare().equals("0")) {
                                shareClick = true;
                                icon2.setBackgroundResource(R.drawable.task_icon_2);
                            } else {
                                shareClick = false;
                                icon2.setBackgroundResource(R.drawable.grey_icon_1);
                                tip2.setVisibility(View.GONE);
                            }

                            // Each response field drives its own flag, icon and tip independently,
                            // so one task's state does not affect the others.
                            if (listBean.getData().getPostJob().equals("0")) {
                                icon4.setBackgroundResource(R.drawable.task_icon_4);
                                zpClick = true;
                            } else {
                                zpClick = false;
                                icon4.setBackgroundResource(R.drawable.grey_icon_4);
                                tip4.setVisibility(View.GONE);
                            }

                            if (listBean.getData().getRealName().equals("0")) {
                                icon3.setBackgroundResource(R.drawable.task_icon_3);
                                rzClick = true;
                            } else {
                                rzClick = false;
                                icon3.setBackgroundResource(R.drawable.grey_icon_3);
                                tip3.setVisibility(View.GONE);
                            }

                            if (listBean.getData().getPostCard().equals("0")) {
                                icon5.setBackgroundResource(R.drawable.task_icon_5);
                                mpClick = true;
                            } else {
                                mpClick = false;
                                icon5.setBackgroundResource(R.drawable.grey_icon_5);
                                tip5.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(IntegralMarketActivity.this, listBean.getCode(), listBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(IntegralMarketActivity.this, response);
            }
        });
    }

    //积分获取
    private void getIntegral(int scoreType) {
        // Reports an earned task to the server with its numeric type as a string parameter; the
        // sign-in entry below sends type 1.
        PostRequest getRequest = (PostRequest) (OkGo.post(Api.ADD_INTEGRAL).tag(this))
                .params("userId", Global.netUserData.netUser.id)
                .params("scoreType", "" + scoreType);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IntegralBalanceModel listBean = null;
                try {
                    listBean = FastJsonUtils.parseObject(response.body(), IntegralBalanceModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listBean != null) {
                    // A success code triggers a fresh balance request rather than reading the
                    // balance from this response, so the header shows the server's new total.
                    if (listBean.getCode() == 0) {
                        getValue();
                    } else {
                        LastHcgjApplication.showCodeToast(IntegralMarketActivity.this, listBean.getCode(), listBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(IntegralMarketActivity.this, response);
            }
        });
    }

    /**
     * A single handler for all clickable entries. The task entries only act when the flag set by
     * the last status response allows it.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.linear_integral_detail, R.id.linear_mrqd, R.id.linear_mrfx, R.id.linear_fbzp, R.id.linear_fbmp, R.id.linear_tojf, R.id.linear_smrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                IntegralOrderActivity.startActivity(this);
                break;
            case R.id.linear_tojf:
                IntegralTaskActivity.startActivity(this);
                break;
            case R.id.linear_integral_detail:
                IntegralDetailActivity.startActivity(this);
                break;
            case R.id.linear_mrqd:
                // Sign-in is disabled locally as soon as the request is sent, before the server
                // answers, so a second tap cannot fire a duplicate request. The next resume
                // resynchronizes the flag from getStatus.
                if (signClick) {
                    getIntegral(1);
                    popQd();
                    signClick = false;
                    icon1.setBackgroundResource(R.drawable.grey_icon_1);
                    tip1.setVisibility(View.GONE);
                }
                break;
            case R.id.linear_mrfx:
                if (shareClick) {
                    // Share only opens the share screen; no points request is sent from here, so
                    // the share state is refreshed by getStatus when this screen resumes.
                    ShareActivity.startActivity(this,
                            "appshare",
                            null, null, null, null);
                }
                break;
            case R.id.linear_smrz:
                if (rzClick) {
                    // Real-name verification first needs camera and storage permissions; the flow
                    // continues in checkCameraPermission.
                    checkCameraPermission();
                }
                break;
            case R.id.linear_fbzp:
                if (zpClick) {
                    PublishPostActivity.startActivity(this, 1, null);
                }
                break;
            case R.id.linear_fbmp:
                if (mpClick) {
                    // Publishing a card requires authentication. An unauthenticated user gets the
                    // authentication dialog; an authenticated one goes through the personal card
                    // check, then the team card check.
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！", R.drawable.ic_authentication, 1);
                    } else {
                        getPersonCard();
                    }
                }
                break;
        }
    }

    public void popQd() {
        // A new dialog is built only when none exists or the previous one has been dismissed, so
        // repeated calls never stack two dialogs.
        if (qdDialog == null || !qdDialog.isShowing()) {
            QdDialog.Builder builder = new QdDialog.Builder(this, "15");
            qdDialog = builder.create();
            qdDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including the first one after onCreate. Returning
        // from the share, publish or verification screens therefore shows the updated balance and
        // task state.
        getValue();
        getStatus();
    }

    @Override
    protected int setStatusBarColor() {
        // Supplies the status bar color resource that the base activity asks for.
        return R.color.mt_top_bg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus when the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 启动这个Activity的Intent
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IntegralMarketActivity.class));
    }

    //检查相机权限
    @Override
    public void checkCameraPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission("android.permission.CAMERA")
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        //人脸库是否已经初始化完成
                        boolean flag = (boolean) SpUtils.get(IntegralMarketActivity.this, "baiduFace", false);
                        if (flag) {
                            // Passes the session user's identity and photo fields to checkStep, so
                            // the global user data must be loaded before this tap.
                            checkStep(IntegralMarketActivity.this,
                                    Global.netUserData.netUser.name,
                                    Global.netUserData.netUser.address,
                                    Global.netUserData.netUser.idcard,
                                    Global.netUserData.netUser.sex,
                                    Global.netUserData.netUser.idcardPhoto,
                                    Global.netUserData.netUser.grantOrg,
                                    Global.netUserData.netUser.idcardBackPhoto,
                                    Global.netUserData.netUser.idcardStartDate,
                                    Global.netUserData.netUser.idcardEndDate,
                                    Global.netUserData.netUser.handPhoto,
                                    Global.netUserData.netUser.facePhoto,
                                    Global.netUserData.netUser.updateFace);
                        } else {
                            ToastUtil.show(IntegralMarketActivity.this, "人脸初始化失败,请重试");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(IntegralMarketActivity.this, "拍照权限被拒绝，请手动开启！");
                        // The toast shows on every denial, but the settings dialog appears only
                        // when the permissions are permanently denied, since a normal request can
                        // no longer prompt the user.
                        if (XXPermissions.isPermanentDenied(IntegralMarketActivity.this, permissions)) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionTool.showSettingDialog(IntegralMarketActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Asks whether the user already has a personal card. Any data value other than 1 opens card
     * creation with mode 1; a value of 1 moves on to the team card check.
     */
    private void getPersonCard() {
        GetRequest getRequest = (GetRequest) (OkGo.get(Api.IS_USERCARD).tag(this))
                .params("userId", Global.netUserData.netUser.id);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel listBean = null;
                try {
                    listBean = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listBean != null) {
                    if (listBean.getCode() == 0) {
                        // The comparison is exact against 1, so 0, 2 or any other value all go to
                        // card creation.
                        if (listBean.getData() != 1) {
                            PublicCardActivity.startActivity(IntegralMarketActivity.this, 1);
                        } else {
                            getTeamCard();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(IntegralMarketActivity.this, listBean.getCode(), listBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(IntegralMarketActivity.this, response);
            }
        });
    }

    /**
     * Second step after a personal card exists. Any value other than 1 opens card creation with
     * mode 2; a value of 1 shows a notice that no more points can be earned this way.
     */
    private void getTeamCard() {
        GetRequest getRequest = (GetRequest) (OkGo.get(Api.IS_TEAMCARD).tag(this))
                .params("userId", Global.netUserData.netUser.id);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                IsRealseModel listBean = null;
                try {
                    listBean = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listBean != null) {
                    if (listBean.getCode() == 0) {
                        if (listBean.getData() != 1) {
                            PublicCardActivity.startActivity(IntegralMarketActivity.this, 2);
                        } else {
                            cancelDialog("温馨提示", "您已发布名片,无法再获取积分");
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(IntegralMarketActivity.this, listBean.getCode(), listBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(IntegralMarketActivity.this, response);
            }
        });
    }

    /**
     * Shows the notice dialog at most once at a time. Any button in it closes this whole screen
     * rather than only the dialog.
     */
    public void cancelDialog(String title, String content) {
        if (cancelDialog == null || !cancelDialog.isShowing()) {
            IntegralDialog.Builder builder = new IntegralDialog.Builder(this);
            builder.setOnButtonClickListener(new IntegralDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View v, String tag, int position) {
                    finish();
                }
            });

            // The title and content are given at creation, so a dialog that is still showing keeps
            // its original text even if called again with different arguments.
            cancelDialog = builder.create(title, content);
            cancelDialog.show();
        }
    }
}
