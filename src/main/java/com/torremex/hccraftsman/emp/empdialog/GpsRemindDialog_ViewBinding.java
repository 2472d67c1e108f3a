/*
 * Connects GpsRemindDialog's two button fields to views found in the dialog's window and sends
 * their clicks to the dialog's onViewClicked. The constructor looks up each required view by id,
 * casts it to TextView and keeps it for unbinding. It then installs a debouncing click listener on
 * that view. unbind reverses all of this exactly once by clearing the fields and removing the
 * listeners.
 */
package com.torremex.hccraftsman.emp.empdialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class GpsRemindDialog_ViewBinding implements Unbinder {
  private GpsRemindDialog target;

  private View cancelBtnView;

  private View openBtnView;

  @UiThread
  public GpsRemindDialog_ViewBinding(GpsRemindDialog target) {
    // The one-argument form searches the dialog window's decor view, so it must run after the
    // content view is set, as ButterKnife.bind in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsRemindDialog_ViewBinding(final GpsRemindDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", TextView.class);
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GpsRemindDialog target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.openBtn = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
