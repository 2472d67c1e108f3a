// Stand-in for the Baidu map SDK: options from which BaiduMap.addOverlay makes an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
