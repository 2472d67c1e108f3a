package com.torremex.hccraftsman.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;

/**
 * Start screen of the worker half: restores the saved login and opens the role's home, or the
 * login screen when there is none.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login check reads Global, so the saved data is reloaded into it first.
        LastHcgjApplication.getInstance().reloadGlobalData();
        // Both the flag and the user data are required; if either is missing, the login screen
        // opens.
        if (Global.isLogin && Global.netUserData != null) {
            OtherUtils.checkHomePageGo(this);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finished in every case, so back from the next screen does not return here.
        finish();
    }
}
