/*
 * Binds the views of EfficacyQuestionActivity by id into its fields and sends taps on the back
 * layout to onViewClicked; unbind later clears the fields and that listener. The one-argument
 * constructor uses the window's decor view as its root, so setContentView must already have run.
 * Each lookup is required and throws, naming the field, if the id is missing or the view has the
 * wrong type.
 */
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

public class EfficacyQuestionActivity_ViewBinding implements Unbinder {
  private EfficacyQuestionActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields have been cleared.
   */
  private View layoutBackView;

  public EfficacyQuestionActivity_ViewBinding(EfficacyQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EfficacyQuestionActivity_ViewBinding(final EfficacyQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a repeat tap that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right layout is bound only as a field; no listener is attached, so taps on it never
    // reach onViewClicked.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.questionRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recyclerView, "field 'questionRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EfficacyQuestionActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.questionRecyclerView = null;

    // Removing the listener drops the anonymous callback that holds the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
