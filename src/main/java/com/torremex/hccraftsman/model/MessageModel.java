package com.torremex.hccraftsman.model;

public class MessageModel {
    /**
     * Reads 0 when unset; this model has no code or msg.
     */
    public int data;
    public int getData() { return data; }
}
