// Stand-in for PictureSelector (com.luck.picture.lib): an image given as a bitmap or a URI/path.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public final class ImageSource {
    final Bitmap bitmap;
    final String uri;

    private ImageSource(Bitmap bitmap, String uri) {
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap, null);
    }

    public static ImageSource uri(String uri) {
        return new ImageSource(null, uri);
    }
}
