/*
 * Wires AttendanceTotalActivity's header, search field, list and loading views to their layout
 * ids. Clicks on both layout_back and layout_right go to the single onViewClicked method, which
 * tells them apart by view id. The source is either a given view or the activity's decor view, so
 * binding must come after setContentView. Every lookup is required, and an absent id stops binding
 * with an error naming the field. unbind clears each field and both listeners, and may run only
 * once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AttendanceTotalActivity_ViewBinding implements Unbinder {
  private AttendanceTotalActivity target;

  /**
   * Both clickable views are held here so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  public AttendanceTotalActivity_ViewBinding(AttendanceTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceTotalActivity_ViewBinding(final AttendanceTotalActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Follows the same pattern as layout_back: one lookup feeds both the typed field and the
    // debounced listener. Taps that come in while an earlier tap is still being handled are
    // dropped.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAtSearch = Utils.findRequiredViewAsType(source, R.id.et_at_search, "field 'etAtSearch'", EditText.class);
    target.xlAtList = Utils.findRequiredViewAsType(source, R.id.xl_at_list, "field 'xlAtList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceTotalActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etAtSearch = null;
    target.xlAtList = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
