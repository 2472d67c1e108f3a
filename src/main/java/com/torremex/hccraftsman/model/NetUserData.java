/*
 * Groups a NetUser with a token and an entId string, and serves as the payload of NetUserModel.
 */
package com.torremex.hccraftsman.model;

public class NetUserData {

    public NetUser netUser;
    public String token;
    public String entId;

}
