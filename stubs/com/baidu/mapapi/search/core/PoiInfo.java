// Stand-in for the Baidu map search SDK: a place of interest.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name, address, province, city, area;
    public LatLng location;
}
