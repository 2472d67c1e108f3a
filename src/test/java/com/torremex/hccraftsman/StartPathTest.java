package com.torremex.hccraftsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.activity.LoginActivity;
import com.torremex.hccraftsman.activity.SplashActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.emp.empactivity.MainActivity;
import com.torremex.hccraftsman.emp.emputils.Md5Tool;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The start paths of both halves: log in, reach the home, restore a saved login. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void enterprisePasswordLoginReachesMainWithItsTabs() throws Exception {
        // The answer must be registered before the click that sends the request.
        answer("api.example/system/user/phoneLogin", "{\"code\":0,\"data\":{\"entId\":\"e1\",\"projectId\":\"p1\","
                + "\"token\":\"t1\",\"userInfo\":{\"id\":\"u1\",\"isInitial\":\"1\",\"phone\":\"13800000000\"}}}");
        Activity login = start(com.torremex.hccraftsman.emp.empactivity.LoginActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.emp.empactivity.LoginActivity.class).putExtra("userType", "0"));
        ((EditText) login.findViewById(R.id.p_account_et)).setText("13800000000");
        ((EditText) login.findViewById(R.id.p_password_et)).setText("secret");
        click(login.findViewById(R.id.login_btn));

        StandInServer.Call call = awaitCall("api.example/system/user/phoneLogin");
        assertNotNull(call);
        // The password must be sent as Md5Tool.hashKey of the typed text. The params are the
        // failure message, so a failure shows what was sent.
        assertTrue(call.params, call.params.contains("password=" + Md5Tool.hashKey("secret")));
        assertTrue(call.params.contains("userType=0"));
        Activity main = follow(login);
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView tabs = main.findViewById(R.id.tab_recyclerView);
        // The shell shows exactly four tabs.
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertTrue(texts(tabs).containsAll(java.util.Arrays.asList("平台", "项目", "工作台", "我的")));
    }

    @Test
    public void workerSmsLoginReachesTheRolesHomeAndSavesTheLogin() throws Exception {
        answer("api.example/phoneLogin", "{\"code\":0,\"data\":{\"token\":\"t2\",\"netUser\":{\"id\":\"n1\",\"role\":\"3\","
                + "\"phone\":\"13900000000\"}}}");
        LoginActivity login = start(LoginActivity.class, new Intent(ctx, LoginActivity.class));
        // The consent dialog opens with the login screen and is dismissed before the form is
        // filled.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意"); // privacy consent
        ((EditText) login.findViewById(R.id.p_phone_et)).setText("13900000000");
        ((EditText) login.findViewById(R.id.p_verifycode_et)).setText("123456");
        ((CheckBox) login.findViewById(R.id.ck_login)).setChecked(true);
        click(login.findViewById(R.id.login_btn));

        StandInServer.Call call = awaitCall("api.example/phoneLogin");
        assertNotNull(call);
        assertTrue(call.params, call.params.contains("phone=13900000000") && call.params.contains("code=123456"));
        // The hardware value is a fixed string in this environment.
        assertTrue(call.params, call.params.contains("hardware=_AndroidQ_"));
        // The home intent is checked first without starting it. It is then started from that
        // intent on the last line of the test.
        Intent home = nextIntent(login);
        assertEquals(WorkerIndexActivity.class.getName(), home.getComponent().getClassName());
        // Checking the box makes the login save both the auto-login flag and a non-empty user
        // record.
        assertEquals(true, SpUtils.get(ctx, "HCGJ_IS_AUTO_LOGIN", false));
        assertFalse(((String) SpUtils.get(ctx, "HCGJ_LOGIN_USER_DATA", "")).isEmpty());
        assertEquals(WorkerIndexActivity.class, start(WorkerIndexActivity.class, home).getClass());
    }

    @Test
    public void savedLoginIsRestoredAtTheNextStart() {
        // This builds the stored state an earlier login would leave, saved through
        // UserUtils.saveUserInfoAsAes with the auto-login flag and last page 3.
        NetUserData data = new NetUserData();
        data.netUser = new NetUser();
        data.netUser.id = "n9";
        data.netUser.phone = "13700000000";
        data.token = "t9";
        Global.netUserData = data;
        UserUtils.saveUserInfoAsAes(ctx);
        SpUtils.put(ctx, "HCGJ_IS_AUTO_LOGIN", true);
        SpUtils.put(ctx, "HCGJ_LAST_CHOOSED_PAGE", 3);
        // The globals are cleared after saving, so the phone asserted below can only come from
        // storage.
        Global.netUserData = null;
        Global.isLogin = false;

        SplashActivity splash = start(SplashActivity.class, new Intent(ctx, SplashActivity.class));
        assertEquals(WorkerIndexActivity.class.getName(),
                nextIntent(splash).getComponent().getClassName());
        assertTrue(Global.isLogin);
        assertEquals("13700000000", Global.netUserData.netUser.phone);
    }

    @Test
    public void withoutASavedLoginTheWorkerStartsAtLogin() {
        // Static fields keep their values between tests in one run, so an earlier test may have
        // left a login here.
        Global.netUserData = null;
        Global.isLogin = false;
        SplashActivity splash = start(SplashActivity.class, new Intent(ctx, SplashActivity.class));
        assertEquals(LoginActivity.class.getName(), nextIntent(splash).getComponent().getClassName());
    }
}
