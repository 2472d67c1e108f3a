/*
 * Envelope of an int code, a message and a NoticeListPageData payload.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NoticeListPageModel {
	public int code;
	public NoticeListPageData data;
	public String msg;
}
