/*
 * Envelope of an int code, a message and a progress page payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NewProjectProgressListPageModel {
    public int code;
    public NewProjectProgressListPageData data;
    public String msg;
}
