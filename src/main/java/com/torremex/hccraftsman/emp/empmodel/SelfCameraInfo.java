/*
 * Camera channel description that can be handed between Android components as a Parcelable. A
 * Parcel is read back positionally, so writeToParcel and the Parcel constructor must keep one
 * identical sequence of values; id is not part of that sequence and is null in a rebuilt copy.
 */
package com.torremex.hccraftsman.emp.empmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class SelfCameraInfo implements Parcelable {
    public int position;
    public String id;
    public int isEncrypt; // 是否加密通道
    public String deviceSerial; // 设备序列号
    public int cameraNo; // 通道号
    public int status; // 通道状态 0离线 1在线 2休眠
    public String cameraName; // 通道名称（设备名+通道号）
    public String cameraCover; // 通道封面
    public boolean isSupportPTZ; // 是否支持云台控制
    public boolean isSupportZoom; // 是否支持变焦

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.deviceSerial);
        dest.writeInt(this.cameraNo);
        dest.writeInt(this.status);
        dest.writeString(this.cameraName);
        dest.writeString(this.cameraCover);
        dest.writeByte(this.isSupportPTZ ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSupportZoom ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isEncrypt);
    }

    public SelfCameraInfo() {
    }

    /**
     * Mirrors writeToParcel step by step; reading isEncrypt before position, for example, would
     * shift every later value and corrupt the copy.
     */
    protected SelfCameraInfo(Parcel in) {
        this.position = in.readInt();

        this.deviceSerial = in.readString();
        this.cameraNo = in.readInt();
        this.status = in.readInt();
        this.cameraName = in.readString();
        this.cameraCover = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.isSupportPTZ = in.readByte() != 0;
        this.isSupportZoom = in.readByte() != 0;
        this.isEncrypt = in.readInt();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SelfCameraInfo> CREATOR = new Parcelable.Creator<SelfCameraInfo>() {
        @Override
        public SelfCameraInfo createFromParcel(Parcel source) {
            return new SelfCameraInfo(source);
        }

        @Override
        public SelfCameraInfo[] newArray(int size) {
            return new SelfCameraInfo[size];
        }
    };
}
