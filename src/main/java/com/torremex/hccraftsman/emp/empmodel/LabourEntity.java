package com.torremex.hccraftsman.emp.empmodel;

/**
 * Holds no fields; the JSON shapes appear only in the comments below.
 */
public class LabourEntity {

    /*
     * {
     * "type":"0",
     * "updateBy":"9b8c3655a62e4d7cab1087d192c43903",
     * "createDate":"2019-12-02 14:38:49",
     * "cardNum":"R9637BEF",
     * "longitude":null,
     * "ypType":"1",
     * "latitude":null,
     * "createBy":"9b8c3655a62e4d7cab1087d192c43903",
     * "updateDate":"2019-12-02 14:38:49",
     * "projectId":"52f923f5a2fc4645938a23b4591945f6",
     * "remarks":null,
     * "delFlag":"0"
     * }
     * */
     /*
     * {
     * "workType":"05",
     * "isEntry":"0",
     * "name":"多余",
     * "type":"0",
     * "idCard":"3139932",
     * "longitude":null,
     * "address":"电风扇",
     * "latitude":null,
     * "deptName":null
     * }
     * */

}
