package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.content.Intent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.hccraftsman.activity.index.GovermentIndexActivity;
import com.torremex.hccraftsman.activity.index.ProjectIndexActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.model.DictInfo;

import java.util.Comparator;
import java.util.List;

public class OtherUtils {
    // Labels of the codes the publish / card screens send (see their pickers).
    private static final String[] WORK_TYPE = {"长期", "突击", "长期/突击"};
    private static final String[] PROFICIENCY = {"小工/学徒工", "中工/中级工", "大工/高级工"};
    private static final String[] AGE = {"18-30", "30-45", "45-55", "55岁以上"};
    private static final String[] WORK_AGE = {"小于2年", "2-5年", "5-10年", "10-20年", "大于20年"};
    private static final String[] WORK_FLAG = {"木工/模版工", "装饰工", "钢筋工", "架子工", "水电工", "混凝土/砼工",
            "泥工/砌砖工", "塔吊/吊车司机", "搅拌/泵车司机", "渣车/挂车司机", "挖掘/推土司机", "小工/普工/杂工", "其他"};
    // Welfare tags are stored as positions in this list (0-based).
    private static final String[] WELFARE = {"保险", "五险一金", "节日福利", "车辆接送", "单休", "双休", "工作服", "工资月结"};

    /** Label of a 1-based code; "" when unknown. */
    private static String label(String[] labels, String code, int base) {
        try {
            // A null, non-numeric or out-of-range code gives "" instead of throwing. For example,
            // getWorkType("2") is "突击" and getWorkType("4") is "".
            return labels[Integer.parseInt(code.trim()) - base];
        } catch (Exception e) {
            return "";
        }
    }

    public static String getWorkType(String code) {
        return label(WORK_TYPE, code, 1);
    }

    public static String getProficiency(String code) {
        return label(PROFICIENCY, code, 1);
    }

    public static String getAge(String code) {
        return label(AGE, code, 1);
    }

    public static String getWorkAge(String code) {
        return label(WORK_AGE, code, 1);
    }

    public static String getWorkFlag(String code) {
        return label(WORK_FLAG, code, 1);
    }

    public static String getWelfare(String position) {
        // Welfare codes are 0-based, so "1" gives "五险一金".
        return label(WELFARE, position, 0);
    }

    /** "按月结算" → "月": the unit part of a settle-type name. */
    public static String filterUnitName2(String name) {
        // 按 and 结算 are removed before the lone 结. So "按日结" also becomes "日".
        return name == null ? "" : name.replace("按", "").replace("结算", "").replace("结", "");
    }

    /** The value of the dictionary entry with this label; "" when none has it. */
    public static String getValueByDictName(String name, List<DictInfo> list) {
        // The first match wins and a null name matches nothing; a null list throws.
        for (DictInfo info : list) {
            if (info.label != null && info.label.equals(name)) return info.value;
        }
        return "";
    }

    public static void setXRecyclerViewAttr(XRecyclerView xRecyclerView) {
        xRecyclerView.setFootViewText("正在加载...", "没有更多了");
    }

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

    /** Chinese text for the Baidu face API's common error codes, else its own message. */
    public static String getBaiduFaceMsg(String code, String msg) {
        // A null code goes to the default branch, because a switch on a null String would throw.
        switch (code == null ? "" : code) {
            case "222202": return "图片中没有人脸";
            case "222203": return "无法解析人脸";
            case "222207": return "未找到匹配的用户";
            case "223113": return "人脸有被遮挡";
            case "223114": return "人脸模糊";
            case "223115": return "人脸光照不好";
            case "223116": return "人脸不完整";
            case "223120": return "活体检测未通过";
            default: return msg;
        }
    }

    /** Opens the home page chosen last (1 government, 2 project, else worker) as the only screen. */
    public static void checkHomePageGo(Context context) {
        // When nothing is saved, the default 3 opens the worker home. The stored value has to be
        // an Integer or this cast throws.
        int page = (int) SpUtils.get(context, "HCGJ_LAST_CHOOSED_PAGE", 3);
        Class<?> home = page == 1 ? GovermentIndexActivity.class : page == 2 ? ProjectIndexActivity.class : WorkerIndexActivity.class;
        // CLEAR_TASK together with NEW_TASK drops every screen below, so Back leaves the app.
        context.startActivity(new Intent(context, home).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static class SortByLengthComparator implements Comparator<String> {
        @Override
        public int compare(String a, String b) {
            // Strings are ordered by length only: equal lengths compare as 0, and a null element
            // throws.
            return Integer.compare(a.length(), b.length());
        }
    }
}
