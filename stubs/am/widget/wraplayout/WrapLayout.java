/* Working replacement for WrapLayout: lays its children out in rows that wrap, each row placed by the gravity. */
package am.widget.wraplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class WrapLayout extends ViewGroup {
    private int gravity = Gravity.START | Gravity.TOP, offsetY;

    public WrapLayout(Context context) { super(context); }

    public WrapLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    /** Visits the rows: for each child its x within the row, and the row's width, height and top. */
    private int rows(int avail, boolean place) {
        int x = 0, y = 0, lineH = 0, start = 0;
        for (int i = 0; i <= getChildCount(); i++) {
            View c = i < getChildCount() ? getChildAt(i) : null;
            if (c != null && c.getVisibility() == GONE) continue;
            int cw = c == null ? 0 : c.getMeasuredWidth();
            if (c == null || (x > 0 && x + cw > avail)) {
                if (place) placeRow(start, i, avail - x, y, lineH);
                y += lineH;
                x = 0;
                lineH = 0;
                start = i;
            }
            if (c == null) break;
            x += cw;
            lineH = Math.max(lineH, c.getMeasuredHeight());
        }
        return y;
    }

    private void placeRow(int from, int to, int free, int top, int lineH) {
        int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int x = getPaddingLeft() + (h == Gravity.CENTER_HORIZONTAL ? free / 2 : h == Gravity.RIGHT ? free : 0);
        boolean vCenter = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL;
        for (int i = from; i < to; i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int y = getPaddingTop() + offsetY + top + (vCenter ? (lineH - c.getMeasuredHeight()) / 2 : 0);
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int avail = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int maxW = 0;
        for (int i = 0; i < getChildCount(); i++) maxW += getChildAt(i).getVisibility() == GONE ? 0 : getChildAt(i).getMeasuredWidth();
        setMeasuredDimension(resolveSize(Math.min(maxW, avail) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(rows(avail, false) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int avail = r - l - getPaddingLeft() - getPaddingRight(), total = rows(avail, false);
        offsetY = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
                ? Math.max(0, (b - t - getPaddingTop() - getPaddingBottom() - total) / 2) : 0;
        rows(avail, true);
    }
}
