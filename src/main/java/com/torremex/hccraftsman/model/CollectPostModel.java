/*
 * Response envelope: status code, message and a list of MyApplication entries.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class CollectPostModel {
    public int code;
    public String msg;
    public List<MyApplication> data;
}
