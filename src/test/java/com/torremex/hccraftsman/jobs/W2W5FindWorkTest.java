package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.EnterpriseIndexActivity;
import com.torremex.hccraftsman.activity.EnterpriseLsitActivity;
import com.torremex.hccraftsman.activity.JubaoEditActivity;
import com.torremex.hccraftsman.activity.SplashActivity;
import com.torremex.hccraftsman.activity.findJob.RecommendJobsActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.activity.card.WorkersCardActivity;
import com.torremex.hccraftsman.activity.findJob.JobSearchActivity;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.AddressApi;
import com.torremex.hccraftsman.utils.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Worker jobs W2.2 search, W2.5 worker card, W3.2 report a post; the located city, picker wheels. */
@RunWith(RobolectricTestRunner.class)
public class W2W5FindWorkTest extends AppTestSupport {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        NetUserData d = new NetUserData();
        d.netUser = new NetUser();
        d.netUser.id = "u1";
        d.token = "t1";
        Global.netUserData = d;
        Global.isLogin = true;
    }

    @Test
    public void w2_2_hotKeywordsShownAndSearchOpensTheJobList() throws Exception {
        answer("api.example/labour/netRecruitKeyword/sixList", "{\"code\":0,\"data\":[{\"id\":\"1\",\"keyword\":\"钢筋工\"}]}");
        JobSearchActivity a = start(JobSearchActivity.class, new Intent(ctx, JobSearchActivity.class));
        awaitCall("api.example/labour/netRecruitKeyword/sixList");
        assertTrue(texts(a.getWindow().getDecorView()).contains("钢筋工"));
        click(a.findViewById(R.id.linear_search));
        assertTrue(ShadowToast.showedToast("请输入关键字")); // the search history's 404 may toast after it
        ((EditText) a.findViewById(R.id.keyword_et)).setText("木工");
        click(a.findViewById(R.id.linear_search));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("木工", next.getStringExtra("keyword"));
    }

    @Test
    public void w2_5_workerCardShowsTheCard() throws Exception {
        answer("api.example/labour/netUserCard/get", "{\"code\":0,\"data\":{\"netUserCard\":{\"name\":\"张三\",\"workerTypeName\":\"瓦工\"}}}");
        WorkersCardActivity a = start(WorkersCardActivity.class, new Intent(ctx, WorkersCardActivity.class).putExtra("id", "c1"));
        StandInServer.Call c = awaitCall("api.example/labour/netUserCard/get");
        assertTrue(c.params.contains("c1"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("张三"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("瓦工"));
    }

    /** A worker whose photo name is shorter than six characters is listed. */
    @Test
    public void w2_5_workerWithAShortPhotoNameIsListed() throws Exception {
        answer("api.example/labour/netUserCard/findWorkerPage", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"c1\",\"name\":\"张三\",\"facePhoto\":\"1.jpg\"}]}}");
        Activity a = start(com.torremex.hccraftsman.activity.findJob.RecommendWorkerActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.findJob.RecommendWorkerActivity.class));
        awaitCall("api.example/labour/netUserCard/findWorkerPage");
        assertTrue(await(() -> texts(a.getWindow().getDecorView()).contains("张三")));
    }

    @Test
    public void w3_2_reportNeedsAReasonThenIsSent() throws Exception {
        answer("api.example/pro/addNetReport", "{\"code\":0}");
        JubaoEditActivity a = start(JubaoEditActivity.class, new Intent(ctx, JubaoEditActivity.class).putExtra("id", "r7"));
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0));
        click(a.findViewById(R.id.tv_submit));
        StandInServer.Call c = awaitCall("api.example/pro/addNetReport");
        assertTrue(c.params.contains("r7") && c.params.contains("虚假招工"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void w3_2_reportErrorCodeKeepsTheScreen() throws Exception {
        answer("api.example/pro/addNetReport", "{\"code\":500,\"msg\":\"举报失败\"}");
        JubaoEditActivity a = start(JubaoEditActivity.class, new Intent(ctx, JubaoEditActivity.class).putExtra("id", "r7"));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0));
        click(a.findViewById(R.id.tv_submit));
        awaitCall("api.example/pro/addNetReport");
        assertTrue(!a.isFinishing());
    }

    @After
    public void unlocate() {
        System.clearProperty("hcgj.location");
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void w2_1_findWorkAsksTheDistrictsOfTheLocatedCity() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        System.setProperty("hcgj.location", "30.59,114.3,湖北省武汉市江岸区");
        Activity splash = start(SplashActivity.class, new Intent(ctx, SplashActivity.class));
        Activity home = follow(splash);
        assertEquals(WorkerIndexActivity.class, home.getClass());
        awaitCall("api.example/location/findAreaList"); // the home's own, on its location
        await(() -> !AddressApi.getAllAddressList().isEmpty()); // the region list is read on another thread
        server.clearCalls();
        tap(home.getWindow().getDecorView(), "招工");
        Activity a = follow(home);
        assertEquals(RecommendJobsActivity.class, a.getClass());
        assertTrue(server.calls().toString(), asked("api.example/location/findAreaList", "id=420100")); // 武汉市 in area.json
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void w19_4_pickerWheelShowsItsNamesAndSendsThePickedValue() throws Exception {
        answer("api.example/admin/findEnterpriseList", "{\"code\":0,\"data\":{\"list\":[]}}");
        Activity home = start(EnterpriseIndexActivity.class, new Intent(ctx, EnterpriseIndexActivity.class));
        tap(home.getWindow().getDecorView(), "企业库");
        Activity a = follow(home);
        assertEquals(EnterpriseLsitActivity.class, a.getClass());
        awaitCall("api.example/admin/findEnterpriseList");
        server.clearCalls();
        tap(a.getWindow().getDecorView(), "排序");
        Dialog wheel = ShadowDialog.getLatestDialog();
        NumberPicker np = numberPicker(wheel.getWindow().getDecorView());
        assertEquals(java.util.Arrays.asList("企业规模", "在招岗位"), java.util.Arrays.asList(np.getDisplayedValues()));
        nextRow(wheel.getWindow().getDecorView(), np);
        tap(wheel.getWindow().getDecorView(), "确定");
        assertTrue(asked("api.example/admin/findEnterpriseList", "recruitType=1"));
        assertEquals("在招岗位", ((android.widget.TextView) a.findViewById(R.id.tv_list)).getText().toString());
    }

    /** A refusal with no data section shows the server's message. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void w19_4_libraryRefusalShowsTheMessage() throws Exception {
        answer("api.example/admin/findEnterpriseList", "{\"code\":1,\"msg\":\"无权查看企业库\"}");
        Activity home = start(EnterpriseIndexActivity.class, new Intent(ctx, EnterpriseIndexActivity.class));
        tap(home.getWindow().getDecorView(), "企业库");
        Activity a = follow(home);
        assertEquals(EnterpriseLsitActivity.class, a.getClass());
        awaitCall("api.example/admin/findEnterpriseList");
        assertTrue(await(() -> ShadowToast.showedToast("无权查看企业库")));
    }

    /** The workers list is asked for at the location of the city picked. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void w19_1_workersAreAskedForAtThePickedCity() throws Exception {
        System.setProperty("hcgj.geocode", "39.9,116.4");
        try {
            Activity home = start(EnterpriseIndexActivity.class, new Intent(ctx, EnterpriseIndexActivity.class));
            awaitCall("api.example/pro/findMyCardPageList");
            Object page = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("recommendWorkersFragment");
            java.lang.reflect.Field cities = page.getClass().getDeclaredField("options1Items");
            cities.setAccessible(true);
            assertTrue(await(() -> { // the city list is read on another thread
                try {
                    return !((java.util.List<?>) cities.get(page)).isEmpty();
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }));
            server.clearCalls();
            tap(home.getWindow().getDecorView(), "城市");
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            assertTrue(server.calls().toString(), asked("api.example/pro/findMyCardPageList", "gpsPoint=116.4,39.9"));
        } finally {
            System.clearProperty("hcgj.geocode");
        }
    }

    private static NumberPicker numberPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = numberPicker(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Touches the row under the middle of the wheel, as a user does, and lets the wheel turn to it. */
    private static void nextRow(View root, NumberPicker np) {
        int value = np.getValue();
        int[] at = new int[2];
        int[] base = new int[2];
        np.getLocationInWindow(at);
        root.getLocationInWindow(base);
        float x = at[0] - base[0] + np.getWidth() / 2f;
        float y = at[1] - base[1] + np.getHeight() * 5 / 6f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60 && np.getValue() == value; i++) { // the wheel turns as it is drawn
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.draw(new android.graphics.Canvas(frame));
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
