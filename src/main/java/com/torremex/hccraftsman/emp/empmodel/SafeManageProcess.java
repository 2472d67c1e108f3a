package com.torremex.hccraftsman.emp.empmodel;

/**
 * Handling step for a safety record, linked to it through qualitySafeId, recording handler,
 * result, status, date and picture URLs alongside creation and update audit fields; all values are
 * strings.
 */
public class SafeManageProcess {
    public String id;
    public String qualitySafeId;
    public String approverName;
    public String handlerName;
    public String handleDesc;
    public String handleResult;
    public String remarks;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String handleBy;
    public String handleDate;
    public String handleStatus;
    public String handlePicUrls;
}
