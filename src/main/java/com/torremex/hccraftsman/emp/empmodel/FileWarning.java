/*
 * Holds one record of per-stage ratios plus contract, book and unit details, all kept as strings,
 * so values such as "0.60" arrive unparsed.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class FileWarning {

    /**
     * proTaskBookRatio : 0.60
     * projectName : 扩建工程
     * proAcceptanceRatio : 0.25
     * totalRatio : 0.53
     * contractCode : 102
     * bookId : a0ee5df30e9544819634ad8238f2a675
     * bookUUID : 2313
     * unitType : S
     * proPayRatio : 0.10
     * proBuildingRatio : 0.60
     * typeFlagStr : 是否进行设计变更:是，是否按批准后的图纸施工:否，实测工程量：√
     * proTransitionphaseRatio : 0.70
     * unitTypeStr : 联系单
     * contractId : 5a9b71b7b013491f9c1d406af32cea55
     * typeFlag : 101,103,111
     * areaFlagStr : 现场安全文明施工：√
     * areaFlag : 303
     * proMaintentRatio : 0.30
     * proFinalaccountRatio : 0.40
     * proTenderRatio : 0.50
     */

    public String proTaskBookRatio;
    public String projectName;
    public String proAcceptanceRatio;
    public String bookName;
    public String totalRatio;
    public String contractCode;
    public String contractName;
    public String createByName;
    public String bookId;
    public String principalName;
    public String bookUUID;
    public String unitType;
    public String proPayRatio;
    public String proBuildingRatio;
    /**
     * The sample pairs three readable entries here with the three codes in typeFlag.
     */
    public String typeFlagStr;
    public String proTransitionphaseRatio;
    public String unitTypeStr;
    public String contractId;
    /**
     * Several codes share one comma-separated string; "101,103,111" holds three codes.
     */
    public String typeFlag;
    public String areaFlagStr;
    /**
     * In the sample, areaFlag "303" is a single code and areaFlagStr has a single entry.
     */
    public String areaFlag;
    public String proMaintentRatio;
    public String proFinalaccountRatio;
    public String proTenderRatio;

}
