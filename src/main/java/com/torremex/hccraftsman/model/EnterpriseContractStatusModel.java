/*
 * Response envelope: status code, message and the enterprise posting list payload.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseContractStatusModel {
    public int code;
    public String msg;
    public EnterpriseContractStatusData data;
}
