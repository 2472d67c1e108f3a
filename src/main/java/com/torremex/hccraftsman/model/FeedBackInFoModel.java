/*
 * Code and msg, with FeedBackInFo entries held as a direct List and no wrapper class.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class FeedBackInFoModel {
    public int code;
    public List<FeedBackInFo> data;
    public String msg;
}
