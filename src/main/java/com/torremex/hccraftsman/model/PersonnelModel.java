/*
 * Response wrapper carrying code, msg and a PersonnelDataInfo payload, two levels above the list
 * itself.
 */
package com.torremex.hccraftsman.model;

public class PersonnelModel {

    public int code;
    public String msg;
    public PersonnelDataInfo data;

}
