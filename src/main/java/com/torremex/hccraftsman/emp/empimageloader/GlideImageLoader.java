/*
 * Adapts Glide to the banner library's ImageLoader, so each banner slot loads its path object
 * center-cropped at high priority, with the same drawable shown while loading and on error.
 */
package com.torremex.hccraftsman.emp.empimageloader;

import android.content.Context;
import android.widget.ImageView;

import com.torremex.hccraftsman.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * @desc Glide的图片加载器
 */
public class GlideImageLoader extends ImageLoader
{
	@Override
	public void displayImage(Context context, Object path, ImageView imageView)
	{
		RequestOptions options = new RequestOptions()
				.centerCrop().placeholder(R.drawable.empempty_photo)
				.error(R.drawable.empempty_photo)
				.priority(Priority.HIGH);
		// The application context ties the request to the app's lifetime rather than to the
		// calling screen.
		Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);
	}
}
