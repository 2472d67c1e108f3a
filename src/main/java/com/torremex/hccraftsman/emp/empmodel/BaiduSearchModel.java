/*
 * Search response envelope with a numeric error code, log id and timestamp, plus a nested result.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class BaiduSearchModel
{
	public BaiduSearchResult result;
	public long log_id;
	public int error_code;
	public int timestamp;
	public int cached;
	public String error_msg;
}
