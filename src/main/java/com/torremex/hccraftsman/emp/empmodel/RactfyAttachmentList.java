package com.torremex.hccraftsman.emp.empmodel;

/**
 * Attachment entry that pairs a name with a path.
 */
public class RactfyAttachmentList {

    public String name;
    public String path;

}
