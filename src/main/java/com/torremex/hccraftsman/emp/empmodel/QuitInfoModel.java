package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one QuitInfoData in data.
 */
public class QuitInfoModel {
    public int code;
    public String msg;
    public QuitInfoData data;
}
