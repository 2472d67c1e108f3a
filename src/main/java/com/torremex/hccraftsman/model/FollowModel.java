/*
 * Code and msg, with FollowEntity records held as a direct List.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class FollowModel {
    public int code;
    public List<FollowEntity> data;
    public String msg;
}
