package com.torremex.hccraftsman.emp.emputils;

public class ExampleUtil {
    /**
     * Null, empty and whitespace-only strings all count as empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
