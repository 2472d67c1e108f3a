package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torremex.hccraftsman.LastHcgjApplication;

/**
 * Opens Baidu, Amap or Tencent map navigation to a point given in Baidu (bd09ll) coordinates.
 */
public class OpenLocalMapUtil {
    private static boolean installed(String packageName) {
        try {
            // Any lookup failure, NameNotFoundException included, counts as not installed.
            LastHcgjApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBaiduMapInstalled() {
        return installed("com.baidu.BaiduMap");
    }

    public static boolean isGdMapInstalled() {
        return installed("com.autonavi.minimap");
    }

    public static boolean isTxMapInstalled() {
        return installed("com.tencent.map");
    }

    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a context that is not an activity, such as the application, start the map
        // app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** bd09ll to gcj02 (the other two apps' system): {lat, lng}. */
    private static double[] bdToGcj(double lat, double lng) {
        // Example: Baidu point (39.915, 116.404) lands at about (39.909, 116.397).
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
        // The result is {lat, lng}: the sine gives latitude because y carries it.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    public static void goToBaiduNaviActivity(Context context, String name, double lat, double lng) {
        // Baidu takes bd09ll as is, so no conversion is done. The name is encoded because it sits
        // inside the query.
        open(context, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    public static void goToGaodeNaviActivity(Context context, String src, String name, double lat, double lng, String dev, String style) {
        double[] p = bdToGcj(lat, lng);
        // An empty dev becomes 0 and an empty style becomes 2; a null dev or style throws.
        open(context, "androidamap://navi?sourceApplication=" + src + "&poiname=" + Uri.encode(name) + "&lat=" + p[0]
                + "&lon=" + p[1] + "&dev=" + (dev.isEmpty() ? "0" : dev) + "&style=" + (style.isEmpty() ? "2" : style));
    }

    public static void gotoTengxunNaviActivity(Context context, String name, double lat, double lng) {
        double[] p = bdToGcj(lat, lng);
        // tocoord takes "lat,lng" in gcj02.
        open(context, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + p[0] + "," + p[1]
                + "&referer=YOUR_TENCENT_MAP_KEY");
    }
}
