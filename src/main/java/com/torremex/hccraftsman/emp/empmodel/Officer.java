/*
 * Minimal contact record made of a name and a phone number, both strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class Officer {
	public String phone;
	public String name;
}
