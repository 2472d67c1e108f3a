/*
 * Binds ChooseLocationActivity's views by id and sends clicks on the locate, back and right-hand
 * controls to its onViewClicked. One constructor uses the window's decor view as the root, and the
 * other takes any root view. unbind nulls every bound field and removes the three click listeners,
 * and calling it a second time throws.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.MapView;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View dingweiIvView;
  private View llBackView;
  private View llRightView;

  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.dingwei_iv, "field 'dingweiIv' and method 'onViewClicked'");
    target.dingweiIv = Utils.castView(view, R.id.dingwei_iv, "field 'dingweiIv'", ImageView.class);
    dingweiIvView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before delegating, so each control
    // shares one switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationListview = Utils.findRequiredViewAsType(source, R.id.location_listview, "field 'locationListview'", ListView.class);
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
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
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
  }

  @Override
  public void unbind() {
    ChooseLocationActivity target = this.target;
    // The target is cleared first, which is what makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.dingweiIv = null;
    target.locationListview = null;
    target.ivBack = null;
    target.llBack = null;
    target.etKeyword = null;
    target.tvRight = null;
    target.llRight = null;

    // Listeners are detached so that the views no longer reference the activity.
    dingweiIvView.setOnClickListener(null);
    dingweiIvView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
