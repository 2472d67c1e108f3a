/*
 * Pairs a PayStatus posting with a PayStatusDetail summary in one payload.
 */
package com.torremex.hccraftsman.model;

public class PayStatusData {

    public PayStatus netRecruit;
    public PayStatusDetail payDetail;

}
