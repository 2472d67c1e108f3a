/*
 * An id, a name and an isChecked flag; isChecked starts false and id starts at 0.
 */
package com.torremex.hccraftsman.model;

public class JubaoName {
    public int id;
    public String name;
    public boolean isChecked;
}
