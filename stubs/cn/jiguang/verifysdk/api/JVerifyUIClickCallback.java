// Stand-in for the JVerification SDK: click on a custom view of the sign-in screen.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
