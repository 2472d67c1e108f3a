/*
 * Holds netRecruitList, the list of MyApplication entries found under data.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class MyApplicationData{

    public List<MyApplication> netRecruitList;
}
