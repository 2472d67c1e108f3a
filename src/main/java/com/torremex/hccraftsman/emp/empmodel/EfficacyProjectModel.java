/*
 * Code and message envelope that carries a list of EfficacyProject records.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class EfficacyProjectModel {

    public int code;
    public String msg;
    public List<EfficacyProject> data;

}
