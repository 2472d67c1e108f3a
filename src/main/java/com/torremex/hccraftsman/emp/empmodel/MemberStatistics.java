package com.torremex.hccraftsman.emp.empmodel;

/**
 * Same fields as Incumbency: headcount per team.
 */
public class MemberStatistics {

    /**
     * id : 91bbd9f22ffb42838c10b12b4092c884
     * name :
     * lineCnt : 26
     * teamType : 1
     * teamName : 钢板分包
     * zzCnt : 0
     * lzCnt : 0
     */

    public String id;
    public String name;
    /**
     * Numeric text; parse before arithmetic.
     */
    public String lineCnt;
    public String teamType;
    public String teamName;
    /**
     * Kept separate from lzCnt; totals must add both.
     */
    public String zzCnt;
    public String lzCnt;


}
