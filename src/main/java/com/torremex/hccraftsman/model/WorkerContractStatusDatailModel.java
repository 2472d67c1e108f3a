/*
 * Wraps one WorkerContractStatusDatail payload with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

public class WorkerContractStatusDatailModel {
    public int code;
    public String msg;
    public WorkerContractStatusDatail data;
}
