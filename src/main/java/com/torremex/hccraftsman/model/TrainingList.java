/*
 * Holds one training course record in public fields, nearly all Strings, and makes it Parcelable
 * so Android can flatten it into a Parcel and rebuild it. writeToParcel writes 31 values in a
 * fixed order. The protected Parcel constructor reads them back in that same order. CREATOR is the
 * entry point Parcel uses to call that constructor. Counts, flags, scores and dates stay as text
 * and are never parsed here.
 */
package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

//课程列表api
public class TrainingList implements Parcelable {
    public String id;
    public String title;
    public String type;
    public String cover;
    public String duration;
    public String status;
    public String topFlag;
    public String recommendFlag;
    public String introduce;
    public String score;
    public String integral;
    public String copyright;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String typeName;  //类型名称
    public String commentCnt; //评论数量
    public String collectCnt; //收藏数量
    public String isCollect;
    public String studyUserCnt; //学习人数
    public String studyDate; //学习时间
    public String couseDuration;//在线课程时间
    public String courseNum;
    /**
     * This boxed Boolean is the only field that is not a String, so it can be null as well as true
     * or false.
     */
    public Boolean isCheck; //判断页面的选中状态
    public String userStatus;
    public String courseTitle;//子课程标题
    public String courseId;//课程id



    public String chapterTitle;
    public String chapterDuration;

    @Override
    public int describeContents() {
        // Zero means the flattened contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.type);
        parcel.writeString(this.cover);
        parcel.writeString(this.duration);
        parcel.writeString(this.status);
        parcel.writeString(this.topFlag);
        parcel.writeString(this.recommendFlag);
        parcel.writeString(this.introduce);
        parcel.writeString(this.score);
        parcel.writeString(this.integral);
        parcel.writeString(this.copyright);
        parcel.writeString(this.createBy);
        parcel.writeString(this.createDate);
        parcel.writeString(this.updateBy);
        parcel.writeString(this.updateDate);
        parcel.writeString(this.delFlag);
        parcel.writeString(this.typeName);
        parcel.writeString(this.commentCnt);
        parcel.writeString(this.collectCnt);
        parcel.writeString(this.isCollect);
        parcel.writeString(this.studyUserCnt);
        parcel.writeString(this.studyDate);
        parcel.writeString(this.couseDuration);
        parcel.writeString(this.courseNum);
        // writeValue stores a type tag with the value, so a null isCheck comes back as null rather
        // than false.
        parcel.writeValue(this.isCheck);
        parcel.writeString(this.userStatus);
        parcel.writeString(this.courseTitle);
        parcel.writeString(this.courseId);
        parcel.writeString(this.chapterTitle);
        parcel.writeString(this.chapterDuration);
    }

    public TrainingList() {
    }

    /**
     * This constructor mirrors writeToParcel step for step. For example, the 26th value read is
     * isCheck and the 31st is chapterDuration.
     */
    protected TrainingList(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.type = parcel.readString();
        this.cover = parcel.readString();
        this.duration = parcel.readString();
        this.status = parcel.readString();
        this.topFlag = parcel.readString();
        this.recommendFlag = parcel.readString();
        this.introduce = parcel.readString();
        this.score = parcel.readString();
        this.integral = parcel.readString();
        this.copyright = parcel.readString();
        this.createBy = parcel.readString();
        this.createDate = parcel.readString();
        this.updateBy = parcel.readString();
        this.updateDate = parcel.readString();
        this.delFlag = parcel.readString();
        this.typeName = parcel.readString();
        this.commentCnt = parcel.readString();
        this.collectCnt = parcel.readString();
        this.isCollect = parcel.readString();
        this.studyUserCnt = parcel.readString();
        this.studyDate = parcel.readString();
        this.couseDuration = parcel.readString();
        this.courseNum = parcel.readString();
        // readValue returns Object, so the result is cast back to Boolean.
        this.isCheck = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.userStatus = parcel.readString();
        this.courseTitle = parcel.readString();
        this.courseId = parcel.readString();
        this.chapterTitle = parcel.readString();
        this.chapterDuration = parcel.readString();
    }

    /**
     * Parcel looks up this public static field by name to build instances and typed arrays.
     */
    public static final Parcelable.Creator<TrainingList> CREATOR = new Parcelable.Creator<TrainingList>() {
        @Override
        public TrainingList createFromParcel(Parcel source) {
            return new TrainingList(source);
        }

        @Override
        public TrainingList[] newArray(int size) {
            // The array is returned with every slot null, and Parcel fills it.
            return new TrainingList[size];
        }
    };
}
