/*
 * Envelope of code, msg and a MyInvitationData that holds userList.
 */
package com.torremex.hccraftsman.model;

public class MyInvitationModel {

    /**
     * code : 200
     * msg : 查询成功
     *
     */

    public int code;
    public String msg;
    public MyInvitationData data;
}
