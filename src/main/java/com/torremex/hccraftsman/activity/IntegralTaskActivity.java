/*
 * Shows a points task screen with a seven-day sign-in strip, a sign-in button and six task buttons
 * whose counts and enabled state come from the server. On creation it binds views and starts two
 * independent GET requests: getStatus fills the task labels and flags, and getSignStatus fills the
 * week strip, the tip and signClick. The click handler reads those flags and either opens the
 * matching publishing screen or shows a limit toast. Signing in posts through getIntegral, shows a
 * reward dialog and then reloads the week. The personal card task first chains two server checks
 * before it picks which card screen to open.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.PublicCardActivity;
import com.torremex.hccraftsman.activity.card.PublishPostActivity;
import com.torremex.hccraftsman.activity.postinfo.PostInfoActivity;
import com.torremex.hccraftsman.dialog.IntegralDialog;
import com.torremex.hccraftsman.dialog.QdDialog;
import com.torremex.hccraftsman.model.IntegralBalanceModel;
import com.torremex.hccraftsman.model.IntegralStatusModel;
import com.torremex.hccraftsman.model.IntegralWeekModel;
import com.torremex.hccraftsman.model.IsRealseModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.DateUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Every request here sends the user id from Global.netUserData, so that object must be filled
 * before this screen opens.
 */
public class IntegralTaskActivity extends BaseActivity {
    /**
     * Of the title bar views, initView changes only tvTitle, llRight and tvRight, and only ivBack
     * and llRight take clicks.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Task progress labels. tv1 to tv6 receive the texts for entries 0 to 5 of the list that
     * getStatus loads, in that order.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * These are the seven day slots, left to right. Depending on how many past dates the server
     * returns, getSignStatus writes a short date, 今日 or 明日 into each one.
     */
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_date3)
    TextView tvDate3;
    @BindView(R.id.tv_date4)
    TextView tvDate4;
    @BindView(R.id.tv_date5)
    TextView tvDate5;
    @BindView(R.id.tv_date6)
    TextView tvDate6;
    @BindView(R.id.tv_date7)
    TextView tvDate7;
    /**
     * The seventh slot's icon is set only when exactly six past dates are returned. Unlike iv1 to
     * iv6, it can also take the gold bag or plain coin image.
     */
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    /**
     * getSignStatus only ever switches iv1 to iv6 to the glowing image and never back, so a reload
     * can add glow but not remove it.
     */
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    /**
     * Shows the streak length and the points for the next sign-in. The wording says today or
     * tomorrow depending on the sign-in status.
     */
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * These are the task buttons. Each one's click is gated by its matching flag field below.
     */
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_xianzhi)
    TextView tvXianzhi;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_mp)
    TextView tvMp;
    @BindView(R.id.tv_bzmp)
    TextView tvBzmp;

    /**
     * Both dialogs are kept in fields so their show methods can skip building a second one while
     * one is still on screen.
     */
    private IntegralDialog cancelDialog;
    private QdDialog qdDialog;

    /**
     * Starts true so the sign-in button works even before getSignStatus answers. A signed status
     * from that request sets it false.
     */
    private boolean signClick = true;
    /**
     * The task flags start false, so a tap before getStatus answers, or after it fails, shows the
     * limit toast. getStatus sets a flag true only while that task's count is below its cap.
     */
    private boolean shareClick = false;
    private boolean rzClick = false;
    private boolean zpClick = false;
    private boolean mpClick = false;
    private boolean publicClick = false;
    private boolean xzClick = false;
    private boolean zbClick = false;
    private boolean bzClick = false;

    /**
     * The points shown in the sign-in dialog. Every getSignStatus response that carries data and a
     * date list replaces it with todayScore, so 15 appears only if no such response has arrived.
     */
    private int score = 15;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integraltask);
        // Binding must happen before initView and before the requests, because all of them write
        // to the bound views.
        ButterKnife.bind(this);
        initView();
        // The two requests run concurrently and write separate fields, so it does not matter which
        // one completes first.
        getStatus();
        getSignStatus();
    }

    private void initView() {
        tvTitle.setText("做任务 赚积分");
        // Makes the title bar's right action visible; the ll_right click opens the rules screen
        // from it.
        llRight.setVisibility(View.VISIBLE);
        tvRight.setText("积分规则");
    }

    /**
     * One handler serves every listed view. Each task branch checks its flag first, and a false
     * flag shows 已达最大限数 instead of opening a screen, whether the cap was reached or getStatus
     * never answered.
     */
    @OnClick({R.id.tv_share, R.id.tv_public, R.id.tv_mp, R.id.tv_zb, R.id.tv_xianzhi, R.id.tv_bzmp, R.id.ll_right, R.id.iv_back, R.id.tv_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_smrz:
                if (rzClick) {
                    checkCameraPermission();
                }
                break;
            case R.id.ll_right:
                IntegralRuleActivity.startActivity(IntegralTaskActivity.this);
                break;
            case R.id.tv_share:
                if (shareClick) {
                    // Only the type string is set for the share screen; the other four arguments
                    // are null.
                    ShareActivity.startActivity(IntegralTaskActivity.this, "appshare", null, null, null, null);
                } else {
                    ToastUtil.show(IntegralTaskActivity.this, "已达最大限数");
                }
                break;
            case R.id.tv_public:
                // The flag is true only while getStatus counts fewer than ten posts.
                if (publicClick) {
                    PublishPostActivity.startActivity(IntegralTaskActivity.this, 1, null);
                } else {
                    ToastUtil.show(IntegralTaskActivity.this, "已达最大限数");
                }
                break;
            case R.id.tv_mp:
                // Authentication is checked before any request. Without it an authentication
                // prompt appears and the handler returns, so getPersonCard runs only for
                // authenticated users.
                if (mpClick) {
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！",
                                R.drawable.ic_authentication, 1);
                        return;
                    }
                    getPersonCard();
                } else {
                    ToastUtil.show(IntegralTaskActivity.this, "已达最大限数");
                }
                break;
            case R.id.tv_xianzhi:
                // The idle goods and tender tasks both open PostInfoActivity; they differ only in
                // the type string, 2 here and 1 below.
                if (xzClick) {
                    PostInfoActivity.startActivity(IntegralTaskActivity.this, "2", null);
                } else {
                    ToastUtil.show(IntegralTaskActivity.this, "已达最大限数");
                }
                break;
            case R.id.tv_zb:
                if (zbClick) {
                    PostInfoActivity.startActivity(IntegralTaskActivity.this, "1", null);
                } else {
                    ToastUtil.show(IntegralTaskActivity.this, "已达最大限数");
                }
                break;
            case R.id.tv_bzmp:
                // Uses the same authentication gate as tv_mp, but opens the card screen with type
                // 2 directly, skipping the server checks that getPersonCard makes.
                if (bzClick) {
                    if (!AuthenUtil.checkAuthen()) {
                        authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！",
                                R.drawable.ic_authentication, 1);
                        return;
                    }
                    PublicCardActivity.startActivity(IntegralTaskActivity.this, 2);
                } else {
                    ToastUtil.show(IntegralTaskActivity.this, "已达最大限数");
                }
                break;
            // The flag is cleared before the request, so a second tap while it is in flight only
            // shows the "already signed" toast. It becomes true again when getSignStatus reports
            // today as unsigned, or when the sign-in request fails or returns a nonzero code.
            case R.id.tv_qd:
                if (signClick) {
                    signClick = false;
                    getIntegral(1);
                } else {
                    ToastUtil.show(IntegralTaskActivity.this, "今日已签到");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否已发布个人名片
     */
    private void getPersonCard() {
        // Asks the server whether a personal card exists. Data other than 1 opens the card screen
        // with type 1, and data 1 moves on to getTeamCard. A body that cannot be parsed ends
        // silently, and a nonzero code shows the server's message.
        OkGo.<String>get(Api.IS_USERCARD)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IsRealseModel model = null;
                        // Parse errors are swallowed here, so a null model is the only sign of an
                        // unreadable body; in that case nothing is shown.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != 1) {//1 已发布
                                    //跳转添加个人名片
                                    PublicCardActivity.startActivity(IntegralTaskActivity.this, 1);
                                } else {
                                    getTeamCard();
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(IntegralTaskActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(IntegralTaskActivity.this, response);
                    }
                });
    }

    /**
     * 判断是否已发布班组名片
     */
    private void getTeamCard() {
        // This is the second step of the card task, reached only when a personal card exists. Data
        // other than 1 opens the card screen with type 2. Data 1 means both cards exist, so a
        // dialog says no points can be earned.
        OkGo.<String>get(Api.IS_TEAMCARD)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IsRealseModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IsRealseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != 1) {//1 已发布
                                    //跳转添加班组名片
                                    PublicCardActivity.startActivity(IntegralTaskActivity.this, 2);
                                } else {
                                    // Confirming this dialog closes the whole activity, not just
                                    // the dialog.
                                    cancelDialog("温馨提示", "您已发布名片,无法再获取积分");
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(IntegralTaskActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(IntegralTaskActivity.this, response);
                    }
                });
    }

    /**
     * 提示弹框
     */
    public void cancelDialog(String title, String msg) {
        // A new dialog is built only when none exists or the last one is hidden, so repeated calls
        // while it is open are ignored.
        if (cancelDialog == null || !cancelDialog.isShowing()) {
            IntegralDialog.Builder builder = new IntegralDialog.Builder(this);
            builder.setOnButtonClickListener(new IntegralDialog.OnButtonClickListener() {
                // The button ignores its data and position arguments and always finishes this
                // activity.
                @Override
                public void onItemClick(View view, String data, int pssition) {
                    //确定返回
                    finish();
                }
            });
            cancelDialog = builder.create(title, msg);
            cancelDialog.show();
        }
    }


    /**
     * 签到弹框
     */
    public void popQd() {
        if (qdDialog == null || !qdDialog.isShowing()) {
            // The dialog text is the current score. getIntegral calls this before getSignStatus,
            // so the value is the todayScore from the previous status load, which is the reward
            // promised before signing.
            QdDialog.Builder builder = new QdDialog.Builder(this, "" + score);
            qdDialog = builder.create();
            qdDialog.show();
        }
    }

    /**
     * 获取任务完成状况
     */
    private void getStatus() {
        // Loads the task counts, sets each label to name(count/ cap) and sets each flag to count
        // below cap. The caps are 10 posts, 1 share, 3 idle goods, 3 tenders, 1 personal card and
        // 1 team card. For example, a share count of 0 gives 每日分享(0/ 1) with shareClick true,
        // while a count of 1 disables it.
        OkGo.<String>get(Api.GET_CLOCK_STATUS)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IntegralStatusModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IntegralStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                // Entries are read by fixed positions 0 to 5, and each is used
                                // only if its name matches the expected task, so the list must
                                // hold at least six entries in this order. A mismatched name
                                // leaves that label and flag unchanged.
                                if (model.getData() != null) {
                                    if (model.getData().get(0).getName().equals("发布招聘")) {
                                        tv1.setText("发布招聘(" + model.getData().get(0).getValue() + "/ 10)");
                                        if (model.getData().get(0).getValue() >= 10) {
                                            publicClick = false;
                                        } else {
                                            publicClick = true;
                                        }
                                    }
                                    if (model.getData().get(1).getName().equals("每日分享")) {
                                        // This true is overwritten by the comparison just below,
                                        // so only the count decides shareClick.
                                        shareClick = true;
                                        tv2.setText("每日分享(" + model.getData().get(1).getValue() + "/ 1)");
                                        if (model.getData().get(1).getValue() >= 1) {
                                            shareClick = false;
                                        } else {
                                            shareClick = true;
                                        }
                                    }
                                    if (model.getData().get(2).getName().equals("发布闲置商品")) {
                                        tv3.setText("发布闲置商品(" + model.getData().get(2).getValue() + "/ 3)");
                                        if (model.getData().get(2).getValue() >= 3) {
                                            xzClick = false;
                                        } else {
                                            xzClick = true;
                                        }
                                    }
                                    if (model.getData().get(3).getName().equals("发布工程招标")) {
                                        tv4.setText("发布工程招标(" + model.getData().get(3).getValue() + "/ 3)");
                                        if (model.getData().get(3).getValue() >= 3) {
                                            zbClick = false;
                                        } else {
                                            zbClick = true;
                                        }
                                    }
                                    if (model.getData().get(4).getName().equals("发布个人名片")) {
                                        tv5.setText("发布个人名片(" + model.getData().get(4).getValue() + "/ 1)");
                                        // mpClick also gates the getPersonCard check chain in
                                        // onViewClicked.
                                        if (model.getData().get(4).getValue() >= 1) {
                                            mpClick = false;
                                        } else {
                                            mpClick = true;
                                        }
                                    }
                                    if (model.getData().get(5).getName().equals("发布班组名片")) {
                                        tv6.setText("发布班组名片(" + model.getData().get(5).getValue() + "/ 1)");
                                        if (model.getData().get(5).getValue() >= 1) {
                                            bzClick = false;
                                        } else {
                                            bzClick = true;
                                        }
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(IntegralTaskActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(IntegralTaskActivity.this, response);
                    }
                });
    }

    /**
     * 获取积分
     */
    private void getIntegral(int scoreType) {
        // Posts a points claim of the given type; this screen only ever sends type 1, from the
        // sign-in button. On code 0 it shows the reward dialog and reloads the week, which turns
        // the button and strip to signed. A nonzero code or a network error sets signClick back to
        // true for a retry. An unparseable body leaves it false until the next status load.
        OkGo.<String>post(Api.ADD_INTEGRAL)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("scoreType", scoreType + "")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IntegralBalanceModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IntegralBalanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                popQd();
                                // The reload runs after the dialog opens, so score changes only
                                // after popQd has read it.
                                getSignStatus();
                            } else {
                                // Re-enables the button so the user can try again after the server
                                // refuses the claim.
                                signClick = true;
                                ToastUtil.show(IntegralTaskActivity.this, model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        signClick = true;
                        LastHcgjApplication.showResultToast(IntegralTaskActivity.this, response);
                    }
                });
    }

    /**
     * 获取签到状况
     */
    private void getSignStatus() {
        // Loads the sign-in week. dateList holds the dates placed before the today slot,
        // signInStatus "1" means today is signed, and continuousDay is the streak length.
        // todayScore is the reward quoted in the tip.
        OkGo.<String>get(Api.GET_SIGN_INSTATUS)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IntegralWeekModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IntegralWeekModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null && model.getData().getDateList() != null) {
                                    // score is updated before the strip is drawn, so a later popQd
                                    // shows this reward.
                                    score = model.getData().getTodayScore();
                                    // With n past dates (1 to 6), slots 1 to n show those dates,
                                    // slot n+1 shows today and slot n+2 tomorrow. Later slots take
                                    // DateUtil.getLastDate with arguments 2 upward, and icons 1 to
                                    // n glow. For example, with n = 2, slots 5 to 7 get
                                    // getLastDate(2), (3) and (4), iv1 and iv2 glow, and iv3 glows
                                    // only when signed.
                                    if (model.getData().getDateList().size() > 0) {
                                        // A list longer than six matches no case, which leaves
                                        // every slot and icon as it was; only the button and tip
                                        // below change.
                                        switch (model.getData().getDateList().size()) {
                                            case 1:

                                                // substring(5, length) drops the first five
                                                // characters and keeps the rest, so a ten-character
                                                // string keeps its last five.
                                                String date0 = model.getData().getDateList().get(0).substring(5, model.getData().getDateList().get(0).length());
                                                iv1.setImageResource(R.drawable.icon_coins_aglow);
                                                if (model.getData().getSignInStatus().equals("1")) {
                                                    iv2.setImageResource(R.drawable.icon_coins_aglow);
                                                }
                                                tvDate1.setText(date0);
                                                tvDate2.setText("今日");
                                                tvDate3.setText("明日");
                                                // Each getLastDate result is fetched twice, once for
                                                // the text and once for its length.
                                                String date22 = DateUtil.getLastDate(2).substring(5, DateUtil.getLastDate(2).length());
                                                String date23 = DateUtil.getLastDate(3).substring(5, DateUtil.getLastDate(3).length());
                                                String date24 = DateUtil.getLastDate(4).substring(5, DateUtil.getLastDate(4).length());
                                                String date25 = DateUtil.getLastDate(5).substring(5, DateUtil.getLastDate(5).length());
                                                tvDate4.setText(date22);
                                                tvDate5.setText(date23);
                                                tvDate6.setText(date24);
                                                tvDate7.setText(date25);
                                                break;
                                            // Two past dates: today moves to slot 3, tomorrow to
                                            // slot 4, and three future slots remain.
                                            case 2:

                                                String date02 = model.getData().getDateList().get(0).substring(5, model.getData().getDateList().get(0).length());
                                                String date12 = model.getData().getDateList().get(1).substring(5, model.getData().getDateList().get(1).length());
                                                tvDate1.setText(date02);
                                                tvDate2.setText(date12);
                                                if (model.getData().getSignInStatus().equals("1")) {
                                                    iv3.setImageResource(R.drawable.icon_coins_aglow);
                                                }
                                                iv1.setImageResource(R.drawable.icon_coins_aglow);
                                                iv2.setImageResource(R.drawable.icon_coins_aglow);
                                                tvDate3.setText("今日");
                                                tvDate4.setText("明日");
                                                String date0222 = DateUtil.getLastDate(2).substring(5, DateUtil.getLastDate(2).length());
                                                String date023 = DateUtil.getLastDate(3).substring(5, DateUtil.getLastDate(3).length());
                                                String date024 = DateUtil.getLastDate(4).substring(5, DateUtil.getLastDate(4).length());
                                                tvDate5.setText(date0222);
                                                tvDate6.setText(date023);
                                                tvDate7.setText(date024);
                                                break;
                                            // Three past dates: today is slot 4, tomorrow slot 5,
                                            // and getLastDate(2) and (3) fill slots 6 and 7.
                                            case 3:
                                                String date02223 = model.getData().getDateList().get(0).substring(5, model.getData().getDateList().get(0).length());
                                                String date0223 = model.getData().getDateList().get(1).substring(5, model.getData().getDateList().get(1).length());
                                                String date1223 = model.getData().getDateList().get(2).substring(5, model.getData().getDateList().get(2).length());
                                                tvDate1.setText(date02223);
                                                tvDate2.setText(date0223);
                                                tvDate3.setText(date1223);
                                                if (model.getData().getSignInStatus().equals("1")) {
                                                    iv4.setImageResource(R.drawable.icon_coins_aglow);
                                                }
                                                iv1.setImageResource(R.drawable.icon_coins_aglow);
                                                iv2.setImageResource(R.drawable.icon_coins_aglow);
                                                iv3.setImageResource(R.drawable.icon_coins_aglow);
                                                tvDate4.setText("今日");
                                                tvDate5.setText("明日");
                                                String date2223 = DateUtil.getLastDate(2).substring(5, DateUtil.getLastDate(2).length());
                                                String date023223 = DateUtil.getLastDate(3).substring(5, DateUtil.getLastDate(3).length());
                                                tvDate6.setText(date2223);
                                                tvDate7.setText(date023223);
                                                break;
                                            // Four past dates leave room for a single future slot,
                                            // filled from getLastDate(2).
                                            case 4:

                                                String date2232 = model.getData().getDateList().get(0).substring(5, model.getData().getDateList().get(0).length());
                                                String date0232 = model.getData().getDateList().get(1).substring(5, model.getData().getDateList().get(1).length());
                                                String date1232 = model.getData().getDateList().get(2).substring(5, model.getData().getDateList().get(2).length());
                                                String date3232 = model.getData().getDateList().get(3).substring(5, model.getData().getDateList().get(3).length());
                                                tvDate1.setText(date2232);
                                                tvDate2.setText(date0232);
                                                tvDate3.setText(date1232);
                                                tvDate4.setText(date3232);
                                                if (model.getData().getSignInStatus().equals("1")) {
                                                    iv5.setImageResource(R.drawable.icon_coins_aglow);
                                                }
                                                iv1.setImageResource(R.drawable.icon_coins_aglow);
                                                iv2.setImageResource(R.drawable.icon_coins_aglow);
                                                iv3.setImageResource(R.drawable.icon_coins_aglow);
                                                iv4.setImageResource(R.drawable.icon_coins_aglow);
                                                tvDate5.setText("今日");
                                                tvDate6.setText("明日");
                                                String date20232 = DateUtil.getLastDate(2).substring(5, DateUtil.getLastDate(2).length());
                                                tvDate7.setText(date20232);
                                                break;
                                            // Five past dates put tomorrow in the last slot, so no
                                            // getLastDate call is needed.
                                            case 5:
                                                String date22322 = model.getData().getDateList().get(0).substring(5, model.getData().getDateList().get(0).length());
                                                String date00232 = model.getData().getDateList().get(1).substring(5, model.getData().getDateList().get(1).length());
                                                String date11232 = model.getData().getDateList().get(2).substring(5, model.getData().getDateList().get(2).length());
                                                String date33232 = model.getData().getDateList().get(3).substring(5, model.getData().getDateList().get(3).length());
                                                String date33233 = model.getData().getDateList().get(4).substring(5, model.getData().getDateList().get(4).length());
                                                tvDate1.setText(date22322);
                                                tvDate2.setText(date00232);
                                                tvDate3.setText(date11232);
                                                tvDate4.setText(date33232);
                                                tvDate5.setText(date33233);
                                                if (model.getData().getSignInStatus().equals("1")) {
                                                    iv6.setImageResource(R.drawable.icon_coins_aglow);
                                                }
                                                iv1.setImageResource(R.drawable.icon_coins_aglow);
                                                iv2.setImageResource(R.drawable.icon_coins_aglow);
                                                iv3.setImageResource(R.drawable.icon_coins_aglow);
                                                iv4.setImageResource(R.drawable.icon_coins_aglow);
                                                iv5.setImageResource(R.drawable.icon_coins_aglow);
                                                tvDate6.setText("今日");
                                                tvDate7.setText("明日");

                                                break;
                                            case 6:
                                                String date222322 = model.getData().getDateList().get(0).substring(5, model.getData().getDateList().get(0).length());
                                                String date000232 = model.getData().getDateList().get(1).substring(5, model.getData().getDateList().get(1).length());
                                                String date111232 = model.getData().getDateList().get(2).substring(5, model.getData().getDateList().get(2).length());
                                                String date333232 = model.getData().getDateList().get(3).substring(5, model.getData().getDateList().get(3).length());
                                                String date331233 = model.getData().getDateList().get(4).substring(5, model.getData().getDateList().get(4).length());
                                                String date333234 = model.getData().getDateList().get(5).substring(5, model.getData().getDateList().get(5).length());
                                                tvDate1.setText(date222322);
                                                tvDate2.setText(date000232);
                                                tvDate3.setText(date111232);
                                                tvDate4.setText(date333232);
                                                tvDate5.setText(date331233);
                                                tvDate6.setText(date333234);
                                                if (model.getData().getSignInStatus().equals("1")) {
                                                    // With six past dates the seventh slot is today. A
                                                    // streak over six days shows glowing coins if signed
                                                    // and plain coins if not; otherwise it shows the
                                                    // gold bag whatever the status.
                                                    if (model.getData().getContinuousDay() > 6) {
                                                        iv7.setImageResource(R.drawable.icon_coins_aglow);
                                                    } else {
                                                        iv7.setImageResource(R.drawable.icon_goldbag);
                                                    }
                                                } else {
                                                    if (model.getData().getContinuousDay() > 6) {
                                                        iv7.setImageResource(R.drawable.icon_coins);
                                                    } else {
                                                        iv7.setImageResource(R.drawable.icon_goldbag);
                                                    }
                                                }
                                                iv1.setImageResource(R.drawable.icon_coins_aglow);
                                                iv2.setImageResource(R.drawable.icon_coins_aglow);
                                                iv3.setImageResource(R.drawable.icon_coins_aglow);
                                                iv4.setImageResource(R.drawable.icon_coins_aglow);
                                                iv5.setImageResource(R.drawable.icon_coins_aglow);
                                                iv6.setImageResource(R.drawable.icon_coins_aglow);
                                                // No tomorrow slot is written here, because today
                                                // already takes the last position.
                                                tvDate7.setText("今日");
                                                break;
                                        }
                                    } else {
                                        // With no past dates today takes slot 1. Its icon glows
                                        // when the streak is exactly one day, not according to
                                        // signInStatus, and slots 3 to 7 take getLastDate(2) to
                                        // (6).
                                        if (model.getData().getContinuousDay() == 1) {
                                            iv1.setImageResource(R.drawable.icon_coins_aglow);
                                        }
                                        tvDate1.setText("今日");
                                        tvDate2.setText("明日");
                                        String date022 = DateUtil.getLastDate(2).substring(5, DateUtil.getLastDate(2).length());
                                        String date023 = DateUtil.getLastDate(3).substring(5, DateUtil.getLastDate(3).length());
                                        String date024 = DateUtil.getLastDate(4).substring(5, DateUtil.getLastDate(4).length());
                                        String date025 = DateUtil.getLastDate(5).substring(5, DateUtil.getLastDate(5).length());
                                        String date026 = DateUtil.getLastDate(6).substring(5, DateUtil.getLastDate(6).length());
                                        tvDate3.setText(date022);
                                        tvDate4.setText(date023);
                                        tvDate5.setText(date024);
                                        tvDate6.setText(date025);
                                        tvDate7.setText(date026);
                                    }
                                    // This runs for every list size, including sizes that matched
                                    // no case, so the button, tip and signClick always follow
                                    // signInStatus. For example, a signed status with a streak of
                                    // 3 and todayScore 20 gives 已连续签到3天，明日签到可得20积分.
                                    if (model.getData().getSignInStatus().equals("1")) {//1 已签到
                                        tvQd.setText("已签到");
                                        tvQd.setTextColor(getResources().getColor(R.color.gray));
                                        // Clearing the flag here stops a signed day from posting
                                        // another claim after a reload.
                                        signClick = false;
                                        tv_tip.setText("已连续签到" + model.getData().getContinuousDay() + "天，明日签到可得" + model.getData().getTodayScore() + "积分");
                                    } else {
                                        tvQd.setText("签到");
                                        tvQd.setTextColor(getResources().getColor(R.color.white));
                                        tv_tip.setText("已连续签到" + model.getData().getContinuousDay() + "天，今日签到可得" + model.getData().getTodayScore() + "积分");
                                        // Here the user can still sign today, so the button is
                                        // enabled even if an earlier claim left signClick false.
                                        signClick = true;
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(IntegralTaskActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the strip and button keep whatever they showed before, and
                        // only a toast is shown.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(IntegralTaskActivity.this, response);
                    }
                });
    }

    /**
     * Starts this screen with no extras; everything it shows is loaded from the server with the
     * global user id.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IntegralTaskActivity.class);
        context.startActivity(intent);
    }
}
