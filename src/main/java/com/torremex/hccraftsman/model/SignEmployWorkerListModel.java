package com.torremex.hccraftsman.model;

/**
 * Envelope whose workers sit at data.userList, unlike SignEmployWorkerModel.
 */
public class SignEmployWorkerListModel {
    public int code;
    public SignEmployWorkerListData data;
    public String msg;
}
