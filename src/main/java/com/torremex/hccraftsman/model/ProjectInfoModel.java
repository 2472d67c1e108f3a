/*
 * Response wrapper holding ProjectInfo entries directly in data, without ProjectInfoData in
 * between.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class ProjectInfoModel {

    public int code;
    public String msg;
    public List<ProjectInfo> data;

}
