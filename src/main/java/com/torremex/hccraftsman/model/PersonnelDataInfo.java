/*
 * Wraps a PersonnelData under the name pageInfo, as the payload of PersonnelModel.
 */
package com.torremex.hccraftsman.model;

public class PersonnelDataInfo {

    public PersonnelData pageInfo;

}
