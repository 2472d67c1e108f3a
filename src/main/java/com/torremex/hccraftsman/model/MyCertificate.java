package com.torremex.hccraftsman.model;

/**
 * Certificate record. Its dates are text such as "2023-09-07", while createDate and updateDate
 * arrive as epoch milliseconds in string form.
 */
public class MyCertificate {
    /**
     * id : 3c256623b250af6b91b034183e9a92fc
     * teamCardId : 261fb9aa22c99ab36ec70193cfa5d885
     * cardImgPositive : 1694064894930.jpg
     * cardImgBack : 1694064898270.jpg
     * cardName : szffasfd
     * cardStartDate : 2023-09-07
     * cardEndDate : 2024-09-07
     * state : 0
     * examineUser :
     * createDate : 1694064923000
     * updateDate : 1694064932000
     */

    public String id;
    public String teamCardId;
    public String cardImgPositive;
    public String cardImgBack;
    public String cardName;
    public String cardStartDate;
    public String cardEndDate;
    public String state;
    public String userId;
    public String examineUser;
    public String createDate;
    public String updateDate;
    /**
     * UI selection state. It is false on creation unless the response carries the key.
     */
    public boolean isChoose;
}
