/*
 * Binds EnterpriseHasEvaluationActivity's nine view fields to the inflated layout and sends clicks
 * on layout_back and sure_btn to onViewClicked; unbind undoes this. Each lookup is required and
 * throws if the id is absent or has the wrong type, so the layout must be set before construction.
 * The two clickable views are kept in their own fields so their listeners can be removed later.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EnterpriseHasEvaluationActivity_ViewBinding implements Unbinder {
  private EnterpriseHasEvaluationActivity target;

  private View layoutBackView;

  private View sureBtnView;

  public EnterpriseHasEvaluationActivity_ViewBinding(EnterpriseHasEvaluationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseHasEvaluationActivity_ViewBinding(final EnterpriseHasEvaluationActivity target,
      View source) {
    this.target = target;

    // The quoted description is used in the exception thrown when the view is missing or has the
    // wrong type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    // Like layout_back, sure_btn clicks pass through a debouncing listener that suppresses rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseHasEvaluationActivity target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlList = null;
    target.loadingLayout = null;
    target.sureBtn = null;
    target.layoutBottom = null;

    // Removing the listeners stops the two views from calling back into the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
