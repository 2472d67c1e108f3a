/*
 * Connects MyCertificateActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id under the source root and assigns it to the target's
 * field. It routes clicks on ll_back and ll_right to onViewClicked through debouncing listeners.
 * unbind reverses this by nulling the fields and detaching both listeners, and it can run only
 * once.
 */
package com.torremex.hccraftsman.activity.certificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

public class MyCertificateActivity_ViewBinding implements Unbinder {
  private MyCertificateActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View llBackView;
  private View llRightView;

  @UiThread
  public MyCertificateActivity_ViewBinding(MyCertificateActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificateActivity_ViewBinding(final MyCertificateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMcPhoto = Utils.findRequiredViewAsType(source, R.id.rl_mc_photo, "field 'rlMcPhoto'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificateActivity target = this.target;
    // target is cleared just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.rlMcPhoto = null;
    target.loadingLayout = null;

    // Removing the listeners stops these views from holding references back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
