/*
 * Binds SettlementDetailActivity's view fields from its layout, wires clicks on the back row to
 * onViewClicked, and clears all of them in unbind. Only layout_back gets a listener, which matches
 * the activity's @OnClick list containing only that id; the other fields are plain typed lookups.
 * unbind nulls the fields, removes the listener, and throws if it is called a second time.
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
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SettlementDetailActivity_ViewBinding implements Unbinder {
  private SettlementDetailActivity target;

  private View layoutBackView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public SettlementDetailActivity_ViewBinding(SettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementDetailActivity_ViewBinding(final SettlementDetailActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // The debounced listener forwards to onViewClicked, which finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // layout_right is looked up with a type check but gets no listener.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.tv_sd_personal = Utils.findRequiredViewAsType(source, R.id.tv_sd_personal, "field 'tv_sd_personal'", TextView.class);
    target.tv_sd_money = Utils.findRequiredViewAsType(source, R.id.tv_sd_money, "field 'tv_sd_money'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementDetailActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.loadingLayout = null;
    target.xlList = null;
    target.tv_sd_personal = null;
    target.tv_sd_money = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
