/*
 * Envelope for a camera list, with code and msg on top and the cameras reached through data.list.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class HkCameraListModel {

    /**
     * code : 0
     * data : {"list":[{"id":"acac87297fc44dfb98efd8e4c691f1c0","name":"测试","type":0,"ip":"192.168.1.64","chanl":0,"createDate":null,"createBy":null,"updateDate":null,"updateBy":null,"projectId":"52f923f5a2fc4645938a23b4591945f6","remarks":null,"delFlag":"0","deviceId":"6dc1fbecdd58b346c971993bd87a97b0cd239420b89c4daa7f21f25b26c4ceb2"}]}
     * msg : null
     */

    public int code;
    /**
     * The sample list holds one camera with type 0 and chanl 0.
     */
    public HkCameraListData data;
    public String msg;


}
