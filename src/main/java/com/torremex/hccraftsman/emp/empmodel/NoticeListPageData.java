/*
 * Page payload whose list holds Notice entries; null until set.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class NoticeListPageData {
	public List<Notice> list;
}
