/*
 * Connects SignEmployDetailActivity's annotated view fields and its click handler to the views in
 * its layout, and undoes this on unbind. The constructor looks up each view by id under the source
 * view, stores it on the target, and registers debounced click listeners on the back layout and
 * both scan buttons, all of which call onViewClicked. unbind clears the target's view fields and
 * removes those listeners, and it may be called only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SignEmployDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null to mark the bindings as cleared.
     */
    private SignEmployDetailActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewLayoutBack;
    private View viewScanIdcard;
    private View viewScanId;

    public SignEmployDetailActivity_ViewBinding(SignEmployDetailActivity target) {
        // Uses the window's decor view as the root for lookups, so it must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SignEmployDetailActivity_ViewBinding(final SignEmployDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws when the id is missing from the layout, and its message
        // names the field or method.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        viewLayoutBack = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvSedTitle = Utils.findRequiredViewAsType(source, R.id.tv_sed_title, "field 'tvSedTitle'", TextView.class);
        target.tvSedSalary = Utils.findRequiredViewAsType(source, R.id.tv_sed_salary, "field 'tvSedSalary'", TextView.class);
        target.tvSedAdress = Utils.findRequiredViewAsType(source, R.id.tv_sed_adress, "field 'tvSedAdress'", TextView.class);
        target.tvSedDate = Utils.findRequiredViewAsType(source, R.id.tv_sed_date, "field 'tvSedDate'", TextView.class);
        target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.linear_bottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linear_bottom'", LinearLayout.class);
        // Only the click handler is bound for this view; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_scan_idcard, "method 'onViewClicked'");
        viewScanIdcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan_id, "method 'onViewClicked'");
        viewScanId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SignEmployDetailActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvSedTitle = null;
        target.tvSedSalary = null;
        target.tvSedAdress = null;
        target.tvSedDate = null;
        target.slidingLayoutTab = null;
        target.viewPager = null;
        target.linear_bottom = null;

        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewScanIdcard.setOnClickListener(null);
        viewScanIdcard = null;
        viewScanId.setOnClickListener(null);
        viewScanId = null;
    }
}
