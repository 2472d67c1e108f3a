/*
 * One worker row with identity, team, job and project fields plus entry and quit dates, all stored
 * as strings.
 */
package com.torremex.hccraftsman.model;

public class SearchReal {
    public String name;
    public String userId;
    public String workerId;
    public String teamType;
    public String workerTypeName;
    public String sex;
    public String age;
    public String jobName;
    public String quitDate;
    public String attendDay;
    public String teamName;
    public String projectId;
    public String projectName;
    public String entryDate;
}
