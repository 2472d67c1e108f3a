package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the title and list views; layout_back is bound only for its click and has no field on the
 * activity.
 */
public class EnterpriseMessagActivity_ViewBinding implements Unbinder {
  private EnterpriseMessagActivity target;

  private View layoutBackView;

  public EnterpriseMessagActivity_ViewBinding(EnterpriseMessagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseMessagActivity_ViewBinding(final EnterpriseMessagActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The private layoutBackView reference is the only handle unbind has for removing this
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls both fields and detaches the back listener; throws if called a second time.
   */
  @Override
  public void unbind() {
    EnterpriseMessagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvList = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
