/*
 * Wraps one CargoElevatorDetail together with an int code and a message string.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CargoElevatorDetailModel {
    public int code;
    public String msg;
    public CargoElevatorDetail data;
}
