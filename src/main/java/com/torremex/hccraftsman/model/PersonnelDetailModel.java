/*
 * Response wrapper carrying code, msg and a PersonnelDetailData payload.
 */
package com.torremex.hccraftsman.model;

public class PersonnelDetailModel {

    public int code;
    public String msg;
    public PersonnelDetailData data;

}
