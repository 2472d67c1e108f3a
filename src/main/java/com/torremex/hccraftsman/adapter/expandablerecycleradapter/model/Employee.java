/*
 * Plain data holder with a single public name field and no behaviour.
 */
package com.torremex.hccraftsman.adapter.expandablerecycleradapter.model;

public class Employee {

    public String name;
}
