package com.torremex.hccraftsman.emp.emputils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Tool {
    //MD5摘要，32位小写十六进制
    public static String hashKey(String key) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8))) {
                // Two digits per byte with a leading zero, e.g. byte 0x0f becomes "0f".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The fallback is a decimal hashCode, not a 32-character hex digest.
            return String.valueOf(key.hashCode());
        }
    }
}
