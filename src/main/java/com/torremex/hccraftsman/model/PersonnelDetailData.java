/*
 * Carries two PersonnelEntity values of the same type, worker and netMycard.
 */
package com.torremex.hccraftsman.model;

public class PersonnelDetailData {

    public PersonnelEntity worker;
    public PersonnelEntity netMycard;

}
