/*
 * Connects the activity's annotated fields to views found under a root view, and sends clicks on
 * the back, right and confirm views to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * the listeners and may be called only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SafeManageApprovalActivity_ViewBinding implements Unbinder {
  private SafeManageApprovalActivity target;

  private View layoutBackView;

  private View layoutRightView;

  private View sureBtnView;

  public SafeManageApprovalActivity_ViewBinding(SafeManageApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeManageApprovalActivity_ViewBinding(final SafeManageApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The three clickable views are kept in fields so that unbind can remove their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap on the confirm button reaches onViewClicked once.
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
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'imageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SafeManageApprovalActivity target = this.target;
    // Clearing target first makes a second call throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.describeEt = null;
    target.imageRecyclerView = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
