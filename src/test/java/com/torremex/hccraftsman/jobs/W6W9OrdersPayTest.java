package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.ContractComplaintActivity;
import com.torremex.hccraftsman.activity.MonthlyCountActivity;
import com.torremex.hccraftsman.activity.WorkerRightsActivity;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Worker jobs W6–W9: rights, contract complaint, key-post monthly attendance. */
@RunWith(RobolectricTestRunner.class)
public class W6W9OrdersPayTest extends AppTestSupport {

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
    public void w6_8_rightsListShowsTheChannels() throws Exception {
        answer("api.example/system/sysRights/list", "{\"code\":0,\"data\":[{\"title\":\"劳动仲裁\",\"content\":\"拨打12333\"}]}");
        WorkerRightsActivity a = start(WorkerRightsActivity.class, new Intent(ctx, WorkerRightsActivity.class));
        awaitCall("api.example/system/sysRights/list");
        assertTrue(texts(a.getWindow().getDecorView()).contains("拨打12333"));
    }

    @Test
    public void w6_5_complaintNeedsTextThenIsSent() {
        ContractComplaintActivity a = start(ContractComplaintActivity.class,
                new Intent(ctx, ContractComplaintActivity.class).putExtra("contractId", "c9"));
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_explanation)).setText("工资未结");
        click(a.findViewById(R.id.tv_submit));
        StandInServer.Call call = awaitCall("api.example/pro/updateAppealById");
        assertTrue(call.params, call.params.contains("id=c9") && call.params.contains("explanation=工资未结"));
    }

    @Test
    public void w8_4_monthlyKeyAttendanceShowsCounts() throws Exception {
        answer("api.example/pro/proAttend/getKeyAttendStaByMonth",
                "{\"code\":0,\"data\":{\"lackCard\":\"2\",\"beLate\":\"1\",\"absenteeism\":\"0\",\"leaveEarly\":\"3\",\"attendCount\":\"8\",\"allCount\":\"10\"}}");
        MonthlyCountActivity a = start(MonthlyCountActivity.class, new Intent(ctx, MonthlyCountActivity.class)
                .putExtra("projectId", "p1").putExtra("month", "2024-05").putExtra("monthCh", "2024年05月"));
        assertTrue(awaitCall("api.example/pro/proAttend/getKeyAttendStaByMonth").params.contains("month=2024-05"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("8/10"));
    }
}
