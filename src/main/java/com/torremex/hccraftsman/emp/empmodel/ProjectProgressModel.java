/*
 * Response envelope whose data carries a single ProjectProgressData.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectProgressModel {
    public int code;
    public String msg;
    public ProjectProgressData data;
}
