/*
 * Code and message envelope whose payload is the DeviceCurrencyData summary.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DeviceCurrencyModel {


    public int code;
    public String msg;
    public DeviceCurrencyData data;
}
