/*
 * Describes one job posting and makes it Parcelable so it can be passed between Android
 * components. writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence; a Parcel carries no field names,
 * so the two sequences must stay aligned. Most fields are strings. distance is a double, signCnt
 * and recruitCnt are ints, and createUser is a nested NetUser parcelable.
 */
package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

/*
热招岗位实体
 */

public class RecommendJobModel implements Parcelable {
    public String passNumber;
    public String ownerPhone;
    public String number;
    public String id;
    public String ownerName;
    public String title;
    public String workTypeId;
    public String locationName;
    public String gpsPoint;
    public String salary;
    public String settleType;
    public String descrip;
    public String telephone;
    public String createDate;
    public String validDate;
    public String recruitFlag;
    public String viewCount;
    public String address;
    public String workTypeName;
    public String settleTypeName;
    /**
     * The only double field; it is written with writeDouble and read with readDouble at the same
     * position, right after settleTypeName.
     */
    public double distance;
    public String upPayCount;
    public String downPayCount;
    public String facePhoto;
    public String entName;
    public String isSign;
    /**
     * Must be Parcelable, since writeToParcel passes it to writeParcelable; a null value is
     * written as a null marker and read back as null.
     */
    public NetUser createUser;
    public String recruitReason;//雇主招工理由
    public String province;//省
    public int signCnt;//已经报名人数
    public int recruitCnt;//需要雇几个人
    public String signFlag;//是否报名标志
    public String userRecruitFlag;//雇主为自己招的工（现场直招）
    public String personNum;  //计划人数
    public String recruitAge; //要求年龄范围
    public String workerAge;//工人年龄
    public String jobType;//福利待遇，包吃，包住等
    public String recruitDegree;//文化程度
    public String shoucang;//是否收藏
    public String tags;//标签
    public String salaryType;//结算类型：A 历史的常规结算，B 30天结算，C币结算
    public String zhuti;//招工主体
    public String salaryFlag;//审核工资标志
    public String evaluateScore;
    public String collectFlag;
    public String workerTypeName;
    public String workerType;
    public String contacts;
    public String project;
    public String topFlag;
    public String hotFlag;
    public String delFlag;
    public String recruitLabel;//招工标签，多个用英文逗号分开

    /**
     * Leaves every field at its default: null for the strings and createUser, and 0 for distance,
     * signCnt and recruitCnt.
     */
    public RecommendJobModel() {
    }

    /**
     * Writes every field in declaration order, choosing writeString, writeDouble, writeInt or
     * writeParcelable by type. A new field needs its write here and its read in the Parcel
     * constructor at the same position. A missing or misplaced entry shifts every later value: for
     * example, an extra string written before distance would make readDouble consume string bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.passNumber);
        dest.writeString(this.ownerPhone);
        dest.writeString(this.number);
        dest.writeString(this.id);
        dest.writeString(this.ownerName);
        dest.writeString(this.title);
        dest.writeString(this.workTypeId);
        dest.writeString(this.locationName);
        dest.writeString(this.gpsPoint);
        dest.writeString(this.salary);
        dest.writeString(this.settleType);
        dest.writeString(this.descrip);
        dest.writeString(this.telephone);
        dest.writeString(this.createDate);
        dest.writeString(this.validDate);
        dest.writeString(this.recruitFlag);
        dest.writeString(this.viewCount);
        dest.writeString(this.address);
        dest.writeString(this.workTypeName);
        dest.writeString(this.settleTypeName);
        dest.writeDouble(this.distance);
        dest.writeString(this.upPayCount);
        dest.writeString(this.downPayCount);
        dest.writeString(this.facePhoto);
        dest.writeString(this.entName);
        dest.writeString(this.isSign);
        // flags is passed on so the nested NetUser is written with the same write flags.
        dest.writeParcelable(this.createUser, flags);
        // province follows recruitReason in both the write and the read order.
        dest.writeString(this.recruitReason);
        dest.writeString(this.province);
        dest.writeInt(this.signCnt);
        dest.writeInt(this.recruitCnt);
        dest.writeString(this.signFlag);
        dest.writeString(this.userRecruitFlag);
        dest.writeString(this.personNum);
        dest.writeString(this.recruitAge);
        dest.writeString(this.workerAge);
        dest.writeString(this.jobType);
        dest.writeString(this.recruitDegree);
        dest.writeString(this.shoucang);
        dest.writeString(this.tags);
        dest.writeString(this.salaryType);
        dest.writeString(this.zhuti);
        dest.writeString(this.salaryFlag);
        dest.writeString(this.evaluateScore);
        dest.writeString(this.collectFlag);
        dest.writeString(this.workerTypeName);
        dest.writeString(this.workerType);
        dest.writeString(this.contacts);
        dest.writeString(this.project);
        dest.writeString(this.topFlag);
        dest.writeString(this.hotFlag);
        dest.writeString(this.delFlag);
        dest.writeString(this.recruitLabel);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them;
     * strings written as null come back as null.
     */
    protected RecommendJobModel(Parcel in) {
        this.passNumber = in.readString();
        this.ownerPhone = in.readString();
        this.number = in.readString();
        this.id = in.readString();
        this.ownerName = in.readString();
        this.title = in.readString();
        this.workTypeId = in.readString();
        this.locationName = in.readString();
        this.gpsPoint = in.readString();
        this.salary = in.readString();
        this.settleType = in.readString();
        this.descrip = in.readString();
        this.telephone = in.readString();
        this.createDate = in.readString();
        this.validDate = in.readString();
        this.recruitFlag = in.readString();
        this.viewCount = in.readString();
        this.address = in.readString();
        this.workTypeName = in.readString();
        this.settleTypeName = in.readString();
        this.distance = in.readDouble();
        this.upPayCount = in.readString();
        this.downPayCount = in.readString();
        this.facePhoto = in.readString();
        this.entName = in.readString();
        this.isSign = in.readString();
        // The NetUser class loader is supplied so readParcelable can locate NetUser's CREATOR
        // while unpacking.
        this.createUser = in.readParcelable(NetUser.class.getClassLoader());
        this.recruitReason = in.readString();
        this.province = in.readString();
        this.signCnt = in.readInt();
        this.recruitCnt = in.readInt();
        this.signFlag = in.readString();
        this.userRecruitFlag = in.readString();
        this.personNum = in.readString();
        this.recruitAge = in.readString();
        this.workerAge = in.readString();
        this.jobType = in.readString();
        this.recruitDegree = in.readString();
        this.shoucang = in.readString();
        this.tags = in.readString();
        this.salaryType = in.readString();
        this.zhuti = in.readString();
        this.salaryFlag = in.readString();
        this.evaluateScore = in.readString();
        this.collectFlag = in.readString();
        this.workerTypeName = in.readString();
        this.workerType = in.readString();
        this.contacts = in.readString();
        this.project = in.readString();
        this.topFlag = in.readString();
        this.hotFlag = in.readString();
        this.delFlag = in.readString();
        this.recruitLabel = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<RecommendJobModel> CREATOR = new Creator<RecommendJobModel>() {
        @Override
        public RecommendJobModel createFromParcel(Parcel source) {
            return new RecommendJobModel(source);
        }

        @Override
        public RecommendJobModel[] newArray(int size) {
            return new RecommendJobModel[size];
        }
    };
}
