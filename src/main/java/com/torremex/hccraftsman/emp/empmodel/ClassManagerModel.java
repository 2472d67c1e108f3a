/*
 * Code and message envelope that holds a ClassManager list directly, not through ClassManagerData.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ClassManagerModel {
    public int code;
    public String msg;
    public List<ClassManager> data;
}
