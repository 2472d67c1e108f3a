/*
 * Carries one team member's certificate record (identity-card image paths, name, validity dates,
 * timestamps, state, examiner and user ids, all as text) plus a local isChoose selection flag, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes twelve strings and
 * then one byte, and the Parcel constructor reads them back in that same sequence. CREATOR is the
 * static entry point Android uses to reach that constructor. The getters and setters only mirror
 * the public fields.
 */
package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseCertificateData implements Parcelable {

    /**
     * 成员id
     */
    public String id;

    /**
     * 班组id
     */
    public String teamCardId;

    /**
     * 身份证正面
     */
    public String cardImgPositive;

    /**
     * 身份证背面
     */
    public String cardImgBack;

    /**
     * 姓名
     */
    public String cardName;

    /**
     * 有效期开始时间
     */
    public String cardStartDate;

    /**
     * 有效期结束时间
     */
    public String cardEndDate;

    /**
     * 创建时间
     */
    public String createDate;

    /**
     * 修改时间
     */
    public String updateDate;

    /**
     * 状态
     */
    public String state;

    public String examineUser;

    /**
     * 班组长id
     */
    public String userId;

    /**
     * Selection state for this entry; it goes through the Parcel as a single byte, so a selection
     * survives parcelling along with the record.
     */
    public boolean isChoose;

    public ChooseCertificateData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel keeps no field names,
     * so moving or adding a read without the matching write shifts every later value into the
     * wrong field.
     */
    protected ChooseCertificateData(Parcel in) {
        id = in.readString();
        teamCardId = in.readString();
        cardImgPositive = in.readString();
        cardImgBack = in.readString();
        cardName = in.readString();
        cardStartDate = in.readString();
        cardEndDate = in.readString();
        createDate = in.readString();
        updateDate = in.readString();
        state = in.readString();
        examineUser = in.readString();
        userId = in.readString();
        // Any nonzero byte counts as chosen. writeToParcel stores true as 1 and false as 0, so 1
        // != 0 gives true and 0 != 0 gives false.
        isChoose = in.readByte() != 0;
    }

    /**
     * Static hook that the Parcelable machinery looks up to rebuild instances. createFromParcel
     * hands off to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<ChooseCertificateData> CREATOR = new Creator<ChooseCertificateData>() {
        @Override
        public ChooseCertificateData createFromParcel(Parcel in) {
            return new ChooseCertificateData(in);
        }

        @Override
        public ChooseCertificateData[] newArray(int size) {
            return new ChooseCertificateData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamCardId() {
        return teamCardId;
    }

    public void setTeamCardId(String teamCardId) {
        this.teamCardId = teamCardId;
    }

    public String getCardImgPositive() {
        return cardImgPositive;
    }

    public void setCardImgPositive(String cardImgPositive) {
        this.cardImgPositive = cardImgPositive;
    }

    public String getCardImgBack() {
        return cardImgBack;
    }

    public void setCardImgBack(String cardImgBack) {
        this.cardImgBack = cardImgBack;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    public String getCardEndDate() {
        return cardEndDate;
    }

    public void setCardEndDate(String cardEndDate) {
        this.cardEndDate = cardEndDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getExamineUser() {
        return examineUser;
    }

    public void setExamineUser(String examineUser) {
        this.examineUser = examineUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract the Parcel constructor mirrors; a null string
        // field comes back as null after the round trip.
        dest.writeString(id);
        dest.writeString(teamCardId);
        dest.writeString(cardImgPositive);
        dest.writeString(cardImgBack);
        dest.writeString(cardName);
        dest.writeString(cardStartDate);
        dest.writeString(cardEndDate);
        dest.writeString(createDate);
        dest.writeString(updateDate);
        dest.writeString(state);
        dest.writeString(examineUser);
        dest.writeString(userId);
        // The boolean is stored as a byte because the constructor reads it with readByte; keep it
        // as the last write so it lines up with the constructor's last read.
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }
}
