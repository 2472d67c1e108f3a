package com.torremex.hccraftsman.emp.emptbsreaderview;

import com.lzy.okgo.OkGo;
import com.torremex.hccraftsman.utils.Api;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

//用 Retrofit 下载文件(完整url)；正文整体缓存后才回调，回调里可直接读流
public class LoadFileModel {
    interface LoadFileApi {
        @GET
        retrofit2.Call<ResponseBody> loadPdfFile(@Url String fileUrl);
    }

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        // Retrofit requires a base URL, but an absolute @Url overrides it. Reusing OkGo's client
        // keeps its configuration. A new Retrofit is built on every call.
        new Retrofit.Builder().baseUrl(Api.DOMAIN_URL).client(OkGo.getInstance().getOkHttpClient()).build()
                .create(LoadFileApi.class).loadPdfFile(url).enqueue(callback);
    }
}
