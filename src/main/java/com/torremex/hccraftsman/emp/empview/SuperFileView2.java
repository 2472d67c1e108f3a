package com.torremex.hccraftsman.emp.empview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

//文档预览：PDF 逐页渲染为图片，其他文件交给 WebView
public class SuperFileView2 extends FrameLayout {
    public SuperFileView2(Context context) {
        super(context);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayFile(final File file) {
        // Posting defers rendering until after layout, so getWidth() is no longer zero.
        post(() -> show(file));
    }

    private void show(File file) {
        // Clears earlier content, so each call replaces the preview.
        removeAllViews();
        if (file == null || !file.exists()) {
            TextView tv = new TextView(getContext());
            tv.setText("文件不存在");
            addView(tv);
            return;
        }
        if (file.getName().toLowerCase().endsWith(".pdf")) {
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(LinearLayout.VERTICAL);
            // Renders at least screen width. For example, width 1080 with a 595×842 page gives a
            // bitmap height of 1080×842/595, which is 1528.
            int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next is opened.
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        // Guards keep a zero-sized page from dividing by zero or producing a
                        // zero-height bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
                        // The page renders onto a transparent bitmap, so white fill gives it a
                        // paper background.
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView iv = new ImageView(getContext());
                        iv.setAdjustViewBounds(true);
                        iv.setImageBitmap(bitmap);
                        pages.addView(iv);
                    }
                }
            } catch (Exception e) {
                // On failure, the pages rendered so far are still shown.
                e.printStackTrace();
            }
            ScrollView scrollView = new ScrollView(getContext());
            scrollView.addView(pages);
            addView(scrollView);
        } else {
            WebView webView = new WebView(getContext());
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl(Uri.fromFile(file).toString());
            addView(webView);
        }
    }
}
