/*
 * Holds a single photoUrl String, which is null until assigned.
 */
package com.torremex.hccraftsman.model;

public class ExperienceEntity {
    public String photoUrl;

}
