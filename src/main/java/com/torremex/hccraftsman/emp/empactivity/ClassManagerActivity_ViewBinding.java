/*
 * Binds ClassManagerActivity's header views, search box, loading layout and list to ids in its
 * layout, and sends clicks on the back and right header areas to the activity's onViewClicked. The
 * activity binds after setContentView, because each required lookup fails when its id is missing.
 * unbind reverses this once, nulling the fields and removing the two listeners.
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

public class ClassManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private ClassManagerActivity target;

  private View layoutBackView;

  private View layoutRightView;

  public ClassManagerActivity_ViewBinding(ClassManagerActivity target) {
    // Searches from the decor view so the whole window content is covered.
    this(target, target.getWindow().getDecorView());
  }

  public ClassManagerActivity_ViewBinding(final ClassManagerActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced so a quick double tap on back or on the attendance area is not handled twice; both
    // areas share one handler that switches on the view id.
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
    target.etCmSearch = Utils.findRequiredViewAsType(source, R.id.et_cm_search, "field 'etCmSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlCmList = Utils.findRequiredViewAsType(source, R.id.xl_cm_list, "field 'xlCmList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassManagerActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etCmSearch = null;
    target.loadingLayout = null;
    target.xlCmList = null;

    // The kept View references are used because the activity's layoutBack and layoutRight fields
    // are already null at this point.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
