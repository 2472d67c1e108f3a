/*
 * Connects the monthly statistics activity's view fields to views in its layout, sends clicks on
 * the back container to the activity's onViewClicked, and undoes both in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Construction must follow setting the content view, because every lookup is required and throws
 * when its id is absent.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

public class MonthlyStatisticsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as released, so a second unbind throws.
   */
  private MonthlyStatisticsListActivity target;

  /**
   * Held only so unbind can detach the click listener it set on the back container.
   */
  private View layoutBackView;

  public MonthlyStatisticsListActivity_ViewBinding(MonthlyStatisticsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyStatisticsListActivity_ViewBinding(MonthlyStatisticsListActivity target,
      View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a click that arrives too soon after the last one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlCollectList = Utils.findRequiredViewAsType(source, R.id.xl_collect_list, "field 'xlCollectList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MonthlyStatisticsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.tv_date = null;
    target.layoutRight = null;
    target.xlCollectList = null;
    target.loadingLayout = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity,
    // which would otherwise outlive the nulled fields.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
