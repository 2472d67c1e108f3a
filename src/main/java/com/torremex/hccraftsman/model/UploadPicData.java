/*
 * Holds a single String field, saveUrls, returned after a picture upload.
 */
package com.torremex.hccraftsman.model;

public class UploadPicData {
    public String saveUrls;

}
