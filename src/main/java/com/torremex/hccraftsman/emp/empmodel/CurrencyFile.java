/*
 * One file reference, with its name, path and url kept as separate strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CurrencyFile {
    public String name;
    public String path;
    public String url;
}
