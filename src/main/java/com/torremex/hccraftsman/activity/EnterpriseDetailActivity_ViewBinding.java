/*
 * Connects EnterpriseDetailActivity's annotated fields to views found under a root view, and
 * routes clicks on the back and right layouts to its onViewClicked. The one-argument constructor
 * uses the window's decor view as the root, so it needs the content view already set. A lookup
 * that finds no view, or a view of the wrong type, fails with a message naming the field. unbind
 * releases all of this.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseDetailActivity_ViewBinding implements Unbinder {
  private EnterpriseDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View layoutBackView;

  private View layoutRightView;

  public EnterpriseDetailActivity_ViewBinding(EnterpriseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseDetailActivity_ViewBinding(final EnterpriseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat clicks; both layouts call the same onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The local view variable is reused because this view serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvIntrduce = Utils.findRequiredViewAsType(source, R.id.tv_intrduce, "field 'tvIntrduce'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRegistnumber = Utils.findRequiredViewAsType(source, R.id.tv_registnumber, "field 'tvRegistnumber'", TextView.class);
    target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.layoutRight = null;
    target.right_iv = null;
    target.tvName = null;
    target.tvGw = null;
    target.ivPhoto = null;
    target.tvXz = null;
    target.tvIntrduce = null;
    target.imageRecyclerView = null;
    target.tvHost = null;
    target.tvAddress = null;
    target.tvRegistnumber = null;
    target.tv_companyname = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
