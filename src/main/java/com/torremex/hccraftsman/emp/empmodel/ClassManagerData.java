/*
 * Wraps a list of ClassManager entries; the list is null until it is assigned.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ClassManagerData {
    public List<ClassManager> list;
}
