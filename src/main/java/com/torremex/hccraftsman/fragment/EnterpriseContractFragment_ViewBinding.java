/*
 * Assigns the seven views named by EnterpriseContractFragment's @BindView fields, looking each one
 * up by id in the inflated layout, and sets them back to null in unbind. findRequiredViewAsType
 * fails when a view is absent or has another type, so the layout must contain all seven ids with
 * matching classes.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EnterpriseContractFragment_ViewBinding implements Unbinder {
  private EnterpriseContractFragment target;

  @UiThread
  public EnterpriseContractFragment_ViewBinding(EnterpriseContractFragment target, View source) {
    this.target = target;

    // Each lookup runs in turn, so a missing id stops binding at that field and leaves the later
    // fields unassigned.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseContractFragment target = this.target;
    // unbind works once; a second call throws because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views of the old layout.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.slidingLayoutTab = null;
    target.viewPager = null;
  }
}
