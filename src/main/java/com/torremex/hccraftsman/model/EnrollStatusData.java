/*
 * Wraps a list of EnrollStatus postings in the netRecruitList field.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class EnrollStatusData {

    public List<EnrollStatus> netRecruitList;

}
