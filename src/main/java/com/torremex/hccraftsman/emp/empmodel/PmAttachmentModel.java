/*
 * Envelope of an int code, a message and a list of PmAttachment entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class PmAttachmentModel {
	public int code;
	public String msg;
	public List<PmAttachment> data;
}
