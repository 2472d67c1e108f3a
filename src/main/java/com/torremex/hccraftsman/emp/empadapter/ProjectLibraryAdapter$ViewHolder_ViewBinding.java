/*
 * Resolves the six views of a ProjectLibraryAdapter row by resource id into the ViewHolder, and
 * nulls them again in unbind. The lookups happen once, in the constructor. Each throws, quoting
 * the field name, if its id is missing or the view has another type. unbind throws if it is called
 * a second time.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectLibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectLibraryAdapter.ViewHolder target;

  public ProjectLibraryAdapter$ViewHolder_ViewBinding(ProjectLibraryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llPl = Utils.findRequiredViewAsType(source, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    target.tvPlPosition = Utils.findRequiredViewAsType(source, R.id.tv_pl_position, "field 'tvPlPosition'", TextView.class);
    target.tvPlName = Utils.findRequiredViewAsType(source, R.id.tv_pl_name, "field 'tvPlName'", TextView.class);
    target.tvPlClass = Utils.findRequiredViewAsType(source, R.id.tv_pl_class, "field 'tvPlClass'", TextView.class);
    target.tvPlWork = Utils.findRequiredViewAsType(source, R.id.tv_pl_work, "field 'tvPlWork'", TextView.class);
    target.tvPlDate = Utils.findRequiredViewAsType(source, R.id.tv_pl_date, "field 'tvPlDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectLibraryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.llPl = null;
    target.tvPlPosition = null;
    target.tvPlName = null;
    target.tvPlClass = null;
    target.tvPlWork = null;
    target.tvPlDate = null;
  }
}
