/*
 * Payload whose list holds ProjectLibrary entries; null until set.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class ProjectLibraryData {
	public List<ProjectLibrary> list;
}
