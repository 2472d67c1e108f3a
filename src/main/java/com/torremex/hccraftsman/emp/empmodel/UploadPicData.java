/*
 * Keeps only saveUrls. The sample's src and name keys have no field here.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class UploadPicData {

    public String saveUrls;
}
