package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.JubaoEditActivity;
import com.torremex.hccraftsman.activity.card.WorkersCardActivity;
import com.torremex.hccraftsman.activity.findJob.JobSearchActivity;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Worker jobs W2.2 search, W2.5 worker card, W3.2 report a post. */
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
}
