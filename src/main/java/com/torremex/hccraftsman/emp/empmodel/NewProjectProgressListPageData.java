/*
 * Page payload whose list holds NewProjectProgress entries; null until set.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class NewProjectProgressListPageData {
    public List<NewProjectProgress> list;
}
