/*
 * Holds the FileWarning list found under a response's data key.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class FileWarningData {

    public List<FileWarning> list;
}
