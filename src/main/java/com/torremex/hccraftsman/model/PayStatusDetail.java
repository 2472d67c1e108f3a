/*
 * Four string values; userCount and actualPay are text too, so callers parse them for arithmetic.
 */
package com.torremex.hccraftsman.model;

public class PayStatusDetail {

    public String userId;
    public String userCount;
    public String userName;
    public String actualPay;

}
