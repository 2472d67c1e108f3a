/*
 * Binds the views of MyInvitationActivity's layout to its fields and routes clicks on the back
 * layout to onViewClicked; unbind undoes all of this. Every lookup is required, so a layout
 * missing any of these ids fails at bind time rather than leaving a null field.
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

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  private View llBackView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so that unbind can still remove the click listener after the field itself has been
    // cleared.
    llBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled.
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
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    // A second call to unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.xlList = null;
    target.loadingLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
