/*
 * Envelope whose data nests VisaMeetData, so the rows sit at data.list.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class VisaMeetModel {
    /**
     * code : 0
     * msg : 执行成功
     */

    public int code;
    public VisaMeetData data;
    public String msg;

}
