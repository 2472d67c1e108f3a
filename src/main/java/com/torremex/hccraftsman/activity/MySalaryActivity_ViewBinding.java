/*
 * Binds MySalaryActivity's views to its fields and sends clicks on the back layout and on the
 * details text to the single onViewClicked method. Both clickable views are stored so that unbind
 * can detach their listeners; every other view is only looked up. Every lookup is required, so a
 * missing id fails during binding.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MySalaryActivity_ViewBinding implements Unbinder {
  private MySalaryActivity target;

  private View layoutBackView;

  private View tvSalaryDetailsView;

  /**
   * Roots the lookups at the window's decor view, which covers the whole activity layout.
   */
  public MySalaryActivity_ViewBinding(MySalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySalaryActivity_ViewBinding(final MySalaryActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap is dispatched once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvMvSalaryTotal = Utils.findRequiredViewAsType(source, R.id.tv_mv_salary_total, "field 'tvMvSalaryTotal'", TextView.class);
    target.tvMvSalaryOnline = Utils.findRequiredViewAsType(source, R.id.tv_mv_salary_online, "field 'tvMvSalaryOnline'", TextView.class);
    target.tvMvSalaryUnline = Utils.findRequiredViewAsType(source, R.id.tv_mv_salary_unline, "field 'tvMvSalaryUnline'", TextView.class);
    // The details text is bound last but is handled like the back layout, with the same method and
    // its own stored view.
    view = Utils.findRequiredView(source, R.id.tv_salary_details, "field 'tvSalaryDetails' and method 'onViewClicked'");
    target.tvSalaryDetails = Utils.castView(view, R.id.tv_salary_details, "field 'tvSalaryDetails'", TextView.class);
    tvSalaryDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySalaryActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvMvSalaryTotal = null;
    target.tvMvSalaryOnline = null;
    target.tvMvSalaryUnline = null;
    target.tvSalaryDetails = null;

    // Listeners are removed through the stored views rather than the fields, since those fields
    // were already set to null above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvSalaryDetailsView.setOnClickListener(null);
    tvSalaryDetailsView = null;
  }
}
