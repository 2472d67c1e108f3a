package com.torremex.hccraftsman.utils;

import android.text.TextUtils;

public class HideUtil {
    /** Keeps the first 4 and last 4 digits of a bank card number. */
    public static String hideCardNo(String cardNo) {
        return mask(cardNo, 4, 4);
    }

    /** Keeps the first 6 and last 4 characters of an ID card number. */
    public static String hideIdCard(String idCard) {
        return mask(idCard, 6, 4);
    }

    static String mask(String s, int head, int tail) {
        // Null, empty or too-short input comes back unchanged. Example: "1234567890123456" with 4
        // and 4 kept gives "1234********3456".
        if (TextUtils.isEmpty(s) || s.length() <= head + tail) return s;
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) sb.append('*');
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
