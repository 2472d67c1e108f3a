/*
 * Connects the evaluation row's ViewHolder fields to the views in its inflated item layout.
 * ButterKnife.bind in the ViewHolder constructor reaches this class by its name. The constructor
 * fills all eight fields once, and unbind sets them back to null.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EnterpriseHasEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected and rejected.
   */
  private EnterpriseHasEvaluationAdapter.ViewHolder target;

  public EnterpriseHasEvaluationAdapter$ViewHolder_ViewBinding(
      EnterpriseHasEvaluationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a view of the wrong type throws, and the quoted string names the field in the error.
    target.ivWeHead = Utils.findRequiredViewAsType(source, R.id.iv_we_head, "field 'ivWeHead'", ImageView.class);
    target.tvWeName = Utils.findRequiredViewAsType(source, R.id.tv_we_name, "field 'tvWeName'", TextView.class);
    target.tvWeSalary = Utils.findRequiredViewAsType(source, R.id.tv_we_salary, "field 'tvWeSalary'", TextView.class);
    target.rbWeRating = Utils.findRequiredViewAsType(source, R.id.rb_we_rating, "field 'rbWeRating'", RatingBar.class);
    target.tagIndex = Utils.findRequiredViewAsType(source, R.id.tag_index, "field 'tagIndex'", TagFlowLayout.class);
    target.etWeDesc = Utils.findRequiredViewAsType(source, R.id.et_we_desc, "field 'etWeDesc'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.linear_comment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linear_comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseHasEvaluationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeHead = null;
    target.tvWeName = null;
    target.tvWeSalary = null;
    target.rbWeRating = null;
    target.tagIndex = null;
    target.etWeDesc = null;
    target.tv_star = null;
    target.linear_comment = null;
  }
}
