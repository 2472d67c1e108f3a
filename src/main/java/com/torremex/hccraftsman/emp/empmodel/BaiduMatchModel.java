/*
 * Match response with its error code and message as strings, plus a list of scores.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class BaiduMatchModel
{
	public String error_code;
	public String error_msg;
	public List<BaiduMatch> result;
}
