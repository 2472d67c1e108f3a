/*
 * Holds one item's report, processing and rectification details, with every field a string,
 * including dates, counts such as rectifyCnt, and status codes alongside readable forms such as
 * statusStr.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class LocalAffairsSupervise {

    public String createBy;
    public String createDate;
    public String type;
    public String processId;
    public String id;
    public String statusStr;
    public String remark;
    public String reportUser;
    public String reportDate;
    public String descrip;
    public String updateBy;
    public String status;
    public String reportUserName;
    public String processDate;
    public String delFlag;
    public String picUrl;
    public String rectifyFile;
    public String processUserNames;
    public String updateDate;
    public String rectifyOpinion;
    public String title;
    public String processUserName;
    public String rectifyCnt;
    public String messageType;
    public String replyDate;

    public String tabFlag;//类型

    /**
     * Singular and plural handler fields exist side by side, and each one is a single string.
     */
    public String processUserId;
    public String processUserIds;

    public String processType;
    public String processStatus;

}
