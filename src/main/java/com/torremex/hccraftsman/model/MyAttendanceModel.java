/*
 * Envelope of code, msg and the list of MyAttendance records.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class MyAttendanceModel {

    /**
     * code : 200
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public List<MyAttendance> data;
}
