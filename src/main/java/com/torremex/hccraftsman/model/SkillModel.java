package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same five fields as TeamCardModel.CertificateListBean, but mutable and Parcelable.
 */
public class SkillModel implements Parcelable {
    public String name;
    public String startDate;
    public String endDate;
    public String path;
    public String backPath;
    public SkillModel() {}
    /**
     * Reads the five Strings in the order writeToParcel writes them: name, startDate, endDate,
     * path, backPath. A new field must go at the same place in both.
     */
    protected SkillModel(Parcel in) { name = in.readString(); startDate = in.readString(); endDate = in.readString(); path = in.readString(); backPath = in.readString(); }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); dest.writeString(startDate); dest.writeString(endDate); dest.writeString(path); dest.writeString(backPath); }
    @Override public int describeContents() { return 0; }
    public static final Creator<SkillModel> CREATOR = new Creator<SkillModel>() { @Override public SkillModel createFromParcel(Parcel in) { return new SkillModel(in); } @Override public SkillModel[] newArray(int size) { return new SkillModel[size]; } };
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getBackPath() { return backPath; }
    public void setBackPath(String backPath) { this.backPath = backPath; }
}
