/*
 * Binds the header views and the menu RecyclerView of a ContractManagerActivity into its fields
 * through ButterKnife's helpers. A click on the back container is sent to onViewClicked. unbind()
 * nulls the fields, removes that one listener, and can run only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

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

public class ContractManagerActivity_ViewBinding implements Unbinder {
  private ContractManagerActivity target;

  /**
   * Only the back container has a listener, so it is the only view kept for unbind().
   */
  private View layoutBackView;

  @UiThread
  public ContractManagerActivity_ViewBinding(ContractManagerActivity target) {
    // Lookups use the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractManagerActivity_ViewBinding(final ContractManagerActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced so rapid repeated taps produce a single finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right container is bound as a plain field with no click listener, matching the
    // activity's single-id click handler.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlTmMenu = Utils.findRequiredViewAsType(source, R.id.rl_tm_menu, "field 'rlTmMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractManagerActivity target = this.target;
    // Repeated unbinding throws rather than touching an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlTmMenu = null;

    // Detaching first stops the view from calling into the released activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
