/*
 * Envelope of code, msg and one MessageCount in data, with code 0 in the sample.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MessageCountModel {


    /**
     * code : 0
     * data : {"noticeCount":"0","waitHandleCount":"0","mechanicsWarn":"0","dustWarn":"0"}
     * msg : null
     */

    public int code;
    public MessageCount data;
    public String msg;


}
