/* Working replacement for AndroidPicker's City: an area holding its counties. */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public City(String areaId, String areaName) { super(areaId, areaName); }

    public void setCounties(List<County> counties) { this.counties = counties; }
}
