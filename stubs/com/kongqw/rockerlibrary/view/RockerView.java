/* Working replacement for RockerView: a joystick drawn as a ring and a knob; dragging reports one of 8 directions when it changes. */
package com.kongqw.rockerlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RockerView extends View {
    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN,
        DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT, DIRECTION_DOWN_LEFT, DIRECTION_DOWN_RIGHT, DIRECTION_CENTER
    }

    /** DIRECTION_4_ROTATE_45: right, down, left, up, each a 90 degree sector centred on its axis. */
    public enum DirectionMode { DIRECTION_4_ROTATE_45, DIRECTION_8 }

    /** Only state changes are reported: direction() runs when the direction differs from the last one. */
    public enum CallBackMode { CALL_BACK_MODE_STATE_CHANGE }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    /** Sectors of 45 degrees clockwise from pointing right (screen y grows downwards). */
    private static final Direction[] SECTORS = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_DOWN_RIGHT, Direction.DIRECTION_DOWN,
            Direction.DIRECTION_DOWN_LEFT, Direction.DIRECTION_LEFT, Direction.DIRECTION_UP_LEFT, Direction.DIRECTION_UP, Direction.DIRECTION_UP_RIGHT};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float knobX = -1, knobY = -1;
    private Direction last;
    private DirectionMode mode = DirectionMode.DIRECTION_8;
    private OnShakeListener listener;

    public RockerView(Context context) { super(context); }

    /**
     * The attributes only reach View; the ring and knob are always plain white circles, unlike the
     * library.
     */
    public RockerView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * The mode is ignored in this stub, which always reports direction changes only, unlike the
     * library.
     */
    public void setCallBackMode(CallBackMode mode) { }

    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    private float radius() { return Math.min(getWidth(), getHeight()) / 2f; }

    @Override
    protected void onDraw(Canvas c) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        paint.setColor(0x55FFFFFF);
        c.drawCircle(cx, cy, r, paint);
        paint.setColor(0xCCFFFFFF);
        c.drawCircle(knobX < 0 ? cx : knobX, knobY < 0 ? cy : knobY, r / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, dx = e.getX() - cx, dy = e.getY() - cy;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last = Direction.DIRECTION_CENTER;
                if (listener != null) listener.onStart();
            case MotionEvent.ACTION_MOVE:
                double dist = Math.hypot(dx, dy), max = radius() * 2 / 3f;
                float k = dist > max ? (float) (max / dist) : 1f;
                knobX = cx + dx * k;
                knobY = cy + dy * k;
                Direction d = Direction.DIRECTION_CENTER;
                if (dist > radius() / 6f) {
                    boolean four = mode == DirectionMode.DIRECTION_4_ROTATE_45;
                    double deg = (Math.toDegrees(Math.atan2(dy, dx)) + 360 + (four ? 45 : 22.5)) % 360;
                    d = SECTORS[four ? 2 * ((int) (deg / 90) % 4) : (int) (deg / 45) % 8];
                }
                if (d != last && listener != null) listener.direction(d);
                last = d;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = knobY = -1;
                if (listener != null) listener.onFinish();
                break;
        }
        invalidate();
        return true;
    }
}
