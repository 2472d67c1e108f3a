/*
 * Response envelope whose data wraps a ProjectProgressListData rather than a bare list.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectProgressListModel {
    public int code;
    public String msg;
    public ProjectProgressListData data;
}
