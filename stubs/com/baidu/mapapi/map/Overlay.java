// Stand-in for the Baidu map SDK: something drawn on a BaiduMap; remove() takes it off.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    public void remove() {
        if (map != null) map.remove(this);
        map = null;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
