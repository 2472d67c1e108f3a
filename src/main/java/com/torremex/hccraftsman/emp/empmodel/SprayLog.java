package com.torremex.hccraftsman.emp.empmodel;

/**
 * Spray operation log entry with the user, two flag strings and the creation date.
 */
public class SprayLog {
    public String userName;
    public String userId;
    public String opFlag;
    public String sprayFlag;
    public String createDate;
}
