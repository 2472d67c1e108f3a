/*
 * Assigns LocalAffairsSuperviseListFragment's search field, loading layout and list view from an
 * inflated layout, and sets them back to null on unbind.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LocalAffairsSuperviseListFragment_ViewBinding implements Unbinder {
  private LocalAffairsSuperviseListFragment target;

  @UiThread
  public LocalAffairsSuperviseListFragment_ViewBinding(LocalAffairsSuperviseListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view found is not of the
    // requested type, so the list layout must contain all three views.
    target.etLasSearch = Utils.findRequiredViewAsType(source, R.id.et_las_search, "field 'etLasSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlLasList = Utils.findRequiredViewAsType(source, R.id.xl_las_list, "field 'xlLasList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAffairsSuperviseListFragment target = this.target;
    // The target is cleared before the fields so that any later unbind throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLasSearch = null;
    target.loadingLayout = null;
    target.xlLasList = null;
  }
}
