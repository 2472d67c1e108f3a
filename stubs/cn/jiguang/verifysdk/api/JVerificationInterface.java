// Stand-in for the JVerification SDK, with no carrier service. One-tap sign-in answers 6000 with the
// token in system property "hcgj.jverify.token"; without it 6001 (failure). Answers on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    private static boolean initSuccess;
    private static JVerifyUIConfig portrait, landscape;

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        portrait = portraitConfig;
        landscape = landscapeConfig;
    }

    /**
     * No sign-in screen is opened here, unlike the JVerification SDK, whose authorization page
     * comes before the answer.
     */
    public static void loginAuth(Context context, VerifyListener listener) {
        String token = System.getProperty("hcgj.jverify.token");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null && !token.isEmpty()) listener.onResult(6000, token, "CM");
            else listener.onResult(6001, "fetch loginToken failed", "");
        });
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(6002, "no login activity"));
    }
}
