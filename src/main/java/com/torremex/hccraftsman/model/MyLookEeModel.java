/*
 * Envelope whose data is one MyLookEe object, not a list.
 */
package com.torremex.hccraftsman.model;

public class MyLookEeModel {

    /**
     * code : 200
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public MyLookEe data;
}
