/*
 * Response wrapper whose data field holds a single PersonalKaoqin object.
 */
package com.torremex.hccraftsman.model;

public class PersonalKaoqinModel {

    public int code;
    public String msg;
    public PersonalKaoqin data;

}
