package com.torremex.hccraftsman.emp.empmodel;

/**
 * Ranking row used for two kinds of listing, each filling its own field group under the inline
 * labels, plus shared attendance, efficiency and score fields; only sort is numeric, so ordering
 * by any score string needs parsing first.
 */
public class Ranking {
    /**
     * Integer position in the ranking, 0 in a new instance until a value is set.
     */
    public int sort;
    public String upNum;
    // 总包
    public String managerName;
    public String fraction;
    public String anQuan;
    public String zhiLiang;
    public String rate;
    public String wenMing;
    public String id;
    public String size;

    // 分包
    public String name;
    public String chargeUserId;
    public String chargeUserName;
    public String managerId;
    public String supervisorUserName;
    public String supervisorUserId;

    public String shouldAttendDays;
    public String actualAttendDays;
    public String managerAverageAttendScore;
    public String supervisorAverageAttendScore;
    public String dayAverageRatio;
    public String attendScore;

    public String zongHeXiaoNengScore;
    public String lvZhiXiaoNengScore;
    public String chargeUserZongHeScore;
    public String projectManageZongHeScore;
    public String jiShuXunChaScore;
    public String proVisaScore;
    public String weekAverageAttendRatio;

    public String jlaq;
    public String jlzl;
    public String jlwm;
}
