package com.torremex.hccraftsman.utils;

import android.content.Context;

public class UserUtils {
    /**
     * 将用户信息序列化并aes加密缓存到sp
     *
     * @param context
     */
    public static void saveUserInfoAsAes(Context context) {
        // If encryption throws, an empty string is stored, which overwrites any earlier cached
        // user data.
        String str = "";
        try {
            str = AESOperator.getInstance().encrypt(FastJsonUtils.toJSONString(Global.netUserData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpUtils.put(context, "HCGJ_LOGIN_USER_DATA", str);
    }

    /** Stores the real-name reminder choice ("1": the user asked not to be reminded again). */
    public static void setAuthen(String authen) {
        SpUtils.put(com.torremex.hccraftsman.LastHcgjApplication.getInstance(), "HCGJ_AUTHEN", authen);
    }
}
