package com.torremex.hccraftsman.emp.emputils;

/**
 * Handles any int below ten thousand directly; anything larger is split at 万 and each part is
 * converted on its own.
 */
public class NumberFormatUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    //把整数写成中文数字，如 1→一，10→十，21→二十一，105→一百零五，10000→一万
    public static String formatInteger(int num) {
        if (num == 0) return DIGITS[0];
        if (num < 0) return "负" + formatInteger(-num);
        if (num >= 10000) {
            int high = num / 10000, low = num % 10000;
            String s = formatInteger(high) + "万";
            if (low == 0) return s;
            // Adds 零 when the low part has fewer than four digits, and 一 before a bare 十. For
            // example, 10010 becomes 一万零一十, and 123456 becomes 十二万三千四百五十六.
            return s + (low < 1000 ? DIGITS[0] : "") + (low >= 10 && low < 20 ? DIGITS[1] : "") + formatInteger(low);
        }
        StringBuilder sb = new StringBuilder();
        String str = String.valueOf(num);
        // A run of zeros becomes a single 零, and only when a nonzero digit follows. So 1000
        // becomes 一千 and 1005 becomes 一千零五.
        boolean zero = false;
        for (int i = 0; i < str.length(); i++) {
            int d = str.charAt(i) - '0', unit = str.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) sb.append(DIGITS[0]);
            zero = false;
            // Drops the leading 一 only for a 十 in first position: 15 becomes 十五, but 115 becomes
            // 一百一十五.
            if (!(d == 1 && unit == 1 && i == 0)) sb.append(DIGITS[d]);
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
