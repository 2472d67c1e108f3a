/*
 * Response envelope: status code, message and a contract confirmation payload.
 */
package com.torremex.hccraftsman.model;

public class ContractConfirmModel {
    public int code;
    public String msg;
    public ContractConfirmData data;
}
