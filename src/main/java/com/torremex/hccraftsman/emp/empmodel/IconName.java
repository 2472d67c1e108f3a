/*
 * Value holder pairing an integer id and drawable with a name and a msgCount.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class IconName {
    public int id;
    public int drawable;
    public String name;
    public int msgCount;

    /**
     * Assigns all four fields as given; no argument is checked.
     */
    public IconName(int id, int drawable, String name, int msgCount) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.msgCount = msgCount;
    }

}
