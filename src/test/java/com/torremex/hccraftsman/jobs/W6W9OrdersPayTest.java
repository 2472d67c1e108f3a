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
import com.torremex.hccraftsman.activity.MutilEvaluationActivity;
import com.torremex.hccraftsman.activity.PostContractActivity;
import com.torremex.hccraftsman.activity.AttendanceRecordActivity;
import com.torremex.hccraftsman.activity.PersonalKaoqinDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.KaoqinDakaMapActivity;
import com.torremex.hccraftsman.activity.MyEvaluationActivity;
import com.torremex.hccraftsman.activity.PayStatusActivity;
import com.torremex.hccraftsman.activity.SettlementOfficerActivity;
import com.torremex.hccraftsman.activity.MyEnrollActivity;
import com.torremex.hccraftsman.activity.ReceivableActivity;
import com.torremex.hccraftsman.activity.LayorWagesActivity;
import com.torremex.hccraftsman.activity.MySalaryActivity;
import com.torremex.hccraftsman.activity.MyAccountActivity;
import com.torremex.hccraftsman.activity.device.ProjectWagesActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.torremex.hccraftsman.activity.AttendanceCardActivity;
import com.torremex.hccraftsman.activity.ContractEditActivity;
import com.torremex.hccraftsman.activity.MutilSettlementActivity;
import com.torremex.hccraftsman.activity.order.PayOnlineActivity;
import com.torremex.hccraftsman.activity.order.PaySuccessActivity;
import com.torremex.hccraftsman.activity.MyContractConfirmActivity;
import com.torremex.hccraftsman.activity.MyWorkerContractActivity;
import com.torremex.hccraftsman.activity.order.OrderDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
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

/** Worker jobs W6–W9: orders and contracts, paying workers, attendance, salary and withdrawal. */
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

    private static java.util.List<String> shown(android.app.Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 4000);
        return texts(root);
    }

    @Test
    public void w6_1_myOrdersListAndSearch() throws Exception {
        answer("api.example/pro/findContractPageByUserId", "{\"code\":0,\"data\":{\"list\":[{\"contractId\":\"c1\",\"status\":\"0\","
                + "\"contractCode\":\"HT001\",\"workTypeName\":\"瓦工\",\"salary\":300,\"userId\":\"u1\",\"jfName\":\"王老板\"}]}}");
        android.app.Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "我的订单");
        MyWorkerContractActivity a = (MyWorkerContractActivity) follow(home);
        assertTrue(awaitCall("api.example/pro/findContractPageByUserId").params.contains("userId=u1"));
        await(() -> shown(a).contains("HT001"));
        java.util.List<String> t = shown(a);
        assertTrue(t.toString(), t.contains("HT001") && t.contains("待确认") && t.contains("王老板"));
        String path = "api.example/pro/findContractPageByUserId";
        answer(path, "{\"code\":0,\"data\":{\"list\":[" + String.join(",", java.util.Collections.nCopies(15,
                "{\"contractId\":\"c1\",\"status\":\"0\",\"contractCode\":\"HT001\",\"userId\":\"u1\"}")) + "]}}");
        tap(a.getWindow().getDecorView(), "搜索");
        android.app.Dialog pop = dialogWith(R.id.et_search);
        assertTrue(asked(path, "keyword=", "pageNum=1")); // the search's own first page is answered before typing
        fill(pop.getWindow().getDecorView(), "搜索工单", "HT0");
        assertTrue(asked(path, "keyword=HT0", "pageNum=1"));
        answer(path, "{\"code\":0,\"data\":{\"list\":[{\"contractId\":\"c2\",\"status\":\"0\",\"contractCode\":\"HT016\",\"userId\":\"u1\"}]}}");
        scrollToEnd(pop.findViewById(R.id.xl_list));
        assertTrue(server.calls().toString(), asked(path, "keyword=HT0", "pageNum=2"));
        scrollToEnd(pop.findViewById(R.id.xl_list)); // the page may come after the swipes end
        assertTrue(await(() -> texts(pop.getWindow().getDecorView()).contains("HT016")));
        fill(pop.getWindow().getDecorView(), "HT0", "HT1");
        assertTrue(server.calls().toString(), asked(path, "keyword=HT1", "pageNum=1"));
    }

    /** In the order search with nothing found, a tap on its empty view asks for the orders again. */
    @Test
    public void w6_1_emptyOrderSearchReloadsOnTap() throws Exception {
        String path = "api.example/pro/findContractPageByUserId";
        answer(path, "{\"code\":0,\"data\":{\"list\":[]}}");
        android.app.Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "我的");
        tap(home.getWindow().getDecorView(), "我的订单");
        MyWorkerContractActivity a = (MyWorkerContractActivity) follow(home);
        awaitCall(path);
        tap(a.getWindow().getDecorView(), "搜索");
        android.app.Dialog pop = dialogWith(R.id.et_search);
        assertTrue(asked(path, "keyword=", "pageNum=1"));
        server.clearCalls();
        drawFrames(pop.getWindow().getDecorView());
        tap(pop.getWindow().getDecorView(), "暂无数据");
        assertTrue(server.calls().toString(), asked(path, "keyword=", "pageNum=1"));
    }

    @Test
    public void w6_2_orderDetailShownAndCancelled() throws Exception {
        answer("api.example/pro/findContractById", "{\"code\":0,\"data\":{\"netContract\":{\"contractId\":\"c1\",\"status\":\"0\","
                + "\"contractCode\":\"HT001\",\"salary\":300,\"userId\":\"u1\",\"recruitUserId\":\"e1\",\"jfName\":\"王老板\",\"path\":\"c1.pdf\"}}}");
        answer("api.example/pro/cancelContract", "{\"code\":0}");
        OrderDetailActivity a = start(OrderDetailActivity.class, new Intent(ctx, OrderDetailActivity.class).putExtra("contractId", "c1"));
        awaitCall("api.example/pro/findContractById");
        java.util.List<String> t = texts(a.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("HT001") && t.contains("待确认") && t.contains("300.0元/天"));
        click(a.findViewById(R.id.tv_order_look));
        assertEquals(FileDisplayActivity.class.getName(), nextIntent(a).getComponent().getClassName());
        click(a.findViewById(R.id.tv_order_cancl));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_comfirm));
        assertTrue(awaitCall("api.example/pro/cancelContract").params.contains("contractId=c1"));
    }

    @Test
    public void w6_3_confirmContractSendsConfirmation() throws Exception {
        answer("api.example/pro/confirmContractById", "{\"code\":0}");
        answer("api.example/pro/findContractById", "{\"code\":0,\"data\":{\"netContract\":{\"contractId\":\"c1\",\"status\":\"0\","
                + "\"userId\":\"u1\",\"recruitUserId\":\"e1\",\"path\":\"c1.pdf\"}}}");
        OrderDetailActivity order = start(OrderDetailActivity.class, new Intent(ctx, OrderDetailActivity.class).putExtra("contractId", "c1"));
        awaitCall("api.example/pro/findContractById");
        tap(order.getWindow().getDecorView(), "确认");
        MyContractConfirmActivity a = (MyContractConfirmActivity) follow(order);
        click(a.findViewById(R.id.tv_cc_confirm));
        StandInServer.Call c = awaitCall("api.example/pro/confirmContractById");
        assertTrue(c.params, c.params.contains("contractId=c1") && c.params.contains("userId=u1"));
    }

    @Test
    public void w6_3_aProjectContractIsConfirmedFromItsRow() throws Exception {
        answer("api.example/project/proWorker/myContract", "{\"code\":0,\"data\":[{\"id\":\"c1\",\"projectName\":\"一号楼\",\"contractUrl\":\"img/c1.pdf\"}]}");
        answer("api.example/project/proWorker/contractConfirmation", "{\"code\":0}");
        android.app.Activity list = start(com.torremex.hccraftsman.activity.WorkerContractActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.WorkerContractActivity.class));
        assertTrue(await(() -> texts(list.getWindow().getDecorView()).contains("一号楼")));
        tap(list.getWindow().getDecorView(), "确认");
        android.app.Activity a = follow(list);
        tap(a.getWindow().getDecorView(), "确认");
        StandInServer.Call c = awaitCall("api.example/project/proWorker/contractConfirmation");
        assertTrue(c.params, c.params.contains("id=c1") && c.params.contains("img/c1.pdf"));
        assertTrue(a.isFinishing());
    }

    private static android.app.Dialog dialogWith(int id) {
        android.app.Dialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) found = d;
        }
        return found;
    }

    private static void positive() {
        click(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** W6.4 from the worker home on a 360×780dp phone: 订单 → the employer's order row → 编辑; then an end picked before the loaded start is refused. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w6_4_editContractChecksSalaryThenSaves() throws Exception {
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1; // the loaded dates lie after today, where the picker opens
        answer("api.example/pro/findContractPageByUserId", "{\"code\":0,\"data\":{\"list\":[{\"contractId\":\"c1\",\"status\":\"0\","
                + "\"contractCode\":\"HT001\",\"workTypeName\":\"瓦工\",\"salary\":300,\"recruitUserId\":\"u1\",\"yfName\":\"张三\"}]}}");
        answer("api.example/pro/findContractById", "{\"code\":0,\"data\":{\"netContract\":{\"contractId\":\"c1\",\"status\":\"0\",\"recruitUserId\":\"u1\","
                + "\"recruitId\":\"r1\",\"userId\":\"u2\","
                + "\"jfName\":\"王老板\",\"jfIdcard\":\"110101199003071234\",\"yfName\":\"张三\",\"yfIdcard\":\"110101199003075678\","
                + "\"salary\":\"0\",\"startDate\":\"" + year + "-05-01\",\"endDate\":\"" + year + "-06-01\",\"payDate\":\"" + year + "-06-05\",\"address\":\"工地\",\"gpsPoint\":\"114.3,30.5\"}}}");
        answer("api.example/pro/updateContractById", "{\"code\":0}");
        android.app.Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
        tap(home.getWindow().getDecorView(), "订单");
        assertTrue(await(() -> { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return texts(home.getWindow().getDecorView()).contains("HT001"); }));
        tap(home.getWindow().getDecorView(), "HT001");
        android.app.Activity order = follow(home);
        // the order asks on create and again on resume: both are answered before the log is cleared
        assertTrue(await(() -> server.calls().stream().filter(c -> c.path.endsWith("/pro/findContractById")).count() == 2));
        server.clearCalls();
        tap(order.getWindow().getDecorView(), "编辑");
        ContractEditActivity a = (ContractEditActivity) follow(order);
        awaitCall("api.example/pro/findContractById");
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("开始时间", "工资支付时间", "截止时间", "日工资", "工作地点")));
        tap(a.getWindow().getDecorView(), "工地"); // the place picker opens at the contract's point (gpsPoint is "lng,lat")
        Intent place = nextIntent(a);
        assertEquals("30.5", place.getStringExtra("lat_str"));
        assertEquals("114.3", place.getStringExtra("lng_str"));
        tap(a.getWindow().getDecorView(), "保存");
        assertTrue(ShadowToast.showedToast("日工资需大于0"));
        EditText salary = a.findViewById(R.id.tv_salary);
        android.view.inputmethod.EditorInfo keyboard = type(salary, "abc"); // letters as a soft keyboard commits them
        tap(a.getWindow().getDecorView(), "保存");
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL, keyboard.inputType);
        assertEquals("日工资不能为空", ShadowToast.getTextOfLatestToast());
        type(salary, "."); // the decimal keyboard's point alone
        tap(a.getWindow().getDecorView(), "保存");
        assertEquals("日工资格式不正确", ShadowToast.getTextOfLatestToast());
        type(salary, "350");
        tap(a.getWindow().getDecorView(), "保存");
        positive();
        StandInServer.Call c = awaitCall("api.example/pro/updateContractById");
        assertTrue(c.params, c.params.contains("contractId=c1") && c.params.contains("salary=350") && c.params.contains("startDate=" + year + "-05-01"));
        tap(a.getWindow().getDecorView(), "截止时间");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // today, before the loaded start
        assertTrue(ShadowToast.showedToast("结束时间不能小于开始时间"));
        assertTrue("the earlier end is not shown", !texts(a.getWindow().getDecorView()).contains(String.format("%tF", java.util.Calendar.getInstance())));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(home); // as its onDestroy does: the bus outlives the test, and its order list would reload on later tests' events
    }

    /** W6.4, the older editor: the place picker opens at the contract's point, or without one, and a save keeps the address. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w6_4_olderContractEditorOpensThePlacePickerAndKeepsTheAddress() throws Exception {
        String contract = "{\"code\":0,\"data\":{\"netContract\":{\"contractId\":\"c1\",\"userName\":\"张三\",\"idcard\":\"110101199003075678\","
                + "\"contractSalary\":\"300\",\"startDate\":\"2024-05-01\",\"endDate\":\"2024-06-01\",\"contractPayDate\":\"2024-06-05\",\"address\":\"工地\"";
        answer("api.example/pro/findContractById", contract + ",\"gpsPoint\":\"114.3,30.5\"}}}");
        answer("api.example/pro/updateContractById", "{\"code\":0}");
        Intent open = new Intent(ctx, com.torremex.hccraftsman.activity.ContractCanEditActivity.class).putExtra("contractId", "c1");
        android.app.Activity a = start(com.torremex.hccraftsman.activity.ContractCanEditActivity.class, open);
        awaitCall("api.example/pro/findContractById");
        tap(a.getWindow().getDecorView(), "工地"); // gpsPoint is "lng,lat"
        Intent place = nextIntent(a);
        assertEquals("30.5", place.getStringExtra("lat_str"));
        assertEquals("114.3", place.getStringExtra("lng_str"));
        tap(a.getWindow().getDecorView(), "保存");
        StandInServer.Call c = awaitCall("api.example/pro/updateContractById");
        assertTrue(c.params, c.params.contains("address=工地") && c.params.contains("gpsPoint=114.3,30.5"));
        answer("api.example/pro/findContractById", contract + "}}}");
        android.app.Activity b = start(com.torremex.hccraftsman.activity.ContractCanEditActivity.class, open);
        await(() -> texts(b.getWindow().getDecorView()).contains("工地"));
        tap(b.getWindow().getDecorView(), "工地"); // no point stored: the picker starts from the located place
        place = nextIntent(b);
        assertEquals(com.torremex.hccraftsman.activity.ChooseLocationActivity.class.getName(), place.getComponent().getClassName());
        assertEquals(null, place.getStringExtra("lat_str"));
    }

    /** W6.3: the signature pad undoes and redoes one stroke per tap. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w6_3_signatureUndoAndRedoTakeOneStrokeEach() {
        com.torremex.hccraftsman.activity.ElectricSignActivity a = start(com.torremex.hccraftsman.activity.ElectricSignActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.ElectricSignActivity.class).putExtra("id", "c1"));
        android.view.View root = a.getWindow().getDecorView();
        com.torremex.hccraftsman.view.drawview.DrawView pad = a.findViewById(R.id.draw_view);
        int[] at = new int[2];
        pad.getLocationInWindow(at);
        float w = pad.getWidth(), h = pad.getHeight();
        drag(root, at[0] + w * 0.1f, at[1] + h * 0.5f, at[0] + w * 0.4f, at[1] + h * 0.5f); // left stroke
        drag(root, at[0] + w * 0.6f, at[1] + h * 0.5f, at[0] + w * 0.9f, at[1] + h * 0.5f); // right stroke
        tap(root, "撤销");
        assertTrue("left stroke kept", inked(pad, 0, 0.5f));
        assertTrue("right stroke undone", !inked(pad, 0.5f, 1));
        tap(root, "撤销");
        tap(root, "重做");
        assertTrue("left stroke back", inked(pad, 0, 0.5f));
        assertTrue("right stroke still undone", !inked(pad, 0.5f, 1));
    }

    /** Whether the pad's drawing has ink between the two fractions of its width. */
    private static boolean inked(com.torremex.hccraftsman.view.drawview.DrawView pad, float from, float to) {
        android.graphics.Bitmap b = pad.getDrawBitmap();
        for (int x = (int) (b.getWidth() * from); x < (int) (b.getWidth() * to); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                if (b.getPixel(x, y) != android.graphics.Color.WHITE) return true;
            }
        }
        return false;
    }

    /** Whether the list row showing the word lies whole inside the window. */
    private static boolean wholeRow(android.view.View root, String word) {
        android.view.View t = shown(root, word), row = t == null ? null : (android.view.View) t.getParent();
        android.graphics.Rect r = new android.graphics.Rect();
        return row != null && row.getGlobalVisibleRect(r) && r.height() == row.getHeight();
    }

    /** Types over a field's text as a soft keyboard does, through the InputConnection the field gives it; returns what the field asked of the keyboard. */
    private static android.view.inputmethod.EditorInfo type(EditText f, String text) {
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection ic = f.onCreateInputConnection(info);
        ic.setSelection(0, f.length());
        ic.commitText(text, 1);
        return info;
    }

    @Test
    public void w7_1_settleTotalsWorkersAndSendsOnlinePayment() throws Exception {
        answer("api.example/pro/findPayContractListByUserId", "{\"code\":0,\"data\":[{\"contractId\":\"c1\",\"userId\":\"u2\",\"yfName\":\"张三\","
                + "\"workTypeName\":\"瓦工\",\"salary\":300,\"day\":\"2\"},{\"contractId\":\"c2\",\"userId\":\"u3\",\"yfName\":\"李四\","
                + "\"workTypeName\":\"瓦工\",\"salary\":200,\"day\":\"1\"}]}");
        answer("api.example/pro/paymentWx", "{\"code\":500,\"msg\":\"下单失败\"}");
        MutilSettlementActivity a = start(MutilSettlementActivity.class, new Intent(ctx, MutilSettlementActivity.class)
                .putExtra("recruitId", "r1").putExtra("worktypeName", "瓦工").putExtra("salary", "300").putExtra("salaryType", "天").putExtra("contractId", ""));
        assertTrue(awaitCall("api.example/pro/findPayContractListByUserId").params.contains("recruitId=r1"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥800.00元"));
        tap(a.getWindow().getDecorView(), "全选");
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥0.00元"));
        tap(a.getWindow().getDecorView(), "全选");
        click(a.findViewById(R.id.tv_add));
        tap(dialogWith(R.id.linear_online).getWindow().getDecorView(), "线上支付");
        PayOnlineActivity p = (PayOnlineActivity) follow(a);
        assertTrue(texts(p.getWindow().getDecorView()).contains("800.00"));
        tap(p.getWindow().getDecorView(), "完成支付");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(ctx.getPackageManager()).installPackage(wx);
        tap(p.getWindow().getDecorView(), "微信支付");
        tap(p.getWindow().getDecorView(), "完成支付");
        StandInServer.Call c = awaitCall("api.example/pro/paymentWx");
        assertTrue(c.params, c.params.contains("\"contractId\":\"c1\"") && c.params.contains("\"payAmount\":\"600.0\""));
        // Alipay through the payment stand-in, which answers unpaid: the order stays unpaid and no
        // success screen opens, also when the payer comes back to the screen.
        android.content.pm.PackageInfo ali = new android.content.pm.PackageInfo();
        ali.packageName = "com.eg.android.AlipayGphone";
        org.robolectric.Shadows.shadowOf(ctx.getPackageManager()).installPackage(ali);
        answer("api.example/pro/paymentOnLineContract", "{\"code\":0,\"data\":{\"tradeNo\":\"T1\",\"appPayRequest\":{}}}");
        answer("api.example/pro/queryOrderStatus", "{\"code\":0,\"data\":\"WAIT_BUYER_PAY\"}");
        tap(p.getWindow().getDecorView(), "支付宝支付");
        tap(p.getWindow().getDecorView(), "完成支付");
        StandInServer.Call order = awaitCall("api.example/pro/paymentOnLineContract");
        assertTrue(order.params, order.params.contains("payType=2") && order.params.contains("settleType=0"));
        assertTrue(awaitCall("api.example/pro/queryOrderStatus").params.contains("tradeNo=T1"));
        android.app.Instrumentation back = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        back.callActivityOnPause(p);
        back.callActivityOnResume(p);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(nextIntent(p));
        assertTrue(!p.isFinishing() && !a.isFinishing());
        back.callActivityOnDestroy(p);
    }

    /** An Alipay payment found paid while the payer is back on the screen opens the success page. */
    @Test
    public void w7_1_alipayPaidWhileOnTheScreenOpensTheSuccessPage() throws Exception {
        answer("api.example/pro/findPayContractListByUserId", "{\"code\":0,\"data\":[{\"contractId\":\"c1\",\"userId\":\"u2\",\"yfName\":\"张三\","
                + "\"workTypeName\":\"瓦工\",\"salary\":300,\"day\":\"2\"}]}");
        answer("api.example/pro/paymentOnLineContract", "{\"code\":0,\"data\":{\"tradeNo\":\"T1\",\"appPayRequest\":{}}}");
        answer("api.example/pro/queryOrderStatus", "{\"code\":0,\"data\":\"TRADE_SUCCESS\"}");
        MutilSettlementActivity a = start(MutilSettlementActivity.class, new Intent(ctx, MutilSettlementActivity.class)
                .putExtra("recruitId", "r1").putExtra("worktypeName", "瓦工").putExtra("salary", "300").putExtra("salaryType", "天").putExtra("contractId", ""));
        awaitCall("api.example/pro/findPayContractListByUserId");
        tap(a.getWindow().getDecorView(), "添加");
        tap(dialogWith(R.id.linear_online).getWindow().getDecorView(), "线上支付");
        PayOnlineActivity p = (PayOnlineActivity) follow(a);
        android.content.pm.PackageInfo ali = new android.content.pm.PackageInfo();
        ali.packageName = "com.eg.android.AlipayGphone";
        org.robolectric.Shadows.shadowOf(ctx.getPackageManager()).installPackage(ali);
        tap(p.getWindow().getDecorView(), "支付宝支付");
        tap(p.getWindow().getDecorView(), "完成支付");
        assertTrue(asked("api.example/pro/queryOrderStatus", "tradeNo=T1"));
        Intent[] paid = new Intent[1];
        assertTrue(await(() -> {
            Intent i = nextIntent(p);
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(PaySuccessActivity.class.getName())) {
                paid[0] = i;
            }
            return paid[0] != null;
        }));
        assertEquals("T1", paid[0].getStringExtra("id"));
        android.app.Instrumentation back = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        back.callActivityOnDestroy(p);
    }

    @Test
    public void w8_1_clockInOnAProjectInRange() throws Exception {
        System.setProperty("hcgj.location", "30.5,114.3,武汉工地");
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        try {
            answer("api.example/pro/findContractListByUserId", "{\"code\":0,\"data\":[{\"id\":\"p1\",\"type\":\"2\",\"name\":\"一号楼\"}]}");
            answer("api.example/pro/proAttendAreaRule/getProjectIn2", "{\"code\":0,\"data\":{\"inStatus\":\"1\"}}");
            answer("api.example/pro/proAttend/getClockStatus", "{\"code\":0,\"data\":{\"status\":\"0\"}}");
            answer("api.example/sys/uploads", "{\"code\":0,\"data\":{\"saveUrls\":\"img/f1.jpg\"}}");
            answer("api.example/pro/proAttend/attend", "{\"code\":0}");
            AttendanceCardActivity a = start(AttendanceCardActivity.class, new Intent(ctx, AttendanceCardActivity.class));
            awaitCall("api.example/pro/findContractListByUserId");
            assertTrue(texts(a.getWindow().getDecorView()).contains("当前位置：武汉工地"));
            positive();
            StandInServer.Call range = awaitCall("api.example/pro/proAttendAreaRule/getProjectIn2");
            assertTrue(range.params, range.params.contains("lng=114.3") && range.params.contains("lat=30.5") && range.params.contains("projectId=p1"));
            awaitCall("api.example/pro/proAttend/getClockStatus");
            assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("上班打卡"));
            click(a.findViewById(R.id.layout_daka));
            Intent face = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
            java.io.File photo = temp.newFile("face.jpg");
            java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
            org.robolectric.Shadows.shadowOf(a).receiveResult(face, android.app.Activity.RESULT_OK, new Intent().putExtra("paizhao_pic_path", photo.getPath()));
            StandInServer.Call c = awaitCall("api.example/pro/proAttend/attend");
            assertTrue(c.params, c.params.contains("projectId=p1") && c.params.contains("photoPath=img/f1.jpg") && c.params.contains("userId=u1"));
        } finally {
            System.clearProperty("hcgj.location");
        }
    }

    /** W8.1 opened from an order whose id is a project: its range is checked and its clock status asked, as when it is picked in the dialog. */
    @Test
    public void w8_1_clockInOpenedForAProjectChecksItsRange() throws Exception {
        System.setProperty("hcgj.location", "30.5,114.3,武汉工地");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        try {
            answer("api.example/pro/findContractListByUserId", "{\"code\":0,\"data\":[{\"id\":\"p1\",\"type\":\"2\",\"name\":\"一号楼\"}]}");
            answer("api.example/pro/proAttendAreaRule/getProjectIn2", "{\"code\":0,\"data\":{\"inStatus\":\"1\"}}");
            answer("api.example/pro/proAttend/getClockStatus", "{\"code\":0,\"data\":{\"status\":\"1\"}}");
            AttendanceCardActivity a = start(AttendanceCardActivity.class, new Intent(ctx, AttendanceCardActivity.class).putExtra("contractId", "p1"));
            awaitCall("api.example/pro/findContractListByUserId");
            assertTrue(server.calls().toString(), asked("api.example/pro/proAttendAreaRule/getProjectIn2", "projectId=p1"));
            awaitCall("api.example/pro/proAttend/getClockStatus");
            assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("下班打卡"));
        } finally {
            System.clearProperty("hcgj.location");
        }
    }

    /** W8.2 for a contract: swiping the calendar to the month before asks that month of the contract, not of a project. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w8_2_swipingToTheMonthBeforeAsksOnlyTheContractsMonth() throws Exception {
        System.setProperty("hcgj.location", "30.5,114.3,武汉工地");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        try {
            String month = "api.example/labour/netContractAttend/findByIdCardAndMonth";
            answer("api.example/pro/findContractListByUserId", "{\"code\":0,\"data\":[{\"id\":\"c1\",\"type\":\"1\",\"name\":\"HT001\"}]}");
            answer(month, "{\"code\":0,\"data\":{\"day1\":\"1\"}}");
            AttendanceCardActivity a = start(AttendanceCardActivity.class, new Intent(ctx, AttendanceCardActivity.class).putExtra("contractId", "c1"));
            awaitCall("api.example/pro/findContractListByUserId");
            tap(a.getWindow().getDecorView(), "我的考勤");
            awaitCall(month);
            android.view.View cal = a.findViewById(R.id.calendarView);
            drawFrames(cal.getRootView());
            int[] at = new int[2];
            cal.getLocationInWindow(at);
            float y = at[1] + cal.getHeight() / 2f;
            drag(cal.getRootView(), at[0] + 30, y, at[0] + cal.getWidth() - 30, y); // a swipe to the month before
            java.util.Calendar before = java.util.Calendar.getInstance();
            before.add(java.util.Calendar.MONTH, -1);
            String shown = new java.text.SimpleDateFormat("yyyy-MM").format(before.getTime());
            assertTrue(server.calls().toString(), asked(month, "month=" + shown, "contractId=c1"));
            assertTrue(server.calls().toString(), server.calls().stream().noneMatch(c -> c.path.equals("/api.example/pro/proAttendDayStat/findByIdCardAndMonth")));
        } finally {
            System.clearProperty("hcgj.location");
        }
    }

    /** W8.2 on a 360×780dp phone: each of the day's two records is shown whole inside the window, the second after a swipe up on the list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w8_2_myAttendanceShowsTheDayRecords() throws Exception {
        System.setProperty("hcgj.location", "30.5,114.3,武汉工地");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        try {
            answer("api.example/pro/findContractListByUserId", "{\"code\":0,\"data\":[{\"id\":\"c1\",\"type\":\"1\",\"name\":\"HT001\"}]}");
            answer("api.example/labour/netContractAttend/findByIdCardAndMonth", "{\"code\":0,\"data\":{\"day1\":\"1\"}}");
            answer("api.example/labour/netContractAttend/findByDayAndUserId",
                    "{\"code\":0,\"data\":{\"attendList\":[{\"clocktime\":\"2024-05-01 08:01:00\",\"locationName\":\"一号楼工地\",\"status\":\"0\"},"
                    + "{\"clocktime\":\"2024-05-01 17:30:00\",\"locationName\":\"一号楼工地\",\"status\":\"0\"}]}}");
            AttendanceCardActivity a = start(AttendanceCardActivity.class, new Intent(ctx, AttendanceCardActivity.class).putExtra("contractId", "c1"));
            awaitCall("api.example/pro/findContractListByUserId");
            tap(a.getWindow().getDecorView(), "我的考勤");
            assertTrue(awaitCall("api.example/labour/netContractAttend/findByIdCardAndMonth").params.contains("contractId=c1"));
            awaitCall("api.example/labour/netContractAttend/findByDayAndUserId");
            android.view.View root = a.getWindow().getDecorView();
            drawFrames(root);
            assertTrue(texts(root).toString(), wholeRow(root, "08:01:00"));
            scrollToEnd(a.findViewById(R.id.kaoqin_recyclerView)); // two rows (272dp) are taller than the list (225dp)
            assertTrue(texts(root).toString(), wholeRow(root, "17:30:00"));
        } finally {
            System.clearProperty("hcgj.location");
        }
    }

    @Test
    public void w9_4_projectWagesSummaryAndTeamDetail() throws Exception {
        answer("api.example/system/sysSupervise/laborWages", "{\"code\":0,\"data\":{\"sysSupervise\":{\"balance\":\"5000\",\"count\":\"12\","
                + "\"transferOutAmount\":\"8000\"},\"list\":[{\"id\":\"s1\",\"date\":\"2024-05\",\"workerSum\":\"12\",\"teamSum\":\"2\",\"money\":\"8000\"}]}}");
        answer("api.example/system/sysSupervise/shiftSalaryDetails", "{\"code\":0,\"data\":[{\"name\":\"张三\",\"money\":\"3000\",\"projectId\":\"p1\",\"idCardNumber\":\"110\"}]}");
        ProjectWagesActivity a = start(ProjectWagesActivity.class, new Intent(ctx, ProjectWagesActivity.class).putExtra("projectId", "p1"));
        assertTrue(awaitCall("api.example/system/sysSupervise/laborWages").params.contains("porId=p1"));
        await(() -> shown(a).contains("2024-05"));
        java.util.List<String> t = shown(a);
        assertTrue(t.toString(), t.contains("5000") && t.contains("12") && t.contains("8000.0000"));
        RecyclerView list = a.findViewById(R.id.xl_monitor_list);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        android.app.Activity d = follow(a);
        assertTrue(awaitCall("api.example/system/sysSupervise/shiftSalaryDetails").params.contains("salaryId=s1"));
        assertTrue(shown(d).toString(), shown(d).contains("张三") && shown(d).contains("3000元"));
    }


    @Test
    public void w9_1_myIncomeShowsWagesAndProjectSalary() throws Exception {
        Global.netUserData.netUser.idcard = "110101199003071234";
        answer("api.example/pro/orderSalaryByIdCardList", "{\"code\":0,\"data\":{\"sumSalary\":1200,\"pageInfo\":{\"list\":["
                + "{\"recruitTitle\":\"招瓦工\",\"salary\":\"600\",\"payDate\":\"2024-05-02\"}]}}}");
        answer("api.example/pro/settleWorker/payByIdCardList", "{\"code\":0,\"data\":{\"count\":3000,\"pageInfo\":{\"list\":["
                + "{\"projectName\":\"一号楼\",\"amount\":\"3000\",\"payDate\":\"2024-05-10\"}]}}}");
        LayorWagesActivity a = start(LayorWagesActivity.class, new Intent(ctx, LayorWagesActivity.class));
        assertTrue(awaitCall("api.example/pro/orderSalaryByIdCardList").params.contains("idCard=110101199003071234"));
        await(() -> shown(a).contains("招瓦工"));
        assertTrue(shown(a).toString(), shown(a).contains("1200.0") && shown(a).contains("600元"));
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        awaitCall("api.example/pro/settleWorker/payByIdCardList");
        await(() -> shown(a).contains("一号楼"));
        assertTrue(shown(a).toString(), shown(a).contains("一号楼") && shown(a).contains("3000元"));
    }

    @Test
    public void w9_2_mySalaryTotalsAndOnlineDetails() throws Exception {
        answer("api.example/pro/findSalary", "{\"code\":0,\"data\":{\"Salary\":\"9000\",\"SalaryUp\":\"6000\",\"SalaryDown\":\"3000\"}}");
        MySalaryActivity a = start(MySalaryActivity.class, new Intent(ctx, MySalaryActivity.class));
        assertTrue(awaitCall("api.example/pro/findSalary").params.contains("userId=u1"));
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("9000", "6000", "3000")));
        click(a.findViewById(R.id.tv_salary_details));
        follow(a);
        assertTrue(awaitCall("api.example/pro/findContractSalaryUp").params.contains("userId=u1"));
    }

    @Test
    public void w9_3_balanceAndWithdrawRecords() throws Exception {
        answer("api.example/user/findUserBalance", "{\"code\":0,\"data\":{\"ye\":\"88.50\"}}");
        answer("api.example/user/findUserWithDrawList", "{\"code\":0,\"data\":{\"drawList\":[{\"amount\":\"50\",\"rdsc\":\"提现到银行卡\","
                + "\"createDate\":\"2024-05-03\",\"txnSn\":\"SN1\"}]}}");
        MyAccountActivity a = start(MyAccountActivity.class, new Intent(ctx, MyAccountActivity.class));
        awaitCall("api.example/user/findUserBalance");
        assertTrue(texts(a.getWindow().getDecorView()).contains("88.50"));
        click(a.findViewById(R.id.tv_withdraw));
        assertEquals("敬请期待。。。", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_withdraw_record));
        android.app.Activity r = follow(a);
        assertTrue(awaitCall("api.example/user/findUserWithDrawList").params.contains("userId=u1"));
        await(() -> shown(r).contains("流水号:SN1"));
        assertTrue(shown(r).toString(), shown(r).contains("50元") && shown(r).contains("流水号:SN1"));
    }

    @Test
    public void w6_5_enrollListOpensContractAndConfirmsReceipt() throws Exception {
        answer("api.example/pro/findRecruitByUserId", "{\"code\":0,\"data\":{\"netRecruitList\":[{\"id\":\"r1\",\"contractId\":\"c1\","
                + "\"title\":\"招瓦工\",\"workTypeName\":\"瓦工\",\"salary\":\"200\",\"recruitFlag\":\"1\"}]}}");
        answer("api.example/pro/findContractById", "{\"code\":0,\"data\":{\"getSalary\":\"200\",\"getSettleType\":\"1\","
                + "\"getContractList\":[{\"salaryId\":\"s1\",\"payStatus\":\"1\",\"accountFlag\":\"0\"}]}}");
        answer("api.example/pro/accountSalary", "{\"code\":0}");
        MyEnrollActivity a = start(MyEnrollActivity.class, new Intent(ctx, MyEnrollActivity.class));
        assertTrue(awaitCall("api.example/pro/findRecruitByUserId").params.contains("userId=u1"));
        await(() -> shown(a).contains("招瓦工"));
        android.view.View status = null;
        for (android.view.View v : a.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.tv_es_status) status = v;
        }
        click(status);
        android.app.Activity c = follow(a);
        assertTrue(awaitCall("api.example/pro/findContractById").params.contains("contractId=c1"));
        assertTrue(texts(c.getWindow().getDecorView()).contains("200/天"));
        click(c.findViewById(R.id.tv_sure_receipt));
        positive();
        StandInServer.Call call = awaitCall("api.example/pro/accountSalary");
        assertTrue(call.params, call.params.contains("id=s1") && call.params.contains("contractId=c1"));
        assertTrue(c.isFinishing());
    }

    @Test
    public void w6_6_confirmReceiptThenRateTheEmployer() throws Exception {
        answer("api.example/pro/findContractById", "{\"code\":0,\"data\":{\"netContract\":{\"actualPay\":\"600\",\"workTypeName\":\"瓦工\",\"contractCode\":\"HT001\"}}}");
        answer("api.example/pro/receivablesContractById", "{\"code\":0}");
        answer("api.example/pro/netEvaluated", "{\"code\":0}");
        ReceivableActivity a = start(ReceivableActivity.class, new Intent(ctx, ReceivableActivity.class).putExtra("mType", 1).putExtra("contractId", "c1"));
        awaitCall("api.example/pro/findContractById");
        assertTrue(texts(a.getWindow().getDecorView()).contains("+600元"));
        click(a.findViewById(R.id.tv_rb_receviable));
        positive();
        assertTrue(awaitCall("api.example/pro/receivablesContractById").params.contains("contractId=c1"));
        positive();
        android.app.Activity e = follow(a);
        click(e.findViewById(R.id.sure_btn));
        assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
        ((EditText) e.findViewById(R.id.et_we_desc)).setText("老板爽快");
        click(e.findViewById(R.id.sure_btn));
        StandInServer.Call call = awaitCall("api.example/pro/netEvaluated");
        assertTrue(call.params, call.params.contains("contractId=c1") && call.params.contains("score=5") && call.params.contains("remark=老板爽快"));
    }

    @Test
    public void w7_5_settlementOfficersChosenAndReturned() throws Exception {
        answer("api.example/pro/findPayDetailUserList", "{\"code\":0,\"data\":{\"userList\":[{\"userId\":\"u2\",\"name\":\"张三\","
                + "\"workTypeName\":\"瓦工\",\"actualPay\":\"300\"},{\"userId\":\"u3\",\"name\":\"李四\",\"workTypeName\":\"瓦工\",\"actualPay\":\"150.5\"}]}}");
        SettlementOfficerActivity a = start(SettlementOfficerActivity.class, new Intent(ctx, SettlementOfficerActivity.class)
                .putExtra("recruitId", "r1").putExtra("settleType", "1"));
        assertTrue(awaitCall("api.example/pro/findPayDetailUserList").params.contains("recruitId=r1"));
        await(() -> shown(a).contains("李四"));
        assertTrue(shown(a).toString(), shown(a).contains("待选：2人") && shown(a).contains("300元"));
        click(a.findViewById(R.id.ll_right));
        assertEquals("请勾选需要支付的工人哦！", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_so_status));
        click(a.findViewById(R.id.tv_so_status));
        click(a.findViewById(R.id.ll_right));
        Intent result = org.robolectric.Shadows.shadowOf(a).getResultIntent();
        assertEquals("u2,u3", result.getStringExtra("idStr"));
        assertEquals("450.50", result.getStringExtra("money"));
    }

    @Test
    public void w7_3_payStatusShowsTheBill() throws Exception {
        answer("api.example/pro/findPayBillByRecruitId", "{\"code\":0,\"data\":{\"userList\":[{\"name\":\"张三\",\"paidPay\":\"300\","
                + "\"workTypeName\":\"瓦工\",\"actualPay\":\"600\"}]}}");
        PayStatusActivity a = start(PayStatusActivity.class, new Intent(ctx, PayStatusActivity.class).putExtra("type", "2").putExtra("recruitId", "r1"));
        StandInServer.Call c = awaitCall("api.example/pro/findPayBillByRecruitId");
        assertTrue(c.params, c.params.contains("recruitId=r1") && c.params.contains("settleType=1"));
        await(() -> shown(a).contains("张三"));
        assertTrue(shown(a).toString(), shown(a).contains("线上支付") && shown(a).contains("600元"));
    }

    @Test
    public void w6_7_emptyEvaluationsOfAPostAreAskedAgainOnATap() throws Exception {
        String path = "api.example/pro/findEvaluationByRecruitId";
        answer(path, "{\"code\":0}");
        android.app.Activity a = start(com.torremex.hccraftsman.activity.EnterpriseHasEvaluationActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.EnterpriseHasEvaluationActivity.class).putExtra("recruitId", "r1"));
        assertTrue(awaitCall(path).params.contains("recruitId=r1"));
        tap(a.getWindow().getDecorView(), "暂无数据");
        assertTrue(server.calls().toString(), await(() -> server.calls().stream().filter(c -> c.path.equals("/" + path)).count() == 2));
    }

    @Test
    public void w6_7_myEvaluationsListAndDetail() throws Exception {
        String row = "[{\"id\":\"e1\",\"title\":\"招瓦工\",\"workTypeName\":\"瓦工\",\"salary\":\"300\",\"actualPay\":\"600\"}]";
        answer("api.example/pro/myEvaluation", "{\"code\":0,\"data\":" + row + "}");
        answer("api.example/pro/myEvaluationFrom", "{\"code\":0,\"data\":" + row + "}");
        MyEvaluationActivity a = start(MyEvaluationActivity.class, new Intent(ctx, MyEvaluationActivity.class));
        StandInServer.Call c = awaitCall("api.example/pro/myEvaluation");
        assertTrue(c.params, c.params.contains("userId=u1") && c.params.contains("flag=0"));
        await(() -> shown(a).contains("招瓦工"));
        assertTrue(shown(a).toString(), shown(a).contains("发放金额：600"));
        click(((RecyclerView) a.findViewById(R.id.xl_list)).findViewHolderForAdapterPosition(0).itemView);
        android.app.Activity d = follow(a);
        assertTrue(awaitCall("api.example/pro/myEvaluationFrom").params.contains("id=e1"));
        assertTrue(texts(d.getWindow().getDecorView()).toString(), texts(d.getWindow().getDecorView()).contains("发放金额：600"));
    }

    @Test
    public void w8_3_attendanceRecordShowsTheDay() throws Exception {
        answer("api.example/pro/proAttend/getMonthDetail", "{\"code\":0,\"data\":{\"day1\":\"1\"}}");
        answer("api.example/pro/proAttend/findListByDayAndUserId", "{\"code\":0,\"data\":{\"attendList\":[{\"clockTime\":\"08:00\",\"locationName\":\"一号楼\",\"state\":\"0\"}]}}");
        AttendanceRecordActivity a = start(AttendanceRecordActivity.class, new Intent(ctx, AttendanceRecordActivity.class));
        assertTrue(awaitCall("api.example/pro/proAttend/getMonthDetail").params.contains("userId=u1"));
        assertTrue(awaitCall("api.example/pro/proAttend/findListByDayAndUserId").params.contains("selectUserId=u1"));
        await(() -> shown(a).contains("打卡地点：一号楼"));
        assertTrue(shown(a).toString(), shown(a).contains("打卡地点：一号楼") && shown(a).contains("打卡时间：08:00"));
    }

    @Test
    public void w8_5_workerAttendanceDetailAndClockMap() throws Exception {
        answer("api.example/pro/proAttend/findByDayAndUserId", "{\"code\":0,\"data\":{\"userName\":\"张三\",\"attendList\":[{\"clocktime\":\"2024-05-01 07:58:00\",\"locationName\":\"二号楼\",\"status\":\"0\"}]}}");
        PersonalKaoqinDetailActivity a = start(PersonalKaoqinDetailActivity.class, new Intent(ctx, PersonalKaoqinDetailActivity.class)
                .putExtra("selectUserId", "u2").putExtra("selectIdCard", "110").putExtra("realName", "张三").putExtra("pojectId", "p1"));
        StandInServer.Call c = awaitCall("api.example/pro/proAttend/findByDayAndUserId");
        assertTrue(c.params, c.params.contains("projectId=p1") && c.params.contains("selectUserId=u2"));
        await(() -> shown(a).contains("二号楼"));
        assertTrue(shown(a).toString(), shown(a).contains("“张三”考勤") && shown(a).contains("07:58:00"));
        click(a.findViewById(R.id.layout_daka));
        assertEquals(KaoqinDakaMapActivity.class.getName(), nextIntent(a).getComponent().getClassName());
    }

    @Test
    public void w8_5_pagingBackIntoLastYearAsksThatYearsMonth() throws Exception {
        String path = "api.example/pro/proAttendDayStat/findByIdCardAndMonth";
        PersonalKaoqinDetailActivity a = start(PersonalKaoqinDetailActivity.class, new Intent(ctx, PersonalKaoqinDetailActivity.class)
                .putExtra("selectUserId", "u2").putExtra("selectIdCard", "110").putExtra("realName", "张三").putExtra("pojectId", "p1")
                .putExtra("year", "2024").putExtra("month", "1"));
        assertTrue(server.calls().toString(), asked(path, "month=2024-01"));
        android.view.View cal = a.findViewById(R.id.calendarView);
        drawFrames(cal.getRootView());
        int[] at = new int[2];
        cal.getLocationInWindow(at);
        drag(cal.getRootView(), at[0] + 50, at[1] + 150, at[0] + 450, at[1] + 150); // a swipe to December 2023
        assertTrue(server.calls().toString(), asked(path, "month=2023-12"));
        assertTrue(server.calls().toString(), server.calls().stream().noneMatch(c -> c.params.contains("month=2024-12")));
    }

    @Test
    public void w7_2_employerOrderListOpensSettlement() throws Exception {
        answer("api.example/pro/findRecruitOrderList", "{\"code\":0,\"data\":[{\"id\":\"r1\",\"workTypeName\":\"钢筋工\",\"salary\":350,"
                + "\"settleTypeName\":\"天\",\"address\":\"二号工地\",\"evaluatedCnt\":\"0\"}]}");
        com.torremex.hccraftsman.activity.EnterpriseIndexActivity a = start(com.torremex.hccraftsman.activity.EnterpriseIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.EnterpriseIndexActivity.class));
        RecyclerView tabs = a.findViewById(R.id.tab_recyclerView);
        shown(a);
        click(tabs.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(server.calls().toString(), asked("api.example/pro/findRecruitOrderList", "userId=u1", "status=0"));
        await(() -> shown(a).contains("钢筋工"));
        assertTrue(shown(a).toString(), shown(a).contains("二号工地"));
        android.view.View settle = null;
        for (android.view.View v : a.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.tv_endsalary && settle == null) settle = v;
        }
        click(settle);
        Intent next = nextIntent(a);
        assertEquals(MutilSettlementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("recruitId"));
    }

    @Test
    public void w7_2_employerOrderListAsksItsNextPage() throws Exception {
        String path = "api.example/pro/findRecruitOrderList";
        answer(path, "{\"code\":0,\"data\":[" + String.join(",", java.util.Collections.nCopies(15,
                "{\"id\":\"r1\",\"workTypeName\":\"钢筋工\",\"salary\":350,\"settleTypeName\":\"天\",\"evaluatedCnt\":\"0\"}")) + "]}");
        android.app.Activity home = start(com.torremex.hccraftsman.activity.EnterpriseIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.EnterpriseIndexActivity.class));
        tap(home.getWindow().getDecorView(), "订单");
        assertTrue(server.calls().toString(), asked(path, "status=0", "pageNum=1", "pageSize=15"));
        android.view.View[] page = new android.view.View[1]; // the shown tab, not the one beside it
        assertTrue(await(() -> {
            java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
            home.getWindow().getDecorView().findViewsWithText(rows, "钢筋工", android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : rows) {
                for (android.view.View p = v; p.getParent() instanceof android.view.View; p = (android.view.View) p.getParent()) {
                    android.view.View up = (android.view.View) p.getParent();
                    if (up instanceof androidx.viewpager.widget.ViewPager && p.getLeft() == up.getScrollX()) page[0] = p;
                }
            }
            return page[0] != null;
        }));
        android.view.View list = page[0].findViewById(R.id.xl_list);
        scrollToEnd(list);
        scrollToEnd(list); // fifteen tall rows take more than one round of swipes
        assertTrue(server.calls().toString(), asked(path, "status=0", "pageNum=2", "pageSize=15"));
    }

    @Test
    public void w6_4_employerContractListOpensTheContractEditor() throws Exception {
        answer("api.example/pro/findContractListByRecruitId", "{\"code\":0,\"data\":[{\"contractId\":\"c7\",\"userName\":\"张三\","
                + "\"workTypeName\":\"瓦工\",\"contractSalary\":\"300\",\"startDate\":\"2024-05-01\",\"endDate\":\"2024-06-01\"}]}");
        PostContractActivity a = start(PostContractActivity.class, new Intent(ctx, PostContractActivity.class).putExtra("recruitId", "r1"));
        assertTrue(server.calls().toString(), asked("api.example/pro/findContractListByRecruitId", "recruitId=r1", "confirmFlag=0"));
        await(() -> shown(a).contains("张三"));
        assertTrue(shown(a).toString(), shown(a).contains("2024-05-01 至 2024-06-01"));
        click(((RecyclerView) a.findViewById(R.id.xl_list)).findViewHolderForAdapterPosition(0).itemView);
        Intent next = nextIntent(a);
        assertEquals(ContractEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c7", next.getStringExtra("contractId"));
    }

    @Test
    public void w6_4_employerContractListLoadsItsNextPageAgainAfterAFailure() throws Exception {
        answer("api.example/pro/findRecruitOrderList", "{\"code\":0,\"data\":[{\"id\":\"r1\",\"workTypeName\":\"钢筋工\",\"salary\":350,"
                + "\"settleTypeName\":\"天\",\"address\":\"二号工地\",\"evaluatedCnt\":\"0\"}]}");
        String path = "api.example/pro/findContractListByRecruitId";
        answer(path, "{\"code\":0,\"data\":[" + String.join(",", java.util.Collections.nCopies(15,
                "{\"contractId\":\"c1\",\"userName\":\"张三\",\"startDate\":\"2024-05-01\",\"endDate\":\"2024-06-01\"}")) + "]}");
        android.app.Activity home = start(com.torremex.hccraftsman.activity.EnterpriseIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.EnterpriseIndexActivity.class));
        tap(home.getWindow().getDecorView(), "订单");
        android.view.View[] page = new android.view.View[1]; // the shown tab, 进行中, not the one beside it
        assertTrue(await(() -> {
            java.util.ArrayList<android.view.View> pagers = new java.util.ArrayList<>();
            home.getWindow().getDecorView().findViewsWithText(pagers, "钢筋工", android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : pagers) {
                for (android.view.View p = v; p.getParent() instanceof android.view.View; p = (android.view.View) p.getParent()) {
                    android.view.View up = (android.view.View) p.getParent();
                    if (up instanceof androidx.viewpager.widget.ViewPager && p.getLeft() == up.getScrollX()) page[0] = p;
                }
            }
            return page[0] != null;
        }));
        tap(page[0], "合同");
        Intent[] next = new Intent[1]; // a permission request of the home may come first
        assertTrue(await(() -> {
            Intent n = nextIntent(home);
            if (n != null && n.getComponent() != null && n.getComponent().getClassName().equals(PostContractActivity.class.getName())) next[0] = n;
            return next[0] != null;
        }));
        android.app.Activity a = start(PostContractActivity.class, next[0]);
        assertTrue(server.calls().toString(), asked(path, "recruitId=r1", "pageNum=1"));
        assertTrue(new java.io.File(data, path + ".json").delete()); // the next page fails
        android.view.View list = a.findViewById(R.id.xl_list);
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(path, "recruitId=r1", "pageNum=2"));
        answer(path, "{\"code\":0,\"data\":[{\"contractId\":\"c16\",\"userName\":\"李四\"}]}");
        server.clearCalls();
        scrollToEnd(list);
        assertTrue(server.calls().toString(), asked(path, "recruitId=r1", "pageNum=2"));
        scrollToEnd(list); // the page may come after the swipes end
        assertTrue(await(() -> texts(a.getWindow().getDecorView()).contains("李四")));
    }

    @Test
    public void w7_1_rateWorkersNeedsStarsThenSends() throws Exception {
        answer("api.example/pro/findEvaluateContractListByUserId", "{\"code\":0,\"data\":[{\"contractId\":\"c1\",\"yfName\":\"张三\","
                + "\"workTypeName\":\"瓦工\",\"day\":\"2\",\"payAmount\":600}]}");
        answer("api.example/pro/evaluateContractById", "{\"code\":0}");
        MutilEvaluationActivity a = start(MutilEvaluationActivity.class, new Intent(ctx, MutilEvaluationActivity.class).putExtra("recruitId", "r1"));
        assertTrue(awaitCall("api.example/pro/findEvaluateContractListByUserId").params.contains("recruitId=r1"));
        await(() -> shown(a).contains("张三"));
        assertTrue(shown(a).toString(), shown(a).contains("2天/600.0元"));
        click(a.findViewById(R.id.sure_btn));
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast());
        android.widget.RatingBar stars = ((RecyclerView) a.findViewById(R.id.xl_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_we_rating);
        stars.setRating(4f);
        click(a.findViewById(R.id.sure_btn));
        StandInServer.Call c = awaitCall("api.example/pro/evaluateContractById");
        assertTrue(c.params, c.params.contains("\"contractId\":\"c1\"") && c.params.contains("\"score\":\"4.0\""));
    }

    @Test
    public void w7_1_offlinePaymentThenRatePrompt() throws Exception {
        answer("api.example/pro/findPayContractListByUserId", "{\"code\":0,\"data\":[{\"contractId\":\"c1\",\"userId\":\"u2\",\"yfName\":\"张三\","
                + "\"workTypeName\":\"瓦工\",\"salary\":300,\"day\":\"2\"}]}");
        answer("api.example/pro/paymentOnLineContract", "{\"code\":0}");
        MutilSettlementActivity a = start(MutilSettlementActivity.class, new Intent(ctx, MutilSettlementActivity.class)
                .putExtra("recruitId", "r1").putExtra("worktypeName", "瓦工").putExtra("salary", "300").putExtra("salaryType", "天").putExtra("contractId", ""));
        awaitCall("api.example/pro/findPayContractListByUserId");
        click(a.findViewById(R.id.tv_add));
        tap(dialogWith(R.id.tv_offline).getWindow().getDecorView(), "线下支付");
        android.app.Activity p = follow(a);
        click(p.findViewById(R.id.tv_ps_pay));
        positive();
        StandInServer.Call c = awaitCall("api.example/pro/paymentOnLineContract");
        assertTrue(c.params, c.params.contains("\"contractId\":\"c1\"") && c.params.contains("\"payAmount\":\"600.0\"") && c.params.contains("settleType=1"));
        positive();
        Intent next = nextIntent(p);
        assertEquals(MutilEvaluationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("recruitId"));
    }

    /** The answer of the list of workers to pay: two workers (¥600 and ¥200). */
    private static final String TWO_TO_PAY = "{\"code\":0,\"data\":[{\"contractId\":\"c1\",\"userId\":\"u2\",\"yfName\":\"张三\","
            + "\"workTypeName\":\"瓦工\",\"salary\":300,\"day\":\"2\"},{\"contractId\":\"c2\",\"userId\":\"u3\",\"yfName\":\"李四\","
            + "\"workTypeName\":\"瓦工\",\"salary\":200,\"day\":\"1\"}]}";

    /** From the worker home: 订单 → the order to pay's 去支付, with two workers to pay (¥600 and ¥200). */
    private MutilSettlementActivity settlementFromHome() throws Exception {
        return settlementFromHome(TWO_TO_PAY);
    }

    /** From the worker home: 订单 → the order to pay's 去支付, the list of workers to pay answered with that JSON. */
    private MutilSettlementActivity settlementFromHome(String toPay) throws Exception {
        answer("api.example/pro/findContractPageByUserId", "{\"code\":0,\"data\":{\"list\":[{\"contractId\":\"c1\",\"status\":\"1\","
                + "\"contractCode\":\"HT001\",\"workTypeName\":\"瓦工\",\"salary\":300,\"recruitId\":\"r1\",\"userId\":\"u2\",\"recruitUserId\":\"u1\"}]}}");
        answer("api.example/pro/findPayContractListByUserId", toPay);
        android.app.Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(home); // as its onDestroy does: the bus outlives the test
        tap(home.getWindow().getDecorView(), "订单");
        assertTrue(await(() -> texts(home.getWindow().getDecorView()).contains("去支付")));
        tap(home.getWindow().getDecorView(), "去支付");
        MutilSettlementActivity a = (MutilSettlementActivity) follow(home);
        assertTrue(asked("api.example/pro/findPayContractListByUserId", "recruitId=r1", "contractId=c1"));
        return a;
    }

    /** After an offline payment, a touch on a worker row of the rating list leaves the list open. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w7_1_touchingAWorkerToRateKeepsTheListOpen() throws Exception {
        answer("api.example/pro/paymentOnLineContract", "{\"code\":0}");
        answer("api.example/pro/findEvaluateContractListByUserId", "{\"code\":0,\"data\":[{\"contractId\":\"c1\",\"yfName\":\"张三\","
                + "\"workTypeName\":\"瓦工\",\"day\":\"2\",\"payAmount\":600},{\"contractId\":\"c2\",\"yfName\":\"李四\",\"workTypeName\":\"瓦工\",\"day\":\"1\",\"payAmount\":200}]}");
        MutilSettlementActivity s = settlementFromHome();
        tap(s.getWindow().getDecorView(), "添加");
        tap(dialogWith(R.id.tv_offline).getWindow().getDecorView(), "线下支付");
        android.app.Activity p = follow(s);
        tap(p.getWindow().getDecorView(), "完成支付");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        awaitCall("api.example/pro/paymentOnLineContract");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即评价");
        MutilEvaluationActivity a = (MutilEvaluationActivity) follow(p);
        assertTrue(asked("api.example/pro/findEvaluateContractListByUserId", "recruitId=r1"));
        assertTrue(await(() -> texts(a.getWindow().getDecorView()).contains("李四")));
        tap(a.getWindow().getDecorView(), "李四");
        assertTrue(!a.isFinishing() && texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张三", "李四")));
    }

    /** With one worker unticked, one touch on 全选 selects all; the count reads 已选：N人 after each tick. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w7_1_selectAllAfterUntickingAWorkerSelectsAll() throws Exception {
        MutilSettlementActivity a = settlementFromHome();
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("已选：2人", "¥800.00元")));
        tap(a.getWindow().getDecorView(), "李四");
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("已选：1人", "¥600.00元")));
        tap(a.getWindow().getDecorView(), "全选");
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("已选：2人", "¥800.00元")));
    }

    /** With no worker to pay yet, a tap on the empty list (暂无数据) asks for it again and shows the workers. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void w7_1_tapOnTheEmptyListOfWorkersToPayLoadsItAgain() throws Exception {
        MutilSettlementActivity a = settlementFromHome("{\"code\":0,\"data\":[]}");
        assertTrue(texts(a.getWindow().getDecorView()).toString(), await(() -> texts(a.getWindow().getDecorView()).contains("暂无数据")));
        answer("api.example/pro/findPayContractListByUserId", TWO_TO_PAY);
        tap(a.getWindow().getDecorView(), "暂无数据");
        assertTrue(texts(a.getWindow().getDecorView()).toString(), await(() -> texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张三", "李四", "已选：2人"))));
        assertEquals(2, server.calls().stream().filter(c -> c.path.equals("/api.example/pro/findPayContractListByUserId") && c.params.contains("recruitId=r1")).count());
    }

    /** Touches the view from (x0, y0) and lifts at (x1, y1), in the view's own coordinates. */
    private static void touch(android.view.View v, float x0, float y0, float x1, float y1) {
        android.view.View root = v.getRootView();
        drawFrames(root);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        drag(root, at[0] + x0, at[1] + y0, at[0] + x1, at[1] + y1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The middle of a day's cell of the month grid (weeks from Sunday, a 32dp head, six rows). */
    private static float[] dayCell(android.view.View cal, java.util.Calendar day) {
        java.util.Calendar first = (java.util.Calendar) day.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        float head = 32 * cal.getResources().getDisplayMetrics().density, cw = cal.getWidth() / 7f, rh = (cal.getHeight() - head) / 6f;
        return new float[]{cw * (cell % 7 + 0.5f), head + rh * (cell / 7 + 0.5f), Math.min(cw, rh) * 0.3f};
    }

    /** 我的 → 移动考勤 → a project → 我的考勤, swiped to last month: that month is asked and its marks shown. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void w8_2_lastMonthShowsItsOwnMarks() throws Exception {
        realName();
        System.setProperty("hcgj.location", "30.5,114.3,武汉工地");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        try {
            String month = "api.example/pro/proAttendDayStat/findByIdCardAndMonth";
            answer("api.example/pro/findContractListByUserId", "{\"code\":0,\"data\":[{\"id\":\"p1\",\"type\":\"2\",\"name\":\"一号楼\"}]}");
            answer("api.example/pro/proAttendAreaRule/getProjectIn2", "{\"code\":0,\"data\":{\"inStatus\":\"1\"}}");
            answer("api.example/pro/proAttend/getClockStatus", "{\"code\":0,\"data\":{\"status\":\"0\"}}");
            answer(month, "{\"code\":0,\"data\":{\"day5\":\"1\"}}");
            answer("api.example/pro/proAttend/findByDayAndUserId", "{\"code\":0,\"data\":{}}");
            android.app.Activity home = start(com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class,
                    new Intent(ctx, com.torremex.hccraftsman.activity.index.WorkerIndexActivity.class));
            org.greenrobot.eventbus.EventBus.getDefault().unregister(home);
            tap(home.getWindow().getDecorView(), "我的");
            tap(home.getWindow().getDecorView(), "移动考勤");
            android.app.Activity a = follow(home);
            awaitCall("api.example/pro/findContractListByUserId");
            android.view.View pick = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            tap(pick, "项目:一号楼");
            tap(pick, "确定");
            awaitCall("api.example/pro/proAttendAreaRule/getProjectIn2");
            tap(a.getWindow().getDecorView(), "我的考勤");
            java.util.Calendar day = java.util.Calendar.getInstance();
            assertTrue(asked(month, String.format("month=%tY-%<tm", day)));
            server.clearCalls();
            android.view.View cal = a.findViewById(R.id.calendarView);
            touch(cal, cal.getWidth() * 0.2f, cal.getHeight() / 2f, cal.getWidth() * 0.8f, cal.getHeight() / 2f); // swipe right to last month
            day.add(java.util.Calendar.MONTH, -1);
            day.set(java.util.Calendar.DAY_OF_MONTH, 5);
            String last = String.format("month=%tY-%<tm", day);
            assertTrue(server.calls().toString(), asked(month, last));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // the marks are set 500 ms after the answer
            assertTrue(server.calls().toString(), server.calls().stream().filter(c -> c.path.endsWith("findByIdCardAndMonth")).allMatch(c -> c.params.contains(last)));
            android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(cal.getWidth(), cal.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            cal.draw(new android.graphics.Canvas(shot));
            float[] fifth = dayCell(cal, day);
            assertEquals(0xFF4DC46C, shot.getPixel((int) fifth[0], (int) (fifth[1] + fifth[2]))); // the 5th's green mark
            touch(cal, fifth[0], fifth[1], fifth[0], fifth[1]);
            assertTrue(server.calls().toString(), asked("api.example/pro/proAttend/findByDayAndUserId", String.format("day=%tY-%<tm-05", day)));
            assertTrue(server.calls().toString(), server.calls().stream().filter(c -> c.path.endsWith("findByIdCardAndMonth")).allMatch(c -> c.params.contains(last)));
        } finally {
            System.clearProperty("hcgj.location");
        }
    }
}
