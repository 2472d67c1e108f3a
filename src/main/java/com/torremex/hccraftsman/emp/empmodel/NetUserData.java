/*
 * Payload pairing a token and several scope ids with the NetUser record.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class NetUserData {
	public String projectId;
	public String systemId;
	public String governmentId;
	public String entId;
	public String token;
	public NetUser userInfo;
}
