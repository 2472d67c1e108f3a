/*
 * Holds only the position name, which is read through DutyPerson.mgPosition.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DutyPersonJob {
    public String name;
}
