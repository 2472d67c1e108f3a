/*
 * Wrapper whose list field holds the VisaMeet rows of one reply.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class VisaMeetData {
    public List<VisaMeet> list;
}
