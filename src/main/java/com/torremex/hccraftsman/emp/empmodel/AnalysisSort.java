/*
 * Holds one manager attendance ranking row; the day counts, score and sort position are all kept
 * as strings for callers to parse.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class AnalysisSort
{
    public String size;
    public String managerName;  //管理人员姓名
    public String shouldAttendDays; //管理人员应该上班天数
    public String attendScore;  //评分
    public String actualAttendDays; //实际上班天数
    public String supervisorUserName;   //项目经理
    public String sort; //排序
}
