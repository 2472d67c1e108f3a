/*
 * Connects IncumbencyListActivity's @BindView fields to their views by id, looked up under a root
 * view; the one-argument constructor uses the activity's window decor view as that root. The back
 * and right containers get click listeners that forward to onViewClicked. unbind() nulls every
 * bound field and removes those listeners, so the views no longer point back to the activity.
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

public class IncumbencyListActivity_ViewBinding implements Unbinder {
  private IncumbencyListActivity target;

  /**
   * Kept so unbind() can remove the click listener after target.layoutBack has been nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  public IncumbencyListActivity_ViewBinding(IncumbencyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncumbencyListActivity_ViewBinding(final IncumbencyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, if the id is missing or the view has
    // another type, so a layout mismatch fails here and not later.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap on back reaches onViewClicked once.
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
    target.etIblSearch = Utils.findRequiredViewAsType(source, R.id.et_ibl_search, "field 'etIblSearch'", EditText.class);
    target.tvIblTitle = Utils.findRequiredViewAsType(source, R.id.tv_ibl_title, "field 'tvIblTitle'", TextView.class);
    target.xlIblList = Utils.findRequiredViewAsType(source, R.id.xl_ibl_list, "field 'xlIblList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    IncumbencyListActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etIblSearch = null;
    target.tvIblTitle = null;
    target.xlIblList = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
