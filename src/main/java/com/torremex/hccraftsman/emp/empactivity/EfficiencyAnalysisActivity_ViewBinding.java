/*
 * Connects EfficiencyAnalysisActivity to its layout: the constructor looks up each annotated view
 * by id under a root view and stores it in the activity's field, and four of those views get click
 * listeners that forward to onViewClicked. The lookups are required, so a missing id or a view of
 * the wrong class fails at bind time with a message naming the field. The four clickable views are
 * also kept here so that unbind can detach their listeners after it nulls the activity's fields.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EfficiencyAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EfficiencyAnalysisActivity target;

  private View layoutBackView;

  private View llXlfxView;

  private View llMyScoreView;

  private View llMySortView;

  public EfficiencyAnalysisActivity_ViewBinding(EfficiencyAnalysisActivity target) {
    // Searching from the window's decor view covers the whole content set by setContentView, so
    // this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public EfficiencyAnalysisActivity_ViewBinding(final EfficiencyAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are found once as plain View, kept for unbind, then cast to the field's
    // type.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap does not finish the screen or launch one twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvEaDate = Utils.findRequiredViewAsType(source, R.id.tv_ea_date, "field 'tvEaDate'", TextView.class);
    target.rlEaMenu = Utils.findRequiredViewAsType(source, R.id.rl_ea_menu, "field 'rlEaMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_xlfx, "field 'llXlfx' and method 'onViewClicked'");
    target.llXlfx = Utils.castView(view, R.id.ll_xlfx, "field 'llXlfx'", LinearLayout.class);
    llXlfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_score, "field 'llMyScore' and method 'onViewClicked'");
    target.llMyScore = Utils.castView(view, R.id.ll_my_score, "field 'llMyScore'", LinearLayout.class);
    llMyScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMySort = Utils.findRequiredViewAsType(source, R.id.tv_my_sort, "field 'tvMySort'", TextView.class);
    target.tvAllSort = Utils.findRequiredViewAsType(source, R.id.tv_all_sort, "field 'tvAllSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_sort, "field 'llMySort' and method 'onViewClicked'");
    target.llMySort = Utils.castView(view, R.id.ll_my_sort, "field 'llMySort'", LinearLayout.class);
    llMySortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EfficiencyAnalysisActivity target = this.target;
    // A second call throws instead of running again, since the listener views below have already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvEaDate = null;
    target.rlEaMenu = null;
    target.llXlfx = null;
    target.tvMyScore = null;
    target.llMyScore = null;
    target.tvMySort = null;
    target.tvAllSort = null;
    target.llMySort = null;

    // The listeners capture the activity, so clearing them stops these views from holding it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llXlfxView.setOnClickListener(null);
    llXlfxView = null;
    llMyScoreView.setOnClickListener(null);
    llMyScoreView = null;
    llMySortView.setOnClickListener(null);
    llMySortView = null;
  }
}
