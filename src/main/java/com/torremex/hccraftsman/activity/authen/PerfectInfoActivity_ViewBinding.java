package com.torremex.hccraftsman.activity.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds PerfectInfoActivity's views and wires ten clickable views to its single onViewClicked
 * handler. Every id here must exist in the inflated layout with a matching widget type, or
 * construction throws IllegalStateException naming the field.
 */
public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  /**
   * Clickable views are kept apart from the target's fields so unbind can still detach their
   * listeners after the target's fields are cleared.
   */
  private View llBackView;
  private View ivIdcardFrontView;
  private View ivIdcardBackView;
  private View tvPcCommitView;
  private View llIdcardFrontView;
  private View llIdcardBackView;
  private View ivHandFaceView;
  private View llHandFaceView;
  private View ivHeadFaceView;
  private View llHeadFaceView;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // This searches the window's decor view, so setContentView must have run before this
    // constructor; otherwise required views are missing and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tv_updateface = Utils.findRequiredViewAsType(source, R.id.tv_updateface, "field 'tv_updateface'", TextView.class);
    // The description string is used only in the exception message when the view is missing or is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Every click target here calls the same target.onViewClicked, which has to branch on the
    // clicked view's id. A new clickable id added here needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pc_commit, "field 'tvPcCommit' and method 'onViewClicked'");
    target.tvPcCommit = Utils.castView(view, R.id.tv_pc_commit, "field 'tvPcCommit'", TextView.class);
    tvPcCommitView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // fast double tap on commit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_front, "field 'llIdcardFront' and method 'onViewClicked'");
    target.llIdcardFront = Utils.castView(view, R.id.ll_idcard_front, "field 'llIdcardFront'", LinearLayout.class);
    llIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_back, "field 'llIdcardBack' and method 'onViewClicked'");
    target.llIdcardBack = Utils.castView(view, R.id.ll_idcard_back, "field 'llIdcardBack'", LinearLayout.class);
    llIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_face, "field 'ivHandFace' and method 'onViewClicked'");
    target.ivHandFace = Utils.castView(view, R.id.iv_hand_face, "field 'ivHandFace'", ImageView.class);
    ivHandFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hand_face, "field 'llHandFace' and method 'onViewClicked'");
    target.llHandFace = Utils.castView(view, R.id.ll_hand_face, "field 'llHandFace'", LinearLayout.class);
    llHandFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_face, "field 'ivHeadFace' and method 'onViewClicked'");
    target.ivHeadFace = Utils.castView(view, R.id.iv_head_face, "field 'ivHeadFace'", ImageView.class);
    ivHeadFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head_face, "field 'llHeadFace' and method 'onViewClicked'");
    target.llHeadFace = Utils.castView(view, R.id.ll_head_face, "field 'llHeadFace'", LinearLayout.class);
    llHeadFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // A second unbind fails here. The target reference is cleared before the fields, so a repeated
    // call always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llRight = null;
    target.ivIdcardFront = null;
    target.ivIdcardBack = null;
    target.ivHandFace = null;
    target.ivHeadFace = null;
    target.llIdcardFront = null;
    target.llIdcardBack = null;
    target.llHandFace = null;
    target.llHeadFace = null;
    target.tvPcCommit = null;
    target.tv_updateface = null;

    // Each anonymous listener captures the activity. Removing them stops the view tree from
    // keeping the activity reachable after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;

    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;

    ivIdcardBackView.setOnClickListener(null);
    ivIdcardBackView = null;

    tvPcCommitView.setOnClickListener(null);
    tvPcCommitView = null;

    llIdcardFrontView.setOnClickListener(null);
    llIdcardFrontView = null;

    llIdcardBackView.setOnClickListener(null);
    llIdcardBackView = null;

    ivHandFaceView.setOnClickListener(null);
    ivHandFaceView = null;

    llHandFaceView.setOnClickListener(null);
    llHandFaceView = null;

    ivHeadFaceView.setOnClickListener(null);
    ivHeadFaceView = null;

    llHeadFaceView.setOnClickListener(null);
    llHeadFaceView = null;
  }
}
