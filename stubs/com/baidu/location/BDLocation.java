// Stand-in for the Baidu location SDK: one location fix (or a failure code with no coordinates).
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61, TypeCriteriaException = 62, TypeNetWorkException = 63,
            TypeOffLineLocation = 66, TypeNetWorkLocation = 161, TypeServerError = 167;

    int locType = TypeServerError;
    double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    float radius;
    String addrStr, province, city, district;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
