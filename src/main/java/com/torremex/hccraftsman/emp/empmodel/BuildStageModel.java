/*
 * Envelope pairing an integer code and message with a single BuildStage record.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class BuildStageModel
{
	public int code;
	public String msg;
	public BuildStage data;

}
