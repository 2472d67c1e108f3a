package com.torremex.hccraftsman.emp.empmodel;

/**
 * Pending-item entry. url is a relative path that carries query parameters.
 */
public class WaitMatter {


    /**
     * id :
     * type :
     * shangHuiFlag :
     * businessId :
     * businessTable :
     * dutyId :
     * processType :
     * desc :
     * url :
     * readFlag :
     * userName :
     * createBy :
     * createDate :
     * updateBy :
     * updateDate :
     * delFlag :
     */

    public String id;
    public String type;
    public String shangHuiFlag;
    public String businessId;
    public String businessTable;
    public String dutyId;
    public String processType;
    /**
     * Named desc, which is a reserved word in SQL but fine in Java.
     */
    public String desc;
    /**
     * In the sample, url is relative, such as "/m/emp/empVisaMeet?id=1303&...", so it must be
     * resolved against a base.
     */
    public String url;
    public String readFlag; //	是否已读 1是 0 否
    public String userName;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;




}
