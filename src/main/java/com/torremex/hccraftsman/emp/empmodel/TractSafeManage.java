/*
 * One site's safety summary with a data list of per-status counts. In the sample it holds four
 * empAnalysisCount entries, for statuses 1 to 4, with counts 0, 7, 0 and 0.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class TractSafeManage {

    /**
     * id :
     * name :
     * status :
     * gpsPoint :
     * projectName : 2312121212
     * data : [{"cnt":"0","status":"1"},{"cnt":"7","status":"2"},{"cnt":"0","status":"3"},{"cnt":"0","status":"4"}]
     */

    public String id;
    public String name;
    public String status;
    public String gpsPoint;
    public String projectName;
    public List<empAnalysisCount> data;

}
