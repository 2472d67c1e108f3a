// Stand-in for the Baidu map SDK: a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int color = 0xFF3385FF, width = 5;
    boolean focus;

    public List<LatLng> getPoints() {
        return points;
    }
}
