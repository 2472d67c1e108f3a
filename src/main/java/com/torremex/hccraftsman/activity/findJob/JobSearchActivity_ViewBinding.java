package com.torremex.hccraftsman.activity.findJob;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * All three click ids call onViewClicked, which switches on the view id.
 */
public class JobSearchActivity_ViewBinding implements Unbinder {
  private JobSearchActivity target;

  private View linearBackView;
  private View linearSearchView;
  private View tvClearView;

  public JobSearchActivity_ViewBinding(JobSearchActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public JobSearchActivity_ViewBinding(final JobSearchActivity target, View source) {
    this.target = target;

    View view;
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.rmFlowlayout = Utils.findRequiredViewAsType(source, R.id.rm_flowlayout, "field 'rmFlowlayout'", TagFlowLayout.class);
    target.lsFlowlayout = Utils.findRequiredViewAsType(source, R.id.ls_flowlayout, "field 'lsFlowlayout'", TagFlowLayout.class);
    // These clickable views get no target field. The description string appears only in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'onViewClicked'");
    // The raw view is kept so unbind can remove its listener.
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'onViewClicked'");
    linearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobSearchActivity target = this.target;
    // A second unbind throws, because target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordEt = null;
    target.rmFlowlayout = null;
    target.lsFlowlayout = null;

    linearBackView.setOnClickListener(null);
    linearBackView = null;

    linearSearchView.setOnClickListener(null);
    linearSearchView = null;

    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
