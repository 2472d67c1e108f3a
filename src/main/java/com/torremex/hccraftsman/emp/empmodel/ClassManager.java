/*
 * Plain holder for one entry's id, names, type and three count strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ClassManager {

    public String id;
    public String name;
    public String teamName;
    public String teamType;
    public String zzCnt;
    public String lzCnt;
    public String lineCnt;

}
