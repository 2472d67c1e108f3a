/*
 * Cover image descriptor holding uid, name, status and URL, all as text.
 */
package com.torremex.hccraftsman.model;

public class CoverUrl {

    public String uid;
    public String name;
    public String status;
    public String url;

}
