/*
 * Wires IdelDetailActivity's annotated fields to views in a layout and routes clicks. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up each id, casts the view to the field's type, assigns it, and gives each of
 * the three clickable rows a debouncing listener that forwards to onViewClicked. unbind reverses
 * all of this by nulling every bound field and detaching the three listeners. It works once; a
 * second call throws.
 */
package com.torremex.hccraftsman.activity.postinfo.idle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IdelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag, because unbind sets it to null and refuses to run again once it is
   * null.
   */
  private IdelDetailActivity target;

  /**
   * The clickable views are also kept here, so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View llBackView;

  private View llRightView;

  private View linearCallView;

  public IdelDetailActivity_ViewBinding(IdelDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public IdelDetailActivity_ViewBinding(final IdelDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.xlPerList = Utils.findRequiredViewAsType(source, R.id.xl_per_list, "field 'xlPerList'", XRecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Look-up and cast are split here because the same view is needed both for the field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that follow too quickly after one just handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fbrHeadIv = Utils.findRequiredViewAsType(source, R.id.fbr_head_iv, "field 'fbrHeadIv'", ImageView.class);
    target.fbrNameTv = Utils.findRequiredViewAsType(source, R.id.fbr_name_tv, "field 'fbrNameTv'", TextView.class);
    target.tvRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tvRealStatus'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_idel_title = Utils.findRequiredViewAsType(source, R.id.tv_idel_title, "field 'tv_idel_title'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_call, "field 'linear_call' and method 'onViewClicked'");
    target.linear_call = Utils.castView(view, R.id.linear_call, "field 'linear_call'", LinearLayout.class);
    linearCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdelDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlPerList = null;
    target.ivBack = null;
    target.llBack = null;
    target.ivRight = null;
    target.llRight = null;
    target.fbrHeadIv = null;
    target.fbrNameTv = null;
    target.tvRealStatus = null;
    target.tvSex = null;
    target.tvFollow = null;
    target.tvTitle = null;
    target.tv_idel_title = null;
    target.tvTime = null;
    target.tvContent = null;
    target.linear_call = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // refer to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    linearCallView.setOnClickListener(null);
    linearCallView = null;
  }
}
