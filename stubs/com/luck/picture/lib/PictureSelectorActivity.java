// Stand-in for PictureSelector (com.luck.picture.lib): a picker screen with no UI that returns the
// pictures named by the system property "hcgj.pictures" (an image file or a folder of images),
// after the ones already selected, up to the maximum, compressed when asked; RESULT_CANCELED when
// the property names no picture.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX = "max", EXTRA_COMPRESS = "compress", EXTRA_SELECTED = "selected",
            EXTRA_RESULT = "extra_result_media";
    private final ArrayList<LocalMedia> result = new ArrayList<>();
    private int pending;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX, 9);
        List<File> picked = pictures(System.getProperty("hcgj.pictures"));
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<LocalMedia> selected = (List<LocalMedia>) getIntent().getSerializableExtra(EXTRA_SELECTED);
        List<String> paths = new ArrayList<>();
        if (selected != null && max > 1) for (LocalMedia m : selected) {
            result.add(m);
            paths.add(m.getPath());
        }
        for (File f : picked) {
            if (result.size() >= max) break;
            if (paths.contains(f.getPath())) continue;
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            result.add(m);
        }
        if (result.isEmpty() || !getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            done();
            return;
        }
        pending = result.size();
        for (LocalMedia m : result) Luban.with(this).load(new File(m.getPath())).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                m.setCompressed(true);
                m.setCompressPath(file.getPath());
                if (--pending == 0) done();
            }

            @Override
            public void onError(Throwable e) {
                if (--pending == 0) done();
            }
        }).launch();
    }

    private void done() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    private static List<File> pictures(String setting) {
        List<File> out = new ArrayList<>();
        if (setting == null || setting.isEmpty()) return out;
        File f = new File(setting);
        File[] files = f.isDirectory() ? f.listFiles() : new File[]{f};
        if (files == null) return out;
        Arrays.sort(files);
        for (File x : files)
            if (x.isFile() && x.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp|heic)")) out.add(x);
        return out;
    }
}
