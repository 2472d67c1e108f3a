/*
 * Response envelope with a code, a message and a list of ProjectNode trees in data.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectNodeListModel {
    public int code;
    public String msg;
    public List<ProjectNode> data;
}
