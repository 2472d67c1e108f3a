/*
 * Envelope of code, msg and a NetPersonData that carries one worker.
 */
package com.torremex.hccraftsman.model;

public class NetPersonModel {

    public int code;
    public String msg;
    public NetPersonData data;
}
