/*
 * One dictionary entry: value, label, type, description and an int sort key.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DictInfo {


    public String id;
    public String value;
    public String label;
    public String type;
    public String descrip;
    public int sort;

}
