/*
 * Binds a ComprehensiveInfoActivity's header, summary and list views into its fields using
 * ButterKnife's helpers. It sends clicks on the back and right containers to the activity's
 * onViewClicked. The single-argument form resolves views from the window's decor view, so it needs
 * the layout to be set already. unbind() clears every field and both listeners, and is single-use.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ComprehensiveInfoActivity_ViewBinding implements Unbinder {
  private ComprehensiveInfoActivity target;

  /**
   * The container views are kept so unbind() can detach their listeners after the target reference
   * is gone.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public ComprehensiveInfoActivity_ViewBinding(ComprehensiveInfoActivity target) {
    // Uses the whole window as the search root; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComprehensiveInfoActivity_ViewBinding(final ComprehensiveInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another class, and
    // the quoted text names the field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debouncing means a burst of taps yields one onViewClicked call, so finish or the screen
    // launch is not repeated.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right container is wired even though the activity hides it; the listener matters only
    // once it is visible.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name label and the three total labels must exist in the layout, because the activity
    // writes to them without null checks.
    target.tvCiName = Utils.findRequiredViewAsType(source, R.id.tv_ci_name, "field 'tvCiName'", TextView.class);
    target.zcTotalCountTv = Utils.findRequiredViewAsType(source, R.id.zc_total_count_tv, "field 'zcTotalCountTv'", TextView.class);
    target.zzTotalCountTv = Utils.findRequiredViewAsType(source, R.id.zz_total_count_tv, "field 'zzTotalCountTv'", TextView.class);
    target.lzTotalCountTv = Utils.findRequiredViewAsType(source, R.id.lz_total_count_tv, "field 'lzTotalCountTv'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.memberRecyclerview = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'memberRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveInfoActivity target = this.target;
    // Calling unbind twice fails loudly, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvCiName = null;
    target.zcTotalCountTv = null;
    target.zzTotalCountTv = null;
    target.lzTotalCountTv = null;
    target.layoutBottom = null;
    target.memberRecyclerview = null;
    target.loadingLayout = null;

    // Listeners are removed before the references are dropped, so clicks can no longer reach the
    // released activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
