package com.torremex.hccraftsman.activity.training;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Finds the views and connects clicks for TrainingDetailActivity. The back and collect views both
 * go to onViewClicked, which tells them apart by id.
 */
public class TrainingDetailActivity_ViewBinding implements Unbinder {
  private TrainingDetailActivity target;

  private View layoutBackView;
  private View tvCollectView;

  public TrainingDetailActivity_ViewBinding(TrainingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id must be in the layout. ButterKnife's findRequired calls throw when one is
   * missing.
   */
  public TrainingDetailActivity_ViewBinding(final TrainingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.lvChapter = Utils.findRequiredViewAsType(source, R.id.lv_chapter, "field 'lvChapter'", ListView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // Debouncing drops a repeat tap that arrives while the first click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    tvCollectView = view;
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
    TrainingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvCourseName = null;
    target.tvIntroduce = null;
    target.lvChapter = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
  }
}
