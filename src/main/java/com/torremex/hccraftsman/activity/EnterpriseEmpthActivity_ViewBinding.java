/*
 * Binds EnterpriseEmpthActivity's view fields to the inflated layout and sends clicks on
 * layout_back and tv_qy_join to onViewClicked; unbind undoes this. Each lookup is required and
 * throws if the id is absent or has the wrong type, so the layout must be set before construction.
 * The two clickable views are also kept in their own fields so unbind can remove their listeners.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EnterpriseEmpthActivity_ViewBinding implements Unbinder {
  private EnterpriseEmpthActivity target;

  private View layoutBackView;

  private View tvQyJoinView;

  public EnterpriseEmpthActivity_ViewBinding(EnterpriseEmpthActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseEmpthActivity_ViewBinding(final EnterpriseEmpthActivity target, View source) {
    this.target = target;

    // The quoted description appears in the exception thrown when the view is missing or is not an
    // ImageView.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener suppresses repeated clicks that arrive before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qy_join, "field 'tvQyJoin' and method 'onViewClicked'");
    target.tvQyJoin = Utils.castView(view, R.id.tv_qy_join, "field 'tvQyJoin'", TextView.class);
    tvQyJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.keyword_et = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keyword_et'", EditText.class);
    target.xlPerList = Utils.findRequiredViewAsType(source, R.id.xl_per_list, "field 'xlPerList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseEmpthActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvQyJoin = null;
    target.tv_tip = null;
    target.keyword_et = null;
    target.xlPerList = null;
    target.loadingLayout = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvQyJoinView.setOnClickListener(null);
    tvQyJoinView = null;
  }
}
