package com.torremex.hccraftsman;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.emp.emputils.ActivityCollector;
import com.torremex.hccraftsman.model.NetUserData;
import com.torremex.hccraftsman.utils.AESOperator;
import com.torremex.hccraftsman.utils.AddressApi;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.SDKUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.videogo.openapi.EZOpenSDK;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application of both halves: starts the SDKs and OkGo, keeps the open activities and the
 * worker's saved login, and shows the server's answers as toasts.
 */
public class LastHcgjApplication extends Application {

    /** System property naming the server every request goes to instead of the hosts in Api. */
    public static final String SERVER_PROPERTY = "hcgj.server";

    /**
     * Set in onCreate, so this is null until the application has been created.
     */
    private static LastHcgjApplication instance;
    /**
     * Keyed by name. A second activity added under the same key replaces the first without
     * finishing it. Entries stay here until destroyActivity removes them.
     */
    private static final Map<String, Activity> destroyMap = new HashMap<>();

    public static LastHcgjApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The interceptor calls redirect on every request, so the server property is read per
        // request rather than once at start-up.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(redirect(chain.request()))).build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
        // Glide's pictures go through the same client, so the server setting applies to them too.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        SDKUtils.initSdk(this);
        // The region list that maps the located city to its id, for both halves.
        AddressApi.requestAddressList(this);
        // This comes after OkGo is set up because a restored token goes into OkGo's common
        // headers.
        reloadGlobalData();
    }

    /** Sends a request for https://host/path to SERVER/host/path when the setting names a server. */
    static Request redirect(Request request) {
        // With no server set, the request is sent unchanged.
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return request;
        }
        // For example, a request to host h with path /x/y and query q=1 becomes SERVER/h/x/y?q=1.
        // The original scheme and port are dropped. substring(1) removes the leading slash that an
        // encoded path always starts with.
        HttpUrl url = request.url();
        HttpUrl target = HttpUrl.get(server).newBuilder()
                .addPathSegment(url.host())
                .addEncodedPathSegments(url.encodedPath().substring(1))
                .encodedQuery(url.encodedQuery())
                .build();
        return request.newBuilder().url(target).build();
    }

    /** Restores the worker's login that LoginActivity and UserUtils saved. */
    public void reloadGlobalData() {
        // When auto-login is off, nothing is restored and Global is left as it is.
        if (!(boolean) SpUtils.get(this, "HCGJ_IS_AUTO_LOGIN", false)) {
            return;
        }
        // The record is stored AES-encrypted. If decrypting or parsing it fails, the error is only
        // printed and the user stays logged out.
        String saved = (String) SpUtils.get(this, "HCGJ_LOGIN_USER_DATA", "");
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        try {
            NetUserData data = FastJsonUtils.parseObject(AESOperator.getInstance().decrypt(saved), NetUserData.class);
            // A record without netUser is not treated as a login.
            if (data != null && data.netUser != null) {
                Global.netUserData = data;
                Global.isLogin = true;
                // With an empty token the user counts as logged in, but requests carry no token
                // header.
                if (!TextUtils.isEmpty(data.token)) {
                    setHeader(data.token);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every later OkGo request carries this value under the "token" header.
     */
    public static void setHeader(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
    }

    /**
     * An empty message falls back to 请求失败 followed by the code.
     */
    public static void showCodeToast(Context context, int code, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, TextUtils.isEmpty(msg) ? "请求失败(" + code + ")" : msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a timeout gets its own text. Any other error, and a null response, shows the general
     * network message.
     */
    public static void showResultToast(Context context, Response<String> response) {
        if (context == null) {
            return;
        }
        Throwable e = response == null ? null : response.getException();
        Toast.makeText(context, e instanceof SocketTimeoutException ? "网络连接超时，请稍后重试" : "网络异常，请检查网络",
                Toast.LENGTH_SHORT).show();
    }

    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    public static void addDestroyActivity(Activity activity, String key) {
        destroyMap.put(key, activity);
    }

    /**
     * An unknown key does nothing. Because the entry is removed, a second call with the same key
     * does nothing either.
     */
    public static void destroyActivity(String key) {
        Activity activity = destroyMap.remove(key);
        if (activity != null) {
            activity.finish();
        }
    }

    /** Finishes every open activity (log out). */
    public void clearActivities() {
        ActivityCollector.finishAll();
    }

    /** Finishes every open activity and ends the process. */
    public void exit() {
        clearActivities();
        // This ends the process, so nothing after this line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
