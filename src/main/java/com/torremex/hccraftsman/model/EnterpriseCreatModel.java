/*
 * Holds fifteen text values of an enterprise form as Strings and lets them travel between Android
 * components as a Parcelable. Setters fill the fields. writeToParcel flattens them one by one in
 * declaration order, and the CREATOR calls the protected Parcel constructor, which reads them back
 * in that same order. The write order and the read order are the whole format, so adding, removing
 * or reordering a field means changing both methods together.
 */
package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterpriseCreatModel implements Parcelable {



    /**
     * Fields have package access, so other classes in this package can read and write them
     * directly without the getters; every one is a String, including the int-prefixed ones, and
     * each starts as null.
     */
    String tvName;
    String tvRegistnumbers;
    String tvRegistaddress;
    String tvPhone;
    String tvHost;
    String yyzzPath;
    String logoPath;
    String textType;
    String intType;
    String textXz;
    String intXz;
    String textSize;
    String intSize;
    String tvIntroduce;
    String formImage;

    public String getFormImage() {
        return formImage;
    }

    public void setFormImage(String formImage) {
        this.formImage = formImage;
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public String getTvRegistnumbers() {
        return tvRegistnumbers;
    }

    public void setTvRegistnumbers(String tvRegistnumbers) {
        this.tvRegistnumbers = tvRegistnumbers;
    }

    public String getTvRegistaddress() {
        return tvRegistaddress;
    }

    public void setTvRegistaddress(String tvRegistaddress) {
        this.tvRegistaddress = tvRegistaddress;
    }

    public String getTvPhone() {
        return tvPhone;
    }

    public void setTvPhone(String tvPhone) {
        this.tvPhone = tvPhone;
    }

    public String getTvHost() {
        return tvHost;
    }

    public void setTvHost(String tvHost) {
        this.tvHost = tvHost;
    }

    public String getYyzzPath() {
        return yyzzPath;
    }

    public void setYyzzPath(String yyzzPath) {
        this.yyzzPath = yyzzPath;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getIntType() {
        return intType;
    }

    public void setIntType(String intType) {
        this.intType = intType;
    }

    public String getTextXz() {
        return textXz;
    }

    public void setTextXz(String textXz) {
        this.textXz = textXz;
    }

    public String getIntXz() {
        return intXz;
    }

    public void setIntXz(String intXz) {
        this.intXz = intXz;
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public String getIntSize() {
        return intSize;
    }

    public void setIntSize(String intSize) {
        this.intSize = intSize;
    }

    public String getTvIntroduce() {
        return tvIntroduce;
    }

    public void setTvIntroduce(String tvIntroduce) {
        this.tvIntroduce = tvIntroduce;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor is what lets other code create a blank instance and fill it through the setters.
     */
    public EnterpriseCreatModel(){
    }
    /**
     * Android looks up this public static final field named CREATOR when unparceling; without it,
     * reading an EnterpriseCreatModel back from a Parcel or Bundle fails at runtime.
     */
    public static final Creator<EnterpriseCreatModel> CREATOR = new Creator<EnterpriseCreatModel>() {
        @Override
        public EnterpriseCreatModel createFromParcel(Parcel in) {
            return new EnterpriseCreatModel(in);
        }

        // Only allocates an array of nulls of the requested length, which Android uses when a
        // whole array of these objects is unparceled.
        @Override
        public EnterpriseCreatModel[] newArray(int size) {
            return new EnterpriseCreatModel[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, so no special-content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as fifteen consecutive strings with no names or count, ignoring flags; a
     * null field is written as a null marker and read back as null, so unset values survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tvName);
        dest.writeString(this.tvRegistnumbers);
        dest.writeString(this.tvRegistaddress);
        dest.writeString(this.tvPhone);
        dest.writeString(this.tvHost);
        dest.writeString(this.yyzzPath);
        dest.writeString(this.logoPath);
        dest.writeString(this.textType);
        dest.writeString(this.intType);
        dest.writeString(this.textXz);
        dest.writeString(this.intXz);
        dest.writeString(this.textSize);
        dest.writeString(this.intSize);
        dest.writeString(this.tvIntroduce);
        // formImage goes last even though its accessors are declared first, so the constructor
        // below must keep reading it last.
        dest.writeString(this.formImage);
    }
    /**
     * Reads the fifteen strings back in exactly the write order; since the Parcel carries only
     * positions, reading one out of place shifts values into the wrong fields, e.g. swapping the
     * tvPhone and tvHost reads would put the phone text into tvHost.
     */
    protected EnterpriseCreatModel(Parcel in) {
        this.tvName =in.readString();
        this.tvRegistnumbers=in.readString();
        this.tvRegistaddress=in.readString();
        this.tvPhone=in.readString();
        this.tvHost=in.readString();
        this.yyzzPath=in.readString();
        this.logoPath=in.readString();
        this.textType=in.readString();
        this.intType=in.readString();
        this.textXz=in.readString();
        this.intXz=in.readString();
        this.textSize=in.readString();
        this.intSize=in.readString();
        this.tvIntroduce=in.readString();
        this.formImage=in.readString();

    }
}
