package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DataCenterLaborStatisticsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataCenterLaborStatisticsListAdapter.ViewHolder target;

  public DataCenterLaborStatisticsListAdapter$ViewHolder_ViewBinding(DataCenterLaborStatisticsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or of another view type. The quoted
    // field name appears in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tvZc'", TextView.class);
    target.tvZch = Utils.findRequiredViewAsType(source, R.id.tv_zch, "field 'tvZch'", TextView.class);
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterLaborStatisticsListAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvZc = null;
    target.tvZch = null;
    target.tvZz = null;
  }
}
