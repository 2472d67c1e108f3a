/*
 * Connects MyTrainingActivity's ButterKnife fields to the views of its layout and wires seven of
 * those views to onViewClicked. The constructor finds each view by id under a root view, casts it
 * to the field type and assigns it. For each clickable view it also keeps the view privately and
 * sets a debouncing listener that calls back into the activity. unbind clears the activity's
 * seventeen fields, removes the seven listeners and forgets the activity, and it throws if called
 * again.
 */
package com.torremex.hccraftsman.activity.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats null as already cleared.
   */
  private MyTrainingActivity target;

  /**
   * Each view that carries a click listener is held in one of these seven fields, so unbind can
   * remove exactly those listeners.
   */
  private View layoutBackClickView;

  private View tvMtScoreClickView;

  private View llMtXxjlClickView;

  private View llMtXxwcClickView;

  private View llMtZzxxClickView;

  private View llMtSckcClickView;

  private View tvMtDetailClickView;

  /**
   * Uses the decor view as the search root, so it must run after setContentView, as
   * MyTrainingActivity's onCreate does.
   */
  public MyTrainingActivity_ViewBinding(MyTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTrainingActivity_ViewBinding(final MyTrainingActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, with the quoted field name in the
    // message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // layout_back is both a field and a click target, so it is looked up once as a View and then
    // cast, letting one lookup serve both uses.
    View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    // The listener holds the final target and passes the clicked view on; the debouncing base
    // class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // tv_mt_score is wired the same way; the shared view local is overwritten for each click
    // target only after its reference has been saved.
    view = Utils.findRequiredView(source, R.id.tv_mt_score, "field 'tvMtScore' and method 'onViewClicked'");
    target.tvMtScore = Utils.castView(view, R.id.tv_mt_score, "field 'tvMtScore'", TextView.class);
    tvMtScoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mt_xxjl, "field 'llMtXxjl' and method 'onViewClicked'");
    target.llMtXxjl = Utils.castView(view, R.id.ll_mt_xxjl, "field 'llMtXxjl'", LinearLayout.class);
    llMtXxjlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mt_xxwc, "field 'llMtXxwc' and method 'onViewClicked'");
    target.llMtXxwc = Utils.castView(view, R.id.ll_mt_xxwc, "field 'llMtXxwc'", LinearLayout.class);
    llMtXxwcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mt_zzxx, "field 'llMtZzxx' and method 'onViewClicked'");
    target.llMtZzxx = Utils.castView(view, R.id.ll_mt_zzxx, "field 'llMtZzxx'", LinearLayout.class);
    llMtZzxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mt_sckc, "field 'llMtSckc' and method 'onViewClicked'");
    target.llMtSckc = Utils.castView(view, R.id.ll_mt_sckc, "field 'llMtSckc'", LinearLayout.class);
    llMtSckcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four values, like the name and ID-card lines below, are display-only and get no
    // listener.
    target.tvMtXxjl = Utils.findRequiredViewAsType(source, R.id.tv_mt_xxjl, "field 'tvMtXxjl'", TextView.class);
    target.tvMtXxwc = Utils.findRequiredViewAsType(source, R.id.tv_mt_xxwc, "field 'tvMtXxwc'", TextView.class);
    target.tvMtZzxx = Utils.findRequiredViewAsType(source, R.id.tv_mt_zzxx, "field 'tvMtZzxx'", TextView.class);
    target.tvMtSckc = Utils.findRequiredViewAsType(source, R.id.tv_mt_sckc, "field 'tvMtSckc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mt_detail, "field 'tvMtDetail' and method 'onViewClicked'");
    target.tvMtDetail = Utils.castView(view, R.id.tv_mt_detail, "field 'tvMtDetail'", TextView.class);
    tvMtDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
  }

  /**
   * Single-use: a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    MyTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referring to the views of a layout that is being
    // torn down.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvMtScore = null;
    target.llMtXxjl = null;
    target.llMtXxwc = null;
    target.llMtZzxx = null;
    target.llMtSckc = null;
    target.tvMtXxjl = null;
    target.tvMtXxwc = null;
    target.tvMtZzxx = null;
    target.tvMtSckc = null;
    target.tvMtDetail = null;
    target.tv_name = null;
    target.tv_idcard = null;

    // Clearing the listeners removes the last path from these views back to the activity, since
    // each listener captured it.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    tvMtScoreClickView.setOnClickListener(null);
    tvMtScoreClickView = null;
    llMtXxjlClickView.setOnClickListener(null);
    llMtXxjlClickView = null;
    llMtXxwcClickView.setOnClickListener(null);
    llMtXxwcClickView = null;
    llMtZzxxClickView.setOnClickListener(null);
    llMtZzxxClickView = null;
    llMtSckcClickView.setOnClickListener(null);
    llMtSckcClickView = null;
    tvMtDetailClickView.setOnClickListener(null);
    tvMtDetailClickView = null;
  }
}
