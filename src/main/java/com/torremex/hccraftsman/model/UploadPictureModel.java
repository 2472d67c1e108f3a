/*
 * Wraps one UploadPicData payload with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

public class UploadPictureModel {
    public int code;
    public String msg;
    public UploadPicData data;
}
