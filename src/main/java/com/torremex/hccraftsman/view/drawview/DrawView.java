package com.torremex.hccraftsman.view.drawview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A signature pad: records finger strokes, with undo / redo / clear, and renders them into a Bitmap.
 */
public class DrawView extends View {
    public interface OnDrawChangedListener {
        void onDrawChanged(boolean isEmpty);
    }

    /**
     * Strokes are drawn in this order. undone is a stack that redo takes from, last undone first.
     */
    private final List<DrawMove> moves = new ArrayList<>();
    private final List<DrawMove> undone = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnDrawChangedListener listener;
    private DrawMove current;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5 * getResources().getDisplayMetrics().density);
    }

    public void setOnDrawChangedListener(OnDrawChangedListener listener) {
        this.listener = listener;
    }

    private void changed() {
        invalidate();
        if (listener != null) listener.onDrawChanged(moves.isEmpty());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new DrawMove(paint);
                current.path.moveTo(x, y);
                // A zero-length line, so a tap without moving still leaves a round dot.
                current.path.lineTo(x, y);
                moves.add(current);
                // A new stroke ends the redo history.
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored after UP or CANCEL, and before any DOWN this view has seen.
                if (current != null) current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        // Every event, moves included, repaints and reports whether any stroke is left.
        changed();
        // Taking the DOWN is what brings the later MOVE and UP events here.
        return true;
    }

    public void undo() {
        // Undo, redo and clear notify even when nothing changed.
        if (!moves.isEmpty()) undone.add(moves.remove(moves.size() - 1));
        changed();
    }

    public void redo() {
        if (!undone.isEmpty()) moves.add(undone.remove(undone.size() - 1));
        changed();
    }

    public void clear() {
        moves.clear();
        undone.clear();
        changed();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawMove move : moves) canvas.drawPath(move.path, move.paint);
    }

    /** The strokes on a white background at the view's size. */
    public Bitmap getDrawBitmap() {
        // At least 1×1 px, because createBitmap throws on a zero size, as a view not yet laid out
        // has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Reuses onDraw so the bitmap matches the strokes on screen. The view's own background is
        // left out.
        onDraw(canvas);
        return bitmap;
    }
}
