// Working replacement for OkGo 3 (com.lzy.okgo): a request being built; execute() sends it with
// the OkHttpClient given to OkGo and reports onStart, then onSuccess or onError, then onFinish on
// the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected String json;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams p) {
        params.put(p);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder build(HttpUrl u, AbsCallback<?> callback);

    public <E> void execute(AbsCallback<E> callback) {
        HttpUtils.runOnUiThread(() -> {
            callback.onStart((Request<E, ? extends Request>) this);
            Call call;
            try {
                okhttp3.Request.Builder b = build(HttpUrl.get(url), callback).tag(tag);
                HttpHeaders all = new HttpHeaders();
                all.putAll(OkGo.getInstance().getCommonHeaders());
                all.putAll(headers);
                for (Map.Entry<String, String> h : all.headersMap.entrySet()) b.header(h.getKey(), h.getValue());
                call = OkGo.getInstance().getOkHttpClient().newCall(b.build());
            } catch (Exception e) {
                deliver(callback, null, e);
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(callback, null, e);
                }

                @Override
                public void onResponse(Call c, okhttp3.Response response) {
                    try {
                        int code = response.code();
                        if (code == 404 || code >= 500) throw new IOException("HTTP " + code + " " + response.message());
                        deliver(callback, callback.convertResponse(response), null);
                    } catch (Throwable t) {
                        deliver(callback, null, t);
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private static <E> void deliver(AbsCallback<E> cb, E body, Throwable e) {
        HttpUtils.runOnUiThread(() -> {
            if (e == null) cb.onSuccess(new Response<>(body, null));
            else cb.onError(new Response<>(null, e));
            cb.onFinish();
        });
    }

    protected HttpUrl query(HttpUrl u) {
        HttpUrl.Builder b = u.newBuilder();
        for (Map.Entry<String, List<String>> p : params.urlParamsMap.entrySet())
            for (String v : p.getValue()) b.addQueryParameter(p.getKey(), v);
        return b.build();
    }

    protected RequestBody body(AbsCallback<?> callback) {
        return new ProgressBody(json != null
                ? RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json) : body(), callback);
    }

    private RequestBody body() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, List<String>> p : params.urlParamsMap.entrySet())
                for (String v : p.getValue()) f.add(p.getKey(), v);
            return f.build();
        }
        MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> p : params.urlParamsMap.entrySet())
            for (String v : p.getValue()) m.addFormDataPart(p.getKey(), v);
        for (Map.Entry<String, List<File>> p : params.fileParamsMap.entrySet())
            for (File f : p.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                m.addFormDataPart(p.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f));
            }
        return m.build();
    }

    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final AbsCallback<?> cb;

        ProgressBody(RequestBody body, AbsCallback<?> cb) {
            this.body = body;
            this.cb = cb;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink s = Okio.buffer(new ForwardingSink(sink) {
                long done, last;

                @Override
                public void write(Buffer source, long n) throws IOException {
                    super.write(source, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - last >= 200 || done == total) {
                        last = now;
                        Progress p = new Progress(done, total);
                        HttpUtils.runOnUiThread(() -> cb.uploadProgress(p));
                    }
                }
            });
            body.writeTo(s);
            s.flush();
        }
    }
}
