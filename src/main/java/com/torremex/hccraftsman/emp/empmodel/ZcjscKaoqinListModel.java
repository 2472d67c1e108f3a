/*
 * Envelope whose data lists workers as ZcjscKaoqinListData. Each worker has a name, job, user id
 * and an attendList of ZcjscKaoqin days, so the attendance records sit two lists deep.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ZcjscKaoqinListModel {
    /**
     * code : 0
     * data : [{"userName":"","jobName":"电工","userId":"0d208e2ded784240b650597f64e33958","attendList":[{"amIn":"2020-09-21 08:00:00","amOut":"2020-09-21 12:00:00","amInCode":"00","pmIn":"2020-09-21 13:00:00","pmOut":"2020-09-21 17:50:00","amOutCode":"00","pmInCode":"00","pmOutCode":"00"}]}]
     * msg : 执行成功
     */

    public int code;
    public String msg;
    public List<ZcjscKaoqinListData> data;




}
