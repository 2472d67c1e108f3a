/*
 * Connects a SearchRealAdapter.ViewHolder's six TextView fields to the views with matching ids
 * inside one row view, and clears them again on unbind. The constructor fills every field at once,
 * and unbind reverses this exactly one time.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SearchRealAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, which marks the binding as
   * released.
   */
  private SearchRealAdapter.ViewHolder target;

  public SearchRealAdapter$ViewHolder_ViewBinding(SearchRealAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to TextView. If the view is missing, the quoted
    // field description appears in the failure.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'tvLabelThree'", TextView.class);
    target.tvBelongProject = Utils.findRequiredViewAsType(source, R.id.tv_belong_project, "field 'tvBelongProject'", TextView.class);
    target.tvBelongClass = Utils.findRequiredViewAsType(source, R.id.tv_belong_class, "field 'tvBelongClass'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRealAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the holder is released even if a later step throws.
    this.target = null;

    target.tvName = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.tvLabelThree = null;  
    target.tvBelongProject = null;
    target.tvBelongClass = null;
  }
}
