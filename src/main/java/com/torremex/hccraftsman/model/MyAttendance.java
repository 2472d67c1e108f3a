/*
 * One record of the list in MyAttendanceModel.data, held as public String fields with no logic.
 */
package com.torremex.hccraftsman.model;

public class MyAttendance {


    /**
     * id : 33eb1d6262e81402fb32c07d2f970e44
     * sn : 180
     * clockTime : 2023-08-15 16:20:01
     * photoPath : 180_20230815162002_586949.jpg
     * locationName :
     * state : 3
     * machineType :
     * source : 1
     */

    public String id;
    public String sn;
    public String userId;
    public String idcard;
    /**
     * Raw text, as in the sample; no date parsing happens here.
     */
    public String clockTime;
    public String photoPath;
    public String locationName;
    /**
     * Text, so the sample's 3 is held as "3" and must be compared with equals.
     */
    public String state;
    public String machineType;
    public String source;
    public String contractId;
}
