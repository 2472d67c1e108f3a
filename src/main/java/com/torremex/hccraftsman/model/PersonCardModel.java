package com.torremex.hccraftsman.model;

import java.io.Serializable;

/**
 * Serializable with only String fields, so any added field must also be serializable.
 */
public class PersonCardModel implements Serializable {
    public String name;
    public String idcard;
    public String sex;
    public String type;
    public String getName() { return name; }
    public String getIdcard() { return idcard; }
    public String getSex() { return sex; }
    public String getType() { return type; }
}
