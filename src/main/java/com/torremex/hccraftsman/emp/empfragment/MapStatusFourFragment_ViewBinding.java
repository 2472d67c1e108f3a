/*
 * Connects the map fragment's annotated fields to the MapView and count text of its inflated
 * layout, and clears them again on unbind. Each lookup requires a view with the given id and type.
 * unbind clears the target first, so a second call throws.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.MapView;

public class MapStatusFourFragment_ViewBinding implements Unbinder {
  private MapStatusFourFragment target;

  public MapStatusFourFragment_ViewBinding(MapStatusFourFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
  }

  @Override
  public void unbind() {
    MapStatusFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvOne = null;
  }
}
