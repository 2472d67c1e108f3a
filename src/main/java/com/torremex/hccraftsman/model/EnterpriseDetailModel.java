/*
 * Describes an enterprise detail record as an outer holder of an int code, a String msg and a
 * DataBean, where only DataBean can be written to a Parcel. DataBean keeps forty values,
 * thirty-nine Strings and the int zxCount, filled through setters on an instance made with its
 * no-argument constructor. writeToParcel flattens them in a fixed sequence, and the CREATOR hands
 * the Parcel to the protected constructor, which must read that same sequence back. The parcel
 * sequence differs from declaration order in places, so the two methods, not the field list,
 * define the format.
 */
package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outer class does not implement Parcelable, so only the DataBean returned by getData can be
 * put into a Parcel or Bundle; code defaults to 0 and msg and data to null.
 */
public class EnterpriseDetailModel {

    /**
     * code is a primitive int, so an instance whose code was never set reports 0 rather than null.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the nested DataBean as held, which is null until setData is called, so reading its
     * fields needs a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is private and reached through its getter and setter pair; an unset String stays
     * null and zxCount stays 0.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String name;
        private String creditCode;
        private String address;
        private String mobile;
        private String corPhone;
        private String entType;
        private String builingNature;
        private String userScale;
        private String intro;
        private String creditPhoto;
        private String logoPath;
        private String formImage;
        private String bankAccount;
        private String telephone;
        private String capital;
        private String aptitude;
        private String aptitudePhoto;
        private String createBy;
        private String createDate;
        private String gpsPoint;
        private String blackFlag;
        private String apprFlag;
        private String reason;
        private String aptitudeLevel;
        /**
         * contacts is declared after aptitudeLevel but parceled before it; that is harmless only
         * while writeToParcel and the Parcel constructor keep the same order.
         */
        private String contacts;
        private String entTypeName;
        private String aptitudeName;
        private String aptitudeLevelName;
        private String type;
        private String photos;

        /**
         * Where these accessors sit among the field declarations has no effect on the parcel,
         * where aptitudePhoto is the eighteenth value, right after aptitude.
         */
        public String getAptitudePhoto() {
            return aptitudePhoto;
        }

        public void setAptitudePhoto(String aptitudePhoto) {
            this.aptitudePhoto = aptitudePhoto;
        }

        /**
         * zxCount is the only primitive field, so it defaults to 0 rather than null and is
         * parceled with writeInt and readInt instead of writeString and readString.
         */
        private int zxCount;
        private String builingNatureName;
        private String userScaleName;
        private String recruitCnt;
        private String teamLittle;
        private String teamLogo;
        private String teamScale;
        private String workerTypeName;
        /**
         * jobs is the last value written and read; a new field appended after it in both methods
         * leaves the positions of all earlier values unchanged.
         */
        private String jobs;

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public void setWorkerTypeName(String workerTypeName) {
            this.workerTypeName = workerTypeName;
        }

        public String getTeamScale() {
            return teamScale;
        }

        public void setTeamScale(String teamScale) {
            this.teamScale = teamScale;
        }

        public String getTeamLogo() {
            return teamLogo;
        }

        public void setTeamLogo(String teamLogo) {
            this.teamLogo = teamLogo;
        }

        public String getTeamLittle() {
            return teamLittle;
        }

        public void setTeamLittle(String teamLittle) {
            this.teamLittle = teamLittle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCorPhone() {
            return corPhone;
        }

        public void setCorPhone(String corPhone) {
            this.corPhone = corPhone;
        }

        public String getEntType() {
            return entType;
        }

        public void setEntType(String entType) {
            this.entType = entType;
        }

        public String getBuilingNature() {
            return builingNature;
        }

        public void setBuilingNature(String builingNature) {
            this.builingNature = builingNature;
        }

        public String getUserScale() {
            return userScale;
        }

        public void setUserScale(String userScale) {
            this.userScale = userScale;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getCreditPhoto() {
            return creditPhoto;
        }

        public void setCreditPhoto(String creditPhoto) {
            this.creditPhoto = creditPhoto;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getFormImage() {
            return formImage;
        }

        public void setFormImage(String formImage) {
            this.formImage = formImage;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCapital() {
            return capital;
        }

        public void setCapital(String capital) {
            this.capital = capital;
        }

        public String getAptitude() {
            return aptitude;
        }

        public void setAptitude(String aptitude) {
            this.aptitude = aptitude;
        }



        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getGpsPoint() {
            return gpsPoint;
        }

        public void setGpsPoint(String gpsPoint) {
            this.gpsPoint = gpsPoint;
        }

        public String getBlackFlag() {
            return blackFlag;
        }

        public void setBlackFlag(String blackFlag) {
            this.blackFlag = blackFlag;
        }

        public String getApprFlag() {
            return apprFlag;
        }

        public void setApprFlag(String apprFlag) {
            this.apprFlag = apprFlag;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getAptitudeLevel() {
            return aptitudeLevel;
        }

        public void setAptitudeLevel(String aptitudeLevel) {
            this.aptitudeLevel = aptitudeLevel;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getEntTypeName() {
            return entTypeName;
        }

        public void setEntTypeName(String entTypeName) {
            this.entTypeName = entTypeName;
        }

        public String getAptitudeName() {
            return aptitudeName;
        }

        public void setAptitudeName(String aptitudeName) {
            this.aptitudeName = aptitudeName;
        }

        public String getAptitudeLevelName() {
            return aptitudeLevelName;
        }

        public void setAptitudeLevelName(String aptitudeLevelName) {
            this.aptitudeLevelName = aptitudeLevelName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public int getZxCount() {
            return zxCount;
        }

        public void setZxCount(int zxCount) {
            this.zxCount = zxCount;
        }

        public String getBuilingNatureName() {
            return builingNatureName;
        }

        public void setBuilingNatureName(String builingNatureName) {
            this.builingNatureName = builingNatureName;
        }

        public String getUserScaleName() {
            return userScaleName;
        }

        public void setUserScaleName(String userScaleName) {
            this.userScaleName = userScaleName;
        }

        public String getRecruitCnt() {
            return recruitCnt;
        }

        public void setRecruitCnt(String recruitCnt) {
            this.recruitCnt = recruitCnt;
        }



        /**
         * Returns 0 since no value is a file descriptor, so no special-content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes forty values with no names or count, so the Parcel holds only their positions:
         * thirty-one strings from id to photos, then zxCount as an int, then eight more strings. A
         * null String is written as a null marker and comes back as null; flags is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.creditCode);
            dest.writeString(this.address);
            dest.writeString(this.mobile);
            dest.writeString(this.corPhone);
            dest.writeString(this.entType);
            dest.writeString(this.builingNature);
            dest.writeString(this.userScale);
            dest.writeString(this.intro);
            dest.writeString(this.creditPhoto);
            dest.writeString(this.logoPath);
            dest.writeString(this.formImage);
            dest.writeString(this.bankAccount);
            dest.writeString(this.telephone);
            dest.writeString(this.capital);
            dest.writeString(this.aptitude);
            dest.writeString(this.aptitudePhoto);
            dest.writeString(this.createBy);
            dest.writeString(this.createDate);
            dest.writeString(this.gpsPoint);
            dest.writeString(this.blackFlag);
            dest.writeString(this.apprFlag);
            dest.writeString(this.reason);
            // contacts is written before aptitudeLevel, the reverse of their declaration order;
            // the constructor reads them in this same reversed order, so both places must change
            // together.
            dest.writeString(this.contacts);
            dest.writeString(this.aptitudeLevel);
            dest.writeString(this.entTypeName);
            dest.writeString(this.aptitudeName);
            dest.writeString(this.aptitudeLevelName);
            dest.writeString(this.type);
            dest.writeString(this.photos);
            // The single int sits at position thirty-two; reading it with readString, or writing a
            // string here while reading with readInt, would misalign every value that follows it.
            dest.writeInt(this.zxCount);
            dest.writeString(this.builingNatureName);
            dest.writeString(this.userScaleName);
            dest.writeString(this.recruitCnt);
            dest.writeString(this.teamLittle);
            dest.writeString(this.teamLogo);
            dest.writeString(this.teamScale);
            dest.writeString(this.workerTypeName);
            dest.writeString(this.jobs);
        }

        /**
         * Needed because the Parcel constructor suppresses the implicit default one; it leaves
         * every field at its default, null for Strings and 0 for zxCount.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel line for line: each read takes the next value in sequence, so the
         * Nth read fills the field that was written Nth. Dropping or adding a single read would
         * hand every later field the value meant for its neighbour.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.creditCode = in.readString();
            this.address = in.readString();
            this.mobile = in.readString();
            this.corPhone = in.readString();
            this.entType = in.readString();
            this.builingNature = in.readString();
            this.userScale = in.readString();
            this.intro = in.readString();
            this.creditPhoto = in.readString();
            this.logoPath = in.readString();
            this.formImage = in.readString();
            this.bankAccount = in.readString();
            this.telephone = in.readString();
            this.capital = in.readString();
            this.aptitude = in.readString();
            this.aptitudePhoto = in.readString();
            this.createBy = in.readString();
            this.createDate = in.readString();
            this.gpsPoint = in.readString();
            this.blackFlag = in.readString();
            this.apprFlag = in.readString();
            this.reason = in.readString();
            // Read in the same contacts-then-aptitudeLevel order used when writing, not in
            // declaration order.
            this.contacts = in.readString();
            this.aptitudeLevel = in.readString();
            this.entTypeName = in.readString();
            this.aptitudeName = in.readString();
            this.aptitudeLevelName = in.readString();
            this.type = in.readString();
            this.photos = in.readString();
            // readInt matches the writeInt used for zxCount; the string reads after it continue
            // from the next position.
            this.zxCount = in.readInt();
            this.builingNatureName = in.readString();
            this.userScaleName = in.readString();
            this.recruitCnt = in.readString();
            this.teamLittle = in.readString();
            this.teamLogo = in.readString();
            this.teamScale = in.readString();
            this.workerTypeName = in.readString();
            this.jobs = in.readString();
        }

        /**
         * Android looks up this public static final CREATOR field when reading a DataBean from a
         * Parcel, for example from a Bundle extra. createFromParcel delegates to the protected
         * constructor, and newArray returns an array of nulls for array unparceling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
