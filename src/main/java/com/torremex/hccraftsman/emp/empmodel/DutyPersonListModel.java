/*
 * Code and message envelope that carries a list of DutyPerson entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class DutyPersonListModel {

    public int code;
    public String msg;
    public List<DutyPerson> data;
}
