package com.torremex.hccraftsman.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torremex.hccraftsman.utils.Utils;

/**
 * Glide loading of URLs, files or drawable ids: plain, circular or with 5 dp corners.
 */
public class ImageLoader {
    /**
     * Created eagerly. It holds no state, so sharing one instance is enough.
     */
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(Context context, Object model, ImageView imageView) {
        // model is passed straight to Glide, so a URL string, a File or a drawable resource id all
        // work.
        Glide.with(context).load(model).into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        // placeholder and error are drawable resource ids. They are shown while loading and on
        // failure.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error)).into(imageView);
    }

    public void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        // The radius is 5 dp converted for this context's density, recomputed on each call.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CornerTransform(Utils.dip2px(context, 5), CornerTransform.CornerType.ALL)))
                .into(imageView);
    }
}
