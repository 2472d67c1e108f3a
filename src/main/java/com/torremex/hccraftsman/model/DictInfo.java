/*
 * One dictionary entry with label, value, type, description and an int sort key.
 */
package com.torremex.hccraftsman.model;

public class DictInfo {

    public String id;
    public String label;
    public String value;
    public String type;
    public String descrip;
    public int sort;
}
