package com.torremex.hccraftsman.model;

public class IconName {
    public int id;
    public String name;
    public int drawable;
    public int msgCount;
    public String count;
    public String url;
    /**
     * Leaves url and count null and msgCount at 0.
     */
    public IconName(int id, int drawable, String name) { this.id = id; this.drawable = drawable; this.name = name; }
    public IconName(int id, int drawable, String name, String count) { this(id, drawable, name); this.count = count; }
    /**
     * Leaves drawable at 0, count null and msgCount at 0.
     */
    public IconName(int id, String url, String name) { this.id = id; this.url = url; this.name = name; }
}
