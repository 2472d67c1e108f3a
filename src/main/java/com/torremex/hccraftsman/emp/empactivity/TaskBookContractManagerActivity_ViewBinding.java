/*
 * Assigns each view field of the contract list activity from the layout, and routes clicks on the
 * back and right containers to its onViewClicked handler. The first constructor uses the window's
 * decor view as the root to search. unbind reverses everything, nulling the fields and detaching
 * the two click listeners.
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

public class TaskBookContractManagerActivity_ViewBinding implements Unbinder {
  /**
   * It is null after unbind, which is how a second unbind is detected.
   */
  private TaskBookContractManagerActivity target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View layoutBackView;

  private View layoutRightView;

  public TaskBookContractManagerActivity_ViewBinding(TaskBookContractManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskBookContractManagerActivity_ViewBinding(final TaskBookContractManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws, and the quoted description names the
    // field in the error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLasSearch = Utils.findRequiredViewAsType(source, R.id.et_las_search, "field 'etLasSearch'", EditText.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlContractManager = Utils.findRequiredViewAsType(source, R.id.xl_contract_manager, "field 'xlContractManager'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TaskBookContractManagerActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.etLasSearch = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlContractManager = null;
    target.loadingLayout = null;

    // Removing the listeners drops the views' references to the handler, which refers to the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
