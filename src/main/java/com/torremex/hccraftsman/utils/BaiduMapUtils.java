/*
 * Runs Baidu geocoding and reverse geocoding through one shared GeoCoder, with results delivered
 * asynchronously to the listener passed in.
 */
package com.torremex.hccraftsman.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class BaiduMapUtils {

    private static GeoCoder geoCoder = GeoCoder.newInstance();
    /**
     * Each call replaces the shared coder's listener, so when requests overlap, the listener set
     * last receives the results; the arguments come longitude first, while LatLng takes latitude
     * first.
     */
    public static void reverseGeoParse(double longitude, double latitude, OnGetGeoCoderResultListener listener) {
        geoCoder.setOnGetGeoCodeResultListener(listener);
        LatLng pt = new LatLng(latitude, longitude);
        //反地理编码查询
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(pt));
    }
    public static void geoParse(String city, String address, OnGetGeoCoderResultListener listener) {
        geoCoder.setOnGetGeoCodeResultListener(listener);
        // 设置地址和城市
        geoCoder.geocode(new GeoCodeOption().city(city).address(address));
    }

}
