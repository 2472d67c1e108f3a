/*
 * A flat String record; teamCnt and workerCnt are text and need parsing before arithmetic.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsDetailProject {
    public String buildFlagName;
    public String entId;
    public String id;
    public String name;
    public String teamCnt;
    public String workerCnt;
}
