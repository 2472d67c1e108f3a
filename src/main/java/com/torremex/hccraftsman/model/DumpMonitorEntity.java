/*
 * Models a response with monitoring data for a set of devices. A status code and message wrap a
 * DataBean summary of online, offline, warning and total counts plus an update time. That summary
 * holds a list of per-device DumpListBean readings such as weight, tilt, battery voltage,
 * thresholds and alarm text. The outer entity is a plain bean, while DataBean and DumpListBean are
 * Parcelable. DataBean writes its list through DumpListBean's writeToParcel and reads it back
 * through DumpListBean.CREATOR, so the field orders in both classes must stay in step.
 */
package com.torremex.hccraftsman.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable itself; only the nested DataBean, with its device list, can be placed in a
 * Parcel.
 */
public class DumpMonitorEntity {

    /**
     * Status code kept beside msg and data; nothing in this class interprets its value.
     */
    private int code;
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Summary of device counts plus the device list. Its parcel layout is four ints and one string
     * in a fixed interleaved order, followed by the typed list.
     */
    public static class DataBean implements Parcelable {

        /**
         * The counts are independent ints; nothing here checks that online plus offline equals
         * totalCount or that warningCount fits within it.
         */
        private int onlineCount;
        private int offlineCount;
        private String updateDate;
        private int warningCount;
        private int totalCount;
        /**
         * May be null if never set, and the parcel round trip keeps that null: writeTypedList
         * marks a null list with -1, and createTypedArrayList returns null for it.
         */
        private List<DumpListBean> dumpList;

        public int getOnlineCount() {
            return onlineCount;
        }

        public void setOnlineCount(int onlineCount) {
            this.onlineCount = onlineCount;
        }

        public int getOfflineCount() {
            return offlineCount;
        }

        public void setOfflineCount(int offlineCount) {
            this.offlineCount = offlineCount;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public int getWarningCount() {
            return warningCount;
        }

        public void setWarningCount(int warningCount) {
            this.warningCount = warningCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<DumpListBean> getDumpList() {
            return dumpList;
        }

        public void setDumpList(List<DumpListBean> dumpList) {
            this.dumpList = dumpList;
        }

        public DataBean() {
        }

        /**
         * Reads the ints and the string interleaved exactly as writeToParcel writes them:
         * onlineCount, offlineCount, updateDate, warningCount, totalCount. Swapping two int reads
         * would not fail; it would silently exchange the values, so 5 online and 2 offline would
         * come back as 2 online and 5 offline.
         */
        protected DataBean(Parcel in) {
            this.onlineCount = in.readInt();
            this.offlineCount = in.readInt();
            this.updateDate = in.readString();
            this.warningCount = in.readInt();
            this.totalCount = in.readInt();
            // Rebuilds each element through DumpListBean.CREATOR, so this read relies on that
            // class keeping its own read and write order aligned.
            this.dumpList = in.createTypedArrayList(DumpListBean.CREATOR);
        }

        /**
         * Static hook that Android looks up to recreate a DataBean; createFromParcel hands off to
         * the protected constructor.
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

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.onlineCount);
            dest.writeInt(this.offlineCount);
            dest.writeString(this.updateDate);
            dest.writeInt(this.warningCount);
            dest.writeInt(this.totalCount);
            // Writes an element count and then each DumpListBean's writeToParcel output; it must
            // stay the final write to match the constructor's final read.
            dest.writeTypedList(this.dumpList);
        }

        /**
         * One device's readings and configuration. Its parcel layout is 32 values in a fixed
         * sequence mixing strings and doubles: 5 strings, 5 doubles, 6 strings, 6 doubles, 10
         * strings. The constructor and writeToParcel must list them identically.
         */
        public static class DumpListBean implements Parcelable {

            private String id;
            private String projectId; //项目id
            private String type;      //类型
            private String deviceSn;
            private String deviceIp;
            /**
             * Primitive doubles default to 0.0, so an unset measurement looks the same as a real
             * zero reading.
             */
            private double weightMax;
            private double weight;
            private double tilt;
            private double batvolt;
            private double wightPercent;
            /**
             * Held as text, unlike the numeric realTiltX and realTiltY, so any arithmetic on these
             * values needs parsing first.
             */
            private String tiltPercentX;
            private String tiltPercentY;
            private String alarmInfo;
            private String status;
            /**
             * Text values, whereas weight and weightMax are doubles.
             */
            private String idleWeightReal;
            private String loadWeightReal;
            /**
             * Warning and alarm thresholds for weight; this class only stores them and makes no
             * comparison against weight.
             */
            private double weightWarning;
            private double weightAlarm;
            private double tiltWarning;         //倾斜预警值
            private double tiltAlarm;
            private double realTiltX;
            private double realTiltY;
            private String dumpnumber;
            private String name;
            private String machineryId;
            private String projectName;
            private String createBy;
            private String createDate;
            private String updateBy;
            private String updateDate;
            private String delFlag;
            /**
             * Last field in both the parcel write and the parcel read; a new field must be added
             * at the same position in both places.
             */
            private String securityWeight;

            public String getSecurityWeight() {
                return securityWeight;
            }

            public void setSecurityWeight(String securityWeight) {
                this.securityWeight = securityWeight;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public String getDeviceIp() {
                return deviceIp;
            }

            public void setDeviceIp(String deviceIp) {
                this.deviceIp = deviceIp;
            }

            public double getWeightMax() {
                return weightMax;
            }

            public void setWeightMax(double weightMax) {
                this.weightMax = weightMax;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getTilt() {
                return tilt;
            }

            public void setTilt(double tilt) {
                this.tilt = tilt;
            }

            public double getBatvolt() {
                return batvolt;
            }

            public void setBatvolt(double batvolt) {
                this.batvolt = batvolt;
            }

            public double getWightPercent() {
                return wightPercent;
            }

            public void setWightPercent(double wightPercent) {
                this.wightPercent = wightPercent;
            }

            public String getTiltPercentX() {
                return tiltPercentX;
            }

            public void setTiltPercentX(String tiltPercentX) {
                this.tiltPercentX = tiltPercentX;
            }

            public String getTiltPercentY() {
                return tiltPercentY;
            }

            public void setTiltPercentY(String tiltPercentY) {
                this.tiltPercentY = tiltPercentY;
            }

            public String getAlarmInfo() {
                return alarmInfo;
            }

            public void setAlarmInfo(String alarmInfo) {
                this.alarmInfo = alarmInfo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIdleWeightReal() {
                return idleWeightReal;
            }

            public void setIdleWeightReal(String idleWeightReal) {
                this.idleWeightReal = idleWeightReal;
            }

            public String getLoadWeightReal() {
                return loadWeightReal;
            }

            public void setLoadWeightReal(String loadWeightReal) {
                this.loadWeightReal = loadWeightReal;
            }

            public double getWeightWarning() {
                return weightWarning;
            }

            public void setWeightWarning(double weightWarning) {
                this.weightWarning = weightWarning;
            }

            public double getWeightAlarm() {
                return weightAlarm;
            }

            public void setWeightAlarm(double weightAlarm) {
                this.weightAlarm = weightAlarm;
            }

            public double getTiltWarning() {
                return tiltWarning;
            }

            public void setTiltWarning(double tiltWarning) {
                this.tiltWarning = tiltWarning;
            }

            public double getTiltAlarm() {
                return tiltAlarm;
            }

            public void setTiltAlarm(double tiltAlarm) {
                this.tiltAlarm = tiltAlarm;
            }

            public double getRealTiltX() {
                return realTiltX;
            }

            public void setRealTiltX(double realTiltX) {
                this.realTiltX = realTiltX;
            }

            public double getRealTiltY() {
                return realTiltY;
            }

            public void setRealTiltY(double realTiltY) {
                this.realTiltY = realTiltY;
            }

            public String getDumpnumber() {
                return dumpnumber;
            }

            public void setDumpnumber(String dumpnumber) {
                this.dumpnumber = dumpnumber;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMachineryId() {
                return machineryId;
            }

            public void setMachineryId(String machineryId) {
                this.machineryId = machineryId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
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

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public DumpListBean() {
            }

            /**
             * Reads the 32 values in writeToParcel's order. Reading a double where a string was
             * written, or the reverse, misaligns every field that follows.
             */
            protected DumpListBean(Parcel in) {
                this.id = in.readString();
                this.projectId = in.readString();
                this.type = in.readString();
                this.deviceSn = in.readString();
                this.deviceIp = in.readString();
                // First double block, weightMax through wightPercent: five readDouble calls that
                // match the five writeDouble calls in writeToParcel.
                this.weightMax = in.readDouble();
                this.weight = in.readDouble();
                this.tilt = in.readDouble();
                this.batvolt = in.readDouble();
                this.wightPercent = in.readDouble();
                this.tiltPercentX = in.readString();
                this.tiltPercentY = in.readString();
                this.alarmInfo = in.readString();
                this.status = in.readString();
                this.idleWeightReal = in.readString();
                this.loadWeightReal = in.readString();
                // Second double block: the four thresholds followed by the two real tilt axes.
                this.weightWarning = in.readDouble();
                this.weightAlarm = in.readDouble();
                this.tiltWarning = in.readDouble();
                this.tiltAlarm = in.readDouble();
                this.realTiltX = in.readDouble();
                this.realTiltY = in.readDouble();
                this.dumpnumber = in.readString();
                this.name = in.readString();
                this.machineryId = in.readString();
                this.projectName = in.readString();
                this.createBy = in.readString();
                this.createDate = in.readString();
                this.updateBy = in.readString();
                this.updateDate = in.readString();
                this.delFlag = in.readString();
                this.securityWeight = in.readString();
            }

            /**
             * Static hook used by Android, and by DataBean's createTypedArrayList, to rebuild each
             * device entry.
             */
            public static final Creator<DumpListBean> CREATOR = new Creator<DumpListBean>() {
                @Override
                public DumpListBean createFromParcel(Parcel source) {
                    return new DumpListBean(source);
                }

                @Override
                public DumpListBean[] newArray(int size) {
                    return new DumpListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The sequence here is the contract the constructor mirrors; null strings are kept
                // as null through the round trip.
                dest.writeString(this.id);
                dest.writeString(this.projectId);
                dest.writeString(this.type);
                dest.writeString(this.deviceSn);
                dest.writeString(this.deviceIp);
                dest.writeDouble(this.weightMax);
                dest.writeDouble(this.weight);
                dest.writeDouble(this.tilt);
                dest.writeDouble(this.batvolt);
                dest.writeDouble(this.wightPercent);
                dest.writeString(this.tiltPercentX);
                dest.writeString(this.tiltPercentY);
                dest.writeString(this.alarmInfo);
                dest.writeString(this.status);
                dest.writeString(this.idleWeightReal);
                dest.writeString(this.loadWeightReal);
                dest.writeDouble(this.weightWarning);
                dest.writeDouble(this.weightAlarm);
                dest.writeDouble(this.tiltWarning);
                dest.writeDouble(this.tiltAlarm);
                dest.writeDouble(this.realTiltX);
                dest.writeDouble(this.realTiltY);
                dest.writeString(this.dumpnumber);
                dest.writeString(this.name);
                dest.writeString(this.machineryId);
                dest.writeString(this.projectName);
                dest.writeString(this.createBy);
                dest.writeString(this.createDate);
                dest.writeString(this.updateBy);
                dest.writeString(this.updateDate);
                dest.writeString(this.delFlag);
                // Final write; it matches the constructor's last read of securityWeight.
                dest.writeString(this.securityWeight);
            }
        }

    }
}
