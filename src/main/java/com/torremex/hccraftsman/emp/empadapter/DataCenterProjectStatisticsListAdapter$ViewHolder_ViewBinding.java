package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DataCenterProjectStatisticsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataCenterProjectStatisticsListAdapter.ViewHolder target;

  public DataCenterProjectStatisticsListAdapter$ViewHolder_ViewBinding(DataCenterProjectStatisticsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or of another view type. The quoted
    // field name appears in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterProjectStatisticsListAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvZs = null;
    target.tvZj = null;
    target.tvJg = null;
  }
}
