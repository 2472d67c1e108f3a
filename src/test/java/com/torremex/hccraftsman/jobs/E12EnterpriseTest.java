package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.DustMonitorSettingActivity;
import com.torremex.hccraftsman.emp.empactivity.HealthRegisterActivity;
import com.torremex.hccraftsman.emp.empactivity.IdentityActivity;
import com.torremex.hccraftsman.emp.empactivity.LoginActivity;
import com.torremex.hccraftsman.emp.empactivity.MessageListActivity;
import com.torremex.hccraftsman.emp.empactivity.ModifyPasswordActivity;
import com.torremex.hccraftsman.emp.empactivity.QuitInfoActivity;
import com.torremex.hccraftsman.emp.empactivity.ShenpiApprovalActivity;
import com.torremex.hccraftsman.emp.empactivity.TowerMonitorDetailActivity;
import com.torremex.hccraftsman.emp.empmodel.NetUser;
import com.torremex.hccraftsman.emp.empmodel.NetUserData;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Md5Tool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Enterprise jobs E1–E6: identity, SMS login, initial password, messages, devices, labour, health. */
@RunWith(RobolectricTestRunner.class)
public class E12EnterpriseTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Every test starts as enterprise user u1 in project p1 of enterprise e1. These ids reappear
     * in the request params asserted below.
     */
    @Before
    public void login() {
        NetUserData d = new NetUserData();
        d.userInfo = new NetUser();
        d.userInfo.id = "u1";
        d.projectId = "p1";
        d.entId = "e1";
        Global.netUserData = d;
        Global.isLogin = true;
    }

    /**
     * Sets the component of the given intent to cls, so callers pass only the extras. The intent
     * passed in is modified.
     */
    private <T extends Activity> T open(Class<T> cls, Intent extras) {
        return start(cls, extras.setClass(ctx, cls));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void e1_2_choosingLabourOpensLoginAsLabourUser() {
        IdentityActivity identity = open(IdentityActivity.class, new Intent());
        tap(identity.getWindow().getDecorView(), "劳务");
        Activity login = follow(identity);
        assertEquals(LoginActivity.class, login.getClass());
        // Choosing labour passes userType "1". The enterprise password login in StartPathTest uses
        // "0".
        assertEquals("1", login.getIntent().getStringExtra("userType"));
    }

    @Test
    public void e1_3_smsLoginSendsCodeThenLogsInWithIt() {
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("userType", "1"));
        // The code tab must be chosen first. With no phone entered, the code button only toasts.
        click(login.findViewById(R.id.layout_tab_verifycode));
        click(login.findViewById(R.id.verify_code_btn));
        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.v_phone_et, "13800000000");
        click(login.findViewById(R.id.verify_code_btn));
        // awaitCall gives null if no request arrives, so a missing request fails here as an
        // exception.
        assertTrue(awaitCall("api.example/sendPhoneCode").params.contains("phone=13800000000"));
        type(login, R.id.v_verifycode_et, "654321");
        click(login.findViewById(R.id.login_btn));
        StandInServer.Call call = awaitCall("api.example/system/user/phoneCodeLogin");
        assertNotNull(call);
        assertTrue(call.params, call.params.contains("code=654321") && call.params.contains("userType=1"));
    }

    @Test
    public void e1_4_initialPasswordIsChangedAsHashes() {
        ModifyPasswordActivity a = open(ModifyPasswordActivity.class, new Intent().putExtra("mType", 1));
        fill(a.getWindow().getDecorView(), "请输入原始密码", "123456");
        fill(a.getWindow().getDecorView(), "请输入新的密码", "abcdef1");
        // The two new passwords differ on purpose, so the mismatch toast comes first. The repeat
        // field is then corrected by id.
        fill(a.getWindow().getDecorView(), "请再次输入密码", "abcdef2");
        click(a.findViewById(R.id.sure_btn));
        assertEquals("亲，两次输入的新密码不一样哦", ShadowToast.getTextOfLatestToast());
        type(a, R.id.repeat_password_et, "abcdef1");
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/system/user/updateUserPwd");
        // The new password is sent hashed, together with the logged-in user's id.
        assertTrue(call.params, call.params.contains("newPwd=" + Md5Tool.hashKey("abcdef1")) && call.params.contains("userId=u1"));
    }

    @Test
    public void e2_3_messagesShowTheNotices() throws Exception {
        answer("api.example/system/processInfoNotification/getNoticeAndWaitTaskAPI",
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"n1\",\"title\":\"停电通知\",\"msg\":\"明天停电\",\"createDate\":\"2024-05-01\"}]}}");
        MessageListActivity a = open(MessageListActivity.class, new Intent());
        // The message list asks with type=9.
        assertTrue(awaitCall("api.example/system/processInfoNotification/getNoticeAndWaitTaskAPI").params.contains("type=9"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("明天停电"));
    }

    /**
     * A fixed screen size and native graphics give the shell a real layout and real drawing, which
     * the taps by text below work on.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void e3_2_rejectingProgressNeedsAReason() throws Exception {
        // Enterprise e1 is the root (pId "0") with project p1 under it. The empty progress list
        // makes the tile read "项目进度:0".
        answer("api.example/pro/proProject/getEntProjectListByUserId", "{\"code\":0,\"data\":[{\"id\":\"e1\",\"pId\":\"0\",\"name\":\"一建公司\","
                + "\"projFlag\":0},{\"id\":\"p1\",\"pId\":\"e1\",\"name\":\"一号工地\",\"projFlag\":2,\"buildFlag\":\"01\"}]}");
        answer("api.example/project/proProjectProgress/listByProjectId", "{\"code\":0,\"data\":[]}");
        com.torremex.hccraftsman.emp.emputils.SpUtils.put(ctx, "typeShow", "2");
        Activity main = start(com.torremex.hccraftsman.emp.empactivity.MainActivity.class, new Intent(ctx, com.torremex.hccraftsman.emp.empactivity.MainActivity.class));
        awaitCall("api.example/pro/proProject/getEntProjectListByUserId");
        tap(main.getWindow().getDecorView(), "项目");
        awaitCall("api.example/project/proProjectProgress/listByProjectId");
        tap(main.getWindow().getDecorView(), "项目进度:0");
        assertEquals(com.torremex.hccraftsman.emp.empactivity.ProjectProgressActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        tap(main.getWindow().getDecorView(), "更多");
        Intent more = nextIntent(main);
        assertEquals(com.torremex.hccraftsman.emp.empactivity.LabourListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("p1", more.getStringExtra("projectId"));
        // Extra result 2 is sent as apprStatus=2, and workBaseId is passed through unchanged.
        ShenpiApprovalActivity a = open(ShenpiApprovalActivity.class,
                new Intent().putExtra("type", 1).putExtra("workBaseId", "w1_d1").putExtra("result", 2));
        click(a.findViewById(R.id.submit_btn));
        // A late answer from the home may toast after this one, so any shown toast counts, not
        // only the latest.
        assertTrue(ShadowToast.showedToast("请填写驳回意见")); // the home's late answers may toast after it
        fill(a.getWindow().getDecorView(), "请填写审批意见", "资料不全");
        click(a.findViewById(R.id.submit_btn));
        StandInServer.Call call = awaitCall("api.example/project/progress/apprProjectProgress");
        assertTrue(call.params, call.params.contains("workBaseId=w1_d1") && call.params.contains("apprStatus=2"));
    }

    @Test
    public void e4_2_quitWorkersOfTheProjectAreListed() throws Exception {
        answer("api.example/project/statics/findQuitWorkerByProjectId",
                "{\"code\":0,\"data\":{\"workerList\":[{\"id\":\"q1\",\"name\":\"王五\",\"quitDate\":\"2024-04-30\"}]}}");
        QuitInfoActivity a = open(QuitInfoActivity.class, new Intent().putExtra("projectId", "p1"));
        assertTrue(awaitCall("api.example/project/statics/findQuitWorkerByProjectId").params.contains("projectId=p1"));
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("王五"));
    }

    @Test
    public void e4_11_healthRegistrationChecksTheIdCardThenSaves() {
        HealthRegisterActivity a = open(HealthRegisterActivity.class, new Intent());
        type(a, R.id.et_name, "张三");
        // "123" is too short for an id card, so the form stops at the format check.
        type(a, R.id.et_idcards, "123");
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // An 18-character number ending in X passes the format check and leads to the next check.
        type(a, R.id.et_idcards, "11010519491231002X");
        type(a, R.id.et_phone, "13800000000");
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请选择疫区、身体及接触情况", ShadowToast.getTextOfLatestToast());
        android.view.View screen = a.getWindow().getDecorView();
        // The stop-date row stays hidden until the four answers below are picked.
        assertFalse(a.findViewById(R.id.tv_stop_date).isShown());
        for (String[] pick : new String[][]{{"请选择是否在武汉停留", "是"}, {"请选择居住地有无疫情", "无"}, {"请选择身体状况", "健康"}, {"请选择有无接触疫区人员", "无"}}) {
            tap(screen, pick[0]);
            tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), pick[1]);
        }
        assertTrue(a.findViewById(R.id.tv_stop_date).isShown());
        fill(screen, "请输入部门", "一班");
        tap(screen, "提交");
        StandInServer.Call call = awaitCall("api.example/project/reworkRegistration/saveOrUpdate");
        // The picks are sent as codes (bodyState=0, stayWuHanFlag=0), not as their label texts.
        assertTrue(call.params, call.params.contains("deptName=一班") && call.params.contains("bodyState=0") && call.params.contains("stayWuHanFlag=0"));
    }

    @Test
    public void e5_2_towerCraneDetailIsShown() throws Exception {
        answer("api.example/api/apiTower/getDeviceId", "{\"code\":0,\"data\":{\"name\":\"1号塔吊\",\"windspeed\":\"3.2\"}}");
        TowerMonitorDetailActivity a = open(TowerMonitorDetailActivity.class, new Intent().putExtra("id", "t1"));
        assertTrue(awaitCall("api.example/api/apiTower/getDeviceId").params.contains("id=t1"));
        assertTrue(texts(a.getWindow().getDecorView()).toString().contains("1号塔吊"));
    }

    @Test
    public void e5_4_sprayDeviceIsSwitchedOn() throws Exception {
        // The device details come from device.example, while the switch goes to api.example, so
        // both hosts are answered.
        answer("device.example/api/apiSpray/getDeviceId", "{\"code\":0,\"data\":{\"projectName\":\"一号工地\",\"deviceSn\":\"SN9\",\"haveFlag\":\"0\"}}");
        answer("api.example/api/apiSpray/update/status", "{\"code\":0}");
        DustMonitorSettingActivity a = open(DustMonitorSettingActivity.class, new Intent().putExtra("id", "s1"));
        awaitCall("device.example/api/apiSpray/getDeviceId");
        assertTrue(texts(a.getWindow().getDecorView()).contains("一号工地"));
        click(a.findViewById(R.id.operate_btn));
        StandInServer.Call call = awaitCall("api.example/api/apiSpray/update/status");
        // With haveFlag "0" the button sends status=1. Afterwards it shows "关闭".
        assertTrue(call.params, call.params.contains("id=s1") && call.params.contains("status=1"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("关闭"));
    }
}
