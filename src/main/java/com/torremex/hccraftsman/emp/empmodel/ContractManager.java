/*
 * Holds two int counts, entContract and UserContract, which both default to zero.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ContractManager {

    public int entContract;
    public int UserContract;

}
