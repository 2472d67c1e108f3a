package com.torremex.hccraftsman.model;

/**
 * Here data is a plain string, not an object as in most models.
 */
public class pusCardModel {
    public int code;
    public String msg;
    public String data;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getData() { return data; }
}
