package com.torremex.hccraftsman.emp.empmodel;

/**
 * Push message holding a type string and its data as an unparsed string.
 */
public class PushMessage {
    public String type;
    public String data;
}
