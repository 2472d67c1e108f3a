/*
 * Code and message envelope that carries a list of ProjectEfficacyScore entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class EfficacyProjectScoreListModel {

    public int code;
    public String msg;
    public List<ProjectEfficacyScore> data;
}
