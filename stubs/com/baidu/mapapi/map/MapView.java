// Stand-in for the Baidu map SDK: a plain map view. It draws a background, the overlays as dots and
// lines around the map centre, the info window text position and the user's location; a tap near a
// marker calls the marker click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /**
     * Linear degrees-to-pixels, unlike the real map's Mercator projection: at zoom 12 one degree
     * is 256*4096/360 ≈ 2913 px at any latitude.
     */
    private PointF toScreen(LatLng p) {
        MapStatus s = map.status;
        double scale = 256 * Math.pow(2, s.zoom) / 360;
        return new PointF((float) (getWidth() / 2f + (p.longitude - s.target.longitude) * scale),
                (float) (getHeight() / 2f - (p.latitude - s.target.latitude) * scale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && ((Marker) o).position != null) {
                PointF q = toScreen(((Marker) o).position);
                paint.setColor(Color.RED);
                canvas.drawCircle(q.x, q.y, 10, paint);
            } else if (o instanceof Polyline || o instanceof Polygon) {
                List<LatLng> pts = o instanceof Polyline ? ((Polyline) o).points : ((Polygon) o).points;
                paint.setColor(o instanceof Polyline ? ((Polyline) o).color : Color.BLUE);
                paint.setStrokeWidth(o instanceof Polyline ? ((Polyline) o).width : 2);
                for (int i = 1; pts != null && i < pts.size(); i++) {
                    PointF a = toScreen(pts.get(i - 1)), b = toScreen(pts.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            }
        }
        if (map.myLocationEnabled && map.myLocation != null) {
            PointF q = toScreen(new LatLng(map.myLocation.latitude, map.myLocation.longitude));
            paint.setColor(Color.BLUE);
            canvas.drawCircle(q.x, q.y, 8, paint);
        }
        if (map.infoWindow != null && map.infoWindow.position != null) {
            PointF q = toScreen(map.infoWindow.position);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(q.x, q.y + map.infoWindow.yOffset, 4, paint);
        }
    }

    /**
     * Consumes every touch and never pans or zooms, unlike the real MapView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() != MotionEvent.ACTION_UP) return true;
        if (map.markerClickListener != null) {
            for (Overlay o : map.getOverlays()) {
                if (o instanceof Marker && ((Marker) o).position != null) {
                    PointF q = toScreen(((Marker) o).position);
                    if (Math.hypot(q.x - e.getX(), q.y - e.getY()) < 30) {
                        map.markerClickListener.onMarkerClick((Marker) o);
                        return true;
                    }
                }
            }
        }
        return true;
    }
}
