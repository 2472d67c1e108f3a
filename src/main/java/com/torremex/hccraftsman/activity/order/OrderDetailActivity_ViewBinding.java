/*
 * Binds an OrderDetailActivity's view fields to views found by resource id under a root view, and
 * sends clicks on six of those views to the activity's one onViewClicked handler. The constructor
 * has to run after the activity's layout is inflated, because each lookup is required and fails
 * when the id is missing or the view has the wrong type. unbind undoes the work: it nulls the
 * activity's fields, removes the six click listeners and drops the binding's own references. It
 * can run only once.
 */
package com.torremex.hccraftsman.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, so a null value means the bindings are already cleared.
   */
  private OrderDetailActivity target;

  /**
   * The six clickable views are also kept here, so unbind can still reach them to remove listeners
   * after it has nulled the activity's fields.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View tvOrderEditView;

  private View tvOrderCanclView;

  private View tvOrderLookView;

  private View tvOrderComfirmView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // findRequiredView throws when no view has this id; the description string only names the
    // field and handler in that error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // field.
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in quick succession, so
    // a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view along so the shared handler can tell the six sources apart by
        // their ids.
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These display fields only get a view reference, with no listener attached.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderSarly = Utils.findRequiredViewAsType(source, R.id.tv_order_sarly, "field 'tvOrderSarly'", TextView.class);
    target.tvOrderStartTime = Utils.findRequiredViewAsType(source, R.id.tv_order_start_time, "field 'tvOrderStartTime'", TextView.class);
    target.tvOrderSureTime = Utils.findRequiredViewAsType(source, R.id.tv_order_sure_time, "field 'tvOrderSureTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_edit, "field 'tvOrderEdit' and method 'onViewClicked'");
    target.tvOrderEdit = Utils.castView(view, R.id.tv_order_edit, "field 'tvOrderEdit'", TextView.class);
    tvOrderEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_cancl, "field 'tvOrderCancl' and method 'onViewClicked'");
    target.tvOrderCancl = Utils.castView(view, R.id.tv_order_cancl, "field 'tvOrderCancl'", TextView.class);
    tvOrderCanclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description text uses the field's underscore name, which matches the field assigned on
    // the next line.
    view = Utils.findRequiredView(source, R.id.tv_order_look, "field 'tv_order_look' and method 'onViewClicked'");
    target.tv_order_look = Utils.castView(view, R.id.tv_order_look, "field 'tv_order_look'", TextView.class);
    tvOrderLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container sits between two clickable views but is bound without a listener.
    target.linear_moblie_clock = Utils.findRequiredViewAsType(source, R.id.linear_moblie_clock, "field 'linear_moblie_clock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_comfirm, "field 'tv_order_comfirm' and method 'onViewClicked'");
    target.tv_order_comfirm = Utils.castView(view, R.id.tv_order_comfirm, "field 'tv_order_comfirm'", TextView.class);
    tvOrderComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only located and cast here; setting its adapter and layout manager is
    // left to the activity.
    target.recy_clock = Utils.findRequiredViewAsType(source, R.id.recy_clock, "field 'recy_clock'", RecyclerView.class);
    target.linear_paytime = Utils.findRequiredViewAsType(source, R.id.linear_paytime, "field 'linear_paytime'", LinearLayout.class);
    target.tv_paytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tv_paytime'", TextView.class);
    target.linear_paynum = Utils.findRequiredViewAsType(source, R.id.linear_paynum, "field 'linear_paynum'", LinearLayout.class);
    target.tv_paynum = Utils.findRequiredViewAsType(source, R.id.tv_paynum, "field 'tv_paynum'", TextView.class);
    target.linear_worktime = Utils.findRequiredViewAsType(source, R.id.linear_worktime, "field 'linear_worktime'", LinearLayout.class);
    target.tv_worktime = Utils.findRequiredViewAsType(source, R.id.tv_worktime, "field 'tv_worktime'", TextView.class);
    target.linear_bottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linear_bottom'", LinearLayout.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    // Once this last lookup succeeds, every declared field has been assigned, because any earlier
    // failed lookup would have thrown out of the constructor.
    target.tv_noclock = Utils.findRequiredViewAsType(source, R.id.tv_noclock, "field 'tv_noclock'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding; any later use of
    // these fields will hit null.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvOrderStatus = null;
    target.tvOrderNumber = null;
    target.tvOrderName = null;
    target.tvOrderSarly = null;
    target.tvOrderStartTime = null;
    target.tvOrderSureTime = null;
    target.tvOrderEdit = null;
    target.tvOrderCancl = null;
    target.tv_order_look = null;
    target.linear_moblie_clock = null;
    target.tv_order_comfirm = null;
    target.recy_clock = null;
    target.linear_paytime = null;
    target.tv_paytime = null;
    target.linear_paynum = null;
    target.tv_paynum = null;
    target.linear_worktime = null;
    target.tv_worktime = null;
    target.linear_bottom = null;
    target.tv_person = null;
    target.tv_noclock = null;

    // Listeners are removed through the saved references, because the matching activity fields
    // were nulled above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    tvOrderEditView.setOnClickListener(null);
    tvOrderEditView = null;
    tvOrderCanclView.setOnClickListener(null);
    tvOrderCanclView = null;
    tvOrderLookView.setOnClickListener(null);
    tvOrderLookView = null;
    tvOrderComfirmView.setOnClickListener(null);
    tvOrderComfirmView = null;
  }
}
