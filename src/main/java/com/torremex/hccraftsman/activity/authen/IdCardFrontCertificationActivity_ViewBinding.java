/*
 * Connects an IdCardFrontCertificationActivity to its layout. The constructor looks up each view
 * by id, stores it in the matching activity field, and gives six of them a debouncing click
 * listener that forwards to the activity's single onViewClicked method. The clickable views are
 * also kept in private fields so unbind can detach their listeners later. Every lookup is
 * required, so binding must come after the activity's layout is set. unbind may run only once, and
 * it clears both the activity's fields and the listeners.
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

public class IdCardFrontCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private IdCardFrontCertificationActivity target;

  /**
   * Each of these private view fields holds a view that got a click listener, kept only so unbind
   * can remove that listener.
   */
  private View ivIdcardFrontClickView;

  private View ivIdcardBackClickView;

  private View tvPcCommitClickView;

  private View llIdcardFrontClickView;

  private View llIdcardBackClickView;

  private View llBackClickView;

  public IdCardFrontCertificationActivity_ViewBinding(IdCardFrontCertificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardFrontCertificationActivity_ViewBinding(final IdCardFrontCertificationActivity target,
                                                      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when the id is missing or the view is not an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Clickable views are found and cast in two steps because the uncast view is also needed to
    // attach the listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener ignores further clicks on debounced views until a reset posted to
    // the main thread runs, so a quick double tap reaches onViewClicked once; all six views share
    // that one handler, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_pc_commit, "field 'tvPcCommit' and method 'onViewClicked'");
    target.tvPcCommit = Utils.castView(view, R.id.tv_pc_commit, "field 'tvPcCommit'", TextView.class);
    tvPcCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_idcard_front, "field 'llIdcardFront' and method 'onViewClicked'");
    target.llIdcardFront = Utils.castView(view, R.id.ll_idcard_front, "field 'llIdcardFront'", LinearLayout.class);
    llIdcardFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_idcard_back, "field 'llIdcardBack' and method 'onViewClicked'");
    target.llIdcardBack = Utils.castView(view, R.id.ll_idcard_back, "field 'llIdcardBack'", LinearLayout.class);
    llIdcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target first so a repeated call throws "Bindings already cleared." instead of running
    // the cleanup twice; then nulls each activity field so the activity no longer holds its views.
    IdCardFrontCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivIdcardFront = null;
    target.ivIdcardBack = null;
    target.tvRealName = null;
    target.tvSex = null;
    target.tvIdcard = null;
    target.tvPcCommit = null;
    target.llIdcardFront = null;
    target.llIdcardBack = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity does not keep it reachable.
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
