/*
 * Holds a user record as public fields, all strings except one boolean, and lets it move between
 * Android components through a Parcel. writeToParcel and the Parcel constructor work as a pair.
 * The constructor reads values back in the same order they were written, so the two sequences must
 * stay aligned slot for slot. CREATOR is the static hook the Android runtime uses to rebuild
 * single instances and arrays from a Parcel. The public no-argument constructor serves code that
 * fills the fields directly.
 */
package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NetUser implements Parcelable {

    public String grantOrg;
    public String updateFace;
    public String id;
    public String phone;
    public String idcard;
    public String password;
    public String type;
    public String headPhoto;
    public String signPhoto;
    public String facePhoto;
    public String loginTime;
    public String hardware;
    public String regDate;
    public String regRource;
    public String useFlag;
    public String blackFlag;
    public String personId;
    public String sex;
    public String name;
    public String bankNo;
    public String drawAmount;
    public String workerId;
    public String   realName;
    public String   team;
    public String   workTypeId;
    public String   paidPay;
    public String   jobType;
    public String   address;
    /**
     * The only non-string field. It crosses the Parcel as a single byte rather than as a string.
     */
    public boolean isChecked;
    public String creditPhoto;
    public String creditCode;
    public String entId;
    public String openid;
    public String entName;
    public String workerStat;
    public String birthday;
    public String isManager;
    public String username;
    public String role;
    public String idcardPhoto;
    public String idcardBackPhoto;
    public String handPhoto;
    public String idcardStartDate;
    public String idcardEndDate;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the one content flag this value
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, not by name. Inserting, dropping or reordering a line
        // here without the same change in the Parcel constructor shifts every later value into the
        // wrong field.
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.type);
        dest.writeString(this.headPhoto);
        dest.writeString(this.signPhoto);
        dest.writeString(this.facePhoto);
        dest.writeString(this.loginTime);
        dest.writeString(this.hardware);
        dest.writeString(this.regDate);
        dest.writeString(this.regRource);
        dest.writeString(this.useFlag);
        dest.writeString(this.blackFlag);
        dest.writeString(this.personId);
        // idcard is written after personId, not at its declared position. The constructor reads it
        // from the same slot, so the write order here, not declaration order, is what must be
        // matched.
        dest.writeString(this.idcard);
        dest.writeString(this.sex);
        dest.writeString(this.name);
        dest.writeString(this.bankNo);
        dest.writeString(this.drawAmount);
        dest.writeString(this.workerId);
        dest.writeString(this.realName);
        dest.writeString(this.team);
        dest.writeString(this.workTypeId);
        dest.writeString(this.paidPay);
        dest.writeString(this.jobType);
        dest.writeString(this.address);
        // Encodes true as 1 and false as 0. The constructor turns any non-zero byte back into
        // true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.creditPhoto);
        dest.writeString(this.creditCode);
        dest.writeString(this.entId);
        dest.writeString(this.openid);
        dest.writeString(this.entName);
        dest.writeString(this.workerStat);
        dest.writeString(this.birthday);
        dest.writeString(this.isManager);
        dest.writeString(this.username);
        dest.writeString(this.role);
        dest.writeString(this.idcardPhoto);
        dest.writeString(this.idcardBackPhoto);
        dest.writeString(this.handPhoto);
        dest.writeString(this.idcardStartDate);
        dest.writeString(this.idcardEndDate);
    }

    /**
     * Leaves every string null and isChecked false, for callers that assign fields one by one.
     */
    public NetUser() {
    }

    /**
     * Mirrors writeToParcel step for step. A field written as null reads back as null. It is
     * protected, so outside code rebuilds instances through CREATOR.
     */
    protected NetUser(Parcel in) {
        this.id = in.readString();
        this.phone = in.readString();
        this.password = in.readString();
        this.type = in.readString();
        this.headPhoto = in.readString();
        this.signPhoto = in.readString();
        this.facePhoto = in.readString();
        this.loginTime = in.readString();
        this.hardware = in.readString();
        this.regDate = in.readString();
        this.regRource = in.readString();
        this.useFlag = in.readString();
        this.blackFlag = in.readString();
        this.personId = in.readString();
        this.idcard = in.readString();
        this.sex = in.readString();
        this.name = in.readString();
        this.bankNo = in.readString();
        this.drawAmount = in.readString();
        this.workerId = in.readString();
        this.realName = in.readString();
        this.team = in.readString();
        this.workTypeId = in.readString();
        this.paidPay = in.readString();
        this.jobType = in.readString();
        this.address = in.readString();
        // Any non-zero byte becomes true, which matches the 1 or 0 written in writeToParcel.
        this.isChecked = in.readByte() != 0;
        this.creditPhoto = in.readString();
        this.creditCode = in.readString();
        this.entId = in.readString();
        this.openid = in.readString();
        this.entName = in.readString();
        this.workerStat = in.readString();
        this.birthday = in.readString();
        this.isManager = in.readString();
        this.username = in.readString();
        this.role = in.readString();
        this.idcardPhoto = in.readString();
        this.idcardBackPhoto = in.readString();
        this.handPhoto = in.readString();
        this.idcardStartDate = in.readString();
        this.idcardEndDate = in.readString();
    }

    /**
     * The Android parcel machinery finds this static field by its name. createFromParcel simply
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<NetUser> CREATOR = new Creator<NetUser>() {
        @Override
        public NetUser createFromParcel(Parcel source) {
            return new NetUser(source);
        }

        @Override
        public NetUser[] newArray(int size) {
            // Returns an array of the requested length with every slot null, which Parcelable
            // array support then fills.
            return new NetUser[size];
        }
    };
}
