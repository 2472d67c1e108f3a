/*
 * Assigns the logo ImageView and the three TextViews of an IndexMessageListAdapter.ViewHolder from
 * the views with matching ids in its row, and sets them to null on unbind. ButterKnife.bind in the
 * holder's constructor locates this class by name.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IndexMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexMessageListAdapter.ViewHolder target;

  public IndexMessageListAdapter$ViewHolder_ViewBinding(IndexMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexMessageListAdapter.ViewHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.contentTv = null;
  }
}
