/*
 * Pairs a question name with an int contentRes, both set by the constructor.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EfficacyQuestion {

    public String name;
    public int contentRes;

    public EfficacyQuestion(String name, int contentRes) {
        this.name = name;
        this.contentRes = contentRes;
    }
}
