/*
 * Finds each view of one worker-evaluation row and stores it in the holder, then nulls those
 * fields in unbind. The name field tvWeName is bound to the id tv_name. A second unbind throws
 * because the target was already cleared.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * ViewBinding
 */
public class EnterpriseEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind.
   */
  private EnterpriseEvaluationAdapter.ViewHolder target;

  public EnterpriseEvaluationAdapter$ViewHolder_ViewBinding(EnterpriseEvaluationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another class, fails the lookup with a message naming the field.
    target.tvWeName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvWeName'", TextView.class);
    target.rbWeRating = Utils.findRequiredViewAsType(source, R.id.rb_we_rating, "field 'rbWeRating'", RatingBar.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_worktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tv_worktype'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterpriseEvaluationAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeName = null;
    target.rbWeRating = null;
    target.tv_tag = null;
    target.tv_score = null;
    target.tv_age = null;
    target.tv_worktype = null;
    target.tv_salary = null;
    target.iv_img = null;
  }
}
