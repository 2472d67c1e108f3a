/*
 * Binds the twelve view fields of a TrainingListAdapter.ViewHolder to views under a row's root,
 * looking each up by id and checking its type, and nulls them on unbind. Several camel-case fields
 * map to snake-case ids, for example ivTlSrc to iv_tl_src. This lookup is keyed by id, not field
 * name, so renaming a field here alone keeps the binding working. unbind may be called only once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TrainingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind to mark the bindings as cleared.
   */
  private TrainingListAdapter.ViewHolder target;

  public TrainingListAdapter$ViewHolder_ViewBinding(TrainingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is absent or has a
    // different view type.
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", ImageView.class);
    target.ivTlSrc = Utils.findRequiredViewAsType(source, R.id.iv_tl_src, "field 'ivTlSrc'", ImageView.class);
    target.tvTlTitle = Utils.findRequiredViewAsType(source, R.id.tv_tl_title, "field 'tvTlTitle'", TextView.class);
    target.tvTlScore = Utils.findRequiredViewAsType(source, R.id.tv_tl_score, "field 'tvTlScore'", TextView.class);
    target.tvTlLearn = Utils.findRequiredViewAsType(source, R.id.tv_tl_learn, "field 'tvTlLearn'", TextView.class);
    target.llNoStudy = Utils.findRequiredViewAsType(source, R.id.ll_no_study, "field 'llNoStudy'", LinearLayout.class);
    target.tvTlTime = Utils.findRequiredViewAsType(source, R.id.tv_tl_time, "field 'tvTlTime'", TextView.class);
    target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    target.linearAll = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_update_date = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tv_update_date'", TextView.class);
    // bt_check must be a CheckBox in the layout, since the adapter reads and sets its checked
    // state.
    target.bt_check = Utils.findRequiredViewAsType(source, R.id.bt_check, "field 'bt_check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TrainingListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first; the loop of assignments below then nulls each bound
    // view.
    this.target = null;

    target.ivSubject = null;
    target.ivTlSrc = null;
    target.tvTlTitle = null;
    target.tvTlScore = null;
    target.tvTlLearn = null;
    target.llNoStudy = null;
    target.tvTlTime = null;
    target.llStudy = null;
    target.linearAll = null;
    target.tv_duration = null;
    target.tv_update_date = null;
    target.bt_check = null;
  }
}
