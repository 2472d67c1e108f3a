/*
 * Name and path of one saved file. The sample leaves path empty.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class UploadFile {

    /**
     * name : qwe.jpg
     * path :
     */

    public String name;
    public String path;

}
