// Working replacement for PdfViewPager (es.voghdev.pdfviewpager): renders the pages of a PDF
// (a path, relative ones inside the cache dir) with the platform's PdfRenderer, one per page.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File f = new File(pdfPath);
        if (!f.isAbsolute()) f = new File(context.getCacheDir(), pdfPath);
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView v = new ImageView(context);
        v.setAdjustViewBounds(true);
        synchronized (this) {
            PdfRenderer.Page page = renderer.openPage(position);
            int w = container.getWidth() > 0 ? container.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
            Bitmap b = Bitmap.createBitmap(w, Math.max(1, w * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            v.setImageBitmap(b);
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((View) o);
    }

    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
