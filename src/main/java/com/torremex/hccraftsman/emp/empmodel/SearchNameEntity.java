package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Person found by a name search, with an identity number and the related SearchNameProject
 * entries.
 */
public class SearchNameEntity {
    public String name;
    public String IdCard;
    public List<SearchNameProject> projects;
}
