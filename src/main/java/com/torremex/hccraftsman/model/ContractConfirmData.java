/*
 * Wraps one WorkerContractStatus record in the netContract field.
 */
package com.torremex.hccraftsman.model;

public class ContractConfirmData {
    public WorkerContractStatus netContract;
}
