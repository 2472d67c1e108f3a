/*
 * Response wrapper carrying code, msg and a PayDetailedData payload.
 */
package com.torremex.hccraftsman.model;

public class PayDetailedModel {

    public int code;
    public String msg;
    public PayDetailedData data;

}
