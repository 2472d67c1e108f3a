/*
 * Copies ten views of a training chapter row from the inflated item view into the fields of
 * TrainDetailAdapter.ViewHolder, looking each one up by id. They include the cover image, the
 * texts, the status icons and the card that takes row clicks. unbind clears them again.
 * ButterKnife.bind in the holder's constructor runs this constructor, so every field is set before
 * the adapter's first bind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TrainDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind, which sets it to null.
   */
  private TrainDetailAdapter.ViewHolder target;

  @UiThread
  public TrainDetailAdapter$ViewHolder_ViewBinding(TrainDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type. linear_all must be a CardView (or a subclass) and
    // linear_hastime a LinearLayout, or building the holder throws.
    target.iv_subject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'iv_subject'", ImageView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", CardView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_date = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_hastime = Utils.findRequiredViewAsType(source, R.id.tv_hastime, "field 'tv_hastime'", TextView.class);
    target.linear_hastime = Utils.findRequiredViewAsType(source, R.id.linear_hastime, "field 'linear_hastime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder no longer references the row's views.
    target.iv_subject = null;
    target.tv_subjectname = null;
    target.tv_time = null;
    target.tv_introduce = null;
    target.linear_all = null;
    target.iv_play = null;
    target.iv_date = null;
    target.tv_status = null;
    target.tv_hastime = null;
    target.linear_hastime = null;
  }
}
