/*
 * Connects a statistics row holder's two text views to the views with matching ids in its row
 * layout, and clears them again on unbind. The lookup throws if either id is missing under the
 * source view or is not a TextView, so the row layout must contain both.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerTypeStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerTypeStatisticsAdapter.ViewHolder target;

  public WorkerTypeStatisticsAdapter$ViewHolder_ViewBinding(WorkerTypeStatisticsAdapter.ViewHolder target,
      View source) {
    // The kept reference lets unbind clear exactly the holder that was filled here.
    this.target = target;

    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    target.presentCountTv = Utils.findRequiredViewAsType(source, R.id.present_count_tv, "field 'presentCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerTypeStatisticsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameTv = null;
    target.presentCountTv = null;
  }
}
