/*
 * Declares an empty type with no fields or methods.
 */
package com.torremex.hccraftsman.model;

public class NewCardInfo {
}
