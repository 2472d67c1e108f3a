/*
 * Wrapper holding the ProjectProgress records carried by a list response.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectProgressListData {
    public List<ProjectProgress> projectProgressList;
}
