package com.torremex.hccraftsman.activity.authen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Wires views and clicks for InfoAppealEditActivity. A missing id in the layout makes construction
 * throw.
 */
public class InfoAppealEditActivity_ViewBinding implements Unbinder {
  private InfoAppealEditActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View ivIdcardBackView;
  private View ivIdcardFrontView;
  private View llIdcardBackView;
  private View llIdcardFrontView;
  private View tvPcCommitView;
  private View llBackView;

  public InfoAppealEditActivity_ViewBinding(InfoAppealEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoAppealEditActivity_ViewBinding(final InfoAppealEditActivity target, View source) {
    this.target = target;

    View view;
    // Title bar views are bound as fields only and get no listener here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_sex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'et_sex'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    // For each card side, both the image and its surrounding layout get the same handler, so
    // onViewClicked must handle all four ids.
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_idcard_back, "field 'llIdcardBack' and method 'onViewClicked'");
    target.llIdcardBack = Utils.castView(view, R.id.ll_idcard_back, "field 'llIdcardBack'", LinearLayout.class);
    llIdcardBackView = view;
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
    // Every click, including the commit and back actions, goes through the single onViewClicked
    // method.
    view = Utils.findRequiredView(source, R.id.tv_pc_commit, "field 'tvPcCommit' and method 'onViewClicked'");
    target.tvPcCommit = Utils.castView(view, R.id.tv_pc_commit, "field 'tvPcCommit'", TextView.class);
    tvPcCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoAppealEditActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields without listeners are only nulled. The views that carry listeners are detached below.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.et_name = null;
    target.et_sex = null;
    target.et_idcard = null;
    target.ivIdcardFront = null;
    target.llIdcardFront = null;
    target.ivIdcardBack = null;
    target.llIdcardBack = null;
    target.tvPcCommit = null;

    ivIdcardBackView.setOnClickListener(null);
    ivIdcardBackView = null;

    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;

    llIdcardBackView.setOnClickListener(null);
    llIdcardBackView = null;

    llIdcardFrontView.setOnClickListener(null);
    llIdcardFrontView = null;

    tvPcCommitView.setOnClickListener(null);
    tvPcCommitView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
