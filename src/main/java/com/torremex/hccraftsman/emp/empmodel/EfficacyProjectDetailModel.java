/*
 * Code and message envelope around one EfficacyProjectDetailData.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EfficacyProjectDetailModel {

    public int code;
    public String msg;
    public EfficacyProjectDetailData data;
}
