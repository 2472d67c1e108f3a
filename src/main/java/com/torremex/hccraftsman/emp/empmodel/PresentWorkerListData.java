/*
 * Payload whose list holds NetPerson entries; null until set.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class PresentWorkerListData {
	public List<NetPerson> list;
}
