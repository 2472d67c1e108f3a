/*
 * Holds the list of CollectEntity records under the name workerList.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class CollectData {

    public List<CollectEntity> workerList;

}
