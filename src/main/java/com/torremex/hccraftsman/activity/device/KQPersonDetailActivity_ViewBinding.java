/*
 * Connects KQPersonDetailActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it to the field's type and stores it in the activity. It also gives
 * the back button and both month text views a click listener that forwards to onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.torremex.hccraftsman.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KQPersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected.
   */
  private KQPersonDetailActivity target;

  /**
   * These are kept only so unbind can remove the click listeners attached here.
   */
  private View layoutBackView;
  private View tvStartTimeView;
  private View tvEndTimeView;

  public KQPersonDetailActivity_ViewBinding(KQPersonDetailActivity target) {
    // The window's decor view is used as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KQPersonDetailActivity_ViewBinding(final KQPersonDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // If the view is missing, this throws with a description naming the field and the method;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlSrList = Utils.findRequiredViewAsType(source, R.id.xl_sr_list, "field 'xlSrList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onViewClicked'");
    target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'onViewClicked'");
    target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQPersonDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlSrList = null;
    target.loadingLayout = null;
    target.tv_startTime = null;
    target.tv_endTime = null;

    // Removing the listeners drops the references to the activity that the views hold through
    // them.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
