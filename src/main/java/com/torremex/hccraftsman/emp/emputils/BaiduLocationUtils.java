package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

//单次定位，结果回调后停止；定位失败回调 location 为 null
public class BaiduLocationUtils {
    private LocationClient client;

    public interface OnLocateCompletedListener {
        void onLocateCompleted(double latitude, double longitude, BDLocation location);
    }

    public BaiduLocationUtils(Context context, final OnLocateCompletedListener listener) {
        // The application context keeps the client from holding the caller's Activity.
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll is Baidu's own latitude/longitude system, not raw WGS84.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Unregistering and stopping on the first callback makes each instance report
                // exactly once.
                client.unRegisterLocationListener(this);
                client.stop();
                // A null location is treated as type 0, which fails the check below.
                int type = location == null ? 0 : location.getLocType();
                // Only GPS, network and offline fixes count. Any other type reports 0,0 with a
                // null location.
                boolean ok = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation || type == BDLocation.TypeOffLineLocation;
                if (listener != null) {
                    if (ok) listener.onLocateCompleted(location.getLatitude(), location.getLongitude(), location);
                    else listener.onLocateCompleted(0, 0, null);
                }
            }
        });
        client.start();
    }
}
