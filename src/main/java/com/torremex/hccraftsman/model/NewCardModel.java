/*
 * Response wrapper whose data payload is a single string rather than a nested object.
 */
package com.torremex.hccraftsman.model;

public class NewCardModel {

    public int code;
    public String msg;
    public String data;

}
