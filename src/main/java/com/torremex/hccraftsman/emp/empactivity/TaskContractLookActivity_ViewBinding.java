/*
 * Connects the layout views of TaskContractLookActivity to the activity's fields, including its
 * six checkboxes and five detail text views, and sends clicks on the back area to onViewClicked.
 * Every lookup requires the id to be present with the matching widget type, so a layout change
 * that drops or retypes one of these views fails as soon as the activity binds. unbind undoes both
 * the field assignments and the click listener.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TaskContractLookActivity_ViewBinding implements Unbinder {
  private TaskContractLookActivity target;

  /**
   * Held apart from the field so that unbind can remove the listener even after the activity's
   * layoutBack field has been nulled.
   */
  private View layoutBackView;

  @UiThread
  public TaskContractLookActivity_ViewBinding(TaskContractLookActivity target) {
    // Looks views up in the window's decor view, which only holds them after setContentView, so
    // binding must follow that call, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskContractLookActivity_ViewBinding(final TaskContractLookActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // The back area is fetched as a plain View first, so the same view can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Clicks go through a debouncing listener, so a second tap arriving immediately after the
    // first does not reach onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.cbBuy = Utils.findRequiredViewAsType(source, R.id.cb_buy, "field 'cbBuy'", CheckBox.class);
    target.cbManagment = Utils.findRequiredViewAsType(source, R.id.cb_managment, "field 'cbManagment'", CheckBox.class);
    target.tvTclType = Utils.findRequiredViewAsType(source, R.id.tv_tcl_type, "field 'tvTclType'", TextView.class);
    target.tvTclName = Utils.findRequiredViewAsType(source, R.id.tv_tcl_name, "field 'tvTclName'", TextView.class);
    target.tvTclNumber = Utils.findRequiredViewAsType(source, R.id.tv_tcl_number, "field 'tvTclNumber'", TextView.class);
    target.tvTclInfo = Utils.findRequiredViewAsType(source, R.id.tv_tcl_info, "field 'tvTclInfo'", TextView.class);
    target.tvTclRemark = Utils.findRequiredViewAsType(source, R.id.tv_tcl_remark, "field 'tvTclRemark'", TextView.class);
    target.cbSouth = Utils.findRequiredViewAsType(source, R.id.cb_south, "field 'cbSouth'", CheckBox.class);
    target.cbNorth = Utils.findRequiredViewAsType(source, R.id.cb_north, "field 'cbNorth'", CheckBox.class);
    target.cbMunicipal = Utils.findRequiredViewAsType(source, R.id.cb_municipal, "field 'cbMunicipal'", CheckBox.class);
    target.cbHouse = Utils.findRequiredViewAsType(source, R.id.cb_house, "field 'cbHouse'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskContractLookActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbind.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.cbBuy = null;
    target.cbManagment = null;
    target.tvTclType = null;
    target.tvTclName = null;
    target.tvTclNumber = null;
    target.tvTclInfo = null;
    target.tvTclRemark = null;
    target.cbSouth = null;
    target.cbNorth = null;
    target.cbMunicipal = null;
    target.cbHouse = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
