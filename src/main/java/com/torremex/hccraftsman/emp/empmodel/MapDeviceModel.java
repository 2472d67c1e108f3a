/*
 * Envelope of code, msg and MapDeviceData; the sample pairs code 0 and filled data with msg
 * "error".
 */
package com.torremex.hccraftsman.emp.empmodel;

public class MapDeviceModel {

    /**
     * code : 0
     * data : {"sum":"2","on":"2","off":"0","warn":"0","list":[{"typeValue":"003","projectStatus":"1","projectName":" 010-是菲尔三分","name":"空气质量-00000000001539260495","id":"4f411572b7526c13","gpsPoint":"115.757617 40.328663","status":"01"},{"typeValue":"003","projectStatus":"1","projectName":"雄忻高铁","name":"空气质量-00000000011877188691","id":"cc915f6203a9bea6","gpsPoint":"115.757617 40.328663","status":"01"}]}
     * msg : error
     */

    public int code;
    /**
     * data.list entries are MapInfo items; the sample's typeValue "003" with status "01" selects
     * the green environment icon in MapInfo.
     */
    public MapDeviceData data;
    public String msg;

}
