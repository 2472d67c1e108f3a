/*
 * Binds IssueRealNameActivity's @BindView fields to views found by id under a root view, by
 * default the activity's window decor view. Clicks on the back and right containers are routed to
 * onViewClicked. unbind() reverses this: it nulls each bound field, detaches both listeners and
 * drops its own references.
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

public class IssueRealNameActivity_ViewBinding implements Unbinder {
  private IssueRealNameActivity target;

  /**
   * Held so unbind() can detach the listener from the same view after the activity's field has
   * been cleared.
   */
  private View layoutBackView;

  private View layoutRightView;

  public IssueRealNameActivity_ViewBinding(IssueRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueRealNameActivity_ViewBinding(final IssueRealNameActivity target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field name, if the id is absent from the layout or
    // the view has another type.
    target.xl_issue = Utils.findRequiredViewAsType(source, R.id.xl_issue, "field 'xl_issue'", XRecyclerView.class);
    target.loading_issue_layout = Utils.findRequiredViewAsType(source, R.id.loading_issue_layout, "field 'loading_issue_layout'", LoadingLayout.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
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
    // Debouncing drops a repeat tap that comes before the first one is handled, so one tap on
    // refresh starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueRealNameActivity target = this.target;
    // target is cleared first, so a second call to unbind() throws rather than touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xl_issue = null;
    target.loading_issue_layout = null;
    target.tv_idcard = null;
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.realNameTv = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
