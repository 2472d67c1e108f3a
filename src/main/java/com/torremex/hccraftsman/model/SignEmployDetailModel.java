package com.torremex.hccraftsman.model;

/**
 * Envelope holding a code, a message and the SignEmployDetaiData payload.
 */
public class SignEmployDetailModel {
    public int code;
    public SignEmployDetaiData data;
    public String msg;
}
