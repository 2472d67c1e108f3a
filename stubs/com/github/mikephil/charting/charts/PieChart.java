/* Working replacement for MPAndroidChart's PieChart: draws the slices (as a ring when the hole is on), their values, labels and a legend row per entry. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true, mDrawEntryLabels = true;
    private float mHoleRadius = 50f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    @Override
    protected boolean drawData(Canvas c) {
        PieDataSet set = mData.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        if (set.getEntryCount() == 0) return false;
        Paint p = mPaint;
        p.setStyle(Paint.Style.FILL);
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), legendH = legend(null, 0);
        float cx = getPaddingLeft() + w / 2f, ch = getHeight() - getPaddingTop() - getPaddingBottom() - legendH;
        float r = Math.min(w, ch) / 2f - dp(8), cy = getPaddingTop() + ch / 2f;
        if (r > 0 && total > 0) {
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            float angle = 270f, space = (float) Math.toDegrees(dp(set.getSliceSpace()) / r);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
                if (sweep <= 0) continue;
                p.setColor(set.getColor(i));
                c.drawArc(oval, angle + space / 2f, Math.max(sweep - space, 0.5f), true, p);
                angle += sweep;
            }
            // Only the hole is drawn; MPAndroidChart also draws a translucent ring around it by
            // default.
            if (mDrawHole) {
                p.setColor(Color.WHITE);
                c.drawCircle(cx, cy, r * mHoleRadius / 100f, p);
            }
            angle = 270f;
            float labelR = mDrawHole ? r * (1 + mHoleRadius / 100f) / 2f : r * 0.65f;
            p.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                float sweep = Math.abs(e.getValue()) / total * 360f;
                if (sweep <= 0) continue;
                double mid = Math.toRadians(angle + sweep / 2f);
                float lx = cx + (float) Math.cos(mid) * labelR, ly = cy + (float) Math.sin(mid) * labelR;
                angle += sweep;
                p.setColor(Color.WHITE);
                p.setTextSize(dp(12));
                if (set.isDrawValuesEnabled()) {
                    // Plain String.valueOf text; MPAndroidChart formats values through the data
                    // set's value formatter.
                    c.drawText(String.valueOf(e.getValue()), lx, ly, p);
                    ly += p.getTextSize();
                }
                if (mDrawEntryLabels && e.getLabel() != null) c.drawText(e.getLabel(), lx, ly, p);
            }
        }
        legend(c, getHeight() - getPaddingBottom() - legendH);
        return true;
    }

    /** Draws (when c is given) a colour box and label per entry in wrapped rows from y; returns the rows' height. */
    private float legend(Canvas c, float y) {
        PieDataSet set = mData.getDataSet();
        Paint p = mPaint;
        p.setTextSize(dp(11));
        p.setTextAlign(Paint.Align.LEFT);
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), box = dp(10), rowH = dp(18), x = 0, h = rowH;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = String.valueOf(set.getEntryForIndex(i).getLabel());
            float iw = box + dp(4) + p.measureText(label) + dp(12);
            if (x > 0 && x + iw > w) {
                x = 0;
                h += rowH;
            }
            if (c != null) {
                float lx = getPaddingLeft() + x, top = y + h - rowH;
                p.setColor(set.getColor(i));
                c.drawRect(lx, top + (rowH - box) / 2, lx + box, top + (rowH + box) / 2, p);
                p.setColor(Color.DKGRAY);
                c.drawText(label, lx + box + dp(4), top + rowH / 2 + dp(4), p);
            }
            x += iw;
        }
        return h;
    }
}
