/*
 * Wraps a single NetUser in the field worker; it is null until assigned.
 */
package com.torremex.hccraftsman.model;

public class JobIntentionData {
    public NetUser worker;
}
