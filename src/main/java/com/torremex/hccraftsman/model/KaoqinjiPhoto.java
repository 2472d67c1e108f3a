/*
 * Holds one photo String, which is null until assigned.
 */
package com.torremex.hccraftsman.model;

public class KaoqinjiPhoto {
    public String photo;
}
