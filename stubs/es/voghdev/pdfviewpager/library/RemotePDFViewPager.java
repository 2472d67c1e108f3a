// Working replacement for PdfViewPager (es.voghdev.pdfviewpager): a ViewPager that downloads
// the PDF at the URL with OkGo's OkHttpClient into the cache dir (under the URL's file name)
// and reports to the listener on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.lzy.okgo.OkGo;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        Handler main = new Handler(Looper.getMainLooper());
        File dest = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onFailure(e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response; InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(dest)) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    int total = (int) r.body().contentLength(), done = 0;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        int d = done += n;
                        if (total > 0 && d * 100L / total != (d - n) * 100L / total) main.post(() -> listener.onProgressUpdate(d, total));
                    }
                    main.post(() -> listener.onSuccess(url, dest.getPath()));
                } catch (IOException e) {
                    main.post(() -> listener.onFailure(e));
                }
            }
        });
    }
}
