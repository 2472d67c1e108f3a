/*
 * Holds the IndexMessage list under a paged response's data key.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class IndexMessagePageListData {

    public List<IndexMessage> list;
}
