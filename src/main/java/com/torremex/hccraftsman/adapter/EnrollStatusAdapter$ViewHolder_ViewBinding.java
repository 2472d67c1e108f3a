/*
 * Fills the eight TextView fields of an EnrollStatusAdapter.ViewHolder from its row view by id,
 * and nulls them again on unbind(). Each findRequiredViewAsType call carries a text naming its
 * field, which appears in the error thrown if a view with that id is missing or is not a TextView.
 * A layout that drops or retypes one of these ids therefore fails as soon as the holder is built.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnrollStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnrollStatusAdapter.ViewHolder target;

  public EnrollStatusAdapter$ViewHolder_ViewBinding(EnrollStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEsType = Utils.findRequiredViewAsType(source, R.id.tv_es_type, "field 'tvEsType'", TextView.class);
    target.tvEsName = Utils.findRequiredViewAsType(source, R.id.tv_es_name, "field 'tvEsName'", TextView.class);
    target.tvEsSalary = Utils.findRequiredViewAsType(source, R.id.tv_es_salary, "field 'tvEsSalary'", TextView.class);
    target.tvEsLocation = Utils.findRequiredViewAsType(source, R.id.tv_es_location, "field 'tvEsLocation'", TextView.class);
    target.tvEsDistance = Utils.findRequiredViewAsType(source, R.id.tv_es_distance, "field 'tvEsDistance'", TextView.class);
    target.tvEsTime = Utils.findRequiredViewAsType(source, R.id.tv_es_time, "field 'tvEsTime'", TextView.class);
    target.tvEsLabel = Utils.findRequiredViewAsType(source, R.id.tv_es_label, "field 'tvEsLabel'", TextView.class);
    target.tvEsStatus = Utils.findRequiredViewAsType(source, R.id.tv_es_status, "field 'tvEsStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EnrollStatusAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind() throws here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder without references to its views once they are
    // released.
    target.tvEsType = null;
    target.tvEsName = null;
    target.tvEsSalary = null;
    target.tvEsLocation = null;
    target.tvEsDistance = null;
    target.tvEsTime = null;
    target.tvEsLabel = null;
    target.tvEsStatus = null;
  }
}
