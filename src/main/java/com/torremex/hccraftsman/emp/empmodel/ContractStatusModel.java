/*
 * Code and message envelope whose payload is the ContractStatusData wrapper.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ContractStatusModel {

    public int code;
    public String msg;
    public ContractStatusData data;
}
