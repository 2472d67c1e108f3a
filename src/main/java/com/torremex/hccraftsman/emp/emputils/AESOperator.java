package com.torremex.hccraftsman.emp.emputils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

//AES/CBC/PKCS5Padding 加解密，密文为Base64文本
public class AESOperator {
    /**
     * The key must encode to 16, 24 or 32 UTF-8 bytes and the IV to exactly 16, or init throws.
     */
    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String IV = "YOUR_AES_IV_16BY";
    private static AESOperator instance;

    public static synchronized AESOperator getInstance() {
        if (instance == null) instance = new AESOperator();
        return instance;
    }

    /**
     * A fresh Cipher is made per call, so the shared instance holds no cipher state between
     * threads.
     */
    private Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    public String encrypt(String src) throws Exception {
        // NO_WRAP keeps the ciphertext on one line. A null src throws.
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(src.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String src) throws Exception {
        // Throws on bad Base64, a wrong key or broken padding.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(src, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
