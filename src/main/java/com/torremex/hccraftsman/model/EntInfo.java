/*
 * Company profile record: id, logo path, introduction, name, address, type and creator, all stored
 * as text.
 */
package com.torremex.hccraftsman.model;

public class EntInfo {

    public String id;
    public String logoPath;
    public String intro;
    public String name;
    public String address;
    public String entType;      //公司类型
    public String createBy;
}
