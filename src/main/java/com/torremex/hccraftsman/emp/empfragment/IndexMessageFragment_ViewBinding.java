/*
 * Binds the fragment's title bar, message list and loading view to the target fragment's fields,
 * and wires clicks on the back and right layouts to its handler. The constructor looks up each
 * required view in the inflated source and assigns it to a field of the target. Both click
 * listeners forward to the same target.onViewClicked, so that handler must branch on the clicked
 * view. unbind() nulls every bound field, removes both listeners and may run only once per
 * binding.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IndexMessageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which sets it to null; a null target is how a second unbind() call is
   * detected and rejected.
   */
  private IndexMessageFragment target;

  /**
   * Keeps the clickable view so unbind() can still remove its listener after the target's
   * layoutBack field has been nulled.
   */
  private View layoutBackClickView;

  private View layoutRightClickView;

  public IndexMessageFragment_ViewBinding(final IndexMessageFragment target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Butter Knife throws if the id is absent from source; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the target handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.messageRecyclerview = Utils.findRequiredViewAsType(source, R.id.message_recyclerview, "field 'messageRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    IndexMessageFragment target = this.target;
    // Rejects a second unbind() with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.messageRecyclerview = null;
    target.loadingLayout = null;

    // Listeners are removed through the saved view references, because the target's own fields
    // were cleared just above.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutRightClickView.setOnClickListener(null);
    layoutRightClickView = null;
  }
}
