package com.torremex.hccraftsman.emp.emputils;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.utils.Api;

//极光推送别名设置
public class PushNoticeUtil {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    /**
     * This number increases on every alias call, so each JPush request carries its own sequence
     * number.
     */
    private static int sequence = 0;

    //把设备别名登记到服务端
    public static void requestSetAliasname(String aliasName) {
        // Empty aliases are never sent. The IS_SET_ALIASNAME flag changes only when the request
        // succeeds; a failed request leaves it as it was.
        if (TextUtils.isEmpty(aliasName)) return;
        OkGo.<String>post(Api.SET_JPUSH_ALIASANDTAG)
                .params("alias", aliasName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Global.IS_SET_ALIASNAME = true;
                    }
                });
    }

    //action: 2设置别名，3删除别名
    public static void setAlias(int action, String alias) {
        // Only ACTION_DELETE removes the alias. Any other action with a non-empty alias sets it.
        if (action == ACTION_DELETE) {
            JPushInterface.deleteAlias(LastHcgjApplication.getInstance(), ++sequence);
        } else if (!TextUtils.isEmpty(alias)) {
            JPushInterface.setAlias(LastHcgjApplication.getInstance(), ++sequence, alias);
        }
    }
}
