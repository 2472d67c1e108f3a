/*
 * Envelope of code, msg and a FileWarningData whose list holds the records.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class FileWarningModel {

    /**
     * code : 0
     * msg : null
     */

    public int code;
    public FileWarningData data;
    public String msg;


}
