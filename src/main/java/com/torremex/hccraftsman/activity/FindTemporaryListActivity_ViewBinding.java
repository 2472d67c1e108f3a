/*
 * Binds FindTemporaryListActivity's back icon, title, back bar, result list and loading layout to
 * its fields by view id. Clicks on the back bar go through a debouncing listener to onViewClicked.
 * unbind clears all five fields and that listener, and a second call throws IllegalStateException.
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

public class FindTemporaryListActivity_ViewBinding implements Unbinder {
  private FindTemporaryListActivity target;

  /**
   * Held here so that unbind can remove the click listener after the activity's layoutBack field
   * has been nulled.
   */
  private View layoutBackView;

  /**
   * Looks up views under the window's decor view, so the content view must already be set; a
   * missing id makes the required lookup fail with the description string in its message.
   */
  public FindTemporaryListActivity_ViewBinding(FindTemporaryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindTemporaryListActivity_ViewBinding(final FindTemporaryListActivity target,
      View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xlSrList = Utils.findRequiredViewAsType(source, R.id.xl_sr_list, "field 'xlSrList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FindTemporaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.title_tv = null;
    target.layoutBack = null;
    target.xlSrList = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
