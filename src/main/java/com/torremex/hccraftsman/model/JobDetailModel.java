/*
 * Code and msg, with a single JobDetailData object as the payload.
 */
package com.torremex.hccraftsman.model;

public class JobDetailModel {
    public int code;
    public JobDetailData data;
    public String msg;
}
