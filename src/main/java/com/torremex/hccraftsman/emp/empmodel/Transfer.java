/*
 * File fields for the material transfer stage, each a String as sent. The sample fills only
 * materialobjectInfo and leaves the rest empty.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class Transfer {

    /**
     * materialobjectInfo : 发料报告单//物料对象信息
     * otherFile :
     * conproArchive :
     * wordTrade :
     */
    /**
     *施工类档案资料（施工组织设计
     */
    public String conproArchive;
    /**
     *发料报告单//物料对象信息
     */
    public String materialobjectInfo;
    public String otherFile;
    public String wordTrade;
}
