/*
 * Holds the PayDetailed entries. userList stays null until assigned.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class PayDetailedData {

    public List<PayDetailed> userList;

}
