package com.torremex.hccraftsman.emp.emputils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

//居民身份证号校验：省级行政区代码、出生日期、18位校验码
public class IdcardValidator {
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) return false;
        // Length 15 uses the 15-digit rule. Every other length goes to the 18-digit check.
        if (idcard.length() == 15) return isValidate15Idcard(idcard);
        return isValidate18Idcard(idcard);
    }

    public static boolean isValidate18Idcard(String idcard) {
        if (idcard == null || !idcard.matches("\\d{17}[0-9xX]")) return false;
        if (!PROVINCES.contains(idcard.substring(0, 2)) || !isValidBirth(idcard.substring(6, 14))) return false;
        int sum = 0;
        // Weighted sum of the first 17 digits. sum % 11 indexes CHECKS, e.g. a remainder of 2
        // expects 'X'.
        for (int i = 0; i < 17; i++) sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        // A lowercase x is accepted.
        return CHECKS[sum % 11] == Character.toUpperCase(idcard.charAt(17));
    }

    public static boolean isValidate15Idcard(String idcard) {
        return idcard != null && idcard.matches("\\d{15}") && PROVINCES.contains(idcard.substring(0, 2))
                && isValidBirth("19" + idcard.substring(6, 12));
    }

    private static boolean isValidBirth(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates like 19990230 instead of rolling them over.
        format.setLenient(false);
        try {
            Date birth = format.parse(yyyyMMdd);
            // Future dates and years before 1900 are rejected.
            return !birth.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
