package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AddFeedbackActivity;
import com.torremex.hccraftsman.emp.empactivity.AnalysisMemberActivity;
import com.torremex.hccraftsman.emp.empactivity.AppBrowserActivity;
import com.torremex.hccraftsman.emp.empactivity.MipcaActivityCapture;
import com.torremex.hccraftsman.emp.empactivity.DataCenterLaborStatisticsActivity;
import com.torremex.hccraftsman.emp.empactivity.DataCenterProjectStatisticsActivity;
import com.torremex.hccraftsman.emp.empactivity.DistributionWarningActivity;
import com.torremex.hccraftsman.emp.empactivity.EfficacyProjectActivity;
import com.torremex.hccraftsman.emp.empactivity.EfficiencyAnalysisActivity;
import com.torremex.hccraftsman.emp.empactivity.CurrencyFileActivity;
import com.torremex.hccraftsman.emp.empactivity.SelfInformationActivity;
import com.torremex.hccraftsman.activity.TakePictureActivity;
import com.torremex.hccraftsman.emp.empactivity.CurrencyHandleActivity;
import com.torremex.hccraftsman.emp.empactivity.DefenseInfoActivity;
import com.torremex.hccraftsman.emp.empactivity.DefenseStatisticsActivity;
import com.torremex.hccraftsman.emp.empactivity.IdentityActivity;
import com.torremex.hccraftsman.emp.empactivity.PayStageActivity;
import com.torremex.hccraftsman.emp.empactivity.RankingActivity;
import com.torremex.hccraftsman.emp.empactivity.SelfQrcodeActivity;
import com.torremex.hccraftsman.emp.empactivity.SettingActivity;
import com.torremex.hccraftsman.emp.empmodel.NetUser;
import com.torremex.hccraftsman.emp.empmodel.NetUserData;
import com.torremex.hccraftsman.emp.emputils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.DialogInterface;

import standin.StandInServer;

/** Enterprise jobs E7–E12 on a 360×780dp phone: supervision, visa meetings, stage documents, rankings, epidemic lists, mine. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class E7E12SupervisionMineTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        NetUserData d = new NetUserData();
        d.userInfo = new NetUser();
        d.userInfo.id = "u1";
        d.userInfo.username = "张三";
        d.userInfo.phone = "13800000000";
        d.entId = "e1";
        Global.netUserData = d;
        Global.isLogin = true;
        com.torremex.hccraftsman.utils.Global.netUserData = null; // no worker login
        com.torremex.hccraftsman.utils.Global.isLogin = false;
    }

    private <T extends Activity> T open(Class<T> cls, Intent extras) {
        return start(cls, extras.setClass(ctx, cls));
    }

    /** Taps the row showing the text. */
    private static void clickRow(RecyclerView rv, String text) {
        await(() -> texts(rv).contains(text));
        tap(rv, text);
    }

    /** The enterprise shell opens on its platform tab; a touch on the menu cell opens its screen. */
    private Activity platformCell(String cell) {
        Activity main = open(com.torremex.hccraftsman.emp.empactivity.MainActivity.class, new Intent());
        tap(main.getWindow().getDecorView(), cell);
        Activity next = follow(main);
        assertNotNull(cell + " opened nothing", next);
        return next;
    }

    @Test
    public void e7_2_disagreeNeedsAnOpinionThenSendsIt() throws Exception {
        String row = "{\"code\":0,\"data\":{\"list\":[{\"id\":\"v9\",\"projectName\":\"一号项目签证\",\"statusStr\":\"处理中\"}]}}";
        for (String list : new String[]{"getWaitForMeApproveListAPI", "getMeReportListAPI", "getMeHasHandleListAPI", "getFinallyAgreedListAPI"}) {
            answer("api.example/enterprise/proVisa/" + list, row);
        }
        answer("api.example/enterprise/proVisa/getDetailAndProcessListAPI", "{\"code\":0,\"data\":{\"proVisa\":{\"id\":\"v9\",\"processUserId\":\"u1\","
                + "\"canGoOn\":\"true\",\"shangHuiFlag\":\"true\"}}}");
        answer("api.example/enterprise/proVisa/handleAPI", "{\"code\":0,\"msg\":\"ok\"}");
        Activity visas = platformCell("签证审核");
        assertTrue(await(() -> texts(visas.getWindow().getDecorView()).contains("一号项目签证")));
        tap(visas.getWindow().getDecorView(), "一号项目签证");
        Activity detail = follow(visas);
        awaitCall("api.example/enterprise/proVisa/getDetailAndProcessListAPI");
        tap(detail.getWindow().getDecorView(), "不同意");
        Activity a = follow(detail);
        tap(a.getWindow().getDecorView(), "提交");
        assertTrue(ShadowToast.showedToast("请输入处理意见")); // the home's late answers may toast after it
        ((EditText) a.findViewById(R.id.describe_et)).setText("金额不符");
        tap(a.getWindow().getDecorView(), "提交");
        StandInServer.Call call = awaitCall("api.example/enterprise/proVisa/handleAPI");
        assertTrue(call.params.contains("id=v9"));
        assertTrue(call.params.contains("apprStatus=2"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void e7_2_theDetailShowsTheVisaCountBesideItsReason() throws Exception {
        answer("api.example/enterprise/proVisa/getWaitForMeApproveListAPI", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"v9\",\"projectName\":\"一号项目签证\"}]}}");
        answer("api.example/enterprise/proVisa/getDetailAndProcessListAPI", "{\"code\":0,\"data\":{\"proVisa\":{\"id\":\"v9\","
                + "\"changeReason\":\"图纸变更\",\"count\":\"12\"}}}");
        Activity visas = platformCell("签证审核");
        assertTrue(await(() -> texts(visas.getWindow().getDecorView()).contains("一号项目签证")));
        tap(visas.getWindow().getDecorView(), "一号项目签证");
        Activity detail = follow(visas);
        awaitCall("api.example/enterprise/proVisa/getDetailAndProcessListAPI");
        assertEquals("图纸变更", ((android.widget.TextView) detail.findViewById(R.id.tv_vmd_cr)).getText().toString());
        assertEquals("12", ((android.widget.TextView) detail.findViewById(R.id.tv_vmd_cc)).getText().toString());
    }

    @Test
    public void e7_1_disciplineMatterGoesToThePersonTouchedInTheList() throws Exception {
        answer("api.example/enterprise/proVisa/getApproverList", "{\"code\":0,\"data\":[{\"userId\":\"m1\",\"userName\":\"赵六\"},"
                + "{\"userId\":\"m2\",\"userName\":\"钱七\"}]}");
        answer("api.example/enterprise/proSupervise/submit", "{\"code\":0,\"msg\":\"ok\"}");
        Activity matters = platformCell("纪律监察");
        tap(matters.getWindow().getDecorView(), "新增");
        Activity add = follow(matters);
        ((EditText) add.findViewById(R.id.affairs_title_et)).setText("脚手架整改");
        ((EditText) add.findViewById(R.id.describe_et)).setText("三日内整改");
        tap(add.getWindow().getDecorView(), "请选择要求回复时间");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(add.getWindow().getDecorView(), "批量分解");
        tap(add.getWindow().getDecorView(), "责任人");
        Intent pick = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        Activity people = start(com.torremex.hccraftsman.emp.empactivity.OptHandlerActivity.class, pick);
        awaitCall("api.example/enterprise/proVisa/getApproverList");
        tap(people.getWindow().getDecorView(), "钱七");
        tap(people.getWindow().getDecorView(), "确定");
        org.robolectric.Shadows.shadowOf(add).receiveResult(pick, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(people).getResultIntent());
        tap(add.getWindow().getDecorView(), "提交");
        StandInServer.Call call = awaitCall("api.example/enterprise/proSupervise/submit");
        assertNotNull(ShadowToast.getTextOfLatestToast(), call);
        assertTrue(call.params, call.params.contains("processUserIds=m2&") && call.params.contains("processUserNames=钱七")
                && call.params.contains("processType=1") && call.params.contains("type=1"));
    }

    @Test
    public void e7_1_aPullOnTheProcessedTabAsksWhatItsFirstLoadAsked() throws Exception {
        answer("api.example/enterprise/proSupervise/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"s1\",\"title\":\"脚手架整改\"}]}}");
        Activity matters = platformCell("纪律监察");
        tap(matters.getWindow().getDecorView(), "已处理");
        assertTrue(asked("api.example/enterprise/proSupervise/page", "tabFlag=1", "status=", "pageNum=1"));
        View root = matters.getWindow().getDecorView();
        drawFrames(root); // the page turn ends
        androidx.viewpager.widget.ViewPager pager = matters.findViewById(R.id.view_pager);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        fill(page, "请输入标题", "脚手架");
        View list = page.findViewById(R.id.xl_las_list);
        assertTrue(await(() -> list.isShown()));
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View row = shown(list, "脚手架整改");
        row.getLocationInWindow(at);
        drag(root, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, at[0] + row.getWidth() / 2f, at[1] + list.getHeight() * 0.8f); // a pull that starts on the row
        assertTrue(asked("api.example/enterprise/proSupervise/page", "title=脚手架", "tabFlag=1", "status=", "pageNum=1"));
        EditText search = page.findViewById(R.id.et_las_search);
        tap(page, "脚手架"); // the field holds the focus, as on a phone
        search.setText("整改");
        pressActionKey(search); // the keyboard's key searches for the title as typed
        assertTrue(server.calls().toString(), asked("api.example/enterprise/proSupervise/page", "title=整改", "tabFlag=1", "status=", "pageNum=1"));
    }

    @Test
    public void e7_1_scrolledProcessStepsShowOnlyTheirOwnFiles() throws Exception {
        answer("api.example/enterprise/proSupervise/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"s1\",\"title\":\"脚手架整改\"}]}}");
        StringBuilder steps = new StringBuilder("{\"processUserName\":\"李四\",\"processStatus\":\"1\","
                + "\"picUrl\":\"[{\\\"name\\\":\\\"现场照片\\\",\\\"path\\\":\\\"a.jpg\\\"}]\"}");
        for (int i = 0; i < 7; i++) {
            steps.append(",{\"processUserName\":\"王五\",\"processStatus\":\"0\",\"picUrl\":\"\"}");
        }
        answer("api.example/enterprise/proSupervise/get", "{\"code\":0,\"data\":{\"proSupervise\":{\"id\":\"s1\",\"title\":\"脚手架整改\"},"
                + "\"processList\":[" + steps + "]}}");
        Activity matters = platformCell("纪律监察");
        assertTrue(await(() -> texts(matters.getWindow().getDecorView()).contains("脚手架整改")));
        tap(matters.getWindow().getDecorView(), "脚手架整改");
        Activity detail = follow(matters);
        awaitCall("api.example/enterprise/proSupervise/get");
        RecyclerView process = detail.findViewById(R.id.rl_lasld_process);
        View root = detail.getWindow().getDecorView();
        drawFrames(root);
        assertTrue(texts(process).contains("现场照片"));
        int[] at = new int[2];
        process.getLocationInWindow(at);
        float x = at[0] + process.getWidth() / 2f;
        for (int i = 0; i < 20 && (i == 0 || process.canScrollVertically(1)); i++) {
            drag(root, x, at[1] + process.getHeight() * 0.8f, x, at[1] + process.getHeight() * 0.2f);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            for (int r = 0; r < process.getChildCount(); r++) { // a step of 王五 has no files
                java.util.List<String> row = texts(process.getChildAt(r));
                assertFalse(row.toString(), row.contains("处理人：王五") && row.contains("现场照片"));
            }
        }
    }

    @Test
    public void e7_1_serverRefusalKeepsTheHandleScreen() throws Exception {
        answer("api.example/enterprise/proSupervise/appr", "{\"code\":500,\"msg\":\"无权限\"}");
        CurrencyHandleActivity a = open(CurrencyHandleActivity.class, new Intent().putExtra("mType", 1)
                .putExtra("id", "s1").putExtra("processId", "p7").putExtra("result", "1"));
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/enterprise/proSupervise/appr");
        assertTrue(call.params.contains("apprStatus=AGREE"));
        assertTrue(call.params.contains("processId=p7"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void e8_3_payStageOpensTheFilesOfARow() throws Exception {
        answer("api.example/enterprise/proPay/findByContractId",
                "{\"code\":0,\"data\":{\"advanceCharge\":\"[{\\\"name\\\":\\\"预付款单\\\",\\\"path\\\":\\\"a.pdf\\\"}]\"}}");
        PayStageActivity a = open(PayStageActivity.class, new Intent().putExtra("contractId", "c1"));
        assertTrue(awaitCall("api.example/enterprise/proPay/findByContractId").params.contains("contractId=c1"));
        clickRow(a.findViewById(R.id.rl_ps), "预付款");
        Activity files = follow(a);
        assertEquals(CurrencyFileActivity.class, files.getClass());
        assertTrue(texts(files.getWindow().getDecorView()).contains("预付款单"));
    }

    @Test
    public void e8_4_handedOverContractsWithoutAListShowNoRows() throws Exception {
        answer("api.example/enterprise/proTransfer/findContractByUser", "{\"code\":0,\"data\":{}}");
        Activity a = open(com.torremex.hccraftsman.emp.empactivity.ContractStatusActivity.class, new Intent().putExtra("mType", 1));
        assertTrue(awaitCall("api.example/enterprise/proTransfer/findContractByUser").params.contains("typeFlag=1"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void e9_1_projectRankingListsTheServerRowsAndOpensTheOneTouched() throws Exception {
        answer("api.example/enterprise/proDataStat/getZongHeXiaoNengAPI",
                "{\"code\":0,\"data\":[{\"sort\":1,\"id\":\"p1\",\"name\":\"一号项目\",\"zongHeXiaoNengScore\":\"98\"},"
                        + "{\"sort\":2,\"id\":\"p2\",\"name\":\"二号项目\",\"zongHeXiaoNengScore\":\"91\"}]}");
        RankingActivity a = open(RankingActivity.class, new Intent().putExtra("mType", 2)
                .putExtra("startDateStr", "2026-10-01").putExtra("endDateStr", "2026-12-12"));
        awaitCall("api.example/enterprise/proDataStat/getZongHeXiaoNengAPI");
        View screen = a.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("一号项目", "98", "二号项目", "91")));
        tap(screen, "二号项目");
        Intent next = nextIntent(a);
        assertEquals(EfficacyProjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p2", next.getStringExtra("projectId"));
    }

    @Test
    public void e11_1_dailyCheckListOpensAPersonsRecord() throws Exception {
        com.torremex.hccraftsman.emp.empactivity.HealthDefenseActivity defense = open(com.torremex.hccraftsman.emp.empactivity.HealthDefenseActivity.class, new Intent());
        tap(defense.getWindow().getDecorView(), "日常登记异常");
        assertEquals(6, nextIntent(defense).getIntExtra("mType", 0));
        answer("api.example/project/reworkHealth/getByType",
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"h1\",\"name\":\"李四\",\"bodyTemperature\":\"36.5\"}]}}");
        DefenseStatisticsActivity a = open(DefenseStatisticsActivity.class,
                new Intent().putExtra("mType", 6).putExtra("projectId", "p1"));
        StandInServer.Call call = awaitCall("api.example/project/reworkHealth/getByType");
        assertTrue(call.params.contains("type=3"));
        assertTrue(call.params.contains("projectId=p1"));
        clickRow(a.findViewById(R.id.xl_ds_list), "李四");
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(DefenseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h1", next.getStringExtra("id"));
    }

    @Test
    public void e11_1_aDailyCheckPageThatFailedIsAskedAgainOnTheNextScroll() throws Exception {
        String checks = "api.example/project/reworkHealth/getByType";
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":\"h").append(i).append("\",\"name\":\"工人").append(i).append("\"}");
        }
        answer(checks, "{\"code\":0,\"data\":{\"list\":[" + rows + "]}}");
        DefenseStatisticsActivity a = open(DefenseStatisticsActivity.class, new Intent().putExtra("mType", 6).putExtra("projectId", "p1"));
        assertTrue(asked(checks, "pageNum=1"));
        assertTrue(new java.io.File(data, checks + ".json").delete()); // the next page fails
        View list = a.findViewById(R.id.xl_ds_list);
        scrollToEnd(list);
        assertTrue(asked(checks, "pageNum=2"));
        answer(checks, "{\"code\":0,\"data\":{\"list\":[{\"id\":\"h16\",\"name\":\"工人16\"}]}}");
        server.clearCalls();
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(checks, "pageNum=2"));
    }

    @Test
    public void e12_3_myQrCodeShowsMeAndACode() {
        SelfQrcodeActivity a = open(SelfQrcodeActivity.class, new Intent());
        assertTrue(texts(a.getWindow().getDecorView()).contains("张三"));
        assertNotNull(((ImageView) a.findViewById(R.id.qrcode_iv)).getDrawable());
    }

    @Test
    public void e12_4_logoutClearsTheLoginAndReturnsToIdentity() {
        SettingActivity a = open(SettingActivity.class, new Intent());
        click(a.findViewById(R.id.logout_btn));
        Dialog d = ShadowDialog.getLatestDialog();
        click(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(Global.isLogin);
        assertNull(Global.netUserData);
        assertEquals(IdentityActivity.class, follow(a).getClass());
    }

    @Test
    public void e7_3_pendingEarthworkRowOpensItsDetail() throws Exception {
        answer("api.example/enterprise/proEarthworkApprove/getWaitForMeApproveListAPI",
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"ew1\",\"fillProject\":\"东区回填\",\"statusStr\":\"处理中\"}]}}");
        answer("api.example/enterprise/proEarthworkApprove/getByIdAPI",
                "{\"code\":0,\"data\":{\"id\":\"ew1\",\"fillProject\":\"东区回填\",\"fillQuantity\":\"1200方\"}}");
        Activity a = platformCell("土方审批");
        assertTrue(awaitCall("api.example/enterprise/proEarthworkApprove/getWaitForMeApproveListAPI").params.contains("entId=e1"));
        clickRow(a.findViewById(R.id.xl_ewa_list), "东区回填");
        Activity d = follow(a);
        assertTrue(awaitCall("api.example/enterprise/proEarthworkApprove/getByIdAPI").params.contains("id=ew1"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("1200方"));
    }

    @Test
    public void e7_3_theEarthworkTabsShowTheirCounts() throws Exception {
        answer("api.example/enterprise/proEarthworkApprove/getCountAPI",
                "{\"code\":0,\"data\":{\"waitHandleCount\":\"7\",\"hasHandleCount\":\"0\",\"allCount\":\"9\"}}");
        Activity a = platformCell("土方审批");
        awaitCall("api.example/enterprise/proEarthworkApprove/getCountAPI");
        assertTrue(texts(a.getWindow().getDecorView()).toString(),
                texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("7", "9")));
    }

    @Test
    public void e7_1_aPullOnThePeopleListKeepsEachChosenPersonOnce() throws Exception {
        answer("api.example/enterprise/proVisa/getApproverList", "{\"code\":0,\"data\":[{\"userId\":\"m1\",\"userName\":\"赵六\"},"
                + "{\"userId\":\"m2\",\"userName\":\"钱七\"}]}");
        Activity people = open(com.torremex.hccraftsman.emp.empactivity.OptHandlerActivity.class, new Intent().putExtra("selectIds", "m2"));
        awaitCall("api.example/enterprise/proVisa/getApproverList");
        View root = people.getWindow().getDecorView();
        drawFrames(root);
        View row = shown(root, "赵六");
        int[] at = new int[2];
        row.getLocationInWindow(at);
        drag(root, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, at[0] + row.getWidth() / 2f, at[1] + root.getHeight() * 0.6f); // a pull to refresh
        assertTrue(await(() -> server.calls().stream().filter(c -> c.path.equals("/api.example/enterprise/proVisa/getApproverList")).count() >= 2));
        awaitCall("api.example/enterprise/proVisa/getApproverList");
        tap(root, "确定");
        assertEquals("m2", org.robolectric.Shadows.shadowOf(people).getResultIntent().getStringExtra("idStr"));
        assertEquals("钱七", org.robolectric.Shadows.shadowOf(people).getResultIntent().getStringExtra("nameStr"));
    }

    @Test
    public void e8_1_myContractsListThenViewAContract() throws Exception {
        answer("api.example/enterprise/proContract/findContractNum", "{\"code\":0,\"data\":{\"UserContract\":1,\"entContract\":5}}");
        answer("api.example/enterprise/proContract/findContractByUserId",
                "{\"code\":0,\"data\":[{\"id\":\"c1\",\"name\":\"土建施工合同\",\"bookName\":\"一号任务书\",\"tenderType\":\"1\"}]}");
        answer("api.example/enterprise/proContract/findContractById",
                "{\"code\":0,\"data\":{\"id\":\"c1\",\"name\":\"土建施工合同\",\"projectCode\":\"HT-001\"}}");
        Activity m = platformCell("合同管理");
        assertTrue(awaitCall("api.example/enterprise/proContract/findContractNum").params.contains("userId=u1"));
        clickRow(m.findViewById(R.id.rl_tm_menu), "我的合同");
        Activity list = follow(m);
        assertTrue(awaitCall("api.example/enterprise/proContract/findContractByUserId").params.contains("userId=u1"));
        RecyclerView rv = list.findViewById(R.id.xl_task_contract);
        clickRow(rv, "土建施工合同");
        tap(rv, "查看");
        Activity look = follow(list);
        assertTrue(awaitCall("api.example/enterprise/proContract/findContractById").params.contains("id=c1"));
        assertTrue(texts(look.getWindow().getDecorView()).contains("HT-001"));
    }

    @Test
    public void e8_2_taskBookRowOpensItsDetailAndItsContracts() throws Exception {
        answer("api.example/enterprise/proPretaskbook/findAll",
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"b1\",\"bookId\":\"RW-01\",\"bookName\":\"一号任务书\",\"contractNum\":\"2\"}]}}");
        answer("api.example/enterprise/proPretaskbook/findById",
                "{\"code\":0,\"data\":{\"id\":\"b1\",\"bookName\":\"一号任务书\",\"taskLocation\":\"东区\"}}");
        Activity a = platformCell("任务书管理");
        assertTrue(awaitCall("api.example/enterprise/proPretaskbook/findAll").params.contains("entId=e1"));
        clickRow(a.findViewById(R.id.xl_task_book), "一号任务书");
        Activity d = follow(a);
        assertTrue(awaitCall("api.example/enterprise/proPretaskbook/findById").params.contains("id=b1"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("东区"));
        answer("api.example/enterprise/proContract/findContractByBook",
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"c7\",\"name\":\"道路合同\"}]}}");
        RecyclerView rv = a.findViewById(R.id.xl_task_book);
        tap(rv, "管理");
        Activity contracts = follow(a);
        assertTrue(awaitCall("api.example/enterprise/proContract/findContractByBook").params.contains("bookId=b1"));
        RecyclerView cl = contracts.findViewById(R.id.xl_contract_manager);
        cl.measure(0, 0);
        cl.layout(0, 0, 1000, 2000);
        assertTrue(texts(cl).contains("道路合同"));
    }

    @Test
    public void e12_1_myPageShowsTheUserAndOpensMyInformation() {
        Global.netUserData.entId = null;
        Activity main = open(com.torremex.hccraftsman.emp.empactivity.MainActivity.class, new Intent());
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张三", "13800000000")));
        for (int id : new int[]{R.id.layout_hyjl, R.id.layout_salary, R.id.layout_exam_score, R.id.layout_credit_score}) {
            assertFalse("a blank strip is shown", main.findViewById(id).isShown());
        }
        click(main.findViewById(R.id.layout_user_info));
        assertEquals(SelfInformationActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    @Test
    public void e12_6_feedbackIsSent() throws Exception {
        answer("api.example/system/sysFeedback/save", "{\"code\":0,\"msg\":\"ok\"}");
        Activity a = open(AddFeedbackActivity.class, new Intent());
        tap(a.getWindow().getDecorView(), "其他");
        click(a.findViewById(R.id.tv_commit));
        assertEquals("请输入详情描述", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_fb_desc)).setText("打卡页面打不开");
        click(a.findViewById(R.id.tv_commit));
        StandInServer.Call call = awaitCall("api.example/system/sysFeedback/save");
        assertTrue(call.params, call.params.contains("remark=打卡页面打不开") && call.params.contains("reason=其他"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void e8_4_contractsIHandedOverAreListed() throws Exception {
        answer("api.example/enterprise/proTransfer/findContractByUser",
                "{\"code\":0,\"data\":{\"list\":[{\"name\":\"监理合同\",\"firstName\":\"王五\",\"firstDate\":\"2026-12-01\"}]}}");
        Activity m = platformCell("合同预警");
        clickRow(m.findViewById(R.id.rl_cm_menu), "我移交的合同");
        Activity list = follow(m);
        StandInServer.Call call = awaitCall("api.example/enterprise/proTransfer/findContractByUser");
        assertTrue(call.params.contains("typeFlag=1"));
        assertTrue(call.params.contains("userId=u1"));
        RecyclerView rv = list.findViewById(R.id.xl_cs_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertTrue(texts(rv).containsAll(java.util.Arrays.asList("监理合同", "王五")));
    }

    @Test
    public void e8_5_fileWarningRowOpensTheContractStagesAndTheTenderStage() throws Exception {
        answer("api.example/enterprise/proPretaskbook/getFileRatioStatAPI",
                "{\"code\":0,\"data\":{\"list\":[{\"contractId\":\"c3\",\"contractName\":\"绿化合同\",\"totalRatio\":\"40%\","
                        + "\"bookUUID\":\"b1\",\"bookName\":\"一号任务书\",\"unitType\":\"2\"}]}}");
        Activity a = platformCell("文件预警");
        assertTrue(awaitCall("api.example/enterprise/proPretaskbook/getFileRatioStatAPI").params.contains("entId=e1"));
        clickRow(a.findViewById(R.id.xl_fw_list), "绿化合同");
        Activity stages = follow(a);
        assertEquals("c3", stages.getIntent().getStringExtra("contractId"));
        RecyclerView rv = stages.findViewById(R.id.rl_stage_menu);
        assertTrue(await(() -> texts(rv).containsAll(java.util.Arrays.asList("任务书阶段", "支付阶段"))));
        tap(stages.getWindow().getDecorView(), "招标阶段");
        follow(stages);
        assertTrue(asked("api.example/enterprise/proTenderBase/findById", "id=c3")); // this stage is looked up by the contract's id
    }

    @Test
    public void e8_6_aPictureOpensFullScreenAndADocumentIsDownloaded() throws Exception {
        answer("picture.example/app/f/note.txt", "合同正文");
        CurrencyFileActivity a = open(CurrencyFileActivity.class, new Intent().putExtra("titleName", "附件")
                .putExtra("fileStr", "[{\"name\":\"现场照片\",\"path\":\"/p/a.jpg\"},{\"name\":\"说明\",\"path\":\"/f/note.txt\"}]"));
        clickRow(a.findViewById(R.id.rl_cf_file), "现场照片");
        Activity pic = follow(a);
        assertTrue(texts(pic.getWindow().getDecorView()).contains("1/1"));
        clickRow(a.findViewById(R.id.rl_cf_file), "说明");
        Activity doc = follow(a);
        awaitCall("picture.example/app/f/note.txt");
        java.io.File f = new java.io.File(doc.getCacheDir(), "note.txt");
        assertTrue(await(() -> f.length() > 0));
        assertEquals("合同正文", new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8"));
    }

    @Test
    public void e9_2_platformEfficacyShowsMyScoresAndMyProjects() throws Exception {
        answer("api.example/enterprise/proDataStat/getDetailByChargeUserIdAPI",
                "{\"code\":0,\"data\":{\"sort\":2,\"total\":9,\"projectCount\":\"7\",\"chargeUserZongHeScore\":\"88.456\"}}");
        answer("api.example/enterprise/proDataStat/getChargeProjectListZongHeXiaoNengAPI",
                "{\"code\":0,\"data\":[{\"sort\":1,\"name\":\"二号项目\",\"zongHeXiaoNengScore\":\"91\"}]}");
        Activity ea = open(EfficiencyAnalysisActivity.class, new Intent());
        click(ea.findViewById(R.id.ll_xlfx));
        Activity p = follow(ea);
        assertTrue(awaitCall("api.example/enterprise/proDataStat/getDetailByChargeUserIdAPI").params.contains("chargeUserId=u1"));
        assertTrue(texts(p.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("7", "88.46", "/9")));
        click(p.findViewById(R.id.layout_xmzhxn));
        Activity list = follow(p);
        awaitCall("api.example/enterprise/proDataStat/getChargeProjectListZongHeXiaoNengAPI");
        RecyclerView rv = list.findViewById(R.id.project_recyclerview);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertTrue(texts(rv).containsAll(java.util.Arrays.asList("二号项目", "91")));
    }

    @Test
    public void e9_3_aProjectWithoutSomeCountsShowsTheTotalOfTheOthers() throws Exception {
        answer("api.example/enterprise/proDataStat/getZongHeXiaoNengAPI",
                "{\"code\":0,\"data\":[{\"sort\":1,\"id\":\"p1\",\"name\":\"一号项目\",\"zongHeXiaoNengScore\":\"98\"}]}");
        answer("api.example/enterprise/proDataStat/getZongHeXiaoNengByProIdAPI",
                "{\"code\":0,\"data\":{\"zongHeXiaoNengScore\":\"86\",\"zhiLiang\":\"\",\"wenMing\":\"3\"}}");
        RankingActivity ranking = open(RankingActivity.class, new Intent().putExtra("mType", 2)
                .putExtra("startDateStr", "2026-10-01").putExtra("endDateStr", "2026-12-12"));
        awaitCall("api.example/enterprise/proDataStat/getZongHeXiaoNengAPI");
        tap(ranking.getWindow().getDecorView(), "一号项目");
        Activity a = follow(ranking);
        assertTrue(awaitCall("api.example/enterprise/proDataStat/getZongHeXiaoNengByProIdAPI").params.contains("projectId=p1"));
        assertEquals("3", ((android.widget.TextView) a.findViewById(R.id.xmlz_sjscs_tv)).getText().toString());
    }

    @Test
    public void e9_3_projectEfficacyShowsItsManagers() throws Exception {
        answer("api.example/enterprise/proDataStat/getZongHeXiaoNengByProIdAPI",
                "{\"code\":0,\"data\":{\"zongHeXiaoNengScore\":\"86\",\"zhiLiang\":\"1\",\"anQuan\":\"2\",\"wenMing\":\"3\",\"proManagerMapList\":[{\"managerName\":\"赵经理\",\"attendScore\":\"95\"}],"
                        + "\"proSuperMapList\":[{\"supervisorUserName\":\"钱总监\",\"attendScore\":\"90\"}]}}");
        Activity a = open(EfficacyProjectActivity.class, new Intent().putExtra("projectId", "p1").putExtra("total", "5"));
        assertTrue(awaitCall("api.example/enterprise/proDataStat/getZongHeXiaoNengByProIdAPI").params.contains("projectId=p1"));
        RecyclerView jl = a.findViewById(R.id.rl_xmjl), zj = a.findViewById(R.id.rl_xmzj);
        for (RecyclerView rv : new RecyclerView[]{jl, zj}) {
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
        }
        assertTrue(texts(jl).contains("赵经理"));
        assertTrue(texts(zj).contains("钱总监"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("86", "6")));
    }

    @Test
    public void e10_1_labourStatisticsTotalAndAreaRowsOpenTheMembers() throws Exception {
        answer("api.example/pro/proProject/getLaborStatics",
                "{\"code\":0,\"data\":[{\"areaFlag\":\"1\",\"typeFlag\":\"4\",\"onCnt\":\"3\",\"lineCnt\":\"5\"},"
                        + "{\"areaFlag\":\"2\",\"typeFlag\":\"3\",\"onCnt\":\"1\",\"lineCnt\":\"1\"}]}");
        Activity a = open(DataCenterLaborStatisticsActivity.class, new Intent());
        assertTrue(awaitCall("api.example/pro/proProject/getLaborStatics").params.contains("entId=e1"));
        RecyclerView rv = a.findViewById(R.id.labor_recyclerview);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertTrue(texts(rv).containsAll(java.util.Arrays.asList("全部项目", "10", "南区房建", "8", "北区市政")));
        clickRow(rv, "南区房建");
        assertEquals(AnalysisMemberActivity.class.getName(), follow(a).getClass().getName());
        assertTrue(awaitCall("api.example/pro/proProject/getLaborStaticsList").params.contains("entId=e1"));
    }

    @Test
    public void e10_2_projectStatisticsRowOpensTheProjectTable() throws Exception {
        answer("api.example/pro/proProject/getProjectStatusCnt",
                "{\"code\":0,\"data\":[{\"areaFlag\":\"1\",\"typeFlag\":\"4\",\"status1\":\"2\",\"status2\":\"1\",\"status3\":\"4\",\"status4\":\"3\"}]}");
        answer("api.example/pro/proProject/getStaticsList", "{\"code\":0,\"data\":[{\"id\":\"p5\",\"name\":\"南区幼儿园\",\"dustList\":[],\"towerList\":[]}]}");
        Activity a = open(DataCenterProjectStatisticsActivity.class, new Intent().putExtra("source", 1));
        awaitCall("api.example/pro/proProject/getProjectStatusCnt");
        clickRow(a.findViewById(R.id.project_recyclerview), "南区房建");
        Activity table = follow(a);
        StandInServer.Call call = awaitCall("api.example/pro/proProject/getStaticsList");
        assertTrue(call.params.contains("areaFlag=1"));
        assertTrue(call.params.contains("typeFlag=4"));
        assertTrue(texts(table.getWindow().getDecorView()).contains("南区幼儿园"));
        E1E6EnterpriseShellTest.clickText(table, "南区幼儿园");
        follow(table);
        assertTrue(awaitCall("api.example/pro/proProject/findProjectById").params.contains("id=p5"));
    }

    @Test
    public void e10_3_projectDistributionShowsTheCountsOfMyEnterprise() throws Exception {
        answer("api.example/project/statics/findProjectStatusCnt",
                "{\"code\":0,\"data\":[{\"status\":\"03\",\"cnt\":\"12\"},{\"status\":\"02\",\"cnt\":\"4\"}]}");
        Activity a = open(DistributionWarningActivity.class, new Intent().putExtra("mType", 1));
        assertTrue(awaitCall("api.example/project/statics/findProjectStatusCnt").params.contains("entId=e1"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("在建", "12", "停工", "4")));
    }

    @Test
    public void e10_3_warningTabAndFilterBeforeTheMapIsReadyShowMyEnterprise() throws Exception {
        answer("api.example/pro/proProject/getAllList", "{\"code\":0,\"data\":[{\"id\":\"p7\",\"status\":\"03\",\"gpsPoint\":\"114.3,30.5\"}]}");
        answer("api.example/project/statics/getElevatorTowerOnCntInfo", "{\"code\":0,\"data\":{\"dust\":{\"onCnt\":5,\"offCnt\":2,\"warnCnt\":1}}}");
        Activity a = open(DistributionWarningActivity.class, new Intent().putExtra("mType", 1)); // no location: no map yet
        View screen = a.getWindow().getDecorView();
        tap(screen, "环境预警");
        assertTrue(awaitCall("api.example/project/statics/getElevatorTowerOnCntInfo").params.contains("entId=e1"));
        awaitCall("api.example/pro/proProject/getAllList");
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("总数", "8", "正常", "5")));
        tap(screen, "正常"); // the status filter
        assertFalse(a.isFinishing());
    }

    @Test
    public void e10_3_aPersonMarkerOpensTheWorkersOfTheProject() throws Exception {
        answer("api.example/pro/proProject/getAllList", "{\"code\":0,\"data\":[{\"id\":\"p7\",\"gpsPoint\":\"114.3,30.5\"}]}");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        System.setProperty("hcgj.location", "30.5,114.3");
        Activity a = open(DistributionWarningActivity.class, new Intent().putExtra("mType", 4));
        awaitCall("api.example/pro/proProject/getAllList");
        System.clearProperty("hcgj.location");
        View map = a.findViewById(R.id.map_view);
        map.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        follow(a);
        assertTrue(awaitCall("api.example/project/statics/findWorkerCntByProjectId").params.contains("projectId=p7"));
    }

    @Test
    public void e10_3_aDustMarkerListsTheMonitorsOfTheProjectPageByPage() throws Exception {
        answer("api.example/pro/proProject/getAllList", "{\"code\":0,\"data\":[{\"id\":\"p7\",\"gpsPoint\":\"114.3,30.5\"}]}");
        String dust = "api.example/api/apiDust/getDustList";
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":\"d").append(i).append("\",\"deviceName\":\"扬尘").append(i).append("\"}");
        }
        answer(dust, "{\"code\":0,\"data\":{\"dustList\":[" + rows + "]}}");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        System.setProperty("hcgj.location", "30.5,114.3");
        Activity a = platformCell("环境预警");
        awaitCall("api.example/pro/proProject/getAllList");
        System.clearProperty("hcgj.location");
        View map = a.findViewById(R.id.map_view);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        float x = at[0] + map.getWidth() / 2f, y = at[1] + map.getHeight() / 2f; // the project's marker, where the map is centred
        long t = android.os.SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Activity list = follow(a);
        assertTrue(server.calls().toString(), asked(dust, "projectId=p7", "pageNum=1"));
        scrollToEnd(list.findViewById(R.id.xl_ml_list));
        assertTrue(server.calls().toString(), asked(dust, "projectId=p7", "pageNum=2"));
    }

    @Test
    public void e12_2_aNewHeadPhotoIsUploadedAndSaved() throws Exception {
        answer("api.example/sys/uploads", "{\"code\":0,\"data\":{\"saveUrls\":\"/head/u1.jpg\"}}");
        answer("api.example/system/user/updateUserPortrait", "{\"code\":0,\"msg\":\"ok\"}");
        SelfInformationActivity a = open(SelfInformationActivity.class, new Intent());
        assertTrue(texts(a.getWindow().getDecorView()).contains("张三"));
        drawFrames(a.getWindow().getDecorView());
        for (int[] p : new int[][]{{R.id.user_head_iv, R.id.layout_head}, {R.id.user_face_iv, R.id.layout_face}}) {
            android.graphics.Rect pic = new android.graphics.Rect(), row = new android.graphics.Rect();
            a.findViewById(p[0]).getGlobalVisibleRect(pic);
            a.findViewById(p[1]).getGlobalVisibleRect(row);
            assertTrue("picture " + pic + " outside its row " + row, !pic.isEmpty() && row.contains(pic));
        }
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.layout_head));
        android.widget.ListView items = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(null, 0, 0);
        Intent take = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TakePictureActivity.class.getName(), take.getComponent().getClassName());
        java.io.File photo = new java.io.File(a.getCacheDir(), "shot.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(take, Activity.RESULT_OK,
                new Intent().putExtra("paizhao_pic_path", photo.getPath()));
        assertTrue(awaitCall("api.example/sys/uploads").params.contains("multipart"));
        StandInServer.Call save = awaitCall("api.example/system/user/updateUserPortrait");
        assertTrue(save.params.contains("portrait=/head/u1.jpg"));
        assertEquals("/head/u1.jpg", Global.netUserData.userInfo.portrait);
        assertEquals("头像保存成功", ShadowToast.getTextOfLatestToast());
    }

    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    @Test
    public void e12_5_workerAppIsOpenedFromMyPage() {
        Global.netUserData.entId = null;
        Activity main = open(com.torremex.hccraftsman.emp.empactivity.MainActivity.class, new Intent());
        click(main.findViewById(R.id.layout_zggl));
        Intent next = nextIntent(main);
        assertEquals(com.torremex.hccraftsman.activity.SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void e12_3_aScannedAddressOpensInTheBrowser() {
        Global.netUserData.entId = null;
        Activity main = open(com.torremex.hccraftsman.emp.empactivity.MainActivity.class, new Intent());
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.layout_scan));
        Intent scan = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "https://news.example/a"));
        Intent next = nextIntent(main);
        assertEquals(AppBrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://news.example/a", next.getStringExtra("w_url"));
    }

    @Test
    public void e9_2_withoutProjectsInChargeTheRankingStaysClosed() throws Exception {
        answer("api.example/enterprise/proDataStat/getDetailByChargeUserIdAPI", "{\"code\":0,\"data\":{\"sort\":0,\"total\":9}}");
        Activity p = open(com.torremex.hccraftsman.emp.empactivity.EfficacyPlatformActivity.class,
                new Intent().putExtra("chargeUserId", "u1").putExtra("mType", 2));
        awaitCall("api.example/enterprise/proDataStat/getDetailByChargeUserIdAPI");
        click(p.findViewById(R.id.layout_wdzhxn_rank));
        assertEquals("您目前没有负责的项目", ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent(p));
    }

    @Test
    public void e7_3_agreeingToAnEarthworkApprovalSendsTheOpinion() throws Exception {
        answer("api.example/enterprise/proEarthworkApprove/getDetailAndProcessListAPI",
                "{\"code\":0,\"data\":{\"proEarthworkApprove\":{\"fillProject\":\"东区回填\",\"fillQuantity\":\"1200方\"}}}");
        answer("api.example/enterprise/proEarthworkApprove/handleAPI", "{\"code\":0,\"msg\":\"ok\"}");
        Activity a = open(com.torremex.hccraftsman.emp.empactivity.EarthWorkApprovalProcessActivity.class, new Intent().putExtra("id", "ew1"));
        awaitCall("api.example/enterprise/proEarthworkApprove/getDetailAndProcessListAPI");
        assertTrue(texts(a.getWindow().getDecorView()).contains("东区回填"));
        fill(a.getWindow().getDecorView(), "请输入审批意见", "同意外运");
        tap(a.getWindow().getDecorView(), "同意");
        StandInServer.Call call = awaitCall("api.example/enterprise/proEarthworkApprove/handleAPI");
        assertTrue(call.params.contains("id=ew1"));
        assertTrue(call.params.contains("apprStatus=010"));
        assertTrue(call.params.contains("processDesc=同意外运"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void e9_2_overdueInspectionsOfTheLeaderAreListed() throws Exception {
        answer("api.example/enterprise/proDataStat/getDetailByChargeUserIdAPI", "{\"code\":0,\"data\":{\"sort\":1,\"total\":9}}");
        answer("api.example/enterprise/proDataStat/getProSuperviseOvertimeListAPI",
                "{\"code\":0,\"data\":[{\"id\":\"s5\",\"title\":\"脚手架整改\",\"reportUserName\":\"孙六\"}]}");
        Activity p = open(com.torremex.hccraftsman.emp.empactivity.EfficacyPlatformActivity.class,
                new Intent().putExtra("chargeUserId", "u1").putExtra("mType", 2));
        click(p.findViewById(R.id.layout_jsxcxn_wcl));
        Activity t = follow(p);
        StandInServer.Call call = awaitCall("api.example/enterprise/proDataStat/getProSuperviseOvertimeListAPI");
        assertTrue(call.params.contains("chargeUserId=u1"));
        assertTrue(call.params.contains("type=2"));
        clickRow(t.findViewById(R.id.xl_te_list), "脚手架整改");
        assertEquals("s5", nextIntent(t).getStringExtra("id"));
    }

    @Test
    public void e9_2_handledOverdueInspectionsOfTheLeaderAreAskedAgainWhenTheScreenIsRecreated() throws Exception {
        answer("api.example/enterprise/proDataStat/getDetailByChargeUserIdAPI", "{\"code\":0,\"data\":{\"sort\":1,\"total\":9}}");
        String path = "api.example/enterprise/proDataStat/getProSuperviseOvertimeListAPI";
        Activity p = open(com.torremex.hccraftsman.emp.empactivity.EfficacyPlatformActivity.class,
                new Intent().putExtra("chargeUserId", "u1").putExtra("mType", 2));
        tap(p.getWindow().getDecorView(), "超期已处理");
        org.robolectric.android.controller.ActivityController<com.torremex.hccraftsman.emp.empactivity.TechnologyEfficiencyActivity> c =
                org.robolectric.Robolectric.buildActivity(com.torremex.hccraftsman.emp.empactivity.TechnologyEfficiencyActivity.class, nextIntent(p)).setup();
        assertTrue(asked(path, "chargeUserId=u1", "type=1"));
        server.clearCalls();
        c.recreate(); // turned, or brought back after the system ended it
        assertTrue(server.calls().toString(), asked(path, "chargeUserId=u1", "type=1"));
    }
}
