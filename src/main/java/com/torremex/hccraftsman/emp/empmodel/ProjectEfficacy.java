/*
 * Efficacy row for one project: attendance day counts and score, ranking, sort, descriptive texts,
 * and the ids and names of the manager, project manager and supervisor. Every field is a string,
 * so numeric ordering needs parsing.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectEfficacy {
	public String actualAttendDays;
	public String attendanceDays;
	public String attendScore;
	public String chargeUserId;
	public String formual;
	public String ranking;
    public String size;
    public String score;
    public String sort;
    public String id;
    public String jlDescriptive;
    public String zjDescriptive;
    public String shouldAttendDays;
    public String actualAttendanceDays;
    public String projectId;
    public String managerId;
    public String managerName;
    public String projectManager;
    public String projectManagerId;
    public String supervisorUserId;
    public String supervisorUserName;
}
