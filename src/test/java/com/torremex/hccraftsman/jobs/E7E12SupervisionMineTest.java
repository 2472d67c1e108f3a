package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.CurrencyFileActivity;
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

/** Enterprise jobs E7–E12: handling a visa meeting, stage documents, rankings, epidemic lists, mine. */
@RunWith(RobolectricTestRunner.class)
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
    }

    private <T extends Activity> T open(Class<T> cls, Intent extras) {
        return start(cls, extras.setClass(ctx, cls));
    }

    /** Lays the list out and clicks the row showing the text. */
    private static void clickRow(RecyclerView rv, String text) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                click(rv.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    @Test
    public void e7_2_disagreeNeedsAnOpinionThenSendsIt() throws Exception {
        answer("api.example/enterprise/proVisa/handleAPI", "{\"code\":0,\"msg\":\"ok\"}");
        CurrencyHandleActivity a = open(CurrencyHandleActivity.class, new Intent().putExtra("mType", 3)
                .putExtra("id", "v9").putExtra("processId", "").putExtra("result", "2"));
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请输入处理意见", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.describe_et)).setText("金额不符");
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/enterprise/proVisa/handleAPI");
        assertTrue(call.params.contains("id=v9"));
        assertTrue(call.params.contains("apprStatus=2"));
        assertTrue(a.isFinishing());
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
    public void e9_1_projectRankingListsTheServerRows() throws Exception {
        answer("api.example/enterprise/proDataStat/getZongHeXiaoNengAPI",
                "{\"code\":0,\"data\":[{\"sort\":1,\"name\":\"一号项目\",\"zongHeXiaoNengScore\":\"98\"}]}");
        RankingActivity a = open(RankingActivity.class, new Intent().putExtra("mType", 2)
                .putExtra("startDateStr", "2026-10-01").putExtra("endDateStr", "2026-12-12"));
        awaitCall("api.example/enterprise/proDataStat/getZongHeXiaoNengAPI");
        RecyclerView rv = a.findViewById(R.id.rl_ranking_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertTrue(texts(rv).contains("一号项目"));
        assertTrue(texts(rv).contains("98"));
    }

    @Test
    public void e11_1_dailyCheckListOpensAPersonsRecord() throws Exception {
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
}
