package com.torremex.hccraftsman.activity.market;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds IntegralOrderActivity's title, order list and empty-state text, and sends back-button taps
 * to onViewClicked.
 */
public class IntegralOrderActivity_ViewBinding implements Unbinder {
  private IntegralOrderActivity target;

  private View layoutBackView;

  public IntegralOrderActivity_ViewBinding(IntegralOrderActivity target) {
    // The decor-view lookup requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderActivity_ViewBinding(final IntegralOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralOrderActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.lvOrder = null;
    target.tvEmpty = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
