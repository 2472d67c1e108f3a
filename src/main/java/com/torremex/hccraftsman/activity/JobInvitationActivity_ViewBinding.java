package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

/**
 * Has no click bindings, because the activity sets its back listener itself in onCreate. unbind()
 * therefore only nulls fields.
 */
public class JobInvitationActivity_ViewBinding implements Unbinder {
  private JobInvitationActivity target;

  public JobInvitationActivity_ViewBinding(JobInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. The layout must contain ll_back, tv_title, an XRecyclerView at
   * xl_list, and a LoadingLayout at loading_layout.
   */
  public JobInvitationActivity_ViewBinding(JobInvitationActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    JobInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.xlList = null;
    target.loadingLayout = null;
  }
}
