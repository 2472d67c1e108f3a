/*
 * One step in a process history: sort order, user, process status, approval status, an end flag
 * and a picture url, all as strings. EarthWorkApprovalProcessData keeps a list of these steps
 * alongside the approval they belong to.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CurrencyProcess {

    public String id;
    public String sort;
    public String proSuperviseId;
    public String reportDate;
    public String processUser;
    public String processUserName;
    public String processStatus;    // 030申请用户, 090申请主管, 040动词结论
    public String processDesc;
    public String processDate;
    public String remark;
    public String apprStatus;   // 010通过, 020暂停, 030拒绝(000中止)
    public String endFlag;
    public String picUrl;

}
