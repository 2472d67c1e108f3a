// Stand-in for PictureSelector (com.luck.picture.lib): the picker options the code sets.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
        intent = new Intent(selector.activity, PictureSelectorActivity.class);
    }

    public PictureSelectionModel maxSelectNum(int n) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, n);
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        if (mode == PictureConfig.SINGLE) intent.putExtra(PictureSelectorActivity.EXTRA_MAX, 1);
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /**
     * Ignored in this stub, unlike the library, so pictures come back uncropped.
     */
    public PictureSelectionModel enableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTED, new ArrayList<>(selected));
        return this;
    }

    public void forResult(int requestCode) {
        if (selector.fragment != null) selector.fragment.startActivityForResult(intent, requestCode);
        else selector.activity.startActivityForResult(intent, requestCode);
    }
}
