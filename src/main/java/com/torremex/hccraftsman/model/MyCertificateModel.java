/*
 * Envelope of code, msg and the list of MyCertificate entries.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class MyCertificateModel {

    /**
     * code : 200
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public List<MyCertificate> data;
}
