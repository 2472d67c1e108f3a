/*
 * Code and message envelope around one DeviceCurrency record for a single device.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DeviceCurrencyDetailsModel {


    public int code;
    public String msg;
    public DeviceCurrency data;
}
