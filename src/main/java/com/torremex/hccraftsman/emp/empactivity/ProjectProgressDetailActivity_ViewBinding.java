/*
 * Connects ProjectProgressDetailActivity's fields to the views of its layout. It routes clicks on
 * the back area, the right-hand title area and the reject and agree buttons to the activity's
 * onViewClicked. The constructor looks up every view once and stores it on the activity. unbind
 * reverses that by nulling each field and detaching the four click listeners, and it may be called
 * only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectProgressDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProjectProgressDetailActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View rejectBtnView;

  private View agreeBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ProjectProgressDetailActivity_ViewBinding(ProjectProgressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectProgressDetailActivity_ViewBinding(final ProjectProgressDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change surfaces at bind time rather than as a later null.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right-hand area is bound both as a field and as a click source, like the back area
    // above.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTbrName = Utils.findRequiredViewAsType(source, R.id.tv_tbr_name, "field 'tvTbrName'", TextView.class);
    target.tvTbrTime = Utils.findRequiredViewAsType(source, R.id.tv_tbr_time, "field 'tvTbrTime'", TextView.class);
    target.tvSjProgress = Utils.findRequiredViewAsType(source, R.id.tv_sj_progress, "field 'tvSjProgress'", TextView.class);
    target.tvJhProgress = Utils.findRequiredViewAsType(source, R.id.tv_jh_progress, "field 'tvJhProgress'", TextView.class);
    target.tpAttachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.tp_attachment_recyclerView, "field 'tpAttachmentRecyclerView'", RecyclerView.class);
    target.fjAttachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.fj_attachment_recyclerView, "field 'fjAttachmentRecyclerView'", RecyclerView.class);
    target.layoutProcessList = Utils.findRequiredViewAsType(source, R.id.layout_process_list, "field 'layoutProcessList'", LinearLayout.class);
    // Both action buttons go to the same handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.reject_btn, "field 'rejectBtn' and method 'onViewClicked'");
    target.rejectBtn = Utils.castView(view, R.id.reject_btn, "field 'rejectBtn'", TextView.class);
    rejectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onViewClicked'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", TextView.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectProgressDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvTbrName = null;
    target.tvTbrTime = null;
    target.tvSjProgress = null;
    target.tvJhProgress = null;
    target.tpAttachmentRecyclerView = null;
    target.fjAttachmentRecyclerView = null;
    target.layoutProcessList = null;
    target.rejectBtn = null;
    target.agreeBtn = null;
    target.layoutBottom = null;
    target.tvDesc = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    rejectBtnView.setOnClickListener(null);
    rejectBtnView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
  }
}
