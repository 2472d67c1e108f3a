package com.torremex.hccraftsman.model;

import java.util.List;

public class JsonBean {
    public String name;
    public List<CityBean> city;
    /**
     * The getter name differs from the field: it returns city. getPickerViewText returns the same
     * value as getName.
     */
    public List<CityBean> getCityList() { return city; }
    public String getPickerViewText() { return name; }
    public String getName() { return name; }

    public static class CityBean {
        public String name;
        public List<String> area;
        public String getName() { return name; }
        public List<String> getArea() { return area; }
    }
}
