package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Attendance for one worker, with one entry per day.
 */
public class ZcjscKaoqinListData {

    /**
     * userName :
     * jobName : 电工
     * userId : 0d208e2ded784240b650597f64e33958
     * attendList : [{"amIn":"2020-09-21 08:00:00","amOut":"2020-09-21 12:00:00","amInCode":"00","pmIn":"2020-09-21 13:00:00","pmOut":"2020-09-21 17:50:00","amOutCode":"00","pmInCode":"00","pmOutCode":"00"}]
     */

    public String userName;
    public String jobName;
    public String userId;
    /**
     * May be null or empty.
     */
    public List<ZcjscKaoqin> attendList;

}
