/*
 * Wires IdelListActivity's annotated fields to views under a root view, by default the window's
 * decor view. It looks up each id, casts the view to the field's type and assigns it. Only the
 * back and right header layouts get debouncing click listeners, which forward to onViewClicked.
 * The list, loading layout and floating button are only assigned here; their listeners are set in
 * the activity. unbind nulls every field and detaches both listeners, and throws if called a
 * second time.
 */
package com.torremex.hccraftsman.activity.postinfo.idle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IdelListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes unbind refuse to run again.
   */
  private IdelListActivity target;

  private View layoutBackView;

  private View layoutRightView;

  /**
   * Searches from the decor view, so ids anywhere in the activity's window can be found.
   */
  public IdelListActivity_ViewBinding(IdelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdelListActivity_ViewBinding(final IdelListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is looked up once and used both for the field and for the click listener, so it is
    // cast in a separate step.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debounced listener forwards to the same onViewClicked that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing or wrongly typed view makes these required lookups throw, and the quoted field
    // name appears in the error.
    target.xlPerList = Utils.findRequiredViewAsType(source, R.id.xl_per_list, "field 'xlPerList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.floatbutton = Utils.findRequiredViewAsType(source, R.id.floatbutton, "field 'floatbutton'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdelListActivity target = this.target;
    // Guards against a second unbind, whose listener removal would otherwise fail on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlPerList = null;
    target.loadingLayout = null;
    target.floatbutton = null;

    // Removing the listeners stops the views from holding the listeners, which still refer to the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
