/*
 * Wraps ProjectInfo entries in a single field named list.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class ProjectInfoData {

    public List<ProjectInfo>  list;
}
