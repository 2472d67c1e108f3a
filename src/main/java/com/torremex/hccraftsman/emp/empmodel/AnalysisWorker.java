package com.torremex.hccraftsman.emp.empmodel;

/**
 * Worker presence record; id_card and clock_time keep their response key names.
 */
public class AnalysisWorker
{
    /** 名称 */
    public  String name;
    /** 类型 */
    public  String label;
    /** 在场状态 */
    public  String state;
    /** 身份证号 */
    public String id_card;
    /*	在场时间 */
    public  String inTime;
    /** 状态时间 */
    public  String clock_time;
}
