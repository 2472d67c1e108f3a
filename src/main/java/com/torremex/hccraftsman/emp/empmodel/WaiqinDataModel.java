/*
 * Reply where data is plain text. The sample quotes code, although the field is int.
 */
package com.torremex.hccraftsman.emp.empmodel;

/**
 * {"msg":"数据新增成功","code":"0","data":""}
 */
public class WaiqinDataModel {

    public int code;
    public String data;
    public String msg;

}
