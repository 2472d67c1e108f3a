/*
 * Response wrapper carrying code, msg and a PayStatusData payload.
 */
package com.torremex.hccraftsman.model;

public class PayStatusModel {

    public int code;
    public String msg;
    public PayStatusData data;

}
