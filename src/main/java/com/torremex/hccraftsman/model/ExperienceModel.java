package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExperienceModel implements Parcelable {
    public String name;
    public String startDate;
    public String endDate;
    public String address;
    public String describe;
    public String path;
    public String scale;
    /**
     * Used when building by setters; every field starts null.
     */
    public ExperienceModel() {}
    /**
     * The read order must exactly match writeToParcel: name, startDate, endDate, address,
     * describe, path, scale. Add any new field at the same position in both. Null strings survive
     * the round trip.
     */
    protected ExperienceModel(Parcel in) { name = in.readString(); startDate = in.readString(); endDate = in.readString(); address = in.readString(); describe = in.readString(); path = in.readString(); scale = in.readString(); }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); dest.writeString(startDate); dest.writeString(endDate); dest.writeString(address); dest.writeString(describe); dest.writeString(path); dest.writeString(scale); }
    /**
     * 0 because no file descriptors are written.
     */
    @Override public int describeContents() { return 0; }
    /**
     * Parcelable requires this field to rebuild instances and arrays on the receiving side.
     */
    public static final Creator<ExperienceModel> CREATOR = new Creator<ExperienceModel>() { @Override public ExperienceModel createFromParcel(Parcel in) { return new ExperienceModel(in); } @Override public ExperienceModel[] newArray(int size) { return new ExperienceModel[size]; } };
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    /**
     * scale has a setter but no getter, yet it still travels through the parcel.
     */
    public void setScale(String scale) { this.scale = scale; }
}
