/*
 * Binds the views of an inflated layout to fields on an IndexWorkbenchFragment, looking each one
 * up by resource id under a given root, and routes taps on eight of them to the fragment's single
 * onViewClicked handler. The constructor does every lookup and wires every listener at once. The
 * unbind method undoes this by nulling the fragment's fields and removing the listeners. It may
 * run only once per binding, because a second call throws.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexWorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; it is set to null by unbind and doubles as the
   * flag that the bindings were already cleared.
   */
  private IndexWorkbenchFragment target;

  /**
   * These eight fields keep the views that got click listeners, so unbind can still detach those
   * listeners after the fragment's own fields are nulled.
   */
  private View layoutBackClickable;

  private View titleTvClickable;

  private View layoutRightClickable;

  private View layoutJrxnClickable;

  private View kaoqinStatusBtnClickable;

  private View layoutZlgzClickable;

  private View layoutAqgzClickable;

  private View layoutWmgzClickable;

  /**
   * The source is the root view that is searched. Each required lookup throws an
   * IllegalStateException when the id is absent or the view has the wrong type, and its message
   * uses the quoted description, so a layout missing any of these ids fails here rather than
   * later.
   */
  public IndexWorkbenchFragment_ViewBinding(final IndexWorkbenchFragment target, View source) {
    this.target = target;

    // This is a scratch variable reused for each view that needs both a typed field and a
    // listener.
    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The lookup and the cast are split into two calls because the uncast view is also stored for
    // its listener, unlike the one-step findRequiredViewAsType used for views that only need a
    // field.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickable = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread
    // re-enables clicks, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners forward the tapped view to the same onViewClicked, which must tell
        // them apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view gets only a field and no listener; its parent layoutRight is the view wired for
    // clicks.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_jrxn, "field 'layoutJrxn' and method 'onViewClicked'");
    target.layoutJrxn = Utils.castView(view, R.id.layout_jrxn, "field 'layoutJrxn'", LinearLayout.class);
    layoutJrxnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layout_xmxnfx = Utils.findRequiredViewAsType(source, R.id.layout_xmxnfx, "field 'layout_xmxnfx'", LinearLayout.class);
    target.kaoqinStatusTv = Utils.findRequiredViewAsType(source, R.id.kaoqin_status_tv, "field 'kaoqinStatusTv'", TextView.class);
    // Here the status button itself is clickable. For the zlgz, aqgz and wmgz groups below, it is
    // the enclosing layout that gets the listener instead.
    view = Utils.findRequiredView(source, R.id.kaoqin_status_btn, "field 'kaoqinStatusBtn' and method 'onViewClicked'");
    target.kaoqinStatusBtn = Utils.castView(view, R.id.kaoqin_status_btn, "field 'kaoqinStatusBtn'", TextView.class);
    kaoqinStatusBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutKaoqin = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin, "field 'layoutKaoqin'", LinearLayout.class);
    target.zlgzStatusTv = Utils.findRequiredViewAsType(source, R.id.zlgz_status_tv, "field 'zlgzStatusTv'", TextView.class);
    // This button has no listener of its own, and only layoutZlgz below is wired to onViewClicked.
    target.zlgzStatusBtn = Utils.findRequiredViewAsType(source, R.id.zlgz_status_btn, "field 'zlgzStatusBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zlgz, "field 'layoutZlgz' and method 'onViewClicked'");
    target.layoutZlgz = Utils.castView(view, R.id.layout_zlgz, "field 'layoutZlgz'", LinearLayout.class);
    layoutZlgzClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aqgzStatusTv = Utils.findRequiredViewAsType(source, R.id.aqgz_status_tv, "field 'aqgzStatusTv'", TextView.class);
    target.aqgzStatusBtn = Utils.findRequiredViewAsType(source, R.id.aqgz_status_btn, "field 'aqgzStatusBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_aqgz, "field 'layoutAqgz' and method 'onViewClicked'");
    target.layoutAqgz = Utils.castView(view, R.id.layout_aqgz, "field 'layoutAqgz'", LinearLayout.class);
    layoutAqgzClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wmgzStatusTv = Utils.findRequiredViewAsType(source, R.id.wmgz_status_tv, "field 'wmgzStatusTv'", TextView.class);
    target.wmgzStatusBtn = Utils.findRequiredViewAsType(source, R.id.wmgz_status_btn, "field 'wmgzStatusBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wmgz, "field 'layoutWmgz' and method 'onViewClicked'");
    target.layoutWmgz = Utils.castView(view, R.id.layout_wmgz, "field 'layoutWmgz'", LinearLayout.class);
    layoutWmgzClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.deptTipTv = Utils.findRequiredViewAsType(source, R.id.dept_tip_tv, "field 'deptTipTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexWorkbenchFragment target = this.target;
    // Calling unbind twice, or after a failed construction left target unset, throws here before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means any later call fails the check above.
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references to the views of this
    // layout.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutContainer = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.layoutJrxn = null;
    target.layout_xmxnfx = null;
    target.kaoqinStatusTv = null;
    target.kaoqinStatusBtn = null;
    target.layoutKaoqin = null;
    target.zlgzStatusTv = null;
    target.zlgzStatusBtn = null;
    target.layoutZlgz = null;
    target.aqgzStatusTv = null;
    target.aqgzStatusBtn = null;
    target.layoutAqgz = null;
    target.wmgzStatusTv = null;
    target.wmgzStatusBtn = null;
    target.layoutWmgz = null;
    target.deptTipTv = null;
    target.msgCountTv = null;

    // Each anonymous listener captures target, so removing the listeners also drops the views'
    // path back to the fragment. Each saved view is then cleared too.
    layoutBackClickable.setOnClickListener(null);
    layoutBackClickable = null;
    titleTvClickable.setOnClickListener(null);
    titleTvClickable = null;
    layoutRightClickable.setOnClickListener(null);
    layoutRightClickable = null;
    layoutJrxnClickable.setOnClickListener(null);
    layoutJrxnClickable = null;
    kaoqinStatusBtnClickable.setOnClickListener(null);
    kaoqinStatusBtnClickable = null;
    layoutZlgzClickable.setOnClickListener(null);
    layoutZlgzClickable = null;
    layoutAqgzClickable.setOnClickListener(null);
    layoutAqgzClickable = null;
    // This is the last of the eight clickable views. Together with the fields nulled above, it
    // mirrors one for one what the constructor bound.
    layoutWmgzClickable.setOnClickListener(null);
    layoutWmgzClickable = null;
  }
}
