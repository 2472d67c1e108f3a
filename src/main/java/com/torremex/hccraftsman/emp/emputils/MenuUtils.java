package com.torremex.hccraftsman.emp.emputils;

import android.app.Activity;

import com.torremex.hccraftsman.emp.empactivity.AnalysisSafeManageActivity;
import com.torremex.hccraftsman.emp.empactivity.ClassManagerActivity;
import com.torremex.hccraftsman.emp.empactivity.ContractManagerActivity;
import com.torremex.hccraftsman.emp.empactivity.ContractTransferActivity;
import com.torremex.hccraftsman.emp.empactivity.DataCenterLaborStatisticsActivity;
import com.torremex.hccraftsman.emp.empactivity.DataCenterProjectStatisticsActivity;
import com.torremex.hccraftsman.emp.empactivity.DistributionWarningActivity;
import com.torremex.hccraftsman.emp.empactivity.EarthWorkApprovalActivity;
import com.torremex.hccraftsman.emp.empactivity.EfficiencyAnalysisActivity;
import com.torremex.hccraftsman.emp.empactivity.FileWarningActivity;
import com.torremex.hccraftsman.emp.empactivity.HealthDefenseActivity;
import com.torremex.hccraftsman.emp.empactivity.LocalAffairsSuperviseActivity;
import com.torremex.hccraftsman.emp.empactivity.NewProjectProgressActivity;
import com.torremex.hccraftsman.emp.empactivity.ProjectLibraryActivity;
import com.torremex.hccraftsman.emp.empactivity.RankingActivity;
import com.torremex.hccraftsman.emp.empactivity.RealNameMonitorActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageListActivity;
import com.torremex.hccraftsman.emp.empactivity.TaskBookActivity;
import com.torremex.hccraftsman.emp.empactivity.TrackSafeManageActivity;
import com.torremex.hccraftsman.emp.empactivity.VisaMeetActivity;
import com.torremex.hccraftsman.emp.empmodel.AppMenuVo;

import java.util.Date;

//菜单点击分发：AppMenuVo.target 为菜单编码
public class MenuUtils {
    public static void doMenuClick(Activity activity, AppMenuVo vo) {
        doMenuClick(activity, vo, "");
    }

    public static void doMenuClick(Activity activity, AppMenuVo vo, String projectId) {
        // A null menu gives code 0, which matches no range and falls through to the toast.
        int code = vo == null ? 0 : Utils.toInt(vo.target);
        if (code >= 201 && code <= 204) {//项目分布/环境预警/机械预警/人员分布
            // 201..204 map to 1..4.
            DistributionWarningActivity.startActivity(activity, code - 200);
        } else if (code >= 209 && code <= 211) {//质量/安全/文明监测
            // 209..211 map to 1..3.
            AnalysisSafeManageActivity.startActivity(activity, code - 208, "", "");
        } else if (code >= 218 && code <= 221) {//纪律监察/行政督办/技术巡查/编研法务
            // 218..221 map to 1..4.
            LocalAffairsSuperviseActivity.startActivity(activity, code - 217);
        } else if (code >= 225 && code <= 228) {//检测/审计/重点中心/综合跟踪
            // 225..228 map to 4..7, not 1..4, because the offset here is 221.
            TrackSafeManageActivity.startActivity(activity, code - 221, "", "");
        } else if (code >= 301 && code <= 306) {//项目部/监理部 × 质量/安全/文明
            // 301..303 pass 1 and 304..306 pass 2. The last number cycles 1..3, e.g. 305 gives (2,
            // 2).
            SafeManageListActivity.startActivity(activity, projectId, code <= 303 ? 1 : 2, (code - 301) % 3 + 1);
        } else if (code >= 307 && code <= 310) {//检测/审计/重点中心/综合跟踪
            // 307..310 map to 3..6, with 0 as the last argument, e.g. 307 gives 3.
            SafeManageListActivity.startActivity(activity, projectId, code - 304, 0);
        } else {
            // Only codes outside every range above reach here. 101 and 206 open the same screen.
            switch (code) {
                case 101://履职效能
                case 206://效能分析
                    EfficiencyAnalysisActivity.startActivity(activity);
                    break;
                case 102://项目人员库
                    ProjectLibraryActivity.startActivity(activity, projectId);
                    break;
                case 103://班组管理
                    ClassManagerActivity.startActivity(activity, projectId);
                    break;
                case 205://统计分析
                    DataCenterProjectStatisticsActivity.startActivity(activity, 1);
                    break;
                case 207://数据监管
                    DataCenterProjectStatisticsActivity.startActivity(activity, 2);
                    break;
                case 208://劳务统计
                    DataCenterLaborStatisticsActivity.startActivity(activity);
                    break;
                case 212://考勤排名(项目经理)，当前季度开始到今天
                    // Element 0 is the start of the current quarter. Its 年 and 月 become '-' and 日
                    // is dropped, giving dash-separated text to match the end date.
                    String start = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()))[0];
                    RankingActivity.startActivity(activity, 3, start.replace("年", "-").replace("月", "-").replace("日", ""),
                            Utils.DATE_FORMATER.format(new Date()), -1);
                    break;
                case 213:
                    RealNameMonitorActivity.startActivity(activity);
                    break;
                case 214:
                    TaskBookActivity.startActivity(activity);
                    break;
                case 215:
                    ContractManagerActivity.startActivity(activity);
                    break;
                case 216:
                    VisaMeetActivity.startActivity(activity);
                    break;
                case 217:
                    EarthWorkApprovalActivity.startActivity(activity);
                    break;
                case 222:
                    NewProjectProgressActivity.startActivity(activity);
                    break;
                case 223:
                    FileWarningActivity.startActivity(activity);
                    break;
                case 224:
                    ContractTransferActivity.startActivity(activity);
                    break;
                case 229:
                    HealthDefenseActivity.startActivity(activity);
                    break;
                // Any unmapped code, including 0, shows the "not yet open" toast.
                default:
                    ToastUtil.show(activity, "暂未开放");
            }
        }
    }
}
