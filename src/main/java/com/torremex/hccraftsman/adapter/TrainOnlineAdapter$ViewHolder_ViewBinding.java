/*
 * Binds the nine view fields of a TrainOnlineAdapter.ViewHolder to the views with matching ids
 * under a row's root view, and clears them again on unbind. The constructor fills every field,
 * checking each view's type as it goes. unbind may run once, since it nulls target.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TrainOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; null means unbind has already run.
   */
  private TrainOnlineAdapter.ViewHolder target;

  public TrainOnlineAdapter$ViewHolder_ViewBinding(TrainOnlineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from the layout
    // or has another type.
    target.iv_subject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'iv_subject'", ImageView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_learnnum = Utils.findRequiredViewAsType(source, R.id.tv_learnnum, "field 'tv_learnnum'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
    target.tv_topflag = Utils.findRequiredViewAsType(source, R.id.tv_topflag, "field 'tv_topflag'", TextView.class);
    target.iv_tl_src = Utils.findRequiredViewAsType(source, R.id.iv_tl_src, "field 'iv_tl_src'", ImageView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_hasduration = Utils.findRequiredViewAsType(source, R.id.tv_hasduration, "field 'tv_hasduration'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainOnlineAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the holder is released even though its views are
    // nulled afterwards.
    this.target = null;

    target.iv_subject = null;
    target.tv_subjectname = null;
    target.tv_integral = null;
    target.tv_learnnum = null;
    target.linear_all = null;
    target.tv_topflag = null;
    target.iv_tl_src = null;
    target.tv_duration = null;
    target.tv_hasduration = null;
  }
}
