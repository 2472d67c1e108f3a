package com.torremex.hccraftsman.emp.empmodel;

/**
 * Version record; source and forceFlag arrive as string codes.
 */
public class AppVersion
{
	public String id;
	/** 系统类型0 pc，1 android 2 ios  */
	public String source;
	/** 强制Flag 0 不强制 1强制  */
	public String forceFlag;
	/** 新版本号 */
	public String version;
	/** 地址 */
	public String address;
	/** 	备注 */
	public String remarks;
	/** 	appSize */
	public String appSize;


}
