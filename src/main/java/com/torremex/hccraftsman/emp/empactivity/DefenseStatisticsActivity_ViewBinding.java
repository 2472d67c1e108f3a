package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

/**
 * Binds DefenseStatisticsActivity's views and its back-button click. unbind() undoes every
 * assignment made here.
 */
public class DefenseStatisticsActivity_ViewBinding implements Unbinder {
  private DefenseStatisticsActivity target;

  private View layoutBackView;

  public DefenseStatisticsActivity_ViewBinding(DefenseStatisticsActivity target) {
    // Looks views up in the window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DefenseStatisticsActivity_ViewBinding(final DefenseStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.xlDsList = Utils.findRequiredViewAsType(source, R.id.xl_ds_list, "field 'xlDsList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The found view is kept in layoutBackView so unbind() can still detach the listener after the
    // activity field is nulled.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DefenseStatisticsActivity target = this.target;
    // A second unbind() fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.xlDsList = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
