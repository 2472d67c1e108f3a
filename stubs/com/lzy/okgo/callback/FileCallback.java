// Working replacement for OkGo 3 (com.lzy.okgo): saves the response body to a file in the
// download folder (named after the URL) and reports download progress.
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        Context ctx = OkGo.getInstance().getContext();
        File dir = ctx != null ? ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : null;
        if (dir == null) dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        List<String> seg = response.request().url().pathSegments();
        String name = seg.get(seg.size() - 1);
        File file = new File(dir, name.isEmpty() ? System.currentTimeMillis() + ".tmp" : name);
        ResponseBody body = response.body();
        long total = body.contentLength(), done = 0, last = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - last >= 200 || done == total) {
                    last = now;
                    Progress p = new Progress(done, total);
                    HttpUtils.runOnUiThread(() -> downloadProgress(p));
                }
            }
        }
        return file;
    }
}
