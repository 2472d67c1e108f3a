/*
 * Builds a per-device identifier string and provides an MD5 hex helper. getPhoneSign reads
 * telephony identifiers and falls back to getUUID, which creates a short id once and stores it
 * through SpUtils, so later calls return the same value.
 */
package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

//调用该方法需要权限
//<uses-permission android:name="android.permission.READ_PHONE_STATE" />
public class DeviceUtil {
    //依次尝试IMEI、SIM卡序列号，都取不到时使用本地保存的UUID
    public static String getPhoneSign(Context context) {
        StringBuilder sb = new StringBuilder();
        // Every result starts with a, followed by a source tag (imei, sn or id) and then the
        // value, so the source can be read from the id itself.
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice = tm.getDeviceId();
            //优先使用IMEI 序列号
            if (!TextUtils.isEmpty(tmDevice)) {
                sb.append("imei");
                sb.append(tmDevice);
                return sb.toString();
            }
            String tmSerial = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(tmSerial)) {
                sb.append("sn");
                sb.append(tmSerial);
                return sb.toString();
            }

            String uuid = getUUID(context);
            if (!TextUtils.isEmpty(uuid)) {
                //采取第三种方式, 使用UUID
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }

        } catch (Exception e) {
            // Any exception, such as reading phone state without the permission, ends in the
            // stored id instead.
            e.printStackTrace();
            //出错时使用UUID
            sb.append("id").append(getUUID(context));
        }
        return sb.toString();
    }

    private static String getUUID(Context context) {
        String uuid = (String) SpUtils.get(context, "device_uuid", "");
        // A new id is created and saved only on the first call, or after the stored value has been
        // cleared.
        if (TextUtils.isEmpty(uuid)) {
            UUID randomUUID = UUID.randomUUID();
            String str = randomUUID.toString();
            uuid = CustomUUID.generateShortUuid(str);
            SpUtils.put(context, "device_uuid", uuid);
        }
        return uuid;
    }

    public static String md5(String string) {
        byte[] hash = {};
        try {
            hash = MessageDigest.getInstance("MD5").digest(
                    string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        StringBuffer hex = new StringBuffer();
        for (byte aHash : hash) {
            // Each byte is masked to 0..255, and values below 16 get a leading zero, e.g. 0x0A
            // becomes 0a. The output is therefore 32 lowercase hex characters when MD5 is
            // available.
            if ((aHash & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toString(aHash & 0xFF, 16));
        }
        return hex.toString();
    }
}
