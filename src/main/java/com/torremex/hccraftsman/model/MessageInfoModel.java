/*
 * Envelope of code, msg and a MessageInfoData that wraps the list.
 */
package com.torremex.hccraftsman.model;

public class MessageInfoModel{

    public int code;
    public String msg;
    public MessageInfoData data;
}
