/*
 * Approval or process step tied to a project, holding approver details, status flags, an ordering
 * value and payment amounts; every field, dates and amounts included, is a string, so callers must
 * parse before any arithmetic.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectProgressProcess {
    public String id;
    public String classId;
    public String projectId;
    public String processStatus;
    public String apprUser;
    public String apprStatus;
    public String apprName;
    public String apprReason;
    public String actType;
    public String apprAttachment;
    public String endFlag;
    public String workBaseId;
    /**
     * Stored as a string, so a plain string sort puts "10" before "2"; parse it first for numeric
     * order.
     */
    public String sort;
    public String apprDate;
    public String apprPhoto;
    public String supportingMaterial;
    public String shouldPay;
    public String allShouldPay;
    public String completeAmount;
    public String reportDate;
}
