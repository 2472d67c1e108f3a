/*
 * Response envelope: numeric code, message text and a list of certificate entries.
 */
package com.torremex.hccraftsman.model;

import java.util.ArrayList;

public class ChooseCertificateModel {

    public int code;

    public String msg;

    public ArrayList<ChooseCertificateData> data;
}
