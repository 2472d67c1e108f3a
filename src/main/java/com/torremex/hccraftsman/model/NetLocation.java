/*
 * One location row with ids and names for province, city and area, plus level and sort, all as
 * text.
 */
package com.torremex.hccraftsman.model;

public class NetLocation {
    public String id;
    public String name;
    public String level;
    public String provinceName;
    public String provinceId;
    public String cityName;
    public String cityId;
    public String areaId;
    public String areaName;
    public String code;
    public String delFlag;
    /**
     * Text, so ordering by it compares strings, and "10" sorts before "9".
     */
    public String sort;
}
