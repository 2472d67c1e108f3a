/*
 * Code and message envelope whose payload is the CollectData list wrapper.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CollectModel {

    public int code;

    public String msg;

    public CollectData data;
}
