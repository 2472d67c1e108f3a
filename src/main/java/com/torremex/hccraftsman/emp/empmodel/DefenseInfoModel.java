/*
 * Code and message envelope around a single DefenseInfo record.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DefenseInfoModel {

    public int code;
    public String msg;
    public DefenseInfo data;
}
