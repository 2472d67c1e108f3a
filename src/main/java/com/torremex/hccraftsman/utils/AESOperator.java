package com.torremex.hccraftsman.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.torremex.hccraftsman.LastHcgjApplication;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a random key made once per install and kept in the app's private
 * preferences; each cipher text carries its own random IV in front, all as Base64.
 */
public class AESOperator {
    private static final String KEY_NAME = "HCGJ_AES_KEY";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AESOperator instance = new AESOperator();

    public static AESOperator getInstance() {
        return instance;
    }

    private Cipher cipher(int mode, byte[] iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key(), "AES"), new IvParameterSpec(iv));
        return c;
    }

    private static synchronized byte[] key() {
        String saved = (String) SpUtils.get(LastHcgjApplication.getInstance(), KEY_NAME, "");
        if (TextUtils.isEmpty(saved)) {
            byte[] key = new byte[16];
            RANDOM.nextBytes(key);
            saved = Base64.encodeToString(key, Base64.NO_WRAP);
            SpUtils.put(LastHcgjApplication.getInstance(), KEY_NAME, saved);
        }
        return Base64.decode(saved, Base64.NO_WRAP);
    }

    public String encrypt(String src) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        byte[] enc = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(src.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + enc.length);
        System.arraycopy(enc, 0, out, iv.length, enc.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String src) throws Exception {
        byte[] data = Base64.decode(src, Base64.NO_WRAP);
        return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 16)).doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }
}
