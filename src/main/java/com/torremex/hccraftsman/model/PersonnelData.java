/*
 * Holds the PersonnelEntity rows, reached through PersonnelDataInfo.pageInfo.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class PersonnelData {

    public List<PersonnelEntity> list;

}
