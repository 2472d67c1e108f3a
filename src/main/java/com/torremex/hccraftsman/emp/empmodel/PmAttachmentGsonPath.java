/*
 * Empty class with no fields or methods.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class PmAttachmentGsonPath {
}
