package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;

public class UserUtils {
    //将用户信息序列化并aes加密缓存到sp
    public static void saveUserInfoAsAes(Context context) {
        // If encryption fails, an empty string is stored, which overwrites any earlier cached
        // user.
        String str = "";
        try {
            str = AESOperator.getInstance().encrypt(FastJsonUtils.toJSONString(Global.netUserData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpUtils.put(context, "EMP_LOGIN_USER_DATA", str);
    }
}
