/*
 * A flat record of public String fields with no methods; dates such as createDate and returnDate
 * are kept as text and are not parsed.
 */
package com.torremex.hccraftsman.model;

public class FeedBackInFo {
    public String createBy;
    public String createByUser;
    public String createDate;
    public String createPhone;
    public String id;
    public String opinion;
    public String opinionReturn;
    public String opinionType;
    public String returnDate;
}
