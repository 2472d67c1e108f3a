// Stand-in for PictureSelector (com.luck.picture.lib): shows a large image, decoding local files
// subsampled to at most 2048 px.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView, so it has no zooming or tiling, unlike the library.
 */
public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public final void setImage(ImageSource source) {
        if (source.bitmap != null) {
            setImageBitmap(source.bitmap);
            return;
        }
        String path = source.uri.startsWith("file://") ? Uri.parse(source.uri).getPath() : source.uri;
        if (path.contains("://")) {
            setImageURI(Uri.parse(path));
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        setImageBitmap(BitmapFactory.decodeFile(path, o));
    }
}
