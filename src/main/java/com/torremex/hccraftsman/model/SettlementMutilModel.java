package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettlementMutilModel implements Parcelable {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public String getMsg() { return msg; }

    public SettlementMutilModel() { }

    /**
     * Reads in the same order that writeToParcel writes: code, data, msg. Changing one order
     * without the other shifts every later field.
     */
    protected SettlementMutilModel(Parcel in) {
        code = in.readInt();
        // createTypedArrayList pairs with writeTypedList, and a null list written is read back as
        // null.
        data = in.createTypedArrayList(DataBean.CREATOR);
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeTypedList(data);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SettlementMutilModel> CREATOR = new Creator<SettlementMutilModel>() {
        public SettlementMutilModel createFromParcel(Parcel in) { return new SettlementMutilModel(in); }
        public SettlementMutilModel[] newArray(int size) { return new SettlementMutilModel[size]; }
    };

    /**
     * check is written into the parcel too, so a row's selection is kept when the list is
     * parcelled.
     */
    public static class DataBean implements Parcelable {
        public boolean check;
        public String day;
        public String yfName;
        public String workTypeName;
        public String userId;
        public double salary;
        public String contractId;
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public String getDay() { return day; }
        public String getYfName() { return yfName; }
        public String getWorkTypeName() { return workTypeName; }
        public String getUserId() { return userId; }
        public double getSalary() { return salary; }
        public String getContractId() { return contractId; }

        public DataBean() { }

        /**
         * Must match writeToParcel field for field: check, day, yfName, workTypeName, userId,
         * salary, contractId. A new field goes in at the same place in both.
         */
        protected DataBean(Parcel in) {
            // check travels as the int 1 or 0, and any nonzero value reads back as true.
            check = in.readInt() != 0;
            day = in.readString();
            yfName = in.readString();
            workTypeName = in.readString();
            userId = in.readString();
            salary = in.readDouble();
            contractId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(check ? 1 : 0);
            dest.writeString(day);
            dest.writeString(yfName);
            dest.writeString(workTypeName);
            dest.writeString(userId);
            dest.writeDouble(salary);
            dest.writeString(contractId);
        }

        @Override
        public int describeContents() { return 0; }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            public DataBean createFromParcel(Parcel in) { return new DataBean(in); }
            public DataBean[] newArray(int size) { return new DataBean[size]; }
        };
    }
}
