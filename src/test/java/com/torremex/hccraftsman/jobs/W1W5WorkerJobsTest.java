package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AnnouncementInfoActivity;
import com.torremex.hccraftsman.activity.ApplyInfoActivity;
import com.torremex.hccraftsman.activity.AuthorizationJobActivity;
import com.torremex.hccraftsman.activity.FindTemporaryActivity;
import com.torremex.hccraftsman.activity.JobDetailActivity;
import com.torremex.hccraftsman.activity.JobIntentionActivity;
import com.torremex.hccraftsman.activity.NewJobEditActivity;
import com.torremex.hccraftsman.activity.WorkerReleaseActivity;
import com.torremex.hccraftsman.activity.card.PublicCardActivity;
import com.torremex.hccraftsman.activity.certificate.AddCertificateActivity;
import com.torremex.hccraftsman.activity.card.PublishPostActivity;
import com.torremex.hccraftsman.activity.CarPersonActivity;
import com.torremex.hccraftsman.activity.SignEmployDetailActivity;
import com.torremex.hccraftsman.activity.TemporaryListActivity;
import com.torremex.hccraftsman.activity.findJob.PersonnelDetailActivity;
import com.torremex.hccraftsman.model.WorkerPublicItemModel;
import com.torremex.hccraftsman.activity.ScanIconActivity;
import com.torremex.hccraftsman.activity.ShareActivity;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.activity.LoginActivity;
import com.torremex.hccraftsman.activity.TemporaryDetailActivity;
import com.torremex.hccraftsman.activity.TemporaryDetailListActivity;
import com.torremex.hccraftsman.activity.card.TeamCardActivity;
import com.torremex.hccraftsman.activity.findJob.RecommendTeamActivity;
import com.torremex.hccraftsman.activity.ProtocalActivity;
import com.torremex.hccraftsman.activity.SettingActivity;
import com.torremex.hccraftsman.activity.SwitchIdentitiesActivity;
import com.torremex.hccraftsman.activity.index.ProjectIndexActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Worker jobs W1–W5: login, identity, version, finding work, job detail, cards, publishing and hiring. */
@RunWith(RobolectricTestRunner.class)
public class W1W5WorkerJobsTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Every test starts as user u1 with role "2" and token t1. Many checks expect userId=u1,
     * selectUserId=u1 or a code ending in _u1, so changing this id means changing them too.
     */
    @Before
    public void login() throws Exception {
        NetUserData d = new NetUserData();
        d.netUser = new NetUser();
        d.netUser.id = "u1";
        d.netUser.role = "2";
        d.token = "t1";
        Global.netUserData = d;
        Global.isLogin = true;
    }

    /**
     * The one-tap login reads its operator token from a system property. Clearing it after each
     * test keeps it from leaking into the next one, where its presence would start a login the
     * SMS-form test expects not to happen.
     */
    @After
    public void clearToken() {
        System.clearProperty("hcgj.jverify.token");
    }

    @Test
    public void w1_2_oneTapLoginWithTheOperatorTokenOpensTheHome() throws Exception {
        // With this property set, the login screen sends it as token=op-token to jpushPhone. The
        // phone number answered there is then sent on to phoneOnekeyLogin.
        System.setProperty("hcgj.jverify.token", "op-token");
        answer("api.example/api/jpushPhone", "{\"code\":0,\"data\":\"13500000000\"}");
        answer("api.example/phoneOnekeyLogin", "{\"code\":0,\"data\":{\"token\":\"t3\",\"netUser\":{\"id\":\"n3\",\"role\":\"3\"}}}");
        LoginActivity a = start(LoginActivity.class, new Intent(ctx, LoginActivity.class));
        assertTrue(awaitCall("api.example/api/jpushPhone").params.contains("token=op-token"));
        assertTrue(awaitCall("api.example/phoneOnekeyLogin").params.contains("phone=13500000000"));
        assertEquals(WorkerIndexActivity.class.getName(), nextIntent(a).getComponent().getClassName());
        assertEquals("13500000000", SpUtils.get(ctx, "HCGJ_CURRENT_USER_PHONE", ""));
    }

    @Test
    public void w1_2_withoutAnOperatorTokenTheSmsFormStays() throws Exception {
        LoginActivity a = start(LoginActivity.class, new Intent(ctx, LoginActivity.class));
        // Gives the screen a second in which any one-tap attempt would have made a request. No
        // recorded call and no started activity means the SMS form stayed.
        idle(1000);
        assertTrue(server.calls().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void w1_3_agreementLinkOpensTheWebPage() {
        LoginActivity a = start(LoginActivity.class, new Intent(ctx, LoginActivity.class));
        TextView tv = a.findViewById(R.id.protocal_tv);
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class)[0].onClick(tv);
        Activity web = follow(a);
        assertEquals(ProtocalActivity.class, web.getClass());
        assertTrue(texts(web.getWindow().getDecorView()).contains("汇成工匠用户协议"));
        WebView wv = findWebView(web.getWindow().getDecorView());
        assertEquals("http://www.agreement-host.example/agreement.html", shadowOf(wv).getLastLoadedUrl());
    }

    /**
     * Detail answer for job j1. Other tests build variants by string replacement, so the key
     * "descrip" must stay in it.
     */
    private static final String JOB = "{\"code\":0,\"data\":{\"netRecruit\":{\"id\":\"j1\",\"title\":\"招钢筋工\",\"workerTypeName\":\"钢筋工\","
            + "\"salary\":\"300\",\"salaryType\":\"天\",\"settleTypeName\":\"日结\",\"address\":\"武汉\",\"descrip\":\"两年经验\"}}}";

    /**
     * Runs on a fixed 360×780 dp screen with native graphics, so views are sized and drawn as on a
     * device before they are tapped by text.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w3_1_applyingForAJobSendsTheSignUp() throws Exception {
        answer("api.example/pro/signNetRecruit", "{\"code\":0}");
        answer("api.example/labour/netUserCollect/save", "{\"code\":0}");
        Activity a = jobCardFromHome(JOB);
        assertTrue(texts(a.getWindow().getDecorView()).contains("钢筋工"));
        tap(a.getWindow().getDecorView(), "申请报名");
        StandInServer.Call c = awaitCall("api.example/pro/signNetRecruit");
        // The sign-up carries the job id, the logged-in u1 and status=1. After it succeeds the
        // button turns to 取消申请.
        assertTrue(c.params, c.params.contains("id=j1") && c.params.contains("selectUserId=u1") && c.params.contains("status=1"));
        assertEquals("取消申请", ((TextView) a.findViewById(R.id.tv_apply)).getText().toString());
        tap(a.getWindow().getDecorView(), "收藏");
        c = awaitCall("api.example/labour/netUserCollect/save");
        assertTrue(c.params, c.params.contains("dataId=j1") && c.params.contains("type=1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w3_1_followingAJobFollowsItsPublisher() throws Exception {
        answer("api.example/system/netEntFollow/addNetEntFollow", "{\"code\":0}");
        // Inserts a createUser object before descrip, so the publisher boss7 is part of the job.
        // Without it there is no one to follow.
        Activity a = jobCardFromHome(JOB.replace("\"descrip\"", "\"createUser\":{\"id\":\"boss7\",\"username\":\"周七\"},\"descrip\""));
        tap(a.getWindow().getDecorView(), "加关注");
        StandInServer.Call c = awaitCall("api.example/system/netEntFollow/addNetEntFollow");
        // The params are split on "&" and compared as whole pairs. A plain contains("userId=u1")
        // would also match inside "followUserId=u1", so only the split proves the worker's own id
        // was sent apart from the publisher's.
        assertTrue(c.params, Arrays.asList(c.params.split("&")).containsAll(Arrays.asList("followUserId=boss7", "userId=u1")));
        assertTrue(ShadowToast.showedToast("关注成功"));
        assertEquals("已关注", ((TextView) a.findViewById(R.id.tv_follow)).getText().toString());
    }

    /** A real-named worker's home lists the job; a touch on its row opens the job card. */
    private Activity jobCardFromHome(String job) throws Exception {
        realName();
        answer("api.example/pro/findNetRecruitPage", JOBS);
        answer("api.example/pro/findNetRecruitById", job);
        WorkerIndexActivity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        // The list fills only after the page answer arrives, so the row text is awaited before it
        // is tapped.
        awaitCall("api.example/pro/findNetRecruitPage");
        await(() -> texts(home.getWindow().getDecorView()).contains("钢筋工"));
        tap(home.getWindow().getDecorView(), "钢筋工");
        Activity a = follow(home);
        assertEquals(JobCardActivity.class, a.getClass());
        // The card must ask for the detail of the row that was tapped, job j1.
        assertTrue(asked("api.example/pro/findNetRecruitById", "id=j1"));
        return a;
    }

    @Test
    public void w3_1_withoutRealNameApplyingAsksForIt() throws Exception {
        answer("api.example/pro/findNetRecruitById", JOB);
        // Started without realName(), so applying is refused with a dialog and no sign-up request.
        Activity a = start(JobCardActivity.class, new Intent(ctx, JobCardActivity.class).putExtra("recruitId", "j1").putExtra("mType", "1"));
        awaitCall("api.example/pro/findNetRecruitById");
        click(a.findViewById(R.id.tv_apply));
        // Allows 300 ms for a request that must not come.
        idle(300);
        assertTrue(server.calls().stream().noneMatch(x -> x.path.endsWith("signNetRecruit")));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w3_3_sharingAJobHandsItsTextToTheChooser() throws Exception {
        realName();
        answer("api.example/pro/findNetRecruitById", JOB);
        Activity a = start(JobCardActivity.class, new Intent(ctx, JobCardActivity.class).putExtra("recruitId", "j1").putExtra("mType", "1"));
        awaitCall("api.example/pro/findNetRecruitById");
        tap(a.getWindow().getDecorView(), "分享");
        Activity share = follow(a);
        assertEquals(ShareActivity.class, share.getClass());
        assertTrue(texts(share.getWindow().getDecorView()).contains("招钢筋工"));
        click(share.findViewById(R.id.ll_right));
        // The share screen starts a chooser. The actual send intent rides inside it as
        // EXTRA_INTENT, and its text starts with the title and the salary of JOB.
        Intent chooser = nextIntent(share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("招工：招钢筋工 300"));
    }

    @Test
    public void w3_4_scanInJobShowsItsQrCode() throws Exception {
        answer("api.example/pro/findNetRecruitById", JOB);
        answer("api.example/net/recruit/mandate/app/checkRecruitAuth", "{\"code\":0,\"data\":true}");
        Activity a = start(JobCardActivity.class, new Intent(ctx, JobCardActivity.class).putExtra("recruitId", "j1").putExtra("mType", "1"));
        // The QR test waits for the auth check, answered true here, rather than for the detail,
        // before tapping 二维码.
        awaitCall("api.example/net/recruit/mandate/app/checkRecruitAuth");
        tap(a.getWindow().getDecorView(), "二维码");
        Activity scan = follow(a);
        assertEquals(ScanIconActivity.class, scan.getClass());
        // The code joins a leading 2, the job id j1 and the logged-in user u1 with underscores.
        assertEquals("2_j1_u1", scan.getIntent().getStringExtra("code"));
        assertTrue(texts(scan.getWindow().getDecorView()).contains("岗位二维码"));
    }

    @Test
    public void w3_5_olderDetailScreenSignsUp() throws Exception {
        realName();
        answer("api.example/pro/findNetRecruitById", JOB);
        answer("api.example/pro/signNetRecruit", "{\"code\":0}");
        Activity a = start(JobDetailActivity.class, new Intent(ctx, JobDetailActivity.class).putExtra("recruitId", "j1").putExtra("mType", "1"));
        awaitCall("api.example/pro/findNetRecruitById");
        click(a.findViewById(R.id.sure_btn));
        assertTrue(awaitCall("api.example/pro/signNetRecruit").params.contains("status=1"));
        assertEquals("取消报名", ((TextView) a.findViewById(R.id.sure_btn)).getText().toString());
    }

    @Test
    public void w3_6_mandatedJobBindsTheWorkerToTheChosenMarket() throws Exception {
        answer("api.example/pro/odd/job/record/app/bindingWorkers", "{\"code\":0}");
        Activity a = start(AuthorizationJobActivity.class, new Intent(ctx, AuthorizationJobActivity.class).putExtra("recruitId", "j1").putExtra("userId", "w9"));
        assertTrue(awaitCall("api.example/pro/app/getOddJobDetail").params.contains("recruitId=j1"));
        RecyclerView rv = a.findViewById(R.id.market_recyclerview);
        // The list has no children until it is laid out. getChildAt(2) is the third market, whose
        // name is the workerSource expected in the binding.
        layout(rv);
        click(rv.getChildAt(2));
        click(a.findViewById(R.id.tv_compare));
        StandInServer.Call c = awaitCall("api.example/pro/odd/job/record/app/bindingWorkers");
        assertTrue(c.params, c.params.contains("recruitId=j1") && c.params.contains("workerSource=包河区分路口劳务市场"));
        assertTrue(ShadowToast.showedToast("匹配成功"));
    }

    @Test
    public void w4_1_editedJobCardIsPublishedWithItsCertificates() throws Exception {
        answer("api.example/labour/netUserCard/findCardByUserId", "{\"code\":0,\"data\":[{\"id\":\"c1\",\"name\":\"张三\",\"status\":\"1\"}]}");
        answer("api.example/labour/netUserCard/get", "{\"code\":0,\"data\":{\"netUserCard\":{\"id\":\"c1\",\"entered\":\"5年\",\"salary\":\"300\","
                + "\"salaryType\":\"元/天\",\"workerType\":\"7\",\"workerTypeName\":\"瓦工\",\"education\":\"2\",\"educationName\":\"高中\",\"address\":\"孝感\","
                + "\"region\":\"武汉\"},\"certificateList\":[{\"name\":\"焊工证\",\"path\":\"p.jpg\"}]}}");
        answer("api.example/labour/netUserCard/save", "{\"code\":0}");
        Activity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        // Released 1: a job card exists, so the fan leads through the edit prompt to the list of
        // the user's cards.
        Activity mine = fromFan(home, "求职名片", "api.example/labour/netUserCard/isrRlease", 1);
        // Scoped to the row of card c1 so that its own 编辑 is tapped.
        tap(rowWith(mine.findViewById(R.id.xl_list), "张三"), "编辑");
        Activity a = follow(mine);
        awaitCall("api.example/labour/netUserCard/get");
        tap(a.findViewById(R.id.tv_public_class_card), "发布求职名片");
        StandInServer.Call c = awaitCall("api.example/labour/netUserCard/save");
        assertTrue(c.params, c.params.contains("id=c1") && c.params.contains("workerType=7") && c.params.contains("status=1")
                && c.params.contains("焊工证") && c.params.contains("region=武汉"));
        assertTrue(ShadowToast.showedToast("发布成功"));
    }

    /** Real-name verified, opens a home's fan (发布) and taps its word; with a card (released 1) confirms the edit prompt. */
    private Activity fromFan(Activity home, String word, String isReleased, int released) throws Exception {
        realName();
        answer(isReleased, "{\"code\":0,\"data\":" + released + "}");
        // Opening the fan needs 发布 first; the card word is only tappable once the fan is out.
        View fan = home.findViewById(R.id.top_sector_menu);
        tap(fan, "发布");
        tap(fan, word);
        awaitCall(isReleased);
        // With released set to 1 a card already exists, and the screen asks before editing it.
        // Only 确定 on that dialog leads on to the next screen.
        if (released == 1) tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The calls made on the home screen are dropped here, so later awaitCall and asked checks
        // see only the requests of the screen opened by the fan.
        server.clearCalls();
        return follow(home);
    }

    /** Waits until the card has the choices it loads on opening: the work types and these dictionaries. */
    private void cardChoicesLoaded(String... types) {
        for (String type : types) {
            assertTrue(type, asked("api.example/system/dict/findEnableDictListByType", "type=" + type));
        }
        awaitCall("api.example/system/dict/findWorkerTypeDictList");
    }

    @Test
    public void w4_1_newJobCardIsPublishedWithTheChosenAndTypedFields() throws Exception {
        answer("api.example/system/dict/findWorkerTypeDictList", "{\"code\":0,\"data\":[{\"name\":\"主体\",\"list\":[{\"label\":\"瓦工\",\"value\":\"7\"}]}]}");
        answer("api.example/system/dict/findEnableDictListByType", "{\"code\":0,\"data\":[{\"label\":\"高中\",\"value\":\"2\"},{\"label\":\"300-500\",\"value\":\"5\"}]}");
        answer("api.example/labour/netUserCard/save", "{\"code\":0}");
        Activity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        Activity a = fromFan(home, "求职名片", "api.example/labour/netUserCard/isrRlease", 0);
        assertEquals(PublicCardActivity.class, a.getClass());
        // A job card loads these three dictionaries. The team card in the other test loads the
        // year and size ranges instead.
        cardChoicesLoaded("salary_range", "work_age_range", "education");
        View form = a.getWindow().getDecorView();
        assertFalse("team fields on a job card", a.findViewById(R.id.tv_team_year).isShown());
        tap(a.findViewById(R.id.tv_public_class_card), "发布求职名片");
        // The first publish on an empty form must be refused for the missing work type before
        // anything else is checked.
        assertTrue(ShadowToast.showedToast("请选择工种")); // the tag list's 404 may toast after it
        tap(form, "请选择工种");
        tap(popup(), "瓦工");
        tap(popup(), "确定");
        tap(form, "工龄");
        tap(popup(), "高中");
        tap(a.findViewById(R.id.tv_public_class_card), "发布求职名片");
        assertTrue(ShadowToast.showedToast("请输入期望薪资"));
        // "请选择" is the hint of several rows, so the tap is scoped to the salary row.
        tap(a.findViewById(R.id.linear_salary), "请选择");
        tap(popup(), "300-500");
        // The three hometown levels are sent joined by "-", as address=河北省-石家庄市-长安区. The work
        // region sends only the city as region.
        tap(form, "家乡");
        tap(popup(), "河北省");
        tap(popup(), "石家庄市");
        tap(popup(), "长安区");
        tap(form, "请选择学历");
        tap(popup(), "高中");
        // Scoped to the work region row for the same reason. After the choice this row reads 石家庄市,
        // which is the text used to find it again before the second 确定.
        tap(a.findViewById(R.id.tv_pc_person_adress), "请选择");
        tap(popup(), "河北省");
        tap(popup(), "石家庄市");
        tap(popup(), "确定");
        tap(a.findViewById(R.id.tv_pc_person_adress), "石家庄市");
        tap(popup(), "确定");
        tap(a.findViewById(R.id.tv_public_class_card), "发布求职名片");
        StandInServer.Call c = awaitCall("api.example/labour/netUserCard/save");
        // When no save arrives, the message names the last toast, which tells which form check
        // stopped the publish.
        assertNotNull("no save after " + ShadowToast.getTextOfLatestToast(), c);
        assertTrue(c.params, c.params.contains("workerType=7") && c.params.contains("salary=300-500") && c.params.contains("education=2")
                && c.params.contains("address=河北省-石家庄市-长安区") && c.params.contains("region=石家庄市") && c.params.contains("status=1")
                && Arrays.asList(c.params.split("&")).contains("provinceRegion=河北省"));
    }

    @Test
    public void w4_1_certificateNeedsANameAndAnEndAfterItsStart() {
        Activity a = start(AddCertificateActivity.class, new Intent(ctx, AddCertificateActivity.class));
        click(a.findViewById(R.id.ll_right));
        assertTrue(ShadowToast.showedToast("请输入证书名称"));
        ((EditText) a.findViewById(R.id.et_certificate_name)).setText("焊工证");
        ((TextView) a.findViewById(R.id.tv_certificate_start)).setText("2025.05.01");
        ((TextView) a.findViewById(R.id.tv_certificate_end)).setText("2024.05.01");
        click(a.findViewById(R.id.ll_right));
        assertTrue(ShadowToast.showedToast("结束时间不能小于开始时间"));
        assertTrue(server.calls().stream().noneMatch(x -> x.path.endsWith("netCard/save")));
    }

    /** W4.2 from the project home's fan to 我的发布 → 班组名片 → 编辑 (W4.3): the saved tags stay, the chosen province replaces the saved one. */
    @Test
    public void w4_2_editedTeamCardIsPublished() throws Exception {
        answer("api.example/labour/netTeamCard/findCardByUserId", "{\"code\":0,\"data\":[{\"id\":\"tc1\",\"name\":\"李四\",\"status\":\"1\"}]}");
        answer("api.example/labour/netTeamCard/get", "{\"code\":0,\"data\":{\"netTeamCard\":{\"id\":\"tc1\",\"workerYear\":\"3年\",\"workerPeople\":\"12\","
                + "\"workerType\":\"4\",\"workerTypeName\":\"木工\",\"region\":\"武汉\",\"provinceRegion\":\"湖北省\",\"teamLabel\":\"吃苦耐劳,技术过硬\"}}}");
        answer("api.example/labour/netPositionManager/findByClassifyId", "{\"code\":0,\"data\":[{\"content\":\"吃苦耐劳\"},{\"content\":\"准时\"},{\"content\":\"技术过硬\"}]}");
        answer("api.example/labour/netTeamCard/save", "{\"code\":0}");
        Activity home = start(ProjectIndexActivity.class, new Intent(ctx, ProjectIndexActivity.class));
        Activity mine = fromFan(home, "班组名片", "api.example/labour/netTeamCard/isrRlease", 1);
        // Found by its 发布中 status, because the team card row shows no owner name to match.
        tap(rowWith(mine.findViewById(R.id.xl_list), "发布中"), "编辑");
        Activity a = follow(mine);
        awaitCall("api.example/labour/netPositionManager/findByClassifyId");
        android.view.ViewGroup tags = a.findViewById(R.id.tf_flowlayout);
        // Indexes 0 and 2 are 吃苦耐劳 and 技术过硬, the values saved in teamLabel. 准时 at index 1 stays
        // unchecked.
        assertTrue("saved tags unchecked", ((android.widget.Checkable) tags.getChildAt(0)).isChecked() && ((android.widget.Checkable) tags.getChildAt(2)).isChecked());
        tap(a.findViewById(R.id.tv_pc_worker_adress), "武汉");
        tap(popup(), "河北省");
        tap(popup(), "石家庄市");
        tap(popup(), "确定");
        tap(a.findViewById(R.id.tv_public_class_card), "发布班组名片");
        StandInServer.Call c = awaitCall("api.example/labour/netTeamCard/save");
        java.util.List<String> sent = Arrays.asList(c.params.split("&"));
        // The saved tags are sent unchanged, while the province and city chosen here replace 湖北省
        // and 武汉.
        assertTrue(c.params, sent.contains("id=tc1") && sent.contains("workerPeople=12") && sent.contains("status=1")
                && sent.contains("teamLabel=吃苦耐劳,技术过硬") && sent.contains("provinceRegion=河北省") && sent.contains("region=石家庄市"));
        assertTrue(ShadowToast.showedToast("发布成功"));
    }

    /** W4.3 我的 → 我的发布 → 班组名片 → 编辑: the saved tags look checked, and a tapped tag looks like them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w4_3_checkedTeamCardTagsLookChecked() throws Exception {
        realName();
        answer("api.example/labour/netTeamCard/findCardByUserId", "{\"code\":0,\"data\":[{\"id\":\"tc1\",\"name\":\"李四\",\"status\":\"1\"}]}");
        answer("api.example/labour/netTeamCard/get", "{\"code\":0,\"data\":{\"netTeamCard\":{\"id\":\"tc1\",\"workerType\":\"4\",\"workerTypeName\":\"木工\","
                + "\"teamLabel\":\"能吃苦,技术好\"}}}");
        answer("api.example/labour/netPositionManager/findByClassifyId", "{\"code\":0,\"data\":[{\"content\":\"能吃苦\"},{\"content\":\"守时\"},{\"content\":\"技术好\"}]}");
        WorkerIndexActivity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "我的发布");
        Activity mine = follow(home);
        tap(mine.getWindow().getDecorView(), "班组名片");
        assertTrue(asked("api.example/labour/netTeamCard/findCardByUserId", "userId=u1"));
        await(() -> texts(mine.getWindow().getDecorView()).contains("发布中"));
        // The row is read from the MechanicsFragment's view, so the 编辑 tap cannot hit a row of
        // another tab.
        View row = ((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.torremex.hccraftsman.fragment.MechanicsFragment).findFirst().get().getView();
        tap(row, "编辑");
        Activity a = follow(mine);
        assertTrue(asked("api.example/labour/netTeamCard/get", "id=tc1"));
        awaitCall("api.example/labour/netPositionManager/findByClassifyId");
        android.view.ViewGroup tags = a.findViewById(R.id.tf_flowlayout);
        // Three tags must be drawn, one for each content in the answer, before they are compared
        // by index.
        await(() -> tags.getChildCount() == 3);
        assertTrue("saved tags unchecked", ((android.widget.Checkable) tags.getChildAt(0)).isChecked() && ((android.widget.Checkable) tags.getChildAt(2)).isChecked());
        assertFalse("checked 能吃苦 looks like unchecked 守时", looksLike(tags.getChildAt(1), tags.getChildAt(0)));
        assertTrue("checked 技术好 looks unlike checked 能吃苦", looksLike(tags.getChildAt(2), tags.getChildAt(0)));
        tap(tags, "守时");
        assertTrue("tapped tag unchecked", ((android.widget.Checkable) tags.getChildAt(1)).isChecked());
        assertTrue("tapped 守时 looks unlike checked 能吃苦", looksLike(tags.getChildAt(1), tags.getChildAt(0)));
        tap(tags, "能吃苦");
        assertFalse("unchecked 能吃苦 looks like checked 守时", looksLike(tags.getChildAt(0), tags.getChildAt(1)));
    }

    /** Whether two tags draw alike: the same text colour and the same background colour in their middle. */
    private static boolean looksLike(View tag, View other) {
        // Each tag is a ViewGroup whose first child is the TextView that carries the label and
        // colour. The casts fail if the tag layout changes.
        TextView t = (TextView) ((android.view.ViewGroup) tag).getChildAt(0), o = (TextView) ((android.view.ViewGroup) other).getChildAt(0);
        return t.getCurrentTextColor() == o.getCurrentTextColor() && middle(t) == middle(o);
    }

    private static int middle(View v) {
        // Bitmap.createBitmap throws on a zero width or height. The view must already be laid out
        // with a size, which the fixed screen qualifiers and native graphics of the calling test
        // provide.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        // Reading pixel x=2 at half height samples the padding, so the text glyphs never change
        // the colour. For a 40 px high tag that is pixel (2, 20).
        return b.getPixel(2, v.getHeight() / 2); // in the padding: the background only
    }

    /** The popup window shown last. */
    private static View popup() {
        // Looked up afresh for every tap, because a tap in one popup can open the next popup and
        // only the newest one holds the following choice.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void w4_2_newTeamCardIsPublishedWithTheChosenTypeYearsSizeAndRegion() throws Exception {
        answer("api.example/system/dict/findWorkerTypeDictList", "{\"code\":0,\"data\":[{\"name\":\"主体\",\"list\":[{\"label\":\"瓦工\",\"value\":\"7\"},{\"label\":\"木工\",\"value\":\"4\"}]}]}");
        answer("api.example/system/dict/findEnableDictListByType", "{\"code\":0,\"data\":[{\"label\":\"1-3\",\"value\":\"1\"},{\"label\":\"3-5\",\"value\":\"2\"}]}");
        answer("api.example/labour/netTeamCard/save", "{\"code\":0}");
        Activity home = start(ProjectIndexActivity.class, new Intent(ctx, ProjectIndexActivity.class));
        Activity a = fromFan(home, "班组名片", "api.example/labour/netTeamCard/isrRlease", 0);
        assertEquals(PublicCardActivity.class, a.getClass());
        // A team card loads these two dictionaries, not the job card's salary, work age and
        // education.
        cardChoicesLoaded("team_year_range", "team_size_range ");
        View form = a.getWindow().getDecorView();
        tap(a.findViewById(R.id.tv_public_class_card), "发布班组名片");
        assertTrue(ShadowToast.showedToast("请选择工种")); // the tag list's 404 may toast after it
        tap(form, "请选择工种");
        tap(popup(), "木工");
        tap(popup(), "确定");
        tap(form, "班组年限");
        tap(popup(), "3-5");
        tap(form, "班组人数");
        tap(popup(), "1-3");
        tap(a.findViewById(R.id.tv_pc_worker_adress), "请选择");
        tap(popup(), "河北省");
        tap(popup(), "石家庄市");
        tap(popup(), "确定");
        // The education field of the job card must stay hidden on a team card.
        assertFalse("job card fields on a team card", a.findViewById(R.id.tv_pc_person_education).isShown());
        tap(a.findViewById(R.id.tv_public_class_card), "发布班组名片");
        StandInServer.Call c = awaitCall("api.example/labour/netTeamCard/save");
        assertNotNull("no save after " + ShadowToast.getTextOfLatestToast(), c);
        assertTrue(c.params, c.params.contains("workerType=4") && c.params.contains("workerYear=3-5")
                && c.params.contains("workerPeople=1-3") && c.params.contains("region=石家庄市") && c.params.contains("status=1"));
    }

    @Test
    public void w4_3_myPublishedJobCardCanBeClosed() throws Exception {
        answer("api.example/labour/netUserCard/findCardByUserId", "{\"code\":0,\"data\":[{\"id\":\"c1\",\"name\":\"张三\",\"status\":\"1\"}]}");
        answer("api.example/labour/netUserCard/updateStatus", "{\"code\":0}");
        Activity a = start(WorkerReleaseActivity.class, new Intent(ctx, WorkerReleaseActivity.class).putExtra("type", 1));
        assertTrue(awaitCall("api.example/labour/netUserCard/findCardByUserId").params.contains("userId=u1"));
        RecyclerView rv = a.findViewById(R.id.xl_list);
        // Laid out again on every try, because rows appear only after the answer and a layout
        // pass.
        await(() -> {
            layout(rv);
            return texts(rv).contains("张三");
        });
        View row = null;
        // Keeps the last row showing 张三, so its own 关闭 is tapped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains("张三")) row = rv.getChildAt(i);
        }
        tap(row, "关闭");
        StandInServer.Call c = awaitCall("api.example/labour/netUserCard/updateStatus");
        // Closing sends status=2 for card c1.
        assertTrue(c.params, c.params.contains("id=c1") && c.params.contains("status=2"));
        assertTrue(ShadowToast.showedToast("关闭成功"));
    }

    @Test
    public void w4_4_jobIntentionNeedsTheFieldsThenIsSaved() throws Exception {
        answer("api.example/pro/addMyCard", "{\"code\":0}");
        Activity a = start(JobIntentionActivity.class, new Intent(ctx, JobIntentionActivity.class));
        click(a.findViewById(R.id.layout_right));
        // Saving the empty form is refused first for the missing work type.
        assertTrue(ShadowToast.showedToast("请选择工作类型"));
        ((TextView) a.findViewById(R.id.tv_worktype)).setText("长期");
        ((TextView) a.findViewById(R.id.tv_habit)).setText("瓦工");
        ((TextView) a.findViewById(R.id.tv_skilled)).setText("大工");
        ((TextView) a.findViewById(R.id.tv_salary)).setText("200-300");
        // The description box is found by its hint and typed into.
        fill(a.getWindow().getDecorView(), "请输入自我描述", "能吃苦");
        click(a.findViewById(R.id.layout_right));
        StandInServer.Call c = awaitCall("api.example/pro/addMyCard");
        assertTrue(c.params, c.params.contains("userId=u1") && c.params.contains("paidPay=200-300") && c.params.contains("describe=能吃苦"));
        // A saved intention closes the screen.
        assertTrue(a.isFinishing());
    }

    private static final String MY_POSTS = "{\"code\":0,\"data\":{\"pageInfo\":{\"list\":[{\"id\":\"p1\",\"workerTypeName\":\"钢筋工\",\"workerType\":\"3\","
            + "\"salary\":\"300\",\"settleType\":\"1\",\"settleTypeName\":\"日结\",\"topFlag\":\"0\",\"descrip\":\"两年经验\",\"locationName\":\"江北\","
            + "\"project\":\"江北工地\",\"contacts\":\"赵六\",\"telephone\":\"13600000000\"}]}}}";

    private Activity myPosts() throws Exception {
        answer("api.example/pro/findMyNetRecruitPage", MY_POSTS);
        Activity a = start(WorkerReleaseActivity.class, new Intent(ctx, WorkerReleaseActivity.class).putExtra("type", 0));
        assertTrue(asked("api.example/pro/findMyNetRecruitPage", "recruitFlag=1")); // the next tab asks with recruitFlag=0
        return a;
    }

    @Test
    public void w5_1_myPostsAnsweredWithoutDataOrWithAnErrorKeepTheScreen() throws Exception {
        // The first answer has no data. The screen must stay up and still have the tabs.
        answer("api.example/pro/findMyNetRecruitPage", "{\"code\":0}");
        Activity a = start(WorkerReleaseActivity.class, new Intent(ctx, WorkerReleaseActivity.class).putExtra("type", 0));
        assertTrue(asked("api.example/pro/findMyNetRecruitPage", "recruitFlag=1"));
        // Answered with code 1: the message of the failed answer must show as a toast.
        answer("api.example/pro/findMyNetRecruitPage", "{\"code\":1,\"msg\":\"岗位服务维护中\"}");
        tap(a.getWindow().getDecorView(), "已关闭");
        assertTrue(asked("api.example/pro/findMyNetRecruitPage", "recruitFlag=0"));
        assertTrue(ShadowToast.showedToast("岗位服务维护中"));
    }

    /**
     * Waits until a laid-out child shows the text, then returns the first such row. It returns
     * null only if that row has gone again after the wait.
     */
    private static View rowWith(RecyclerView rv, String text) {
        await(() -> {
            layout(rv);
            return texts(rv).contains(text);
        });
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    private static PopupWindow morePopup(Activity a) throws Exception {
        View row = rowWith(a.findViewById(R.id.xl_list), "钢筋工");
        tap(row, "更多");
        // More than one WorkerPublicItemFragment can be attached, one per tab. Only the resumed
        // one is the page on screen, whose row was just tapped.
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.torremex.hccraftsman.fragment.WorkerPublicItemFragment && f.isResumed()).findFirst().get();
        // The popup is only held in the page's private mPopupWindow field, so it is read by
        // reflection. A field rename in the fragment breaks this helper, not the screen.
        return (PopupWindow) field(page, "mPopupWindow");
    }

    @Test
    public void w5_1_editingMyPostFromItsListRepublishesIt() throws Exception {
        answer("api.example/pro/editNetRecruit", "{\"code\":0,\"data\":\"p1\"}");
        Activity a = myPosts();
        click(morePopup(a).getContentView().findViewById(R.id.ll_public_edit));
        Activity edit = follow(a);
        assertEquals(PublishPostActivity.class, edit.getClass());
        click(edit.findViewById(R.id.sure_btn));
        StandInServer.Call c = awaitCall("api.example/pro/editNetRecruit");
        assertTrue(c.params, c.params.contains("id=p1") && c.params.contains("workerType=3") && c.params.contains("telephone=13600000000"));
        assertTrue(ShadowToast.showedToast("发布成功"));
    }

    @Test
    public void w5_1_editingMyPostWithADraftSavedStillUpdatesThePost() throws Exception {
        // A draft id is stored under JOBSP, and the detail answer offers workerType 7. The update
        // must still carry the post's own id p1 and workerType 3.
        SpUtils.put(ctx, com.torremex.hccraftsman.utils.Constants.JOBSP, "d9");
        answer("api.example/pro/findNetRecruitById", "{\"code\":0,\"data\":{\"netRecruit\":{\"workerType\":\"7\",\"workerTypeName\":\"木工\"}}}");
        answer("api.example/pro/editNetRecruit", "{\"code\":0,\"data\":\"p1\"}");
        Activity a = myPosts();
        tap(morePopup(a).getContentView(), "编辑");
        Activity edit = follow(a);
        awaitCall("api.example/labour/netPositionManager/findByClassifyId"); // and the answers in flight with it
        // Laid out so that 提交 exists as a found view before it is tapped.
        layout(edit.getWindow().getDecorView());
        tap(edit.getWindow().getDecorView(), "提交");
        StandInServer.Call c = awaitCall("api.example/pro/editNetRecruit");
        assertTrue(c.params, c.params.contains("id=p1") && c.params.contains("workerType=3"));
    }

    @Test
    public void w2_6_workerDetailWithoutHealthStatesIsShown() throws Exception {
        answer("api.example/pro/odd/job/record/app/getWorkerDetail", "{\"code\":0,\"data\":{\"name\":\"王五\",\"idcard\":\"420100199001011234\"}}");
        Activity detail = start(TemporaryDetailActivity.class, new Intent(ctx, TemporaryDetailActivity.class).putExtra("idcard", "420100199001011234"));
        awaitCall("api.example/pro/odd/job/record/app/getWorkerDetail");
        layout(detail.getWindow().getDecorView());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("王五"));
    }

    @Test
    public void w5_1_placePickerTakesTheLocateTapBeforeLocationIsAllowed() {
        // location permission not (yet) granted: the map is not set up
        Activity a = start(com.torremex.hccraftsman.activity.ChooseLocationActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.ChooseLocationActivity.class).putExtra("address_str", "江北"));
        tap(a.getWindow().getDecorView(), "定位");
        // The locate tap must leave the picker open even though the map was never set up.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void w5_1_newPostNeedsAWorkType() {
        Activity a = start(PublishPostActivity.class, new Intent(ctx, PublishPostActivity.class).putExtra("mType", 1));
        click(a.findViewById(R.id.sure_btn));
        assertTrue(ShadowToast.showedToast("请选择岗位工种"));
    }

    @Test
    public void w5_3_closingMyPostTakesItOffline() throws Exception {
        answer("api.example/pro/DownlineNetRecruitById", "{\"code\":0}");
        Activity a = myPosts();
        java.util.List<String> row = texts(rowWith(a.findViewById(R.id.xl_list), "钢筋工"));
        // A post in this list offers these five actions and none of the others; the check prints
        // the row on failure.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("报名", "录用", "临工", "更多", "扫码"))
                && row.stream().noneMatch(Arrays.asList("编辑", "上线", "扫身份证", "扫码授权")::contains));
        tap(morePopup(a).getContentView(), "关闭");
        StandInServer.Call c = awaitCall("api.example/pro/DownlineNetRecruitById");
        assertTrue(c.params, c.params.contains("id=p1") && c.params.contains("userId=u1"));
        assertTrue(ShadowToast.showedToast("关闭成功"));
    }

    private static final String WORKERS = "{\"code\":0,\"data\":{\"userList\":[{\"id\":\"w7\",\"name\":\"孙七\",\"age\":\"30\"}]}}";

    /**
     * Matches part of any text, after a fresh layout, so labels with extra words around the name
     * still count.
     */
    private static boolean showsText(View v, String part) {
        layout(v);
        return texts(v).stream().anyMatch(t -> t.contains(part));
    }

    @Test
    public void w5_4_postApplicantsAreListed() throws Exception {
        answer("api.example/pro/findRecruitUserById", WORKERS);
        Activity a = start(SignEmployDetailActivity.class, new Intent(ctx, SignEmployDetailActivity.class).putExtra("id", "p1").putExtra("mTabPos", 0));
        StandInServer.Call c = awaitCall("api.example/pro/findRecruitUserById");
        assertTrue(c.params, c.params.contains("id=p1") && c.params.contains("type=1"));
        assertTrue(await(() -> showsText(a.getWindow().getDecorView(), "孙七")));
    }

    @Test
    public void w5_5_passengersAreAddedToTheCar() throws Exception {
        answer("api.example/pro/odd/job/record/app/getNotBoundWorkers", "{\"code\":0,\"data\":{\"list\":[{\"oddId\":\"o1\",\"name\":\"孙七\"}]}}");
        answer("api.example/pro/odd/job/record/app/recruitBoundCars", "{\"code\":0}");
        answer("api.example/pro/odd/job/record/app/car/getBoundWorkers", "{\"code\":0,\"data\":{\"list\":[]}}");
        WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean car = new WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean();
        car.id = "car1";
        car.number = "鄂A12345";
        Activity a = start(CarPersonActivity.class, new Intent(ctx, CarPersonActivity.class).putExtra("bean", car).putExtra("recruitId", "p1"));
        assertTrue(awaitCall("api.example/pro/odd/job/record/app/car/getBoundWorkers").params.contains("carId=car1"));
        click(a.findViewById(R.id.linear_add));
        Activity select = follow(a);
        assertTrue(awaitCall("api.example/pro/odd/job/record/app/getNotBoundWorkers").params.contains("recruitId=p1"));
        // 全选 must appear exactly once, or the tap could hit another one.
        assertEquals(1, java.util.Collections.frequency(texts(select.getWindow().getDecorView()), "全选"));
        // After the first 全选 tap the add is refused with the prompt to tick passengers. After the
        // second it goes through with o1.
        tap(select.getWindow().getDecorView(), "全选");
        click(select.findViewById(R.id.tv_add));
        assertTrue(ShadowToast.showedToast("请勾选需要添加的乘车人哦！"));
        tap(select.getWindow().getDecorView(), "全选");
        click(select.findViewById(R.id.tv_add));
        StandInServer.Call c = awaitCall("api.example/pro/odd/job/record/app/recruitBoundCars");
        // The binding carries the car id, the not-yet-bound passenger o1 and the post p1.
        assertTrue(c.params, c.params.contains("carId=car1") && c.params.contains("o1") && c.params.contains("recruitId=p1"));
        assertTrue(ShadowToast.showedToast("添加成功"));
    }

    @Test
    public void w5_5_carListClearedOfASearchShowsOnlyThePostsCars() throws Exception {
        answer("api.example/pro/car/app/getListByRecruitId", "{\"code\":0,\"data\":[{\"userId\":\"c1\",\"number\":\"鄂A12345\"}]}");
        answer("api.example/pro/car/app/selectListByCarInfo", "{\"code\":0,\"data\":[{\"userId\":\"c2\",\"number\":\"鄂B67890\"}]}");
        Activity a = start(com.torremex.hccraftsman.activity.AuthorizationCarActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.AuthorizationCarActivity.class).putExtra("recruitId", "p1"));
        View root = a.getWindow().getDecorView();
        // At first the post's own cars are listed.
        assertTrue(await(() -> showsText(root, "鄂A12345")));
        fill(root, "请输入搜索信息", "鄂B");
        tap(root, "搜索");
        // A search shows only the match, here the car 鄂B67890, and hides the post's cars.
        assertTrue(await(() -> showsText(root, "鄂B67890") && !showsText(root, "鄂A12345")));
        ((EditText) a.findViewById(R.id.keyword_et)).setText(""); // the search box is emptied: the post's cars come back
        assertTrue(await(() -> showsText(root, "鄂A12345")));
        // Once the box is empty, the searched car must be gone as well as the post's cars being
        // back.
        assertTrue(texts(root).toString(), !showsText(root, "鄂B67890"));
    }

    @Test
    public void w5_5_carPassengersRefusalIsShown() throws Exception {
        answer("api.example/pro/odd/job/record/app/car/getBoundWorkers", "{\"code\":1,\"msg\":\"车辆已停用\"}");
        WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean car = new WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean();
        car.id = "car1";
        start(CarPersonActivity.class, new Intent(ctx, CarPersonActivity.class).putExtra("bean", car).putExtra("recruitId", "p1"));
        awaitCall("api.example/pro/odd/job/record/app/car/getBoundWorkers");
        // A refusal with code 1 is shown as its message in a toast.
        assertTrue(await(() -> "车辆已停用".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void w5_6_temporaryWorkersOfAPostAreListed() throws Exception {
        answer("api.example/pro/odd/job/record/app/getWorkersList", WORKERS);
        Activity a = start(TemporaryListActivity.class, new Intent(ctx, TemporaryListActivity.class).putExtra("id", "p1"));
        assertTrue(awaitCall("api.example/pro/odd/job/record/app/getWorkersList").params.contains("recruitId=p1"));
        assertTrue(await(() -> showsText(a.getWindow().getDecorView(), "孙七")));
    }

    @Test
    public void w5_7_workerIsInvitedToMyChosenPost() throws Exception {
        answer("api.example/pro/findNetRecruitList", "{\"code\":0,\"data\":{\"netRecruitList\":[{\"id\":\"p1\",\"workTypeName\":\"钢筋工\",\"salary\":\"300\",\"settleTypeName\":\"日结\"}]}}");
        answer("api.example/pro/saveRecruitInvitation", "{\"code\":0}");
        answer("api.example/pro/findMyCardById", "{\"code\":0,\"data\":{\"netMycard\":{\"userId\":\"w9\",\"name\":\"孙七\"}}}");
        Activity a = start(PersonnelDetailActivity.class, new Intent(ctx, PersonnelDetailActivity.class).putExtra("id", "k1"));
        awaitCall("api.example/pro/findNetRecruitList");
        awaitCall("api.example/pro/findMyCardById");
        click(a.findViewById(R.id.tv_apply));
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The invitation is sent only after the positive button of the confirm dialog.
        click(d.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // the invitation goes to the card's owner, not to the one inviting
        StandInServer.Call invite = awaitCall("api.example/pro/saveRecruitInvitation");
        assertTrue(invite.params, invite.params.contains("recruitId=p1") && invite.params.contains("userId=w9"));
        assertEquals("已邀请", ((TextView) a.findViewById(R.id.tv_apply)).getText().toString());
    }

    @Test
    public void w5_7_withoutAPostThereIsNothingToInviteTo() throws Exception {
        Activity a = start(PersonnelDetailActivity.class, new Intent(ctx, PersonnelDetailActivity.class).putExtra("id", "k1"));
        awaitCall("api.example/pro/findNetRecruitList");
        // Without a post in the answer there is nothing to invite to, so a toast is shown instead.
        click(a.findViewById(R.id.tv_apply));
        assertTrue(ShadowToast.showedToast("您还未发布此岗位信息"));
    }

    @Test
    public void w5_2_olderEditScreenRepublishesTheLoadedPost() throws Exception {
        answer("api.example/pro/findNetRecruitById", "{\"code\":0,\"data\":{\"netRecruit\":{\"workTypeId\":\"1\",\"jobType\":\"1\",\"recruitAge\":\"1\","
                + "\"workerAge\":\"1\",\"recruitDegree\":\"1\",\"createUser\":{\"realName\":\"赵六\",\"phone\":\"13600000000\"},\"address\":\"江北\","
                + "\"salary\":\"300\",\"descrip\":\"两年经验\",\"settleType\":\"1\",\"tags\":\"0,2\"}}}");
        answer("api.example/pro/editNetRecruit", "{\"code\":0}");
        Activity a = start(NewJobEditActivity.class, new Intent(ctx, NewJobEditActivity.class).putExtra("id", "p1"));
        awaitCall("api.example/pro/findNetRecruitById");
        click(a.findViewById(R.id.layout_right));
        StandInServer.Call c = awaitCall("api.example/pro/editNetRecruit");
        // The loaded salary and tags are sent back unchanged, with tags still as "0,2".
        assertTrue(c.params, c.params.contains("id=p1") && c.params.contains("salary=300") && c.params.contains("tags=0,2"));
        assertTrue(ShadowToast.showedToast("发布成功"));
    }

    @Test
    public void w5_3_postIsMandatedToAUserFoundByPhone() throws Exception {
        answer("api.example/user/selectUserByPhone", "{\"code\":0,\"data\":{\"id\":\"m8\"}}");
        answer("api.example/net/recruit/mandate/app/addMandate", "{\"code\":0}");
        Activity a = myPosts();
        click(morePopup(a).getContentView().findViewById(R.id.ll_public_sq));
        Activity auth = follow(a);
        assertTrue(awaitCall("api.example/net/recruit/mandate/app/getListByRecruitId").params.contains("recruitId=p1"));
        ((EditText) auth.findViewById(R.id.et_phone)).setText("123");
        click(auth.findViewById(R.id.tv_add));
        assertTrue(ShadowToast.showedToast("请输入正确的手机号码"));
        ((EditText) auth.findViewById(R.id.et_phone)).setText("13600000000");
        click(auth.findViewById(R.id.tv_add));
        // The phone lookup comes first; its answered id m8 is the user the post is mandated to.
        assertTrue(awaitCall("api.example/user/selectUserByPhone").params.contains("phone=13600000000"));
        StandInServer.Call c = awaitCall("api.example/net/recruit/mandate/app/addMandate");
        assertTrue(c.params, c.params.contains("recruitId=p1") && c.params.contains("userId=m8"));
        assertTrue(ShadowToast.showedToast("授权成功"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w5_7_myInvitationIsCancelled() throws Exception {
        answer("api.example/pro/findInvitationUserByEntId", "{\"code\":0,\"data\":{\"userList\":[{\"id\":\"c7\",\"name\":\"孙七\",\"userId\":\"w7\",\"recruitId\":\"p1\"}]}}");
        answer("api.example/pro/delete", "{\"code\":0}");
        WorkerIndexActivity home = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "申请信息");
        Activity a = follow(home);
        assertEquals(ApplyInfoActivity.class, a.getClass());
        tap(a.getWindow().getDecorView(), "我邀请的");
        for (int i = 0; i < 2; i++) { // both labels stand dark enough on the light page
            int c = ((com.flyco.tablayout.SlidingTabLayout) a.findViewById(R.id.sliding_layout_tab)).getTitleView(i).getCurrentTextColor();
            // The sum of red, green and blue must stay below 480, that is a mean under 160 per
            // channel. For example 0xFF333333 sums to 153 and passes, while 0xFFCCCCCC sums to 612
            // and fails.
            assertTrue(Integer.toHexString(c), android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(c) < 3 * 160);
        }
        assertTrue(asked("api.example/pro/findInvitationUserByEntId", "userId=u1"));
        View page = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.torremex.hccraftsman.fragment.ApplyInfoMyFragment).findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.xl_apply_list);
        await(() -> texts(list).contains("孙七"));
        drawFrames(a.getWindow().getDecorView()); // the page turn to 我邀请的 moves as the screen is drawn
        // Found by id within the list, so it is the cancel button of a row on the invited page,
        // not one on the other tab.
        View cancel = list.findViewById(R.id.ll_one_update);
        int[] at = new int[2];
        cancel.getLocationInWindow(at);
        int width = a.getWindow().getDecorView().getWidth();
        // The cancel button must lie wholly inside the window width. A page turn that has not
        // finished would leave it off screen at a negative or too large x.
        assertTrue("取消邀请 at x=" + at[0] + ".." + (at[0] + cancel.getWidth()) + " of " + width, at[0] >= 0 && at[0] + cancel.getWidth() <= width);
        tap(list, "取消邀请");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        StandInServer.Call c = awaitCall("api.example/pro/delete");
        assertNotNull("no cancel sent", c);
        assertTrue(c.params, c.params.contains("userId=w7") && c.params.contains("recruitId=p1"));
        assertTrue(ShadowToast.showedToast("取消成功"));
    }

    /** Draws the screen for a second, as a device does, so that a running page turn ends. */
    private static Object field(Object o, String name) throws Exception {
        // Walks up from the runtime class until one declares the field, so private fields of a
        // superclass are found too. The walk stops at the class just below Object. If no class
        // declares the name, getDeclaredField throws NoSuchFieldException and the test fails
        // there.
        Class<?> c = o.getClass();
        while (c.getSuperclass() != null && java.util.Arrays.stream(c.getDeclaredFields()).noneMatch(x -> x.getName().equals(name))) c = c.getSuperclass();
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Waits by wall clock rather than by looper time: the wait is over only once the real
     * milliseconds have passed, checked through await.
     */
    private static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px high, then lays out at the measured
     * height. A RecyclerView only makes children for rows that fit, so rows past 4000 px never
     * appear in texts() or getChildAt().
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private static final String JOBS = "{\"code\":0,\"data\":{\"pageInfo\":{\"list\":[{\"id\":\"j1\",\"workerTypeName\":\"钢筋工\","
            + "\"settleTypeName\":\"日结\",\"salary\":\"300\",\"salaryType\":\"天\",\"address\":\"武汉\"}]}}}";

    @Test
    public void w2_1_homeListsNearbyJobsAndSortRefreshesIt() throws Exception {
        answer("api.example/pro/findNetRecruitPage", JOBS);
        WorkerIndexActivity a = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        StandInServer.Call c = awaitCall("api.example/pro/findNetRecruitPage");
        // The first page asks for pageNum=1 for the logged-in user.
        assertTrue(c.params, c.params.contains("userId=u1") && c.params.contains("pageNum=1"));
        RecyclerView jobs = a.findViewById(R.id.job_recyclerview);
        await(() -> {
            layout(jobs);
            return texts(jobs).contains("钢筋工");
        });
        assertTrue(texts(jobs).contains("钢筋工"));
        // Calls are cleared so that only requests after the sort choice are checked.
        server.clearCalls();
        click(a.findViewById(R.id.linear_sort));
        // The order popup is private to the recommended jobs fragment, so both are reached by
        // reflection.
        PopupWindow pop = (PopupWindow) field(field(a, "recommendJobsFragment"), "mOrderPopupWindow");
        RecyclerView types = pop.getContentView().findViewById(R.id.recy_type);
        // Laid out so the type list has children to search for 最新发布.
        layout(pop.getContentView());
        View newest = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            if (texts(types.getChildAt(i)).contains("最新发布")) newest = types.getChildAt(i);
        }
        click(newest);
        // Choosing 最新发布 must reload the list with orderType=1.
        await(() -> server.calls().stream().anyMatch(x -> x.params.contains("orderType=1")));
        assertTrue(server.calls().stream().anyMatch(x -> x.path.endsWith("findNetRecruitPage") && x.params.contains("orderType=1")));
    }

    @Test
    public void w2_3_noticeOpensItsDetail() throws Exception {
        answer("api.example/sys/findNoticeList", "{\"code\":0,\"data\":[{\"title\":\"停工通知\",\"createDate\":\"2026-12-01\",\"content\":\"明日停工\"}]}");
        WorkerIndexActivity a = start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        awaitCall("api.example/sys/findNoticeList");
        await(() -> texts(a.getWindow().getDecorView()).contains("停工通知"));
        click(a.findViewById(R.id.crane_alarm_view));
        Activity info = follow(a);
        assertEquals(AnnouncementInfoActivity.class, info.getClass());
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("停工通知", "2026-12-01", "明日停工")));
    }

    @Test
    public void w2_4_teamListOpensTheTeamCard() throws Exception {
        answer("api.example/labour/netTeamCard/findTeamPage", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"tc1\",\"name\":\"李四\",\"workerTypeName\":\"木工\"}]}}");
        answer("api.example/labour/netTeamCard/get", "{\"code\":0,\"data\":{\"netTeamCard\":{\"id\":\"tc1\",\"name\":\"李四\",\"workerTypeName\":\"木工\",\"workerPeople\":\"12\",\"workerYear\":\"5\"}}}");
        Activity list = start(RecommendTeamActivity.class, new Intent(ctx, RecommendTeamActivity.class));
        awaitCall("api.example/labour/netTeamCard/findTeamPage");
        RecyclerView rv = list.findViewById(R.id.job_recyclerview);
        // The team row shows the name followed by 班组. The check waits until a laid-out child shows
        // that text.
        layout(rv);
        await(() -> {
            layout(rv);
            return rv.getChildCount() > 0 && texts(rv).contains("李四班组");
        });
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains("李四班组")) row = rv.getChildAt(i);
        }
        click(row);
        Activity card = follow(list);
        assertEquals(TeamCardActivity.class, card.getClass());
        assertTrue(awaitCall("api.example/labour/netTeamCard/get").params.contains("id=tc1"));
        assertTrue(texts(card.getWindow().getDecorView()).containsAll(Arrays.asList("李四班组", "木工", "12人", "收藏", "分享")));
    }

    @Test
    public void w2_6_temporaryWorkerSearchListsMatches() throws Exception {
        answer("api.example/pro/odd/job/record/getWorkerList", "{\"code\":0,\"data\":{\"list\":[{\"idcard\":\"420100199001011234\",\"name\":\"王五\"}]}}");
        FindTemporaryActivity a = start(FindTemporaryActivity.class, new Intent(ctx, FindTemporaryActivity.class));
        click(a.findViewById(R.id.sure_btn));
        // An empty search is refused with a prompt.
        assertTrue(ShadowToast.showedToast("请输入姓名或身份证号码"));
        ((EditText) a.findViewById(R.id.idcard_et)).setText("王五");
        click(a.findViewById(R.id.sure_btn));
        Activity list = follow(a);
        assertTrue(awaitCall("api.example/pro/odd/job/record/getWorkerList").params.contains("phoneOrIdcard=王五"));
        layout(list.getWindow().getDecorView());
        assertTrue(texts(list.getWindow().getDecorView()).contains("王五"));
    }

    @Test
    public void w2_6_temporaryWorkerSearchWithNoDataShowsNoRows() throws Exception {
        answer("api.example/pro/odd/job/record/getWorkerList", "{\"code\":0}");
        FindTemporaryActivity a = start(FindTemporaryActivity.class, new Intent(ctx, FindTemporaryActivity.class));
        ((EditText) a.findViewById(R.id.idcard_et)).setText("王五");
        tap(a.getWindow().getDecorView(), "提交");
        Activity list = follow(a);
        assertTrue(awaitCall("api.example/pro/odd/job/record/getWorkerList").params.contains("phoneOrIdcard=王五"));
        layout(list.getWindow().getDecorView());
        assertTrue(texts(list.getWindow().getDecorView()).contains("暂无数据"));
    }

    @Test
    public void w2_6_workCalendarShowsTheDaysRecords() throws Exception {
        answer("api.example/pro/odd/job/record/app/getLogListByDay", "{\"code\":0,\"data\":[{\"projectName\":\"江北工地\",\"workersAddr\":\"江北\"}]}");
        Activity detail = start(TemporaryDetailActivity.class, new Intent(ctx, TemporaryDetailActivity.class).putExtra("idcard", "420100199001011234"));
        click(detail.findViewById(R.id.layout_right));
        Activity cal = follow(detail);
        assertEquals(TemporaryDetailListActivity.class, cal.getClass());
        assertTrue(awaitCall("api.example/pro/odd/job/record/app/getWorkersStatusByMonth").params.contains("idcard=420100199001011234"));
        assertTrue(awaitCall("api.example/pro/odd/job/record/app/getLogListByDay").params.contains("idcard=420100199001011234"));
        layout(cal.getWindow().getDecorView());
        assertTrue(texts(cal.getWindow().getDecorView()).contains("江北工地"));
    }

    @Test
    public void w2_7_applicationInfoListsTheJobsThatInvitedMe() throws Exception {
        answer("api.example/pro/findInvitationRecruitByUserId", "{\"code\":0,\"data\":{\"netRecruitList\":[{\"id\":\"j5\",\"workerTypeName\":\"焊工\",\"salary\":\"400\"}]}}");
        Activity a = start(ApplyInfoActivity.class, new Intent(ctx, ApplyInfoActivity.class));
        assertTrue(awaitCall("api.example/pro/findInvitationRecruitByUserId").params.contains("userId=u1"));
        layout(a.getWindow().getDecorView());
        assertTrue(texts(a.getWindow().getDecorView()).contains("焊工"));
    }

    /**
     * Searches depth first and returns the first WebView found, or null when the tree has none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w1_4_homeRealNamePromptCanBeToldOnce() throws Exception {
        answer("api.example/worker/findWorkerByUserId", "{\"code\":0,\"data\":{\"worker\":{\"id\":\"w1\"}}}");
        start(WorkerIndexActivity.class, new Intent(ctx, WorkerIndexActivity.class));
        awaitCall("api.example/worker/findWorkerByUserId");
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.cb_tip) != null).findFirst().get();
        tap(prompt.getWindow().getDecorView(), "不再提示");
        tap(prompt.getWindow().getDecorView(), "知道了");
        // Ticking 不再提示 before 知道了 stores "1" under HCGJ_AUTHEN.
        assertEquals("1", SpUtils.get(ctx, "HCGJ_AUTHEN", ""));
        assertTrue(!prompt.isShowing());
    }

    @Test
    public void w1_5_switchToProjectHomeIsRemembered() {
        SwitchIdentitiesActivity a = start(SwitchIdentitiesActivity.class, new Intent(ctx, SwitchIdentitiesActivity.class));
        tap(a.getWindow().getDecorView(), "项目");
        // The project home is remembered as page 2.
        assertEquals(2, SpUtils.get(ctx, "HCGJ_LAST_CHOOSED_PAGE", 0));
        assertEquals(ProjectIndexActivity.class.getName(), nextIntent(a).getComponent().getClassName());
    }

    @Test
    public void w1_6_newerVersionOffersTheUpdate() throws Exception {
        answer("api.example/app/checkAppVersion", "{\"Code\":0,\"UpdateStatus\":1,\"VersionCode\":999,\"VersionName\":\"9.9\",\"ModifyContent\":\"修复\",\"DownloadUrl\":\"https://dl.example/a.apk\"}");
        SettingActivity a = start(SettingActivity.class, new Intent(ctx, SettingActivity.class));
        click(a.findViewById(R.id.layout_version));
        // The check sends source=5 and the running versionCode=1. The answered VersionCode 999 is
        // newer, so the update is offered.
        assertTrue(awaitCall("api.example/app/checkAppVersion").params.contains("source=5&versionCode=1"));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog title is built from the answered VersionName 9.9.
        assertEquals("是否升级到9.9版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void w1_6_sameVersionSaysLatest() throws Exception {
        // UpdateStatus 0 means no update is offered, only the toast.
        answer("api.example/app/checkAppVersion", "{\"Code\":0,\"UpdateStatus\":0}");
        SettingActivity a = start(SettingActivity.class, new Intent(ctx, SettingActivity.class));
        click(a.findViewById(R.id.layout_version));
        awaitCall("api.example/app/checkAppVersion");
        await(() -> ShadowToast.showedToast("当前已是最新版本"));
        assertTrue(ShadowToast.showedToast("当前已是最新版本"));
    }
}
