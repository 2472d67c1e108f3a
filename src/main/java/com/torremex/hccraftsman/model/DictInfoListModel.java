/*
 * Response envelope: status code, message and the dictionary list payload.
 */
package com.torremex.hccraftsman.model;

//字典数据
public class DictInfoListModel {
    public int code;
    public String msg;
    public DictInfoListData data;
}
