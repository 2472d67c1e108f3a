/*
 * Envelope of code, msg and one MyTraining; the sample's numeric counts are held in String fields.
 */
package com.torremex.hccraftsman.model;

public class MyTrainingModel {

    /**
     * code : 200
     * data : {"totalCnt":30,"progressCnt":3,"completeCnt":4,"collectCnt":2,"score":0}
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public MyTraining data;
}
