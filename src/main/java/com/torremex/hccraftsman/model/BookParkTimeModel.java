package com.torremex.hccraftsman.model;

/**
 * status and check are independent flags; setting one never changes the other.
 */
public class BookParkTimeModel {
    public String time;
    public boolean status;
    public boolean check;
    public String parkNum;
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public boolean isStatus() { return status; }
    public void setStatus(boolean status) { this.status = status; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public String getParkNum() { return parkNum; }
    public void setParkNum(String parkNum) { this.parkNum = parkNum; }
}
