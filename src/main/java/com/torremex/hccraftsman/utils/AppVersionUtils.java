/*
 * Checks for a newer app version through XUpdate, sending the app's version code and a source
 * parameter to the version endpoint and letting XUpdate show its themed update prompt.
 */
package com.torremex.hccraftsman.utils;

import android.app.Activity;

import com.torremex.hccraftsman.R;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public class AppVersionUtils {

    public static void requestVersion(Activity activity, boolean isShowToast) {
        //自定义异常处理（使用Toast显示异常）
        XUpdate.get()
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                       // 2004: no newer version available
                       if (error.getCode() == 2004) {
                           if (isShowToast) {
                               ToastUtil.show(activity,"当前已是最新版本");
                           }
                       } else {
                           ToastUtil.showLong(activity, error.toString());
                       }

                    }
                });

        XUpdate.newBuild(activity)
                .topResId(R.drawable.top_3)
                .themeColor(0xff39c1e9)
                .updateUrl(Api.CHECK_APP_VERSION)
                .param("source", "5")
                .param("versionCode", Utils.getVersionCode(activity))
                .update();

    }

}
