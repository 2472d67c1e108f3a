/*
 * Binds the five text views of a local inspection row (title, status, initiator, handler, date) to
 * a LocalAffairsSuperviseAdapter.ViewHolder. The constructor looks up each view by id in the row
 * and casts it to TextView. unbind nulls the stored holder and every field, and throws if called
 * after the bindings were already cleared.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class LocalAffairsSuperviseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is set to null by unbind, which makes a second unbind
   * throw.
   */
  private LocalAffairsSuperviseAdapter.ViewHolder target;

  public LocalAffairsSuperviseAdapter$ViewHolder_ViewBinding(
      LocalAffairsSuperviseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view there is
    // not a TextView.
    target.tvLaslName = Utils.findRequiredViewAsType(source, R.id.tv_lasl_name, "field 'tvLaslName'", TextView.class);
    target.tvLaslStatus = Utils.findRequiredViewAsType(source, R.id.tv_lasl_status, "field 'tvLaslStatus'", TextView.class);
    target.tvLaslFqr = Utils.findRequiredViewAsType(source, R.id.tv_lasl_fqr, "field 'tvLaslFqr'", TextView.class);
    target.tvLaslClr = Utils.findRequiredViewAsType(source, R.id.tv_lasl_clr, "field 'tvLaslClr'", TextView.class);
    target.tvLaslDate = Utils.findRequiredViewAsType(source, R.id.tv_lasl_date, "field 'tvLaslDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalAffairsSuperviseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLaslName = null;
    target.tvLaslStatus = null;
    target.tvLaslFqr = null;
    target.tvLaslClr = null;
    target.tvLaslDate = null;
  }
}
