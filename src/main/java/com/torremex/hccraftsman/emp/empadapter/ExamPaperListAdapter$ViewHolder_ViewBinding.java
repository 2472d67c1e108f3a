package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * ButterKnife.bind locates this class from the holder's class name and calls this constructor.
 */
public class ExamPaperListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamPaperListAdapter.ViewHolder target;

  public ExamPaperListAdapter$ViewHolder_ViewBinding(ExamPaperListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamPaperListAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvStatus = null;
  }
}
