package com.torremex.hccraftsman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that open with an empty intent or the extras given (logged in on both halves), on a tab
 * where one is given, laid out on a 360×780dp phone with real text sizes; one failing shows a
 * layout or binding regression.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ScreensSmokeTest extends AppTestSupport {

    /** "package (under com.torremex.hccraftsman unless it starts with com.): class names without the Activity ending" */
    private static final String[] OPEN = {
            "com.baidu.idl.face.platform.ui: CollectionSuccess FaceLiveness",
            "com.baidu.ocr.ui.camera: Camera",
            "com.luck.picture.lib: PictureSelector",
            "activity: AddEnterpriseEvaluation AddEvaluation AddFeedBack Anticipate ApplyInfo Attendance",
            "activity: AttendanceCard AttendanceRecord AuthorizationCar AuthorizationJob AuthorizationWorker BankCard",
            "activity: Base BigPictureShow BrowsingHistory CantEditExperience ChangePhone ChangePhoneFirst",
            "activity: ChooseLocation ContractCanEdit ContractComplaint ContractEdit ElectricSign",
            "activity: EnterpriseCertification EnterpriseCreate EnterpriseDetail EnterpriseEmpth",
            "activity: EnterpriseHasEvaluation EnterpriseHelp EnterpriseIndex EnterpriseLsit EnterpriseMessag",
            "activity: EnterpriseRelease FaceCertification FeedBackDetail FeedBackInFo FindPersonForGov FindTemporary",
            "activity: Follow IntegralRule IntegralTask JobIntention JobInvitation JubaoEdit LayorWages Login",
            "activity: LookEnterpriseEvaluation LookEvaluation MonthlyCount MonthlyCountList MutilEvaluation",
            "activity: MutilSelectPerson MyAccount MyApplication MyAttendance MyConcern MyContractConfirm MyEnroll",
            "activity: MyEnterprise MyEnterpriseEvaluation MyEvaluation MyInvitation MySalary MyWorkerContract",
            "activity: NewJobEdit NewPersonalKaoqinDetail PayCamera PayDetailed PayStatus PersonDetailByPhone",
            "activity: PersonManage PersonalKaoqinDetail PersonalKaoqinKey Personnel PostAuthorization PostContract",
            "activity: PresentWorkerList ProjectManage Protocal PublishJob QueryRealName Receivable SalaryDetails",
            "activity: ScanIcon Search SelfInfo SelfInfoNoEdit Setting SettlementDetail SettlementOfficer",
            "activity: SettlementWage Share SignEmployDetail Splash SwitchIdentities TakePicture TeamCreate",
            "activity: TeamDetail TeamList TemporaryDetail TemporaryDetailList TemporaryList UnderReview Video",
            "activity: VideoList WagesDetails WithdrawRecord WorkEvaluation WorkHasEvaluation WorkHelp WorkerCollect",
            "activity: WorkerContract WorkerContractStatus WorkerRelease WorkerRights",
            "activity.authen: HandIdCard IdCardBackCertification IdCardFrontCertification IdCardGather InfoAppeal",
            "activity.authen: InfoAppealEdit PerfectInfo PersonCertificationDetail",
            "activity.bankcard: AddBankCard BankCardAuthen BankCardFace BankCardPhone",
            "activity.card: AddExperience PublicCard PublishPost WorkersCard",
            "activity.certificate: AddCertificate CantEditCertificate ChooseCertificate MyCertificate",
            "activity.device: AlarmRecord DumpAlarmRecord ElevatorAlarmRecord ElevatorMonitor ElevatorMonitorDetail",
            "activity.device: KQPersonDetail ProjectWages ProjectWagesDetail TowerMonitor TowerMonitorDetail",
            "activity.device: Unloading WagesPersonDetail",
            "activity.face: CollectionSuccessExp FaceLivenessExp GzryCamera",
            "activity.findJob: JobSearch PersonnelDetail RecommendJobs RecommendTeam RecommendWorker",
            "activity.index: GovermentIndex ProjectIndex WorkerIndex",
            "activity.market: ExchangeDetail ExchangeSuccess IntegralDetail IntegralMarket IntegralOrder",
            "activity.market: ReceiveAddress",
            "activity.message: NewEnterpriseMessage NewWorkerMessage WorkerMessage",
            "activity.order: OrderDetail PayOnline PaySuccess",
            "activity.parkbook: BookList BookPark BookStatus",
            "activity.postinfo: MyProjectList ProjectDetail ProjectList",
            "activity.postinfo.idle: IdelDetail IdelList MyIdelList",
            "activity.statistics: EnterpriseStatistics EnterpriseStatisticsClass EnterpriseStatisticsDetail",
            "activity.statistics: ProjectStatistics ProjectStatisticsDetail SpecialStatistics",
            "activity.training: MyTraining Train TrainingCurrency TrainingDetail TrainingList TrainingScore",
            "activity.training: TrainingSearch",
            "emp.empactivity: AcceptStage AddFeedback AddLocalAffairsSupervise AddSafeManage AnalysisMember",
            "emp.empactivity: AnalysisSafeManage AppBrowser AttendanceMachine AttendanceMachineDetail AttendanceTotal",
            "emp.empactivity: Base BigPictureShow BuildStage CargoElevator CargoElevatorDetail ChooseDutyPerson",
            "emp.empactivity: ChooseWeekMonth ClassManager Collect ComprehensiveInfo ContractManager ContractStatus",
            "emp.empactivity: ContractTransfer CurrencyFile CurrencyHandle CurrencyTitleFile",
            "emp.empactivity: DataCenterLaborStatistics DataCenterProjectStatistics DataMonitor DateRange",
            "emp.empactivity: DefenseDetail DefenseInfo DefenseStatistics DistributionWarning DustMonitor",
            "emp.empactivity: DustMonitorList DustMonitorLists DustMonitorSetting EZCameraFullPlay EZCameraList",
            "emp.empactivity: EZPlayBack EZPlayBackList EarthWorkApproval EarthWorkApprovalDetail",
            "emp.empactivity: EarthWorkApprovalProcess EfficacyPlatform EfficacyProject EfficacyProjectScoreList",
            "emp.empactivity: EfficacyQuestion EfficiencyAnalysis Feedback FileWarning HealthDefense HealthRegister",
            "emp.empactivity: Identity IncumbencyList IssueRealName KaoqinDakaMap LabourList LocalAffairsSupervise",
            "emp.empactivity: LocalAffairsSuperviseListDetail Login MachineNotice Main MaintenanceStage ManagerKaoqin",
            "emp.empactivity: MapState MessageList MipcaActivityCapture ModifyPassword MonitorDeviceList",
            "emp.empactivity: MonitorVideoGrid NewProjectProgress NoticeDetail OptHandler PayStage",
            "emp.empactivity: PersonComfirmDetail PersonalKaoqin PresentWorkerList ProjectAttendance",
            "emp.empactivity: ProjectInformation ProjectLookInfo ProjectMonitor ProjectProgress ProjectProgressDetail",
            "emp.empactivity: ProjectProgressList QuitInfo RainSpray Ranking RankingLz RealNameMonitor RecogniseFace",
            "emp.empactivity: SafeManageApproval SafeManageDetail SafeManageList SafeManageSolve SearchName",
            "emp.empactivity: SelfInformation SelfQrcode Setting SettlementStage Share ShenpiApproval SprayLogList",
            "emp.empactivity: Stage SwitchIndex TaskBook TaskBookContractManager TaskBookDetails",
            "emp.empactivity: TaskBookStage TaskContract TaskContractLook TechnologyEfficiency TenderStage",
            "emp.empactivity: TowerMonitor TowerMonitorDetail TrackSafeManage TrackTotal TransferStage VideoMonitor",
            "emp.empactivity: VisaEfficiency VisaMeet VisaMeetDetail Welcome",
            "com.unionpay.uppay: Pay",
            // a screen name may end in ?key=value&... (its extras) and >word (the tab tapped before the check)
            "activity.card: JobCard?recruitId=j1&mType=1",
            "emp.empactivity: Main>项目 Main>工作台 Main>我的",
            "activity.index: WorkerIndex>订单 WorkerIndex>培训 WorkerIndex>我的 ProjectIndex>首页 ProjectIndex>订单",
            "activity.index: ProjectIndex>我的 GovermentIndex>项目管理 GovermentIndex>我的"
    };

    @Test
    public void listedScreensOpenWithAnEmptyIntent() {
        // One logged-in user for each half of the app, with only the ids and token screens read.
        com.torremex.hccraftsman.model.NetUserData w = new com.torremex.hccraftsman.model.NetUserData();
        w.netUser = new com.torremex.hccraftsman.model.NetUser();
        w.netUser.id = "u1";
        w.token = "t1";
        com.torremex.hccraftsman.emp.empmodel.NetUserData e = new com.torremex.hccraftsman.emp.empmodel.NetUserData();
        e.userInfo = new com.torremex.hccraftsman.emp.empmodel.NetUser();
        e.userInfo.id = "u1";
        e.projectId = "p1";
        e.entId = "e1";
        // Cameras 0 and 1, facing back and front, so camera screens find both.
        for (int i = 0; i < 2; i++) {
            Camera.CameraInfo ci = new Camera.CameraInfo();
            ci.facing = i;
            ShadowCamera.addCameraInfo(i, ci);
        }
        // Failures are gathered, not thrown, so one run lists every broken screen.
        List<String> failed = new ArrayList<>();
        for (String line : OPEN) {
            // For example, "activity.card: JobCard?recruitId=j1&mType=1" gives package
            // activity.card, no tab, extras recruitId=j1 and mType=1, and class
            // com.torremex.hccraftsman.activity.card.JobCardActivity.
            String pkg = line.substring(0, line.indexOf(':'));
            for (String c : line.substring(pkg.length() + 1).trim().split(" ")) {
                String tab = c.contains(">") ? c.substring(c.indexOf('>') + 1) : null;
                // Extras stop at '>' when a tab follows them.
                String[] extras = c.contains("?") ? c.substring(c.indexOf('?') + 1).split(">")[0].split("&") : new String[0];
                c = c.split("[?>]")[0];
                // "Activity" is appended unless the name already contains it.
                String name = (pkg.startsWith("com.") ? pkg : "com.torremex.hccraftsman." + pkg) + "." + c + (c.contains("Activity") ? "" : "Activity");
                // Set again before every screen, since an earlier screen may have replaced or
                // cleared them.
                com.torremex.hccraftsman.utils.Global.netUserData = w;
                com.torremex.hccraftsman.utils.Global.isLogin = true;
                com.torremex.hccraftsman.emp.emputils.Global.netUserData = e;
                com.torremex.hccraftsman.emp.emputils.Global.isLogin = true;
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                    enableClicks();
                    Intent in = new Intent(RuntimeEnvironment.getApplication(), cls);
                    for (String kv : extras) {
                        // Extras are put as strings, so a screen reading a number extra gets its
                        // default.
                        in.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                    }
                    ActivityController<? extends Activity> ctl = Robolectric.buildActivity(cls, in).setup();
                    shadowOf(Looper.getMainLooper()).idle();
                    View d = ctl.get().getWindow().getDecorView();
                    if (tab != null) {
                        // The tab is tapped before the check so its page is what gets checked. The
                        // tab name is added to the screen's name in reports.
                        tap(d, tab);
                        name += " " + tab;
                    }
                    // Measured and laid out again at the screen size, so a page the tap brought up
                    // is sized too.
                    d.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
                    d.layout(0, 0, 360, 780);
                    unsized(d, name, failed);
                    // Each screen is torn down before the next opens.
                    ctl.pause().stop().destroy();
                } catch (Throwable t) {
                    failed.add(name + ": " + t);
                }
            }
        }
        // Comparing with an empty list prints every failure in the message.
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * A shown view with a click listener can't be tapped when it lays out with no size, when its
     * middle lies outside a parent that doesn't scroll (or one of theirs, up to the window), or
     * when a group holding it has no size.
     */
    private static void unsized(View v, String screen, List<String> failed) {
        unsized(v, screen, failed, null);
    }

    /**
     * emptyGroup is the name of the first zero-size group above, passed down so every clickable
     * view inside is reported against it.
     */
    private static void unsized(View v, String screen, List<String> failed, String emptyGroup) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with no id is named by its toString().
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        if (v.hasOnClickListeners()) {
            android.view.ViewParent p = v.getParent();
            // The middle in the parent's coordinates, translation included, since that is where
            // the view is drawn and touched.
            float x = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f, y = v.getTop() + v.getTranslationY() + v.getHeight() / 2f;
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                failed.add(screen + ": " + name + " has no size");
            } else if (emptyGroup != null) {
                failed.add(screen + ": " + name + " is in " + emptyGroup + ", which has no size");
            } else {
                // its middle must lie inside each parent up to the first that scrolls (or the window)
                for (; p instanceof android.view.ViewGroup && !scrolls((View) p); p = p.getParent()) {
                    View g = (View) p;
                    if (x < 0 || y < 0 || x > g.getWidth() || y > g.getHeight()) {
                        failed.add(screen + ": " + name + " lies outside " + (g == v.getParent() ? "its parent" : "a parent"));
                        break;
                    }
                    // Moves the point into the next parent's coordinates. For example, a group at
                    // left 20 scrolled by 5 turns x = 10 into 25.
                    x += g.getLeft() + g.getTranslationX() - g.getScrollX();
                    y += g.getTop() + g.getTranslationY() - g.getScrollY();
                }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            // Only the topmost zero-size group is named. A nested empty group does not replace it.
            String empty = emptyGroup == null && (v.getWidth() == 0 || v.getHeight() == 0) ? name : emptyGroup;
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                unsized(((android.view.ViewGroup) v).getChildAt(i), screen, failed, empty);
            }
        }
    }

    private static boolean scrolls(View p) {
        // Views under these can be scrolled or paged into view, so a middle outside them is not
        // counted.
        return p instanceof android.widget.ScrollView || p instanceof android.widget.HorizontalScrollView
                || p instanceof android.widget.AdapterView || p instanceof androidx.recyclerview.widget.RecyclerView
                || p instanceof androidx.viewpager.widget.ViewPager || p instanceof androidx.core.widget.NestedScrollView;
    }
}
