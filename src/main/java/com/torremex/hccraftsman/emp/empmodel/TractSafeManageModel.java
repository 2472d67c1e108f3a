/*
 * Envelope whose data lists TractSafeManage sites. Each site carries its own nested data list, so
 * two levels named data appear.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class TractSafeManageModel {

    /**
     * code : 0
     * data : [{"id":"","name":"","status":"","gpsPoint":"","projectName":"2312121212","data":[{"cnt":"0","status":"1"},{"cnt":"7","status":"2"},{"cnt":"0","status":"3"},{"cnt":"0","status":"4"}]}]
     * msg : 执行成功
     */

    public int code;
    public String msg;
    public List<TractSafeManage> data;

}
