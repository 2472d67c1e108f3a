/*
 * Holds the list of EzCamera entries nested under a response's data key.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class EzCameraListData {

    public List<EzCamera> list;
}
