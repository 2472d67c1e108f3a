package com.torremex.hccraftsman.emp.emputils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UicodeBackslashU {
    /**
     * Matches a literal backslash-u followed by exactly four hex digits. Shorter sequences are
     * left as they are.
     */
    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    //把 \\uXXXX 转义还原为字符
    public static String unicodeToCn(String str) {
        if (str == null) return null;
        Matcher m = UNICODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        m.appendTail(sb);
        return sb.toString();
    }
}
