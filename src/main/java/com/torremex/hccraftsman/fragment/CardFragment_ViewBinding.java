/*
 * Connects CardFragment's annotated fields to the views in the inflated layout and routes clicks
 * back to the fragment. The constructor looks up each view by id, casts it to the field's type,
 * and assigns it. It adds click listeners to the back row and the info row, and both forward to
 * onViewClicked. unbind reverses this by clearing the fragment's fields and removing those two
 * listeners.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  private View layoutBackView;

  private View llMyInfoView;

  @UiThread
  public CardFragment_ViewBinding(final CardFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout, rather than leaving the field null.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // The clickable views are also kept in this object so unbind can remove their listeners after
    // the fragment's fields are cleared.
    layoutBackView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a fast
    // double tap cannot finish the activity or open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvWorkerStatus = Utils.findRequiredViewAsType(source, R.id.tv_worker_status, "field 'tvWorkerStatus'", TextView.class);
    target.tvWorkerLabel = Utils.findRequiredViewAsType(source, R.id.tv_worker_label, "field 'tvWorkerLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_info, "field 'llMyInfo' and method 'onViewClicked'");
    target.llMyInfo = Utils.castView(view, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    llMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFragment target = this.target;
    // unbind may run only once. Because target is cleared below, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvName = null;
    target.ivStatus = null;
    target.tvWorkerStatus = null;
    target.tvWorkerLabel = null;
    target.llMyInfo = null;

    // Removing the listeners stops them from holding the fragment through the captured target
    // after unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;
  }
}
