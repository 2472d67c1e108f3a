/*
 * Holds one match result's score as a string, which callers must parse before comparing.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class BaiduMatch
{


	public String score;
}
