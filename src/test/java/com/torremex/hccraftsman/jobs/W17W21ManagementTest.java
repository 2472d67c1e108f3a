package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Worker jobs W18 and W20: tenders, idle items, real-name statistics, unloading platforms, placeholders. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void w18_1_tenderDetailShowsTheTender() throws Exception {
        answer("api.example/bbs/netBbsInfo/detail", "{\"code\":0,\"data\":{\"title\":\"土方招标\",\"content\":\"三万方\","
                + "\"createdDate\":\"2024-05-01\",\"phone\":\"13800000000\",\"creatUserName\":\"张三\"}}");
        Activity a = start(ProjectDetailActivity.class, new Intent(ctx, ProjectDetailActivity.class).putExtra("id", "b1"));
        assertTrue(awaitCall("api.example/bbs/netBbsInfo/detail").params.contains("id=b1"));
        assertTrue(shows(a, "土方招标") && shows(a, "三万方"));
    }

    @Test
    public void w18_2_myIdleItemsAskForMyType2Posts() throws Exception {
        answer("api.example/bbs/netBbsInfo/myList", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"i1\",\"title\":\"二手挖机\"}]}}");
        start(MyIdelListActivity.class, new Intent(ctx, MyIdelListActivity.class));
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
}
