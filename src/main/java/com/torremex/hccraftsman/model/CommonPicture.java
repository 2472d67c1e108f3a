/*
 * Holds a single file path for a picture as plain text.
 */
package com.torremex.hccraftsman.model;

public class CommonPicture {
    public String path;//文件路径
}
