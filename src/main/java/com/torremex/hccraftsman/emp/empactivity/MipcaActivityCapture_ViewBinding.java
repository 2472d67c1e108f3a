package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds titleTv and layoutBack, and routes clicks on layout_back and photo_btn to onViewClicked.
 * The caller supplies the root view to search.
 */
public class MipcaActivityCapture_ViewBinding implements Unbinder {
  private MipcaActivityCapture target;

  private View layoutBackView;
  private View photoBtnView;

  public MipcaActivityCapture_ViewBinding(final MipcaActivityCapture target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // photo_btn has no field on the activity, only a click method. Its view is kept here solely so
    // unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.photo_btn, "method 'onViewClicked'");
    photoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MipcaActivityCapture target = this.target;
    // target is cleared first, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    photoBtnView.setOnClickListener(null);
    photoBtnView = null;
  }
}
