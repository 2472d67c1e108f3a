package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * ButterKnife.bind loads this class by name and calls this constructor, so both must match the
 * holder.
 */
public class EfficacyQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EfficacyQuestionListAdapter.ViewHolder target;

  public EfficacyQuestionListAdapter$ViewHolder_ViewBinding(EfficacyQuestionListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EfficacyQuestionListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
