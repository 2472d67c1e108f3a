/* Working replacement for AndroidPicker's Province: an area holding its cities. */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
    private List<City> cities = new ArrayList<>();

    public Province(String areaId, String areaName) { super(areaId, areaName); }

    public void setCities(List<City> cities) { this.cities = cities; }
}
