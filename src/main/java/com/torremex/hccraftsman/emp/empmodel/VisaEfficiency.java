/*
 * One row of a visa efficiency list, holding the project, handler and last update, all as text.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class VisaEfficiency {

    /**
     * id : 1523
     * projectName : 4342343
     * processUserName :
     * updateDate : 2020-12-31 18:58:09
     */

    public String id;
    public String projectName;
    public String processUserName;
    public String updateDate;

}
