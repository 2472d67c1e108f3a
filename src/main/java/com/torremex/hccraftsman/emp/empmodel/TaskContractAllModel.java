/*
 * Envelope whose data nests a TaskContractAllData, so the rows sit at data.list.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TaskContractAllModel {

    /**
     * code : 0
     * msg : 执行成功
     */

    public int code;
    public TaskContractAllData data;
    public String msg;

}
