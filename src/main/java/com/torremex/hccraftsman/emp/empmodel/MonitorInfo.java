/*
 * App-side record of one monitoring channel that Android can pass between components as a
 * Parcelable. CREATOR rebuilds instances through the protected Parcel constructor, which must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.torremex.hccraftsman.emp.empmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App自定义监控设备
 */
public class MonitorInfo implements Parcelable {
	
	public String id;
	
	public String ip;
	public String name;
	public String sn;
	public int channelNo; // 0--3
	public int chanl;
	public int type;
	public int position; // 从0开始

	/**
	 * 缩略图本地路径
	 */
	public String imagePath;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is id, ip, name, sn, chanl, type, position, and it must match the reads
		// in MonitorInfo(Parcel). channelNo and imagePath are not written, so a rebuilt copy holds
		// 0 and null for them.
		dest.writeString(this.id);
		dest.writeString(this.ip);
		dest.writeString(this.name);
		dest.writeString(this.sn);
		dest.writeInt(this.chanl);
		dest.writeInt(this.type);
		dest.writeInt(this.position);
	}

	public MonitorInfo() {
	}

	protected MonitorInfo(Parcel in) {
		this.id = in.readString();
		this.ip = in.readString();
		this.name = in.readString();
		this.sn = in.readString();
		this.chanl = in.readInt();
		this.type = in.readInt();
		this.position = in.readInt();
	}

	public static final Creator<MonitorInfo> CREATOR = new Creator<MonitorInfo>() {
		@Override
		public MonitorInfo createFromParcel(Parcel source) {
			return new MonitorInfo(source);
		}

		@Override
		public MonitorInfo[] newArray(int size) {
			return new MonitorInfo[size];
		}
	};
}
