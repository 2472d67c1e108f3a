package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds SelfQrcodeActivity's views. Only the back layout gets a click handler, routed to
 * onViewClicked. Missing or mistyped views throw during binding.
 */
public class SelfQrcodeActivity_ViewBinding implements Unbinder {
  private SelfQrcodeActivity target;

  /**
   * Kept so unbind can detach the back listener, which captures the activity.
   */
  private View layoutBackView;

  public SelfQrcodeActivity_ViewBinding(SelfQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfQrcodeActivity_ViewBinding(final SelfQrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.userphoneTv = Utils.findRequiredViewAsType(source, R.id.userphone_tv, "field 'userphoneTv'", TextView.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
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
    // Clearing target on the first call makes a second unbind throw.
    SelfQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.usernameTv = null;
    target.userphoneTv = null;
    target.qrcodeIv = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
