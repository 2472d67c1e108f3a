/*
 * Full record of one visa change request, returned as VisaMeetDetailData.proVisa. It has the same
 * String fields as VisaMeet, except that it carries shangHuiFlag where VisaMeet carries
 * shangHuiType. Copying between the two therefore cannot match every field by name. Amounts such
 * as costAdd, costReduce and subtotal need parsing before arithmetic.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class VisaMeetDetail {

    /**
     * id : 5cb451d0031b43b3bcf86363c07fee5d
     * canGoOn : 111
     * sort : 1
     * changedProjectName : 111
     * contractName : 11
     * projectDept : 111
     * changeReason : 111
     * createByName :
     * costReduce : 111
     * attachmentPath : /image/222/45297eb599a240f088956f6313a53296/202007/22/15953746393371595374639039.jpg,
     * remark : 111
     * costAdd : 111
     * count : 111
     * processUserName :
     * processUserId : 24e0f60d299c4b9cb038521424fbc2e6
     * backCount : 3
     * reportUserName :
     * reportUserId : 7021b4ff20db401894fd5e5fa65343a5
     * nextIsMeetingFlag : 0
     * createBy : 7021b4ff20db401894fd5e5fa65343a5
     * reportDate : 2020-07-21 17:49:00
     * updateDate : 2020-07-29 17:49:06
     * subtotal : 3333
     * projectName : 4342343
     * createDate : 2020-08-13 17:50:03
     * smsFlag : 1
     * status : 0
     */

    public String id;
    public String canGoOn;
    public String sort;
    public String changedProjectName;
    public String contractName;
    public String projectDept;
    public String changeReason;
    public String createByName;
    public String costReduce;
    public String attachmentPath;
    public String remark;
    public String costAdd;
    public String count;
    public String processUserName;
    public String processUserId;
    public String backCount;
    public String reportUserName;
    public String reportUserId;
    /**
     * Text flag. The detail sample carries 0 here while the list sample shows 1, so it must be
     * read per record.
     */
    public String nextIsMeetingFlag;
    public String createBy;
    public String reportDate;
    public String updateDate;
    public String subtotal;
    public String projectName;
    public String createDate;
    public String smsFlag;
    public String status;
    /**
     * The fields from here on are absent from the sample and are null unless the reply sends them.
     */
    public String updateBy;
    public String statusStr;
    public String delFlag;
    public String shangHuiFlag;
    public String finallyMeetingTime;
    public String meetingPlace;
    public String meetingAttachmentPath;
    public String processUserIds;
    public String processUserNames;
}
