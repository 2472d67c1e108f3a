package com.torremex.hccraftsman.view.drawview;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One recorded stroke of a DrawView.
 */
public class DrawMove {
    public final Path path = new Path();
    public final Paint paint;

    public DrawMove(Paint paint) {
        // Copied, so later changes to the view's paint leave this stroke as it was drawn.
        this.paint = new Paint(paint);
    }
}
