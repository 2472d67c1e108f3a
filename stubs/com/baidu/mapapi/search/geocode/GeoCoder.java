// Stand-in for the Baidu map search SDK: geocoding with no service. A reverse geocode answers an
// address built from the coordinates; a geocode answers the point in system property "hcgj.geocode"
// ("lat,lng") or RESULT_NOT_FOUND. Answers arrive on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** The point in system property "hcgj.geocode" ("lat,lng"), or null. */
    public static LatLng configuredPoint() {
        String s = System.getProperty("hcgj.geocode");
        if (s == null) return null;
        String[] p = s.split(",");
        try {
            return new LatLng(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean geocode(GeoCodeOption option) {
        OnGetGeoCoderResultListener l = listener;
        GeoCodeResult r = new GeoCodeResult();
        // The point is the same whatever the address or city, unlike a real lookup.
        r.location = configuredPoint();
        r.address = option.address;
        if (r.location == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        new Handler(Looper.getMainLooper()).post(() -> { if (l != null) l.onGetGeoCodeResult(r); });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        OnGetGeoCoderResultListener l = listener;
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        r.location = option.location;
        r.poiList = new ArrayList<>();
        if (r.location == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else r.address = String.format(Locale.US, "%.6f,%.6f", r.location.latitude, r.location.longitude);
        new Handler(Looper.getMainLooper()).post(() -> { if (l != null) l.onGetReverseGeoCodeResult(r); });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
