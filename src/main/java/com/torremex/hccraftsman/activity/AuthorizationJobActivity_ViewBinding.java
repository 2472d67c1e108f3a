/*
 * Binds the views of an AuthorizationJobActivity layout into that activity's fields and wires the
 * back and navigation views to its onViewClicked method. The constructor looks up each view by id
 * under a root view, casts it to the field's type, and assigns it to the target, so the layout
 * must already be inflated when it runs. For the two clickable views it also keeps the raw View in
 * a field of its own, so that unbind can later detach their listeners. Calling unbind clears every
 * assigned field and both listeners, and it may run only once.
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
import com.baidu.mapapi.map.TextureMapView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AuthorizationJobActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind nulls it first and uses it as the flag that
   * rejects a second call.
   */
  private AuthorizationJobActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View layoutBackView;

  private View naviBtnView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have been called
   * before this runs or the required lookups fail.
   */
  public AuthorizationJobActivity_ViewBinding(AuthorizationJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationJobActivity_ViewBinding(final AuthorizationJobActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // Looks up the view and casts it in two separate steps so the uncast View can be stored for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot fire onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same target method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tv_compare = Utils.findRequiredViewAsType(source, R.id.tv_compare, "field 'tv_compare'", TextView.class);
    target.tvNjName = Utils.findRequiredViewAsType(source, R.id.tv_nj_name, "field 'tvNjName'", TextView.class);
    target.tvNjLabel = Utils.findRequiredViewAsType(source, R.id.tv_nj_label, "field 'tvNjLabel'", TextView.class);
    target.tvNjMoney = Utils.findRequiredViewAsType(source, R.id.tv_nj_money, "field 'tvNjMoney'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNjPostDesc = Utils.findRequiredViewAsType(source, R.id.tv_nj_post_desc, "field 'tvNjPostDesc'", TextView.class);
    target.tvNjPostProject = Utils.findRequiredViewAsType(source, R.id.tv_nj_post_project, "field 'tvNjPostProject'", TextView.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", TextureMapView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    // Follows the same pattern as the back layout: a required lookup, a cast, keeping the raw
    // view, then a debounced click routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.navi_btn, "field 'naviBtn' and method 'onViewClicked'");
    target.naviBtn = Utils.castView(view, R.id.navi_btn, "field 'naviBtn'", TextView.class);
    naviBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", LinearLayout.class);
    target.marketRecyclerview = Utils.findRequiredViewAsType(source, R.id.market_recyclerview, "field 'marketRecyclerview'", RecyclerView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
    target.linear_car = Utils.findRequiredViewAsType(source, R.id.linear_car, "field 'linear_car'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorizationJobActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field assigned in the constructor so the activity no longer holds references to
    // the views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tv_compare = null;
    target.tvNjName = null;
    target.tvNjLabel = null;
    target.tvNjMoney = null;
    target.tvAddress = null;
    target.tvNjPostDesc = null;
    target.tvNjPostProject = null;
    target.bmapView = null;
    target.distanceTv = null;
    target.naviBtn = null;
    target.myScrollview = null;
    target.marketRecyclerview = null;
    target.tfFlowlayout = null;
    target.tvName = null;
    target.tvCarnum = null;
    target.tvPhone = null;
    target.tvIdnum = null;
    target.linear_car = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    naviBtnView.setOnClickListener(null);
    naviBtnView = null;
  }
}
