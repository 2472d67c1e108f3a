/*
 * Code and message envelope whose payload is a DayKaoqinListData.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DayKaoqinListModel {

    public int code;
    public String msg;
    public DayKaoqinListData data;
}
