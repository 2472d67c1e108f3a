package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Envelope whose data is the SignEmployWorker list itself, with no userList wrapper.
 */
public class SignEmployWorkerModel {
    public int code;
    public String msg;
    public List<SignEmployWorker> data;
}
