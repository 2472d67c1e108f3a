/*
 * Binds the three text views of an issue row to the fields of an IssueAdapter.ViewHolder. The
 * constructor looks up each view by id in the row view and casts it to TextView. unbind nulls the
 * stored holder and the three fields, and throws if the bindings were already cleared.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IssueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It becomes null after unbind, which blocks a
   * second unbind.
   */
  private IssueAdapter.ViewHolder target;

  public IssueAdapter$ViewHolder_ViewBinding(IssueAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing from the row or the view there is
    // not a TextView.
    target.tv_issue_credatedate = Utils.findRequiredViewAsType(source, R.id.tv_issue_credatedate, "field 'tv_issue_credatedate'", TextView.class);
    target.tv_issue_status = Utils.findRequiredViewAsType(source, R.id.tv_issue_status, "field 'tv_issue_status'", TextView.class);
    target.tv_issue_date = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'tv_issue_date'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_issue_credatedate = null;
    target.tv_issue_status = null;
    target.tv_issue_date = null;
  }
}
