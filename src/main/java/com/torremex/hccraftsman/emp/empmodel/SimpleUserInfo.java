package com.torremex.hccraftsman.emp.empmodel;

/**
 * Brief user details: portrait, face photo, identity number and worker type.
 */
public class SimpleUserInfo {
    public String portrait;
    public String facePhoto;
    public String idCard;
    public String workerType;
}
