/*
 * Connects LookEnterpriseEvaluationActivity's annotated view fields to the views under a root,
 * sends back-area clicks to onViewClicked, and clears all of this again in unbind. The constructor
 * looks up each id with the required-view helpers, which throw when the id is missing or the view
 * has the wrong type, so the layout must contain every bound id. unbind nulls the fields and
 * removes the click listener, so the activity can no longer be reached through these views.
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

public class LookEnterpriseEvaluationActivity_ViewBinding implements Unbinder {
  private LookEnterpriseEvaluationActivity target;

  /**
   * This field is kept so that unbind can detach the click listener from the same view.
   */
  private View llBackView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public LookEnterpriseEvaluationActivity_ViewBinding(LookEnterpriseEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookEnterpriseEvaluationActivity_ViewBinding(final LookEnterpriseEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ll_back is found once and then used twice: it is cast into the llBack field and it also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener collapses rapid repeat taps, so onViewClicked is not run twice for a
    // double tap.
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
    target.tvLeeType = Utils.findRequiredViewAsType(source, R.id.tv_lee_type, "field 'tvLeeType'", TextView.class);
    target.tvLeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_lee_title, "field 'tvLeeTitle'", TextView.class);
    target.tvLeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_lee_unit, "field 'tvLeeUnit'", TextView.class);
    target.tvLeeAdress = Utils.findRequiredViewAsType(source, R.id.tv_lee_adress, "field 'tvLeeAdress'", TextView.class);
    target.tvLeeDate = Utils.findRequiredViewAsType(source, R.id.tv_lee_date, "field 'tvLeeDate'", TextView.class);
    target.ivLeeStatus = Utils.findRequiredViewAsType(source, R.id.iv_lee_status, "field 'ivLeeStatus'", ImageView.class);
    target.tvLeeDesc = Utils.findRequiredViewAsType(source, R.id.tv_lee_desc, "field 'tvLeeDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    LookEnterpriseEvaluationActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws and does not run quietly
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvLeeType = null;
    target.tvLeeTitle = null;
    target.tvLeeUnit = null;
    target.tvLeeAdress = null;
    target.tvLeeDate = null;
    target.ivLeeStatus = null;
    target.tvLeeDesc = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
