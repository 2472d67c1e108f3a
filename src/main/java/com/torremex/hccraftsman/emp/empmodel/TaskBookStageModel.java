/*
 * Response envelope for a task book stage query, holding an int status code, a message and a data
 * payload. The sample pairs code 0 with a success message. Its data object wraps a taskBookInfo
 * object whose keys match the fields of TaskBookStageInfo.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TaskBookStageModel {

    /**
     * code : 0
     * data : {"createBy":"","createDate":"","delFlag":"","id":"","taskBookInfo":{"bureauHeadName":"","bureauHeadPhone":"","checkDefencedeptname":"","checkDesigndeptname":"","checkDrawingdeptname":"","checkEstimate":"","checkOtherfile":"","checkSurveydeptname":"","contractId":"","createBy":"","createDate":"","defenceDeptName":"","defenceHeadName":"","defenceHeadPhone":"","delFlag":"","designDeptName":"","designHeadName":"","designHeadPhone":"","drawingDeptName":"","drawingHeadName":"","drawingHeadPhone":"","estimate":"","id":"","otherFile":"","surveyDeptName":"","surveyHeadName":"","surveyHeadPhone":"","taskDutyOfficer":"","taskLocation":"","updateBy":"","updateDate":""},"updateBy":"","updateDate":""}
     * msg : 执行成功
     */

    public int code;
    public TaskBookStageData data;
    public String msg;

}
