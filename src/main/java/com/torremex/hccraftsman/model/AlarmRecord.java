/*
 * Empty model class with no fields or methods.
 */
package com.torremex.hccraftsman.model;

public class AlarmRecord {
}
