/*
 * Holds a Baidu access token and its expiry value, which is kept as a string rather than a number.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class BaiduAccessTokenModel
{
	public String access_token;
	public String expires_in;

}
