/*
 * Binds the four labels and the row layout of a quit-info list item to the fields of
 * QuitInfoAdapter.ViewHolder and clears them on unbind. The constructor resolves each view by id
 * in the inflated row and casts it to the field's type; unbind can run once only.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class QuitInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuitInfoAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong type makes construction throw an exception naming the
   * field.
   */
  public QuitInfoAdapter$ViewHolder_ViewBinding(QuitInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPositon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'tvPositon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvQuitDate = Utils.findRequiredViewAsType(source, R.id.tv_quit_date, "field 'tvQuitDate'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuitInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositon = null;
    target.tvName = null;
    target.tvStation = null;
    target.tvQuitDate = null;
    target.layoutRow = null;
  }
}
