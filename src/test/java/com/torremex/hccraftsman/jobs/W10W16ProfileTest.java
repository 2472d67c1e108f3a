package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Worker jobs W10–W16 from the home tabs: my page, its menu, settings, training, points market. */
@RunWith(RobolectricTestRunner.class)
public class W10W16ProfileTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        NetUserData d = new NetUserData();
        d.netUser = new NetUser();
        d.netUser.id = "u1";
        d.netUser.name = "张三";
        d.netUser.phone = "13900000000";
        d.token = "t1";
        Global.netUserData = d;
        Global.isLogin = true;
    }

    private void verified() {
        NetUser u = Global.netUserData.netUser;
        u.idcardPhoto = "card/a.jpg";
        u.idcardBackPhoto = "card/b.jpg";
        u.idcardStartDate = "2020-01-01";
        u.idcardEndDate = "2040-01-01";
    }

    /** Opens the worker home and taps the tab at the position. */
    private WorkerIndexActivity tab(int position) {
        WorkerIndexActivity a = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        RecyclerView tabs = a.findViewById(R.id.tab_recyclerView);
        click(tabs.getChildAt(position));
        return a;
    }

    /** Opens the worker home and taps 我的 → 编辑资料: my profile (SelfInfoActivity). */
    private Activity myProfile() {
        WorkerIndexActivity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "编辑资料");
        return follow(home);
    }

    /** Lets the screen draw its frames until it shows the text. */
    private static boolean showsSoon(Activity a, String text) {
        return await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return texts(a.getWindow().getDecorView()).contains(text);
        });
    }

    /** Lays the screen out now (the paused looper does not run the frame callbacks). */
    static void layout(Activity a) {
        android.view.View d = a.getWindow().getDecorView();
        d.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 720, 3000);
    }

    /** Lets the requests in flight finish (their error toasts would replace the one asserted). */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    private Activity menu(String name) {
        WorkerIndexActivity a = tab(4);
        settle();
        layout(a);
        RecyclerView menu = a.findViewById(R.id.rl_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains(name)) {
                click(menu.getChildAt(i));
                return a;
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    @Test
    public void w16_1_myPageShowsNameScoreAndTheRealNamePrompt() throws Exception {
        answer("api.example/user/findUser", "{\"code\":0,\"data\":{\"worker\":{\"name\":\"李四\",\"score\":\"120\"},\"user\":{\"role\":\"3\"}}}");
        WorkerIndexActivity a = tab(4);
        assertTrue(awaitCall("api.example/user/findUser").params.contains("userId=u1"));
        assertTrue(awaitCall("api.example/labour/netUserPoints/checkOldUser").params.contains("userId=u1"));
        layout(a);
        java.util.List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("李四", "120", "请进行实名认证", "我的培训", "意见反馈")));
    }

    @Test
    public void w16_1_menuItemsNeedRealNameFirst() {
        menu("我的项目");
        assertTrue(ShadowToast.showedToast("请进行实名认证"));
    }

    @Test
    public void w16_5_feedbackNeedsTextThenIsSent() {
        Activity fb = follow(menu("意见反馈"));
        click(fb.findViewById(R.id.tv_fb_add));
        assertTrue(ShadowToast.showedToast("请输入描述"));
        ((EditText) fb.findViewById(R.id.et_fb_desc)).setText("希望增加夜班");
        click(fb.findViewById(R.id.tv_fb_add));
        StandInServer.Call call = awaitCall("api.example/system/netOpinion/add");
        assertTrue(call.params, call.params.contains("opinion=希望增加夜班") && call.params.contains("createBy=u1"));
    }

    @Test
    public void w14_1_marketFromMyPageShowsBalanceAndGoods() throws Exception {
        answer("api.example/labour/netUserPoints/scoreBalance", "{\"code\":0,\"data\":{\"score\":\"300\"}}");
        answer("api.example/mall/scoreProduct/list", "{\"code\":0,\"data\":{\"size\":1,\"list\":[{\"id\":\"g1\",\"name\":\"安全帽\",\"price\":100,\"stock\":5}]}}");
        WorkerIndexActivity home = tab(4);
        click(home.findViewById(R.id.fl_user_score));
        Activity market = follow(home);
        awaitCall("api.example/labour/netUserPoints/scoreBalance");
        awaitCall("api.example/mall/scoreProduct/list");
        layout(market);
        java.util.List<String> shown = texts(market.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("300") && shown.contains("安全帽"));
    }

    /** A page of goods that failed to load is asked for again by the next load-more. */
    @Test
    public void w14_1_aFailedPageOfGoodsIsAskedForAgain() throws Exception {
        String path = "api.example/mall/scoreProduct/list";
        String good = "{\"id\":\"g1\",\"name\":\"安全帽\",\"price\":100,\"stock\":5}";
        answer(path, "{\"code\":0,\"data\":{\"size\":15,\"list\":[" + String.join(",", java.util.Collections.nCopies(15, good)) + "]}}");
        Activity market = start(com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class));
        assertTrue(asked(path, "pageNum=1"));
        new java.io.File(data, path + ".json").delete(); // page 2 fails
        scrollToEnd(market.findViewById(R.id.xl_list));
        assertTrue(asked(path, "pageNum=2"));
        answer(path, "{\"code\":0,\"data\":{\"size\":1,\"list\":[" + good.replace("安全帽", "手套") + "]}}");
        scrollToEnd(market.findViewById(R.id.xl_list));
        assertTrue(await(() -> server.calls().stream().filter(c -> c.path.equals("/" + path)).count() == 3));
        StandInServer.Call again = server.calls().stream().filter(c -> c.path.equals("/" + path)).reduce((x, y) -> y).get();
        assertTrue(again.params, again.params.contains("pageNum=2"));
    }

    @Test
    public void w14_1_dailySignInAwardsPoints() throws Exception {
        answer("api.example/labour/netUserPoints/scoreLimitState", "{\"code\":0,\"data\":{\"signIn\":\"0\",\"share\":\"1\",\"postJob\":\"1\",\"realName\":\"1\",\"postCard\":\"1\"}}");
        answer("api.example/labour/netUserPoints/alterScore", "{\"code\":0}");
        Activity market = start(com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class));
        awaitCall("api.example/labour/netUserPoints/scoreLimitState");
        click(market.findViewById(R.id.linear_mrqd));
        StandInServer.Call call = awaitCall("api.example/labour/netUserPoints/alterScore");
        assertTrue(call.params, call.params.contains("scoreType=1") && call.params.contains("userId=u1"));
    }

    @Test
    public void w14_1_aFailedSignInCanBeTriedAgain() throws Exception {
        answer("api.example/labour/netUserPoints/getSignInStatus", "{\"code\":0,\"data\":{\"dateList\":[],\"todayScore\":5,\"signInStatus\":\"0\"}}");
        Activity a = start(com.torremex.hccraftsman.activity.IntegralTaskActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.IntegralTaskActivity.class));
        awaitCall("api.example/labour/netUserPoints/getSignInStatus");
        tap(a.getWindow().getDecorView(), "签到");
        awaitCall("api.example/labour/netUserPoints/alterScore"); // no answer yet: the sign-in fails
        answer("api.example/labour/netUserPoints/alterScore", "{\"code\":0}");
        tap(a.getWindow().getDecorView(), "签到");
        assertTrue(server.calls().toString(), await(() -> server.calls().stream().filter(c -> c.path.endsWith("/alterScore")).count() == 2));
    }

    @Test
    public void w16_5_feedbackListReloadsAfterAFailedLoad() throws Exception {
        Activity a = start(com.torremex.hccraftsman.activity.FeedBackInFoActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.FeedBackInFoActivity.class));
        awaitCall("api.example/system/netOpinion/findByUser"); // no answer yet: the load fails
        answer("api.example/system/netOpinion/findByUser", "{\"code\":0,\"data\":[{\"id\":\"f1\",\"opinion\":\"工资未到账\"}]}");
        layout(a);
        tap(a.getWindow().getDecorView(), "暂无数据");
        assertTrue(showsSoon(a, "工资未到账"));
    }

    @Test
    public void w14_3_redeemByMailSendsTheOrderAndShowsSuccess() throws Exception {
        answer("api.example/mall/scoreProduct/details", "{\"code\":0,\"data\":{\"name\":\"安全帽\",\"price\":100,\"freight\":10,\"perLimit\":2}}");
        answer("api.example/mall/mallRecipientAddress/getDefaultAddress", "{\"code\":0,\"data\":{\"id\":\"a1\",\"name\":\"王五\",\"phone\":\"13700000000\",\"detailAddress\":\"北京路1号\"}}");
        answer("api.example/mall/mallOrder/requireOrder", "{\"code\":0}");
        Activity a = start(com.torremex.hccraftsman.activity.market.ExchangeDetailActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.market.ExchangeDetailActivity.class).putExtra("goodsId", "g1").putExtra("score", "300"));
        assertTrue(awaitCall("api.example/mall/scoreProduct/details").params.contains("productId=g1"));
        awaitCall("api.example/mall/mallRecipientAddress/getDefaultAddress");
        java.util.List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("我的积分：300") && shown.contains("北京路1号") && shown.contains("110"));
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/mall/mallOrder/requireOrder");
        assertTrue(call.params, call.params.contains("addressId=a1") && call.params.contains("productId=g1") && call.params.contains("productNum=1"));
        assertEquals(com.torremex.hccraftsman.activity.market.ExchangeSuccessActivity.class.getName(), nextIntent(a).getComponent().getClassName());
    }

    @Test
    public void w16_4_settingsLogoutReturnsToLogin() {
        WorkerIndexActivity home = tab(4);
        click(home.findViewById(R.id.ll_setting));
        Activity set = follow(home);
        click(set.findViewById(R.id.logout_btn));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(com.torremex.hccraftsman.activity.LoginActivity.class.getName(), nextIntent(set).getComponent().getClassName());
        assertTrue(!Global.isLogin);
    }

    /** A category without an icon is left out of the grid, and the one after it opens its own courses. */
    @Test
    public void w13_1_aCategoryAfterOneWithoutIconOpensItself() throws Exception {
        answer("train-api.example/train/netCourseType/enableList", "{\"code\":0,\"data\":[{\"id\":\"t0\",\"name\":\"综合\",\"path\":\"\"},"
                + "{\"id\":\"t1\",\"name\":\"安全培训\",\"path\":\"[{\\\"url\\\":\\\"a.png\\\"}]\"}]}");
        WorkerIndexActivity a = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        tap(a.getWindow().getDecorView(), "培训");
        awaitCall("train-api.example/train/netCourseType/enableList");
        layout(a);
        tap(a.getWindow().getDecorView(), "安全培训");
        Intent opened = nextIntent(a);
        assertEquals(com.torremex.hccraftsman.activity.training.TrainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t1", opened.getStringExtra("id"));
    }

    @Test
    public void w13_1_trainingTabShowsCategoriesAndRecommendedCourses() throws Exception {
        answer("train-api.example/train/netCourseType/enableList", "{\"code\":0,\"data\":[{\"id\":\"t1\",\"name\":\"安全培训\",\"path\":\"[{\\\"url\\\":\\\"a.png\\\"}]\"}]}");
        String course = "{\"id\":\"k1\",\"title\":\"高空作业规范\",\"cover\":\"[{\\\"url\\\":\\\"c.png\\\"}]\",\"integral\":\"5\",\"studyUserCnt\":\"12\",\"topFlag\":\"0\",\"duration\":\"600\",\"userDuration\":\"0\",\"userStatus\":\"0\"}";
        answer("train-api.example/train/netCourse/recommendList", "{\"code\":0,\"data\":[" + course + ","
                + course.replace("k1", "k2").replace("高空作业规范", "电工安全") + "]}");
        WorkerIndexActivity a = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        tap(a.getWindow().getDecorView(), "培训");
        awaitCall("train-api.example/train/netCourseType/enableList");
        assertTrue(awaitCall("train-api.example/train/netCourse/recommendList").params.contains("pageNum=1"));
        layout(a);
        java.util.List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("安全培训") && shown.contains("高空作业规范"));
        tap(a.getWindow().getDecorView(), "电工安全");
        Intent opened = nextIntent(a);
        assertEquals(com.torremex.hccraftsman.activity.training.TrainingDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("k2", opened.getStringExtra("id"));
        String path = "train-api.example/train/netCourse/findNetCourseByType";
        answer(path, "{\"code\":0,\"data\":[" + String.join(",", java.util.Collections.nCopies(15, course)) + "]}");
        tap(a.getWindow().getDecorView(), "安全培训");
        Activity train = follow(a);
        assertTrue(asked(path, "type=t1", "pageNum=1"));
        answer(path, "{\"code\":0,\"data\":[" + course.replace("高空作业规范", "焊接安全须知") + "]}");
        scrollToEnd(train.findViewById(R.id.xl_list));
        assertTrue(server.calls().toString(), asked(path, "type=t1", "pageNum=2"));
        scrollToEnd(train.findViewById(R.id.xl_list)); // the page may come after the swipes end
        assertTrue(await(() -> texts(train.getWindow().getDecorView()).contains("焊接安全须知")));
    }

    @Test
    public void w16_3_changePhoneChecksTheCodeThenSavesTheNewNumber() throws Exception {
        answer("api.example/checkPhoneCode", "{\"code\":0}");
        answer("api.example/user/updatePhone", "{\"code\":0}");
        Activity first = start(com.torremex.hccraftsman.activity.ChangePhoneFirstActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.ChangePhoneFirstActivity.class));
        click(first.findViewById(R.id.login_btn));
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.p_verifycode_et)).setText("1234");
        click(first.findViewById(R.id.login_btn));
        assertTrue(awaitCall("api.example/checkPhoneCode").params.contains("code=1234"));
        Activity second = follow(first);
        ((EditText) second.findViewById(R.id.p_phone_et)).setText("13611112222");
        ((EditText) second.findViewById(R.id.p_verifycode_et)).setText("5678");
        click(second.findViewById(R.id.login_btn));
        StandInServer.Call call = awaitCall("api.example/user/updatePhone");
        assertTrue(call.params, call.params.contains("oldPhone=13900000000") && call.params.contains("phone=13611112222"));
        assertEquals("13611112222", Global.netUserData.netUser.phone);
    }

    @Test
    public void w12_1_certificatesListedAndOneDeleted() throws Exception {
        answer("api.example/labour/netCard/findByUserId", "{\"code\":0,\"data\":[{\"id\":\"c1\",\"cardImgPositive\":\"p.jpg\"},{\"id\":\"c2\",\"cardImgPositive\":\"q.jpg\"}]}");
        answer("api.example/labour/netCard/delete", "{\"code\":0}");
        Activity info = myProfile();
        tap(info.getWindow().getDecorView(), "我的证书");
        Activity a = follow(info);
        assertTrue(awaitCall("api.example/labour/netCard/findByUserId").params.contains("userId=u1"));
        tap(a.getWindow().getDecorView(), "编辑");
        assertTrue(showsSoon(a, "取消"));
        tap(a.getWindow().getDecorView(), "删除");
        assertTrue(awaitCall("api.example/labour/netCard/delete").params.contains("id=c1"));
        assertTrue(ShadowToast.showedToast("删除成功"));
        // 取消 reloads the list (c2 and the add tile) without delete icons.
        answer("api.example/labour/netCard/findByUserId", "{\"code\":0,\"data\":[{\"id\":\"c2\",\"cardImgPositive\":\"q.jpg\"}]}");
        tap(a.getWindow().getDecorView(), "取消");
        RecyclerView grid = a.findViewById(R.id.rl_mc_photo);
        assertTrue(await(() -> { layout(a); return grid.getChildCount() == 2; }));
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(android.view.View.GONE, grid.getChildAt(i).findViewById(R.id.iv_photo_del).getVisibility());
        }
    }

    @Test
    public void w15_1_noticeListedAndOpeningItMarksItRead() throws Exception {
        answer("api.example/user/findMsgByUserId", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"m1\",\"type\":\"1\",\"dataId\":\"d7\",\"title\":\"录用通知\",\"content\":\"您已被录用\",\"readStatus\":\"0\"}]}}");
        answer("api.example/user/tagMsgById", "{\"code\":0}");
        Activity a = start(com.torremex.hccraftsman.activity.message.WorkerMessageActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.message.WorkerMessageActivity.class));
        assertTrue(awaitCall("api.example/user/findMsgByUserId").params.contains("userId=u1"));
        layout(a);
        RecyclerView list = a.findViewById(R.id.xl_message_list);
        android.view.View item = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("录用通知")) {
                item = list.getChildAt(i);
            }
        }
        assertTrue(texts(list).toString(), item != null);
        click(item);
        assertTrue(awaitCall("api.example/user/tagMsgById").params.contains("id=m1"));
        assertEquals("d7", nextIntent(a).getStringExtra("id"));
    }

    @Test
    public void w16_2_myProfileFromMyPageShowsNamePhoneAndMaskedId() throws Exception {
        answer("api.example/user/findUser", "{\"code\":0,\"data\":{\"worker\":{\"name\":\"李四\",\"phone\":\"13900000000\",\"idcard\":\"110101199001011234\"}}}");
        Activity info = myProfile();
        showsSoon(info, "李四"); // the home asks for the user too
        java.util.List<String> shown = texts(info.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李四") && shown.contains("13900000000")
                && shown.contains(com.torremex.hccraftsman.utils.HideUtil.hideIdCard("110101199001011234")));
    }

    @Test
    public void w16_2_myProfileWithOnlyTheCardBackIsNotShownAsCollected() throws Exception {
        answer("api.example/user/findUser", "{\"code\":0,\"data\":{\"worker\":{\"name\":\"李四\",\"idcardBackPhoto\":\"card/b.jpg\"}}}");
        Activity info = myProfile();
        assertTrue(showsSoon(info, "李四"));
        assertTrue(!texts(info.getWindow().getDecorView()).contains("查看实名制信息采集资料"));
        tap(info.getWindow().getDecorView(), "信息被打回"); // no appeal order is known
        assertTrue(!info.isFinishing());
    }

    @Test
    public void w14_4_pointsDetailFromTheMarketListsEntries() throws Exception {
        answer("api.example/labour/netUserPoints/paymentHistory", "{\"code\":0,\"data\":{\"list\":[" + String.join(",",
                java.util.Collections.nCopies(15, "{\"remark\":\"每日签到\",\"score\":\"5\",\"createTime\":\"2024-05-01\"}")) + "]}}");
        realName();
        WorkerIndexActivity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "积分商城");
        Activity market = follow(home);
        tap(market.getWindow().getDecorView(), "积分明细");
        Activity detail = follow(market);
        assertTrue(awaitCall("api.example/labour/netUserPoints/paymentHistory").params.contains("userId=u1"));
        layout(detail);
        java.util.List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("每日签到"));
        String path = "api.example/labour/netUserPoints/paymentHistory";
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"remark\":\"兑换手套\",\"score\":\"-20\"}]}}");
        android.view.View list = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView().findViewById(R.id.xl_list);
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(path, "userId=u1", "pageNum=2"));
        scrollToEnd(list);
        assertTrue(texts(list).toString(), texts(list).contains("兑换手套"));
    }

    @Test
    public void w13_4_myTrainingFromTheMenuShowsMyCounts() throws Exception {
        answer("train-api.example/train/netCoursePoints/myTrain", "{\"code\":0,\"data\":{\"score\":\"42\",\"totalCnt\":\"3\",\"completeCnt\":\"1\",\"progressCnt\":\"2\",\"collectCnt\":\"4\"}}");
        Activity mine = follow(menu("我的培训"));
        assertTrue(awaitCall("train-api.example/train/netCoursePoints/myTrain").params.contains("userId=u1"));
        java.util.List<String> shown = texts(mine.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("42") && shown.contains("学员姓名:张三"));
    }

    /** When no studied course is left, a pull to refresh clears the list. */
    @Test
    public void w13_4_aRefreshWithNoCoursesLeftClearsTheList() throws Exception {
        String path = "train-api.example/train/netCourseUserRecord/page";
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"courseId\":\"k1\",\"courseTitle\":\"高空作业规范\",\"duration\":\"60\"}]}}");
        Activity a = start(com.torremex.hccraftsman.activity.training.TrainingCurrencyActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.training.TrainingCurrencyActivity.class).putExtra("mType", 1));
        awaitCall(path);
        layout(a);
        android.view.View root = a.getWindow().getDecorView();
        android.view.View row = shown(a.findViewById(R.id.xl_list), "高空作业规范");
        assertTrue(texts(root).toString(), row != null);
        answer(path, "{\"code\":0,\"data\":{\"list\":[]}}");
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        drag(root, x, y, x, y + 200 * a.getResources().getDisplayMetrics().density);
        assertTrue(await(() -> server.calls().stream().filter(c -> c.path.equals("/" + path)).count() == 2));
        assertTrue(await(() -> !texts(root).contains("高空作业规范")));
    }

    @Test
    public void w16_8_myProjectShowsMyWorkerRecord() throws Exception {
        verified();
        Global.netUserData.netUser.workerId = "w5";
        answer("api.example/project/Worker/findWorkerStaticsList", "{\"code\":0,\"data\":{\"name\":\"张三\",\"idcard\":\"110101199001011234\"}}");
        Activity p = follow(menu("我的项目"));
        StandInServer.Call call = awaitCall("api.example/project/Worker/findWorkerStaticsList");
        assertTrue(call.params, call.params.contains("workerId=w5") && call.params.contains("userId=u1"));
        assertTrue(texts(p.getWindow().getDecorView()).contains("110101199001011234"));
    }

    @Test
    public void w11_1_bankCardPromptLooksUpTheBankThenAsksForTheCity() throws Exception {
        verified();
        answer("api.example/user/findUser", "{\"code\":0,\"data\":{\"worker\":{\"name\":\"张三\"}}}");
        answer("api.example/api/bankno/discern", "{\"code\":0,\"data\":\"中国银行\"}");
        WorkerIndexActivity home = tab(4);
        awaitCall("api.example/user/findUser");
        assertTrue(texts(home.findViewById(R.id.ll_user_status)).contains("请进行银行卡认证"));
        click(home.findViewById(R.id.ll_user_status));
        Activity bank = follow(home);
        ((EditText) bank.findViewById(R.id.et_bc_number)).setText("6217");
        click(bank.findViewById(R.id.tv_bc_bind));
        assertTrue(ShadowToast.showedToast("请核对并确保输入正确的银行卡号")); // the home's answers may toast after it
        ((EditText) bank.findViewById(R.id.et_bc_number)).setText("6217000010001234567");
        click(bank.findViewById(R.id.tv_bc_bind));
        assertTrue(awaitCall("api.example/api/bankno/discern").params.contains("bankNo=6217000010001234567"));
        assertTrue(texts(bank.getWindow().getDecorView()).contains("中国银行"));
        click(bank.findViewById(R.id.tv_bc_bind));
        assertTrue(ShadowToast.showedToast("请选择开户行城市"));
    }

    @Test
    public void w10_2_realNamePromptCapturesTheFaceFirstAndUploadsIt() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        com.torremex.hccraftsman.utils.SpUtils.put(ctx, "baiduFace", true);
        java.io.File face = temp.newFile("face.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(face)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("hcgj.face", face.getPath());
        try {
            answer("api.example/sys/uploads", "{\"code\":0,\"data\":{\"saveUrls\":\"face/1.jpg\"}}");
            WorkerIndexActivity home = tab(4);
            click(home.findViewById(R.id.ll_user_status));
            Activity liveness = follow(home);
            assertEquals(com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity.class, liveness.getClass());
            assertTrue(awaitCall("api.example/sys/uploads").params.startsWith("[multipart"));
            Intent next = nextIntent(liveness);
            assertEquals(com.torremex.hccraftsman.activity.face.CollectionSuccessExpActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("face/1.jpg", next.getStringExtra("facePhoto"));
            Activity success = start(com.torremex.hccraftsman.activity.face.CollectionSuccessExpActivity.class, next);
            android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) success.findViewById(android.R.id.content)).getChildAt(0);
            click(root.getChildAt(root.getChildCount() - 1));
            Intent front = nextIntent(success);
            assertEquals(com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity.class.getName(), front.getComponent().getClassName());
            // With both card sides held (face after the back step) the success screen saves.
            success = start(com.torremex.hccraftsman.activity.face.CollectionSuccessExpActivity.class, next.putExtra("idcard", "110101199001011234")
                    .putExtra("idcardPhoto", "card/a.jpg").putExtra("idcardBackPhoto", "card/b.jpg").putExtra("idcardStartDate", "2020-01-01").putExtra("idcardEndDate", "2040-01-01"));
            root = (android.view.ViewGroup) ((android.view.ViewGroup) success.findViewById(android.R.id.content)).getChildAt(0);
            click(root.getChildAt(root.getChildCount() - 1));
            StandInServer.Call save = awaitCall("api.example/worker/saveWorker");
            assertTrue(save.params, save.params.contains("updateFace=1&"));
        } finally {
            System.clearProperty("hcgj.face");
            com.torremex.hccraftsman.utils.SpUtils.put(ctx, "baiduFace", false);
        }
    }

    @Test
    public void w14_2_tasksFromTheMarketShowTodaysCounts() throws Exception {
        answer("api.example/labour/netUserPoints/alterScore", "{\"code\":0}");
        answer("api.example/labour/netUserPoints/getClockStatus", "{\"code\":0,\"data\":[{\"name\":\"发布招聘\",\"value\":1},{\"name\":\"每日分享\",\"value\":0},{\"name\":\"发布闲置商品\",\"value\":0},{\"name\":\"发布工程招标\",\"value\":0},{\"name\":\"发布个人名片\",\"value\":0},{\"name\":\"发布班组名片\",\"value\":0}]}");
        Activity market = start(com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class));
        click(market.findViewById(R.id.linear_tojf));
        Activity tasks = follow(market);
        assertTrue(awaitCall("api.example/labour/netUserPoints/getClockStatus").params.contains("userId=u1"));
        assertTrue(texts(tasks.getWindow().getDecorView()).contains("发布招聘(1/ 10)"));
        click(tasks.findViewById(R.id.tv_qd));
        assertTrue(awaitCall("api.example/labour/netUserPoints/alterScore").params.contains("scoreType=1"));
        settle();
        click(tasks.findViewById(R.id.tv_qd));
        assertTrue(ShadowToast.showedToast("今日已签到"));
    }

    @Test
    public void w13_2_searchShowsHotWordsAndListsMatchingCourses() throws Exception {
        answer("train-api.example/train/netCourseKeyword/sixList", "{\"code\":0,\"data\":[{\"keyword\":\"电工\"}]}");
        answer("train-api.example/train/netCourse/findNetCourseByKeyword", "{\"code\":0,\"data\":[{\"id\":\"k2\",\"title\":\"电工安全\"},"
                + "{\"id\":\"k3\",\"title\":\"电工入门\",\"cover\":\"[]\"}]}"); // a course without a cover picture
        Activity a = start(com.torremex.hccraftsman.activity.training.TrainingSearchActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.training.TrainingSearchActivity.class));
        awaitCall("train-api.example/train/netCourseKeyword/sixList");
        layout(a);
        assertTrue(texts(a.getWindow().getDecorView()).contains("电工"));
        ((EditText) a.findViewById(R.id.keyword_et)).setText("电工");
        click(a.findViewById(R.id.linear_search));
        Activity list = follow(a);
        assertTrue(awaitCall("train-api.example/train/netCourse/findNetCourseByKeyword").params.contains("keyword=电工"));
        layout(list);
        java.util.List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("电工安全") && shown.contains("电工入门"));
    }

    @Test
    public void w10_5_appealNeedsTheCardPhotographedAgain() {
        Activity a = start(com.torremex.hccraftsman.activity.authen.InfoAppealEditActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.authen.InfoAppealEditActivity.class).putExtra("id", "o1"));
        click(a.findViewById(R.id.tv_pc_commit));
        assertTrue(ShadowToast.showedToast("请重新上传证件"));
    }

    /**
     * A card back that OCR reads without a sign date is still uploaded and sent with the appeal,
     * with the worker's real ID number, not the masked one shown.
     */
    @Test
    public void w10_5_appealTakesACardBackReadWithoutASignDate() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File pic = temp.newFile("back.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.io.File ocr = temp.newFile("ocr.json");
        java.nio.file.Files.write(ocr.toPath(), "{\"issueAuthority\":\"北京市公安局\",\"expiryDate\":\"20400101\"}"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("hcgj.camera", pic.getPath());
        System.setProperty("hcgj.ocr", ocr.getPath());
        try {
            answer("api.example/user/findUser", "{\"code\":0,\"data\":{\"worker\":{\"name\":\"李四\",\"idcard\":\"110101199001011234\",\"idcardPhoto\":\"card/a.jpg\",\"facePhoto\":\"face/1.jpg\"}}}");
            answer("api.example/sys/worker/order/getAppWorkerOrder", "{\"code\":0,\"data\":{\"orderStatus\":\"0\"}}");
            answer("api.example/sys/uploads", "{\"code\":0,\"data\":{\"saveUrls\":\"card/b2.jpg\"}}");
            answer("api.example/sys/worker/order/saveWorkerOrder", "{\"code\":0}");
            Activity info = myProfile();
            assertTrue(showsSoon(info, "李四"));
            awaitCall("api.example/sys/worker/order/getAppWorkerOrder");
            tap(info.getWindow().getDecorView(), "信息被打回");
            Activity appeal = follow(info);
            tap(appeal.getWindow().getDecorView(), "身份证国徽面");
            Intent camIntent = nextIntent(appeal);
            Activity cam = start(com.baidu.ocr.ui.camera.CameraActivity.class, camIntent);
            org.robolectric.Shadows.shadowOf(appeal).receiveResult(camIntent, org.robolectric.Shadows.shadowOf(cam).getResultCode(),
                    org.robolectric.Shadows.shadowOf(cam).getResultIntent());
            awaitCall("api.example/sys/uploads");
            tap(appeal.getWindow().getDecorView(), "确认申诉");
            StandInServer.Call call = awaitCall("api.example/sys/worker/order/saveWorkerOrder");
            assertTrue(String.valueOf(call), call != null && call.params.contains("idcardBackPhoto=card/b2.jpg")
                    && call.params.contains("idcardEndDate=2040-01-01") && call.params.contains("idcard=110101199001011234"));
        } finally {
            System.clearProperty("hcgj.camera");
            System.clearProperty("hcgj.ocr");
        }
    }

    @Test
    public void w11_2_approvedBankCardOpensFromMyProfile() throws Exception {
        answer("api.example/user/findUser", "{\"code\":0,\"data\":{\"worker\":{\"name\":\"张三\",\"payStatus\":\"2\",\"bankNo\":\"6217000010001234567\",\"bankType\":\"中国银行\"}}}");
        Activity info = myProfile();
        assertTrue(showsSoon(info, "审核通过"));
        tap(info.getWindow().getDecorView(), "审核通过"); // the row shows the state the card screen shows
        Activity card = follow(info);
        java.util.List<String> shown = texts(card.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("中国银行") && shown.contains("审核通过")
                && shown.contains(com.torremex.hccraftsman.utils.HideUtil.hideCardNo("6217000010001234567")));
    }

    @Test
    public void w16_4_clearCacheAfterConfirming() {
        com.torremex.hccraftsman.utils.SpUtils.put(ctx, "HAS_NO_RED_PACKET", true);
        Activity set = start(com.torremex.hccraftsman.activity.SettingActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.SettingActivity.class));
        assertTrue(texts(set.getWindow().getDecorView()).contains("V1.0"));
        tap(set.getWindow().getDecorView(), "智能推荐");
        tap(set.getWindow().getDecorView(), "消息推送");
        assertEquals(false, com.torremex.hccraftsman.utils.SpUtils.get(ctx, "SETTING_RECOMMEND_KEY", true));
        assertEquals(false, com.torremex.hccraftsman.utils.SpUtils.get(ctx, "SETTING_PUSH_KEY", true));
        click(set.findViewById(R.id.layout_clear_cache));
        click(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(false, com.torremex.hccraftsman.utils.SpUtils.get(ctx, "HAS_NO_RED_PACKET", true));
    }

    @Test
    public void w16_7_scannedUrlOpensTheInAppBrowser() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WorkerIndexActivity home = tab(4);
        click(home.findViewById(R.id.ll_scan));
        Intent scan = nextIntent(home);
        assertEquals(com.torremex.hccraftsman.emp.empactivity.MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://portal.example/notice"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent browser = nextIntent(home);
        assertEquals("https://portal.example/notice", browser.getStringExtra("w_url"));
    }

    /** W13.3 from the worker home on a 360×780dp phone: 培训 → a course → 第一章. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w13_3_courseDetailListsChaptersOpensTheVideoAndCollects() throws Exception {
        answer("train-api.example/train/netCourse/get", "{\"code\":0,\"data\":{\"netCourse\":{\"id\":\"k1\",\"name\":\"高空作业规范\",\"introduce\":\"系安全带\"},"
                + "\"netChapterList\":[{\"id\":\"ch1\",\"title\":\"第一章 装备\",\"path\":\"v1.mp4\",\"duration\":\"600\"},"
                + "{\"id\":\"ch2\",\"title\":\"第二章 绳索\",\"path\":\"v2.mp4\",\"duration\":\"0\"}]}}");
        answer("train-api.example/train/netCourse/collect", "{\"code\":0}");
        answer("train-api.example/train/netCourse/recommendList", "{\"code\":0,\"data\":[{\"id\":\"k1\",\"title\":\"高空作业规范\",\"cover\":\"[{\\\"url\\\":\\\"c.png\\\"}]\","
                + "\"integral\":\"5\",\"studyUserCnt\":\"12\",\"topFlag\":\"0\",\"duration\":\"600\",\"userDuration\":\"0\",\"userStatus\":\"0\"}]}");
        WorkerIndexActivity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "培训");
        assertTrue(showsSoon(home, "高空作业规范"));
        tap(home.getWindow().getDecorView(), "高空作业规范");
        Activity a = follow(home);
        assertTrue(awaitCall("train-api.example/train/netCourse/get").params.contains("id=k1"));
        layout(a);
        java.util.List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("高空作业规范") && shown.contains("第一章 装备"));
        click(a.findViewById(R.id.tv_collect));
        assertTrue(awaitCall("train-api.example/train/netCourse/collect").params.contains("courseId=k1"));
        assertTrue(ShadowToast.showedToast("收藏成功")); // the home's answers may toast after it
        tap(a.getWindow().getDecorView(), "第一章 装备");
        Activity video = follow(a);
        assertEquals(com.torremex.hccraftsman.activity.VideoActivity.class, video.getClass());
        // The stand-in player ends each chapter at once; the screen goes on to the second, the last.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(await(() -> server.calls().stream().anyMatch(c -> c.path.endsWith("/netCourseUserRecord/save") && c.params.contains("chapterId=ch2"))));
        StandInServer.Call last = server.calls().stream().filter(c -> c.path.endsWith("/netCourseUserRecord/save") && c.params.contains("chapterId=ch2")).findFirst().get();
        assertTrue(last.params, last.params.contains("status=1") && last.params.contains("chapterStatus=1"));
    }

    @Test
    public void w14_3_newAddressChecksThePhoneThenIsSaved() throws Exception {
        answer("api.example/mall/mallRecipientAddress/saveData", "{\"code\":0}");
        Activity a = start(com.torremex.hccraftsman.activity.market.ReceiveAddressActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.market.ReceiveAddressActivity.class));
        awaitCall("api.example/mall/mallRecipientAddress/getDefaultAddress");
        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        ((EditText) a.findViewById(R.id.et_phone)).setText("123");
        ((EditText) a.findViewById(R.id.et_addressdetail)).setText("北京路1号");
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13700000000");
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/mall/mallRecipientAddress/saveData");
        assertTrue(call.params, call.params.contains("name=王五") && call.params.contains("phone=13700000000") && call.params.contains("北京路1号"));
        assertEquals("地址已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void w14_4_exchangeOrdersFromTheMarketAreListed() throws Exception {
        answer("api.example/mall/mallOrder/getMyOrderList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"o1\",\"productName\":\"安全帽\",\"productNum\":\"1\",\"score\":\"100\",\"createTime\":\"2024-05-02\"}]}}");
        Activity market = start(com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.market.IntegralMarketActivity.class));
        click(market.findViewById(R.id.layout_right));
        Activity orders = follow(market);
        assertTrue(awaitCall("api.example/mall/mallOrder/getMyOrderList").params.contains("userId=u1"));
        layout(orders);
        assertTrue(texts(orders.getWindow().getDecorView()).contains("安全帽 x1  100积分\n2024-05-02"));
    }

    @Test
    public void w10_1_profileCompletionNeedsTheFaceThenIsSent() throws Exception {
        verified();
        Global.netUserData.netUser.handPhoto = "card/h.jpg";
        answer("api.example/worker/perfectWorker", "{\"code\":0}");
        Activity a = start(com.torremex.hccraftsman.activity.authen.PerfectInfoActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.authen.PerfectInfoActivity.class));
        settle();
        click(a.findViewById(R.id.tv_pc_commit));
        assertEquals("请拍摄人脸", ShadowToast.getTextOfLatestToast());
        a = start(com.torremex.hccraftsman.activity.authen.PerfectInfoActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.authen.PerfectInfoActivity.class).putExtra("headPhotoUrl", "card/f.jpg"));
        click(a.findViewById(R.id.tv_pc_commit));
        StandInServer.Call call = awaitCall("api.example/worker/perfectWorker");
        assertTrue(call.params, call.params.contains("idcardPhoto=card/a.jpg") && call.params.contains("handPhoto=card/h.jpg") && call.params.contains("facePhoto=card/f.jpg"));
    }

    @Test
    public void w10_1_profileCompletionKeepsTheSavedCardDates() throws Exception {
        verified();
        Global.netUserData.netUser.handPhoto = "card/h.jpg";
        answer("api.example/worker/perfectWorker", "{\"code\":0}");
        Activity a = start(com.torremex.hccraftsman.activity.authen.PerfectInfoActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.authen.PerfectInfoActivity.class).putExtra("headPhotoUrl", "card/f.jpg"));
        tap(a.getWindow().getDecorView(), "确认修改");
        StandInServer.Call call = awaitCall("api.example/worker/perfectWorker");
        assertTrue(call.params, call.params.contains("idcardStartDate=2020-01-01") && call.params.contains("idcardEndDate=2040-01-01"));
        assertEquals("2040-01-01", Global.netUserData.netUser.idcardEndDate);
    }

    @Test
    public void w10_2_cancellingTheCardCameraKeepsTheCardScreen() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity front = start(com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity.class).putExtra("facePhoto", "face/1.jpg"));
        tap(front.getWindow().getDecorView(), "身份证人像面");
        org.robolectric.Shadows.shadowOf(front).receiveResult(nextIntent(front), Activity.RESULT_CANCELED, null);
        assertTrue(!front.isFinishing());
        Activity back = start(com.torremex.hccraftsman.activity.authen.IdCardBackCertificationActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.authen.IdCardBackCertificationActivity.class).putExtra("idcardPhoto", "card/f.jpg"));
        tap(back.getWindow().getDecorView(), "身份证国徽面");
        org.robolectric.Shadows.shadowOf(back).receiveResult(nextIntent(back), Activity.RESULT_CANCELED, null);
        assertTrue(!back.isFinishing());
    }

    @Test
    public void w10_2_idFrontIsReadByOcrUploadedAndTheBackStepOpens() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File pic = temp.newFile("card.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.io.File ocr = temp.newFile("ocr.json");
        java.nio.file.Files.write(ocr.toPath(), ("{\"name\":\"张三\",\"idNumber\":\"110101199001011234\",\"gender\":\"男\",\"ethnic\":\"汉\","
                + "\"address\":\"北京市东城区\",\"birthday\":\"19900101\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("hcgj.camera", pic.getPath());
        System.setProperty("hcgj.ocr", ocr.getPath());
        try {
            answer("api.example/sys/uploads", "{\"code\":0,\"data\":{\"saveUrls\":\"card/f.jpg\"}}");
            Activity front = start(com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity.class,
                    new Intent(ctx, com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity.class).putExtra("facePhoto", "face/1.jpg"));
            click(front.findViewById(R.id.ll_idcard_front));
            Intent camIntent = nextIntent(front);
            Activity cam = start(com.baidu.ocr.ui.camera.CameraActivity.class, camIntent);
            org.robolectric.Shadows.shadowOf(front).receiveResult(camIntent, org.robolectric.Shadows.shadowOf(cam).getResultCode(),
                    org.robolectric.Shadows.shadowOf(cam).getResultIntent());
            awaitCall("api.example/sys/uploads");
            assertTrue(texts(front.getWindow().getDecorView()).contains("张三"));
            click(front.findViewById(R.id.tv_pc_commit));
            Intent back = nextIntent(front);
            assertEquals(com.torremex.hccraftsman.activity.authen.IdCardBackCertificationActivity.class.getName(), back.getComponent().getClassName());
            assertEquals("110101199001011234", back.getStringExtra("idcard"));
            assertEquals("card/f.jpg", back.getStringExtra("idcardPhoto"));
        } finally {
            System.clearProperty("hcgj.camera");
            System.clearProperty("hcgj.ocr");
        }
    }

    /** Picks the picture through the picker stand-in for a screen waiting on its result. */
    private static void pick(Activity from) {
        Intent pickIntent = nextIntent(from);
        Activity picker = start(com.luck.picture.lib.PictureSelectorActivity.class, pickIntent);
        org.robolectric.Shadows.shadowOf(from).receiveResult(pickIntent, org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
    }

    @Test
    public void w12_1_addCertificateUploadsBothSidesAndSaves() throws Exception {
        java.io.File pic = temp.newFile("cert.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("hcgj.pictures", pic.getPath());
        try {
            answer("api.example/labour/netCard/findByUserId", "{\"code\":0,\"data\":[]}");
            answer("api.example/sys/uploadFile", "{\"code\":0,\"data\":[{\"path\":\"cert/1.jpg\"}]}");
            answer("api.example/labour/netCard/save", "{\"code\":0}");
            Activity list = start(com.torremex.hccraftsman.activity.certificate.MyCertificateActivity.class,
                    new Intent(ctx, com.torremex.hccraftsman.activity.certificate.MyCertificateActivity.class));
            awaitCall("api.example/labour/netCard/findByUserId");
            layout(list);
            click(list.findViewById(R.id.iv_photo));
            Activity add = follow(list);
            click(add.findViewById(R.id.ll_right));
            assertEquals("请输入证书名称", ShadowToast.getTextOfLatestToast());
            ((EditText) add.findViewById(R.id.et_certificate_name)).setText("电工证");
            ((android.widget.TextView) add.findViewById(R.id.tv_certificate_start)).setText("2024.01.01");
            ((android.widget.TextView) add.findViewById(R.id.tv_certificate_end)).setText("2030.01.01");
            click(add.findViewById(R.id.iv_upload_front));
            pick(add);
            awaitCall("api.example/sys/uploadFile");
            click(add.findViewById(R.id.iv_upload_back));
            pick(add);
            await(() -> server.calls().stream().filter(c -> c.path.equals("/api.example/sys/uploadFile")).count() == 2);
            settle();
            answer("api.example/labour/netCard/findByUserId", "{\"code\":0,\"data\":[{\"id\":\"k1\",\"cardName\":\"电工证\",\"cardImgPositive\":\"cert/1.jpg\",\"state\":\"0\"}]}");
            server.clearCalls();
            click(add.findViewById(R.id.ll_right));
            StandInServer.Call call = awaitCall("api.example/labour/netCard/save");
            assertTrue(call.params, call.params.contains("cardName=电工证") && call.params.contains("cardImgPositive=cert/1.jpg")
                    && call.params.contains("cardStartDate=2024.01.01"));
            // The list shows the saved certificate where the add tile was; a touch on its picture adds none
            awaitCall("api.example/labour/netCard/findByUserId");
            layout(list);
            assertTrue(texts(list.getWindow().getDecorView()).toString(), texts(list.getWindow().getDecorView()).contains("电工证"));
            tap(list.getWindow().getDecorView(), "照片");
            org.junit.Assert.assertNull(nextIntent(list));
        } finally {
            System.clearProperty("hcgj.pictures");
        }
    }

    /** Lets a second of frames pass and draws them (the drawer slides and list taps land on frames). */
    private static void frames(Activity a) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 3000, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            layout(a);
            a.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Takes the ID picture through the camera stand-in for a screen waiting on its result. */
    private static void photograph(Activity from) {
        Intent camIntent = nextIntent(from);
        Activity cam = start(com.baidu.ocr.ui.camera.CameraActivity.class, camIntent);
        org.robolectric.Shadows.shadowOf(from).receiveResult(camIntent, org.robolectric.Shadows.shadowOf(cam).getResultCode(),
                org.robolectric.Shadows.shadowOf(cam).getResultIntent());
    }

    @Test
    public void w10_3_projectCollectionSendsTheWorkerAndKeepsTheManagersLogin() throws Exception {
        Global.netUserData.netUser.idcard = "110101198001010011";
        UserUtils.saveUserInfoAsAes(ctx);
        String saved = (String) com.torremex.hccraftsman.utils.SpUtils.get(ctx, "HCGJ_LOGIN_USER_DATA", "");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.torremex.hccraftsman.utils.SpUtils.put(ctx, "baiduFace", true);
        java.io.File pic = temp.newFile("pic.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.io.File ocr = temp.newFile("ocr.json");
        java.nio.file.Files.write(ocr.toPath(), ("{\"name\":\"李四\",\"idNumber\":\"110101199202021234\",\"gender\":\"男\",\"ethnic\":\"汉\","
                + "\"address\":\"北京市东城区\",\"birthday\":\"19920202\",\"issueAuthority\":\"东城分局\",\"signDate\":\"20200101\","
                + "\"expiryDate\":\"20400101\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("hcgj.face", pic.getPath());
        System.setProperty("hcgj.camera", pic.getPath());
        System.setProperty("hcgj.ocr", ocr.getPath());
        try {
            answer("api.example/pro/proProject/findByProjectListTreeByUserId", "{\"code\":0,\"data\":[{\"name\":\"城区\","
                    + "\"projects\":[{\"id\":\"p1\",\"name\":\"一号工地\"}]}]}");
            answer("api.example/sys/uploads", "{\"code\":0,\"data\":{\"saveUrls\":\"img/1.jpg\"}}");
            answer("api.example/worker/perfectWorker", "{\"code\":0,\"msg\":\"采集成功\",\"data\":{\"worker\":{\"id\":\"w2\",\"name\":\"李四\"}}}");
            Activity home = start(com.torremex.hccraftsman.activity.index.ProjectIndexActivity.class,
                    new Intent(ctx, com.torremex.hccraftsman.activity.index.ProjectIndexActivity.class));
            awaitCall("api.example/pro/proProject/findByProjectListTreeByUserId");
            layout(home);
            android.view.View root = home.getWindow().getDecorView();
            tap(root, "项目管理");
            tap(root, "选择项目");
            frames(home);
            android.widget.ListView tree = home.findViewById(R.id.project_tree);
            tap(tree, "城区");
            frames(home);
            tap(tree, "一号工地");
            frames(home);
            assertEquals("一号工地", ((android.widget.TextView) home.findViewById(R.id.tv_project_name)).getText().toString());
            tap(root, "实名制采集");
            Activity liveness = follow(home);
            assertEquals(com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity.class, liveness.getClass());
            awaitCall("api.example/sys/uploads");
            Activity success = follow(liveness);
            layout(success);
            tap(success.getWindow().getDecorView(), "下一步");
            Activity front = follow(success);
            layout(front);
            tap(front.getWindow().getDecorView(), "身份证人像面");
            photograph(front);
            await(() -> server.calls().stream().filter(c -> c.path.equals("/api.example/sys/uploads")).count() == 2);
            settle();
            layout(front);
            tap(front.getWindow().getDecorView(), "提交");
            Activity back = follow(front);
            layout(back);
            tap(back.getWindow().getDecorView(), "身份证国徽面");
            photograph(back);
            await(() -> server.calls().stream().filter(c -> c.path.equals("/api.example/sys/uploads")).count() == 3);
            settle();
            layout(back);
            tap(back.getWindow().getDecorView(), "提交");
            StandInServer.Call call = awaitCall("api.example/worker/perfectWorker");
            assertTrue(call.params, call.params.contains("projectId=p1") && call.params.contains("updateFace=1")
                    && call.params.contains("idcard=110101199202021234") && call.params.contains("userId=u1"));
            assertEquals("张三", Global.netUserData.netUser.name);
            assertEquals("110101198001010011", Global.netUserData.netUser.idcard);
            assertEquals(saved, com.torremex.hccraftsman.utils.SpUtils.get(ctx, "HCGJ_LOGIN_USER_DATA", ""));
            assertTrue(ShadowToast.showedToast("采集成功"));
            assertTrue(back.isFinishing() && front.isFinishing() && success.isFinishing() && liveness.isFinishing() && !home.isFinishing());
            org.junit.Assert.assertNull(nextIntent(back));
        } finally {
            System.clearProperty("hcgj.face");
            System.clearProperty("hcgj.camera");
            System.clearProperty("hcgj.ocr");
            com.torremex.hccraftsman.utils.SpUtils.put(ctx, "baiduFace", false);
        }
    }

    @Test
    public void w10_3_projectCollectionWithTheCameraRefusedOpensNoFaceScreen() throws Exception {
        com.torremex.hccraftsman.utils.SpUtils.put(ctx, "baiduFace", true);
        try {
            answer("api.example/pro/proProject/findByProjectListTreeByUserId", "{\"code\":0,\"data\":[{\"name\":\"城区\","
                    + "\"projects\":[{\"id\":\"p1\",\"name\":\"一号工地\"}]}]}");
            Activity home = start(com.torremex.hccraftsman.activity.index.ProjectIndexActivity.class,
                    new Intent(ctx, com.torremex.hccraftsman.activity.index.ProjectIndexActivity.class));
            awaitCall("api.example/pro/proProject/findByProjectListTreeByUserId");
            layout(home);
            android.view.View root = home.getWindow().getDecorView();
            tap(root, "项目管理");
            tap(root, "选择项目");
            frames(home);
            android.widget.ListView tree = home.findViewById(R.id.project_tree);
            tap(tree, "城区");
            frames(home);
            tap(tree, "一号工地");
            frames(home);
            tap(root, "实名制采集");
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(home).getLastRequestedPermission();
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = android.Manifest.permission.CAMERA.equals(asked.requestedPermissions[i])
                        ? android.content.pm.PackageManager.PERMISSION_DENIED : android.content.pm.PackageManager.PERMISSION_GRANTED;
            }
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results); // the user refuses the camera only
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(ShadowToast.showedToast("拍照权限被拒绝，请手动开启！"));
            for (Intent next = nextIntent(home); next != null; next = nextIntent(home)) {
                assertTrue(next.toString(), next.getComponent() == null
                        || !com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity.class.getName().equals(next.getComponent().getClassName()));
            }
        } finally {
            com.torremex.hccraftsman.utils.SpUtils.put(ctx, "baiduFace", false);
        }
    }
}
