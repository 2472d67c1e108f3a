package com.torremex.hccraftsman.model;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;

public class TrainingCurrencyData implements Parcelable {
    public List<TrainingList> list;
    public TrainingCurrencyData() {}
    /**
     * Reads the list in the shape writeTypedList wrote it. TrainingList must be Parcelable with a
     * CREATOR for this to work.
     */
    protected TrainingCurrencyData(Parcel in) { list = in.createTypedArrayList(TrainingList.CREATOR); }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeTypedList(list); }
    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override public int describeContents() { return 0; }
    public static final Creator<TrainingCurrencyData> CREATOR = new Creator<TrainingCurrencyData>() { @Override public TrainingCurrencyData createFromParcel(Parcel in) { return new TrainingCurrencyData(in); } @Override public TrainingCurrencyData[] newArray(int size) { return new TrainingCurrencyData[size]; } };
}
