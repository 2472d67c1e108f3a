/*
 * Connects EfficacyPlatformActivity's bound fields to the views in its layout and routes every
 * tappable block to onViewClicked. One constructor searches the activity's whole window. The other
 * takes any root view, looks up each id and assigns the matching field, failing at once if a view
 * is absent or of the wrong type. Each clickable view is remembered in its own field and given a
 * DebouncingOnClickListener that forwards to the activity. unbind reverses all of this once,
 * clearing the activity's fields and detaching every listener.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EfficacyPlatformActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private EfficacyPlatformActivity target;

  /**
   * Each *Click field keeps one clickable view so that unbind can remove its listener later.
   */
  private View layoutBackClick;

  private View layoutXnScoreClick;

  private View layoutRightClick;

  private View layoutWdzhxnRankClick;

  private View layoutXmzhxnClick;

  private View layoutQzshxnClick;

  private View llEpZhClick;

  private View llEpXcClick;

  private View llEpQzClick;

  private View layoutJsxcxnYclClick;

  private View layoutJsxcxnWclClick;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public EfficacyPlatformActivity_ViewBinding(EfficacyPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EfficacyPlatformActivity_ViewBinding(final EfficacyPlatformActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception containing the quoted field text when the id is
    // missing or the view has another type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are looked up once as a plain View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClick = view;
    // DebouncingOnClickListener collapses rapid repeated taps before forwarding, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wdzhxnScoreTv = Utils.findRequiredViewAsType(source, R.id.wdzhxn_score_tv, "field 'wdzhxnScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xn_score, "field 'layoutXnScore' and method 'onViewClicked'");
    target.layoutXnScore = Utils.castView(view, R.id.layout_xn_score, "field 'layoutXnScore'", LinearLayout.class);
    layoutXnScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.grzhpmRankTv = Utils.findRequiredViewAsType(source, R.id.grzhpm_rank_tv, "field 'grzhpmRankTv'", TextView.class);
    target.grzhpmTotalNumTv = Utils.findRequiredViewAsType(source, R.id.grzhpm_total_num_tv, "field 'grzhpmTotalNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wdzhxn_rank, "field 'layoutWdzhxnRank' and method 'onViewClicked'");
    target.layoutWdzhxnRank = Utils.castView(view, R.id.layout_wdzhxn_rank, "field 'layoutWdzhxnRank'", LinearLayout.class);
    layoutWdzhxnRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xmzhxnScoreTv = Utils.findRequiredViewAsType(source, R.id.xmzhxn_score_tv, "field 'xmzhxnScoreTv'", TextView.class);
    target.projectCountTv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'projectCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xmzhxn, "field 'layoutXmzhxn' and method 'onViewClicked'");
    target.layoutXmzhxn = Utils.castView(view, R.id.layout_xmzhxn, "field 'layoutXmzhxn'", LinearLayout.class);
    layoutXmzhxnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jsxcxnScoreTv = Utils.findRequiredViewAsType(source, R.id.jsxcxn_score_tv, "field 'jsxcxnScoreTv'", TextView.class);
    target.cswclCountTv = Utils.findRequiredViewAsType(source, R.id.cswcl_count_tv, "field 'cswclCountTv'", TextView.class);
    target.csyclCountTv = Utils.findRequiredViewAsType(source, R.id.csycl_count_tv, "field 'csyclCountTv'", TextView.class);
    target.tjCountTv = Utils.findRequiredViewAsType(source, R.id.tj_count_tv, "field 'tjCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qzshxn, "field 'layoutQzshxn' and method 'onViewClicked'");
    target.layoutQzshxn = Utils.castView(view, R.id.layout_qzshxn, "field 'layoutQzshxn'", LinearLayout.class);
    layoutQzshxnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tjTimeTv = Utils.findRequiredViewAsType(source, R.id.tj_time_tv, "field 'tjTimeTv'", TextView.class);
    target.qzshxnScoreTv = Utils.findRequiredViewAsType(source, R.id.qzshxn_score_tv, "field 'qzshxnScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ep_zh, "field 'll_ep_zh' and method 'onViewClicked'");
    target.ll_ep_zh = Utils.castView(view, R.id.ll_ep_zh, "field 'll_ep_zh'", LinearLayout.class);
    llEpZhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ep_xc, "field 'll_ep_xc' and method 'onViewClicked'");
    target.ll_ep_xc = Utils.castView(view, R.id.ll_ep_xc, "field 'll_ep_xc'", LinearLayout.class);
    llEpXcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ep_qz, "field 'll_ep_qz' and method 'onViewClicked'");
    target.ll_ep_qz = Utils.castView(view, R.id.ll_ep_qz, "field 'll_ep_qz'", LinearLayout.class);
    llEpQzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_jsxcxn_ycl and layout_jsxcxn_wcl have no field in the activity. They are found only
    // to attach the click handler, and the quoted text names just the method.
    view = Utils.findRequiredView(source, R.id.layout_jsxcxn_ycl, "method 'onViewClicked'");
    layoutJsxcxnYclClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jsxcxn_wcl, "method 'onViewClicked'");
    layoutJsxcxnWclClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the bindings once. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    EfficacyPlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the other clearing, so the guard above trips on any later call even
    // if this one stops partway.
    this.target = null;

    // Drops the activity's view references so that they no longer point into this layout.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.wdzhxnScoreTv = null;
    target.layoutXnScore = null;
    target.grzhpmRankTv = null;
    target.grzhpmTotalNumTv = null;
    target.layoutWdzhxnRank = null;
    target.xmzhxnScoreTv = null;
    target.projectCountTv = null;
    target.layoutXmzhxn = null;
    target.jsxcxnScoreTv = null;
    target.cswclCountTv = null;
    target.csyclCountTv = null;
    target.tjCountTv = null;
    target.layoutQzshxn = null;
    target.tjTimeTv = null;
    target.qzshxnScoreTv = null;
    target.ll_ep_zh = null;
    target.ll_ep_xc = null;
    target.ll_ep_qz = null;

    // Removes each listener, because every listener is an anonymous class holding the activity,
    // and then drops the view reference itself.
    layoutBackClick.setOnClickListener(null);
    layoutBackClick = null;
    layoutRightClick.setOnClickListener(null);
    layoutRightClick = null;
    layoutXnScoreClick.setOnClickListener(null);
    layoutXnScoreClick = null;
    layoutWdzhxnRankClick.setOnClickListener(null);
    layoutWdzhxnRankClick = null;
    layoutXmzhxnClick.setOnClickListener(null);
    layoutXmzhxnClick = null;
    layoutQzshxnClick.setOnClickListener(null);
    layoutQzshxnClick = null;
    llEpZhClick.setOnClickListener(null);
    llEpZhClick = null;
    llEpXcClick.setOnClickListener(null);
    llEpXcClick = null;
    llEpQzClick.setOnClickListener(null);
    llEpQzClick = null;
    layoutJsxcxnYclClick.setOnClickListener(null);
    layoutJsxcxnYclClick = null;
    layoutJsxcxnWclClick.setOnClickListener(null);
    layoutJsxcxnWclClick = null;
  }
}
