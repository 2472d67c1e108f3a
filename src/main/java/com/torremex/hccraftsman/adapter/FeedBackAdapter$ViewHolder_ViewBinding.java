/*
 * Connects FeedBackAdapter.ViewHolder's five text views to views in a row layout by id, and
 * releases them again. The constructor fills the fields from the given root view, and unbind nulls
 * them and throws if the binding was already cleared.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedBackAdapter.ViewHolder target;

  public FeedBackAdapter$ViewHolder_ViewBinding(FeedBackAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the layout lacks the id or the view is not
    // a TextView.
    target.tvFblTitle = Utils.findRequiredViewAsType(source, R.id.tv_fbl_title, "field 'tvFblTitle'", TextView.class);
    target.tvFblContent = Utils.findRequiredViewAsType(source, R.id.tv_fbl_content, "field 'tvFblContent'", TextView.class);
    target.tvFblUser = Utils.findRequiredViewAsType(source, R.id.tv_fbl_user, "field 'tvFblUser'", TextView.class);
    target.tvFblPhone = Utils.findRequiredViewAsType(source, R.id.tv_fbl_phone, "field 'tvFblPhone'", TextView.class);
    target.tvFblDate = Utils.findRequiredViewAsType(source, R.id.tv_fbl_date, "field 'tvFblDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvFblTitle = null;
    target.tvFblContent = null;
    target.tvFblUser = null;
    target.tvFblPhone = null;
    target.tvFblDate = null;
  }
}
