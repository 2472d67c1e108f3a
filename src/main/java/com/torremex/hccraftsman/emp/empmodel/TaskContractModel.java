/*
 * Envelope where data is the TaskContract list itself, unlike the data.list of
 * TaskContractAllModel.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class TaskContractModel {

    /**
     * code : 0
     * msg : 执行成功
     */

    public int code;
    public String msg;
    public List<TaskContract> data;
}
