/*
 * Binds VisaEfficiencyActivity's title bar, loading layout and XRecyclerView to its fields, and
 * sends back-button clicks to its onViewClicked. Each view is found by id under a root view and
 * cast to its field type. unbind undoes this once, nulling every field and detaching the listener,
 * so the activity must not use these views after unbinding.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VisaEfficiencyActivity_ViewBinding implements Unbinder {
  private VisaEfficiencyActivity target;

  private View layoutBackView;

  @UiThread
  public VisaEfficiencyActivity_ViewBinding(VisaEfficiencyActivity target) {
    // The window's decor view serves as the lookup root, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisaEfficiencyActivity_ViewBinding(VisaEfficiencyActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Held so unbind can remove the click listener without going through the activity's field.
    layoutBackView = view;
    // Rapid repeat clicks are dropped by the debouncing listener, so only one onViewClicked call
    // follows a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // Both the loading layout and the list are required; if either id is missing from the layout
    // or has another type, binding fails here.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xl_ve_list = Utils.findRequiredViewAsType(source, R.id.xl_ve_list, "field 'xl_ve_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaEfficiencyActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.loadingLayout = null;
    target.xl_ve_list = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
