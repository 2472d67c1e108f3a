/*
 * Holds one search candidate's score, user id, group id and extra info, all as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class BaiduSearchUser
{
	public String score;
	public String user_id;
	public String user_info;
	public String group_id;


}
