/*
 * Response wrapper pairing code and msg with a NewJobEditData payload.
 */
package com.torremex.hccraftsman.model;

public class NewJobEditModel {

    public int code;
    public String msg;
    public NewJobEditData data;

}
