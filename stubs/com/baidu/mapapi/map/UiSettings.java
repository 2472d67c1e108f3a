// Stand-in for the Baidu map SDK: gesture switches (kept, the plain map has no gestures).
package com.baidu.mapapi.map;

public class UiSettings {
    boolean zoom = true, rotate = true, overlook = true;

    public void setAllGesturesEnabled(boolean on) {
        zoom = rotate = overlook = on;
    }

    public void setZoomGesturesEnabled(boolean on) {
        zoom = on;
    }

    public void setRotateGesturesEnabled(boolean on) {
        rotate = on;
    }

    public void setOverlookingGesturesEnabled(boolean on) {
        overlook = on;
    }
}
