package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the title and project list, and routes back-layout clicks to onViewClicked.
 */
public class DataMonitorActivity_ViewBinding implements Unbinder {
  private DataMonitorActivity target;

  private View layoutBackView;

  public DataMonitorActivity_ViewBinding(DataMonitorActivity target) {
    // Uses the decor view, so setContentView must precede binding.
    this(target, target.getWindow().getDecorView());
  }

  public DataMonitorActivity_ViewBinding(final DataMonitorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched type throws during binding.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rlDm = Utils.findRequiredViewAsType(source, R.id.rl_dm, "field 'rlDm'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataMonitorActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.rlDm = null;

    // Removing the listener releases the captured activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
