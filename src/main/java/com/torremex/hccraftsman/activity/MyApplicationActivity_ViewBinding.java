/*
 * Binds MyApplicationActivity's list, loading layout and title bar views from a layout and sends
 * clicks on the back area to onViewClicked. Only layout_back gets a listener, so it is the only
 * view kept for unbind. unbind nulls each field, detaches that listener and throws if the bindings
 * were already cleared.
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

public class MyApplicationActivity_ViewBinding implements Unbinder {
  private MyApplicationActivity target;

  private View layoutBackView;

  public MyApplicationActivity_ViewBinding(MyApplicationActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyApplicationActivity_ViewBinding(final MyApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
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
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // xl_ma_list and loading_layout must be an XRecyclerView and a LoadingLayout in the layout; a
    // missing id or a different type throws, naming the field.
    target.xlMaList = Utils.findRequiredViewAsType(source, R.id.xl_ma_list, "field 'xlMaList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlMaList = null;
    target.loadingLayout = null;

    // Clearing the listener releases the anonymous class that holds target, so the back view no
    // longer keeps the activity alive.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
