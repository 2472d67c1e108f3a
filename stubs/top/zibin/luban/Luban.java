// Working replacement for Luban (top.zibin.luban): decodes each image subsampled to at most
// 1280 px on its longer side and writes it as a JPEG (quality 60) into the cache dir; images of
// 100 KB or less are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Context context;
    private final List<File> files = new ArrayList<>();
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        // Unlike Luban, which posts onStart to the main thread, this stub calls it on the calling
        // thread.
        if (listener != null) listener.onStart();
        for (File f : files)
            new Thread(() -> {
                try {
                    File out = compress(f, dir);
                    main.post(() -> { if (listener != null) listener.onSuccess(out); });
                } catch (Throwable e) {
                    main.post(() -> { if (listener != null) listener.onError(e); });
                }
            }).start();
    }

    private static File compress(File in, File dir) throws IOException {
        if (in.length() <= 100 * 1024) return in;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in.getPath(), o);
        if (o.outWidth <= 0) throw new IOException("not an image: " + in);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1280) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap b = BitmapFactory.decodeFile(in.getPath(), o);
        if (b == null) throw new IOException("cannot decode " + in);
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream s = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, 60, s);
        }
        b.recycle();
        return out;
    }
}
