/*
 * Connects LookEvaluationActivity's annotated view fields to the views under a root, sends
 * back-area clicks to onViewClicked, and clears everything in unbind. Each lookup goes through the
 * required-view helpers, which throw when an id is missing or the view has the wrong type, so the
 * layout must hold every bound id, tv_le_status and tv_le_money included. unbind nulls each field
 * and detaches the listener, so the views no longer point back to the activity.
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

public class LookEvaluationActivity_ViewBinding implements Unbinder {
  private LookEvaluationActivity target;

  /**
   * This field is kept so that unbind can detach the click listener from the same view.
   */
  private View llBackView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public LookEvaluationActivity_ViewBinding(LookEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookEvaluationActivity_ViewBinding(final LookEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back area is looked up once as a plain View, cast into llBack, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvLeType = Utils.findRequiredViewAsType(source, R.id.tv_le_type, "field 'tvLeType'", TextView.class);
    target.tvLeTitle = Utils.findRequiredViewAsType(source, R.id.tv_le_title, "field 'tvLeTitle'", TextView.class);
    target.tvLeUnit = Utils.findRequiredViewAsType(source, R.id.tv_le_unit, "field 'tvLeUnit'", TextView.class);
    target.tvLeStatus = Utils.findRequiredViewAsType(source, R.id.tv_le_status, "field 'tvLeStatus'", TextView.class);
    target.tvLeMoney = Utils.findRequiredViewAsType(source, R.id.tv_le_money, "field 'tvLeMoney'", TextView.class);
    target.tvLeDate = Utils.findRequiredViewAsType(source, R.id.tv_le_date, "field 'tvLeDate'", TextView.class);
    target.ivLeStatus = Utils.findRequiredViewAsType(source, R.id.iv_le_status, "field 'ivLeStatus'", ImageView.class);
    target.tvLeDesc = Utils.findRequiredViewAsType(source, R.id.tv_le_desc, "field 'tvLeDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    LookEvaluationActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvLeType = null;
    target.tvLeTitle = null;
    target.tvLeUnit = null;
    target.tvLeStatus = null;
    target.tvLeMoney = null;
    target.tvLeDate = null;
    target.ivLeStatus = null;
    target.tvLeDesc = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
