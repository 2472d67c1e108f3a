/*
 * Looks up the three TextViews and the LinearLayout row container of an
 * IncumbencyAdapter.ViewHolder by id in the inflated row, assigns them to the holder, and clears
 * them in unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IncumbencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncumbencyAdapter.ViewHolder target;

  public IncumbencyAdapter$ViewHolder_ViewBinding(IncumbencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the message names the
    // field.
    target.tvIbPosition = Utils.findRequiredViewAsType(source, R.id.tv_ib_position, "field 'tvIbPosition'", TextView.class);
    target.tvIbCn = Utils.findRequiredViewAsType(source, R.id.tv_ib_cn, "field 'tvIbCn'", TextView.class);
    target.tvIbCount = Utils.findRequiredViewAsType(source, R.id.tv_ib_count, "field 'tvIbCount'", TextView.class);
    target.llIb = Utils.findRequiredViewAsType(source, R.id.ll_ib, "field 'llIb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncumbencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIbPosition = null;
    target.tvIbCn = null;
    target.tvIbCount = null;
    target.llIb = null;
  }
}
