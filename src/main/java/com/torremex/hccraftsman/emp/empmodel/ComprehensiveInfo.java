/*
 * Mirrors the fields of ClassManager, except that the team name field is spelled team_name here.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ComprehensiveInfo {

    public String id;
    public String name;
    public String team_name;
    public String teamType;
    public String zzCnt;
    public String lzCnt;
    public String lineCnt;

}
