/*
 * Finds IdCardBackCertificationActivity's views by id and assigns them to its fields: header
 * views, the two ID card images with their surrounding layouts, two text views and the commit
 * button. Six of them send clicks to the activity's onViewClicked through debouncing listeners,
 * while the others are only assigned. The one-argument constructor searches the window's decor
 * view, so the activity's layout must already be set. The unbind method nulls all thirteen fields,
 * removes the six listeners and can run only once.
 */
package com.torremex.hccraftsman.activity.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IdCardBackCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private IdCardBackCertificationActivity target;

  /**
   * Each clickable view is kept in its own field because unbind needs it to detach the listener.
   */
  private View llBackClickView;
  private View ivIdcardFrontClickView;
  private View ivIdcardBackClickView;
  private View tvPcCommitClickView;
  private View llIdcardFrontClickView;
  private View llIdcardBackClickView;

  public IdCardBackCertificationActivity_ViewBinding(IdCardBackCertificationActivity target) {
    // Delegates with the decor view as the root in which every id below is searched.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardBackCertificationActivity_ViewBinding(final IdCardBackCertificationActivity target,
                                                     View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView throws with a message naming the field and method when the id is absent, so
    // a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // Every listener routes to the same onViewClicked, which has to tell the six sources apart by
    // view id.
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
    // The front image is clickable itself; its enclosing layout, bound further down, is wired to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views are assigned but receive no click listener.
    target.tv_grant = Utils.findRequiredViewAsType(source, R.id.tv_grant, "field 'tv_grant'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The commit button also goes through the debouncing listener, so two quick taps produce one
    // call.
    view = Utils.findRequiredView(source, R.id.tv_pc_commit, "field 'tvPcCommit' and method 'onViewClicked'");
    target.tvPcCommit = Utils.castView(view, R.id.tv_pc_commit, "field 'tvPcCommit'", TextView.class);
    tvPcCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front and back layouts each get their own listener in addition to the images inside
    // them.
    view = Utils.findRequiredView(source, R.id.ll_idcard_front, "field 'llIdcardFront' and method 'onViewClicked'");
    target.llIdcardFront = Utils.castView(view, R.id.ll_idcard_front, "field 'llIdcardFront'", LinearLayout.class);
    llIdcardFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_back, "field 'llIdcardBack' and method 'onViewClicked'");
    target.llIdcardBack = Utils.castView(view, R.id.ll_idcard_back, "field 'llIdcardBack'", LinearLayout.class);
    llIdcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdCardBackCertificationActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the ones without
    // listeners.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivIdcardFront = null;
    target.ivIdcardBack = null;
    target.tv_grant = null;
    target.tv_date = null;
    target.tvPcCommit = null;
    target.llIdcardFront = null;
    target.llIdcardBack = null;

    // Listeners are detached in the same order they were attached, and each stored view reference
    // is dropped afterwards.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    ivIdcardFrontClickView.setOnClickListener(null);
    ivIdcardFrontClickView = null;
    ivIdcardBackClickView.setOnClickListener(null);
    ivIdcardBackClickView = null;
    tvPcCommitClickView.setOnClickListener(null);
    tvPcCommitClickView = null;
    llIdcardFrontClickView.setOnClickListener(null);
    llIdcardFrontClickView = null;
    llIdcardBackClickView.setOnClickListener(null);
    llIdcardBackClickView = null;
  }
}
