package com.torremex.hccraftsman.emp.empimageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

//Glide 图片加载
public class ImageLoader {
    /**
     * Single eager instance that keeps no state between calls.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, Object model, ImageView imageView) {
        // Glide ties the request to the context's lifecycle. model can be any source Glide
        // accepts, such as a URL, file or resource id.
        Glide.with(context).load(model).into(imageView);
    }

    public void loadCircleImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadCircleImage(Context context, Object model, ImageView imageView, int placeholder, int error) {
        // placeholder is shown while loading and error on failure; both are drawable resource ids.
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error)).into(imageView);
    }
}
