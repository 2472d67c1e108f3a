/*
 * Code and message envelope around a single ContractManager payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ContractManagerModel {
    public int code;
    public String msg;
    public ContractManager data;
}
