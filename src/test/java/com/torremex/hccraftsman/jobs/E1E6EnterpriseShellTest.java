package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AddSafeManageActivity;
import com.torremex.hccraftsman.emp.empactivity.AttendanceMachineDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.CargoElevatorDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.ClassManagerActivity;
import com.torremex.hccraftsman.emp.empactivity.IdentityActivity;
import com.torremex.hccraftsman.emp.empactivity.EZCameraListActivity;
import com.torremex.hccraftsman.emp.empactivity.MonitorVideoGridActivity;
import com.torremex.hccraftsman.emp.empactivity.DataCenterProjectStatisticsActivity;
import com.torremex.hccraftsman.emp.empactivity.IncumbencyListActivity;
import com.torremex.hccraftsman.emp.empactivity.MainActivity;
import com.torremex.hccraftsman.emp.empactivity.MessageListActivity;
import com.torremex.hccraftsman.emp.empactivity.PresentWorkerListActivity;
import com.torremex.hccraftsman.emp.empactivity.PersonalKaoqinActivity;
import com.torremex.hccraftsman.emp.empactivity.RankingActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageApprovalActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageListActivity;
import com.torremex.hccraftsman.emp.empactivity.WelcomeActivity;
import com.torremex.hccraftsman.emp.empfragment.IndexManagementFragment;
import com.torremex.hccraftsman.emp.empfragment.IndexWorkbenchFragment;
import com.torremex.hccraftsman.emp.empmodel.NetUser;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.empmodel.NetUserData;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.SpUtils;
import com.torremex.hccraftsman.emp.emputils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Enterprise jobs E1–E6 from the program's start: splash, main shell, its tabs and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class E1E6EnterpriseShellTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private static final String TREE = "{\"code\":0,\"data\":[{\"id\":\"e1\",\"pId\":\"0\",\"name\":\"一建公司\",\"projFlag\":0},"
            + "{\"id\":\"p1\",\"pId\":\"e1\",\"name\":\"一号工地\",\"projFlag\":2,\"buildFlag\":\"01\"},"
            + "{\"id\":\"p2\",\"pId\":\"e1\",\"name\":\"二号工地\",\"projFlag\":2,\"buildFlag\":\"02\"}]}";

    @Before
    public void login() {
        NetUserData d = new NetUserData();
        d.userInfo = new NetUser();
        d.userInfo.id = "u1";
        d.userInfo.isInitial = "1";
        d.projectId = "p1";
        d.entId = "e1";
        Global.netUserData = d;
        Global.isLogin = true;
        com.torremex.hccraftsman.utils.Global.netUserData = null; // no worker login
        com.torremex.hccraftsman.utils.Global.isLogin = false;
    }

    /** The visible view showing the text, or the nearest parent that takes clicks. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View c = v;
            while (c != null && !c.hasOnClickListeners() && c.getParent() instanceof View) {
                c = (View) c.getParent();
            }
            return c != null && c.hasOnClickListeners() ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + texts(a.getWindow().getDecorView()), v);
        click(v);
    }

    private MainActivity main() throws Exception {
        answer("api.example/pro/proProject/getEntProjectListByUserId", TREE);
        SpUtils.put(ctx, "typeShow", "2");
        MainActivity main = start(MainActivity.class, new Intent(ctx, MainActivity.class));
        awaitCall("api.example/pro/proProject/getEntProjectListByUserId");
        return main;
    }

    @Test
    public void e1_1_splashRestoresTheSavedLogin() {
        Global.netUserData.userInfo.phone = "13800000000";
        UserUtils.saveUserInfoAsAes(ctx);
        SpUtils.put(ctx, "EMP_IS_AUTO_LOGIN", true);
        Global.netUserData = null;
        Global.isLogin = false;
        WelcomeActivity w = start(WelcomeActivity.class, new Intent(ctx, WelcomeActivity.class));
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = nextIntent(w)) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(Global.isLogin);
        assertEquals("13800000000", Global.netUserData.userInfo.phone);
        assertTrue("the splash stays behind the shell", await(w::isFinishing));
    }

    @Test
    public void e1_5_projectTreeSelectsTheProjectAndPushOpensTheIssue() throws Exception {
        MainActivity main = main();
        assertTrue(awaitCall("api.example/pro/proProject/getEntProjectListByUserId").params.contains("userId=u1"));
        assertEquals("p1", main.getSelectProjectId());
        assertEquals("一号工地", main.getSelectProjectName());
        ListView tree = main.findViewById(R.id.project_tree);
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            if ("二号工地".equals(((Node) tree.getAdapter().getItem(i)).get_label())) {
                tree.performItemClick(null, i, i);
            }
        }
        assertEquals("p2", main.getSelectProjectId());
        Intent push = new Intent(ctx, MainActivity.class).putExtra("is_from_push", true).putExtra("push_type", "6").putExtra("push_id", "s9");
        Activity pushed = start(MainActivity.class, push);
        Intent next = nextIntent(pushed);
        assertEquals(SafeManageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s9", next.getStringExtra("safeManageId"));
    }

    @Test
    public void e2_1_platformMenuShowsWarningCountsAndOpensItsScreen() throws Exception {
        answer("api.example/system/processInfoNotification/getNoticeAndWaitHandleCountAPI", "{\"code\":0,\"data\":{\"noticeCount\":\"3\",\"waitHandleCount\":\"2\"}}");
        answer("api.example/project/statics/getDustCntInfo", "{\"code\":0,\"data\":{\"dustWarn\":\"4\"}}");
        MainActivity main = main();
        assertTrue(awaitCall("api.example/project/statics/getDustCntInfo").params.contains("entId=e1"));
        awaitCall("api.example/system/processInfoNotification/getNoticeAndWaitHandleCountAPI");
        View platform = main.findViewById(R.id.content);
        assertTrue(texts(platform).toString(), texts(platform).containsAll(java.util.Arrays.asList("5", "监测预警", "环境预警", "4")));
        clickText(main, "数据监管");
        Intent next = nextIntent(main);
        assertEquals(DataCenterProjectStatisticsActivity.class.getName(), next.getComponent().getClassName());
        answer("api.example/project/statics/getDustCntInfo", "{\"code\":0,\"data\":{\"dustWarn\":\"0\"}}"); // the warnings are dealt with
        server.clearCalls();
        View pull = main.findViewById(R.id.refreshLayout);
        int[] at = new int[2];
        pull.getLocationInWindow(at);
        drag(main.getWindow().getDecorView(), at[0] + pull.getWidth() / 2f, at[1] + pull.getHeight() * 0.2f, at[0] + pull.getWidth() / 2f, at[1] + pull.getHeight() * 0.8f);
        awaitCall("api.example/project/statics/getDustCntInfo");
        assertTrue(texts(platform).toString(), await(() -> !texts(platform).contains("4")));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void e2_2_workbenchMenuOpensTheTeamsOfTheProject() throws Exception {
        Global.netUserData.userInfo.workerType = "100";
        answer("api.example/qualitySafe/getQualityCntByUserId", "{\"code\":0,\"data\":{\"cnt4\":1}}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "工作台");
        awaitCall("api.example/qualitySafe/getQualityCntByUserId");
        View bench = main.getWindow().getDecorView();
        assertTrue(texts(bench).toString(), texts(bench).containsAll(java.util.Arrays.asList("履职效能", "1", "*项目部每日上传质量、安全、文明跟踪总数不少于5条")));
        tap(bench, "班组管理");
        Intent next = nextIntent(main);
        assertEquals(ClassManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("projectId"));
        tap(bench, "文明跟踪");
        next = nextIntent(main);
        assertEquals(SafeManageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals(1, next.getIntExtra("flag", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void e2_2_aTeamPageThatFailedIsAskedAgainOnTheNextScroll() throws Exception {
        String teams = "api.example/project/statics/findTeamWorkerCntByProjectId";
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":\"t").append(i).append("\",\"teamName\":\"班组").append(i).append("\"}");
        }
        answer(teams, "{\"code\":0,\"data\":[" + rows + "]}");
        ClassManagerActivity a = start(ClassManagerActivity.class, new Intent(ctx, ClassManagerActivity.class).putExtra("projectId", "p1"));
        assertTrue(asked(teams, "pageNum=1"));
        assertTrue(new java.io.File(data, teams + ".json").delete()); // the next page fails
        View list = a.findViewById(R.id.xl_cm_list);
        scrollToEnd(list);
        assertTrue(asked(teams, "pageNum=2"));
        answer(teams, "{\"code\":0,\"data\":[{\"id\":\"t16\",\"teamName\":\"班组16\"}]}");
        server.clearCalls();
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(teams, "pageNum=2"));
    }

    /** E2.2: in the team attendance table a worker without a record that day keeps an empty cell, so the next worker's times stay on his row. */
    @Test
    public void e2_2_attendanceTableKeepsEachWorkersDayOnHisRow() throws Exception {
        String path = "api.example/pro/proAttendDayStat/getProAllWorkerMonthAttendDetailAPI";
        answer(path, "{\"code\":0,\"data\":[{\"userName\":\"张三\",\"userId\":\"u2\",\"attendList\":[]},"
                + "{\"userName\":\"李四\",\"userId\":\"u3\",\"attendList\":[{\"amIn\":\"08:00\"}]}]}");
        ClassManagerActivity c = start(ClassManagerActivity.class, new Intent(ctx, ClassManagerActivity.class).putExtra("projectId", "p1"));
        tap(c.getWindow().getDecorView(), "考勤");
        Activity a = follow(c);
        assertTrue(awaitCall(path).params.contains("projectId=p1"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the table is built in steps
        ViewGroup day1 = ((ViewGroup) a.findViewById(R.id.layout_container)).getChildAt(0).findViewById(R.id.layout_daka_column);
        assertEquals(2, day1.getChildCount());
        assertTrue(texts(day1.getChildAt(1)).toString(), texts(day1.getChildAt(1)).contains("上班:08:00"));
    }

    /** The 项目 tab of the main shell, turned to the page of the given index. */
    private MainActivity projectPage(int page) throws Exception {
        answer("api.example/pro/proProject/findProjectById", "{\"code\":0,\"data\":{\"id\":\"p1\",\"name\":\"一号工地二期\"}}");
        MainActivity main = main();
        clickText(main, "项目");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(page);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void e3_1_projectTabShowsTheSelectedProject() throws Exception {
        MainActivity main = projectPage(0);
        assertTrue(awaitCall("api.example/pro/proProject/findProjectById").params.contains("id=p1"));
        TextView name = main.findViewById(R.id.tv_pj_name); // the overview page asks findProjectById too, maybe answered first
        assertTrue(name.getText().toString(), await(() -> "一号工地二期".equals(name.getText().toString())));
        W10W16ProfileTest.layout(main);
        assertNotNull(awaitCall("203.0.113.18/static/20191118.png"));
    }

    @Test
    public void e3_1_overviewRankingAsksWithTheFlagsOfTheChosenProject() throws Exception {
        answer("api.example/pro/proProject/getEntProjectListByUserId", "{\"code\":0,\"data\":[{\"id\":\"e1\",\"pId\":\"0\",\"name\":\"一建公司\",\"projFlag\":0},"
                + "{\"id\":\"p1\",\"pId\":\"e1\",\"name\":\"一号工地\",\"projFlag\":2,\"buildFlag\":\"01\",\"areaFlag\":\"1\",\"typeFlag\":\"1\"},"
                + "{\"id\":\"p2\",\"pId\":\"e1\",\"name\":\"二号工地\",\"projFlag\":2,\"buildFlag\":\"02\",\"areaFlag\":\"0\",\"typeFlag\":\"2\"}]}");
        SpUtils.put(ctx, "typeShow", "2");
        MainActivity main = start(MainActivity.class, new Intent(ctx, MainActivity.class));
        awaitCall("api.example/pro/proProject/getEntProjectListByUserId");
        tap(main.getWindow().getDecorView(), "项目");
        String ranking = "api.example/enterprise/proDataStat/proAttendRatioByProjectIdAPI";
        assertTrue(server.calls().toString(), asked(ranking, "projectId=p1", "areaFlag=1", "typeFlag=1"));
        ListView tree = main.findViewById(R.id.project_tree);
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            if ("二号工地".equals(((Node) tree.getAdapter().getItem(i)).get_label())) {
                tree.performItemClick(null, i, i);
            }
        }
        assertTrue(server.calls().toString(), asked(ranking, "projectId=p2", "areaFlag=0", "typeFlag=2"));
    }

    @Test
    public void e3_1_overviewWithoutRankingOrWorkerDataStaysOpen() throws Exception {
        answer("api.example/pro/proProject/findProjectById", "{\"code\":0,\"data\":{\"id\":\"p1\",\"name\":\"一号工地二期\"}}");
        answer("api.example/enterprise/proDataStat/proAttendRatioByProjectIdAPI", "{\"code\":0}");
        answer("api.example/pro/proAttend/getProAttendList", "{\"code\":0}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "项目");
        assertTrue(server.calls().toString(), asked("api.example/enterprise/proDataStat/proAttendRatioByProjectIdAPI", "type=4"));
        assertTrue(server.calls().toString(), asked("api.example/pro/proAttend/getProAttendList", "projectId=p1"));
        TextView name = main.findViewById(R.id.tv_pj_name);
        assertTrue(name.getText().toString(), await(() -> "一号工地二期".equals(name.getText().toString())));
    }

    @Test
    public void e3_2_progressDetailAsksForTheNextPageAtItsEnd() throws Exception {
        String progress = "api.example/project/proProjectProgress/listByProjectId";
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            rows.append(i > 1 ? "," : "").append("{\"projectName\":\"一号工地\",\"contractName\":\"合同").append(i).append("\"}");
        }
        answer(progress, "{\"code\":0,\"data\":[" + rows + "]}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "项目");
        awaitCall(progress);
        tap(main.getWindow().getDecorView(), "项目进度:15");
        Activity a = follow(main);
        assertTrue(server.calls().toString(), asked(progress, "projectId=p1", "pageNum=1"));
        View root = a.getWindow().getDecorView(), list = a.findViewById(R.id.progress_recyclerview);
        scrollToEnd(list);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        answer(progress, "{\"code\":1,\"msg\":\"稍后再试\"}"); // the next page is refused once
        drag(root, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * 0.8f, at[0] + list.getWidth() / 2f, at[1] + 10); // a pull up at the end
        assertTrue(server.calls().toString(), asked(progress, "projectId=p1", "pageNum=2"));
        drag(root, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * 0.8f, at[0] + list.getWidth() / 2f, at[1] + 10);
        java.util.function.Supplier<Object[]> pages = () -> server.calls().stream().filter(c -> c.path.endsWith("listByProjectId") && c.params.contains("pageNum="))
                .map(c -> c.params.replaceAll(".*(pageNum=\\d+).*", "$1")).toArray();
        await(() -> pages.get().length == 3);
        assertArrayEquals(new Object[] {"pageNum=1", "pageNum=2", "pageNum=2"}, pages.get()); // the refused page is asked again
    }

    @Test
    public void e3_2_progressDetailAsksForThePickedMonth() throws Exception {
        String progress = "api.example/project/proProjectProgress/listByProjectId";
        answer(progress, "{\"code\":0,\"data\":[{\"projectName\":\"一号工地\",\"contractName\":\"合同1\"}]}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "项目");
        awaitCall(progress);
        tap(main.getWindow().getDecorView(), "项目进度:1");
        Activity a = follow(main);
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        tap(a.getWindow().getDecorView(), month);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(server.calls().toString(), asked(progress, "projectId=p1", "month=" + month, "pageNum=1"));
    }

    @Test
    public void e4_1_labourPageShowsTheWeekCounts() throws Exception {
        answer("api.example/project/statics/findProjectLaborById", "{\"code\":0,\"data\":{\"collectCnt\":\"37\",\"attendCnt\":\"21\"}}");
        MainActivity main = projectPage(1);
        StandInServer.Call call = awaitCall("api.example/project/statics/findProjectLaborById");
        assertTrue(call.params, call.params.contains("projectId=p1") && call.params.contains("staticType=1"));
        assertTrue(texts(main.findViewById(R.id.view_pager)).containsAll(java.util.Arrays.asList("37", "21")));
    }

    @Test
    public void e4_2_aTeamsCountOpensItsMembersInTheProject() throws Exception {
        answer("api.example/project/statics/findTeamWorkerCntByProjectId", "{\"code\":0,\"data\":[{\"id\":\"t1\",\"teamName\":\"钢筋班\",\"zzCnt\":\"17\"}]}");
        MainActivity main = projectPage(2);
        assertTrue(awaitCall("api.example/project/statics/findTeamWorkerCntByProjectId").params.contains("projectId=p1"));
        clickText(main, "17");
        assertEquals("p1", follow(main).getIntent().getStringExtra("projectId"));
        assertTrue(awaitCall("api.example/project/statics/findTeamWorkerByProjectId").params.contains("teamId=t1"));
    }

    @Test
    public void e5_5_videoPageOpensTheCamerasOfTheCloudOrTheRecorder() throws Exception {
        answer("api.example/api/ApiCamera/getCameraList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"c1\",\"name\":\"大门萤石\","
                + "\"type\":\"1\",\"openPlatform\":\"0\"},{\"id\":\"c2\",\"name\":\"塔吊录像机\",\"type\":\"1\",\"openPlatform\":\"1\"}]}}");
        MainActivity main = projectPage(3);
        assertTrue(awaitCall("api.example/api/ApiCamera/getCameraList").params.contains("projectId=p1"));
        clickText(main, "大门萤石");
        Intent next = nextIntent(main);
        assertEquals(EZCameraListActivity.class.getName(), next.getComponent().getClassName());
        clickText(main, "塔吊录像机");
        assertEquals(MonitorVideoGridActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    @Test
    public void e6_1_qualityPageShowsTheRectificationCounts() throws Exception {
        answer("api.example/qualitySafe/getStaticsTotalByProjectId", "{\"code\":0,\"data\":{\"wcl\":\"5\",\"ycs\":\"6\",\"ycl\":\"7\"}}");
        MainActivity main = projectPage(4);
        StandInServer.Call call = awaitCall("api.example/qualitySafe/getStaticsTotalByProjectId");
        assertTrue(call.params, call.params.contains("type=1") && call.params.contains("projectId=p1"));
        assertTrue(texts(main.findViewById(R.id.view_pager)).containsAll(java.util.Arrays.asList("5", "6", "7")));
    }

    @Test
    public void e6_1_aMonthWithoutChecksShowsNoRowsOfTheWeek() throws Exception {
        String info = "api.example/qualitySafe/getStaticsWeekMonthByProjectId";
        answer(info, "{\"code\":0,\"data\":{\"qualitySafeList\":[{\"id\":\"s1\",\"descs\":\"脚手架松动\"}]}}");
        MainActivity main = projectPage(4);
        assertTrue(asked(info, "staticType=1"));
        drawFrames(main.getWindow().getDecorView()); // the page turn ends
        ViewPager pager = main.findViewById(R.id.view_pager);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        assertTrue(texts(page).contains("脚手架松动"));
        answer(info, "{\"code\":0,\"data\":{\"qualitySafeList\":[]}}");
        tap(page, "按月统计");
        assertTrue(asked(info, "staticType=2"));
        drawFrames(main.getWindow().getDecorView());
        assertFalse(texts(page).toString(), texts(page).contains("脚手架松动"));
    }

    @Test
    public void e5_3_elevatorPageListsTheLiftsAndOpensOne() throws Exception {
        answer("api.example/api/apiElevator/getElevatorList", "{\"code\":0,\"data\":{\"totalCount\":\"1\",\"onlineCount\":\"1\","
                + "\"elevatorList\":[{\"id\":\"el1\",\"deviceSn\":\"SJJ-01\"}]}}");
        MainActivity main = projectPage(9);
        assertTrue(awaitCall("api.example/api/apiElevator/getElevatorList").params.contains("projectId=p1"));
        clickText(main, "设备编号：SJJ-01");
        Intent next = nextIntent(main);
        assertEquals(CargoElevatorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("el1", next.getStringExtra("id"));
    }

    @Test
    public void e4_9_machinePageListsTheFaceMachinesAndOpensOne() throws Exception {
        answer("api.example/api/apiAttendance/getAttendanceList", "{\"code\":0,\"data\":{\"attendancelist\":[{\"id\":\"m1\",\"deviceSn\":\"FACE-9\",\"deviceType\":\"4\"}]}}");
        MainActivity main = projectPage(11);
        assertTrue(awaitCall("api.example/api/apiAttendance/getAttendanceList").params.contains("projectId=p1"));
        clickText(main, "设备编号：FACE-9");
        Intent next = nextIntent(main);
        assertEquals(AttendanceMachineDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens the screen that the platform menu item of the given name starts. */
    private Activity platformMenu(String name) throws Exception {
        MainActivity main = main();
        clickText(main, name);
        return follow(main);
    }

    @Test
    public void e6_4_platformQualityMonitorAsksForTheCountsOfEveryProject() throws Exception {
        platformMenu("质量监测");
        StandInServer.Call call = awaitCall("api.example/qualitySafe/getProjectListQualitySafeStatics");
        assertTrue(call.params, call.params.contains("type=1") && call.params.contains("entId=e1"));
    }

    @Test
    public void e3_3_projectProgressListsTheProjectsOfTheEnterprise() throws Exception {
        platformMenu("项目进度");
        assertTrue(awaitCall("api.example/project/proProjectProgress/findByPorId").params.contains("entId=e1"));
    }

    @Test
    public void e3_3_afterAShortPageAPullLetsTheNextPagesLoad() throws Exception {
        String progress = "api.example/project/proProjectProgress/findByPorId";
        answer(progress, "{\"code\":0,\"data\":{\"list\":[{\"projectName\":\"一号工地\"}]}}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "项目进度");
        Activity a = follow(main);
        assertTrue(asked(progress, "pageNum=1"));
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            rows.append(i > 1 ? "," : "").append("{\"projectName\":\"工地").append(i).append("\"}");
        }
        answer(progress, "{\"code\":0,\"data\":{\"list\":[" + rows + "]}}");
        server.clearCalls();
        View root = a.getWindow().getDecorView(), list = a.findViewById(R.id.progress_recyclerview);
        drawFrames(root);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        drag(root, at[0] + list.getWidth() / 2f, at[1] + 10, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * 0.8f); // a pull
        assertTrue(asked(progress, "pageNum=1"));
        scrollToEnd(list);
        drag(root, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * 0.8f, at[0] + list.getWidth() / 2f, at[1] + 10); // a pull up at the end
        assertTrue(server.calls().toString(), asked(progress, "pageNum=2"));
    }

    @Test
    public void e4_3_attendanceRankingOfProjectManagersUpToToday() throws Exception {
        Activity ranking = platformMenu("考勤排名");
        assertEquals(RankingActivity.class, ranking.getClass());
        StandInServer.Call call = awaitCall("api.example/enterprise/proDataStat/proManagerAttendRatioAPI");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String quarter = String.format("%s-%02d-01", today.substring(0, 4), (Integer.parseInt(today.substring(5, 7)) - 1) / 3 * 3 + 1);
        assertTrue(call.params, call.params.contains("statEnd=" + today) && call.params.contains("statStart=" + quarter)
                && call.params.contains("entId=e1"));
    }

    @Test
    public void e4_8_realNameMonitorChecksTheIdCardThenFindsTheWorker() throws Exception {
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "实名监测");
        Activity a = follow(main);
        fill(a.getWindow().getDecorView(), "请输入身份证号码", "123");
        tap(a.getWindow().getDecorView(), "提交");
        assertTrue(ShadowToast.showedToast("您输入的身份证号码格式不正确，请重新输入")); // the home's answers may toast after it
        fill(a.getWindow().getDecorView(), "123", "11010519491231002X");
        tap(a.getWindow().getDecorView(), "提交");
        StandInServer.Call call = awaitCall("device.example/api/apiAttendance/findWorkerByIdCard");
        assertTrue(call.params, call.params.contains("idCard=11010519491231002X") && call.params.contains("flag=1"));
        String path = "api.example/pro/proProject/selectProByWorkerName";
        answer(path, "{\"code\":0,\"data\":[" + String.join(",", java.util.Collections.nCopies(15, "{\"name\":\"张三\"}")) + "]}");
        tap(a.getWindow().getDecorView(), "搜索");
        Activity search = follow(a);
        fill(search.getWindow().getDecorView(), "请输入工人姓名", "张");
        tap(search.getWindow().getDecorView(), "搜索");
        assertTrue(asked(path, "pageNo=1", "name=张"));
        answer(path, "{\"code\":0,\"data\":[{\"name\":\"张十六\"}]}");
        scrollToEnd(search.findViewById(R.id.searchname_recyclerView));
        assertTrue(server.calls().toString(), asked(path, "pageNo=2", "name=张"));
        scrollToEnd(search.findViewById(R.id.searchname_recyclerView)); // the page may come after the swipes end
        assertTrue(await(() -> texts(search.getWindow().getDecorView()).contains("张十六")));
        fill(search.getWindow().getDecorView(), "张", "李");
        tap(search.getWindow().getDecorView(), "搜索");
        assertTrue(server.calls().toString(), asked(path, "pageNo=1", "name=李"));
    }

    @Test
    public void e4_4_teamManagementListsTheTeamsOfTheProject() throws Exception {
        answer("api.example/project/statics/findTeamWorkerCntByProjectId", "{\"code\":0,\"data\":[{\"teamName\":\"钢筋班\",\"zzCnt\":\"12\"}]}");
        MainActivity main = main();
        clickText(main, "工作台");
        clickText(main, "班组管理");
        Activity teams = follow(main);
        assertTrue(awaitCall("api.example/project/statics/findTeamWorkerCntByProjectId").params.contains("projectId=p1"));
        assertTrue(texts(teams.getWindow().getDecorView()).contains("钢筋班"));
        clickText(teams, "考勤");
        follow(teams);
        assertTrue(awaitCall("api.example/pro/proAttendDayStat/getProAllWorkerMonthAttendDetailAPI").params.contains("projectId=p1"));
    }

    @Test
    public void e4_5_workbenchMenuListsThePersonnelOfTheProject() throws Exception {
        answer("api.example/project/proWorker/list", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"w1\",\"name\":\"赵六\"}]}}");
        MainActivity main = main();
        clickText(main, "工作台");
        clickText(main, "项目人员库");
        Activity library = follow(main);
        assertTrue(awaitCall("api.example/project/proWorker/list").params.contains("projectId=p1"));
        assertTrue(texts(library.getWindow().getDecorView()).contains("赵六"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void e4_5_personnelOfTheProjectAreListedOnceWhenTheScreenIsRebuilt() throws Exception {
        String path = "api.example/project/proWorker/list";
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"id\":\"w1\",\"name\":\"赵六\"}]}}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "工作台");
        tap(main.getWindow().getDecorView(), "项目人员库");
        org.robolectric.android.controller.ActivityController<com.torremex.hccraftsman.emp.empactivity.ProjectLibraryActivity> c =
                org.robolectric.Robolectric.buildActivity(com.torremex.hccraftsman.emp.empactivity.ProjectLibraryActivity.class, nextIntent(main)).setup();
        assertTrue(asked(path, "projectId=p1"));
        server.clearCalls();
        c.recreate(); // turned, or brought back after the system ended it
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(server.calls().toString(), asked(path, "projectId=p1"));
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.torremex.hccraftsman.emp.empfragment.ProjectLibraryFragment).count());
        assertTrue(await(() -> java.util.Collections.frequency(texts(c.get().getWindow().getDecorView()), "赵六") == 1));
        assertTrue(server.calls().toString(), server.calls().stream().noneMatch(call -> call.path.equals("/" + path) && !call.params.contains("projectId=p1")));
    }

    @Test
    public void e6_2_workbenchTileOpensTheQualityIssuesOfTheProject() throws Exception {
        Global.netUserData.userInfo.workerType = "100";
        MainActivity main = main();
        clickText(main, "工作台");
        click(main.findViewById(R.id.layout_zlgz));
        Activity list = follow(main);
        assertEquals(SafeManageListActivity.class, list.getClass());
        StandInServer.Call call = awaitCall("api.example/qualitySafe/getQualitySafeList2");
        assertTrue(call.params, call.params.contains("projectId=p1") && call.params.contains("type=1"));
    }

    @Test
    public void e6_3_issueDetailShowsTheProblem() throws Exception {
        answer("api.example/qualitySafe/findQualitySafeById", "{\"code\":0,\"data\":{\"result\":{\"id\":\"s1\",\"descs\":\"脚手架缺扣件\","
                + "\"dutyName\":\"李四\"}}}");
        Activity a = start(SafeManageDetailActivity.class, new Intent(ctx, SafeManageDetailActivity.class).putExtra("safeManageId", "s1"));
        assertTrue(awaitCall("api.example/qualitySafe/findQualitySafeById").params.contains("id=s1"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("脚手架缺扣件"));
    }

    @Test
    public void e4_7_mineTabOpensMyAttendanceOfTheMonth() throws Exception {
        MainActivity main = main();
        clickText(main, "我的");
        click(main.findViewById(R.id.layout_kqjl));
        Activity a = follow(main);
        assertEquals(PersonalKaoqinActivity.class, a.getClass());
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        StandInServer.Call call = awaitCall("api.example/pro/proAttend/findAttendByUserIdAndMonth");
        assertTrue(call.params, call.params.contains("userId=u1") && call.params.contains("month=" + month));
    }

    @Test
    public void e4_7_clockInForTheTeamAsksTheRangeOfTheProjectThenSendsIt() throws Exception {
        answer("api.example/pro/proProject/getProAndAttendAreaListByUserId", "{\"code\":0,\"data\":[{\"id\":\"r1\",\"projectId\":\"p1\",\"projectName\":\"一号工地\"}]}");
        answer("api.example/pro/proAttendAreaRule/getProjectIn2", "{\"code\":0,\"data\":{\"inStatus\":\"1\"}}");
        System.setProperty("hcgj.location", "30.5,114.3,一号工地大门");
        try {
            MainActivity main = main();
            clickText(main, "我的");
            click(main.findViewById(R.id.layout_fzdk));
            Activity a = follow(main);
            assertTrue(awaitCall("api.example/pro/proAttendAreaRule/getProjectIn2").params.contains("projectId=p1"));
            assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("代人打卡", "一号工地", "已进入打卡范围")));
            click(a.findViewById(R.id.layout_daka_btn));
            StandInServer.Call call = awaitCall("api.example/pro/proAttend/attend");
            assertTrue(call.params, call.params.contains("projectId=p1") && call.params.contains("ruleId=r1") && call.params.contains("type=2"));
            // Out of the range (inStatus 2) the button only says so and sends no clock-in.
            answer("api.example/pro/proAttendAreaRule/getProjectIn2", "{\"code\":0,\"data\":{\"inStatus\":\"2\"}}");
            tap(a.getWindow().getDecorView(), "重新定位");
            await(() -> texts(a.getWindow().getDecorView()).contains("未进入打卡范围"));
            tap(a.getWindow().getDecorView(), "打卡");
            assertTrue(ShadowToast.showedToast("未进入打卡范围"));
            assertEquals(1, server.calls().stream().filter(c -> c.path.equals("/api.example/pro/proAttend/attend")).count());
        } finally {
            System.clearProperty("hcgj.location");
        }
    }

    @Test
    public void e5_6_recorderGridAsksForItsCameras() throws Exception {
        answer("device.example/api/apiCamera/getCameraId", "{\"code\":0,\"data\":{\"deviceOfCamera\":{\"deviceIp\":\"10.0.0.9\","
                + "\"devicePcPort\":8000,\"deviceLogin\":\"admin\"}}}");
        answer("device.example/api/apiCamera/getHkCameraList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"k1\",\"chanl\":1,\"name\":\"1号门\"}]}}");
        Activity a = start(MonitorVideoGridActivity.class, new Intent(ctx, MonitorVideoGridActivity.class).putExtra("deviceId", "c2"));
        assertTrue(awaitCall("device.example/api/apiCamera/getCameraId").params.contains("id=c2"));
        assertTrue(awaitCall("device.example/api/apiCamera/getHkCameraList").params.contains("deviceId=c2"));
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("录像机1"));
    }

    @Test
    public void e5_6_aRecorderThatCouldNotBeReachedIsTriedAgainFromTheEmptyView() throws Exception {
        answer("device.example/api/apiCamera/getCameraId", "{\"code\":0,\"data\":{\"deviceOfCamera\":{\"deviceIp\":\"10.0.0.9\","
                + "\"devicePcPort\":8000,\"deviceLogin\":\"admin\"}}}");
        answer("device.example/api/apiCamera/getHkCameraList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"k1\",\"chanl\":1,\"name\":\"1号门\"}]}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        System.setProperty("hcgj.device.absent", "true");
        Activity a;
        try {
            a = start(MonitorVideoGridActivity.class, new Intent(ctx, MonitorVideoGridActivity.class).putExtra("deviceId", "c2"));
            awaitCall("device.example/api/apiCamera/getHkCameraList");
            assertTrue(texts(a.getWindow().getDecorView()).toString(), await(() -> shown(a.getWindow().getDecorView(), "暂无数据") != null));
        } finally {
            System.clearProperty("hcgj.device.absent");
        }
        W10W16ProfileTest.layout(a);
        tap(a.getWindow().getDecorView(), "暂无数据");
        assertTrue(texts(a.getWindow().getDecorView()).toString(), await(() -> texts(a.getWindow().getDecorView()).contains("1号门")));
    }

    @Test
    public void e5_2_towerAndEnvironmentPagesAskForTheProjectAgainAfterTheScreenIsRecreated() throws Exception {
        answer("api.example/pro/proProject/getEntProjectListByUserId", TREE);
        answer("api.example/api/apiTower/getTowerList", "{\"code\":0,\"data\":{\"totalCount\":\"1\",\"towerList\":[{\"id\":\"t1\"}]}}");
        SpUtils.put(ctx, "typeShow", "2");
        org.robolectric.android.controller.ActivityController<MainActivity> c =
                org.robolectric.Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup();
        MainActivity main = c.get();
        awaitCall("api.example/pro/proProject/getEntProjectListByUserId");
        tap(main.getWindow().getDecorView(), "项目");
        W10W16ProfileTest.layout(main);
        tap(main.getWindow().getDecorView(), "塔吊监测");
        assertTrue(asked("api.example/api/apiTower/getTowerList", "projectId=p1"));
        server.clearCalls();
        c.recreate();
        assertNotNull(awaitCall("api.example/api/apiTower/getTowerList"));
        assertNotNull(awaitCall("api.example/project/statics/findProjectEnvironmentById"));
        for (StandInServer.Call call : server.calls()) {
            if (call.path.endsWith("/getTowerList") || call.path.endsWith("/findProjectEnvironmentById")) {
                assertTrue(call.path + "?" + call.params, java.util.Arrays.asList(call.params.split("&")).contains("projectId=p1"));
            }
        }
    }

    @Test
    public void e2_3_messageIconOfThePlatformOpensTheMessages() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.layout_right));
        assertEquals(MessageListActivity.class, follow(main).getClass());
        assertNotNull(awaitCall("api.example/system/processInfoNotification/getNoticeAndWaitTaskAPI"));
    }

    @Test
    public void e5_1_environmentPageAsksForTheProjectsReadings() throws Exception {
        projectPage(7);
        assertTrue(awaitCall("api.example/project/statics/findProjectEnvironmentById").params.contains("projectId=p1"));
    }

    @Test
    public void e4_6_workersOfATypeAreListed() throws Exception {
        answer("api.example/project/statics/findWorkerByStatus", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"w1\",\"name\":\"赵六\"}]}}");
        Activity a = start(PresentWorkerListActivity.class, new Intent(ctx, PresentWorkerListActivity.class)
                .putExtra("flag", 1).putExtra("projectId", "p1").putExtra("typeId", "t3"));
        StandInServer.Call call = awaitCall("api.example/project/statics/findWorkerByStatus");
        assertTrue(call.params, call.params.contains("projectId=p1") && call.params.contains("workerType=t3"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("赵六"));
    }

    /** After a second page of on-site workers, the name search also finds a worker of the first page. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void e4_6_searchFindsWorkersOfEveryLoadedPage() throws Exception {
        answer("api.example/project/statics/findTeamWorkerCntByProjectId",
                "{\"code\":0,\"data\":[{\"id\":\"t1\",\"teamName\":\"木工班\",\"zzCnt\":\"31\",\"teamType\":\"1\"}]}");
        String path = "api.example/api/proProject/findWorkerLists";
        StringBuilder page1 = new StringBuilder("{\"code\":0,\"data\":{\"list\":[{\"id\":\"w0\",\"name\":\"赵六\"}");
        for (int i = 1; i < 30; i++) {
            page1.append(",{\"id\":\"w").append(i).append("\",\"name\":\"工人").append(i).append("\"}");
        }
        answer(path, page1.append("]}}").toString());
        Activity list = start(IncumbencyListActivity.class, new Intent(ctx, IncumbencyListActivity.class)
                .putExtra("projectId", "p1").putExtra("flag", 1));
        awaitCall("api.example/project/statics/findTeamWorkerCntByProjectId");
        drawFrames(list.getWindow().getDecorView());
        tap(list.getWindow().getDecorView(), "31");
        Activity a = follow(list);
        assertTrue(asked(path, "pageNum=1", "teamType=1"));
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"id\":\"w30\",\"name\":\"钱七\"}]}}");
        scrollToEnd(a.findViewById(R.id.worker_recyclerview));
        assertTrue(server.calls().toString(), asked(path, "pageNum=2"));
        fill(a.getWindow().getDecorView(), "请输入搜索信息", "赵六");
        pressActionKey((TextView) a.findViewById(R.id.keyword_et));
        drawFrames(a.getWindow().getDecorView());
        java.util.List<String> t = texts(a.findViewById(R.id.worker_recyclerview));
        assertTrue(t.toString(), t.contains("赵六") && !t.contains("钱七"));
    }

    @Test
    public void e1_1_withoutNetworkTheSplashWarnsAndOpensTheShellUnrestored() {
        SpUtils.put(ctx, "EMP_IS_AUTO_LOGIN", true);
        shadowOf((android.net.ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WelcomeActivity w = start(WelcomeActivity.class, new Intent(ctx, WelcomeActivity.class));
        assertEquals("当前网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = nextIntent(w)) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void e6_2_anIssueIsAddedWithItsTypeAndResponsiblePerson() throws Exception {
        answer("api.example/system/dict/findDictByType", "{\"code\":0,\"data\":[{\"value\":\"7\",\"label\":\"临边防护\"}]}");
        AddSafeManageActivity a = start(AddSafeManageActivity.class, new Intent(ctx, AddSafeManageActivity.class)
                .putExtra("projectId", "p1").putExtra("questionType", 2));
        awaitCall("api.example/system/dict/findDictByType");
        ((EditText) a.findViewById(R.id.describe_et)).setText("二层临边无护栏");
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请设置问题类型哦", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.layout_question_type));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请选择责任人哦", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.layout_zrr));
        Intent choose = nextIntent(a);
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("idStr", "d1").putExtra("nameStr", "李四"));
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/qualitySafe/save");
        assertTrue(call.params, call.params.contains("dutyId=d1") && call.params.contains("problemType=7")
                && call.params.contains("type=2") && call.params.contains("projectId=p1"));
    }

    @Test
    public void e6_3_returningAnIssueNeedsADescription() {
        Activity a = start(SafeManageApprovalActivity.class, new Intent(ctx, SafeManageApprovalActivity.class)
                .putExtra("safeManageId", "s1").putExtra("processStatus", 2));
        assertEquals("退回整改", ((EditText) a.findViewById(R.id.describe_et)).getText().toString());
        ((EditText) a.findViewById(R.id.describe_et)).setText("");
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请输入处理描述哦", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.describe_et)).setText("护栏高度不够");
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/qualitySafeProcess/handleQualitySafeA");
        assertTrue(call.params, call.params.contains("qualitySafeId=s1") && call.params.contains("handleResult=2")
                && call.params.contains("handleBy=u1"));
    }

    @Test
    public void e6_3_aSecondSubmitAfterARefusalSendsThePictureOnce() throws Exception {
        java.io.File pic = new java.io.File(ctx.getCacheDir(), "rail.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("hcgj.pictures", pic.getPath());
        try {
            answer("api.example/sys/uploadFile", "{\"code\":0,\"data\":[{\"name\":\"rail.png\",\"path\":\"q/1.jpg\"}]}");
            answer("api.example/qualitySafeProcess/handleQualitySafeA", "{\"code\":500,\"msg\":\"稍后再试\"}");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity a = start(SafeManageApprovalActivity.class, new Intent(ctx, SafeManageApprovalActivity.class)
                    .putExtra("safeManageId", "s1").putExtra("processStatus", 2));
            View root = a.getWindow().getDecorView();
            drawFrames(root);
            tap(root, "图片");
            Intent pickIntent = nextIntent(a);
            Activity picker = start(com.luck.picture.lib.PictureSelectorActivity.class, pickIntent);
            shadowOf(a).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            drawFrames(root);
            tap(root, "提交");
            awaitCall("api.example/qualitySafeProcess/handleQualitySafeA");
            server.clearCalls();
            tap(root, "提交"); // again, after the server refused the first
            StandInServer.Call call = awaitCall("api.example/qualitySafeProcess/handleQualitySafeA");
            assertNotNull(call);
            assertEquals(call.params, 1, call.params.split("q/1.jpg", -1).length - 1);
        } finally {
            System.clearProperty("hcgj.pictures");
        }
    }
}
