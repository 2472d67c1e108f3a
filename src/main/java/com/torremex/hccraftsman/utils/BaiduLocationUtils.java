package com.torremex.hccraftsman.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Starts one Baidu location request (bd09ll, with address) on creation. A fix is stored under the
 * HCGJ_LOCATION_* preferences; the result (a failure too, with 0, 0) is passed on.
 */
public class BaiduLocationUtils {
    private final LocationClient client;

    public interface OnLocateCompletedListener {
        void onLocateCompleted(double latitude, double longitude, BDLocation location);
    }

    /** The same callback for the home screens (a class, so a lambda picks the interface). */
    public abstract static class OnGetLocationListener {
        public abstract void onGetLocation(double latitude, double longitude, BDLocation location);
    }

    public BaiduLocationUtils(Context context, OnLocateCompletedListener listener) {
        this(context, listener, null);
    }

    public BaiduLocationUtils(Context context, OnGetLocationListener listener) {
        this(context, null, listener);
    }

    private BaiduLocationUtils(Context context, OnLocateCompletedListener completed, OnGetLocationListener got) {
        // Uses the application context, so the client does not keep the caller's Activity alive.
        Context app = context.getApplicationContext();
        client = new LocationClient(app);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // 0 asks for a single fix rather than periodic updates.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped first, so at most one result is handled per request.
                client.stop();
                // A null location gets type 0, which matches none of the success types, so it is
                // reported as a failure.
                int type = location == null ? 0 : location.getLocType();
                boolean ok = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation;
                // On failure the callbacks receive 0, 0 and the raw location, which may be null.
                double lat = ok ? location.getLatitude() : 0, lng = ok ? location.getLongitude() : 0;
                if (ok) {
                    SpUtils.put(app, "HCGJ_LOCATION_LATITUDE", String.valueOf(lat));
                    SpUtils.put(app, "HCGJ_LOCATION_LONGITUDE", String.valueOf(lng));
                    // City and address are written only when present; otherwise the earlier stored
                    // values remain.
                    if (location.getCity() != null) SpUtils.put(app, "HCGJ_LOCATION_CITY", location.getCity());
                    if (location.getAddrStr() != null) SpUtils.put(app, "HCGJ_LOCATION_ADDRESS", location.getAddrStr());
                }
                // The public constructors set exactly one of the two listeners.
                if (completed != null) completed.onLocateCompleted(lat, lng, location);
                if (got != null) got.onGetLocation(lat, lng, location);
            }
        });
        client.start();
    }

    public void destory() {
        client.stop();
    }
}
