// Stand-in for the Baidu map SDK: a change of map status (new centre and/or zoom).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus apply(MapStatus s) {
        return new MapStatus(target != null ? target : s.target, zoom != null ? zoom : s.zoom);
    }
}
