/*
 * Holds one coordinate pair, lat and lng, kept as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class KqRangePoint {
    public String lat;
    public String lng;
}
