package com.torremex.hccraftsman.model;

/**
 * Response envelope with an int code, message text and an ApplyInfoData payload.
 */
public class ApplyInfoModel {
    public int code;
    public String msg;
    public ApplyInfoData data;
}
