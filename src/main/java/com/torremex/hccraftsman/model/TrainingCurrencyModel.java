package com.torremex.hccraftsman.model;

/**
 * Response wrapper whose data is Parcelable, so it can travel in an Intent.
 */
public class TrainingCurrencyModel {
    public int code;
    public TrainingCurrencyData data;
    public String msg;
}
