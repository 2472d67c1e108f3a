/*
 * Response wrapper carrying code, msg and a PresentWorkerListData payload.
 */
package com.torremex.hccraftsman.model;

public class PresentWorkerListModel {

    public int code;
    public String msg;
    public PresentWorkerListData data;

}
