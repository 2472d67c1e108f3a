/*
 * Connects WorkEvaluationActivity's annotated fields to their layout views by id and routes clicks
 * on the back row and the confirm button to the single onViewClicked method, which switches on the
 * view id. unbind reverses every assignment and detaches both listeners. The constructor that
 * takes only the activity searches from the window's decor view. Each required-view lookup fails
 * at bind time if the id is missing or the view has the wrong type, so the activity's fields are
 * non-null after a successful bind.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkEvaluationActivity_ViewBinding implements Unbinder {
  private WorkEvaluationActivity target;

  /**
   * layoutBackView and sureBtnView keep the clickable views so unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View layoutBackView;

  private View sureBtnView;

  public WorkEvaluationActivity_ViewBinding(WorkEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkEvaluationActivity_ViewBinding(final WorkEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Both click bindings use debouncing listeners, so rapid repeat taps on confirm do not call
    // onViewClicked again in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivWeHead = Utils.findRequiredViewAsType(source, R.id.iv_we_head, "field 'ivWeHead'", ImageView.class);
    target.tvWeName = Utils.findRequiredViewAsType(source, R.id.tv_we_name, "field 'tvWeName'", TextView.class);
    target.rbWeRating = Utils.findRequiredViewAsType(source, R.id.rb_we_rating, "field 'rbWeRating'", RatingBar.class);
    target.etWeDesc = Utils.findRequiredViewAsType(source, R.id.et_we_desc, "field 'etWeDesc'", EditText.class);
    // The confirm button is looked up as a plain view first and then cast to TextView, so the same
    // view both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkEvaluationActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivWeHead = null;
    target.tvWeName = null;
    target.rbWeRating = null;
    target.etWeDesc = null;
    target.sureBtn = null;
    target.tv_star = null;
    target.layoutBottom = null;

    // Clearing the listeners drops their reference to the activity through the views, and nulling
    // the saved views lets them be collected.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
