// Working replacement for Banner v1 (com.youth.banner): page animations.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
