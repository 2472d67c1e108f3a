package com.torremex.hccraftsman.emp.empmodel;

/**
 * Headcount for one team. Counts arrive as strings.
 */
public class Incumbency {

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
    /**
     * Empty string in every sample entry.
     */
    public String name;
    /**
     * Numeric text; parse before summing.
     */
    public String lineCnt;
    /**
     * The same teamType value can appear on several teams.
     */
    public String teamType;
    public String teamName;
    public String zzCnt;
    public String lzCnt;



}
