/*
 * Holds a path and a project image string.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PmAttachmentList {
	public String path;
	
	// 项目附图
    public String img;
}
