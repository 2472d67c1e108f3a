/*
 * One project stage with its actual and planned progress as integers, unlike ProjectProgress,
 * which keeps progress as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectProgressJoint {
    public String id;
    public String projectId;
    public String projectStageName;
    public int stageProgress;
    public int planStageProgress;
}
