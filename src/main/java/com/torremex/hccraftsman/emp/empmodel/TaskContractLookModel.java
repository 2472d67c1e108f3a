/*
 * Envelope for a single contract view: data is one TaskContract, not a list.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TaskContractLookModel {

    /**
     * code : 0
     * msg : 执行成功
     */

    public int code;
    public TaskContract data;
    public String msg;

}
