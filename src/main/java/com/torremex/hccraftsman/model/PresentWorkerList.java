/*
 * One worker row of eight string fields. PresentWorkerListData collects these rows in its list.
 */
package com.torremex.hccraftsman.model;

public class PresentWorkerList {

    public String userId;
    public String status;
    public String name;
    public String projectId;
    public String jobName;
    public String teamType;
    public String workerTypeName;
    public String workerId;

}
