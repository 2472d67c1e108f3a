/*
 * Search result listing candidate users, alongside the face_token string.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class BaiduSearchResult
{
	public String face_token;
	public List<BaiduSearchUser> user_list;

}
