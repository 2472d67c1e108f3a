package com.torremex.hccraftsman.activity.training;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Finds the views and connects clicks for TrainingEvaluationActivity. The back and submit views
 * both go to onViewClicked, which tells them apart by id.
 */
public class TrainingEvaluationActivity_ViewBinding implements Unbinder {
  private TrainingEvaluationActivity target;

  private View layoutBackView;
  private View sureBtnView;

  public TrainingEvaluationActivity_ViewBinding(TrainingEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id must be in the layout. ButterKnife's findRequired calls throw when one is
   * missing.
   */
  public TrainingEvaluationActivity_ViewBinding(final TrainingEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    sureBtnView = view;
    // Debouncing drops a repeat tap on submit that arrives while the first click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once. A second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    TrainingEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvCourseName = null;
    target.ratingBar = null;
    target.etContent = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
