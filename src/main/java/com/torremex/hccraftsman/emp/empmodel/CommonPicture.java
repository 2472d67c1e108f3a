/*
 * Carries a single picture path string and nothing else.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CommonPicture {

    public String path;

}
