/*
 * Binds the car-authorization screen's view fields by id and routes back-layout clicks to
 * onViewClicked, which closes the screen. Views are looked up under a supplied root, which is the
 * window's decor view by default. unbind resets all fields and detaches the listener, and it
 * allows one call only.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class AuthorizationCarActivity_ViewBinding implements Unbinder {
  private AuthorizationCarActivity target;

  /**
   * Holds the back layout so that unbind can detach its listener after the field on the activity
   * is cleared.
   */
  private View layoutBackView;

  public AuthorizationCarActivity_ViewBinding(AuthorizationCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationCarActivity_ViewBinding(final AuthorizationCarActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // Each lookup is required, so a layout without any of these ids fails here rather than later
    // in initView, which uses keywordEt, carRecyclerview, tvCompare and tv_search.
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.carRecyclerview = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'carRecyclerview'", RecyclerView.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", LinearLayout.class);
    target.tvCompare = Utils.findRequiredViewAsType(source, R.id.tv_compare, "field 'tvCompare'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorizationCarActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.keywordEt = null;
    target.carRecyclerview = null;
    target.myScrollview = null;
    target.tvCompare = null;
    target.layoutBottom = null;
    target.tv_search = null;

    // Done after the fields are cleared; the listener keeps its hold on the activity until it is
    // removed here.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
