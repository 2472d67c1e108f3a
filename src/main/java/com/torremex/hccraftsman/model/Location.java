package com.torremex.hccraftsman.model;

/**
 * Coordinates are strings, not numbers. is_choose has no accessor and name has only a setter, so
 * both are read through the public fields.
 */
public class Location {
    public String district;
    public boolean is_choose;
    public String lat;
    public String lng;
    public String address;
    public String city;
    public String province;
    public String name;
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public void setName(String name) { this.name = name; }
}
