/*
 * Response envelope: status code, message and a DayKaoqinListData payload.
 */
package com.torremex.hccraftsman.model;

//当日考勤
public class DayKaoqinListModel {
    public int code;
    public String msg;
    public DayKaoqinListData data;
}
