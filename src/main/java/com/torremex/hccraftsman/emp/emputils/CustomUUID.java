package com.torremex.hccraftsman.emp.emputils;

public class CustomUUID {
    private static final char[] CHARS = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    //把UUID(或任意字符串)压缩为8位短码：去掉'-'后每4个16进制字符取模62映射为一个字符
    public static String generateShortUuid(String uuid) {
        String s = uuid == null ? "" : uuid.replace("-", "");
        if (!s.matches("[0-9a-fA-F]{32}")) s = DeviceUtil.md5(s);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Each 4-hex chunk is 0..65535, e.g. "ffff" is 65535, and 65535 % 62 = 1 gives 'b'.
            sb.append(CHARS[Integer.parseInt(s.substring(i * 4, i * 4 + 4), 16) % 62]);
        }
        return sb.toString();
    }
}
