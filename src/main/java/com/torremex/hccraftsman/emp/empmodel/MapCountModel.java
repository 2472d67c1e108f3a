/*
 * Envelope whose data lists MapCount buckets; the sample has one bucket for each status code from
 * 01 to 04, each with cnt "1".
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class MapCountModel {

    /**
     * code : 0
     * data : [{"cnt":"1","status":"04","statusName":"结束"},{"cnt":"1","status":"01","statusName":"规划"},{"cnt":"1","status":"02","statusName":"停工"},{"cnt":"1","status":"03","statusName":"在建"}]
     * msg : null
     */

    public int code;
    public List<MapCount> data;
    public String msg;

}
