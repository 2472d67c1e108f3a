/*
 * Code, msg and one KaoqinjiPhoto; the value is read as data.photo.
 */
package com.torremex.hccraftsman.model;

public class KaoqinjiPhotoModel {
    public int code;
    public KaoqinjiPhoto data;
    public String msg;
}
