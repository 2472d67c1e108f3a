/*
 * Holds six string values named first, finall, progress, advanceCharge, quality and otherFile.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PayStage {
	public String first;
	public String finall;
	public String progress;
	public String advanceCharge;
	public String quality;
	public String otherFile;
}
