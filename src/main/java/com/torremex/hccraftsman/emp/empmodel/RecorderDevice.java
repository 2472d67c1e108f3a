/*
 * Recorder device record that can be handed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in exactly the same order,
 * because a Parcel is read back positionally.
 */
package com.torremex.hccraftsman.emp.empmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RecorderDevice implements Parcelable {
    public String id;
    public String name;
    public String ip;
    public int ports;
    public String username;
    public String password;
    public String serial;
    public String sn;
    public String hardFlag;
    public String ysFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.ip);
        dest.writeInt(this.ports);
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.sn);
    }

    public RecorderDevice() {
    }

    /**
     * Reads values in the order writeToParcel wrote them; adding a field means inserting the
     * matching write and read at the same position in both methods.
     */
    protected RecorderDevice(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.ip = in.readString();
        this.ports = in.readInt();
        this.username = in.readString();
        this.password = in.readString();
        this.sn = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android calls it to rebuild single instances and arrays
     * when unparceling.
     */
    public static final Parcelable.Creator<RecorderDevice> CREATOR = new Parcelable.Creator<RecorderDevice>() {
        @Override
        public RecorderDevice createFromParcel(Parcel source) {
            return new RecorderDevice(source);
        }

        @Override
        public RecorderDevice[] newArray(int size) {
            return new RecorderDevice[size];
        }
    };
}
