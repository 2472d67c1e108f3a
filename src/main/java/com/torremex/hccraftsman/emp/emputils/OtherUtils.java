package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.hccraftsman.R;

/**
 * Maps fixed server codes to display names and images. Unrecognised codes fall through to a
 * neutral default.
 */
public class OtherUtils {
    //五方单位名称，下标0重点工程中心、1监理、2检测、3跟踪审计、4施工；与 UNIT_CODES 一一对应
    private static final String[] FIVE_INFO_NAMES = {"重点工程中心", "监理单位", "检测单位", "跟踪审计", "施工单位"};
    //人员类型编码：监理"31"、施工"100"见调用处，其余为约定值
    private static final String[] UNIT_CODES = {"30", "31", "32", "33", "100"};

    public static String getBaiduAiApiKey() {
        return "YOUR_BAIDU_AI_API_KEY";
    }

    public static String getBaiduAiSecretKey() {
        return "YOUR_BAIDU_AI_SECRET_KEY";
    }

    public static String getBaiduAiFaceApiKey() {
        return "YOUR_BAIDU_AI_FACE_API_KEY";
    }

    public static String getBaiduAiFaceSecretKey() {
        return "YOUR_BAIDU_AI_FACE_SECRET_KEY";
    }

    //百度人脸接口错误提示
    public static String getBaiduFaceMsg(Object errorCode, String errorMsg) {
        return "人脸识别失败(" + errorCode + ")" + (errorMsg == null ? "" : "：" + errorMsg);
    }

    public static void setXRecyclerViewAttr(XRecyclerView recyclerView) {
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    //考勤打卡编码："00"正常，其他为异常(红色)
    public static void setKaopqinCode(Context context, TextView tv, String code) {
        // A null code is shown as normal. Every code other than "00", including an empty one, is
        // shown in red.
        tv.setTextColor(code == null || "00".equals(code) ? Color.parseColor("#333333") : Color.RED);
    }

    //项目类别：3市政 4房建
    public static void setProjectTypeIv(ImageView iv, String typeFlag) {
        setProjectTypeValueIv(iv, typeFlag);
    }

    public static void setProjectTypeValueIv(ImageView iv, String typeFlag) {
        // Any typeFlag other than "3" or "4", including null, shows the all-types image.
        iv.setImageResource("3".equals(typeFlag) ? R.drawable.empp_type_sz : "4".equals(typeFlag) ? R.drawable.empp_type_fj : R.drawable.empp_type_all);
    }

    //区域：1南区 2北区
    public static void setProjectAreaName(TextView tv, String areaFlag) {
        // Unknown or null areas clear the text, so a recycled row never keeps an old value.
        tv.setText("1".equals(areaFlag) ? "南区" : "2".equals(areaFlag) ? "北区" : "");
    }

    //劳务统计行id：1全部，2南区房建，3北区房建，4南区市政，5北区市政
    public static String getProjectTypeTag(int id) {
        // Id 1 and unknown ids give "", which means no type filter. getProjectAreaTag follows the
        // same id rules.
        return id == 2 || id == 3 ? "4" : id == 4 || id == 5 ? "3" : "";
    }

    public static String getProjectAreaTag(int id) {
        return id == 2 || id == 4 ? "1" : id == 3 || id == 5 ? "2" : "";
    }

    //建设状态：01拟建 02停工 03在建 04竣工
    public static String getBuildFlagName(String buildFlag) {
        if ("01".equals(buildFlag)) return "拟建";
        if ("02".equals(buildFlag)) return "停工";
        if ("03".equals(buildFlag)) return "在建";
        if ("04".equals(buildFlag)) return "竣工";
        // Unknown codes are shown as they are. Only null becomes "".
        return buildFlag == null ? "" : buildFlag;
    }

    public static String[] getFiveInfoNameArr() {
        // Returns a copy, so callers cannot change the shared name table.
        return FIVE_INFO_NAMES.clone();
    }

    //单位编码转名称，未知编码原样返回
    public static String getUnitName(String code) {
        // A code that is null or not in the table is returned unchanged, so the result can be
        // null.
        for (int i = 0; i < UNIT_CODES.length; i++) if (UNIT_CODES[i].equals(code)) return FIVE_INFO_NAMES[i];
        return code;
    }

    //是否为五方单位的管理人员(编码)
    public static boolean isManagePerson(String code) {
        for (String c : UNIT_CODES) if (c.equals(code)) return true;
        return false;
    }

    public static boolean isZdjPerson(String workerType) {
        // Each check compares one fixed entry of UNIT_CODES. Reordering that array changes which
        // role each method recognises.
        return UNIT_CODES[0].equals(workerType);
    }

    public static boolean isJldwPerson(String workerType) {
        return UNIT_CODES[1].equals(workerType);
    }

    public static boolean isJcdwPerson(String workerType) {
        return UNIT_CODES[2].equals(workerType);
    }

    public static boolean isSjdwPerson(String workerType) {
        return UNIT_CODES[3].equals(workerType);
    }

    public static boolean isSgdwPerson(String workerType) {
        return UNIT_CODES[4].equals(workerType);
    }
}
