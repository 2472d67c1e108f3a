// Stand-in for the Baidu map SDK: options for a Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private final Polyline line = new Polyline();

    public PolylineOptions points(List<LatLng> points) {
        line.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        line.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        line.color = color;
        return this;
    }

    public PolylineOptions focus(boolean focus) {
        line.focus = focus;
        return this;
    }

    @Override
    Overlay newOverlay() {
        Polyline p = new Polyline();
        p.points = line.points;
        p.width = line.width;
        p.color = line.color;
        p.focus = line.focus;
        return p;
    }
}
