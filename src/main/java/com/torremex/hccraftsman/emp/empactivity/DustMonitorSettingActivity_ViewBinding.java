/*
 * Binds DustMonitorSettingActivity's views to its fields and sends their clicks to its click
 * handler. The constructor finds each view by id under a root view and stores it on the target.
 * For layout_back, layout_right and operate_btn it also keeps the view and attaches a click
 * listener that calls target.onViewClicked. unbind clears the target's fields and removes those
 * listeners, and it may run only once.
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

public class DustMonitorSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value means the bindings are
   * already gone, and unbind uses that to refuse a second call.
   */
  private DustMonitorSettingActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View layoutBackClickView;

  private View layoutRightClickView;

  private View operateBtnClickView;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  public DustMonitorSettingActivity_ViewBinding(DustMonitorSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DustMonitorSettingActivity_ViewBinding(final DustMonitorSettingActivity target,
      View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // Looked up once as a plain View so the same object serves both the cast to the field type and
    // the listener. The description names both the field and the method so a missing view produces
    // a clear error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    // doClick passes the clicked view on. All three listeners call the same onViewClicked, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operate_btn, "field 'operateBtn' and method 'onViewClicked'");
    target.operateBtn = Utils.castView(view, R.id.operate_btn, "field 'operateBtn'", TextView.class);
    operateBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modeNameTv = Utils.findRequiredViewAsType(source, R.id.mode_name_tv, "field 'modeNameTv'", TextView.class);
    target.snNameTv = Utils.findRequiredViewAsType(source, R.id.sn_name_tv, "field 'snNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DustMonitorSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing. The field is cleared before the
    // views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.projectNameTv = null;
    target.operateBtn = null;
    target.modeNameTv = null;
    target.snNameTv = null;

    // Removing the listeners stops the views from keeping anonymous listeners that reference the
    // activity.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutRightClickView.setOnClickListener(null);
    layoutRightClickView = null;
    operateBtnClickView.setOnClickListener(null);
    operateBtnClickView = null;
  }
}
