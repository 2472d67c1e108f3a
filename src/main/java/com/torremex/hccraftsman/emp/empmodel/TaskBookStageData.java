package com.torremex.hccraftsman.emp.empmodel;

/**
 * Payload that pairs a TaskBookStageBook under proPretaskbook with a TaskBookStageInfo under
 * ProTaskbook.
 */
public class TaskBookStageData {
    public TaskBookStageBook proPretaskbook;
    public TaskBookStageInfo ProTaskbook;
}
