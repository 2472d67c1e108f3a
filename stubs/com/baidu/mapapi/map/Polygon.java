// Stand-in for the Baidu map SDK: a filled area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polygon extends Overlay {
    List<LatLng> points;
    Stroke stroke;
    int fillColor;

    public List<LatLng> getPoints() {
        return points;
    }
}
