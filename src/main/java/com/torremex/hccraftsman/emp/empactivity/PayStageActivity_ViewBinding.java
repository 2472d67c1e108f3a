package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds PayStageActivity's views by id and sends clicks on the back layout to onViewClicked. Every
 * id is required, so a layout missing one fails at bind time.
 */
public class PayStageActivity_ViewBinding implements Unbinder {
  private PayStageActivity target;

  private View layoutBackView;

  /**
   * Looks up views in the window's decor view, so the activity's content view must already be set.
   */
  public PayStageActivity_ViewBinding(PayStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayStageActivity_ViewBinding(final PayStageActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlPs = Utils.findRequiredViewAsType(source, R.id.rl_ps, "field 'rlPs'", RecyclerView.class);
    // The back layout is both a field and a click source. Its view is kept here so that unbind can
    // detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a repeat click that comes in right after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayStageActivity target = this.target;
    // Unbinding works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlPs = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
