package com.torremex.hccraftsman.emp.emputils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BaiduMapUtils {
    //把自定义覆盖物View绘制成Bitmap
    public static Bitmap getViewBitmap(View view) {
        // UNSPECIFIED lets the view take its natural size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Clamped to at least 1x1, because createBitmap throws on a zero width or height.
        int w = Math.max(1, view.getMeasuredWidth()), h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
