/*
 * Payload that pairs one ProjectProgress record with the list of process steps attached to it.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectProgressData {
    public ProjectProgress projectProgress;
    public List<ProjectProgressProcess> processDetailList;
}
