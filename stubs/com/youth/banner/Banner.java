// Working replacement for Banner v1 (com.youth.banner): a ViewPager of images made by the loader,
// turned every delay time when autoplay is on, with a dot or number indicator; a click calls
// OnBannerListener with the page position.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader loader;
    private OnBannerListener bannerListener;
    private int style = BannerConfig.CIRCLE_INDICATOR, gravity = BannerConfig.CENTER, delay = 2000;
    private boolean autoPlay = true;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int n = images.size();
            if (n > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % n, true);
            postDelayed(this, delay);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) images.addAll(list);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        loader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        gravity = type;
        return this;
    }

    public Banner setBannerAnimation(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(true, transformer);
        return this;
    }

    public Banner setDelayTime(int time) {
        delay = time;
        return this;
    }

    public Banner isAutoPlay(boolean auto) {
        autoPlay = auto;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public Banner start() {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView v = loader.createImageView(getContext());
            v.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loader.displayImage(getContext(), images.get(i), v);
            int pos = i;
            v.setOnClickListener(x -> {
                if (bannerListener != null) bannerListener.OnBannerClick(pos);
            });
            views.add(v);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
        indicator.setGravity(gravity == BannerConfig.LEFT ? Gravity.LEFT : gravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        showIndicator(0);
        removeCallbacks(turn);
        if (autoPlay) postDelayed(turn, delay);
        return this;
    }

    private void showIndicator(int position) {
        indicator.removeAllViews();
        int n = images.size();
        if (style == BannerConfig.NUM_INDICATOR && n > 0) {
            TextView t = new TextView(getContext());
            t.setTextColor(Color.WHITE);
            t.setText((position + 1) + "/" + n);
            indicator.addView(t);
            return;
        }
        for (int i = 0; style == BannerConfig.CIRCLE_INDICATOR && n > 1 && i < n; i++) {
            View dot = new View(getContext());
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            dot.setBackground(d);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        if (autoPlay && pager.getAdapter() != null) postDelayed(turn, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
