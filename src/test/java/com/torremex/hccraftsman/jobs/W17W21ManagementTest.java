package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.FindPersonForGovActivity;
import com.torremex.hccraftsman.activity.FollowActivity;
import com.torremex.hccraftsman.activity.PersonManageActivity;
import com.torremex.hccraftsman.activity.findJob.PersonnelDetailActivity;
import com.torremex.hccraftsman.activity.BrowsingHistoryActivity;
import com.torremex.hccraftsman.activity.EnterpriseCertificationActivity;
import com.torremex.hccraftsman.activity.EnterpriseDetailActivity;
import com.torremex.hccraftsman.activity.EnterpriseIndexActivity;
import com.torremex.hccraftsman.activity.EnterpriseLsitActivity;
import com.torremex.hccraftsman.activity.TeamDetailActivity;
import com.torremex.hccraftsman.activity.TeamListActivity;
import com.torremex.hccraftsman.activity.MyApplicationActivity;
import com.torremex.hccraftsman.activity.MyConcernActivity;
import com.torremex.hccraftsman.activity.QueryRealNameActivity;
import com.torremex.hccraftsman.activity.RealNameListActivity;
import com.torremex.hccraftsman.activity.parkbook.BookParkActivity;
import com.torremex.hccraftsman.activity.parkbook.BookStatusActivity;
import com.torremex.hccraftsman.activity.statistics.ProjectStatisticsActivity;
import com.torremex.hccraftsman.activity.statistics.ProjectStatisticsDetailActivity;
import com.torremex.hccraftsman.utils.DateUtil;
import com.torremex.hccraftsman.activity.WorkerCollectActivity;
import com.torremex.hccraftsman.activity.device.ElevatorMonitorActivity;
import com.torremex.hccraftsman.activity.device.ElevatorMonitorDetailActivity;
import com.torremex.hccraftsman.activity.device.TowerMonitorActivity;
import com.torremex.hccraftsman.activity.index.ProjectIndexActivity;
import com.torremex.hccraftsman.emp.empactivity.DustMonitorListsActivity;
import com.torremex.hccraftsman.emp.empactivity.MapStateActivity;
import com.torremex.hccraftsman.emp.empactivity.MonitorDeviceListActivity;
import com.torremex.hccraftsman.emp.empactivity.PersonComfirmDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.RainSprayActivity;
import com.torremex.hccraftsman.activity.AnticipateActivity;
import com.torremex.hccraftsman.activity.device.UnloadingActivity;
import com.torremex.hccraftsman.activity.postinfo.ProjectDetailActivity;
import com.torremex.hccraftsman.activity.postinfo.idle.MyIdelListActivity;
import com.torremex.hccraftsman.emp.empactivity.AnalysisMemberActivity;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Worker jobs W17–W21 on a 360×780dp phone: collections, tenders, idle items, real-name statistics, unloading platforms, placeholders. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class W17W21ManagementTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        NetUserData d = new NetUserData();
        d.netUser = new NetUser();
        d.netUser.id = "u1";
        d.entId = "e1";
        d.token = "t1";
        Global.netUserData = d;
        Global.isLogin = true;
    }

    private boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** A granted location permission and a fix from the location stand-in. */
    private void located() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        System.setProperty("hcgj.location", "30.5,114.3,湖北省武汉市洪山区");
    }

    @org.junit.After
    public void unlocate() {
        System.clearProperty("hcgj.location");
    }

    /** Lays a list out so its rows exist, and returns the row showing the text. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void w18_1_tenderIsPublishedWithItsDeadlineFromTheHomeThenMineIsEdited() throws Exception {
        answer("api.example/bbs/netBbsInfo/add", "{\"code\":0}");
        realName();
        Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "劳务");
        Activity list = follow(home);
        // the list asks page 1 on create and again on resume: both are answered before the answers change
        assertTrue(await(() -> server.calls().stream().filter(c -> c.path.endsWith("/bbs/netBbsInfo/list")).count() == 2));
        String path = "api.example/bbs/netBbsInfo/list", page = "{\"code\":0,\"data\":{\"list\":["
                + String.join(",", java.util.Collections.nCopies(15, "{\"id\":\"b2\",\"title\":\"桥梁招标\"}")) + "]}}";
        answer(path, page);
        EditText keyword = list.findViewById(R.id.keyword_et);
        fill(list.getWindow().getDecorView(), "请输入关键词", "桥梁");
        pressActionKey(keyword);
        assertTrue(asked(path, "keyword=桥梁", "pageNum=1"));
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"id\":\"b3\",\"title\":\"桥墩招标\"}]}}");
        scrollToEnd(list.findViewById(R.id.xl_per_list));
        assertTrue(server.calls().toString(), asked(path, "keyword=桥梁", "pageNum=2"));
        scrollToEnd(list.findViewById(R.id.xl_per_list)); // the page may come after the swipes end
        assertTrue(await(() -> shows(list, "桥墩招标")));
        answer(path, page);
        tap(list.getWindow().getDecorView(), "招标状态");
        tap(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "招标中");
        assertTrue(server.calls().toString(), asked(path, "keyword=桥梁", "issueStatus=0", "pageNum=1"));
        scrollToEnd(list.findViewById(R.id.xl_per_list));
        assertTrue(server.calls().toString(), asked(path, "keyword=桥梁", "issueStatus=0", "pageNum=2"));
        keyword.setText("隧道");
        pressActionKey(keyword);
        assertTrue(server.calls().toString(), asked(path, "keyword=隧道", "pageNum=1"));
        tap(list.getWindow().getDecorView(), "发布");
        Activity post = follow(list);
        ((EditText) post.findViewById(R.id.tv_title)).setText("土方招标");
        ((EditText) post.findViewById(R.id.tv_content)).setText("三万方");
        tap(post.getWindow().getDecorView(), "请选择截止时间");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(post.getWindow().getDecorView(), "发布");
        StandInServer.Call add = awaitCall("api.example/bbs/netBbsInfo/add");
        assertNotNull(add);
        assertTrue(add.params, add.params.contains("title=土方招标") && add.params.matches("(?s).*endDate=\\d{4}-\\d+-\\d+.*"));
        answer("api.example/bbs/netBbsInfo/detail", "{\"code\":0,\"data\":{\"title\":\"土方招标\",\"content\":\"三万方\","
                + "\"createdDate\":\"2024-05-01\",\"phone\":\"13800000000\",\"creatUserName\":\"张三\"}}");
        Activity a = start(ProjectDetailActivity.class, new Intent(ctx, ProjectDetailActivity.class).putExtra("id", "b1"));
        assertTrue(awaitCall("api.example/bbs/netBbsInfo/detail").params.contains("id=b1"));
        assertTrue(shows(a, "土方招标") && shows(a, "三万方"));
        answer("api.example/bbs/netBbsInfo/myList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"b1\",\"title\":\"土方招标\",\"content\":\"三万方\",\"endDate\":\"2024-06-01\"}]}}");
        tap(list.getWindow().getDecorView(), "我的招标");
        Activity mine = follow(list);
        awaitCall("api.example/bbs/netBbsInfo/myList");
        tap(row(mine.findViewById(R.id.xl_per_list), "土方招标"), "编辑");
        Activity edit = follow(mine);
        assertTrue(shows(edit, "三万方"));
        tap(edit.getWindow().getDecorView(), "发布");
        assertTrue(awaitCall("api.example/bbs/netBbsInfo/update").params.contains("id=b1"));
    }

    @Test
    public void w18_2_myIdleItemsAskForMyType2Posts() throws Exception {
        answer("api.example/bbs/netBbsInfo/myList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"i1\",\"title\":\"二手挖机\"}]}}");
        realName();
        Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "二手设备");
        Activity idle = follow(home);
        tap(idle.getWindow().getDecorView(), "我的闲置");
        assertEquals(MyIdelListActivity.class, follow(idle).getClass());
        StandInServer.Call call = awaitCall("api.example/bbs/netBbsInfo/myList");
        assertTrue(call.params, call.params.contains("type=2") && call.params.contains("userId=u1"));
    }

    @Test
    public void w18_2_serverErrorIsShown() throws Exception {
        answer("api.example/bbs/netBbsInfo/myList", "{\"code\":500,\"msg\":\"服务异常\"}");
        start(MyIdelListActivity.class, new Intent(ctx, MyIdelListActivity.class));
        awaitCall("api.example/bbs/netBbsInfo/myList");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).length() > 0);
    }

    @Test
    public void w20_2_realNameStatisticsOfTheChosenProject() throws Exception {
        answer("api.example/pro/proProject/getLaborStaticsList", "{\"data\":{\"pageInfo\":{\"list\":[{\"id\":\"p1\",\"name\":\"一号工地\","
                + "\"workerLine\":\"12\",\"managerLine\":\"3\",\"workerZz\":\"10\",\"workerCj\":\"2\",\"managerZz\":\"3\",\"managerCj\":\"0\"}]}}}");
        Activity a = start(AnalysisMemberActivity.class, new Intent(ctx, AnalysisMemberActivity.class)
                .putExtra("projectId", "p1").putExtra("projectName", "一号工地"));
        StandInServer.Call call = awaitCall("api.example/pro/proProject/getLaborStaticsList");
        assertTrue(call.params, call.params.contains("projectId=p1") && call.params.contains("entId=e1"));
        assertTrue(shows(a, "15人"));
        ((android.widget.EditText) a.findViewById(R.id.keyword_et)).setText("一号");
        tap(a.getWindow().getDecorView(), "搜索");
        assertTrue(await(() -> server.calls().stream().anyMatch(c -> c.params.contains("name=一号"))));
    }

    @Test
    public void w20_3_specialAccountIsAPlaceholder() {
        assertTrue(shows(start(AnticipateActivity.class, new Intent(ctx, AnticipateActivity.class)), "敬请期待"));
    }

    @Test
    public void w20_11_unloadingPlatformsShowTheirCounts() throws Exception {
        answer("api.example/device/dump/plat/getDumpList", "{\"code\":0,\"data\":{\"onlineCount\":4,\"offlineCount\":1,"
                + "\"warningCount\":2,\"updateDate\":\"2024-05-01 08:00\",\"dumpList\":[]}}");
        Activity a = start(UnloadingActivity.class, new Intent(ctx, UnloadingActivity.class).putExtra("projectId", "p1"));
        assertTrue(awaitCall("api.example/device/dump/plat/getDumpList").params.contains("projectId=p1"));
        assertTrue(shows(a, "4") && shows(a, "2024-05-01 08:00"));
    }

    @Test
    public void w17_1_collectedPostsAreListed() throws Exception {
        answer("api.example/labour/netUserCollect/list", "{\"code\":0,\"data\":[{\"id\":\"j1\",\"workerTypeName\":\"钢筋工\",\"salary\":\"300元/天\"}]}");
        Activity a = start(WorkerCollectActivity.class, new Intent(ctx, WorkerCollectActivity.class));
        StandInServer.Call call = awaitCall("api.example/labour/netUserCollect/list");
        assertTrue(call.params, call.params.contains("userId=u1") && call.params.contains("type=1"));
        assertTrue(shows(a, "钢筋工") && shows(a, "300元/天"));
        answer("api.example/labour/netUserCollect/list", "{\"code\":0,\"data\":[{\"id\":\"k2\",\"name\":\"孙七\",\"status\":\"1\"}]}");
        tap(a.getWindow().getDecorView(), "收藏个人");
        View[] card = new View[1];
        assertTrue(await(() -> (card[0] = rowIn(a.getWindow().getDecorView(), "孙七")) != null));
        assertTrue(server.calls().stream().anyMatch(c -> c.path.endsWith("netUserCollect/list") && c.params.contains("type=2")));
        java.util.List<String> shown = texts(card[0]);
        assertTrue(shown.toString(), java.util.Collections.disjoint(shown, java.util.Arrays.asList("编辑", "重新发布", "关闭", "删除")));
    }

    @Test
    public void w17_1_aPostUncollectedOnItsCardLeavesTheCollectedPosts() throws Exception {
        realName();
        answer("api.example/labour/netUserCollect/list", "{\"code\":0,\"data\":[{\"id\":\"j1\",\"workerTypeName\":\"钢筋工\",\"salary\":\"300元/天\"}]}");
        answer("api.example/pro/findNetRecruitById", "{\"code\":0,\"data\":{\"netRecruit\":{\"id\":\"j1\",\"workerTypeName\":\"钢筋工\",\"collectFlag\":\"1\"}}}");
        answer("api.example/labour/netUserCollect/del", "{\"code\":0}");
        Activity a = start(WorkerCollectActivity.class, new Intent(ctx, WorkerCollectActivity.class));
        awaitCall("api.example/labour/netUserCollect/list");
        assertTrue(await(() -> shows(a, "钢筋工")));
        tap(a.getWindow().getDecorView(), "钢筋工");
        Activity card = follow(a);
        assertTrue(asked("api.example/pro/findNetRecruitById", "id=j1"));
        answer("api.example/labour/netUserCollect/list", "{\"code\":0,\"data\":[]}");
        tap(card.getWindow().getDecorView(), "取消");
        assertTrue(awaitCall("api.example/labour/netUserCollect/del").params.contains("dataId=j1"));
        assertTrue(await(() -> server.calls().stream().filter(c -> c.path.endsWith("netUserCollect/list")).count() >= 2)); // each collection tab reloads
        assertTrue(texts(a.getWindow().getDecorView()).toString(), await(() -> !shows(a, "钢筋工")));
    }

    /** The row showing the text in whichever list of the screen holds it. */
    private static View rowIn(View v, String text) {
        View found = v instanceof RecyclerView ? row((RecyclerView) v, text) : null;
        for (int i = 0; found == null && v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            found = rowIn(((android.view.ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void w17_4_myApplicationsAreListed() throws Exception {
        answer("api.example/pro/findRecruitByUserIdList", "{\"code\":0,\"data\":{\"netRecruitList\":[{\"id\":\"j2\",\"workerTypeName\":\"木工\"}]}}");
        Activity a = start(MyApplicationActivity.class, new Intent(ctx, MyApplicationActivity.class));
        StandInServer.Call call = awaitCall("api.example/pro/findRecruitByUserIdList");
        assertTrue(call.params, call.params.contains("userId=u1") && call.params.contains("pageNum=1"));
        assertTrue(shows(a, "木工"));
    }

    @Test
    public void w20_1_lookUpAPersonOpensTheRecord() throws Exception {
        answer("api.example/project/proWorker/workerInformation", "{\"code\":0,\"data\":[{\"workVO\":{\"userId\":\"u9\",\"id\":\"w9\",\"name\":\"李四\"}}]}");
        answer("api.example/project/Worker/findWorkerStaticsList", "{\"code\":0,\"data\":{\"name\":\"李四\",\"idcard\":\"110101199003070011\",\"list\":[]}}");
        Activity a = start(FindPersonForGovActivity.class, new Intent(ctx, FindPersonForGovActivity.class));
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请输入姓名或身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.idcard_et)).setText("李四");
        click(a.findViewById(R.id.sure_btn));
        assertTrue(awaitCall("api.example/project/proWorker/workerInformation").params.contains("idCardOrName=李四"));
        Activity detail = follow(a);
        assertEquals(PersonComfirmDetailActivity.class, detail.getClass());
        assertTrue(awaitCall("api.example/project/Worker/findWorkerStaticsList").params.contains("workerId=w9"));
        assertTrue(shows(detail, "110101199003070011"));
    }

    @Test
    public void w20_1_aNewSearchWithNoDataKeepsTheList() throws Exception {
        String path = "api.example/project/proWorker/workerInformation";
        answer(path, "{\"code\":0,\"data\":[{\"proList\":[],\"workVO\":{\"userId\":\"u9\",\"id\":\"w9\",\"name\":\"李四\"}},"
                + "{\"proList\":[],\"workVO\":{\"userId\":\"u8\",\"id\":\"w8\",\"name\":\"李四\"}}]}");
        Activity gov = start(FindPersonForGovActivity.class, new Intent(ctx, FindPersonForGovActivity.class));
        ((EditText) gov.findViewById(R.id.idcard_et)).setText("李四");
        tap(gov.getWindow().getDecorView(), "提交");
        awaitCall(path);
        Activity a = follow(gov);
        assertTrue(asked(path, "idCardOrName=李四"));
        answer(path, "{\"code\":0}");
        ((EditText) a.findViewById(R.id.keyword_et)).setText("王五");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertTrue(server.calls().toString(), asked(path, "idCardOrName=王五"));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void w20_1_noMatchIsSaid() throws Exception {
        answer("api.example/project/proWorker/workerInformation", "{\"code\":0,\"data\":[]}");
        Activity a = start(FindPersonForGovActivity.class, new Intent(ctx, FindPersonForGovActivity.class));
        ((EditText) a.findViewById(R.id.idcard_et)).setText("王五");
        click(a.findViewById(R.id.sure_btn));
        awaitCall("api.example/project/proWorker/workerInformation");
        assertEquals("未查到结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void w20_5_chooseAProjectThenOpenItsTowerCranes() throws Exception {
        answer("api.example/pro/proProject/findByProjectListTreeByUserId", "{\"code\":0,\"data\":[{\"name\":\"城区\","
                + "\"projects\":[{\"id\":\"p1\",\"name\":\"一号工地\"}]}]}");
        Activity a = start(ProjectIndexActivity.class, new Intent(ctx, ProjectIndexActivity.class));
        assertTrue(awaitCall("api.example/pro/proProject/findByProjectListTreeByUserId").params.contains("userId=u1"));
        RecyclerView menu = a.findViewById(R.id.rl_device);
        click(row(menu, "塔吊监测"));
        assertTrue(ShadowToast.showedToast("请先选择项目"));
        ListView tree = a.findViewById(R.id.project_tree);
        tree.performItemClick(null, 1, 1);
        tree.performItemClick(null, 2, 2);
        assertEquals("一号工地", ((TextView) a.findViewById(R.id.tv_project_name)).getText().toString());
        click(row(menu, "塔吊监测"));
        Intent next = nextIntent(a);
        assertEquals(TowerMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("projectId"));
    }

    @Test
    public void w20_6_dustOfTheProjectIsShown() throws Exception {
        answer("api.example/api/apiDust/getDustList", "{\"code\":0,\"data\":{\"dustList\":[{\"deviceName\":\"东门扬尘\",\"deviceSn\":\"d1\","
                + "\"temperature\":\"21\",\"fineParticulateMatter\":\"30\"},{\"deviceName\":\"西门扬尘\",\"deviceSn\":\"d2\",\"temperature\":\"26\"}]}}");
        answer("api.example/pro/proProject/findByProjectListTreeByUserId", "{\"code\":0,\"data\":[{\"name\":\"城区\","
                + "\"projects\":[{\"id\":\"p1\",\"name\":\"一号工地\"}]}]}");
        Activity home = start(ProjectIndexActivity.class, new Intent(ctx, ProjectIndexActivity.class));
        View root = home.getWindow().getDecorView();
        tap(root, "项目管理");
        awaitCall("api.example/pro/proProject/findByProjectListTreeByUserId");
        tap(root, "选择项目");
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        Runnable slide = () -> { // the drawer slides as the screen is drawn
            for (int i = 0; i < 10; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                root.draw(screen);
            }
        };
        slide.run();
        tap(root, "城区");
        tap(root, "一号工地");
        slide.run();
        tap(root, "扬尘监测");
        Activity a = follow(home);
        assertTrue(awaitCall("api.example/api/apiDust/getDustList").params.contains("projectId=p1"));
        assertTrue(shows(a, "东门扬尘") && shows(a, "21"));
        assertTrue(awaitCall("api.example/api/apiDust/noise").params.contains("deviceSn=d1"));
        tap(a.getWindow().getDecorView(), "东门扬尘");
        android.widget.PopupWindow picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(picker.getContentView(), "西门扬尘");
        assertTrue(shows(a, "西门扬尘") && shows(a, "26") && !picker.isShowing());
        for (String path : new String[] {"dustNowList", "noise", "contaminants"}) {
            assertTrue(path, await(() -> server.calls().stream().anyMatch(c -> c.path.endsWith("/apiDust/" + path) && c.params.contains("deviceSn=d2"))));
        }
    }

    @Test
    public void w20_7_openASpray() throws Exception {
        answer("api.example/api/apiSpray/getSprayList", "{\"code\":0,\"data\":{\"sprayList\":[{\"id\":\"s1\",\"deviceName\":\"东门喷淋\","
                + "\"deviceSn\":\"sn1\",\"deviceType\":\"pl\"}]}}");
        answer("api.example/api/apiSpray/update/status", "{\"code\":0}");
        RainSprayActivity a = start(RainSprayActivity.class, new Intent(ctx, RainSprayActivity.class).putExtra("projectId", "p1"));
        assertTrue(awaitCall("api.example/api/apiSpray/getSprayList").params.contains("projectId=p1"));
        assertTrue(shows(a, "东门喷淋"));
        click(row(a.findViewById(R.id.rl_rain), "东门喷淋").findViewById(R.id.tv_open));
        StandInServer.Call call = awaitCall("api.example/api/apiSpray/update/status");
        assertTrue(call.params, call.params.contains("id=s1") && call.params.contains("status=1") && call.params.contains("userId=u1"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void w20_8_camerasAreSortedIntoGunAndDome() throws Exception {
        answer("api.example/api/ApiCamera/getCameraList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"c1\",\"name\":\"大门枪机\",\"type\":\"1\"},"
                + "{\"id\":\"c2\",\"name\":\"塔吊球机\",\"type\":\"2\"},{\"id\":\"c3\",\"name\":\"后门枪机\",\"type\":\"1\"}]}}");
        Activity a = start(MonitorDeviceListActivity.class, new Intent(ctx, MonitorDeviceListActivity.class).putExtra("projectId", "p1"));
        assertTrue(awaitCall("api.example/api/ApiCamera/getCameraList").params.contains("projectId=p1"));
        assertTrue(shows(a, "枪机(2)") && shows(a, "球机(1)"));
    }

    @Test
    public void w20_9_towerCranesShowTheirCounts() throws Exception {
        answer("api.example/api/apiTower/getTowerList", "{\"code\":0,\"data\":{\"onlineCount\":\"3\",\"offlineCount\":\"1\",\"warningCount\":\"0\","
                + "\"updateDate\":\"2024-05-01 09:00\",\"towerList\":[]}}");
        Activity a = start(TowerMonitorActivity.class, new Intent(ctx, TowerMonitorActivity.class).putExtra("projectId", "p1"));
        assertTrue(awaitCall("api.example/api/apiTower/getTowerList").params.contains("projectId=p1"));
        assertTrue(shows(a, "采集时间:2024-05-01 09:00") && shows(a, "3"));
    }

    @Test
    public void w20_10_elevatorListThenDetail() throws Exception {
        answer("api.example/device/elevator/getelEvatorList", "{\"code\":0,\"data\":{\"onlineCount\":\"1\",\"offlineCount\":\"0\",\"warningCount\":\"0\","
                + "\"elevatorList\":[{\"deviceSn\":\"e7\",\"statusStr\":\"在线\"}]}}");
        answer("api.example/api/apiElevator/getDeviceId", "{\"code\":0,\"data\":{\"name\":\"1号梯\",\"deviceSn\":\"e7\"}}");
        Activity a = start(ElevatorMonitorActivity.class, new Intent(ctx, ElevatorMonitorActivity.class).putExtra("projectId", "p1"));
        assertTrue(awaitCall("api.example/device/elevator/getelEvatorList").params.contains("projectId=p1"));
        assertTrue(shows(a, "设备编号：e7"));
        click(row(a.findViewById(R.id.xl_monitor_list), "设备编号：e7"));
        Activity detail = follow(a);
        assertEquals(ElevatorMonitorDetailActivity.class, detail.getClass());
        assertTrue(awaitCall("api.example/api/apiElevator/getDeviceId").params.contains("deviceId=e7"));
        assertTrue(((TextView) detail.findViewById(R.id.tv_detail)).getText().toString().contains("名称：1号梯"));
    }

    @Test
    public void w17_3_browsedJobsAreListed() throws Exception {
        answer("api.example/labour/netUserBrower/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"j3\",\"workerTypeName\":\"油漆工\"},"
                + "{\"id\":\"j4\",\"workerTypeName\":\"瓦工\",\"salary\":\"200\",\"settleType\":\"1\"}]}}");
        realName();
        Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "浏览记录");
        Activity a = follow(home);
        assertEquals(BrowsingHistoryActivity.class, a.getClass());
        StandInServer.Call call = awaitCall("api.example/labour/netUserBrower/page");
        assertTrue(call.params, call.params.contains("userId=u1") && call.params.contains("type=1"));
        assertTrue(await(() -> shows(a, "瓦工")));
        java.util.List<String> shown = texts(a.getWindow().getDecorView()); // no salary type shows no "null" unit
        assertTrue(shown.toString(), shown.contains("油漆工") && shown.contains("--元/") && shown.contains("200元/"));
        String path = "api.example/labour/netUserBrower/page";
        for (int i = 1; i <= 2; i++) {
            String type = "type=" + (i + 1);
            answer(path, "{\"code\":0,\"data\":{\"list\":[" + String.join(",", java.util.Collections.nCopies(15, "{\"id\":\"p1\",\"name\":\"王五\"}")) + "]}}");
            tap(a.getWindow().getDecorView(), i == 1 ? "个人" : "班组");
            assertTrue(asked(path, type, "pageNum=1"));
            answer(path, "{\"code\":0,\"data\":{\"list\":[{\"id\":\"p2\",\"name\":\"钱七\"}]}}");
            View list = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i).getView().findViewById(R.id.xl_list);
            scrollToEnd(list);
            assertTrue(server.calls().toString(), asked(path, type, "pageNum=2"));
            scrollToEnd(list);
            assertTrue(texts(list).toString(), texts(list).contains(i == 1 ? "钱七" : "钱七班组"));
        }
    }

    @Test
    public void w17_5_myConcernsAreListed() throws Exception {
        answer("api.example/findFollowList", "{\"code\":0,\"data\":[{\"id\":\"f1\",\"name\":\"赵六\",\"sex\":\"1\"}]}");
        Activity a = start(MyConcernActivity.class, new Intent(ctx, MyConcernActivity.class));
        assertTrue(awaitCall("api.example/findFollowList").params.contains("userId=u1"));
        assertTrue(shows(a, "赵六"));
    }

    @Test
    public void w19_3_realNameQueryByName() throws Exception {
        answer("api.example/project/Worker/findnetMycarByIcard", "{\"code\":0,\"data\":{\"pageInfo\":{\"list\":[{\"name\":\"张三\"}]}}}");
        Activity a = start(QueryRealNameActivity.class, new Intent(ctx, QueryRealNameActivity.class));
        ((EditText) a.findViewById(R.id.keyword_et)).setText("张三");
        click(a.findViewById(R.id.tv_add));
        assertEquals("请选择搜索条件", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_idcard));
        ((EditText) a.findViewById(R.id.keyword_et)).setText("1101011990");
        click(a.findViewById(R.id.tv_add));
        assertEquals("您输入的身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_name));
        ((EditText) a.findViewById(R.id.keyword_et)).setText("张三");
        click(a.findViewById(R.id.tv_add));
        Activity list = follow(a);
        assertEquals(RealNameListActivity.class, list.getClass());
        assertTrue(awaitCall("api.example/project/Worker/findnetMycarByIcard").params.contains("name=张三"));
        assertTrue(shows(list, "张三"));
    }

    @Test
    public void w21_1_bookTodaysSlot() throws Exception {
        answer("api.example/user/findUser", "{\"code\":0,\"data\":{\"user\":{\"carNumber\":\"粤B12345\"}}}");
        answer("api.example/stall/appt/log/margin", "{\"code\":0,\"data\":[{\"key\":\"00:00~23:59\",\"value\":\"5\",\"status\":true}]}");
        answer("api.example/stall/appt/log/save", "{\"code\":0,\"msg\":\"已预约\"}");
        Activity a = start(BookParkActivity.class, new Intent(ctx, BookParkActivity.class));
        String today = DateUtil.getLastDate(0);
        assertTrue(awaitCall("api.example/stall/appt/log/margin").params.contains("date=" + today));
        awaitCall("api.example/user/findUser");
        click(a.findViewById(R.id.btn_commit));
        assertTrue(ShadowToast.showedToast("请选择预约时间"));
        click(row(a.findViewById(R.id.time_recyclerView), "00:00~23:59"));
        click(a.findViewById(R.id.btn_commit));
        StandInServer.Call call = awaitCall("api.example/stall/appt/log/save");
        assertTrue(call.params, call.params.contains("粤B12345") && call.params.contains(today) && call.params.contains("00:00~23:59"));
        assertEquals(BookStatusActivity.class.getName(), nextIntent(a).getComponent().getClassName());
    }

    @Test
    public void w19_4_enterpriseLibraryThenDetail() throws Exception {
        answer("api.example/admin/findEnterpriseList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"n1\",\"name\":\"宏达建设\",\"recruitCnt\":\"2\"}]}}");
        answer("api.example/admin/findEnterpriseById", "{\"code\":0,\"data\":{\"id\":\"n1\",\"name\":\"宏达建设\"}}");
        Activity a = start(EnterpriseLsitActivity.class, new Intent(ctx, EnterpriseLsitActivity.class));
        StandInServer.Call call = awaitCall("api.example/admin/findEnterpriseList");
        assertTrue(call.params, call.params.contains("pageNum=1") && call.params.contains("token=t1"));
        click(row(a.findViewById(R.id.xl_per_list), "宏达建设"));
        Activity detail = follow(a);
        assertEquals(EnterpriseDetailActivity.class, detail.getClass());
        assertTrue(awaitCall("api.example/admin/findEnterpriseById").params.contains("id=n1"));
        assertTrue(shows(detail, "宏达建设"));
    }

    @Test
    public void w19_4_joinListLoadsTheNextPageAndSearchesFromTheFirst() throws Exception {
        String path = "api.example/admin/findEnterpriseList";
        answer(path, "{\"code\":0,\"data\":{\"list\":[" + String.join(",", java.util.Collections.nCopies(15, "{\"id\":\"n1\",\"name\":\"宏达建设\"}")) + "]}}");
        Activity a = start(com.torremex.hccraftsman.activity.EnterpriseEmpthActivity.class, new Intent(ctx, com.torremex.hccraftsman.activity.EnterpriseEmpthActivity.class));
        assertTrue(awaitCall(path).params.contains("pageNum=1"));
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"id\":\"n2\",\"name\":\"远大建工\"}]}}");
        scrollToEnd(a.findViewById(R.id.xl_per_list));
        assertTrue(server.calls().toString(), asked(path, "pageNum=2"));
        scrollToEnd(a.findViewById(R.id.xl_per_list)); // the page may come after the swipes end
        assertTrue(await(() -> shows(a, "远大建工")));
        server.clearCalls();
        fill(a.getWindow().getDecorView(), "请输入搜索信息", "远");
        assertTrue(server.calls().toString(), asked(path, "pageNum=1", "name=远"));
    }

    /** A refused join list with no data section shows the server's message. */
    @Test
    public void w19_4_joinListRefusalShowsTheMessage() throws Exception {
        answer("api.example/admin/findEnterpriseList", "{\"code\":1,\"msg\":\"无权查看企业库\"}");
        Activity home = start(EnterpriseIndexActivity.class, new Intent(ctx, EnterpriseIndexActivity.class));
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "我的企业");
        Activity a = follow(home);
        assertEquals(com.torremex.hccraftsman.activity.EnterpriseEmpthActivity.class, a.getClass());
        awaitCall("api.example/admin/findEnterpriseList");
        assertTrue(await(() -> ShadowToast.showedToast("无权查看企业库")));
    }

    /** The employer's 我的 tiles 意见反馈 and 使用帮助 open the feedback and help screens. */
    @Test
    public void w19_4_feedbackAndHelpTilesOpenTheirScreens() throws Exception {
        Activity home = start(EnterpriseIndexActivity.class, new Intent(ctx, EnterpriseIndexActivity.class));
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "意见反馈");
        assertEquals(new android.content.ComponentName(home, com.torremex.hccraftsman.activity.FeedBackInFoActivity.class), nextIntent(home).getComponent());
        tap(home.getWindow().getDecorView(), "使用帮助");
        assertEquals(new android.content.ComponentName(home, com.torremex.hccraftsman.activity.EnterpriseHelpActivity.class), nextIntent(home).getComponent());
    }

    @Test
    public void w19_4_secondStepSubmitsANewEnterpriseAndShowsARefusal() throws Exception {
        answer("api.example/admin/enterpriseAuth", "{\"code\":1,\"msg\":\"该企业已入驻\"}");
        com.torremex.hccraftsman.model.EnterpriseCreatModel form = new com.torremex.hccraftsman.model.EnterpriseCreatModel();
        form.setTvName("宏达建设");
        form.setFormImage("");
        // a new enterprise: the first step passes no id
        Activity a = start(com.torremex.hccraftsman.activity.EnterpriseCreateNextActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.EnterpriseCreateNextActivity.class).putExtra("bean", form));
        tap(a.getWindow().getDecorView(), "提交");
        assertTrue(awaitCall("api.example/admin/enterpriseAuth").params.contains("name=宏达建设"));
        assertTrue(await(() -> "该企业已入驻".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the form stays open to be corrected", !a.isFinishing());
    }

    @Test
    public void w19_7_teamLibraryThenDetail() throws Exception {
        answer("api.example/system/proTeam/proTeamList", "{\"code\":0,\"data\":{\"pageInfo\":{\"list\":[{\"id\":\"t9\",\"name\":\"钢筋班\",\"teamScale\":\"1\"}]}}}");
        answer("api.example/system/proTeam/findTeamById", "{\"code\":0,\"data\":{\"name\":\"钢筋班\",\"teamLittle\":\"十年经验\"}}");
        Activity a = start(TeamListActivity.class, new Intent(ctx, TeamListActivity.class));
        assertTrue(awaitCall("api.example/system/proTeam/proTeamList").params.contains("pageNum=1"));
        click(row(a.findViewById(R.id.xl_per_list), "钢筋班"));
        Activity detail = follow(a);
        assertEquals(TeamDetailActivity.class, detail.getClass());
        assertTrue(awaitCall("api.example/system/proTeam/findTeamById").params.contains("teamId=t9"));
        assertTrue(shows(detail, "十年经验"));
    }

    @Test
    public void w17_2_myFollowsOpenTheWorker() throws Exception {
        answer("api.example/system/netEntFollow/findNetEntFollow", "{\"code\":0,\"data\":[{\"id\":\"f2\",\"userId\":\"u5\",\"name\":\"孙七\"}]}");
        Activity a = start(FollowActivity.class, new Intent(ctx, FollowActivity.class).putExtra("flag", 2));
        StandInServer.Call call = awaitCall("api.example/system/netEntFollow/findNetEntFollow");
        assertTrue(call.params, call.params.contains("userId=u1") && call.params.contains("pageNum=1"));
        click(row(a.findViewById(R.id.xl_follow_list), "孙七"));
        Intent next = nextIntent(a);
        assertEquals(PersonnelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u5", next.getStringExtra("id"));
    }

    @Test
    public void w17_2_aFailedOrEmptyNextPageKeepsTheFollows() throws Exception {
        String path = "api.example/system/netEntFollow/findNetEntFollow";
        answer(path, "{\"code\":0,\"data\":[" + String.join(",", java.util.Collections.nCopies(15, "{\"id\":\"f2\",\"userId\":\"u5\",\"name\":\"孙七\"}")) + "]}");
        Activity a = start(FollowActivity.class, new Intent(ctx, FollowActivity.class).putExtra("flag", 2));
        awaitCall(path);
        new java.io.File(data, path + ".json").delete(); // the next page fails
        RecyclerView list = a.findViewById(R.id.xl_follow_list);
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(path, "pageNum=2"));
        answer(path, "{\"code\":0,\"data\":[]}");
        server.clearCalls();
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(path, "pageNum=2"));
        assertTrue(shows(a, "孙七"));
        assertTrue(!shows(a, "暂无数据"));
    }

    @Test
    public void w19_2_followAWorkerFromTheDetail() throws Exception {
        answer("api.example/pro/findMyCardById", "{\"code\":0,\"data\":{\"netMycard\":{\"userId\":\"u5\",\"name\":\"孙七\"}}}");
        answer("api.example/system/netEntFollow/addNetEntFollow", "{\"code\":0}");
        Activity a = start(PersonnelDetailActivity.class, new Intent(ctx, PersonnelDetailActivity.class).putExtra("id", "c5"));
        assertTrue(awaitCall("api.example/pro/findMyCardById").params.contains("id=c5"));
        assertTrue(shows(a, "孙七"));
        click(a.findViewById(R.id.layout_collect));
        assertTrue(awaitCall("api.example/system/netEntFollow/addNetEntFollow").params.contains("followUserId=u5"));
        assertTrue(ShadowToast.showedToast("关注成功"));
    }

    @Test
    public void w19_1_myEnterprisesLoadTheNextPage() throws Exception {
        String path = "api.example/admin/findEnterpriseList";
        answer(path, "{\"code\":0,\"data\":{\"list\":[" + String.join(",", java.util.Collections.nCopies(15, "{\"id\":\"n1\",\"name\":\"宏达建设\"}")) + "]}}");
        Activity a = start(com.torremex.hccraftsman.activity.MyEnterpriseActivity.class, new Intent(ctx, com.torremex.hccraftsman.activity.MyEnterpriseActivity.class));
        assertTrue(asked(path, "pageNum=1"));
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"id\":\"n2\",\"name\":\"远大建工\"}]}}");
        RecyclerView list = a.findViewById(R.id.xl_per_list);
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(path, "pageNum=2"));
        scrollToEnd(list); // the page may come after the swipes end
        assertTrue(shows(a, "远大建工"));
        assertTrue(list.getAdapter().getItemCount() >= 16); // appended to the first page
    }

    @Test
    public void w19_5_removeAMemberAfterConfirming() throws Exception {
        answer("api.example/admin/findEnterpriseUserList", "{\"code\":0,\"data\":[{\"id\":\"m1\",\"realName\":\"周八\"}]}");
        answer("api.example/admin/enterpriseUserOut", "{\"code\":0}");
        Activity a = start(PersonManageActivity.class, new Intent(ctx, PersonManageActivity.class).putExtra("id", "n1"));
        assertTrue(awaitCall("api.example/admin/findEnterpriseUserList").params.contains("id=n1"));
        click(row(a.findViewById(R.id.xl_per_list), "周八").findViewById(R.id.tv_exit));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(awaitCall("api.example/admin/enterpriseUserOut").params.contains("userId=m1"));
    }

    @Test
    public void w19_5_aMemberIsGivenAPosition() throws Exception {
        answer("api.example/admin/findEnterpriseUserList", "{\"code\":0,\"data\":[{\"id\":\"m1\",\"realName\":\"周八\"}]}");
        answer("api.example/admin/updateEnterpriseUserTeamName", "{\"code\":0}");
        Activity ent = start(EnterpriseDetailActivity.class, new Intent(ctx, EnterpriseDetailActivity.class).putExtra("id", "n1"));
        tap(ent.getWindow().getDecorView(), "更多");
        tap(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "人员管理");
        Activity a = follow(ent);
        assertEquals(PersonManageActivity.class, a.getClass());
        assertTrue(awaitCall("api.example/admin/findEnterpriseUserList").params.contains("id=n1"));
        tap(row(a.findViewById(R.id.xl_per_list), "周八"), "管理");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置职位");
        android.app.Dialog position = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) position.findViewById(R.id.et_name)).setText("班长");
        tap(position.getWindow().getDecorView(), "确定");
        assertTrue(awaitCall("api.example/admin/updateEnterpriseUserTeamName").params.contains("teamJobName=班长"));
    }

    @Test
    public void w19_5_membersLoadTheNextPage() throws Exception {
        String path = "api.example/admin/findEnterpriseUserList";
        answer(path, "{\"code\":0,\"data\":[" + String.join(",", java.util.Collections.nCopies(15, "{\"id\":\"m1\",\"realName\":\"周八\"}")) + "]}");
        Activity ent = start(EnterpriseDetailActivity.class, new Intent(ctx, EnterpriseDetailActivity.class).putExtra("id", "n1"));
        tap(ent.getWindow().getDecorView(), "更多");
        tap(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "人员管理");
        Activity a = follow(ent);
        assertTrue(server.calls().toString(), asked(path, "id=n1", "pageNum=1"));
        answer(path, "{\"code\":0,\"data\":[{\"id\":\"m2\",\"realName\":\"吴九\"}]}");
        RecyclerView list = a.findViewById(R.id.xl_per_list);
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(path, "id=n1", "pageNum=2"));
        scrollToEnd(list); // the page may come after the swipes end
        assertTrue(shows(a, "吴九"));
        assertTrue(list.getAdapter().getItemCount() >= 16); // appended to the first page
    }

    @Test
    public void w19_1_employerHomeListsWorkersAndOpensTheLibrary() throws Exception {
        answer("api.example/pro/findMyCardPageList", "{\"code\":0,\"data\":{\"pageInfo\":{\"list\":[{\"userId\":\"u5\",\"name\":\"孙七\"}]}}}");
        located();
        Activity a = start(EnterpriseIndexActivity.class, new Intent(ctx, EnterpriseIndexActivity.class));
        assertTrue(awaitCall("api.example/pro/findMyCardPageList").params.contains("pageNum=1"));
        assertNotNull(row(a.findViewById(R.id.worker_recyclerview), "孙七"));
        click(a.findViewById(R.id.linear_qyk));
        assertEquals(EnterpriseLsitActivity.class.getName(), nextIntent(a).getComponent().getClassName());
    }

    /** The home's 在线培训 cell starts no screen: the home shows its own training tab, checked in the bottom bar. */
    @Test
    public void w19_1_onlineTrainingShowsTheHomesTrainingTab() throws Exception {
        answer("train-api.example/train/netCourseType/enableList", "{\"code\":0,\"data\":[{\"id\":\"t1\",\"name\":\"安全培训\",\"path\":\"[{\\\"url\\\":\\\"a.png\\\"}]\"}]}");
        Activity a = start(EnterpriseIndexActivity.class, new Intent(ctx, EnterpriseIndexActivity.class));
        while (nextIntent(a) != null) { // what the home started on its own
        }
        tap(a.getWindow().getDecorView(), "在线培训");
        Intent started = nextIntent(a);
        assertTrue(String.valueOf(started), started == null);
        awaitCall("train-api.example/train/netCourseType/enableList");
        assertTrue(await(() -> shows(a, "安全培训") && !shows(a, "在线培训")));
        TextView tab = (TextView) headerWord(a.findViewById(R.id.tab_recyclerView), "消息");
        assertEquals(ctx.getColor(R.color.tab_checked_color), tab.getCurrentTextColor());
    }

    @Test
    public void w19_6_certificationNeedsItsFieldsAndTheLicence() {
        Activity a = start(EnterpriseCertificationActivity.class, new Intent(ctx, EnterpriseCertificationActivity.class));
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_ec_name)).setText("宏达建设");
        ((EditText) a.findViewById(R.id.et_ec_card)).setText("91110000MA00000000");
        ((EditText) a.findViewById(R.id.et_ec_phone)).setText("13800000000");
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
    }

    /** The three cells lie side by side in the window, each under the header word 在场, 在职, 离职 in turn. */
    private static void underWords(View screen, View... cells) {
        String[] words = {"在场", "在职", "离职"};
        int[] at = new int[2], first = new int[2], word = new int[2];
        cells[0].getLocationInWindow(first);
        for (int i = 0, left = -1; i < 3; i++) {
            cells[i].getLocationInWindow(at);
            View head = headerWord(screen, words[i]);
            head.getLocationInWindow(word);
            int middle = at[0] + cells[i].getWidth() / 2;
            assertTrue(words[i] + " cell at " + at[0] + "," + at[1], at[1] == first[1] && at[0] > left && cells[i].getWidth() > 0
                    && at[0] + cells[i].getWidth() <= screen.getWidth() && word[1] + head.getHeight() <= at[1]
                    && word[0] <= middle && middle <= word[0] + head.getWidth());
            left = at[0];
        }
    }

    private static View headerWord(View v, String word) {
        if (v instanceof TextView && word.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = headerWord(((android.view.ViewGroup) v).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * W20.4 from the government home: 项目分布 shows the counts; 人员分布 → a touch on the project's marker
     * (the map stand-in hands a tap near a marker to the screen's marker listener) → a team's 离职 count;
     * at 360dp the teams' counts and the totals stand side by side under the words 在场, 在职, 离职.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w20_4_projectDistributionCounts() throws Exception {
        answer("api.example/project/statics/findProjectStatusCnt", "{\"code\":0,\"data\":[{\"status\":\"03\",\"cnt\":7},{\"status\":\"02\",\"cnt\":1}]}");
        answer("api.example/pro/proProject/getAllList", "{\"code\":0,\"data\":[{\"id\":\"p1\",\"projectName\":\"一号工地\",\"status\":\"03\",\"gpsPoint\":\"114.31,30.52\"}]}");
        located();
        Activity gov = start(com.torremex.hccraftsman.activity.index.GovermentIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.GovermentIndexActivity.class));
        tap(gov.getWindow().getDecorView(), "项目分布");
        Activity a = follow(gov);
        awaitCall("api.example/project/statics/findProjectStatusCnt");
        awaitCall("api.example/pro/proProject/getAllList"); // this screen's too, before the log is cleared
        assertEquals("7", ((TextView) a.findViewById(R.id.tv_one)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_four)).getText().toString());
        // 人员分布: a project marker opens its teams; a team's 离职 count opens the 离职 list (status 1).
        answer("api.example/project/statics/findWorkerCntByProjectId", "{\"code\":0,\"data\":[{\"id\":\"t1\",\"team_name\":\"木工班\","
                + "\"lineCnt\":\"5\",\"zzCnt\":\"4\",\"lzCnt\":\"3\"}]}");
        server.clearCalls();
        tap(gov.getWindow().getDecorView(), "人员分布");
        Activity map = follow(gov);
        awaitCall("api.example/pro/proProject/getAllList");
        com.baidu.mapapi.map.MapView mapView = map.findViewById(R.id.map_view);
        com.baidu.mapapi.map.MapStatus s = mapView.getMap().getMapStatus();
        double scale = 256 * Math.pow(2, s.zoom) / 360;
        int[] at = new int[2];
        mapView.getLocationInWindow(at);
        float x = (float) (at[0] + mapView.getWidth() / 2f + (114.31 - s.target.longitude) * scale);
        float y = (float) (at[1] + mapView.getHeight() / 2f - (30.52 - s.target.latitude) * scale);
        long t = android.os.SystemClock.uptimeMillis();
        map.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        map.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Activity info = follow(map);
        awaitCall("api.example/project/statics/findWorkerCntByProjectId");
        // a team's three counts sit side by side under the header words 在场, 在职, 离职, and so do the totals of 合计
        View screen = info.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("序号", "班组", "在场", "在职", "离职", "合计")));
        View team = ((RecyclerView) info.findViewById(R.id.member_recyclerview)).getChildAt(0);
        assertEquals("木工班", ((TextView) team.findViewById(R.id.type_name_tv)).getText().toString());
        underWords(screen, team.findViewById(R.id.zc_count_tv), team.findViewById(R.id.zz_count_tv), team.findViewById(R.id.lz_count_tv));
        underWords(screen, info.findViewById(R.id.zc_total_count_tv), info.findViewById(R.id.zz_total_count_tv), info.findViewById(R.id.lz_total_count_tv));
        assertEquals(java.util.Arrays.asList("合计", "5", "4", "3"), texts((View) info.findViewById(R.id.zc_total_count_tv).getParent()));
        tap(row(info.findViewById(R.id.member_recyclerview), "木工班"), "3");
        Intent left = nextIntent(info);
        assertEquals("t1", left.getStringExtra("teamId"));
        assertEquals(1, left.getIntExtra("status", -1));
    }

    /**
     * W20.4 before any location fix: the mode tabs' markers arrive while the map waits for the fix, and
     * after the 在建 filter the 环境预警 tab shows its device alone.
     */
    @Test
    public void w20_4_modeTabsBeforeTheLocationFixShowTheirMarkers() throws Exception {
        answer("api.example/pro/proProject/getAllList", "{\"code\":0,\"data\":[{\"id\":\"p1\",\"status\":\"03\",\"gpsPoint\":\"114.31,30.52\"}]}");
        answer("api.example/pro/proProject/getMechanicsProject", "{\"code\":0,\"data\":{\"sum\":1,\"list\":[{\"id\":\"d1\",\"gpsPoint\":\"114.31,30.52\"}]}}");
        answer("api.example/project/statics/getDustInProject", "{\"code\":0,\"data\":{\"cnt\":\"1\",\"list\":[{\"id\":\"e1\",\"gpsPoint\":\"114.4,30.6\"}]}}");
        Activity gov = start(com.torremex.hccraftsman.activity.index.GovermentIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.GovermentIndexActivity.class));
        tap(gov.getWindow().getDecorView(), "人员分布");
        Activity map = follow(gov);
        server.clearCalls();
        tap(map.getWindow().getDecorView(), "项目分布");
        awaitCall("api.example/pro/proProject/getAllList");
        com.baidu.mapapi.map.MapView mapView = map.findViewById(R.id.map_view);
        assertEquals(1, mapView.getMap().getOverlays().size());
        tap(map.getWindow().getDecorView(), "机械预警");
        awaitCall("api.example/pro/proProject/getMechanicsProject");
        assertEquals(1, mapView.getMap().getOverlays().size());
        server.clearCalls();
        tap(map.getWindow().getDecorView(), "项目分布");
        awaitCall("api.example/pro/proProject/getAllList");
        tap(map.getWindow().getDecorView(), "在建"); // the status filter, still before any fix
        tap(map.getWindow().getDecorView(), "环境预警");
        awaitCall("api.example/project/statics/getDustInProject");
        assertEquals(1, mapView.getMap().getOverlays().size());
        assertEquals(114.4, ((com.baidu.mapapi.map.Marker) mapView.getMap().getOverlays().get(0)).getPosition().longitude, 0);
    }

    @Test
    public void w20_12_projectStatisticsThenDetail() throws Exception {
        answer("api.example/api/proProject/findDust", "{\"code\":0,\"data\":{\"windSpeed\":\"3.5\"}}");
        answer("api.example/api/proProject/findProjectPage", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"ps1\",\"name\":\"滨江花园\",\"projectStatus\":\"01\"}]}}");
        Activity a = start(ProjectStatisticsActivity.class, new Intent(ctx, ProjectStatisticsActivity.class));
        assertTrue(awaitCall("api.example/api/proProject/findProjectPage").params.contains("pageNum=1"));
        click(row(a.findViewById(R.id.xl_list), "滨江花园"));
        Activity detail = follow(a);
        assertEquals(ProjectStatisticsDetailActivity.class, detail.getClass());
        assertTrue(awaitCall("api.example/api/proProject/findRealName").params.contains("projectId=ps1"));
        // the wind speed is shown as sent, in m/s
        assertTrue(awaitCall("api.example/api/proProject/findDust").params.contains("projectId=ps1"));
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), shows(detail, "3.5m/s"));
    }
}
