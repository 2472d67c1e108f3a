/*
 * Upload reply whose data is a list of UploadFile name and path entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class UploadFileModel {

    /**
     * code : 0
     * msg : 文件保存成功
     */

    public int code;
    public String msg;
    public List<UploadFile> data;

}
