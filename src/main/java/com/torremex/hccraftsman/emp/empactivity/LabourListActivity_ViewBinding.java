/*
 * Binds LabourListActivity's seven view fields to views under a root view and sends clicks on the
 * back layout to onViewClicked. unbind undoes both steps and can be called only once.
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
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LabourListActivity_ViewBinding implements Unbinder {
  private LabourListActivity target;

  private View viewLayoutBack;

  public LabourListActivity_ViewBinding(LabourListActivity target) {
    // The decor view is the search root, so the whole content of the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LabourListActivity_ViewBinding(final LabourListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Only layoutBack gets a listener, which matches the one id that the activity's onViewClicked
    // handles. The view is kept in viewLayoutBack so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    // The debounced listener ignores a second tap that comes before it re-enables, so finish is
    // not asked for twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlLabourList = Utils.findRequiredViewAsType(source, R.id.xl_labour_list, "field 'xlLabourList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    LabourListActivity target = this.target;
    // A second call finds target already null and throws, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlLabourList = null;
    target.loadingLayout = null;

    // Detaching the listener drops its reference to target along with the field.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
