/*
 * Envelope with a code, a message and a PublishJobListData holding both job lists.
 */
package com.torremex.hccraftsman.model;

public class PublishJobListModel {
    public int code;
    public PublishJobListData data;
    public String msg;
}
