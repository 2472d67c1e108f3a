/*
 * Binds the two role images of IdentityActivity to its fields and sends their clicks to
 * onViewClicked. It keeps both views so that unbind can detach their listeners after nulling the
 * fields; a second unbind throws.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  private View ivLwView;

  private View ivGlView;

  /**
   * Uses the window's decor view, so setContentView must already have run for iv_lw and iv_gl to
   * be found.
   */
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_lw is absent, and castView throws if it is not an ImageView,
    // so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_lw, "field 'ivLw' and method 'onViewClicked'");
    target.ivLw = Utils.castView(view, R.id.iv_lw, "field 'ivLw'", ImageView.class);
    ivLwView = view;
    // The debounced listener drops a too-quick second tap, so one tap opens LoginActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gl, "field 'ivGl' and method 'onViewClicked'");
    target.ivGl = Utils.castView(view, R.id.iv_gl, "field 'ivGl'", ImageView.class);
    ivGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // A second call throws here, so the stored views below are never dereferenced after they are
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLw = null;
    target.ivGl = null;

    // The stored views are used because the activity fields were nulled just above; removing the
    // listeners stops taps from reaching onViewClicked after unbind.
    ivLwView.setOnClickListener(null);
    ivLwView = null;
    ivGlView.setOnClickListener(null);
    ivGlView = null;
  }
}
