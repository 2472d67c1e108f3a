/*
 * Returns true only when the logged-in user has both ID card photos and both ID card dates filled
 * in; it reads Global.netUserData.netUser directly, so login data must already be loaded.
 */
package com.torremex.hccraftsman.utils;

import android.text.TextUtils;

public class AuthenUtil {

    public static boolean checkAuthen() {
        if (TextUtils.isEmpty(Global.netUserData.netUser.idcardPhoto)
                || TextUtils.isEmpty(Global.netUserData.netUser.idcardBackPhoto)
                || TextUtils.isEmpty(Global.netUserData.netUser.idcardStartDate)
                || TextUtils.isEmpty(Global.netUserData.netUser.idcardEndDate)) {
            return false;
        } else {
            return true;
        }
    }

}
