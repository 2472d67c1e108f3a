package com.torremex.hccraftsman.model;

/**
 * Has no members, so an instance carries no data.
 */
public class DayKaoqinList {
}
