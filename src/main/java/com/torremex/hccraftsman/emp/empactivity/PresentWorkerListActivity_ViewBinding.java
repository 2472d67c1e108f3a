/*
 * Wires PresentWorkerListActivity's back layout, keyword field, worker list and loading layout
 * from the activity's view tree. Taps on the back layout go to onViewClicked, which finishes the
 * activity. unbind may run once: it clears those four fields and removes the back listener.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PresentWorkerListActivity_ViewBinding implements Unbinder {
  private PresentWorkerListActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's layoutBack field has
   * been nulled.
   */
  private View layoutBackView;

  public PresentWorkerListActivity_ViewBinding(PresentWorkerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PresentWorkerListActivity_ViewBinding(final PresentWorkerListActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view of another type, throws during binding,
    // and the message names the field.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.workerRecyclerview = Utils.findRequiredViewAsType(source, R.id.worker_recyclerview, "field 'workerRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    PresentWorkerListActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.keywordEt = null;
    target.workerRecyclerview = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
