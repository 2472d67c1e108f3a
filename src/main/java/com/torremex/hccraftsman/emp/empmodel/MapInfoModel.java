/*
 * Envelope of code, msg and a flat list of MapInfo markers in data.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class MapInfoModel {

    /**
     * code : 0
     * msg : error
     */

    public int code;
    public List<MapInfo> data;
    public String msg;

}
