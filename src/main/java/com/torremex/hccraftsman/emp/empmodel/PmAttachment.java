/*
 * Attachment entry with a path, a display name, a file name and a URL.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PmAttachment {
	public String path;

	/**
	 * 附件名称
	 */
	public String name;
	
	/**
	 * 带扩展名的文件名
	 */
	public String fileName;
	public String url;
}
