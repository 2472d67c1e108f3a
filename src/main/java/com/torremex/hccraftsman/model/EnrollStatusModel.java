/*
 * Response envelope: status code, message and the enrollment status payload.
 */
package com.torremex.hccraftsman.model;

//报名状态
public class EnrollStatusModel {
    public int code;
    public String msg;
    public EnrollStatusData data;
}
