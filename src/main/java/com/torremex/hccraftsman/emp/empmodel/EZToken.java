/*
 * Holds an access token and an app key as a pair of strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EZToken {

    public String accessToken;
    public String appKey;

}
