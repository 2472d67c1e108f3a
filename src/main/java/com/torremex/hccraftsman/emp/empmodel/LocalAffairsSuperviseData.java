/*
 * Holds the LocalAffairsSupervise list under a response's data key.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class LocalAffairsSuperviseData {

    public List<LocalAffairsSupervise> list;
}
