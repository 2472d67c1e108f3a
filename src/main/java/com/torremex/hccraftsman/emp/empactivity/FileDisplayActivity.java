package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emptbsreaderview.LoadFileModel;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.empview.SuperFileView2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件预览: 下载到缓存后显示
 */
public class FileDisplayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_file_display);
        final String path = getIntent().getStringExtra("path");
        // The cache file is named by the URL's last path segment, so two URLs ending alike share
        // one file. A null segment yields the name "null".
        final File file = new File(getCacheDir(), String.valueOf(Uri.parse(path).getLastPathSegment()));
        ((TextView) findViewById(R.id.tv_title)).setText(file.getName());
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        final SuperFileView2 fileView = findViewById(R.id.super_file_view);
        // An unsuccessful status or an empty body goes to onFailure with a null Throwable, so
        // onFailure must not rely on it.
        LoadFileModel.loadPdfFile(path, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                // Try-with-resources closes both streams before displayFile runs, so the viewer
                // reads a fully flushed file.
                try (InputStream is = response.body().byteStream(); OutputStream os = new FileOutputStream(file)) {
                    byte[] buf = new byte[4096];
                    for (int len; (len = is.read(buf)) != -1; ) {
                        os.write(buf, 0, len);
                    }
                } catch (Exception e) {
                    onFailure(call, e);
                    return;
                }
                fileView.displayFile(file);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Deletes any partly written file so a later open cannot display a truncated copy.
                file.delete();
                ToastUtil.show(FileDisplayActivity.this, "文件预览失败");
            }
        });
    }

    public static void show(Context context, String path) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
