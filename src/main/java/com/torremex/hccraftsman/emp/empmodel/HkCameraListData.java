/*
 * Holds the HkCamera list nested under a response's data key.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class HkCameraListData {

    public List<HkCamera> list;
}
