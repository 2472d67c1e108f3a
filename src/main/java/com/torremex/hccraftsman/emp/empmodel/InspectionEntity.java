package com.torremex.hccraftsman.emp.empmodel;

/**
 * One inspection problem report. Codes and dates are kept as strings.
 */
public class InspectionEntity {
    /**
     * id : 018c2d05b431463ab814ebf79476a7b8
     * reportName :
     * reportBy :
     * reportDate : 2018/2/4
     * presentHandler :
     * priority : 1
     * status : 03
     * problemType : 02
     * remarks :
     * picUrls : null
     * type : 0
     * readFlag : 0
     * updateBy : staff
     * createDate : 2018-02-04 17:18:16
     * createBy : staff
     * updateDate : 2018-02-04 17:18:16
     * happenDate : 2018/02/04 17:17
     * locationDesc : hc
     * descs : ss hc
     * dutyId : b95435a779484fd6ac7f82e2c097afbd
     * apprFlag : 1
     * delFlag : 0
     * projectId : 52f923f5a2fc4645938a23b4591945f6
     */

    public String id;
    public String reportName;
    public String reportBy;
    /**
     * Text such as "2018/2/4"; date formats differ between fields.
     */
    public String reportDate;
    public String presentHandler;
    /**
     * Code text such as "1".
     */
    public String priority;
    /**
     * Two-digit code text such as "03"; compare as a string so the leading zero is kept.
     */
    public String status;
    public String problemType;
    public String remarks;
    /**
     * Null in the sample payload.
     */
    public String picUrls;
    public String type;
    public String readFlag;
    public String updateBy;
    public String createDate;
    public String createBy;
    public String updateDate;
    /**
     * Text in "yyyy/MM/dd HH:mm" form, unlike createDate's "yyyy-MM-dd HH:mm:ss".
     */
    public String happenDate;
    public String locationDesc;
    public String descs;
    public String dutyId;
    /**
     * Flag text, compared as a string.
     */
    public String apprFlag;
    public String delFlag;
    public String projectId;


}
